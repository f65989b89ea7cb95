/*
 * On code 0, builds a NumberTieBean with the comment's like flag and count for the post at
 * viewmodel.position and passes it to statemodel.refreshMore; any other code shows the server
 * message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 评论点赞状态
 */
class CommentZanObserver(private val fragment: RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            val bean = NumberTieBean()
            // Relies on position still indexing the liked post in hotlist.
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            bean.is_comment_zan = it.data.is_zan.toString()
            bean.comment_zan_counts = it.data.counts.toString()
            // comment_ar must be non-null here, or !! throws.
            bean.comment_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].comment_ar!!.id
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
