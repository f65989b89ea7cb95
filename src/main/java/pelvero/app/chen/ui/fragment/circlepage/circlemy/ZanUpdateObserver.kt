/*
 * Updates a post's like state and like count in place after a like request, or toasts the message
 * on failure.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class ZanUpdateObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			fragment.viewmodel.list[fragment.viewmodel.position].is_zan = it.data.is_zan//点赞状态
			fragment.viewmodel.list[fragment.viewmodel.position].zan_numbers = it.data.counts//点赞个数
			// The row is edited in place inside the adapter's own list, so a full notify is all
			// that is needed to redraw it.
			fragment.adapter.notifyDataSetChanged()
		} else {
			ToastUtils.show(it.message)
		}
	}
}
