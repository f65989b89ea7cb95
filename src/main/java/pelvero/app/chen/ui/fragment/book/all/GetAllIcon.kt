/*
 * Fetches the icon list through abIndexAllIconList on apiServiceGo or apiServiceGoVIP, not on the
 * services the other requests use. The sorted map gets the same getMd5 and toraw steps first.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

suspend fun getAllIcon(map: TreeMap<String, Any>): BaseBean<IconBean> {
    // The same VIPHost flag picks between the two Go services.
    return if (CacheUtil.VIPHost) {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceGoVIP.abIndexAllIconList(ApiService.toraw(mapMd5))
    } else {
        val mapMd5 = CacheUtil.getMd5(map, appContext, "https://api.app.example/")
        apiServiceGo.abIndexAllIconList(ApiService.toraw(mapMd5))
    }
}
