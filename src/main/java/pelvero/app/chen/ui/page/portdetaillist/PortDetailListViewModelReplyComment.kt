package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * Same request as postComment, built the same way. The VIP host choice is read again on each call,
 * not cached here.
 */
suspend fun replyComment(map:TreeMap<String, Any>): BaseBean<CommentsBean> {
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
    // Non-VIP path, reached whenever getVIPHost() returns false.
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
