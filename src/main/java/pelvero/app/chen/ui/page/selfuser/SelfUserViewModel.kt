/*
 * Sets a page title through its TitleViewModel and runs two network requests: one fetches a list
 * of SelBean and the other registers a phone number. Each request puts its parameters, including
 * the cached user's authtoken, in a TreeMap. It passes that map through CacheUtil.getMd5 with
 * appContext and a base URL, then through ApiService.toraw. The result goes to the VIP or the
 * regular service, chosen by CacheUtil.getVIPHost(). Outcomes are posted as ResultState values
 * into selfs and registeruser for the page to observe.
 */
package pelvero.app.chen.ui.page.selfuser

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.SelBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SelfUserViewModel : BaseViewModel() {

    val titleViewModel = TitleViewModel()

    /**
     * Receives the outcome of getSelfs_2, a ResultState wrapping a BaseBean that holds a list of
     * SelBean.
     */
    val selfs = MutableLiveData<ResultState<BaseBean<ArrayList<SelBean>>>>()
    var registeruser = MutableLiveData<ResultState<BaseBean<LoginBean>>>()



    fun initHead(name:String){
        titleViewModel.navigationText.value=name
    }

    fun getSelfs_2(){
        var maps = TreeMap<String, Any>()
        var authtoken=""
        // The !! is reached only after the null check, so with no cached user the authtoken key is
        // still sent, with an empty value.
        if(CacheUtil.user!=null){
            authtoken=CacheUtil.user!!.authtoken
        }

        maps["authtoken"]=authtoken
        requestNoCheck({





            // Both branches send the same payload and base URL; only the service instance differs.
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.selFuser(
                    ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://api.app-maker.example/"))
                )
            } else{
                apiService.selFuser(
                    ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://api.app-maker.example/"))
                )
            }



        },selfs)

    }

    fun registeruser(phone:String){
        var maps = TreeMap<String, Any>()
        // TreeMap keeps keys sorted, so authtoken comes before phone in the map given to getMd5,
        // whatever the insertion order.
        maps["phone"]=phone
        var authtoken=""
        if(CacheUtil.user!=null){
            authtoken=CacheUtil.user!!.authtoken
        }

        maps["authtoken"]=authtoken
        requestNoCheck({

            if(CacheUtil.getVIPHost()){
                apiServiceVIP.registeruser(
                    ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://api.app-maker.example/"))
                )
            } else{
                apiService.registeruser(
                    ApiService.toraw(CacheUtil.getMd5(maps,appContext,"https://api.app-maker.example/"))
                )
            }



        },registeruser)

    }


}
