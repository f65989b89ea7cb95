/*
 * Sends a user registration call through the registeruser endpoint, choosing the client by
 * CacheUtil.getVIPHost and building the body from the map, appContext and the base URL.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun registerUserRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // The VIP check runs on every call, so each request uses whichever host flag is cached at that
    // moment.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
