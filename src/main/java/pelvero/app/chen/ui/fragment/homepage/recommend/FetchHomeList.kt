/*
 * Fetches the home list by routing one request to one of four clients. CacheUtil.VIPHost selects
 * the VIP or plain client, then pog selects the call: homeList when pog is 1, homeListGo for every
 * other value. The flags are read on each call, so changing them redirects the next request. Each
 * argument is CacheUtil.getMd5 over the map, the app context and the base URL, wrapped by
 * ApiService.toraw.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * Suspends until the chosen call returns its BaseBean<HotBean>; nothing here catches failures.
 */
internal suspend fun fetchHomeList(map: TreeMap<String, Any>): BaseBean<HotBean> {
    return if (CacheUtil.VIPHost) {
        if (CacheUtil.pog == 1) {
            apiServiceVIP.homeList(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        } else {
            apiServiceGoVIP.homeListGo(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        }
    } else {
        if (CacheUtil.pog == 1) {
            apiService.homeList(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        } else {
            apiServiceGo.homeListGo(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        }
    }
}
