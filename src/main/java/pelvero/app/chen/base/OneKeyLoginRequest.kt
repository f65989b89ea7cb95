/*
 * Performs a one-key login request, selecting apiServiceVIP or apiService from
 * CacheUtil.getVIPHost(). The parameter map is combined with the app context and base URL by
 * CacheUtil.getMd5, then converted by ApiService.toraw.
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

suspend fun oneKeyLoginRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    // The flag is evaluated at call time, and the returned BaseBean wraps a LoginBean from
    // whichever instance was chosen. This suspend function must run inside a coroutine.
    if(CacheUtil.getVIPHost()) {
        return apiServiceVIP.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else {
        return apiService.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
