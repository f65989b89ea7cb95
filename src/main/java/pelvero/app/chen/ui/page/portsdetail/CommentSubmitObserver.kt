/*
 * Handles the server reply to a comment submission; the loading dialog is dismissed and submit is
 * re-enabled in every case. On code 0 it hides the input panel and keyboard, drops the saved draft
 * for viewmodel.commentId, and clears the text and selected images. It then inserts the returned
 * comment at position 0 of the list adapter. When viewmodel.commentType is true, it also
 * increments the post's comment count and scrolls to the top.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.utils.KeyBoardUtils

/**
 * Both parameters have the same type; hostActivity is used only for the status bar setup.
 */
internal class CommentSubmitObserver(
    private val activity: PortsDetailActivity,
    private val hostActivity: PortsDetailActivity,
) : (BaseBean<CommentsBean>) -> Unit {
    override fun invoke(it: BaseBean<CommentsBean>) {
        activity.loading.dismiss()
        (activity.mDatabind).tvSubmit.isClickable = true
        (activity.mDatabind).tvSubmit.isEnabled = true
        if (it.code == 0) {
            ImmersionBar.with(hostActivity).statusBarColor(R.color.white).statusBarAlpha(0f).init()
            KeyBoardUtils.closeKeybord((activity.mDatabind).etComment, activity)
            (activity.mDatabind).clAll.visibility = View.GONE
            activity.statemodel.commentMap.remove(activity.viewmodel.commentId)
            (activity.mDatabind).etComment.clear()
            activity.viewmodel.selectImgList.clear()
            activity.rlBottomadapter.data.clear()
            activity.rlBottomadapter.notifyDataSetChanged()
            (activity.mDatabind).rcPic.visibility = View.GONE
            (activity.mDatabind).tvMsg.hint = "写下你的评论..."
            activity.viewmodel.addComment(it.data, activity.adapter, 0)
            (activity.mDatabind).empty.root.visibility = View.GONE
            (activity.mDatabind).refresh.setEnableLoadMore(true)
            if (activity.viewmodel.commentType) {
                // port must be non-null on this path; the !! throws otherwise.
                activity.viewmodel.port!!.counts++
                (activity.mDatabind).rlList.post { activity.lp.scrollToPosition(0) }
                (activity.mDatabind).tvMsgNum.visibility = View.VISIBLE
                (activity.mDatabind).tvMsgNum.text = activity.viewmodel.port!!.counts.toString()

            }
        } else {
            // Any nonzero code leaves the input, draft and images as they were and only shows the
            // server message.
            ToastUtils.show(it.message)
        }
        activity.loading.dismiss()
    }
}
