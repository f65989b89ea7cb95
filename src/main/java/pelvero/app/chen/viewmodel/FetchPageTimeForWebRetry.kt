/*
 * Turns a JsonObject into JSON text with Gson and sends it to click on the VIP or regular update
 * service, then returns the reply.
 */
package pelvero.app.chen.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

/*
获取接口数据
*/




suspend fun fetchPageTimeForWebRetry(jo: JsonObject): BaseBean<Any> {
    return if (CacheUtil.getVIPHost()) {
        // The branches differ only in the service; both send the same body from
        // ApiService.torawWeb.
        updateServiceVIP.click(ApiService.torawWeb(Gson().toJson(jo)))
    }else {
        updateService.click(ApiService.torawWeb(Gson().toJson(jo)))
    }
}
