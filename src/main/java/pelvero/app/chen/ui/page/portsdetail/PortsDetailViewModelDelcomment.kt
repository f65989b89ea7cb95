/*
 * Calls the delcomment endpoint with the parameter map, picks apiServiceVIP or apiService by
 * getVIPHost(), and returns an untyped BaseBean.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun delcomment(map: TreeMap<String, Any>): BaseBean<Any> {
    return if (CacheUtil.getVIPHost()) {
        // The map goes through getMd5 with appContext and the base URL, and then through toraw,
        // before either service receives it.
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiServiceVIP.delcomment(ApiService.toraw(params))
    } else {
        val params = CacheUtil.getMd5(map, appContext, "https://api.example/")
        apiService.delcomment(ApiService.toraw(params))
    }
}
