/*
 * Holds the form and title state for the unbind screen and sends the unbind request. unbindwx puts
 * the password and the cached authtoken into a sorted map and passes it through CacheUtil.getMd5
 * and ApiService.toraw. It then calls the VIP or regular API service, depending on
 * CacheUtil.getVIPHost at request time. requestNoCheck posts the outcome as a ResultState into the
 * unbindwx LiveData.
 */
package pelvero.app.chen.ui.page.unbound.wx

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class UnboundWXViewModel : BaseViewModel() {

    var user: StringLiveData =StringLiveData()
    var pwd: StringLiveData=StringLiveData()
    var isshow: BooleanLiveData=BooleanLiveData()
    var hidepwd: BooleanLiveData=BooleanLiveData()

    val titleViewModel = TitleViewModel()

    /**
     * The activity observes this field. It shares its name with the method that fills it.
     */
    var unbindwx= MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    fun initHead(name:String) {
        titleViewModel.navigationText.value =name
    }


    fun unbindwx(password: String) {

        // A TreeMap iterates in key order, so authtoken always comes before password wherever the
        // map is read later.
        val params= TreeMap<String, Any>()
        params["password"] = password
        // When no user is cached, the authtoken key is still sent, with an empty value.
        params["authtoken"] = if (CacheUtil.getUser() != null)CacheUtil.getUser()!!.authtoken else ""


        // The host check runs inside the request block, so each call uses whichever service is
        // selected at that moment.
        requestNoCheck({

            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.unbindwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.service-host.example/"
                        )
                    )
                )
            } else {
                apiService.unbindwx(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            params,
                            appContext,
                            "https://api.service-host.example/"
                        )
                    )
                )

            }

        }, unbindwx)
    }
}
