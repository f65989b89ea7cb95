/*
 * Signs the key-sorted map with CacheUtil.getMd5, wraps it with ApiService.toraw and posts it to
 * deltext, returning a BaseBean of HotStatesBean.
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

/**
 * Same routing as deltextRequest.
 */
suspend fun deltextRequestAlt(it: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    // Read per call, so a switch applies from the next request; the body is identical in both
    // branches.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.deltext(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
    } else {
        apiService.deltext(ApiService.toraw(CacheUtil.getMd5(it, appContext, "https://api.jiucaishuo.com/")))
    }
}
