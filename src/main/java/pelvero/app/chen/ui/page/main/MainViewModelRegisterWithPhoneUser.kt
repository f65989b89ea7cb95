/*
 * Registers a user through the same registeruser endpoint as registerWithNumberUser and returns
 * the resulting BaseBean<LoginBean>.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun MainViewModel.registerWithPhoneUser(map: TreeMap<String, Any>): BaseBean<LoginBean> {

    // When vipHost is set, the request goes to apiServiceVIP, otherwise to apiService; the map is
    // wrapped by getMd5 and then toraw before sending.
    return if (CacheUtil.vipHost)
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    else
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
