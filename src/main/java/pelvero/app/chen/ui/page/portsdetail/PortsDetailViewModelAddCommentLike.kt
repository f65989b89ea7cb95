/*
 * Sends the parameter map to the commentzan endpoint and returns its BaseBean<HotStatesBean>
 * reply.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun addCommentLike(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // getVIPHost is checked on every call and picks apiServiceVIP or apiService, and both branches
    // prepare the parameters identically.
    return if (CacheUtil.getVIPHost()) {
        // The TreeMap keeps its keys sorted as it goes through CacheUtil.getMd5 with appContext
        // and the base URL, and ApiService.toraw then wraps the result for the call.
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiServiceVIP.commentzan(ApiService.toraw(params))
    } else {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiService.commentzan(ApiService.toraw(params))
    }
}
