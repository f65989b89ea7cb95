package pelvero.app.chen.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Tells the server which push ids reach this device (v2/user/client): the device id (jq_cid, as
 * the login requests send it) and the vendor platform's push id, with the user's token.
 */
class ServiceViewModel : BaseViewModel() {
    var uploadcidResult = MutableLiveData<ResultState<BaseBean<String>>>()

    fun uploadcid(deviceId: String, pushId: String) {
        val map = TreeMap<String, Any>()
        map["jq_cid"] = deviceId
        map["push_id"] = pushId
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.uploadcid(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            } else {
                apiService.uploadcid(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            }
        }, uploadcidResult)
    }
}
