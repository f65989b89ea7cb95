/*
 * Sends one suspending settop call built from map, the same way SettopRequest does, and returns
 * the server's BaseBean wrapping a HotStatesBean.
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

class SettopRequestAlt(val map: TreeMap<String, Any>) {
    suspend fun request(): BaseBean<HotStatesBean> {
        // VIP users are served by a separate API service
        if (CacheUtil.VIPHost){
            // TreeMap keeps its keys sorted, so getMd5 reads the parameters in key order; the
            // result passes through ApiService.toraw before the VIP or regular service gets it.
            return apiServiceVIP.settop(ApiService.toraw(CacheUtil.getMd5(map, me.hgj.jetpackmvvm.base.appContext, "https://api.service.example/")))
        }
        return apiService.settop(ApiService.toraw(CacheUtil.getMd5(map, me.hgj.jetpackmvvm.base.appContext, "https://api.service.example/")))
    }
}
