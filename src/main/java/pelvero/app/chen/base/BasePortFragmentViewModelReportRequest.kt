/*
 * Sends a report request through one of two API clients, chosen by the CacheUtil.getVIPHost()
 * flag, and returns the server's BaseBean of HotStatesBean.
 */
package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * Must be called from a coroutine. Nothing here catches exceptions, so client failures reach the
 * caller.
 */
suspend fun reportRequest(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // The flag is read on every call, so a change takes effect on the next report.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.report(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.fundapp.example/"
                )
            )
        )
    } else {
        // The same body is built in both branches; only the client differs.
        return apiService.report(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.fundapp.example/"
                )
            )
        )
    }
}
