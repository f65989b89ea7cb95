/*
 * Runs one suspending sendcode call with the parameters in map and returns the server's BaseBean
 * reply holding a list.
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

class SendcodeRequest(val map: TreeMap<String, Any>) {
    suspend fun request(): BaseBean<ArrayList<Objects>> {
        // VIP users are served by a separate API service
        if (CacheUtil.VIPHost){
            // Both branches build the same argument: map goes through CacheUtil.getMd5 with
            // appContext and the base URL, then through ApiService.toraw, so only the service
            // object differs.
            return apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
        }
        return apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }


}
