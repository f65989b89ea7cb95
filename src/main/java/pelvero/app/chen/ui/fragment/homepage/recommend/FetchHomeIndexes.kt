/*
 * Sends the home index request through one of four service clients, chosen from two CacheUtil
 * flags read at call time. CacheUtil.VIPHost picks the VIP or plain client, and CacheUtil.pog
 * equal to 1 picks Indexes; any other pog value takes goIndexes. Every branch builds its single
 * argument the same way: CacheUtil.getMd5 gets the map, the app context and a fixed base URL, and
 * ApiService.toraw wraps that result.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * The map is a TreeMap, so its entries iterate in key order when getMd5 reads them; any exception
 * from the chosen client reaches the caller uncaught.
 */
internal suspend fun fetchHomeIndexes(map: TreeMap<String, Any>): BaseBean<HomeIndexBean> {
    return if (CacheUtil.VIPHost) {
        if (CacheUtil.pog == 1) {
            apiServiceVIP.Indexes(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        } else {
            apiServiceGoVIP.goIndexes(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        }
    } else {
        if (CacheUtil.pog == 1) {
            apiService.Indexes(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        } else {
            apiServiceGo.goIndexes(
                ApiService.toraw(
                    CacheUtil.getMd5(map, appContext, "https://api.example/")
                )
            )
        }
    }
}
