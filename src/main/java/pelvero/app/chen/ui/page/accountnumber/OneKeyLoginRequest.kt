/*
 * Sends a one-key login call and returns the LoginBean response, choosing the VIP or regular
 * client the same way as the other request functions here.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * A TreeMap keeps its keys sorted by natural order when CacheUtil.getMd5 reads them.
 */
suspend fun oneKeyLoginRequest(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    } else {
        apiService.oneKeyLogin(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
}
