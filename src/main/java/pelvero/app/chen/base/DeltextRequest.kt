/*
 * Sends a deltext call built from the parameter map, choosing the VIP or regular service by
 * CacheUtil.getVIPHost().
 */
package pelvero.app.chen.base

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun deltextRequest(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    return if (CacheUtil.getVIPHost()) {
        // Both branches build an identical request body with getMd5 then toraw; only the target
        // service differs.
        apiServiceVIP.deltext(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
    } else {
        apiService.deltext(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.jiucaishuo.com/")))
    }

}
