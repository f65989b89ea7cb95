/*
 * Calls the bindwx endpoint and returns its WxBoundBean wrapper. The cached VIP-host flag picks
 * apiServiceVIP or apiService, and both paths pass the parameter map through CacheUtil.getMd5 and
 * ApiService.toraw in the same way.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bindwx(map: TreeMap<String,Any>): BaseBean<WxBoundBean> {
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.bindwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        return apiService.bindwx(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.service.example/")))
    }
}
