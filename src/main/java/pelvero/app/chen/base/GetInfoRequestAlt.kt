package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.RequestBody

/**
 * Same routing as getInfoRequest. getVIPHost picks the host, and pog picks getuserinfoV2 when it is
 * 0, else getuserinfo.
 */
suspend fun getInfoRequestAlt(it: TreeMap<String, Any>): BaseBean<LoginBean> {

    // Declared without values so that each of the four branches assigns them exactly once.
    val body: RequestBody
    val md5: Map<String, Any>
    return if (CacheUtil.getVIPHost()) {
        if (CacheUtil.pog == 0) {
            // The cast throws ClassCastException if getMd5 returns anything other than a Map.
            md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
            body = ApiService.toraw(md5)
            apiServiceGoVIP.getuserinfoV2(body)
        } else {
            md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
            body = ApiService.toraw(md5)
            apiServiceVIP.getuserinfo(body)
        }
    } else {
        if (CacheUtil.pog == 0) {
            md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
            body = ApiService.toraw(md5)
            apiServiceGo.getuserinfoV2(body)
        } else {
            md5 = CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/") as Map<String, Any>
            body = ApiService.toraw(md5)
            apiService.getuserinfo(body)
        }
    }
}
