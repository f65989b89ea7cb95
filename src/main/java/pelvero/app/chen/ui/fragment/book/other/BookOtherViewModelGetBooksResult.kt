/*
 * Sends the key-sorted parameter map to booksResult and returns the BaseBean<BooksResultBean>. The
 * map is first processed by CacheUtil.getMd5 with appContext and the base URL, then wrapped by
 * ApiService.toraw.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksResultBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getBooksResult(map: TreeMap<String, Any>): BaseBean<BooksResultBean> {
    // True selects apiServiceVIP; the fallback return uses apiService with an identical argument.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.booksResult(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))
    }
    return apiService.booksResult(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))

}
