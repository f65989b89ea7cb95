/*
 * Requests the category tabs for the course list screen and holds the state that screen reads
 * back: the visit start time and the tab names.
 */
package pelvero.app.chen.ui.page.newclassList

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.TreeMap

class NewClassListViewModel :BaseViewModel(){
    var time=0L
    /**
     * Receives the request state from requestNoCheck; the activity observes it and applies only
     * responses with code 0.
     */
    var tabs =MutableLiveData<ResultState<BaseBean<ArrayList<ClassListTitleBean>>>>()
    /**
     * Filled and cleared only by the activity's vpInit, in the same order as the pager's
     * fragments.
     */
    val names=ArrayList<String>()
    fun getTabs(type_params:String){
        val urlMap = TreeMap<String, Any>()// 自动按照key的字母排序
        // Because the map is sorted by key, "authtoken" comes before "type_params" when it is
        // handed to getMd5.
        urlMap["type_params"] = type_params
        // A missing user sends an empty authtoken.
        urlMap["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            // The host flag chooses which service sends the request; both branches build the same
            // body.
            if (CacheUtil.getVIPHost()) {
                val body=
                    ApiService.toraw(CacheUtil.getMd5(urlMap, appContext, "https://api.classhub.example/"))
                apiServiceVIP.getCategory(body)
            }else{
                val body=
                    ApiService.toraw(CacheUtil.getMd5(urlMap, appContext, "https://api.classhub.example/"))
                apiService.getCategory(body)
            }

        },tabs)
    }
}
