/*
 * Posts the parameter map to setShowHzStatus and returns the untyped BaseBean result from the VIP
 * or the regular service chosen by CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookAllSetShowHzStatus(
    map: TreeMap<String, Any>
): BaseBean<Any> {
    // Both branches pass the map through CacheUtil.getMd5 with the app context and base URL, then
    // through ApiService.toraw, before making the call.
    if (CacheUtil.VIPHost) {
        return apiServiceVIP.setShowHzStatus(
            (ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            ))
        )
    }

    return apiService.setShowHzStatus(
        (ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.example/")
        ))
    )

}
