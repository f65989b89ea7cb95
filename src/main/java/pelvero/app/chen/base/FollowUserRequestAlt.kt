package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.RequestBody

/**
 * Same routing as followUserRequest. md5 and body are vals assigned exactly once, in whichever
 * branch runs.
 */
suspend fun followUserRequestAlt(it: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    val body: RequestBody
    val md5: Map<String, Any>
    return if (CacheUtil.getVIPHost()) {
        // The cast throws ClassCastException on a non-Map result.
        md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
        body = ApiService.toraw(md5)
        apiServiceVIP.followUser(body)
    } else {
        md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
        body = ApiService.toraw(md5)
        apiService.followUser(body)
    }
}
