/*
 * Opens a web payment page from an order reply. On code 0 it builds a WebviewActivity intent whose
 * url comes from moreComments with the returned app and order ids. It then sets toOther, pauses
 * the player and starts the intent for a result. Otherwise it shows the message. The loading
 * dialog closes on both paths.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity
import kotlin.jvm.internal.Lambda

/**
 * target takes the state changes and starts the activity; outer is the Context for the intent and
 * the url.
 */
internal class PortsDetailPayWebResult(
    private val target: PortsDetailActivity,
    private val outer: PortsDetailActivity
) : Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            target.loading.dismiss()
            val intent = Intent(outer, WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.moreComments(it.data.app_id, it.data.order_id, "100010005",outer)
            )
            target.toOther = true
            target.pausePlayer()
            target.startActivityForResult(intent, 10086)
        } else {
            target.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }


}
