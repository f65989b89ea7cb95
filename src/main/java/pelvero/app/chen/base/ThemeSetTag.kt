/*
 * Sends a theme set-tag request that returns BaseBean<HotStatesBean>. It goes to the VIP service
 * when CacheUtil.getVIPHost() is true and to the regular service otherwise.
 */
package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

suspend fun themeSetTag(map: TreeMap<String, Any>): BaseBean<HotStatesBean> =
    //是否是vip域名
    if (CacheUtil.getVIPHost()){
        // The TreeMap keeps the parameters in sorted key order when CacheUtil.getMd5 receives
        // them.
        apiServiceVIP.themeSetTag(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }else{
        apiService.themeSetTag(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
