/*
 * Suspending BookOtherViewModel extension that builds the request body from the parameter map via
 * CacheUtil.getMd5 and ApiService.toraw, then calls booksEffect and returns its
 * BaseBean<BooksEffectBean>.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksEffectBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getBooksEffect(map: TreeMap<String, Any>): BaseBean<BooksEffectBean> {
    // A true VIP flag routes to apiServiceVIP and false to apiService; both get the same body, and
    // nothing catches failures, so they reach the caller.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.booksEffect(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))
    }
    return apiService.booksEffect(ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.app.example/")))

}
