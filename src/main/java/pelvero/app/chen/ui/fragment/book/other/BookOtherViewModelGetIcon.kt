/*
 * Loads a BaseBean<IconBean> from iconList, running the map through CacheUtil.getMd5 and
 * ApiService.toraw. CacheUtil.getVIPHost chooses the client.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun BookOtherViewModel.getIcon(map: TreeMap<String, Any>): BaseBean<IconBean> {
    if (CacheUtil.getVIPHost()) {
        // Both branches pass getMd5 the same base URL string; only the client differs.
        return apiServiceVIP.iconList(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
    return apiService.iconList(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))

}
