/*
 * Sends the caller's map to registeruser and returns the BaseBean<LoginBean> response; its body
 * matches registerWithPhoneUserRequest and the number variants exactly, so they must change
 * together.
 */
package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

/**
 * Keys in the TreeMap reach getMd5 in sorted order; since nothing catches errors here, the caller
 * must handle failures of the service call.
 */
suspend fun BasePortFragmentViewModel.registerWithPhoneUserRequestAlt(map: TreeMap<String, Any>):BaseBean<LoginBean>  {

    // Only the client changes with VIPHost; the wrapped getMd5 result is the same body for both
    // branches.
    return if (CacheUtil.VIPHost) {

        apiServiceVIP.registeruser(
            ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.sample-host.example/"))
        )

    } else {

        apiService.registeruser(
            ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.sample-host.example/"))
        )

    }
}
