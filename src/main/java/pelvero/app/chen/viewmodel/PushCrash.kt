/*
 * Posts a raw JSON string to sendCrash on apiServiceVIP or apiService, as CacheUtil.getVIPHost()
 * picks, and returns the BaseBean reply.
 */
package pelvero.app.chen.viewmodel

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/*
获取接口数据
*/
suspend fun pushCrash(json: String): BaseBean<Any> {
    return if (CacheUtil.getVIPHost()) {
        // The string goes out unchanged in a request body typed application/json, and nothing here
        // parses or checks it.
        apiServiceVIP.sendCrash(RequestBody.create("application/json;charset=UTF8".toMediaTypeOrNull(), json))
    }else {
        apiService.sendCrash(RequestBody.create("application/json;charset=UTF8".toMediaTypeOrNull(), json))
    }
}
