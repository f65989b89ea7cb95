/*
 * Applies an owner-only result: on code 0 it toasts, closes the more popup, and sends refreshMore
 * the row's id with owner_only from the response as a string; on failure it only toasts.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/** 楼主设置 */
internal class MoreOwnerOnlyObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			ToastUtils.show(it.message)
			fragment.morepop!!.dismiss()
			val numBean = NumberTieBean()
			numBean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
			numBean.owner_only = it.data.owner_only.toString()
			fragment.statemodel.refreshMore(numBean)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
