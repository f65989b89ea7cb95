/*
 * Fetches the medal alert through the medalAlert endpoint and returns a MedalAlertBean. The sorted
 * map goes through the shared getMd5 and toraw chain first.
 */
package pelvero.app.chen.ui.page.main

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MedalAlertBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

suspend fun getMedalRequest(map: TreeMap<String,Any>): BaseBean<MedalAlertBean> {
        // The getMd5 and toraw chain runs inside the chosen branch, so it runs exactly once per
        // call.
        return if (CacheUtil.getVIPHost()){
            apiServiceVIP.medalAlert(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }else{
            apiService.medalAlert(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
        }
    }
