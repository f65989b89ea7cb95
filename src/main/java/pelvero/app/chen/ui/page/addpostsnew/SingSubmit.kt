/*
 * Sends the parameter map to submiturl and returns the BaseBean<SubmitBean> reply. The map, the
 * app context and a fixed base URL pass through CacheUtil.getMd5 and then ApiService.toraw to form
 * the single argument.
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

suspend fun singSubmit(map: TreeMap<String, Any>): BaseBean<SubmitBean> {
    // A true getVIPHost picks apiServiceVIP and false picks apiService; the argument is built the
    // same way either way.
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
