package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * This builds the same request as sendPage: map through getMd5 and toraw, then click.
 */
suspend fun sendPageRetry(map: TreeMap<String, Any>): BaseBean<Any> {


    // VIPHost picks the update service.
    if (CacheUtil.VIPHost) {
        return updateServiceVIP.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        return updateService.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
