/*
 * Posts a comment: the map passes through CacheUtil.getMd5 with the app context and a base URL,
 * then through ApiService.toraw, and goes to submiturlComment, which returns a comments result.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun PortDetailListViewModel.submit(map: TreeMap<String, Any>): BaseBean<CommentsBean> {
    // When getVIPHost is true, the call goes to the VIP client.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
