/*
 * Fetches the user's profile as a LoginBean by choosing among four services using two flags.
 * CacheUtil.VIPHost picks the VIP or normal host, and CacheUtil.pog picks getuserinfoV2 on the Go
 * services or getuserinfo on the others. The body is built the same way on every path.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

// 获取个人信息
suspend fun getInfo(map: TreeMap<String, Any>): BaseBean<LoginBean> {
    return if (CacheUtil.VIPHost){
        // Only a pog of exactly 0 selects getuserinfoV2; any other value, negatives included,
        // falls back to getuserinfo.
        if (CacheUtil.pog==0){
            apiServiceGoVIP.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext,
                "https://api.appvendor.example/"
            )))
        } else{
            apiServiceVIP.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext,
                "https://api.appvendor.example/"
            )))
        }
    } else{
        // This is the same pog test as in the VIP branch; for example, VIPHost false with pog 0
        // calls apiServiceGo.getuserinfoV2.
        if (CacheUtil.pog==0){
            apiServiceGo.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext,
                "https://api.appvendor.example/"
            )))
        } else{
            apiService.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext,
                "https://api.appvendor.example/"
            )))
        }
    }

}
