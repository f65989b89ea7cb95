/*
 * Requests a deletion through bookDel, with no typed payload in the response. CacheUtil.getVIPHost
 * decides which client is used, and the map, context and base URL given to getMd5 are the same
 * either way.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookDel(map: TreeMap<String,Any>): BaseBean<Any> {
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.bookDel(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        return apiService.bookDel(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.service.example/")))
    }
}
