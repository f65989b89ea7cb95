/*
 * Asks booksIsHold for a BaseBean<BooksIsHoldBean>, passing it the TreeMap after CacheUtil.getMd5
 * and ApiService.toraw. As a suspend function it must run inside a coroutine.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksIsHoldBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getBooksIsHold(map: TreeMap<String, Any>): BaseBean<BooksIsHoldBean> {
    // Only CacheUtil.getVIPHost at call time decides which client is used.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.booksIsHold(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))
    }
    return apiService.booksIsHold(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))

}
