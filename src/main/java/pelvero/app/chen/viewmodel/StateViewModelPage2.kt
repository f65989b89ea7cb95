package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getUpdateService
import pelvero.app.chen.network.getUpdateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * This builds the same request as page1: map through getMd5 and toraw, then click.
 */
suspend fun page2(map: TreeMap<String, Any>): BaseBean<Any> {


    // VIPHost picks the update service.
    if (CacheUtil.VIPHost) {
        return getUpdateServiceVIP().click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        return getUpdateService().click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
