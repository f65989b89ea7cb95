/*
 * Sends the parameter map to the setBookGroupGs endpoint, the same one bookAllSetBookGroupGs uses,
 * on the VIP or the regular service depending on CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookAllSetBookTypeGroupGs(
    map: TreeMap<String, Any>
): BaseBean<Any> {
    if (CacheUtil.VIPHost) {
        return apiServiceVIP.setBookGroupGs(
            (ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            ))
        )
    }

    // Reached only when VIPHost is false, and the request is built exactly as in the VIP branch.
    return apiService.setBookGroupGs(
        (ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.example/")
        ))
    )

}
