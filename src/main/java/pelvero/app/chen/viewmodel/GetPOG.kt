/*
 * Loads the global POGBean config from a fixed JSON URL through apiService.
 */
package pelvero.app.chen.viewmodel

import pelvero.app.chen.model.POGBean
import pelvero.app.chen.network.apiService

suspend fun getPOG(): POGBean{
    return apiService.getPOG("https://config.sample-app.example/index/global.json")
}
