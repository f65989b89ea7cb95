/*
 * Handles the result of a comment-like request. On code 0 it builds a NumberTieBean with the post
 * id, comment id, like state and like count for the row at viewmodel.position, and passes it to
 * statemodel.refreshMore. On any other code it shows the server message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 评论点赞
 */
class CommentZanResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // With a header row, adapter positions are one ahead of viewmodel.list, so the index
            // is shifted back. The decrement is stored in viewmodel.position, so every later
            // reader sees the shifted value.
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.position--
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_comment_zan = it.data.is_zan.toString()
            bean.comment_zan_counts = it.data.counts.toString()
            // comment_ar!! throws if the post has no comment object.
            bean.comment_id = fragment.viewmodel.list[fragment.viewmodel.position].comment_ar!!.id
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
