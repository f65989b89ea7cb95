package pelvero.app.chen.base

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext

/**
 * Same payinfo request as payinfoRequest. The VIP host flag is checked on each call, not kept here.
 */
suspend fun payinfoRequestAlt(map: TreeMap<String, Any>): BaseBean<PayInfoBean> =
    //是否是vip域名
    if (CacheUtil.getVIPHost()){
        apiServiceVIP.payinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }else{
        apiService.payinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
    }
