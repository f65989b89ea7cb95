/*
 * Sends a one-key login call to either the VIP or the regular service instance, decided by a
 * cached flag. The sorted map is transformed by CacheUtil.getMd5 and ApiService.toraw first.
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun oneKeyLoginRequestAlt(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // Only the target service differs between the branches. Exceptions from the network call are
    // not caught here and propagate to the caller.
    if(CacheUtil.getVIPHost()) {
        return apiServiceVIP.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else {
        return apiService.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
