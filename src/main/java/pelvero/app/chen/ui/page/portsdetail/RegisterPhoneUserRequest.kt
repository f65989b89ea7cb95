/*
 * Has the same body as registerNumberUserRequest: the same registeruser endpoint, host choice and
 * map processing. Whatever tells the two kinds of registration apart must come from the map the
 * caller passes.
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

suspend fun registerPhoneUserRequest(
    map: TreeMap<String, Any>
): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
