/*
 * Calls the ownerOnly endpoint with the caller's request fields and returns its
 * BaseBean<HotStatesBean> response, sending the call through the VIP or the regular client
 * depending on a cached flag.
 */
package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

/**
 * TreeMap hands its entries to getMd5 in sorted key order; nothing catches errors here, so
 * exceptions from the service call reach the caller.
 */
suspend fun BasePortFragmentViewModel.ownerOnlyRequest(map: TreeMap<String, Any>):BaseBean<HotStatesBean>  {

    // VIPHost is read on every call, and only the client changes: both branches build the body the
    // same way, with the same base URL.
    return if (CacheUtil.VIPHost) {

        apiServiceVIP.ownerOnly(
            ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.sample-host.example/"))
        )

    } else {

        apiService.ownerOnly(
            ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.sample-host.example/"))
        )

    }
}
