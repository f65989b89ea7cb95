/*
 * Backs an account-switching page. Stored accounts are read from a local database into jqdatalist.
 * The stored list can be rewritten so that exactly one account is marked selected. Server requests
 * fetch the account list and the phone number used for password recovery, and their results reach
 * the page as ResultState values in users and forget. updateUserList copies from listUser, which
 * nothing here fills, so the page must load it first.
 */
package pelvero.app.chen.ui.page.switchnumber

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ForgetBean
import pelvero.app.chen.model.SwitchUserBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.Users
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SwitchNumberViewModel: BaseViewModel() {
    val titleViewModel: TitleViewModel = TitleViewModel()
    var users: MutableLiveData<ResultState<BaseBean<SwitchUserBean>>> = MutableLiveData()
    var forget: MutableLiveData<ResultState<BaseBean<ForgetBean>>> = MutableLiveData()
    var num: IntLiveData = IntLiveData()
    var uid = ""
    var jqdatalist: MutableLiveData<ArrayList<UserList>> = MutableLiveData()
    /**
     * Source list that updateUserList copies; its order decides which entry the position argument
     * marks.
     */
    var listUser: ArrayList<UserList> = ArrayList()
    var listUsers: ArrayList<Users> = ArrayList()

    lateinit var jqDatabase: JQDatabase

    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }


    /**
     * Reads on a background coroutine and uses postValue, because setValue may only be called on
     * the main thread.
     */
    fun getUserList(jqDatabase: JQDatabase){
        GlobalScope.launch {
            val databaseOperate = jqDatabase.userListDao()!!
            jqdatalist.postValue(databaseOperate.getAll() as ArrayList<UserList>)
        }
    }

    /**
     * Writes fresh copies with select cleared, then marks only the entry at position. With three
     * accounts and position 1, the written select values are 0, 1, 0. A position outside listUser
     * throws inside the coroutine.
     */
    fun updateUserList(jqDatabase: JQDatabase,position:Int){
        GlobalScope.launch {
            val databaseOperate = jqDatabase.userListDao()!!
            val userList:ArrayList<UserList> = ArrayList()
            for (i in listUser.indices){
                val user = UserList()
                user.uid = listUser[i].uid
                user.authtoken = listUser[i].authtoken
                user.header_image = listUser[i].header_image
                user.nick_name = listUser[i].nick_name
                user.mobile = listUser[i].mobile
                user.select = 0
                userList.add(user)
            }
            // only the chosen account stays selected
            userList[position].select = 1
            databaseOperate.update(userList)
        }
    }

    //获取用户列表
    fun users(){
        val map = TreeMap<String, Any>()
        // Sends an empty token when no user is cached, rather than failing. The TreeMap keeps keys
        // in sorted order when passed to CacheUtil.getMd5.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            // CacheUtil.VIPHost is read on every request and picks the service. Both branches send
            // the same body.
            if(CacheUtil.VIPHost){
                apiServiceVIP.swicthAccount(
                    ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),  "https://api.app.example/"))
                )
            }else{
                apiService.swicthAccount(
                    ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),  "https://api.app.example/"))
                )
            }
        },users)
    }

    /**
     * The outcome, success or error, is delivered through forget for the page to observe.
     */
    fun forgetPwdGetPhone(account:String){
        val map = TreeMap<String, Any>()
        map["account"] = account
        requestNoCheck({
            if(CacheUtil.VIPHost){
                apiServiceVIP.forgetPwdGetPhone(
                    ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),  "https://api.app.example/"))
                )
            }else{
                apiService.forgetPwdGetPhone(
                    ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),  "https://api.app.example/"))
                )
            }
        },forget)
    }
}
