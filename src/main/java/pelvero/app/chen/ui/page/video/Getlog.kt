/*
 * Calls the getlogNew endpoint with the caller's parameter map and returns a
 * BaseBean<HotStateVideoBean> from the VIP or regular service.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStateVideoBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun  getlog( map: TreeMap<String, Any>): BaseBean<HotStateVideoBean>{
    // Both branches send the same body, and only the target service follows CacheUtil.VIPHost.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.getlogNew(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.getlogNew(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
