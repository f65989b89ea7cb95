/*
 * Handles the result of posting a comment. On code 0 it hides the keyboard and comment panel,
 * resets the status bar and clears the draft, text, selected images and image adapter. It then
 * posts two notices to the web page: remark_success with the returned data, and remark_close with
 * the notification state. Otherwise it shows the server message.
 */
package pelvero.app.chen.ui.page.web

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

class RemarkHandler(
    private val webActivity: WebviewActivity,
    private val host: WebviewActivity,
) : (BaseBean<CommentsBean>) -> Unit {
    override fun invoke(it: BaseBean<CommentsBean>) {
        if (it.code == 0) {
            KeyBoardUtils.closeKeybord(
                webActivity.mDatabind.etComment,
                host,
            )
            ImmersionBar.with(host)
                .statusBarColor(R.color.white)
                .statusBarAlpha(0f)
                .init()
            webActivity.mDatabind.clAll.visibility = View.GONE

            // The draft entry is keyed by the current comment's comment_id, so comment must be
            // non-null here or the !! throws.
            webActivity.statemodel.commentMap.remove(webActivity.viewmodel.comment!!.comment_id)
            webActivity.mDatabind.etComment.clear()
            webActivity.viewmodel.selectImgList.clear()
            // The adapter data is cleared in place, so notifyDataSetChanged is needed to redraw
            // the list.
            webActivity.rladapter.data.clear()
            webActivity.rladapter.notifyDataSetChanged()
            // The success notice wraps an H5SuccessBean with the same type string, no_push and the
            // server's comment data.
            val remarkSuccessBean =
                RemarkSuccessBean(
                    "remark_success",
                    H5SuccessBean("remark_success", webActivity.viewmodel.no_push, it.data),
                )
            webActivity.viewmodel.web!!.post {
                try {
                    webActivity.viewmodel.web!!.loadUrl(
                        "javascript:_basics.app_notice.receive(${
                            Gson().toJson(
                                remarkSuccessBean,
                            )
                        })",
                    )
                } catch (e: Exception) {
                }
            }
            val closeSuccessBean =
                H5SuccessBean(
                    "remark_close",
                    1,
                    H5Data(
                        "",
                        "",
                        webActivity.viewmodel.no_push,
                        if (NotificationUtil.isNotificationEnabled(webActivity)) {
                            1
                        } else {
                            0
                        },
                    ),
                )
            // This second post is queued after the first one, so the page gets remark_success
            // before remark_close.
            webActivity.viewmodel.web!!.post {
                try {
                    webActivity.viewmodel.web!!.loadUrl(
                        "javascript:_basics.app_notice.receive(${
                            Gson().toJson(
                                closeSuccessBean,
                            )
                        })",
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
