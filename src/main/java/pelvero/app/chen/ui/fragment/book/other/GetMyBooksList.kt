/*
 * Calls the mybooks endpoint and returns its BaseBean holding an ArrayList of MyBooksData,
 * choosing the VIP or the regular service on each call.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MyBooksData
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getMyBooksList(map: TreeMap<String, Any>): BaseBean<ArrayList<MyBooksData>> {
    // The host flag is read on every call, so changing it affects the next request; both branches
    // send the same body built from map.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.mybooks(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.mybooks(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
