/*
 * Sends a commentzan request built from the given map, choosing the client by CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.network.ApiService
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService.Companion.toraw
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

suspend fun addCommentLike(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // Both branches pass the map through CacheUtil.getMd5 and then ApiService.toraw the same way;
    // only the client differs. The function must be called from a coroutine.
    if(CacheUtil.VIPHost){
        return apiServiceVIP.commentzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
    return apiService.commentzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
}
