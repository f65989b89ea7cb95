/*
 * Sends a TreeMap of parameters through click on updateServiceVIP or updateService, as
 * CacheUtil.getVIPHost() chooses, and returns the reply.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/*
获取接口数据
*/


suspend fun sendWs(map: TreeMap<String, Any>): BaseBean<Any> {
    // Any exception from getMd5, toraw or the suspended click reaches the caller, because nothing
    // here catches it.
    return if (CacheUtil.getVIPHost()) {
        updateServiceVIP.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }else {
        updateService.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
