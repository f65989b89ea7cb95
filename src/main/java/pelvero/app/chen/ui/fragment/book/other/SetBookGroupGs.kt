/*
 * Sends a setBookGroupGs request built from the given parameter map and returns the untyped
 * BaseBean response from whichever service is selected.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun setBookGroupGs(map: TreeMap<String, Any>): BaseBean<Any> {
    // When CacheUtil.getVIPHost() is true, the call goes to apiServiceVIP; otherwise apiService
    // receives the identical toraw-wrapped body.
    return if (CacheUtil.getVIPHost()) apiServiceVIP.setBookGroupGs(
        ApiService.toraw(
            CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
        )
    )
    else
        apiService.setBookGroupGs(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/")
            )
        )
}
