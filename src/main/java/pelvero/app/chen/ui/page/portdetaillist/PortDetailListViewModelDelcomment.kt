/*
 * Asks the server to delete a comment, building the body the same way as the other request
 * functions in this package and returning the server's BaseBean unchanged.
 */
package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun delcomment(map:TreeMap<String, Any>): BaseBean<Any> {
    // The host flag is read on each call, and nothing here catches errors, so exceptions from
    // either client reach the caller's coroutine.
    if (CacheUtil.getVIPHost()){
        return apiServiceVIP.delcomment(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
    return apiService.delcomment(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext,
                "https://api.app.example/"
            )
        )
    )
}
