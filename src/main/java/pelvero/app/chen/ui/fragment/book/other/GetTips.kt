/*
 * Calls the myEquity endpoint and returns its BaseBean of BookTimeBean, sending the request
 * through either the VIP or the regular API service.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getTips(map: TreeMap<String, Any>): BaseBean<BookTimeBean> {
    // The map, the app context and the base URL go through CacheUtil.getMd5, and ApiService.toraw
    // wraps the result as the request body.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.myEquity(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.myEquity(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
