/*
 * Holds the help page's state: title text, support text, phone, icon LiveData and the mini-program
 * path. find() picks the VIP or normal service at call time and posts the wrapped result into find
 * for the activity to observe.
 */
package pelvero.app.chen.ui.page.login.forgetnophone

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.FindServiceBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class ForgetNoPhoneViewModel : BaseViewModel() {
    val titleViewModel = TitleViewModel()
    val find = MutableLiveData<ResultState<BaseBean<FindServiceBean>>>()
    var text = StringLiveData()
    var phone = StringLiveData()
    var icon = StringLiveData()
    /**
     * A plain field rather than LiveData. It is only read when the WeChat button is tapped, so it
     * needs no observer.
     */
    var url = ""
    fun initHead(name:String) {
        titleViewModel.navigationText.value=name
    }


    fun find() {
        requestNoCheck({
            // The flag is checked on each call, so a change to CacheUtil.VIPHost takes effect on
            // the next find().
            if(CacheUtil.VIPHost){
                apiServiceVIP.findService()
            }else{
                apiService.findService()
            }
        }, find)
    }
}
