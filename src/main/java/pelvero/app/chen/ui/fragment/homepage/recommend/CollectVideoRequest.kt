/*
 * Sends a collect-video call whose BaseBean carries a HotStatesBean; the parameter map is prepared
 * by CacheUtil.getMd5 with the app context and fixed base URL, then wrapped by ApiService.toraw
 * before the chosen instance sends it.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// The VIP host flag selects which service instance handles the request
suspend fun collectVideoRequest(map: TreeMap<String, Any>): BaseBean<HotStatesBean> =
    if(CacheUtil.getVIPHost()){
        apiServiceVIP.collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
    }else{
        apiService.collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
    }
