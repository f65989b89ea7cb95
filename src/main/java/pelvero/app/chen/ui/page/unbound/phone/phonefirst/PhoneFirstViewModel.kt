/*
 * Requests a verification code for the cached user's mobile number and then checks a code the user
 * enters, posting each outcome to its own LiveData. Both calls put their parameters in a sorted
 * map, pass it through CacheUtil.getMd5 and ApiService.toraw, and pick apiServiceVIP or apiService
 * from CacheUtil.getVIPHost. requestNoCheck runs that block and delivers the ResultState into
 * sendcode or checkphone for observers. A user must be cached first, or both calls throw.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonefirst

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.Objects
import java.util.TreeMap

class PhoneFirstViewModel : BaseViewModel() {

    companion object{
        var activity: AppCompatActivity? =null
    }

    var canCode = BooleanLiveData()
    var isshow = BooleanLiveData()
    var code = StringLiveData()
    var phone = StringLiveData()

    /**
     * Receives the ResultState of sendcode(); the checkphone field below does the same for
     * checkphone().
     */
    var sendcode =  MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()

    var checkphone = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()


    fun sendcode(){
        // TreeMap keeps keys sorted, so getMd5 always sees them in the same order, for example
        // code before phone.
        val map = TreeMap<String, Any>()
        // The !! throws NullPointerException when no user is cached.
        map["phone"] = CacheUtil.getUser()!!.mobile

        requestNoCheck(
            {
                // The host is chosen again on every request, so a change in CacheUtil takes effect
                // on the next call.
                if (CacheUtil.getVIPHost()){
                    apiServiceVIP.sendcode(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.backend.example/")))
                }else{
                    apiService.sendcode(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.backend.example/")))
                }
            }, sendcode
        )
    }

    fun checkphone(code:String){
        val map = TreeMap<String, Any>()
        map["phone"] = CacheUtil.getUser()!!.mobile
        // The code is sent as given, with no check for an empty string.
        map["code"] = code

        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    apiServiceVIP.checkphone(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.backend.example/")))
                }else{
                    apiService.checkphone(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext,"https://api.backend.example/")))
                }
            }, checkphone
        )
    }

}
