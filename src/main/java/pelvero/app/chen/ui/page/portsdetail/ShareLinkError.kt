/*
 * When the share-link request fails, codeShare falls back to the long detail URL. That URL uses
 * port's id and the cached user's uid as urpid.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.network.AppException

class ShareLinkError(private val activity: PortsDetailActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // port must be non-null or the !! throws; with no cached user the URL ends in an empty
        // "&urpid=".
        activity.viewmodel.codeShare = ApiService.WEB_URL + "/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=" + "100010005" + "&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
    }
}
