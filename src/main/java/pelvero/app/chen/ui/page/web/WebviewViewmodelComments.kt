/*
 * Fetches comments as a CommentsBean wrapper from whichever client the VIP-host flag selects.
 */
package pelvero.app.chen.ui.page.web

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

/**
 * The TreeMap keeps the caller's parameters in key order before they reach getMd5, and the same
 * base URL is passed on both branches.
 */
suspend fun comments(map: TreeMap<String,Any>): BaseBean<CommentsBean> {
    if (CacheUtil.getVIPHost()) {
        return apiServiceVIP.comments(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
    }else{
        return apiService.comments(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.service.example/")))
    }
}
