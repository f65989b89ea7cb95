/*
 * Uploads a log entry built from map and returns the untyped BaseBean<Any> reply.
 */
package pelvero.app.chen.ui.page.video

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun saveLog(map: TreeMap<String,Any>): BaseBean<Any> {
    // The host follows CacheUtil.getVIPHost(); either service gets toraw(getMd5(map, appContext,
    // base URL)) as its body.
    return if(CacheUtil.getVIPHost()){
        apiServiceVIP.saveLog(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.fundapp.example/")))
    }else{
        apiService.saveLog(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.fundapp.example/")))
    }
}
