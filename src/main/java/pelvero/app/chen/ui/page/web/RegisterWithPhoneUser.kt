/*
 * Sends a registration request through the same registeruser endpoint as number registration and
 * returns the login result.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun registerWithPhoneUser(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // The request goes to apiServiceVIP when VIPHost is set and to apiService otherwise. The map,
    // the app context and the base URL go through getMd5 and toraw in either case.
    return if (CacheUtil.VIPHost) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
