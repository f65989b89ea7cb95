/*
 * Fetches the hot list from the recommend endpoint. It uses apiServiceVIP or apiService depending
 * on CacheUtil.getVIPHost(), and sends the map after CacheUtil.getMd5 and ApiService.toraw have
 * processed it.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.network.ApiService

//热门
suspend fun hotListRequest(map: TreeMap<String, Any>): BaseBean<HotList> {
    // The host flag is read on every call, so a change to it takes effect on the next request.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.recommend(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.recommend(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
