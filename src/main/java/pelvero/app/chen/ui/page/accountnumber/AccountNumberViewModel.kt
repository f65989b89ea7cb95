/*
 * Backs an account screen for phone and WeChat binding, several login routes, logout and account
 * cancellation. Each request method fills a sorted parameter map, usually with the cached user's
 * authtoken, and passes a MainHttp call to requestNoCheck, which delivers a ResultState into the
 * matching LiveData for the screen to observe. One-key, code, account and phone-password logins
 * all report into the shared login field, while WeChat login reports into loginwx. jqDatabase must
 * be assigned before refreshData runs. userInsert saves a login result locally, updates
 * CacheUtil.user and then calls getInfo, which sends the new user's token.
 */
package pelvero.app.chen.ui.page.accountnumber

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class AccountNumberViewModel : BaseViewModel() {
    //判断账号数量
    var hasNum = 0
    /**
     * lateinit, so calling refreshData before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jqDatabase: JQDatabase
    /**
     * These string LiveData hold the avatar, nickname, uid and binding labels; phonestate, phone,
     * wxstate and wx are filled by refreshData.
     */
    var head = StringLiveData()
    var nickname = StringLiveData()
    var uid = StringLiveData()
    var phonestate = StringLiveData()
    var wxstate = StringLiveData()
    var phone = StringLiveData()
    var wx = StringLiveData()
    var mobile = ""
    var close = BooleanLiveData()
    var boundOrLogin = BooleanLiveData()
    var loginOther = BooleanLiveData()
    var s = "立即"

    var other = BooleanLiveData()
    /**
     * Filled from a background coroutine by getUserList, so observers receive it later on the main
     * thread.
     */
    var jqdatalist = MutableLiveData<ArrayList<UserList>>()
    var logout = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var bindwx = MutableLiveData<ResultState<BaseBean<WxBoundBean>>>()
    var cancel = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var getInfo = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var bindphone = MutableLiveData<ResultState<BaseBean<WxBoundBean>>>()
    var sendcode = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var changePhone = MutableLiveData<ResultState<BaseBean<ChangeWxBean>>>()
    var changeWx = MutableLiveData<ResultState<BaseBean<ChangeWxBean>>>()
    var login = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var listUser = ArrayList<UserList>()
    //头部导航栏
    val titleViewModel = TitleViewModel()

    /**
     * Sets the navigation bar title through the nested TitleViewModel.
     */
    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }

    /**
     * Runs on GlobalScope, so the query is not tied to this ViewModel's lifetime. postValue is
     * used because the coroutine is not on the main thread.
     */
    fun getUserList(jqDatabase: JQDatabase) {
        GlobalScope.launch {
            val dao = jqDatabase.userListDao()!!
            val all = dao.getAll()
            jqdatalist.postValue(all as ArrayList<UserList>)
        }
    }
    //退出登录
    fun logout() {
        // A TreeMap keeps keys in alphabetical order, so a map with authtoken and code always
        // lists authtoken first.
        val map: MutableMap<String, Any> = TreeMap()
        // With no cached user the request still goes out, carrying an empty token.
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken
        requestNoCheck({ MainHttp.logout(map) }, logout)
    }
    //微信绑定
    fun bindwx(code: String) {
        val map: MutableMap<String, Any> = TreeMap()
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken
        map["code"] = code
        requestNoCheck({ MainHttp.bindwx(map) }, bindwx)
    }
    //申请注销
    fun cancel() {
        val map: MutableMap<String, Any> = TreeMap()
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken
        requestNoCheck({ MainHttp.cancel(map) }, cancel)
    }
    //获取用户信息
    fun getInfo() {
        val map: MutableMap<String, Any> = TreeMap()
        if (CacheUtil.user == null) {
            // With no cached user no request is made and null is posted, so observers of getInfo
            // must accept a null value.
            getInfo.postValue(null)
        } else {
            val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
            map["authtoken"] = authtoken
            requestNoCheck({ MainHttp.getInfo(map) }, getInfo)
        }
    }
    //手机号绑定
    fun bindphone(phone_token: String, phone: String, code: String) {
        val map: MutableMap<String, Any> = TreeMap()
        // The current time in milliseconds is sent as a string with every bind request.
        map["ts"] = System.currentTimeMillis().toString()
        // Empty arguments are left out, so bindphone("", p, c) sends only ts, phone, code and
        // authtoken.
        if (phone_token.isNotEmpty()) {
            map["phone_token"] = phone_token
        }
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        if (code.isNotEmpty()) {
            map["code"] = code
        }
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken

        requestNoCheck({ MainHttp.bindphone(map) }, bindphone)
    }
    //手机号一键登录
    fun oneKeyLogin(phone_token: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["phone_token"] = phone_token
        // The id from CacheUtil.getCId is sent with each login request so the server receives it
        // alongside the credentials.
        map["jq_cid"] = CacheUtil.getCId()
        requestNoCheck({ MainHttp.login(map) }, login)
    }

    //发送短信接口
    fun sendcode(phone: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["phone"] = phone
        requestNoCheck({ MainHttp.sendcode(map) }, sendcode)
    }

    //验证码登录
    fun registeruser(phone: String, code: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["phone"] = phone
        // These keys are always present in code login, even though they carry no caller input.
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = ""
        map["ss"] = ""
        // Code login reports into the same login LiveData as the other non-WeChat logins.
        requestNoCheck({ MainHttp.registeruser(map) }, login)
    }

    //微信登录
    fun registerwx(code: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        // WeChat login reports separately into loginwx, not login.
        requestNoCheck({ MainHttp.registerwx(map) }, loginwx)
    }

    //刷新数据
    fun refreshData(context: Context, ivPhoneState: ImageView, ivWechatState: ImageView, ivPhone: ImageView, ivWx: ImageView) {
        // Without a cached user the views and labels are left as they were.
        if (null == CacheUtil.user) {
            return
        }
        // Reloads the saved account list into jqdatalist on each refresh.
        getUserList(jqDatabase)
        // The phone counts as bound when mobile is non-empty, which selects the rebind label, the
        // bound icon and the dark arrow.
        if (CacheUtil.user!!.mobile != "") {
            phonestate.value = "换绑手机号"
            ivPhoneState.setImageResource(R.mipmap.yibangding)
            ivPhone.setImageResource(R.mipmap.right_black_33)
            phone.value = CacheUtil.user!!.mobile
        } else {
            phonestate.value = "立即绑定"
            ivPhoneState.setImageResource(R.mipmap.weibangding)
            ivPhone.setImageResource(R.mipmap.right_blue)
            phone.value = "手机号未绑定"
        }
        // WeChat counts as bound for any is_bind_wx value other than "0", in which case wx shows
        // wx_name.
        if (CacheUtil.user!!.is_bind_wx != "0") {
            wxstate.value = "解除绑定"
            ivWechatState.setImageResource(R.mipmap.yibangding)
            ivWx.setImageResource(R.mipmap.right_black_33)
            wx.value = CacheUtil.user!!.wx_name
        } else {
            wxstate.value = "立即绑定"
            wx.value = "微信未绑定"
            ivWechatState.setImageResource(R.mipmap.weibangding)
            ivWx.setImageResource(R.mipmap.right_blue)
        }
    }
    //更改手机号
    fun changePhone(phone_uid: String){
        // Sends phone_uid with the current token; the response lands in changePhone.
        val map: MutableMap<String, Any> = TreeMap()
        map["phone_uid"] = phone_uid
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken
        requestNoCheck({ MainHttp.changePhone(map) }, changePhone)
    }
    //更改微信
    fun changeWx(uid_wx: String){
        val map: MutableMap<String, Any> = TreeMap()
        map["uid_wx"] = uid_wx
        val authtoken = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        map["authtoken"] = authtoken
        requestNoCheck({ MainHttp.changeWx(map) }, changeWx)
    }
    //注册或登录用户
    fun registerWithNumberUser(uid: String, pwd: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck({ MainHttp.registerWithNumberUser(map) }, login)
    }

    //注册或登录用户
    fun registerWithPhoneUser(phone: String, pwd: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck({ MainHttp.registerWithPhoneUser(map) }, login)
    }

    fun setDrawable(context: Context, rId: Int, tv: TextView) {
        val drawable = context.resources.getDrawable(rId)
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
        // minimum size is set first; it then appears at the right of the text.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(null, null, drawable, null)
    }

    fun userInsert(context: Activity, data: LoginBean, loginState: BooleanLiveData) {
        // The login data is handed to JQDBUtils.iouSql on the calling thread, before the
        // background query starts.
        JQDBUtils.iouSql(JQDatabase.getInstance(context)!!, data)
        // getUserBySelect runs on a plain new thread, so it can finish after the lines below it.
        val thread: Thread = object : Thread() {
            override fun run() {
                val instance = JQDatabase.getInstance(context)
                val dao = instance!!.userListDao()!!
                dao.getUserBySelect()
            }
        }
        thread.start()
        // Must precede getInfo, which reads CacheUtil.user for the authtoken it sends.
        CacheUtil.user = data
        // Closes the one-key login authorization page opened through the Shanyan SDK.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // Uses setValue, so userInsert has to be called on the main thread.
        loginState.value = true
        getInfo()
    }
}
