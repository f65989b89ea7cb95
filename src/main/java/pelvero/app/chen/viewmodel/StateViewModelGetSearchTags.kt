package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getApiService
import pelvero.app.chen.network.getApiServiceGo
import pelvero.app.chen.network.getApiServiceGoVIP
import pelvero.app.chen.network.getApiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// Picks the VIP or regular host, and the V2 endpoint when pog is 0.
suspend fun getSearchTags(map: TreeMap<String, Any>): BaseBean<RecommendBean> {

    // VIPHost is read on every call, so changing it redirects the very next request without
    // rebuilding anything.
    if (CacheUtil.VIPHost) {
        // Only pog equal to 0 selects V2. Every other value, negatives included, falls back to
        // getsearchtags.
        return if (CacheUtil.pog == 0) {
            getApiServiceGoVIP().getsearchtagsV2(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        } else {
            getApiServiceVIP().getsearchtags(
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
        // All four branches build the same body from map with the same base URL. Only the service
        // and endpoint differ, so change them together.
        return if (CacheUtil.pog == 0) {
            getApiServiceGo().getsearchtagsV2(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        } else {
            getApiService().getsearchtags(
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
