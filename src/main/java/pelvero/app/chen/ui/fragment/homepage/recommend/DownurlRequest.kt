/*
 * Fetches download-URL data as an OldDownUrlBean: the parameter map passes through
 * CacheUtil.getMd5 with the app context and fixed base URL, then ApiService.toraw, and one of four
 * service instances sends it.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// The VIP host flag and the pog flag select which service instance handles the request
suspend fun downurlRequest(map: TreeMap<String, Any>) :  BaseBean<OldDownUrlBean> =
    if (CacheUtil.getVIPHost()) {
        // A pog value of 0 calls olddownurlV2 on a Go instance and any other value calls
        // olddownurl, so both endpoints must return a type that fits BaseBean<OldDownUrlBean> for
        // this if-expression to compile.
        if (CacheUtil.getPog() == 0)
        {
            apiServiceGoVIP.olddownurlV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }
        else{
            apiServiceVIP.olddownurl(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }
    } else {
        if (CacheUtil.getPog() == 0) {
            apiServiceGo.olddownurlV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }else{
            apiService.olddownurl(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }
    }
