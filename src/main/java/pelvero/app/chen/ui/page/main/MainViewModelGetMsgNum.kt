/*
 * Fetches the message count as a BaseBean<MsgNumBean>, passing the map through CacheUtil.getMd5
 * and ApiService.toraw to msgNum.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MsgNumBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun MainViewModel.getMsgNum(map: TreeMap<String, Any>): BaseBean<MsgNumBean> {
    // Unlike getMsg, there is no pog check here: vipHost alone picks apiServiceVIP or apiService.
    return if (CacheUtil.vipHost)
        apiServiceVIP.msgNum(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    else
        apiService.msgNum(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
