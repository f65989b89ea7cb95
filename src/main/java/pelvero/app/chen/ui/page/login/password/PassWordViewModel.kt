/*
 * Holds the state of a set-password screen and submits the new password. The LiveData fields carry
 * the entered values and their flags for a view to bind to. setpassword puts both passwords and
 * the cached user's authtoken into a map, signs it with CacheUtil.getMd5 and wraps it with
 * ApiService.toraw. It then runs the call through requestNoCheck, with pwdlive as the LiveData
 * that takes the ResultState.
 */
package pelvero.app.chen.ui.page.login.password

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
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

class PassWordViewModel : BaseViewModel() {


    var pwd = StringLiveData()
    var pwdconfirm = StringLiveData()
    var ispwd = BooleanLiveData()
    var ispwdconfirm = BooleanLiveData()
    var isshow = BooleanLiveData()
    /**
     * Observers of this LiveData get the outcome of each setpassword call.
     */
    var pwdlive = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    val titleViewModel = TitleViewModel()

    /**
     * Sets the title bar text held by the shared titleViewModel.
     */
    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }

    fun setpassword(password: String, password2: String) {
        // A TreeMap keeps the keys in sorted order, so the map iterates as authtoken, password,
        // password2 before signing.
        var map = TreeMap<String, Any>()
        map.put("password", password)
        map.put("password2", password2)
        // If no user is cached, the authtoken key is still sent, with an empty value.
        var authtoken = ""
        if (CacheUtil.getUser() != null) {
            authtoken = CacheUtil.getUser()!!.authtoken
        }
        map.put("authtoken", authtoken)
        // Both hosts sign the request against the same base URL
        requestNoCheck(
            {
                // The cached VIP-host flag picks which service client sends the request.
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.setpassword(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext,
                                "https://api.app.example/"
                            )
                        )
                    )
                } else {
                    apiService.setpassword(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext,
                                "https://api.app.example/"
                            )
                        )
                    )
                }
            },
            pwdlive
        )
    }
}
