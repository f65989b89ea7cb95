/*
 * Applies a state result: on code 0 it toasts and sends refreshMore the row's id with the new
 * state as a string, leaving the more popup open; on failure it only toasts.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class MoreStateObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			ToastUtils.show(it.message)
			val numBean = NumberTieBean()
			numBean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
			numBean.state = it.data.state.toString()
			fragment.statemodel.refreshMore(numBean)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
