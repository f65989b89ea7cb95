/*
 * Posts a comment from the sorted parameter map and returns the server's comment result. The map
 * passes through CacheUtil.getMd5 and then ApiService.toraw.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun submitComment(map: TreeMap<String, Any>): BaseBean<CommentsBean> {
    // VIPHost routes the request to apiServiceVIP, and otherwise apiService receives it.
    return if (CacheUtil.VIPHost) {
        apiServiceVIP.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
