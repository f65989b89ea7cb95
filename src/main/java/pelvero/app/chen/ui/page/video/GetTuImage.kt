/*
 * Requests data from the homeList endpoint, typed as BaseBean<HotBean>, on the VIP or regular
 * service depending on CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

/**
 * This is a suspending call, so it must run from a coroutine, and nothing here catches errors, so
 * failures from the service call reach the caller.
 */
suspend fun  getTuImage( map: TreeMap<String, Any>): BaseBean<HotBean>{
    return if (CacheUtil.VIPHost){
        apiServiceVIP.homeList(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.homeList(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
