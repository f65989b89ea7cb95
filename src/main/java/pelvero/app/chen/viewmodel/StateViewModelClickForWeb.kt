/*
 * Serializes the JsonObject with a fresh Gson and sends the JSON text, wrapped by
 * ApiService.torawWeb, to the click endpoint.
 */
package pelvero.app.chen.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.updateService
import pelvero.app.chen.network.updateServiceVIP
import pelvero.app.chen.utils.CacheUtil

/**
 * CacheUtil.VIPHost picks the VIP or regular update service.
 */
suspend fun StateViewModel.clickForWeb(jo: JsonObject) = if (CacheUtil.VIPHost) {
    updateServiceVIP.click(ApiService.torawWeb(Gson().toJson(jo)))
} else {
    updateService.click(ApiService.torawWeb(Gson().toJson(jo)))
}
