/*
 * Stores the share link from a text-link response in viewmodel.codeShare. It uses the short URL
 * when the call succeeds with a non-empty one. Otherwise it builds the same long detail URL as
 * ShareLinkError.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil

class ShareLinkResult(private val activity: PortsDetailActivity) : (BaseBean<TextLinkBean>) -> Unit {
    override fun invoke(it: BaseBean<TextLinkBean>) {
        if (it.code == 0) {
            // An empty short_url is handled like a failed call, so codeShare still gets a usable
            // link.
            if (it.data.short_url.isNotEmpty()) {
                activity.viewmodel.codeShare = it.data.short_url
            } else {
                activity.viewmodel.codeShare = ApiService.WEB_URL + "/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=" + "100010005" + "&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
            }
        } else {
            // Any nonzero code also falls back; port must already be assigned or the !! throws.
            activity.viewmodel.codeShare = ApiService.WEB_URL + "/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=" + "100010005" + "&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
        }
    }
}
