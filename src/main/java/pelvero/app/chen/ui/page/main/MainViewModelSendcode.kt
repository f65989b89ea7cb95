/*
 * Requests a code by passing the sorted map through CacheUtil.getMd5 and ApiService.toraw, then
 * awaiting sendcode on the service picked by the cached VIP flag.
 */
package pelvero.app.chen.ui.page.main

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

// Signs the parameters and posts them to the VIP host or the regular one.
suspend fun sendcode(map: TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    // A TreeMap keeps its keys in ascending order, so the same entries always reach getMd5 in the
    // same order.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    } else {
        apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    }
}
