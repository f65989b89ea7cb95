/*
 * Handles the result of sending a comment from NewValueFragment. On code 0 it closes the keyboard
 * and hides the comment panel. It then clears the text, the selected images and the image adapter,
 * and sends the web page two notices: remark_success with the returned data, then remark_close.
 * Any other code shows the server message as a toast.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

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

internal class CommentResultObserver(private val fragment: NewValueFragment) : (BaseBean<CommentsBean>) -> Unit {
    override fun invoke(it: BaseBean<CommentsBean>) {
        if (it.code == 0) {
            KeyBoardUtils.closeKeybord(fragment.mDatabind.etComment, fragment.requireContext())
            ImmersionBar.with(fragment.requireActivity()).statusBarColor(R.color.white)
                .statusBarAlpha(0.0f).init()
            fragment.mDatabind.clAll.visibility = View.GONE
            // comment!! throws if no comment is set; otherwise the commentMap entry under its
            // comment_id is dropped.
            fragment.statemodel.commentMap.remove(fragment.viewmodel.comment!!.comment_id)
            fragment.mDatabind.etComment.clear()
            fragment.viewmodel.selectImgList.clear()
            // The adapter's list is cleared in place, so notifyDataSetChanged is needed to redraw
            // it.
            fragment.rladapter.data.clear()
            fragment.rladapter.notifyDataSetChanged()
            val h5SuccessBean =
                H5SuccessBean("remark_success", fragment.viewmodel.no_push, it.data)
            val remarkSuccessBean = RemarkSuccessBean("remark_success", h5SuccessBean)
            // Each loadUrl is queued with post, and posts run in order, so the page gets
            // remark_success before remark_close; web must be non-null and errors inside are
            // ignored.
            fragment.viewmodel.web!!.post {
                try {
                    fragment.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(remarkSuccessBean) + ")")
                } catch (e: Exception) {

                }
            }
            // The last H5Data value is 1 when NotificationUtil reports notifications enabled,
            // otherwise 0.
            val successBean1 = H5SuccessBean(
                "remark_close", 1, H5Data(
                    "", "", fragment.viewmodel.no_push,
                    if (NotificationUtil.isNotificationEnabled(fragment.requireContext())) 1 else 0
                )
            )
            fragment.viewmodel.web!!.post {
                try {
                    fragment.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(successBean1) + ")")
                } catch (e: Exception) {

                }
            }
        } else {
            // Failure leaves the panel, text and images as they were.
            ToastUtils.show(it.message)
        }
    }
}
