/*
 * Registers a user by passing the sorted parameter map, with the app context and a fixed base
 * address, through CacheUtil.getMd5 and then ApiService.toraw, and awaiting registeruser on the
 * chosen service.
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
suspend fun registeruser(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // The VIP flag is read on every call, and the two branches differ only in the target service.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app-backend.example/")))
    }
}
