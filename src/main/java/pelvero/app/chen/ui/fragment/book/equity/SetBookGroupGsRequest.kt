/*
 * Calls setBookGroupGs and returns its BaseBean<Any>, after passing the map through
 * CacheUtil.getMd5 and ApiService.toraw.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun setBookGroupGsRequest(map: TreeMap<String, Any>) : BaseBean<Any>{
    // CacheUtil.getVIPHost picks the client: apiServiceVIP when true, apiService otherwise, with
    // the same body either way.
    return if(CacheUtil.getVIPHost()){
        apiServiceVIP.setBookGroupGs(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.example/")))
    }else apiService.setBookGroupGs(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.example/")))
}
