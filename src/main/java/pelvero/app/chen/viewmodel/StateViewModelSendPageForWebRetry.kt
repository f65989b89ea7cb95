package pelvero.app.chen.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

/**
 * This is identical to sendPageForWeb: the Gson text of jo goes through torawWeb to click, on
 * whichever host VIPHost selects.
 */
suspend fun sendPageForWebRetry(jo: JsonObject): BaseBean<Any> {


    if (CacheUtil.VIPHost) {
        return updateServiceVIP.click(
            ApiService.torawWeb(
                Gson().toJson(
                    jo
                )
            )
        )
    } else {
        return updateService.click(
            ApiService.torawWeb(
                Gson().toJson(
                    jo
                )
            )
        )
    }
}
