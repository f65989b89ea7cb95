/*
 * Requests a PortsDetailBean from the lookComment endpoint. The map, which TreeMap iterates in key
 * order, goes through CacheUtil.getMd5 with the app context and base URL, then through
 * ApiService.toraw.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.network.ApiService

suspend fun portsDetailRequest(map: TreeMap<String, Any>): BaseBean<PortsDetailBean> {
    // Uses the VIP client when getVIPHost returns true and the regular client otherwise.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.lookComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.lookComment(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
