/*
 * Makes the same commentzan request as addCommentLike, built the same way from the map.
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

suspend fun addListCommentLike(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // Uses apiServiceVIP when CacheUtil.VIPHost is true and apiService otherwise. As a suspend
    // function, it must be called from a coroutine.
    if(CacheUtil.VIPHost){
        return apiServiceVIP.commentzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
    return apiService.commentzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
}
