/*
 * Performs the one-key login request and returns a BaseBean<LoginBean>, choosing the VIP or
 * regular service by CacheUtil.vipHost.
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

suspend fun MainViewModel.oneKeyLogin(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // Both branches build the argument the same way, getMd5 with the same base address and then
    // toraw, so only the target service differs.
    return if (CacheUtil.vipHost)
        apiServiceVIP.oneKeyLogin(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    else
        apiService.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
