/*
 * Calls the setOptional endpoint with a body built from the parameter map and returns the BaseBean
 * of BookOptionalBean that the service sends back.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookOptionalBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun setOptional(map: TreeMap<String, Any>): BaseBean<BookOptionalBean> {
    // A true getVIPHost() result sends the request through apiServiceVIP, and false sends it
    // through apiService; each path applies getMd5 and then toraw to the same map.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.setOptional(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.setOptional(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
