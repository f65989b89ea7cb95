/*
 * Sends account-and-password and WeChat login requests. Each builds a TreeMap of parameters, adds
 * the cached jq_cid, runs it through CacheUtil.getMd5 and ApiService.toraw, and calls the VIP or
 * the regular api service depending on CacheUtil.getVIPHost. requestNoCheck delivers the outcome
 * as a ResultState into the LiveData the screen observes: registeruser for password login, loginwx
 * for WeChat. phone and pwd are the only form fields the requests read.
 */
package pelvero.app.chen.ui.page.login.account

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
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 账号密码登陆
 */
class AccountViewModel : BaseViewModel() {
    /**
     * Holds either a phone number or an account name; registeruser tells them apart by length.
     */
    var phone: StringLiveData = StringLiveData()
    var pwd: StringLiveData = StringLiveData()
    var canLogin: BooleanLiveData = BooleanLiveData()
    var check: BooleanLiveData = BooleanLiveData()
    var clear: BooleanLiveData = BooleanLiveData()
    var clear_pwd: BooleanLiveData = BooleanLiveData()
    var eye_state: BooleanLiveData = BooleanLiveData()

    /**
     * The LiveData shares its name with the method that fills it.
     */
    var registeruser: MutableLiveData<ResultState<BaseBean<LoginBean>>> =
        MutableLiveData()//负责返回结果的liveData

    fun registeruser() {
        // TreeMap keeps keys sorted, so getMd5 sees the parameters in the same order on every
        // call.
        val map: MutableMap<String, Any?> =
            TreeMap()

        // Only the length is checked: "12345678901" is sent as phone, while "alice" or a 10-digit
        // entry is sent as account.
        if (phone.value.length == 11) {
            map["phone"] = phone.value
        } else {
            map["account"] = phone.value
        }
        map["password"] = pwd.value

        map["jq_cid"] = CacheUtil.getCId()

        requestNoCheck(
            {
                // The host check runs inside the request lambda, so the choice is made each time a
                // request is sent.
                if (CacheUtil.getVIPHost())
                    apiServiceVIP.registeruser(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/"))
                    )
                else
                    apiService.registeruser(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/"))
                    )
            },
            registeruser,
        )
    }

    //微信登陆
    var loginwx: MutableLiveData<ResultState<BaseBean<LoginBean>>> =
        MutableLiveData()

    /**
     * Follows the same path as registeruser, but sends wx_type fixed to "2" and the given code
     * instead of credentials, and reports through loginwx.
     */
    fun registerwx(code: String) {
        val map: MutableMap<String, Any?> =
            TreeMap()
        map["wx_type"] = "2"
        map["code"] = code

        map["jq_cid"] = CacheUtil.getCId()

        requestNoCheck(
            {
                if (CacheUtil.getVIPHost())
                    apiServiceVIP.registerwx(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/"))
                    )
                else
                    apiService.registerwx(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/"))
                    )
            },
            loginwx,
        )
    }


    var time: Long = 0
}
