/*
 * Calls the myEquity endpoint and returns a BookTimeBean response, sending it to the VIP or the
 * regular service depending on CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun bookAllGetTips(
    map: TreeMap<String, Any>
): BaseBean<BookTimeBean> {
    // The request body is the map passed through CacheUtil.getMd5 together with the app context
    // and base URL, then wrapped by ApiService.toraw; both branches build it this way.
    if (CacheUtil.VIPHost) {
        return apiServiceVIP.myEquity(
            (ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            ))
        )
    }

    return apiService.myEquity(
        (ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.example/")
        ))
    )

}
