/*
 * Handles the text-detail response. The refresh header closes first whatever the outcome. Code 0
 * sets up sharing, the more-menu popup, the content and the player. Code 1003 redirects to a web
 * page and closes this screen, and any other code shows the message.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil

class TextDetailResult(private val activity: PortsDetailActivity) : (BaseBean<TextDetailBean>) -> Unit {
    override fun invoke(it: BaseBean<TextDetailBean>) {
        activity.mDatabind.refresh.finishRefresh()
        if (it.code == 0) {
            // Uses it.data.id because port is only assigned below; codeShare must be set before
            // textLink and PopPortDetails read it.
            activity.viewmodel.codeShare = ApiService.WEB_URL + "/pages/community/detail?id=" + it.data.id + "&is_app_share_new=1&urs=" + "100010005" + "&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
            activity.viewmodel.textLink(activity.viewmodel.codeShare)
            activity.popMore = PopPortDetails(activity, it.data.text_menu, activity.viewmodel.codeShare)
            activity.viewmodel.contentDetail(it.data, activity, activity.mDatabind, activity.statemodel, activity.pdfAdapter)
            activity.viewmodel.isLoading.value = false
            // port is assigned after contentDetail and before createPlayer. ShareLinkResult,
            // ShareLinkError and both share listeners dereference it with !!.
            activity.viewmodel.port = it.data
            activity.createPlayer()
        } else if (it.code == 1003) {
            val intent = Intent(activity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.addCircle(activity.viewmodel.id, "100010005", activity))
            activity.startActivityWithMusic(intent)
            activity.finish()
        } else {
            ToastUtils.show(it.message)
        }
    }
}
