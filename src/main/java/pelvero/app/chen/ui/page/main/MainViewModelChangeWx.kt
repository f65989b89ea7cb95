/*
 * Wraps the changeWx call. The key-sorted map, the app context and a fixed base URL go to
 * CacheUtil.getMd5, and that result passes through ApiService.toraw into the endpoint.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun changeWxRequest(map: TreeMap<String,Any>): BaseBean<ChangeWxBean> {
        // The VIP flag is checked on every call rather than once, so its latest value picks the
        // client.
        return if (CacheUtil.getVIPHost()){
            apiServiceVIP.changeWx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }else{
            apiService.changeWx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }
    }
