/*
 * Fetches text from one of two service instances, chosen by a cached flag. The sorted parameter
 * map goes through CacheUtil.getMd5, together with the app context and a base URL, and then
 * through ApiService.toraw before it is sent.
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.getTextBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun getTextRequest(map: TreeMap<String, Any>): BaseBean<getTextBean> {
    // The flag is read anew on each call, so changing it affects the next request. Both branches
    // build the identical argument.
    if(CacheUtil.getVIPHost()) {
        return apiServiceVIP.getText(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else {
        return apiService.getText(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
