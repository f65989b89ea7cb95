/*
 * Requests the search tabs, passing a full URL on each call and the same body built with getMd5
 * and toraw. The VIP client and host are used when getVIPHost is true, and the regular client with
 * the apiv2 host otherwise. Unlike the user info and task icon requests, getPog plays no part
 * here.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getSearchTabs(
    data: TreeMap<String, Any>,
): BaseBean<RecommendBean>{
    return when{
        CacheUtil.getVIPHost() -> {
            apiServiceVIP.searchTabs("https://govip.sample-app.example/v2/search/tabs",ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
        }
        else -> {
            apiService.searchTabs("https://apiv2.sample-app.example/v2/search/tabs",ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
        }
    }
}
