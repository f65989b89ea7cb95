/*
 * Calls the comments endpoint with the parameter map and returns its BaseBean<CommentsBean> reply.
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

suspend fun comments(map: TreeMap<String, Any>): BaseBean<CommentsBean> {
    // The host flag is read on each call, so a change to it applies to the next request, and
    // getMd5 and toraw run the same way in either branch.
    return if (CacheUtil.getVIPHost()) {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiServiceVIP.comments(ApiService.toraw(params))
    } else {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiService.comments(ApiService.toraw(params))
    }
}
