package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

/**
 * Same request as addlikeRequest: signed TreeMap parameters posted to addzan, routed to apiServiceVIP
 * when CacheUtil.VIPHost is true.
 */
suspend fun addlikeRequestAlt(map: TreeMap<String, Any>): BaseBean<HotStatesBean>{
    return if (CacheUtil.VIPHost){
        apiServiceVIP.addzan(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    } else {
        apiService.addzan(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    }
}
