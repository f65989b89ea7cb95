/*
 * Fetches the full book list as BaseBean<BookNewListBean> through the bookAllList endpoint. It
 * chooses apiServiceVIP or apiService by CacheUtil.VIPHost after the map passes through
 * CacheUtil.getMd5 and ApiService.toraw.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun getAllBook(map: TreeMap<String, Any>): BaseBean<BookNewListBean> {
    // Unlike the Any-typed requests, the result is typed, so callers read the list without
    // casting.
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceVIP.bookAllList(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiService.bookAllList(ApiService.toraw(mapMd5))
    }
}
