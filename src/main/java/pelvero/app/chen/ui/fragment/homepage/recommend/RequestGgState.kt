/*
 * Suspends on the ggState API call, passing a digest of the parameter map that CacheUtil.getMd5
 * builds and ApiService.toraw converts.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * TreeMap keeps the keys sorted, so the same parameters reach getMd5 in the same order.
 */
suspend fun requestGgState(map: TreeMap<String, Any>) = apiService
    .ggState(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
