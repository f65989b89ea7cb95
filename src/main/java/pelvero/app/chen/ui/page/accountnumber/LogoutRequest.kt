/*
 * Sends a logout call from a coroutine: it picks the VIP or regular API client by
 * CacheUtil.getVIPHost and sends the map after CacheUtil.getMd5 and ApiService.toraw have
 * processed it.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun logoutRequest(map: TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    // Both branches build the same body, and only the client differs.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.loginout(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.loginout(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
