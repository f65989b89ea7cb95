/*
 * Registers a user exactly as registerWithNumberUser does: the map passes through CacheUtil.getMd5
 * with the app context and a base URL, then through ApiService.toraw, and goes to registeruser.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun PortDetailListViewModel.registerWithPhoneUser(maplogin: TreeMap<String, Any>): BaseBean<LoginBean> {
    // getVIPHost only chooses the client, and the body is the same either way.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(maplogin, appContext, "https://api.service.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(maplogin, appContext, "https://api.service.example/")))
    }
}
