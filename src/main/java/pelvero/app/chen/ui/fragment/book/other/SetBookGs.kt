/*
 * Sends a setBookGs request from the given parameter map and returns the untyped BaseBean
 * response, routed through the VIP or regular service.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun setBookGs(map: TreeMap<String, Any>): BaseBean<Any> {
    // Both branches build the body the same way, with getMd5 over map, appContext and the base
    // URL, then toraw, so only the target service differs.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.setBookGs(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.setBookGs(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
