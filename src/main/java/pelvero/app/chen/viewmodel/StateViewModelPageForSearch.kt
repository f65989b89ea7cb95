package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getUpdateService
import pelvero.app.chen.network.getUpdateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * This builds the request exactly like page1 and page2. They share click, so only the map contents
 * tell these calls apart.
 */
suspend fun pageForSearch(map: TreeMap<String, Any>): BaseBean<Any> {


    if (CacheUtil.VIPHost) {
        return getUpdateServiceVIP().click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        return getUpdateService().click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
