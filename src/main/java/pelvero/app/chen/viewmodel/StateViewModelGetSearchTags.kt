/*
 * Sends the caller's parameter map to a search-tags endpoint and returns the reply as a BaseBean
 * of RecommendBean. In every branch the map goes through CacheUtil.getMd5 with the app context and
 * a fixed base URL, and the result is wrapped by ApiService.toraw; only the target service and
 * method differ.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// Picks the VIP or regular host, and the V2 endpoint when pog is 0.
suspend fun getSearchTags(map: TreeMap<String, Any>): BaseBean<RecommendBean> {

    // Both flags are read on each call, so changing them affects the next request without any
    // other setup.
    if (CacheUtil.VIPHost) {
        // Only a pog of exactly 0 selects the V2 method; any other value, negatives included, goes
        // to getsearchtags.
        return if (CacheUtil.pog == 0) {
            apiServiceGoVIP.getsearchtagsV2(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        } else {
            apiServiceVIP.getsearchtags(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        }
    } else {
        // Example: with VIPHost false and pog 1, the V2 call is skipped and
        // apiService.getsearchtags is used.
        return if (CacheUtil.pog == 0) {
            apiServiceGo.getsearchtagsV2(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        } else {
            apiService.getsearchtags(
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


}
