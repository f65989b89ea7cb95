/*
 * Sends a code request with the given parameter map, through the VIP service when
 * CacheUtil.getVIPHost() is true and through the standard service otherwise.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun sendcode(map: TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    if (CacheUtil.getVIPHost()) {
        // Both branches prepare the body the same way: CacheUtil.getMd5 with the app context and
        // base URL, then ApiService.toraw.
        return apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        return apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }

}
