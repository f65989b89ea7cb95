/*
 * Posts a comment report: the parameter map goes through CacheUtil.getMd5 with the app context and
 * a fixed string, is wrapped by ApiService.toraw, and is sent by one of two service clients.
 */
package pelvero.app.chen.ui.page.portdetaillist

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun commentReport(map:TreeMap<String, Any>): BaseBean<Any> {
    // True sends through the VIP client; false falls through to apiService with an identical body.
    if (CacheUtil.getVIPHost()){
        return apiServiceVIP.commentReport(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.app.example/"
                )
            )
        )
    }
    return apiService.commentReport(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext,
                "https://api.app.example/"
            )
        )
    )
   }
