/*
 * Fetches an AbleBean. The request body is built from the map through CacheUtil.getMd5 and
 * ApiService.toraw, then able is called on the VIP or default service according to
 * CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * A TreeMap keeps its keys sorted, so iterating it gives the same order for the same set of keys.
 */
suspend fun getAble(map: TreeMap<String,Any>): BaseBean<AbleBean> {
    if(CacheUtil.VIPHost){
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiServiceVIP.able(body)
    }else{
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiService.able(body)
    }
}
