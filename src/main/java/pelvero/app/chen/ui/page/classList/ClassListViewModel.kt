/*
 * Loads the tab categories for the class-list page and sets its title text. getTabs puts the type
 * and the cached user's authtoken into a sorted map, passes it through CacheUtil.getMd5 and
 * ApiService.toraw, and sends it to the VIP or regular service by CacheUtil.VIPHost;
 * requestNoCheck delivers the outcome into tabs.
 */
package pelvero.app.chen.ui.page.classList

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList
import java.util.TreeMap

class ClassListViewModel : BaseViewModel() {
    /**
     * Updated by requestNoCheck on every getTabs call, so observe it rather than read it once.
     */
    var tabs = MutableLiveData<ResultState<BaseBean<ArrayList<ClassListTitleBean>>>>()
    val titleViewModel=TitleViewModel()
    fun initHead(name:String){
        titleViewModel.navigationText.value=name
    }
    val names = ArrayList<String>()
    fun getTabs(type_params: String) {
        // TreeMap iterates keys in sorted order, so authtoken comes before type_params when getMd5
        // reads the map.
        val map = TreeMap<String, Any>()
        map["type_params"]=type_params
        // Without a cached user the request still goes out, with an empty authtoken.
        val authtoken = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        // VIP users are served through a separate API service
        requestNoCheck({if (CacheUtil.VIPHost)
            // Both branches build the same payload; only the service differs.
            apiServiceVIP.getCategory(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        getAppContext(),
                        "https://api.app-host.example/"
                    )
                )
            )
        else
            apiService.getCategory(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        getAppContext(),
                        "https://api.app-host.example/"
                    )
                )
            )
        }, tabs)
    }

    var time: Long = 0
}
