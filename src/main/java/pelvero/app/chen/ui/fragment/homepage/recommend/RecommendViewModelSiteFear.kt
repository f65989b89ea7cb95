/*
 * Sends the signed parameter map to siteFear and returns its response. Unlike sharesFund, it
 * always uses a Go client: vIPHost picks the VIP or the regular one, and pog is never read.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SiteFearBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun RecommendViewModel.siteFear(map: TreeMap<String, Any>): BaseBean<SiteFearBean> =
    (if (CacheUtil.vIPHost) {
        apiServiceGoVIP
    } else {
        apiServiceGo
    })
        .siteFear(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockforum.example/")))
