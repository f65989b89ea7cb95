/*
 * Sends a collect-video request from the caller's parameter map, using the VIP or regular API
 * service according to the CacheUtil.VIPHost flag read at call time.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun collectVideo( map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
   // Both branches build the same request body, so only the service instance differs.
   return if (CacheUtil.VIPHost){
        apiServiceVIP.collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.collectVideo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }

}
