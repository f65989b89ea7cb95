/*
 * Sends a change-phone request and returns the server's BaseBean of ChangeWxBean; it suspends, so
 * it must run inside a coroutine.
 */
package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun changePhoneRequest(map: TreeMap<String, Any>): BaseBean<ChangeWxBean> {
    return if (CacheUtil.VIPHost) {
        // The map goes through CacheUtil.getMd5 with the app context and base URL, then through
        // ApiService.toraw; VIPHost only chooses which service receives the result.
        apiServiceVIP.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.example/")))
    } else apiService.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.example/")))
}
