/*
 * Sends the one-key phone login and the WeChat sign-in requests. Each method collects its
 * parameters in a sorted map, passes the map through CacheUtil.getMd5 and ApiService.toraw, and
 * sends the result through apiServiceVIP or apiService depending on CacheUtil.getVIPHost. Each
 * outcome is posted as a ResultState into its own LiveData.
 */
package pelvero.app.chen.ui.page.login.onekey

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class LoginViewModel : BaseViewModel() {
    var phone = StringLiveData()
    var type = StringLiveData()
    var onlyLogin = false
    /**
     * Receives the result of oneKeyLogin, while loginwx below receives that of registerwx, so
     * observers can tell the two flows apart.
     */
    var login = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    fun oneKeyLogin(phone_token: String) {
        // TreeMap keeps its keys sorted, so the parameters reach getMd5 in the same key order on
        // every call.
        val uid = TreeMap<String, Any>()
        uid["phone_token"] = phone_token
        uid["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({
            // The request body is built identically in both branches; only the service that sends
            // it depends on the host flag.
            if (CacheUtil.getVIPHost()) {
                val rb = ApiService.toraw(CacheUtil.getMd5(uid, appContext, "https://api.fundapp.example/"))
                apiServiceVIP.oneKeyLogin(rb)
            } else {
                val rb = ApiService.toraw(CacheUtil.getMd5(uid, appContext, "https://api.fundapp.example/"))
                apiService.oneKeyLogin(rb)
            }
        }, login)
    }

    fun registerwx(code: String) {
        val uid = TreeMap<String, Any>()
        uid["wx_type"] = "2"
        uid["code"] = code
        uid["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val rb = ApiService.toraw(CacheUtil.getMd5(uid, appContext, "https://api.fundapp.example/"))
                apiServiceVIP.registerwx(rb)
            } else {
                val rb = ApiService.toraw(CacheUtil.getMd5(uid, appContext, "https://api.fundapp.example/"))
                apiService.registerwx(rb)
            }
        }, loginwx)
    }

    var time: Long = 0

}
