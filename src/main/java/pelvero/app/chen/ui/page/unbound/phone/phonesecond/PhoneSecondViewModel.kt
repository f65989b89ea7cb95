/*
 * Backs a screen for phone binding, phone changes, registration and login. Each request method
 * fills a TreeMap with form fields, passes it through CacheUtil.getMd5 and ApiService.toraw, and
 * sends it to the VIP or the regular service depending on CacheUtil.VIPHost. Results are never
 * returned: requestNoCheck puts each ResultState into the matching MutableLiveData field, which
 * the screen observes. Calls that need a session read the authtoken from the cached user.
 * userInsert finishes a login and then calls getInfo.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonesecond

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.LoginBean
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

class PhoneSecondViewModel : BaseViewModel() {

    companion object {
        /**
         * Kept in the companion, so one reference is shared by every instance of this view model.
         */
        var activity: androidx.appcompat.app.AppCompatActivity? = null
    }

    var canCode = BooleanLiveData()

    var isshow = BooleanLiveData()

    var phone = StringLiveData()
    var code = StringLiveData()

    var ps = BooleanLiveData()
    var cs = BooleanLiveData()

    var hasNum = 1

    var mobile = ""

    var close = BooleanLiveData()
    var boundOrLogin = BooleanLiveData()

    var isPhoneBound = true

    /**
     * Receives the result of sendcode(); the function and the field share a name, which Kotlin
     * allows.
     */
    var sendcode = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()

    /**
     * Receives the result of changephone, which swaps the old phone and code for new ones.
     * changePhone below differs only by letter case and is fed by the phone_uid request.
     */
    var changephone = MutableLiveData<ResultState<BaseBean<WxBoundBean>>>()

    var changePhone = MutableLiveData<ResultState<BaseBean<ChangeWxBean>>>()

    var bindphone = MutableLiveData<ResultState<BaseBean<WxBoundBean>>>()

    /**
     * Shared by registeruser, registerWithNumberUser and registerWithPhoneUser, so an observer
     * cannot tell from the value which call produced it.
     */
    var login = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var getInfo = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    /**
     * Reads the number from the bound phone LiveData rather than taking a parameter. If it is
     * unset, a null value goes into the map, which TreeMap accepts.
     */
    fun sendcode() {
        val map = TreeMap<String, Any?>()
        map["phone"] = phone.value
        requestNoCheck({
            // VIPHost is read inside the request block, so it takes the value current when
            // requestNoCheck runs the block.
            if (CacheUtil.VIPHost){
                apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, sendcode)
    }

    /**
     * Mixes sources: the old phone and code come from the arguments, while the new phone and code
     * come from the phone and code LiveData fields.
     */
    fun changephone(old_phone: String,old_code: String) {
        val map = TreeMap<String, Any?>()
        map["old_phone"] = old_phone
        map["old_code"] = old_code
        map["phone"] = phone.value
        map["code"] = code.value
        // With no cached user, the key is still sent, with an empty string instead of being left
        // out.
        val authtoken = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        map["authtoken"] = authtoken

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.changephone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.changephone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, changephone)
    }

    fun changePhone(phone_uid: String) {
        val map = TreeMap<String, Any?>()
        map["phone_uid"] = phone_uid

        val authtoken = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        map["authtoken"] = authtoken

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.changePhone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, changePhone)
    }

    /**
     * Empty arguments are left out of the map, so one call can bind with a token alone or with a
     * phone and code. For example, bindphone("tok", "", "") sends only ts, phone_token and
     * authtoken.
     */
    fun bindphone(phone_token: String,phone: String,code: String) {
        val map = TreeMap<String, Any?>()
        // Milliseconds since the epoch, as a string, taken when the map is built.
        map["ts"] = System.currentTimeMillis().toString()
        if (phone_token.isNotEmpty()){
            map["phone_token"] = phone_token
        }
        if (phone.isNotEmpty()){
            map["phone"] = phone
        }
        if (code.isNotEmpty()){
            map["code"] = code
        }

        val authtoken = if (CacheUtil.getUser() == null) {
            ""
        } else {
            CacheUtil.getUser()!!.authtoken
        }
        map["authtoken"] = authtoken

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.bindphone(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, bindphone)
    }

    /**
     * account, password and ss are sent as explicit empty strings. jq_cid comes from
     * CacheUtil.CId.
     */
    fun registeruser(phone: String, code: String) {
        val map = TreeMap<String, Any?>()
        map["phone"] = phone
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.CId
        map["password"] = ""
        map["ss"] = ""

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, login)
    }

    /**
     * With no cached user, null is posted instead of a ResultState, so observers of getInfo must
     * handle a null value.
     */
    fun getInfo() {
        val map=TreeMap<String,Any?>()
        if (CacheUtil.getUser()==null){
            getInfo.postValue(null)
        }else {
            val authtoken = if (CacheUtil.getUser() == null) {
                ""
            } else {
                CacheUtil.getUser()!!.authtoken
            }
            map["authtoken"] = authtoken

            requestNoCheck({
                if (CacheUtil.VIPHost) {
                    // pog == 0 selects the Go service endpoint
                    if (CacheUtil.pog == 0) {
                        // Four endpoints result from VIPHost crossed with pog: getuserinfoV2 on a
                        // Go service when pog is 0, and getuserinfo otherwise.
                        apiServiceGoVIP.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
                    } else {
                        apiServiceVIP.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
                    }
                } else {
                    if (CacheUtil.pog == 0) {
                        apiServiceGo.getuserinfoV2(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
                    } else {
                        apiService.getuserinfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
                    }
                }
            }, getInfo)
        }
    }

    /**
     * The uid goes in as account, with no phone key. The result arrives in login, as it does for
     * registeruser.
     */
    fun registerWithNumberUser(uid: String,pwd: String) {
        val map = TreeMap<String, Any?>()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.CId
        map["password"] = pwd

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, login)
    }

    /**
     * Same as registerWithNumberUser except that the phone is sent in place of account.
     */
    fun registerWithPhoneUser(phone: String,pwd: String) {
        val map = TreeMap<String, Any?>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.CId
        map["password"] = pwd

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, login)
    }

    /**
     * wx_type is fixed at "2". The result goes to loginwx rather than login.
     */
    fun registerwx(code: String) {
        val map = TreeMap<String, Any?>()
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.CId

        requestNoCheck({
            if (CacheUtil.VIPHost){
                apiServiceVIP.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }else{
                apiService.registerwx(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.app.example/")))
            }
        }, loginwx)
    }

    /**
     * The order matters. The user is written to the database and the cache before getInfo runs, so
     * getInfo finds the cached user and sends its authtoken instead of posting null.
     */
    fun userInsert(context: Activity, data: LoginBean, loginState: BooleanLiveData) {
        // The !! throws a NullPointerException if getInstance returns null, before anything is
        // stored.
        val instance = JQDatabase.getInstance(context)!!
        JQDBUtils.iouSql(instance, data)
        // This thread opens the database and calls getUserBySelect off the calling thread. The
        // other steps do not wait for it.
        Thread(Runnable {
            val instance = JQDatabase.getInstance(context)!!
            val dao = instance.userListDao()!!
            dao.getUserBySelect()
        }).start()
        CacheUtil.setUser(data)
        // Closes the one-key login screen from the platform SDK once the user is cached.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // Setting value rather than postValue means, under LiveData rules, that userInsert must be
        // called on the main thread.
        loginState.value = true
        getInfo()
    }
}
