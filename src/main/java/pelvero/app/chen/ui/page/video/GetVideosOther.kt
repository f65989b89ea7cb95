/*
 * Requests a list of VideoOtherBean items from the videosOther endpoint on whichever service
 * CacheUtil.VIPHost selects.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun getVideosOther(
    map: TreeMap<String, Any>
) : BaseBean<ArrayList<VideoOtherBean>>{
    // The parameters pass through CacheUtil.getMd5 with appContext and the base URL, and
    // ApiService.toraw wraps that result before the call.
    return if (CacheUtil.VIPHost){
    apiServiceVIP.videosOther(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.videosOther(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
