/*
 * Sends a changePassStatus request built from open, tp and wy_code plus the cached authtoken, and
 * posts the result into changeStatus. The page must assign those fields before calling
 * requestChangePassStatus, because their values are read into the map at call time.
 */
package pelvero.app.chen.ui.page.setbookpassword

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SetBookPassWordViewModel: BaseViewModel() {

     /**
      * Sent as the open parameter and stays 0 until the page sets it.
      */
     var open = 0
     var tp = 0

    /** DataBinding相关 **/
    val titleViewModel = TitleViewModel()


     var wy_code  = ""

    val changeStatus = MutableLiveData<ResultState<BaseBean<Any>>>()


    fun initHead(name:String){
        titleViewModel.navigationText.value=name
    }

    fun requestChangePassStatus(){

        var maps = TreeMap<String, Any>()
        maps["open"] = open
        maps["tp"] = tp
        // wy_code is sent under the key code, not under its field name.
        maps["code"] = wy_code

        var authtoken=""
        if(CacheUtil.user!=null){
            authtoken=CacheUtil.user!!.authtoken
        }

        maps["authtoken"]=authtoken

        requestNoCheck({

            // Uses the apiServiceGo pair and a different base URL than the requests above, with
            // the same VIP/regular switch.
            if(CacheUtil.getVIPHost()){
                apiServiceGoVIP.changePassStatus(ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://apiv2.app-maker.example/")))
            } else{
                apiServiceGo.changePassStatus(ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://apiv2.app-maker.example/")))

            }



        },changeStatus)

    }






}
