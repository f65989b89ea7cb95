/*
 * Sends a like request, choosing the host and building the body the same way as hotcollectVideo,
 * and returns BaseBean<HotStatesBean>.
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

suspend fun likeVideos(map: TreeMap<String,Any>): BaseBean<HotStatesBean> {
    // True from getVIPHost() routes through apiServiceVIP; otherwise apiService gets the identical
    // toraw(getMd5(...)) body.
    return if(CacheUtil.getVIPHost()){
        apiServiceVIP.likeVideos(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.fundapp.example/")))
    }else{
        apiService.likeVideos(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.fundapp.example/")))
    }
}
