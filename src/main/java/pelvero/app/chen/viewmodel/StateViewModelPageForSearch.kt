package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * This builds the request exactly like sendPage and sendPageRetry. They share click, so only the map contents
 * tell these calls apart.
 */
suspend fun pageForSearch(map: TreeMap<String, Any>): BaseBean<Any> {


    if (CacheUtil.VIPHost) {
        return updateServiceVIP.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        return updateService.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
