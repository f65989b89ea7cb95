/*
 * On a successful response, opens the web view with a more-comments URL built from the returned
 * app and order ids. The loading dialog is dismissed in both cases, and any other code shows the
 * server message.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity
import android.content.Intent

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity

import kotlin.jvm.internal.Lambda

class MoreCommentsHandler(
    private val activity: VideoActivity,
    private val context: Activity
) : Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        activity.loading.dismiss()
        if (t.code == 0) {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.moreComments(t.data.app_id, t.data.order_id, "1000500054", context))
            // The launch goes through activity rather than context, so the result is delivered to
            // the video activity.
            activity.startActivityForResult(intent, 10086)
        } else {
            ToastUtils.show(t.message)
        }
    }
}
