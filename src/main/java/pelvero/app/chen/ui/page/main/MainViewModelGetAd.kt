/*
 * Fetches the page alert, returned as a RecommendBean, through the pageAlert endpoint. The sorted
 * map goes through the shared getMd5 and toraw chain first.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getAdRequest(map: TreeMap<String,Any>): BaseBean<RecommendBean> {
        // The function name says ad, but the endpoint called is pageAlert on whichever client the
        // VIP flag selects.
        return if (CacheUtil.getVIPHost()){
            apiServiceVIP.pageAlert(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }else{
            apiService.pageAlert(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }
    }
