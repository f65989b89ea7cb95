/*
 * Top-level function, not a StateViewModel extension, that builds its request the way click does.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * Goes to apiService or apiServiceVIP rather than the update services, chosen by
 * CacheUtil.VIPHost.
 */
suspend fun closeTaskIcon(map: TreeMap<String, Any>) = if (CacheUtil.VIPHost) {
        apiServiceVIP.closeTaskIcon(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.closeTaskIcon(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
