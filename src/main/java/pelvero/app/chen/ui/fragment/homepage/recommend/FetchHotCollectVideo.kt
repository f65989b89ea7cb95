/*
 * Sends the collect-video request to the VIP or plain client, chosen only by CacheUtil.VIPHost;
 * pog is not checked and there is no go call here. The argument is CacheUtil.getMd5 over the map,
 * app context and base URL, wrapped by ApiService.toraw.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

internal suspend fun fetchHotCollectVideo(map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    return if (CacheUtil.VIPHost) {
        apiServiceVIP.collectVideo(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            )
        )
    } else {
        apiService.collectVideo(
            ApiService.toraw(
                CacheUtil.getMd5(map, appContext, "https://api.example/")
            )
        )
    }
}
