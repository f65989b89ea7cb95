/*
 * Sends a followUser call built from the parameter map, choosing the VIP or regular service by
 * CacheUtil.getVIPHost().
 */
package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun followUserRequest(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    return if (CacheUtil.getVIPHost()) {
        // The map goes through CacheUtil.getMd5 with the app context and fixed base URL, then
        // ApiService.toraw, the same way in both branches.
        apiServiceVIP.followUser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
    } else {
        apiService.followUser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
    }
}
