/*
 * Posts a new comment and returns BaseBean<CommentsBean>; replyComment calls the same comments
 * endpoint with an identically built body, so the two differ only in name.
 */
package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun postComment(map:TreeMap<String, Any>): BaseBean<CommentsBean> {
    // Both branches pass the same map, context and fixed string; only the client differs.
    if (CacheUtil.getVIPHost()){
        return apiServiceVIP.comments(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
    return apiService.comments(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext,
                "https://api.app.example/"
            )
        )
    )
}
