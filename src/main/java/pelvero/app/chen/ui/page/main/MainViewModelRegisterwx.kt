/*
 * Runs the registerwx request: the map goes through CacheUtil.getMd5 with the app context and a
 * fixed base address, then ApiService.toraw, and the suspended call returns a LoginBean wrapper.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

// Signs the parameters and posts them to the VIP host or the regular one.
suspend fun registerwx(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // The VIP flag is checked on each call, and both branches build an identical request body.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    } else {
        apiService.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    }
}
