/*
 * Submits the parameter map to setBookGs on the VIP or the regular service, chosen by
 * CacheUtil.VIPHost at call time.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookAllSetBookGs(
    map: TreeMap<String, Any>
): BaseBean<Any> {
    // The TreeMap keeps its keys in sorted order, so both branches see the parameters in the same
    // order.
    if (CacheUtil.VIPHost) {
        return apiServiceVIP.setBookGs(
            (ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            ))
        )
    }
    return apiService.setBookGs(
        (ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.example/")
        ))
    )

}
