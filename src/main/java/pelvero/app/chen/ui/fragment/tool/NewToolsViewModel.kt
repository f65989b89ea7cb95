/*
 * Holds the account and tool-list network calls behind one screen and publishes each outcome as
 * LiveData that the UI observes. Every request method follows the same path: it fills a sorted
 * TreeMap with parameters, passes it through CacheUtil.getMd5 and ApiService.toraw, and sends it
 * through requestNoCheck into one LiveData. The service object that receives the call is picked at
 * call time from CacheUtil.getVIPHost() and, for some calls, CacheUtil.pog, so changing those
 * cached values redirects later requests. userInsert ties the flow together after a login
 * succeeds: it stores the user locally and in CacheUtil, then calls getInfo, which only sends a
 * request once a cached user exists.
 */
package pelvero.app.chen.ui.fragment.tool

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CateBean
import pelvero.app.chen.model.DownUrlBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.SelectHFModel
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.Objects
import java.util.TreeMap

/**
 * Shared across the calls below only through CacheUtil, which each method reads again on every
 * call rather than caching anything here.
 */
class NewToolsViewModel : BaseViewModel() {

    /**
     * Plain state signals that the screen sets and observes itself; none of the request methods
     * below write to them.
     */
    var navigationText: StringLiveData = StringLiveData()
    var close: BooleanLiveData = BooleanLiveData()
    var otherLogin: BooleanLiveData = BooleanLiveData()
    var change: BooleanLiveData = BooleanLiveData()
    var boundOrLogin: BooleanLiveData = BooleanLiveData()

    /**
     * Each ResultState LiveData below receives the outcome of exactly one request method, except
     * login, which three methods share.
     */
    var getHF: MutableLiveData<ResultState<BaseBean<SelectHFModel>>> = MutableLiveData()
    var HFClose: MutableLiveData<ResultState<BaseBean<Any>>> = MutableLiveData()

    var tools: MutableLiveData<ResultState<BaseBean<ArrayList<DownUrlBean>>>> = MutableLiveData()
    var cate: MutableLiveData<ResultState<BaseBean<CateBean>>> = MutableLiveData()
    var bindphone: MutableLiveData<ResultState<BaseBean<WxBoundBean>>> = MutableLiveData()
    /**
     * Written by oneKeyLogin, registerWithNumberUser and registerWithPhoneUser, so an observer
     * cannot tell from this LiveData alone which of them produced a value.
     */
    var login: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var getInfo: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    /**
     * Typed with java.util.Objects as the element type, so the payload is only useful for its
     * success or failure state, not its content.
     */
    var sendcode: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var registeruser: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var loginwx: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()


    /**
     * Nullable holder for an SelectHFModel; starts empty and is not filled by any method in this
     * class.
     */
    var hf: SelectHFModel? = null
    var time: Long = 0

