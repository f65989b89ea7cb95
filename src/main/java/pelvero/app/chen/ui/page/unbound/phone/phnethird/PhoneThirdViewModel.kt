/*
 * Backs a phone verification and registration screen: each action builds its parameters in a
 * TreeMap and passes them through CacheUtil.getMd5 with the app context and mHostUrl. The result
 * is wrapped by ApiService.toraw and sent through apiServiceVIP or apiService. requestNoCheck then
 * posts the ResultState into the matching LiveData for the view to observe. The title text goes
 * through titleViewModel via initHead.
 */
package pelvero.app.chen.ui.page.unbound.phone.phnethird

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
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class PhoneThirdViewModel : BaseViewModel() {
    var head = StringLiveData()
    var name = StringLiveData()
    var user = StringLiveData()
    var error = StringLiveData()
    val titleViewModel = TitleViewModel()
    var sendcode = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    var registeruser = MutableLiveData<ResultState<BaseBean<LoginBean>>>()
    /**
     * Filled by registerwx, not by a method of the same name.
     */
    var loginwx = MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }

    /**
     * Passed to getMd5 on every request, whichever service is chosen.
     */
    private val mHostUrl = "https://api.example/"

    fun sendcode(phone: String) {
        // A TreeMap iterates keys in sorted order, so getMd5 sees the same key order however the
        // entries were inserted.
        val treeMap = TreeMap<String, Any>()
        treeMap["phone"] = phone
        requestNoCheck({
            // The host flag is read when the request block runs, so a change to it affects later
            // requests without recreating the view model.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.sendcode(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            } else {
                apiService.sendcode(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            }
        }, sendcode)
    }

    fun registeruser(
        phone: String,
        code: String
    ) {
        val treeMap = TreeMap<String, Any>()
        treeMap["phone"] = phone
        // account, password and ss are always sent as empty strings; jq_cid is read from cache at
        // call time.
        treeMap["account"] = ""
        treeMap["code"] = code
        treeMap["jq_cid"] = CacheUtil.getCId()
        treeMap["password"] = ""
        treeMap["ss"] = ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registeruser(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            } else {
                apiService.registeruser(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            }
        }, registeruser)
    }

    fun registerwx(
        code: String
    ) {
        val treeMap = TreeMap<String, Any>()
        // wx_type is fixed to "2" for every call.
        treeMap["wx_type"] = "2"
        treeMap["code"] = code
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.registerwx(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            } else {
                apiService.registerwx(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, mHostUrl)))
            }
        }, loginwx)
    }

}
