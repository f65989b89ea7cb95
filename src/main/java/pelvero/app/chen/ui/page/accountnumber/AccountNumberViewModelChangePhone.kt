/*
 * Rebinds the phone number: CacheUtil.getMd5 and ApiService.toraw turn the map into a request
 * body, which goes to the VIP or normal service and yields a ChangeWxBean.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// 换绑手机号码
suspend fun changePhone(map: TreeMap<String, Any>): BaseBean<ChangeWxBean> {
    // The body is built inside each branch, so getMd5 runs once per call, whichever service is
    // used.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext,
            "https://api.appvendor.example/"
        )))
    } else apiService.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext,
        "https://api.appvendor.example/"
    )))

}
