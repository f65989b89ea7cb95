/*
 * Sends the bind-phone request: the caller's TreeMap, kept in key order, goes through
 * CacheUtil.getMd5 and then ApiService.toraw, and the body goes to the service that
 * CacheUtil.VIPHost selects.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// 绑定手机号
suspend fun bindphone(map: TreeMap<String, Any>): BaseBean<WxBoundBean> {
    // VIPHost is read on every call, and both branches build the same body, differing only in the
    // service.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext,
            "https://api.appvendor.example/"
        )))
    } else apiService.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext,
        "https://api.appvendor.example/"
    )))

}
