/*
 * Sends a change-topic call: the parameter map, the app context and a fixed base URL pass through
 * CacheUtil.getMd5, ApiService.toraw wraps the result, and the VIP or regular instance sends it,
 * returning a BaseBean with an untyped payload.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// The VIP host flag selects which service instance handles the request
suspend fun changeTopicRequest(map: TreeMap<String, Any>): BaseBean<Any> =
        if(CacheUtil.getVIPHost()){
            apiServiceVIP.changeTopic(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")) )
        }else{
            apiService.changeTopic(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/")) )
        }
