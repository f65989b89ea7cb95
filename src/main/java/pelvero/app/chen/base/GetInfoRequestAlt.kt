/*
 * Fetches user info as BaseBean<LoginBean> from one of four services, chosen by two flags read on
 * every call. Each branch builds its body the same way: getMd5 over the key-sorted map and base
 * URL, then ApiService.toraw.
 */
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

/**
 * Same routing as getInfoRequest. getVIPHost picks the host, and pog picks getuserinfoV2 when it is
 * 0, else getuserinfo.
 */
suspend fun getInfoRequestAlt(it: TreeMap<String, Any>): BaseBean<LoginBean> {

    return if (CacheUtil.getVIPHost()) {
        if (CacheUtil.pog == 0) {
            apiServiceGoVIP.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
        } else {
            apiServiceVIP.getuserinfo(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
        }
    } else {
        // pog is tested again under the regular host, so getVIPHost false with pog 1 reaches
        // apiService.getuserinfo, and pog 0 reaches apiServiceGo.getuserinfoV2.
        if (CacheUtil.pog == 0) {
            apiServiceGo.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
        } else {
            apiService.getuserinfo(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
        }
    }
}
