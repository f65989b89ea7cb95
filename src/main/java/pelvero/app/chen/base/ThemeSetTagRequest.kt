/*
 * Sends one suspending themeSetTag call built from map and returns the server's BaseBean wrapping
 * a HotStatesBean.
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

class ThemeSetTagRequest(val map: TreeMap<String, Any>) {
    suspend fun request(): BaseBean<HotStatesBean> {
        // VIP users are served by a separate API service
        if (CacheUtil.VIPHost){
            // Both branches pass the same argument, map run through CacheUtil.getMd5 with
            // appContext and the base URL, then through ApiService.toraw; TreeMap hands getMd5 the
            // keys in sorted order.
            return apiServiceVIP.themeSetTag(ApiService.toraw(CacheUtil.getMd5(map, me.hgj.jetpackmvvm.base.appContext, "https://api.service.example/")))
        }
        return apiService.themeSetTag(ApiService.toraw(CacheUtil.getMd5(map, me.hgj.jetpackmvvm.base.appContext, "https://api.service.example/")))
    }
}
