/*
 * Handles the result of liking a comment: on code 0 it sends statemodel.refreshMore a
 * NumberTieBean with the post id, the comment id, and the like state and count as strings;
 * otherwise it toasts the server message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/** 评论点赞成功 */
internal class MoreCommentZanObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			if (fragment.adapter.hasHeaderLayout()) {
				//有头布局减一
				fragment.viewmodel.position -= 1
			}
			val zanNum = NumberTieBean()
			zanNum.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id//id
			zanNum.is_comment_zan = it.data.is_zan.toString() //点赞状态
			zanNum.comment_zan_counts = it.data.counts.toString() //点赞个数
			// The row must carry a comment_ar, since it is asserted non-null here.
			val id = fragment.viewmodel.list[fragment.viewmodel.position].comment_ar!!.id //评论id
			zanNum.comment_id = id
			fragment.statemodel.refreshMore(zanNum)
		} else {
			ToastUtils.show(it.message)
		}
	}
}
