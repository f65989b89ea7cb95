/*
 * Holds the form state for a password-change page and sends two requests: one checks the current
 * password, the other submits the new one. Each request builds a TreeMap of fields plus the cached
 * user's authtoken. It passes that map through CacheUtil.getMd5 and ApiService.toraw, then sends
 * it with apiServiceVIP or apiService, chosen by CacheUtil.getVIPHost(). requestNoCheck posts each
 * outcome into check or modify, which the page observes. initHead sets the title on the embedded
 * TitleViewModel.
 */
package pelvero.app.chen.ui.page.login.updatepwd

import androidx.lifecycle.MutableLiveData
import java.util.Objects
import java.util.TreeMap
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

class UpdatePwdViewModel : BaseViewModel() {
    var old = StringLiveData()
    var pwd = StringLiveData()
    var pwdconfirm = StringLiveData()
    var submit = StringLiveData()
    var isold = BooleanLiveData()
    var ispwd = BooleanLiveData()
    var ispwdconfirm = BooleanLiveData()
    var isshow = BooleanLiveData()
    var iscan = BooleanLiveData()
    var isone = BooleanLiveData()
    var istwo = BooleanLiveData()
    val titleViewModel = TitleViewModel()
    /**
     * Receives the ResultState of checkpassword, while modify receives that of modifypassword.
     */
    var check: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var modify: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()


    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }


    fun checkpassword(password: String) {
        // TreeMap iterates its keys in sorted order, so getMd5 sees the fields in the same order
        // whatever order they are put in.
        val map = TreeMap<String, Any>()
        map["password"] = password
        // With no cached user, the request still goes out with an empty authtoken.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            // The host choice is read inside the request block, so a change to getVIPHost takes
            // effect on the next call.
            if (CacheUtil.getVIPHost()) apiServiceVIP.checkpassword(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))) else apiService.checkpassword(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
        }, check)
    }

    fun modifypassword(old_password: String, password: String, password2: String) {
        val map = TreeMap<String, Any>()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["old_password"] = old_password
        map["password"] = password
        map["password2"] = password2
        // password and password2 are not compared here and go to the server as given.
        requestNoCheck({
            if (CacheUtil.getVIPHost()) apiServiceVIP.modifypassword(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))) else apiService.modifypassword(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
        }, modify)
    }


}
