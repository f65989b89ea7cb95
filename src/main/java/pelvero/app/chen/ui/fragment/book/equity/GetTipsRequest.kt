/*
 * Gets a BaseBean<BookTimeBean> by passing the map through CacheUtil.getMd5 and ApiService.toraw,
 * then calling myEquity on the client chosen by CacheUtil.getVIPHost.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getTipsRequest(map: TreeMap<String, Any>) : BaseBean<BookTimeBean>{
    // When this is true, apiServiceVIP gets the request; otherwise apiService gets the same body.
    return if(CacheUtil.getVIPHost()){
        apiServiceVIP.myEquity(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.example/")))
    }else apiService.myEquity(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.example/")))
}
