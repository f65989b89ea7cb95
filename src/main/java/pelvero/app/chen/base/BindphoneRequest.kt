/*
 * Posts a phone-binding request. The sorted parameters go through CacheUtil.getMd5 and
 * ApiService.toraw, then to bindphone on apiServiceVIP when CacheUtil.VIPHost is true, otherwise
 * on apiService.
 */
package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

suspend fun bindphoneRequest(map: TreeMap<String, Any>): BaseBean<WxBoundBean>{
    return if (CacheUtil.VIPHost){
        apiServiceVIP.bindphone(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    } else {
        apiService.bindphone(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    }
}
