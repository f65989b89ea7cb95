/*
 * Sends a defriend request built from the caller's key-sorted parameter map as a suspending call
 * and returns the server's BaseBean of HotStatesBean.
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

suspend fun defriendRequestAlt(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // VIPHost is read at call time rather than stored, so each request follows its current value;
    // exceptions from either service are not caught here.
    return if (CacheUtil.VIPHost) {
        apiServiceVIP.defriend(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.example/")))
    } else {
        apiService.defriend(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.example/")))
    }
}
