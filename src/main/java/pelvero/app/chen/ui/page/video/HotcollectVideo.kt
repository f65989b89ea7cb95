/*
 * Posts a collect request for the parameters in map and returns the server's
 * BaseBean<HotStatesBean> reply.
 */
package pelvero.app.chen.ui.page.video

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun hotcollectVideo(map: TreeMap<String,Any>): BaseBean<HotStatesBean> {
    // A true getVIPHost() picks apiServiceVIP, otherwise apiService; both branches build the body
    // the same way from map, appContext and the fixed base URL.
    return if(CacheUtil.getVIPHost()){
        apiServiceVIP
            .collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.fundapp.example/")))
    }else{
        apiService
            .collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.fundapp.example/")))
    }
}
