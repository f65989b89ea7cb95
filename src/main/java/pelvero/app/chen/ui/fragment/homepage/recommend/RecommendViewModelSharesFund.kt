/*
 * Fetches the home fund data by signing the parameter map with CacheUtil.getMd5 and wrapping the
 * result with ApiService.toraw. The client is chosen from two flags.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun RecommendViewModel.sharesFund(map: TreeMap<String, Any>): BaseBean<HomeFundAllData> =
    (if (CacheUtil.vIPHost) {
        // vIPHost picks the VIP or the regular group, and pog equal to 0 picks the Go client
        // within that group, which gives four possible clients.
        if (CacheUtil.pog == 0) {
            apiServiceGoVIP
        } else {
            apiServiceVIP
        }
    } else {
        if (CacheUtil.pog == 0) {
            apiServiceGo
        } else {
            apiService
        }
    })
        .sharesFund(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockforum.example/")))
