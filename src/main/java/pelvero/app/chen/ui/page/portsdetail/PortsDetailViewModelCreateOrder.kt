/*
 * Calls the createOrder endpoint with the parameter map and returns a BaseBean<HotStatesBean>, the
 * same reply type as the like and follow calls.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun createOrder(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // apiServiceVIP is used when getVIPHost() returns true, and apiService otherwise.
    return if (CacheUtil.getVIPHost()) {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiServiceVIP.createOrder(ApiService.toraw(params))
    } else {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiService.createOrder(ApiService.toraw(params))
    }
}
