/*
 * Sends the bind-WeChat request, building its body from the map with CacheUtil.getMd5 and then
 * ApiService.toraw, and returns the BaseBean from the chosen service.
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

// 绑定微信号
suspend fun bindwx(map: TreeMap<String, Any>): BaseBean<WxBoundBean> {
    // When VIPHost is true the request goes to apiServiceVIP, otherwise to apiService, and the
    // flag is checked again on each call.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.bindwx(ApiService.toraw(CacheUtil.getMd5(map, appContext,
            "https://api.appvendor.example/"
        )))
    } else apiService.bindwx(ApiService.toraw(CacheUtil.getMd5(map, appContext,
        "https://api.appvendor.example/"
    )))

}
