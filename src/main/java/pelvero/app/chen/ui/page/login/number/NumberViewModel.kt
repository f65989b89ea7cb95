/*
 * Holds the phone-login screen's input state as LiveData and sends account requests. Each request
 * builds a TreeMap of parameters and passes it through CacheUtil.getMd5 with the app context and
 * base address. The result is wrapped by ApiService.toraw and sent to apiServiceVIP or apiService,
 * depending on CacheUtil.getVIPHost(). requestNoCheck then posts the ResultState into the matching
 * MutableLiveData field. Saved accounts are read from and written to a JQDatabase DAO on
 * GlobalScope coroutines, and updateUserList needs listUser to be assigned first.
 */
package pelvero.app.chen.ui.page.login.number

import androidx.lifecycle.MutableLiveData
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ForgetBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class NumberViewModel : BaseViewModel() {
    var uid = StringLiveData()
    var pwd = StringLiveData()
    var canLogin = BooleanLiveData()
    var check = BooleanLiveData()
    var clear = BooleanLiveData()
    var clear_pwd = BooleanLiveData()
    var eye_state = BooleanLiveData()
    var select_user = BooleanLiveData()
    var user_img = IntLiveData()
    var time = 0L
    var uidFrom = ""
    var hasPhone = true//默认有手机号
    var wxornumber = ""
    /**
     * Filled by getUserList through postValue, so the background coroutine can set it while
     * observers receive it on the main thread.
     */
    var jqdatalist = MutableLiveData<ArrayList<UserList>>()
    /**
     * Must be assigned before updateUserList runs, and its order defines the positions that method
     * marks as selected.
     */
    lateinit var listUser: ArrayList<UserList>

    fun getUserList(jqDatabase: JQDatabase) {
        GlobalScope.launch {
            // The DAO query runs inside the coroutine, off the caller's thread.
            var tempLists = jqDatabase.userListDao()!!.getAll() as ArrayList<UserList>
            jqdatalist.postValue(tempLists)
        }
    }

    /**
     * position must lie in 0 until listUser.size. Every row is rewritten with select 0 except the
     * one at position, which gets 1, so exactly one saved account ends up selected. For example,
     * with three accounts and position 1 the rows become 0, 1, 0.
     */
    fun updateUserList(jqDatabase: JQDatabase, position: Int) {
        GlobalScope.launch {
            var updateList = java.util.ArrayList<UserList>()
            for (i in listUser.indices) {
                // Only uid, authtoken, header_image, nick_name and mobile are copied, so any other
                // UserList field takes its default value in the update.
                var tempItem = UserList()
                tempItem.uid = listUser.get(i).uid
                tempItem.authtoken = listUser.get(i).authtoken
                tempItem.header_image = listUser.get(i).header_image
                tempItem.nick_name = listUser.get(i).nick_name
                tempItem.mobile= listUser.get(i).mobile
                tempItem.select = 0
                updateList.add(tempItem)
            }
            updateList.get(position).select = 1
            jqDatabase.userListDao()!!.update(updateList)
        }
    }

    var registeruser = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    fun registeruser() {
        // TreeMap keeps keys sorted (account, jq_cid, password), so the map handed to getMd5
        // always has the same key order.
        var userInfo = TreeMap<String, Any>()
        userInfo["account"] = uid.value
        userInfo["jq_cid"] = CacheUtil.getCId()
        userInfo["password"] = pwd.value

        requestNoCheck({
            var map =
                CacheUtil.getMd5(userInfo, appContext, "https://api.app.example/")//接口加密
            // The host flag is read inside the request block, so each call uses the setting
            // current when the request runs.
            if (CacheUtil.getVIPHost())
                apiServiceVIP.registeruser(
                ApiService.toraw(map)
            )
            else
                apiService.registeruser(
                ApiService.toraw(map)
            )
        }, registeruser)
    }

    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    fun registerwx(code: String) {
        var userInfo = TreeMap<String, Any>()
        // The fixed wx_type value travels with the code obtained from the WeChat authorization
        // step.
        userInfo["wx_type"] = "2"
        userInfo["code"] = code
        userInfo["jq_cid"] = CacheUtil.getCId()

        requestNoCheck({
            var map =
                CacheUtil.getMd5(userInfo, appContext, "https://api.app.example/")//接口加密
            if (CacheUtil.getVIPHost())
                apiServiceVIP.registerwx(
                ApiService.toraw(map)
            )
            else
                apiService.registerwx(
                ApiService.toraw(map)
            )
        }, loginwx)
    }

    var logout = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    fun logout() {
        var userInfo = TreeMap<String, Any>()
        // With no cached user the token sent is an empty string, and getUser is called twice: once
        // for the check and once to read the token.
        userInfo["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            var map =
                CacheUtil.getMd5(userInfo, appContext, "https://api.app.example/")//接口加密
            if (CacheUtil.getVIPHost())
                apiServiceVIP.loginout(
                ApiService.toraw(map)
            )
            else
                apiService.loginout(
                ApiService.toraw(map)
            )
        }, logout)
    }

    var forget = MutableLiveData<ResultState<BaseBean<ForgetBean>>>()
    /**
     * The account comes from the caller rather than the uid field, and the response lands in
     * forget.
     */
    fun forgetPwdGetPhone(account: String) {
        var userInfo = TreeMap<String, Any>()
        userInfo["account"] = account
        requestNoCheck({
            var map =
                CacheUtil.getMd5(userInfo, appContext, "https://api.app.example/")//接口加密
            if (CacheUtil.getVIPHost())
                apiServiceVIP.forgetPwdGetPhone(
                ApiService.toraw(map)
            )
            else
                apiService.forgetPwdGetPhone(
                ApiService.toraw(map)
            )
        }, forget)
    }
}
