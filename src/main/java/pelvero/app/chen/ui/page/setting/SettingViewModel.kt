/*
 * Backs a settings and login screen: each request method fills a TreeMap with parameters, passes
 * it through CacheUtil.getMd5 with the app context and base URL, wraps that with ApiService.toraw,
 * and sends it to apiServiceVIP or apiService depending on CacheUtil.getVIPHost(). requestNoCheck
 * then posts the ResultState into one of the MutableLiveData fields, which the screen observes.
 * Several methods share the login field, so an observer of it cannot tell which call produced a
 * result. setButton is separate from the requests: it counts rapid taps and, after enough of them,
 * asks for the overlay permission and shows a floating network view.
 */
package pelvero.app.chen.ui.page.setting

import android.app.Activity
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.base.PermissionInterceptor
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.viewmodel.TitleViewModel
import pelvero.app.chen.weights.floatview.FloatNetwork

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SettingViewModel : BaseViewModel() {
    var time = 0L
    var size = StringLiveData()
    var version = StringLiveData()
    var other = BooleanLiveData()
    /**
     * Number of taps needed to trigger setButton; mHits only takes this length when it is created
     * or reset, so changing count later takes effect at the next reset.
     */
    var count = 20
    /**
     * Window in milliseconds within which all count taps must fall.
     */
    var clickTime = 3000L
    /**
     * Holds uptime timestamps of the most recent taps, oldest at index 0 and newest at the last
     * index; it starts as all zeros.
     */
    var mHits = LongArray(count)
    val titleViewModel = TitleViewModel()
    /**
     * Receives results from oneKeyLogin, registerWithNumberUser and registerWithPhoneUser alike.
     */
    var login = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var sendcode = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var registeruser = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var self = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    fun initHead(name: String) {
        // Sets the title text through the embedded TitleViewModel's LiveData, so it must be called
        // on the main thread.
        titleViewModel.navigationText.value = name
    }

    fun oneKeyLogin(phone_token: String) {
        // A TreeMap keeps its keys in sorted order, so getMd5 always sees the parameters in the
        // same key order whatever order they were put in.
        var map: TreeMap<String, Any> = TreeMap()
        map["phone_token"] = phone_token
        map["jq_cid"] = CacheUtil.getCId()
        // The host check sits inside the request block, so getVIPHost is read when the request
        // runs, not when this method is entered.
        requestNoCheck({
            if (CacheUtil.getVIPHost())
                apiServiceVIP.oneKeyLogin(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
            else
                apiService.oneKeyLogin(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
        }, login)
    }

    fun sendcode(phone: String) {
        var map: TreeMap<String, Any> = TreeMap()
        map["phone"] = phone
        // Only the phone is sent here, and no jq_cid; the result goes to sendcode.
        requestNoCheck({
            if (CacheUtil.getVIPHost())
                apiServiceVIP.sendcode(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
            else
                apiService.sendcode(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
        }, sendcode)
    }

    fun registeruser(phone: String, code: String) {
        var map: TreeMap<String, Any> = TreeMap()
        map["phone"] = phone
        // account, password and ss are sent as empty strings, so they still take part in the map
        // passed to getMd5.
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = ""
        map["ss"] = ""
        requestNoCheck({
            if (CacheUtil.getVIPHost())
                apiServiceVIP.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
            else
                apiService.registeruser(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
        }, registeruser)
    }

    fun registerwx(code: String) {
        var map: TreeMap<String, Any> = TreeMap()
        // wx_type is always the fixed value "2"; the result goes to loginwx rather than login.
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({
            if (CacheUtil.getVIPHost())
                apiServiceVIP.registerwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
            else
                apiService.registerwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext, "https://api.service.example/"
                        )
                    )
                )
        }, loginwx)
    }

    //账号注册用户
    fun registerWithNumberUser(uid: String, pwd: String) {
        // Unlike registeruser, this map carries no code field, and the result is posted to login
        // instead of registeruser.
        var map: TreeMap<String, Any> = TreeMap()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd

        requestNoCheck(
            {
                if (CacheUtil.getVIPHost())
                    apiServiceVIP.registeruser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
                else
                    apiService.registeruser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
            }, login
        )
    }

    //手机号注册用户
    fun registerWithPhoneUser(phone: String, pwd: String) {
        // Same endpoint as registerWithNumberUser, but keyed by phone instead of account.
        var map: TreeMap<String, Any> = TreeMap()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd

        requestNoCheck(
            {
                if (CacheUtil.getVIPHost())
                    apiServiceVIP.registeruser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
                else
                    apiService.registeruser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
            }, login
        )
    }

    fun getSelf_2() {
        var map: TreeMap<String, Any> = TreeMap()
        // When no user is cached, the token is sent as an empty string instead of leaving the key
        // out.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""

        requestNoCheck(
            {
                if (CacheUtil.getVIPHost())
                    apiServiceVIP.getSelfuser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
                else
                    apiService.getSelfuser(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext, "https://api.service.example/"
                            )
                        )
                    )
            }, self
        )
    }


    fun setButton(context: Activity,stateViewModel: StateViewModel) {
        // Shifts every timestamp one slot left, dropping the oldest, so the last slot is free for
        // the current tap.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //左移一位，末位记录当前开机时长；若最早一次点击距今不超过 clickTime，即 count 次连续点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // With count 20 and clickTime 3000, mHits[0] holds the first of the last 20 taps; if that
        // tap was at 10000 ms and the current one is at 12500 ms, then 10000 >= 9500 and the
        // branch runs, while at 13100 ms it would not.
        if (mHits[0] >= (SystemClock.uptimeMillis() - clickTime)) {
            // A fresh array drops the counted taps, so triggering again needs another full run of
            // count taps inside the window.
            mHits = LongArray(count)
            ToastUtils.show("开启成功")
            // The permission request is only started once the tap threshold is reached; each later
            // trigger asks again.
            XXPermissions.with(context)
                // 申请悬浮窗权限
                .permission(Permission.SYSTEM_ALERT_WINDOW)
                // 设置权限请求拦截器
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // The debug flag is stored only after the overlay permission is granted,
                        // before the floating view is shown.
                        CacheUtil.setOpenDebug(true)
                        FloatNetwork(context,stateViewModel).showNet()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // On denial the debug flag is left unchanged and no floating view is
                        // created.
                        ToastUtils.show("需提供悬浮窗权限")
                    }
                })


        }
    }
}
