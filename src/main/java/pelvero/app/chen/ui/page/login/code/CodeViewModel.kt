/*
 * Issues three requests from LiveData-held input: one with the phone number, one with phone and
 * entered code, and one with a code passed in by the caller. Each builds a TreeMap of parameters,
 * runs it through CacheUtil.getMd5 and ApiService.toraw, picks the VIP or regular service, and
 * hands the outcome to its matching LiveData through requestNoCheck.
 */
package pelvero.app.chen.ui.page.login.code

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import java.util.Objects
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class CodeViewModel : BaseViewModel() {
    var time = 0L
    var phone = StringLiveData()
    var code = StringLiveData()
    var getCode = StringLiveData()
    var canCode = BooleanLiveData()
    var canLogin = BooleanLiveData()
    var check = BooleanLiveData()
    var clear = BooleanLiveData()
    var clearCode = BooleanLiveData()

    /**
     * Receives the ResultState of each sendcode() call.
     */
    var sendcode = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()

    fun sendcode() {
        val map: TreeMap<String, Any?> = TreeMap()
        // phone.value is read when the method is called and may be null; the map stores it as is.
        map.put("phone", phone.value)
        requestNoCheck({
            val body = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/"))
            // The host is checked inside the request block on every call, so a changed VIP setting
            // applies from the next request.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.sendcode(body)
            } else {
                apiService.sendcode(body)
            }
        }, sendcode)
    }

    var registeruser = MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    fun registeruser() {
        val map: TreeMap<String, Any?> = TreeMap()
        map.put("phone", phone.value)
        map.put("code", code.value)
        // TreeMap keeps keys sorted, so entries go on in the order code, jq_cid, phone.
        map.put("jq_cid", CacheUtil.getCId())
        requestNoCheck({
            val body = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/"))
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registeruser(body)
            } else {
                apiService.registeruser(body)
            }
        }, registeruser)
    }

    /**
     * registerwx() posts its result here.
     */
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    fun registerwx(code: String){
        val map: TreeMap<String, Any?> = TreeMap()
        map.put("wx_type","2")
        // Uses the code parameter, not the code LiveData.
        map.put("code",code)
        map.put("jq_cid",CacheUtil.getCId())
        requestNoCheck({
            val body = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.stockapp.example/"))
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registerwx(body)
            } else {
                apiService.registerwx(body)
            }
        }, loginwx)
    }
}
