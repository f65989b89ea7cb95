/*
 * Creates an order through the VIP or regular API service, chosen by CacheUtil.VIPHost, and
 * returns the service's BaseBean result.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import java.util.TreeMap

/**
 * The TreeMap keeps its keys sorted, and CacheUtil.getMd5 receives that ordered map together with
 * appContext and the base URL.
 */
suspend fun  createOrder( map: TreeMap<String, Any>): BaseBean<HotStatesBean> {
    return if (CacheUtil.VIPHost){
        apiServiceVIP.createOrder(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        apiService.createOrder(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
