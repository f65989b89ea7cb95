/*
 * Suspending BookOtherViewModel extension that fetches a BookNewListBean. The key-sorted TreeMap
 * goes through CacheUtil.getMd5 with appContext and the base URL, is wrapped by ApiService.toraw,
 * and is sent to bookNewLst.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getBook(map: TreeMap<String, Any>): BaseBean<BookNewListBean> {
    // The flag is read on every call, so changing it switches clients from the next request on.
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.bookNewLst(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
    return apiService.bookNewLst(ApiService.toraw(CacheUtil.getMd5(map,appContext, "https://api.app.example/")))

}
