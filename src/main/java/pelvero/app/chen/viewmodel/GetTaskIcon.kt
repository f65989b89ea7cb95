/*
 * Fetches the task icon data, choosing among four clients the same way as the user info request.
 * getVIPHost picks the VIP or regular host, and getPog() == 0 picks the Go client's taskIconV2
 * over taskIcon. Each branch sends data after CacheUtil.getMd5 with appContext and the api base
 * URL, then ApiService.toraw.
 */
package pelvero.app.chen.viewmodel

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TaskIconBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getTaskIcon(data: TreeMap<String, Any>): BaseBean<TaskIconBean>{
    return when{
        CacheUtil.getVIPHost() -> {
            when{
                // Only exactly 0 selects taskIconV2; every other value uses taskIcon.
                CacheUtil.getPog() == 0 -> {
                    apiServiceGoVIP.taskIconV2(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
                else -> {
                    apiServiceVIP.taskIcon(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
            }
        }
        else -> {
            when{
                CacheUtil.getPog() == 0 -> {
                    apiServiceGo.taskIconV2(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
                else -> {
                    apiService.taskIcon(ApiService.toraw(CacheUtil.getMd5(data, appContext , "https://api.sample-app.example/")))
                }
            }
        }
    }
}
