/*
 * Turns the reply to a comment-like request into a NumberTieBean carrying the post id, comment id,
 * like flag and like count, and hands it to statemodel.refreshMore. A failed reply only shows the
 * server message.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class CommentZanObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // With a header row, adapter positions run one ahead of list indexes, so position is
            // lowered and saved back. For example, adapter position 3 becomes list index 2.
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.position = fragment.viewmodel.position - 1
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_comment_zan = it.data!!.is_zan.toString()
            bean.comment_zan_counts = it.data!!.counts.toString()
            bean.comment_id = fragment.viewmodel.list[fragment.viewmodel.position].comment_ar!!.id
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
