/*
 * Fetches the book list from the bookNewLst endpoint, using the VIP service when CacheUtil.VIPHost
 * is true and the regular service otherwise, with the request built the same way on both paths.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookAllGetBook( map: TreeMap<String, Any>
): BaseBean<BookNewListBean> {
    // VIPHost is read on every call, so a change to it applies from the next request on.
    if (CacheUtil.VIPHost) {
        return apiServiceVIP.bookNewLst(
            (ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            ))
        )
    }

    return apiService.bookNewLst(
        (ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.example/")
        ))
    )


}
