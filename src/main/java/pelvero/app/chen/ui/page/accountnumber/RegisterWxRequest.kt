/*
 * Sends a registration through the registerwx endpoint, using the same client choice and body
 * building as the other account request functions.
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
 * The map goes to CacheUtil.getMd5 as given, so the caller must fill in every field the endpoint
 * needs.
 */
suspend fun registerWxRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))

    } else {
        apiService.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
