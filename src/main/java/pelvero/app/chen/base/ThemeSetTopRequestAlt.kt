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
 * Sends to themeSetTop, the same endpoint and body as themeSetTopRequest. The VIP flag is read per call.
 */
suspend fun themeSetTopRequestAlt(map: TreeMap<String, Any>): BaseBean<HotStatesBean> =
    //是否是vip域名
    if (CacheUtil.getVIPHost()){
        apiServiceVIP.themeSetTop(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }else{
        apiService.themeSetTop(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
