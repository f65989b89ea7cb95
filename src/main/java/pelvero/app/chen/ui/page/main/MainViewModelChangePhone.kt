/*
 * Wraps the changePhone call, which returns a ChangeWxBean payload. The same getMd5 and toraw
 * chain as the other requests turns the sorted map into its argument.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun changePhoneRequest(map: TreeMap<String,Any>): BaseBean<ChangeWxBean> {
        // Only the choice of apiServiceVIP or apiService depends on the flag; the argument is
        // built the same way in both branches.
        return if (CacheUtil.getVIPHost()){
            apiServiceVIP.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }else{
            apiService.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }
    }
