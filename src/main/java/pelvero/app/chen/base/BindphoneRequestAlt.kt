/*
 * Signs the key-sorted parameters with CacheUtil.getMd5, converts them with ApiService.toraw and
 * posts them to bindphone, returning the server's BaseBean of WxBoundBean.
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

/**
 * Same as bindphoneRequest: signed TreeMap parameters posted to bindphone, using apiServiceVIP whenever
 * CacheUtil.VIPHost is true.
 */
suspend fun bindphoneRequestAlt(map: TreeMap<String, Any>): BaseBean<WxBoundBean>{
    // VIPHost is read on every call, so a host switch applies from the next request; both branches
    // send the same body.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.bindphone(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    } else {
        apiService.bindphone(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
    }
}
