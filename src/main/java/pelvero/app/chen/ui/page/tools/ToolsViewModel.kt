/*
 * Builds request parameters for categories, tool download lists, SMS codes, phone binding, one-key
 * login, user info and registration, then sends them and publishes each outcome as a ResultState
 * in a matching LiveData field. Each method fills a TreeMap, so keys iterate in sorted order. It
 * passes the map through CacheUtil.getMd5 and ApiService.toraw inside a requestNoCheck block. The
 * block picks a service object by CacheUtil.getVIPHost(), and for downloads and user info also by
 * CacheUtil.getPog(). userInsert links a finished login to the local database and the user cache,
 * then calls getInfo, which needs that cache to be set.
 */
package pelvero.app.chen.ui.page.tools

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CateBean
import pelvero.app.chen.model.DownUrlBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class ToolsViewModel : BaseViewModel() {

    var navigationText = StringLiveData()
    var close = BooleanLiveData()
    var otherLogin = BooleanLiveData()
    var change = BooleanLiveData()
    var hide = BooleanLiveData()
    var boundOrLogin = BooleanLiveData()
    /**
     * Filled only by registeruser(phone, code). The two password-based register methods call the
     * same endpoint but publish into login instead.
     */
    var registeruser: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var bindphone: MutableLiveData<ResultState<BaseBean<WxBoundBean>>> = MutableLiveData()
    /**
     * Shared by oneKeyLogin, registerWithNumberUser and registerWithPhoneUser, so an observer gets
     * every outcome in one stream and cannot tell from this field which call produced it.
     */
    var login: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var getInfo: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var sendcode: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var cate: MutableLiveData<ResultState<BaseBean<CateBean>>> = MutableLiveData()
    var tools: MutableLiveData<ResultState<BaseBean<ArrayList<DownUrlBean>>>> = MutableLiveData()
    var unLogintools: MutableLiveData<ResultState<BaseBean<OldDownUrlBean>>> = MutableLiveData()
    var loginwx: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()

    /**
     * Requests the category data into cate. The map always has the keys act_time, authtoken and
     * ss, with ss empty and act_time the current epoch milliseconds as a string.
     */
    fun getCate_2() {
        val param = TreeMap<String, Any>()
        param["ss"] = ""
        param["act_time"] = System.currentTimeMillis().toString()
        // A logged-out user still sends the authtoken key, with an empty string, so the map has
        // the same set of keys whether or not a user is cached.
        param["authtoken"] = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        // The host choice and signing run inside the request block, not when the method is
        // entered, so they read CacheUtil's state at the moment the request executes.
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.getCate(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.getCate(paramss)
            }
        }, cate)
    }


    /**
     * The no-argument overload asks for the download list without a category and publishes into
     * unLogintools, not tools. It uses the olddownurl endpoints, where the category overload uses
     * the downurl endpoints.
     */
    fun downurl() {
        val param = TreeMap<String, Any>()
        param["ss"] = ""
        param["act_time"] = System.currentTimeMillis().toString()
        param["authtoken"] = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        // Four routes come from two flags. A VIP host with pog 0 goes to
        // apiServiceGoVIP.olddownurlV2, and a VIP host with any other pog to
        // apiServiceVIP.olddownurl. A non-VIP host with pog 0 goes to apiServiceGo.olddownurlV2.
        // Otherwise it goes to apiService.olddownurl, for example when getVIPHost is false and
        // getPog is 3.
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGoVIP.olddownurlV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceVIP.olddownurl(paramss)
                }
            } else {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGo.olddownurlV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiService.olddownurl(paramss)
                }
            }
        }, unLogintools)
    }

    /**
     * Its result goes to tools, a list of DownUrlBean, while the no-argument overload gives one
     * OldDownUrlBean into unLogintools.
     */
    fun downurl(category: String) {
        val param = TreeMap<String, Any>()
        // An empty category is left out, not sent as an empty value. downurl("") sends only
        // act_time, authtoken and ss, but still uses the downurl endpoints and the tools field.
        if (category.isNotEmpty()) param["category"] = category
        param["ss"] = ""
        param["act_time"] = System.currentTimeMillis().toString()
        param["authtoken"] = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        requestNoCheck({
            // Same two-flag routing as the no-argument overload. Only a pog of exactly 0 selects
            // the Go services and their V2 methods.
            if (CacheUtil.getVIPHost()) {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGoVIP.downurlV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceVIP.downurl(paramss)
                }
            } else {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGo.downurlV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiService.downurl(paramss)
                }
            }
        }, tools)
    }


    /**
     * Sends only the phone number, with no timestamp and no authtoken, and publishes into
     * sendcode.
     */
    fun sendcode(phone: String) {
        val param = TreeMap<String, Any>()
        param["phone"] = phone
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.sendcode(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.sendcode(paramss)
            }
        }, sendcode)
    }

    /**
     * Uses ts for the timestamp where the list requests use act_time. The three caller-supplied
     * values are each dropped when empty. For example, an empty phone_token with a phone and code
     * given yields the sorted keys authtoken, code, phone and ts.
     */
    fun bindphone(phone_token: String, phone: String, code: String) {
        val param = TreeMap<String, Any>()
        param["ts"] = System.currentTimeMillis().toString()
        if (phone_token.isNotEmpty()) param["phone_token"] = phone_token
        if (phone.isNotEmpty()) param["phone"] = phone
        if (code.isNotEmpty()) param["code"] = code
        // Same rule as the other methods: a missing cached user gives an empty authtoken.
        param["authtoken"] = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.authtoken
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.bindphone(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.bindphone(paramss)
            }
        }, bindphone)
    }

    /**
     * Sends the token from the one-key login flow along with the client id from
     * CacheUtil.getCId(). It sends no authtoken, since no user is logged in yet at this step.
     */
    fun oneKeyLogin(phone_token: String) {
        val param = TreeMap<String, Any>()
        param["phone_token"] = phone_token
        param["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.oneKeyLogin(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.oneKeyLogin(paramss)
            }
        }, login)
    }

    var time = 0L
    /**
     * Does nothing on the network when no user is cached. It posts null into getInfo and returns,
     * so observers of getInfo must accept a null value as well as a ResultState.
     */
    fun getInfo() {
        val param = TreeMap<String, Any>()
        if (CacheUtil.getUser() == null) {
            getInfo.postValue(null)
            return
        }
        // This branch always finds a user, because the early return above handles null. The
        // empty-string case remains only as a guard.
        param["authtoken"] = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        requestNoCheck({
            // Routing matches downurl: the VIP flag picks the VIP or plain services, and a pog of
            // 0 picks the Go services' getuserinfoV2.
            if (CacheUtil.getVIPHost()) {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGoVIP.getuserinfoV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceVIP.getuserinfo(paramss)
                }
            } else {
                if (CacheUtil.getPog() == 0){
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiServiceGo.getuserinfoV2(paramss)
                }else{
                    val paramss = ApiService.toraw(
                        CacheUtil.getMd5(
                            param, appContext,
                            "https://api.example/"
                        )
                    )
                    apiService.getuserinfo(paramss)
                }
            }
        }, getInfo)
    }

    /**
     * Registers with a phone and verification code. It sends account, password and ss as empty
     * strings, so those keys are present but blank.
     */
    fun registeruser(
        phone: String,
        code: String
    ) {
        val param = TreeMap<String, Any>()
        param["phone"] = phone
        param["account"] = ""
        param["code"] = code
        param["jq_cid"] = CacheUtil.getCId()
        param["password"] = ""
        param["ss"] = ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.registeruser(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.registeruser(paramss)
            }
        }, registeruser)
    }

    /**
     * wx_type is always the fixed string "2". The code comes from the caller, and the result goes
     * into loginwx.
     */
    fun registerwx( code: String) {
        val param = TreeMap<String, Any>()
        param["wx_type"] = "2"
        param["code"] = code
        param["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.registerwx(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.registerwx(paramss)
            }
        }, loginwx)
    }

    /**
     * Call after a login response succeeds, on the main thread, because LiveData.value may only be
     * set there. getInstance must not return null here, or the !! throws before anything is
     * stored.
     */
    fun userInsert(context: Activity, data: LoginBean, loginState: BooleanLiveData) {
        // Writes the user to the local database on the calling thread, before the cache is
        // updated.
        JQDBUtils.iouSql(JQDatabase.getInstance(context)!!, data)
        // Reads the stored user list on a background thread
        Thread {
            JQDatabase.getInstance(context)!!.userListDao()!!.getUserBySelect()
        }.start()
        // Must come before getInfo(). getInfo returns early with null when CacheUtil holds no
        // user, and this line is what gives it the new authtoken to send.
        CacheUtil.setUser(data)
        // Asks the one-key login SDK to finish its authorization activity, so that screen closes
        // once the login is stored.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        loginState.value = true
        getInfo()
    }

    /**
     * Registers with an account and password through the same registeruser endpoint. It sends no
     * phone or code, and its result goes to login, not registeruser.
     */
    fun registerWithNumberUser(uid: String, pwd: String) {
        val param = TreeMap<String, Any>()
        param["account"] = uid
        param["jq_cid"] = CacheUtil.getCId()
        param["password"] = pwd
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.registeruser(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.registeruser(paramss)
            }
        }, login)
    }

    /**
     * Same as registerWithNumberUser, except the identifier is sent under phone instead of
     * account. The sorted keys are jq_cid, password and phone.
     */
    fun registerWithPhoneUser(phone: String, pwd: String) {
        val param = TreeMap<String, Any>()
        param["phone"] = phone
        param["jq_cid"] = CacheUtil.getCId()
        param["password"] = pwd
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiServiceVIP.registeruser(paramss)
            } else {
                val paramss = ApiService.toraw(
                    CacheUtil.getMd5(
                        param, appContext,
                        "https://api.example/"
                    )
                )
                apiService.registeruser(paramss)
            }
        }, login)
    }

}
