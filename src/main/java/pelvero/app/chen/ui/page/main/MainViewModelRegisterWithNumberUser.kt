/*
 * Registers a user through registeruser and returns a BaseBean<LoginBean>, wrapping the map with
 * CacheUtil.getMd5 and ApiService.toraw.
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

suspend fun MainViewModel.registerWithNumberUser(map: TreeMap<String, Any>): BaseBean<LoginBean> {

    // This calls the same registeruser endpoint with the same wrapping as registerWithPhoneUser,
    // so the map is the only input that varies.
    return if (CacheUtil.vipHost)
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    else
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
