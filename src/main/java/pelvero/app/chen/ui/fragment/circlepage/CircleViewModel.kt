/*
 * Loads the circle page's theme from the server and keeps it beside two fixed tab labels.
 * getCircleTheme builds a parameter map, signs it with getMd5, and sends it through either the VIP
 * or the regular API client, chosen by the cached host setting. The resulting ResultState is
 * posted into theme for observers.
 */
package pelvero.app.chen.ui.fragment.circlepage

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CircleThemeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class CircleViewModel : BaseViewModel() {

    var time: Long = 0L
    var theme = MutableLiveData<ResultState<BaseBean<CircleThemeBean>>>()
    var tab_name= arrayListOf("动态", "发现")

    fun getCircleTheme() {

       // A TreeMap iterates its keys in sorted order, so the parameters reach getMd5 in key order.
       val map = TreeMap<String, Any>()
        // When no user is cached, an empty authtoken is sent rather than the request being
        // skipped.
        map["authtoken"] = if (CacheUtil.getUser()==null) "" else CacheUtil.getUser()!!.authtoken
        // Both the success and the error result are delivered through the theme LiveData.
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.theme(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
            } else {
                apiService.theme(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
            }
        }, theme)

    }

}
