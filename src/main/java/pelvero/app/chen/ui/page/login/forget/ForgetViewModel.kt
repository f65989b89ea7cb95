/*
 * Backs a forgot-password page: LiveData fields hold the typed phone, code and passwords plus
 * display flags, and three requests send a code, check phone with code, and reset the password.
 * Each request copies current field values into a TreeMap, passes it with appContext and a base
 * URL through CacheUtil.getMd5 and ApiService.toraw, and sends the result to apiServiceVIP or
 * apiService. The fields must be filled before a request is called, since only their values at
 * call time are read. Each outcome goes to its own ResultState LiveData for the page to observe.
 */
package pelvero.app.chen.ui.page.login.forget

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.Objects
import java.util.TreeMap

class ForgetViewModel : BaseViewModel() {
    var phone  : StringLiveData = StringLiveData()
    var phonestate  : StringLiveData = StringLiveData()
    var canphonestate : BooleanLiveData = BooleanLiveData()
    var code  : StringLiveData = StringLiveData()
    var pwd  : StringLiveData = StringLiveData()
    var pwdconfirm  : StringLiveData = StringLiveData()
    var submit  : StringLiveData = StringLiveData()
    var isphone : BooleanLiveData = BooleanLiveData()
    var iscode : BooleanLiveData = BooleanLiveData()
    var ispwd : BooleanLiveData = BooleanLiveData()
    var ispwdconfirm : BooleanLiveData = BooleanLiveData()
    var isshow : BooleanLiveData = BooleanLiveData()
    var iscan : BooleanLiveData = BooleanLiveData()
    var isone : BooleanLiveData = BooleanLiveData()
    var istwo : BooleanLiveData = BooleanLiveData()

    /**
     * Result holders that requestNoCheck fills; the page observes these to react to each request's
     * outcome.
     */
    var sendcode         : MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var forgetpwd         : MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var checkphone         : MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()

    /**
     * Owned by this model; initHead only sets its navigation text.
     */
    val titleViewModel = TitleViewModel()

    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }
    fun sendcode() {
        // A TreeMap keeps keys sorted, so maps with more keys reach getMd5 in name order, for
        // example code, password, password2, phone in forgetpwd, whatever the insertion order.
        val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
        // A null phone value is stored as a null entry, since TreeMap allows null values.
        map["phone"] = phone.value
        requestNoCheck(
            block = {
                if (CacheUtil.getVIPHost()) {
                    // CacheUtil.getVIPHost is read inside the block, so the host is chosen each
                    // time the request runs.
                    apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                } else {
                    apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                }
            },
            resultState = sendcode
        )
    }
    fun checkphone() {
        val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
        map["phone"] = phone.value
        // The code is whatever the user entered after sendcode; nothing here checks that sendcode
        // succeeded first.
        map["code"] = code.value
        requestNoCheck(
            block = {
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.checkphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                } else {
                    apiService.checkphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                }
            },
            resultState = checkphone
        )
    }
    fun forgetpwd() {
        val map: TreeMap<String, Any?> = TreeMap<String, Any?>()
        map["phone"] = phone.value
        map["code"] = code.value
        map["password"] = pwd.value
        // Both password fields are sent as they are; this method does not compare them.
        map["password2"] = pwdconfirm.value
        requestNoCheck(
            block = {
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.forgetpassword(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                } else {
                    apiService.forgetpassword(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
                }
            },
            resultState = forgetpwd
        )
    }
}
