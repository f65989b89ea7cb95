/*
 * Requests the reply count from replyNum, wrapping the map with CacheUtil.getMd5 and
 * ApiService.toraw. The result is typed BaseBean<HotStatesBean>, the same type getMsg returns.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun MainViewModel.getReplyNum(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {

    // A true vipHost routes to apiServiceVIP, and false routes to apiService.
    return if (CacheUtil.vipHost)
        apiServiceVIP.replyNum(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    else
        apiService.replyNum(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
