/*
 * Fetches the user info through one of four API clients. getVIPHost picks the VIP or the regular
 * host, and getPog() == 0 picks the Go client's getuserinfoV2 over getuserinfo. In every branch,
 * data is passed through CacheUtil.getMd5 with appContext and the api base URL, then through
 * ApiService.toraw, before the call.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getInfo(data: TreeMap<String, Any>): BaseBean<LoginBean> {
    return when{
        CacheUtil.getVIPHost() -> {
            when {
                // Only a value of exactly 0 selects the V2 endpoint; any other value uses the
                // older call.
                CacheUtil.getPog() == 0 -> {
                    apiServiceGoVIP.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
                else -> {
                    apiServiceVIP.getuserinfo(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
            }
        }
        else -> {
            when{
                CacheUtil.getPog() == 0 -> {
                    apiServiceGo.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
                else -> {
                    apiService.getuserinfo(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
            }
        }
    }
}
