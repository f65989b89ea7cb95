/*
 * Holds the paging state for the class list and fetches one page per call. Each call builds the
 * request parameters, signs them through CacheUtil, and posts the result into moreInfo, which the
 * fragment observes.
 */
package pelvero.app.chen.ui.fragment.newclasslist

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class NewClassListViewModel : BaseViewModel() {
    var    moreInfo=MutableLiveData<ResultState<BaseBean<ClassListBean>>>()
   var page = 1
    var isScorll=true
    fun getMoreInfo(fragment: Fragment, page:Int, cid:Int,type_params:String){
        // TreeMap keeps the keys in sorted order when the map is handed to getMd5.
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["cid"] = cid
        map["type_params"] = type_params
        // Page size 30; the fragment treats any shorter page as the end of the list.
        map["psize"] = 30
        // With no cached user, an empty token is sent.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestFragmentNoCheck(fragment,{
            // The cached VIP flag picks the host; both branches send the same signed body.
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.moreInfo(ApiService.toraw((CacheUtil.getMd5(map, appContext, "https://api.service.example/"))))
            }else{
                apiService.moreInfo(ApiService.toraw((CacheUtil.getMd5(map, appContext, "https://api.service.example/"))))
            }
        },moreInfo)
    }
}
