/*
 * Fetches banner data by passing the parameter map, the app context and a fixed base URL through
 * CacheUtil.getMd5, then through ApiService.toraw, before one of four service instances sends it.
 * Both flags are read again on every call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// The VIP host flag and the pog flag select which service instance handles the request
suspend fun bannerRequest(map: TreeMap<String, Any>) :  BaseBean<BannerBean> =
    if (CacheUtil.getVIPHost()) {
        // Only a pog value of exactly 0 picks a Go instance with configGo; any other value, such
        // as 1, uses config.
        if (CacheUtil.getPog() == 0) {
            apiServiceGoVIP.configGo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        } else {
             apiServiceVIP.config(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }
    } else {
        if (CacheUtil.getPog() == 0) {
            apiServiceGo.configGo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }else{
             apiService.config(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")))
        }
    }
