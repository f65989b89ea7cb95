/*
 * Turns a VIP payment-info reply into a PopVip shown over the fragment's activity, with the
 * fragment as its picture listener.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip

class VipPayObserver(val fragment: FollowFragment) : (BaseBean<PayInfoBean>) -> Unit {
    override fun invoke(it: BaseBean<PayInfoBean>) {
        // For a non-zero code this closes loading and shows the server's message.
        if (it.code == 0) {
            fragment.loading.dismiss()
            // A new popup replaces vipPop on every successful reply.
            fragment.vipPop = PopVip(
                fragment.requireActivity(),
                it.data!!
            )
            // The listener is attached before the popup is shown.
            fragment.vipPop.setOnPicListener(fragment)
            fragment.vipPop.showPopupWindow()
        } else {
            fragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
