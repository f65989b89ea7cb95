/*
 * Applies a pin result: on code 0 it toasts and sends refreshMore the current row's id with
 * theme_top from the response as a string, without closing the more popup; on failure it only
 * toasts.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/** 置顶操作 */
internal class MoreThemeTopObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			ToastUtils.show(it.message)
			//刷新item
			val numBean = NumberTieBean()
			numBean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
			numBean.theme_top = it.data.theme_top.toString()
			fragment.statemodel.refreshMore(numBean)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
