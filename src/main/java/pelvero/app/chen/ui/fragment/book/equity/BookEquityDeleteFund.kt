/*
 * Turns a parameter map into a raw request body and posts it to deleteFundOther, using the VIP or
 * the standard Go client depending on CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.RequestBody

/**
 * A TreeMap hands getMd5 its keys in sorted order.
 */
internal suspend fun bookEquityDeleteFund(map: TreeMap<String, Any>): BaseBean<Any> {
    val json = CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/");
    val requestBody: RequestBody = ApiService.toraw(json);
    // VIPHost is read at call time, so changing it redirects later calls.
    return if(CacheUtil.VIPHost){
        apiServiceGoVIP.deleteFundOther(requestBody)
    }else{
        apiServiceGo.deleteFundOther(requestBody)
    }
}
