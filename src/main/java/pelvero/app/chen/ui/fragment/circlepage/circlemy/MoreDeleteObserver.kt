/*
 * Handles a delete result: on code 0 it closes the more popup and sends refreshMore a
 * NumberTieBean for the row at viewmodel.position with deltext set to "1"; on failure it only
 * toasts the message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class MoreDeleteObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			fragment.morepop!!.dismiss()
			//刷新item
			val numBean = NumberTieBean()
			numBean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
			numBean.deltext = "1"
			fragment.statemodel.refreshMore(numBean)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
