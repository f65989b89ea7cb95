/*
 * Issues the delete-book request: the parameter map goes through CacheUtil.getMd5 and
 * ApiService.toraw, then to apiServiceVIP when CacheUtil.VIPHost is true, otherwise to apiService.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun deleteBook(map: TreeMap<String, Any>): BaseBean<Any>{
    // The flag is read again on each call, so a change applies from the next request on.
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceVIP.deleteBook(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiService.deleteBook(ApiService.toraw(mapMd5))
    }
}
