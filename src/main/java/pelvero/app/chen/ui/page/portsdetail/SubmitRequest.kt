/*
 * Submits a comment via submiturlComment on the VIP or regular service, chosen by
 * CacheUtil.getVIPHost.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun submitRequest(
    map: TreeMap<String, Any>
): BaseBean<CommentsBean> {
    return if (CacheUtil.getVIPHost()) {
        // Unlike textLinkRequest, the map goes through CacheUtil.getMd5 with the app context and
        // base address before ApiService.toraw; both branches build the same body.
        apiServiceVIP.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
