/*
 * Posts the caller's map to the click endpoint and returns its BaseBean result. The map is first
 * passed through getMd5 with the app context and a fixed base URL, then wrapped by toraw.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun sendPage(map: TreeMap<String, Any>): BaseBean<Any> {


    // The flag is read on each call and picks the VIP or regular update service.
    if (CacheUtil.VIPHost) {
        return updateServiceVIP.click(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    } else {
        return updateService.click(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
}
