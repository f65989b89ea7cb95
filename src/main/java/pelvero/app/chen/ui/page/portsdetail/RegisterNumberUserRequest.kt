/*
 * Registers a user through the registeruser endpoint and returns a LoginBean. It picks the VIP or
 * regular client from CacheUtil.getVIPHost() and sends the map processed by CacheUtil.getMd5 and
 * ApiService.toraw.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.network.ApiService

suspend fun registerNumberUserRequest(
    map: TreeMap<String, Any>
): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
