/*
 * Builds a request body from the parameter map and returns the untyped BaseBean response of the
 * setBookGroupGs method on the selected service.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun setBookTypeGroupGs(map: TreeMap<String, Any>): BaseBean<Any> {
    // The service is chosen per call from CacheUtil.getVIPHost(); the body is the getMd5 result
    // over map, appContext and the base URL, wrapped by toraw.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.setBookGroupGs(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.setBookGroupGs(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
