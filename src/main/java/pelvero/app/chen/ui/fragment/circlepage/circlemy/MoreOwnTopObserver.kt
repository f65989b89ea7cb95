/*
 * Applies an own-top result: on code 0 it closes the more popup, toasts, and sends refreshMore the
 * row's id with own_top from the response as a string; on failure it only toasts.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class MoreOwnTopObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			fragment.morepop!!.dismiss()
			ToastUtils.show(it.message)
			//刷新item
			val numBean = NumberTieBean()
			numBean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
			numBean.own_top = it.data.own_top.toString()
			fragment.statemodel.refreshMore(numBean)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
