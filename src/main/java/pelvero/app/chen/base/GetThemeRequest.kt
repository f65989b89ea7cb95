/*
 * Fetches theme data through apiServiceVIP when CacheUtil.getVIPHost() is true, and through
 * apiService otherwise. Either way the request body comes from ApiService.toraw applied to
 * CacheUtil.getMd5's result for the map.
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GetThemeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

/**
 * A TreeMap iterates its keys in sorted order, so callers get the same ordering regardless of
 * insertion order. The function is suspend, so it must be called from a coroutine.
 */
suspend fun getThemeRequest(map: TreeMap<String, Any>): BaseBean<GetThemeBean> {
    if(CacheUtil.getVIPHost()) {
        return apiServiceVIP.getTheme(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else {
        return apiService.getTheme(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
