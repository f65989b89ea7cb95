/*
 * Turns a comment like response into a NumberTieBean patch for the current portItem and its
 * comment, and hands it to statemodel.refreshMore. Any code other than 0 only shows the server
 * message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchCommentLikeObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            val et = NumberTieBean()
            // portItem must be set before the response arrives, because the !! calls throw if it
            // or viewModel is null.
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.is_comment_zan =p1.data.is_zan.toString()
            et.comment_zan_counts =p1.data.counts.toString()
            et.comment_id =fragment.viewModel!!.portItem!!.comment_ar.id
            fragment.statemodel.refreshMore(et)

        } else {
            ToastUtils.show(p1.message)
        }
    }

}
