/*
 * Sends the signed map to the other endpoint, with vIPHost choosing the VIP or regular non-Go
 * client. The authtoken entry is also passed as its own argument, so the cast throws if that key
 * is missing or not a String.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun RecommendViewModel.testOther(
    map: TreeMap<String, Any>
): BaseBean<OtherBean> =
    (if (CacheUtil.vIPHost) {
        apiServiceVIP
    } else {
        apiService
    })
        .other(map["authtoken"] as String, ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockforum.example/")))
