package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/** Reports a share of a tool: the signed parameters go to shareTools on the VIP host or the normal one. */
suspend fun shareTools(map: TreeMap<String, Any>): BaseBean<Any> {
    val body = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/"))
    return if (CacheUtil.getVIPHost()) apiServiceVIP.shareTools(body) else apiService.shareTools(body)
}
