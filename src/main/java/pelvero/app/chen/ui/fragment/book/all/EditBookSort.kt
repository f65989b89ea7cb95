/*
 * Sends an edit-book-sort request by the same steps as the other calls here: the sorted map goes
 * into CacheUtil.getMd5 with the app context and base URL, and ApiService.toraw wraps the result.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun editBookSort(map: TreeMap<String, Any>): BaseBean<Any>{
    // VIPHost only selects the service; the response is returned as received, typed BaseBean<Any>.
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceVIP.editBookSort(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiService.editBookSort(ApiService.toraw(mapMd5))
    }
}