    /**
     * Builds a two-key request and routes it to getHF on apiServiceGoVIP when
     * CacheUtil.getVIPHost() is true, otherwise on apiServiceGo; the result lands in getHF.
     */
    fun getHf_2() {


        // TreeMap keeps keys in sorted order, so whatever CacheUtil.getMd5 builds from the map
        // sees the parameters in a fixed order regardless of insertion order.
        val map = TreeMap<String, Any>()
        map["tp"] = 1
        // getUser() is read twice; with no cached user the key is still sent with an empty value,
        // so the key set does not depend on login state.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // The lambda runs inside requestNoCheck, so the host check below is made when the request
        // starts, not when the ViewModel is created.
        requestNoCheck({
            // Choosing the host inside the lambda means a host switch stored in CacheUtil takes
            // effect on the next call without recreating this ViewModel.
            if (CacheUtil.getVIPHost()) {

                apiServiceGoVIP.getHF(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiServiceGo.getHF(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, getHF)


    }

    /**
     * Same host routing as getHf_2 but sends only the authtoken, calls hfClose and reports into
     * HFClose.
     */
    fun closeHf() {

        val map = TreeMap<String, Any>()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {

                apiServiceGoVIP.hfClose(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiServiceGo.hfClose(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, HFClose)


    }

    /**
     * Picks one of four endpoints: VIP host with pog 0 uses apiServiceGoVIP.downurlV2, VIP with
     * any other pog uses apiServiceVIP.downurl, non-VIP with pog 0 uses apiServiceGo.downurlV2,
     * otherwise apiService.downurl. For example getVIPHost() true and pog 1 goes to
     * apiServiceVIP.downurl. Every route writes into tools.
     */
    fun downurl(category: String) {
        val map = TreeMap<String, Any>()
        // An empty category leaves the key out entirely, so a call with "" requests without any
        // category filter key rather than with an empty one.
        if (category.isNotEmpty()) map["category"] = category
        map["ss"] = ""
        // Current epoch milliseconds as a string, so two calls in different milliseconds produce
        // different parameter maps.
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                // Only the value 0 selects the V2 endpoint; any other value, including negatives,
                // falls to the older downurl call.
                if (CacheUtil.pog == 0) {
                    apiServiceGoVIP.downurlV2(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                getAppContext(),
                                "https://api.service-host.example/"
                            )
                        )
                    )
                } else {
                    apiServiceVIP.downurl(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                getAppContext(),
                                "https://api.service-host.example/"
                            )
                        )
                    )
                }
            } else {

                if (CacheUtil.pog == 0) {
                    apiServiceGo.downurlV2(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                getAppContext(),
                                "https://api.service-host.example/"
                            )
                        )
                    )
                } else {
                    apiService.downurl(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                getAppContext(),
                                "https://api.service-host.example/"
                            )
                        )
                    )
                }


            }
        }, tools)

    }

    /**
     * Unlike downurl, routing here depends only on the VIP host flag (apiServiceVIP or apiService)
     * and ignores pog; the result lands in cate.
     */
    fun getCate_2() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.getCate(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.getCate(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, cate)

    }

    /**
     * Sends the phone number exactly as given, with no authtoken and no validation here; an empty
     * phone is still sent.
     */
    fun sendcode(phone: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.sendcode(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.sendcode(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, sendcode)

    }

    /**
     * Accepts either a phone_token or a phone plus code: each of the three keys is added only when
     * its argument is non-empty, while ts and authtoken are always present.
     */
    fun bindphone(phone_token: String, phone: String, code: String) {
        val map = TreeMap<String, Any>()
        map["ts"] = System.currentTimeMillis().toString()

        // Passing "" for phone_token drops the key, which lets the same method serve both
        // token-based and code-based binding.
        if (phone_token.isNotEmpty()) map["phone_token"] = phone_token

        if (phone.isNotEmpty()) map["phone"] = phone
        if (code.isNotEmpty()) map["code"] = code

        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.bindphone(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.bindphone(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, bindphone)

    }

    /**
     * Sends the phone_token and the cached client id to oneKeyLogin on the VIP or normal service;
     * the LoginBean result goes to login.
     */
    fun oneKeyLogin(phone_token: String) {
        val map = TreeMap<String, Any>()
        map["phone_token"] = phone_token
        // CacheUtil.cId is read at call time and sent under the jq_cid key; it is also sent by the
        // register methods.
        map["jq_cid"] = CacheUtil.cId
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.oneKeyLogin(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.oneKeyLogin(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, login)
    }

    /**
     * With no cached user, posts null directly instead of sending a request, so observers of
     * getInfo must handle a null value as well as ResultState values.
     */
    fun getInfo() {
        val map = TreeMap<String, Any>()
        // postValue is used here, so the null is delivered asynchronously on the main thread even
        // if getInfo is called from a background thread.
        if (CacheUtil.getUser() == null) {
            getInfo.postValue(null)
        } else {
            // The null branch was taken above, so here getUser() is non-null at the time of the
            // check and the empty fallback only applies if the cache is cleared between the two
            // reads.
            map["authtoken"] =
                if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
            requestNoCheck({
                if (CacheUtil.getVIPHost()) {
                    // Same four-way routing as downurl: pog 0 selects getuserinfoV2 on the Go
                    // services, any other value selects getuserinfo on the VIP or normal service.
                    if (CacheUtil.pog == 0) {
                        apiServiceGoVIP.getuserinfoV2(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    getAppContext(),
                                    "https://api.service-host.example/"
                                )
                            )
                        )
                    } else {
                        apiServiceVIP.getuserinfo(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    getAppContext(),
                                    "https://api.service-host.example/"
                                )
                            )
                        )
                    }
                } else {

                    if (CacheUtil.pog == 0) {
                        apiServiceGo.getuserinfoV2(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    getAppContext(),
                                    "https://api.service-host.example/"
                                )
                            )
                        )
                    } else {
                        apiService.getuserinfo(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    getAppContext(),
                                    "https://api.service-host.example/"
                                )
                            )
                        )
                    }


                }
            }, getInfo)
        }


    }

    /**
     * Registers by phone and verification code; result goes to registeruser, unlike the two
     * password-based variants below, which report into login.
     */
    fun registeruser(phone: String, code: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        // account, password and ss are sent with empty values instead of being left out, so this
        // request carries the same keys as the password variants plus code and ss.
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.cId
        map["password"] = ""
        map["ss"] = ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, registeruser)
    }

    /**
     * Reuses the registeruser endpoint with an account and password instead of a phone and code,
     * and reports into login so the screen handles it like a login.
     */
    fun registerWithNumberUser(uid: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.cId
        map["password"] = pwd
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, login)
    }

    /**
     * Same as registerWithNumberUser except the identifier goes under the phone key instead of
     * account.
     */
    fun registerWithPhoneUser(phone: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.cId
        map["password"] = pwd
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, login)
    }


    /**
     * Exchanges the given code for a login, with wx_type fixed to the string "2" and the client id
     * attached; the result lands in loginwx.
     */
    fun registerwx(code: String) {
        val map = TreeMap<String, Any>()
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.cId
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registerwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {

                apiService.registerwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            getAppContext(),
                            "https://api.service-host.example/"
                        )
                    )
                )
            }
        }, loginwx)
    }


    /**
     * Completes a login: saves data to the local database, caches it as the current user, closes
     * the one-key login screen, sets loginState to true and then calls getInfo. The user must be
     * cached before getInfo runs, otherwise getInfo would post null instead of requesting.
     */
    fun userInsert(
        context: Activity,
        data: LoginBean,
        loginState: BooleanLiveData
    ) {
        // getInstance is asserted non-null with !!, so a null database instance throws here before
        // any later step runs.
        JQDBUtils.iouSql(JQDatabase.getInstance(context)!!, data)
        // Queries the stored user list off the main thread
        val t = Thread {
            JQDatabase.getInstance(context)!!.userListDao()!!.getUserBySelect()
        }
        t.start()
        // Must come before getInfo() below, because getInfo checks CacheUtil.getUser() to decide
        // whether to send a request.
        CacheUtil.setUser(data)
        // Closes the one-key authorization activity through the SDK singleton.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // Uses value, not postValue, so this method has to be called on the main thread or
        // LiveData throws.
        loginState.value = true
        // Reads the user just cached, so this sends a getuserinfo request (or its V2 variant) and
        // reports the result into getInfo.
        getInfo()

    }
}
