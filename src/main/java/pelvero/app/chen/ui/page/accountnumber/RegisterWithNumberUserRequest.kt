/*
 * Sends a registration by number through the same registeruser endpoint as registerUserRequest, so
 * the map's contents are the only difference between those calls.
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

/**
 * Must be called from a coroutine, and it returns the same LoginBean wrapper as the other register
 * calls.
 */
suspend fun registerWithNumberUserRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
