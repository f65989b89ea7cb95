package pelvero.app.chen.ui.page.accountnumber

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getApiService
import pelvero.app.chen.network.getApiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * The TreeMap keeps parameters in key order before getMd5; both hosts receive the same payload.
 */
suspend fun sendcode(map: TreeMap<String, Any>): BaseBean<ArrayList<Objects>> {
    if (CacheUtil.getVIPHost()) {
        return getApiServiceVIP().sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    } else {
        return getApiService().sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }

}
