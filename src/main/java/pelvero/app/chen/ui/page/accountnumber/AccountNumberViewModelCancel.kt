/*
 * Cancels the account by posting the map, passed through CacheUtil.getMd5 and ApiService.toraw, to
 * the service that CacheUtil.VIPHost selects; the reply holds a list typed as java.util.Objects.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// 取消账号
suspend fun cancel(map: TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    // Nothing here catches an exception from either service call, so any failure propagates to the
    // caller.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.cancel(ApiService.toraw(CacheUtil.getMd5(map, appContext,
            "https://api.appvendor.example/"
        )))
    } else apiService.cancel(ApiService.toraw(CacheUtil.getMd5(map, appContext,
        "https://api.appvendor.example/"
    )))

}
