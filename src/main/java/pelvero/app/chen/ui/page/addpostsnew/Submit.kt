/*
 * Same request path as singSubmit: the parameter map, app context and fixed base URL go through
 * CacheUtil.getMd5 and ApiService.toraw, and the result is sent to submiturl, returning
 * BaseBean<SubmitBean>.
 */
package pelvero.app.chen.ui.page.addpostsnew

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SubmitBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * As a suspend function it must run in a coroutine or another suspend function, and an exception
 * from submiturl reaches the caller because nothing here catches it.
 */
suspend fun submit(map: TreeMap<String, Any>): BaseBean<SubmitBean> {
    return if (CacheUtil.getVIPHost())
        apiServiceVIP.submiturl(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.service-host.example/"
                )
            )
        )
    else
        apiService.submiturl(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.service-host.example/"
                )
            )
        )
}
