/*
 * Shows the VIP popup once pay info loads: on code 0 it closes loading, builds a PopVip from the
 * activity and the returned PayInfoBean, registers the fragment as its pic listener and shows it.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip

class VipPayObserver(private val fragment: CircleMyFragment) : (BaseBean<PayInfoBean>) -> Unit {
	override fun invoke(baseBean: BaseBean<PayInfoBean>) {
		// A non-zero code closes the loading indicator and shows the server's message.
		if (baseBean.code == 0) {
			fragment.loading.dismiss()
			val clickEnable = baseBean.data
			fragment.vipPop = PopVip(fragment.requireActivity(), clickEnable)
			fragment.vipPop.setOnPicListener(fragment)
			fragment.vipPop.showPopupWindow()
		} else {
			fragment.loading.dismiss()
			ToastUtils.show(baseBean.message)
		}
	}
}
