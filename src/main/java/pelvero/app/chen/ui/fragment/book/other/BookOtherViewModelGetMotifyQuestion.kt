/*
 * Calls motifyQuestion with the TreeMap after CacheUtil.getMd5 and ApiService.toraw. The result is
 * typed BaseBean<Any>, so callers get an untyped payload.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getMotifyQuestion(map: TreeMap<String, Any>): BaseBean<Any> {
    // When the VIP host flag is set, apiServiceVIP is used, otherwise apiService; exceptions from
    // either call are not caught here.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.motifyQuestion(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
    return apiService.motifyQuestion(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))

}
