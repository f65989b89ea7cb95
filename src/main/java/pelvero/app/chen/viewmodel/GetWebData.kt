/*
 * Fetches the raw body at ApiService.WEB_URL as a String through apiService.
 */
package pelvero.app.chen.viewmodel

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService

suspend fun getWebData(): String{
    return apiService.getWeb(ApiService.WEB_URL)
}
