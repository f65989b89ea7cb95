/*
 * Holds the form state and runs two requests for a screen where the user sets a password or
 * unbinds wx. Each request puts its fields and the cached user's authtoken into a sorted map.
 * CacheUtil.getMd5 and ApiService.toraw turn that map into a raw request body. CacheUtil.VIPHost
 * decides whether apiServiceVIP or apiService sends it. Each outcome arrives as a ResultState in
 * pwdlive or unbindwx for the view to observe, and initHead only sets the title text.
 */
package pelvero.app.chen.ui.page.unbound.wxbounderror

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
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

import okhttp3.RequestBody

class WXBoundErrorViewModel : BaseViewModel() {

    val titleViewModel = TitleViewModel()
    var user = StringLiveData()
    var pwd = StringLiveData()
    var pwdConfirm = StringLiveData()

    var clear_pwd = BooleanLiveData()
    var clear_pwdConfirm = BooleanLiveData()

    var isshow = BooleanLiveData()

    /**
     * Receives the outcome of setpassword as a ResultState, posted by requestNoCheck.
     */
    var pwdlive = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var unbindwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()


    fun initHead(name: String) {
        titleViewModel.navigationText.value=name
    }




    //修改密码
    fun setpassword(password: String,password2: String){
        // The TreeMap keeps its keys in sorted order, so getMd5 always receives them in the same
        // order, whatever order they were put in.
        var params = TreeMap<String, Any>()

        params.put("password", password)
        params.put("password2", password2)
        // The authtoken key is always present; when no user is cached, it is sent with an empty
        // value.
        params.put("authtoken", if (CacheUtil.getUser() != null)CacheUtil.getUser()!!.authtoken else "")

        requestNoCheck(
            {
                // VIPHost only chooses which service gets the request; both branches build the
                // same body from the same params and base URL.
                if (CacheUtil.VIPHost) {
                    var body: RequestBody = ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.fundapp.example/"
                        )
                    )
                    apiServiceVIP.setpassword(body)
                } else {
                    var body: RequestBody = ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.fundapp.example/"
                        )
                    )
                    apiService.setpassword(body)
                }
            }, pwdlive
        )
    }

    //解除绑定wx
    fun unbindwx(password: String){
        // Built the same way as in setpassword, but holding only the password and authtoken.
        var params = TreeMap<String, Any>()

        params.put("password", password)
        params.put("authtoken", if (CacheUtil.getUser() != null)CacheUtil.getUser()!!.authtoken else "")

        // The unbindwx argument below is the LiveData property, not this method; requestNoCheck
        // posts the call's outcome into it as a ResultState.
        requestNoCheck(
            {
                if (CacheUtil.VIPHost) {
                    var body: RequestBody = ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.fundapp.example/"
                        )
                    )
                    apiServiceVIP.unbindwx(body)
                } else {
                    var body: RequestBody = ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.fundapp.example/"
                        )
                    )
                    apiService.unbindwx(body)
                }
            }, unbindwx
        )
    }

}
