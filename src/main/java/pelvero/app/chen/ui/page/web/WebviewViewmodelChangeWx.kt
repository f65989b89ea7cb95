/*
 * Sends a changeWx request and returns its ChangeWxBean result. Only the client differs between
 * the VIP and regular branches, so a change to the parameter handling must be made in both calls
 * to keep them matching.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun changeWx(map: TreeMap<String,Any>): BaseBean<ChangeWxBean> {
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.changeWx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        return apiService.changeWx(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.service.example/")))
    }
}
