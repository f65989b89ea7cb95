/*
 * Fetches messages as a BaseBean<HotStatesBean> by choosing one of four service objects from two
 * CacheUtil values read on each call. The request map goes through CacheUtil.getMd5 with the app
 * context and a fixed base address, then through ApiService.toraw. That result is passed unchanged
 * to the chosen endpoint, so only the target differs between branches.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun MainViewModel.getMsg(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    return if (CacheUtil.vipHost) {
        val pog: Int = CacheUtil.pog
        // Only a pog of exactly 1 selects getMsg; every other value, such as 0 or 2, falls through
        // to getMsgGo on apiServiceGoVIP.
        if (pog == 1)
            apiServiceVIP.getMsg(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        else
            apiServiceGoVIP.getMsgGo(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
    } else {
        val pog: Int = CacheUtil.pog
        // This uses the same pog split as the VIP branch, but calls apiService and apiServiceGo
        // instead.
        if (pog == 1)
            apiService.getMsg(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
        else
            apiServiceGo.getMsgGo(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.app.example/"
                    )
                )
            )
    }
}
