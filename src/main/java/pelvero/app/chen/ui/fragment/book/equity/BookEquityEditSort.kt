/*
 * Sends a sort edit as a raw body built by CacheUtil.getMd5 and ApiService.toraw, routing it to
 * editOtherSort on the VIP or the standard Go client per CacheUtil.VIPHost.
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

internal suspend fun bookEquityEditSort(map: TreeMap<String, Any>): BaseBean<Any> {
    val json = CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/");
    val requestBody: RequestBody = ApiService.toraw(json);
    // Both branches send the same body; only the client differs.
    return if(CacheUtil.VIPHost){
        apiServiceGoVIP.editOtherSort(requestBody)
    }else{
        apiServiceGo.editOtherSort(requestBody)
    }
}
