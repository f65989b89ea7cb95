/*
 * Sends a phone registration, again through registeruser; its code matches
 * registerWithNumberUserRequest and the two differ only in name.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun registerWithPhoneUserRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // When the VIP flag is true the request goes to apiServiceVIP, and otherwise to apiService,
    // with an identical body.
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
