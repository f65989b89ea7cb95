/*
 * Sends a sort edit. The map becomes a request body through CacheUtil.getMd5 and ApiService.toraw,
 * and CacheUtil.VIPHost chooses between apiServiceVIP and apiService.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun editSort(map: TreeMap<String, Any>): BaseBean<Any> {
    // VIPHost is read on each call, so a change to it applies from the next request.
    if(CacheUtil.VIPHost){
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiServiceVIP.editSort(body)
    }else{
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiService.editSort(body)
    }
}
