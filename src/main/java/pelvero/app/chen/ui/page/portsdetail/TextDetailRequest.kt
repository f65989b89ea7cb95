/*
 * Fetches a TextDetailBean from the textdetail endpoint with the same client choice as the other
 * requests: apiServiceVIP when CacheUtil.getVIPHost() is true, apiService otherwise.
 */
package pelvero.app.chen.ui.page.portsdetail

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import pelvero.app.chen.network.ApiService

//主贴详情
suspend fun textDetailRequest(map: TreeMap<String, Any>): BaseBean<TextDetailBean> {
    return if (CacheUtil.getVIPHost()) {
        apiServiceVIP.textdetail(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        apiService.textdetail(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }
}
