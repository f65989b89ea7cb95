/*
 * Sends a click report by passing the map, app context and base URL to CacheUtil.getMd5, then
 * wrapping the result with ApiService.toraw.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * CacheUtil.VIPHost is read on every call and picks updateServiceVIP or updateService.
 */
suspend fun StateViewModel.click(map: TreeMap<String, Any>) = if (CacheUtil.VIPHost) {
    updateServiceVIP.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
} else {
    updateService.click(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
}
