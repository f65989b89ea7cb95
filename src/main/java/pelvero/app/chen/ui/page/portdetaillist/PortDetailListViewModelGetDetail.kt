/*
 * Fetches a text detail as BaseBean<TextDetailBean> through apiService.textdetail or
 * apiServiceVIP.textdetail, chosen by CacheUtil.getVIPHost.
 */
package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * The TreeMap keeps parameters in key order whatever order the caller inserted them, before getMd5
 * receives the map.
 */
suspend fun getDetail(map:TreeMap<String, Any>): BaseBean<TextDetailBean> {
    if (CacheUtil.getVIPHost()){
        return apiServiceVIP.textdetail(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
    // Reached only when getVIPHost returns false.
    return apiService.textdetail(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext,
                "https://api.app.example/"
            )
        )
    )
}
