/*
 * On code 0, builds a new PopVip from the returned PayInfoBean, sets the fragment as its listener
 * and shows it. Otherwise it shows the message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind


import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip

/**
 * 会员
 */
class VipPayResultObserver(val fragment: CircleFindFragment) : (BaseBean<PayInfoBean>) -> Unit {
    override fun invoke(it: BaseBean<PayInfoBean>) {
        if (it.code == 0) {
            // Loading is dismissed here on any code; VipPayErrorObserver handles exceptions.
            fragment.loading.dismiss()
            // A fresh popup replaces vipPop on each success, so it always holds the latest pay
            // info.
            fragment.vipPop =
                PopVip(fragment.requireActivity(), it.data)
            // The fragment itself must implement the listener type that setOnPicListener accepts.
            fragment.vipPop.setOnPicListener(fragment)
            fragment.vipPop.showPopupWindow()
        } else {
            fragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
