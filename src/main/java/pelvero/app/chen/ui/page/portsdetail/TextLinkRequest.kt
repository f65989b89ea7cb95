/*
 * Fetches a TextLinkBean through textLink, using apiServiceVIP when CacheUtil.getVIPHost is true
 * and apiService otherwise.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

suspend fun textLinkRequest(
    map: TreeMap<String, Any>
): BaseBean<TextLinkBean> {
    return if (CacheUtil.getVIPHost()) {
        // The map is handed to ApiService.toraw as is, with no CacheUtil.getMd5 step.
        apiServiceVIP.textLink(ApiService.toraw(map))
    } else {
        apiService.textLink(ApiService.toraw(map))
    }
}
