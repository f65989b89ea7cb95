/*
 * Rebinds the WeChat account with the same body-building steps as the phone rebind, and also
 * returns a ChangeWxBean from the service that CacheUtil.VIPHost picks.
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

//换绑微信号码
suspend fun changeWx(map: TreeMap<String, Any>): BaseBean<ChangeWxBean> {
    // Because a TreeMap sorts its keys, the order in which the caller inserts parameters does not
    // change the iteration order getMd5 sees.
    return if (CacheUtil.VIPHost){
        apiServiceVIP.changeWx(ApiService.toraw(CacheUtil.getMd5(map, appContext,
            "https://api.appvendor.example/"
        )))
    } else apiService.changeWx(ApiService.toraw(CacheUtil.getMd5(map, appContext,
        "https://api.appvendor.example/"
    )))

}
