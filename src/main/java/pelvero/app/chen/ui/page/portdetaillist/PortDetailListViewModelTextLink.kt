/*
 * Requests text-link data by handing the map straight to ApiService.toraw, with no getMd5 step,
 * unlike the other calls here.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import java.util.TreeMap

suspend fun PortDetailListViewModel.textLink(maplogin: TreeMap<String, Any>): BaseBean<TextLinkBean> {
    // getVIPHost picks the client, as in the other calls.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.textLink(ApiService.toraw(maplogin))
    } else {
        apiService.textLink(ApiService.toraw(maplogin))
    }
}
