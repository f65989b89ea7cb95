/*
 * Sends an edit-sort request: CacheUtil.getMd5 turns the sorted map into the request parameters,
 * ApiService.toraw wraps them, and the VIP or regular service makes the suspending call.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

/**
 * Being suspend, this must run in a coroutine; an exception from the service call reaches the
 * caller, as nothing here catches it.
 */
suspend fun editSort(map: TreeMap<String, Any>): BaseBean<Any>{
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceVIP.editSort(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiService.editSort(ApiService.toraw(mapMd5))
    }
}
