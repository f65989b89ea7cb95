/*
 * Sends crash data held in a TreeMap to sendCrash, using apiServiceVIP when CacheUtil.getVIPHost()
 * is true and apiService otherwise.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/*
获取接口数据
*/
suspend fun sendCrash(map: TreeMap<String, Any>): BaseBean<Any> {
    return if (CacheUtil.getVIPHost()) {
        // Unlike pushCrash, this builds the body through CacheUtil.getMd5 and ApiService.toraw,
        // the same path the click calls use.
        apiServiceVIP.sendCrash(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }else {
        apiService.sendCrash(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
