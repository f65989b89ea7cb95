/*
 * Sends the parameter map to the commentReport endpoint, chooses the service by
 * CacheUtil.getVIPHost(), and returns an untyped BaseBean reply.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun commentReport(map: TreeMap<String, Any>): BaseBean<Any> {
    return if (CacheUtil.getVIPHost()) {
        // Parameter preparation is the same in both branches, and only the receiving service
        // differs.
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiServiceVIP.commentReport(ApiService.toraw(params))
    } else {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiService.commentReport(ApiService.toraw(params))
    }
}
