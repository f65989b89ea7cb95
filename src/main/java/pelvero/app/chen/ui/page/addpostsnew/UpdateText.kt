/*
 * Posts the parameter map to updateText through either the VIP or the normal client, after turning
 * it into one argument with CacheUtil.getMd5 and ApiService.toraw.
 */
package pelvero.app.chen.ui.page.addpostsnew

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun updateText(map :TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    // getVIPHost is read on every call, so after the setting changes the next call uses the other
    // client.
    return if (CacheUtil.getVIPHost())
        apiServiceVIP.updateText(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext,
                    "https://api.service-host.example/"
                )
            )
        )
    else
        apiService.updateText(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map, appContext, "https://api.service-host.example/"
                )
            )
        )
}
