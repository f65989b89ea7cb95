/*
 * Sends a choose-account-book-format request built from the caller's parameter map.
 * CacheUtil.VIPHost picks the VIP or the regular service, and the TreeMap keeps the keys sorted
 * before CacheUtil.getMd5 processes them.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun chooseAccountBookFormat(map: TreeMap<String, Any>): BaseBean<Any>{
    // Both branches prepare the map the same way; only the service object that receives it
    // differs.
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceVIP.chooseAccountBookFormat(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiService.chooseAccountBookFormat(ApiService.toraw(mapMd5))
    }
}
