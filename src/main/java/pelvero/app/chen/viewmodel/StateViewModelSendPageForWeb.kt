/*
 * Sends a JSON object to the click endpoint on whichever host CacheUtil.VIPHost selects. A new
 * Gson instance serializes jo, and ApiService.torawWeb wraps the result. There is no getMd5 step,
 * unlike the map-based senders.
 */
package pelvero.app.chen.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

suspend fun sendPageForWeb(jo: JsonObject): BaseBean<Any> {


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
