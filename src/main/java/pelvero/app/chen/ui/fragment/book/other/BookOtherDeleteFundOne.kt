/*
 * Deletes one fund. CacheUtil.getMd5 and ApiService.toraw turn the parameter map into a request
 * body, and CacheUtil.VIPHost picks apiServiceVIP or apiService to receive it.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun deleteFundOne(map: TreeMap<String, Any>): BaseBean<Any> {
    // Both branches build the body the same way; they differ only in which service receives it.
    if(CacheUtil.VIPHost){
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiServiceVIP.deleteFundOne(body)
    }else{
        val body = ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.example/"))
        return apiService.deleteFundOne(body)
    }
}
