/*
 * Toasts the server message for every result, and closes the more popup only when the code is 0.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class MoreDismissObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		ToastUtils.show(it.message)
		if (it.code == 0) {
			fragment.morepop!!.dismiss()
		}
	}
}
