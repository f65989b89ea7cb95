/*
 * Loads video details through videosDetails, going to apiServiceVIP when CacheUtil.VIPHost is true
 * and to apiService otherwise.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun getVideoDetail( map: TreeMap<String, Any>): BaseBean<VideoDetailBean> {
    // The flag is checked on every call, so a host switch takes effect on the next request with no
    // rebuilding here.
    return if (CacheUtil.VIPHost){
    apiServiceVIP.videosDetails(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.videosDetails(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
