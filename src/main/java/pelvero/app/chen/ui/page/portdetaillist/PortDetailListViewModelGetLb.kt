/*
 * Returns BaseBean<PortsDetailBean> from lookCommentDetail on either client; getLb and that
 * endpoint have different names, so trace callers and the service method separately.
 */
package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * Suspends, so it must be called from a coroutine; each branch rebuilds the body from the map, and
 * only one branch runs.
 */
suspend fun getLb(map:TreeMap<String, Any>): BaseBean<PortsDetailBean> {
    if (CacheUtil.getVIPHost()){
        return apiServiceVIP.lookCommentDetail(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
    return apiService.lookCommentDetail(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext,
                "https://api.app.example/"
            )
        )
    )
}
