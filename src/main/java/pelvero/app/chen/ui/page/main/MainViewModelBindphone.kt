/*
 * Wraps the bindphone call. The key-sorted map, the app context and a fixed base URL go to
 * CacheUtil.getMd5, and that result passes through ApiService.toraw into the endpoint.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bindphoneRequest(map: TreeMap<String,Any>): BaseBean<WxBoundBean> {
        // The VIP flag is read anew on each call, so either client may serve it; both branches
        // send an identical argument.
        return if (CacheUtil.getVIPHost()){
            apiServiceVIP.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }else{
            apiService.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }
    }
