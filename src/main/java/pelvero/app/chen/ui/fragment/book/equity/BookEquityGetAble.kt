/*
 * Posts a raw body built from the map to the able endpoint and returns an AbleBean wrapper, using
 * apiService or apiServiceVIP rather than the Go clients used by the delete and sort calls.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.TreeMap

import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.RequestBody

internal suspend fun bookEquityGetAble(map: TreeMap<String, Any>): BaseBean<AbleBean> {
    val json = CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/");
    val requestBody: RequestBody = ApiService.toraw(json);
    // apiServiceVIP is used when VIPHost is true.
    return if(CacheUtil.VIPHost){
        apiServiceVIP.able(requestBody)
    }else{
        apiService.able(requestBody)
    }
}
