/*
 * Fetches the book list by passing the query map through CacheUtil.getMd5 and ApiService.toraw,
 * then calling bookNewLst.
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

/**
 * Suspends, so it must be called from a coroutine; the TreeMap keeps parameter keys sorted.
 */
suspend fun submitBookAll(map: TreeMap<String, Any>): BaseBean<BookNewListBean> {

    // CacheUtil.VIPHost is read on every call, and the flag only picks the service, since both
    // branches send an identical body.
    return if (CacheUtil.VIPHost)
        apiServiceVIP.bookNewLst(
            ApiService.toraw(
                CacheUtil.getMd5(
                    map,
                    appContext, "https://api.example/"
                )
            )
        )
    else apiService.bookNewLst(
        ApiService.toraw(
            CacheUtil.getMd5(
                map,
                appContext, "https://api.example/"
            )
        )
    )


}
