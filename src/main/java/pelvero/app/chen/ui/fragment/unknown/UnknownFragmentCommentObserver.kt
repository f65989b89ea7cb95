/*
 * Handles the result of posting a comment. On code 0 it closes the keyboard, resets the status
 * bar, hides clAll and removes this comment's entry from statemodel.commentMap. It then clears the
 * text, the selected images and the image adapter. Last, it sends the embedded page two JavaScript
 * events: first remark_success carrying no_push and the returned data, then remark_close carrying
 * no_push and whether notifications are enabled. Any other code only shows the server message as a
 * toast.
 */
package pelvero.app.chen.ui.fragment.unknown

import android.view.View

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.RemarkSuccessBean
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.NotificationUtil

internal class UnknownFragmentCommentObserver(
    private val thisRun: UnknownFragment
) : (BaseBean<CommentsBean>) -> Unit {

    override operator fun invoke(it: BaseBean<CommentsBean>) {
        if (it.code == 0){
            KeyBoardUtils.closeKeybord(
                thisRun.mDatabind.etComment,
                thisRun.requireContext()
            )
            ImmersionBar.with(
                thisRun.requireActivity()
            ).statusBarColor(
                R.color.white
            ).statusBarAlpha(
                0f
            ).init()
            thisRun.mDatabind.clAll.visibility = View.GONE
            // commentMap is keyed by comment_id, so only the entry for the comment just answered
            // is dropped. viewmodel.comment must be non-null here, or this throws after the panel
            // is already hidden.
            thisRun.statemodel
                .commentMap
                .remove(
                    thisRun.viewmodel.comment!!.comment_id
                )
            thisRun.mDatabind.etComment.clear()
            thisRun.viewmodel.selectImgList.clear()
            // The list is cleared directly rather than through the adapter, so
            // notifyDataSetChanged is what makes the image row redraw empty.
            thisRun.rladapter.data.clear()
            thisRun.rladapter.notifyDataSetChanged()
            val backData = H5SuccessBean(
                "remark_success",
                thisRun.viewmodel.no_push,
                it.data
            )
            val callback = RemarkSuccessBean(
                "remark_success",
                backData
            )
            // post queues the call onto the WebView's own thread. Any exception from loadUrl is
            // caught and ignored, so it cannot escape this observer.
            thisRun.viewmodel.web!!.post {
                try {
                    thisRun.viewmodel
                        .web!!
                        .loadUrl(
                            "javascript:_basics.app_notice.receive(${
                                Gson().toJson(
                                    callback
                                )
                            })"
                        )
                } catch (_: Exception) {
                }
            }
            val backDataClose = H5SuccessBean(
                "remark_close",
                1,
                H5Data(
                    "",
                    "",
                    thisRun.viewmodel.no_push,
                    if(NotificationUtil.isNotificationEnabled(thisRun.requireContext())){
                        1
                    }else{
                        0
                    }
                )
            )
            // Queued after the success event on the same view, so the page receives remark_success
            // before remark_close.
            thisRun.viewmodel.web!!.post {
                try {
                    thisRun.viewmodel
                        .web!!
                        .loadUrl(
                            "javascript:_basics.app_notice.receive(${
                                Gson().toJson(
                                    backDataClose
                                )
                            })"
                        )
                } catch (_: Exception) {
                }
            }
        }else{
            ToastUtils.show(
                it.message
            )
        }
    }
}
