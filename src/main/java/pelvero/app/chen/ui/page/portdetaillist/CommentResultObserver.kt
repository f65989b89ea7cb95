/*
 * Handles the reply to posting a comment on PortDetailListActivity. On success it hides the
 * keyboard, the input area, the draft and the picked pictures, then hands the new comment to the
 * list and to the shared state model. On failure it only toasts the message.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.utils.KeyBoardUtils

/**
 * PortDetailListActivity 中发表评论结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class CommentResultObserver(private val activity: PortDetailListActivity) : (BaseBean<CommentsBean>) -> Unit {
    /**
     * 评论成功后收起输入区域并清空输入内容，再把新评论加入列表。
     */
    override fun invoke(it: BaseBean<CommentsBean>) {
        // The loading dialog and the submit button are reset before the code is checked, so a
        // failed post can be retried.
        activity.loading.dismiss()
        activity.mDatabind.tvSubmit.setClickable(true)
        if (it.code == 0) {
            KeyBoardUtils.closeKeybord(activity.mDatabind.etComment, activity)
            ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f).init()
            activity.mDatabind.clAll.visibility = View.GONE
            // Removes the saved draft for this comment target so that reopening the input starts
            // empty.
            activity.statemodel.commentMap.remove(activity.viewmodel.commentId)
            activity.mDatabind.etComment.clear()
            // Clears the picture-row adapter as well as the view model's selectImgList so both
            // picture lists stay in step after posting.
            activity.rladapter.data.clear()
            activity.rladapter.notifyDataSetChanged()
            activity.mDatabind.rcPic.visibility = View.GONE
            // Adds the new comment to the main list adapter with 0 as the last argument.
            // portComment then publishes it so other observers of statemodel can update.
            activity.viewmodel.addComment(it.data, activity.adapter, 0)
            activity.statemodel.portComment.postValue(it.data)
            activity.viewmodel.selectImgList.clear()
        } else {
            ToastUtils.show(it.message)
        }

    }

}
