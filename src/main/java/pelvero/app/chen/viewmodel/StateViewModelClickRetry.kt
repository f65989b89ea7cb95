/*
 * Same request as click: the map goes through getMd5 and toraw, and there is no retry loop.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * CacheUtil.VIPHost picks updateServiceVIP or updateService.
 */
suspend fun StateViewModel.clickRetry(map: TreeMap<String, Any>) = if (CacheUtil.VIPHost) {
    updateServiceVIP.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
} else {
    updateService.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
