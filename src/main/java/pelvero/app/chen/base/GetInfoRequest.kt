/*
 * Fetches user info as a BaseBean<LoginBean>, picking one of four service and endpoint pairs from
 * two CacheUtil flags, with the same request body on every path.
 */
package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getInfoRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {

    return if (CacheUtil.getVIPHost()) {
        // When pog is 0 the Go VIP service's getuserinfoV2 is used; any other value uses
        // getuserinfo on the VIP service.
        if (CacheUtil.pog == 0) {
            apiServiceGoVIP.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
        } else {
            apiServiceVIP.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
        }
    } else {
        // Same pog rule as above, applied to the non-VIP Go and regular services.
        if (CacheUtil.pog == 0) {
            apiServiceGo.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
        } else {
            apiService.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
        }
    }
}
