/*
 * A view model that sends three kinds of requests (paging a theme list, following a tag, creating
 * an order) and posts each result into its own LiveData for the UI to observe. Each request builds
 * a TreeMap of parameters with the cached user's authtoken, passes it through CacheUtil.getMd5 and
 * ApiService.toraw, and sends it to a service chosen by CacheUtil.getVIPHost(). The paging fields
 * are set by callers, and of these only s_time is read here.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import androidx.lifecycle.MutableLiveData

import java.util.TreeMap

import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class CircleFindViewModel : BasePortFragmentViewModel() {

    var page : Int = 0
    var position : Int = 0
    var s_time : String = ""
    var list : ArrayList<HotList> = ArrayList()
    var isScorll : Boolean = true
    var themeFollow = MutableLiveData<ResultState<BaseBean<HotBean>>>()
    val followCircle = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    var theme_id : String = ""
    var createOrder = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    /**
     * The parameter theme_id shadows the field of the same name, so the field is not used here.
     * The final argument to requestNoCheck is the createOrder LiveData, which has the same name as
     * this method.
     */
    fun createOrder(theme_id : String){
        // A TreeMap keeps its keys sorted, so the map passed to getMd5 iterates in the same order
        // however the keys were added.
        val map = TreeMap<String, Any>()
        map["app_id"] = 3
        map["theme_id"] = theme_id
        // With no cached user, authtoken is sent as an empty string rather than being left out.
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""

        requestNoCheck({
            // Both branches build the same body, and only the service instance differs.
            if (CacheUtil.getVIPHost()){
                val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                apiServiceVIP.createOrder(toraw)
            }else{
                val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                apiService.createOrder(toraw)
            }
        },createOrder)
    }


    fun follow(id : String) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        map["tp"] = 2
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""

        requestNoCheck({
            if (CacheUtil.getVIPHost()){
                val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                apiServiceVIP.followTag(toraw)
            }else{
                val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                apiService.followTag(toraw)
            }
        },followCircle)
    }

    /**
     * The parameter page shadows the field page, which stays unchanged. s_time is read from the
     * field, so callers set it before calling.
     */
    fun getThemeFollow(page : Int){
        val map = TreeMap<String, Any>()
        map["page"] = page
        // Each request asks for a fixed 20 items.
        map["page_size"] = 20
        map["s_time"] = s_time
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    // A getPog() value of 1 selects theme_list, and any other value selects
                    // theme_list_go on the matching Go service.
                    if (CacheUtil.getPog()==1){
                        //原
                        val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                        apiServiceVIP.theme_list(toraw)
                    } else {
                        //GO
                        val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                        apiServiceGoVIP.theme_list_go(toraw)
                    }
                }else{
                    if (CacheUtil.getPog()==1) {
                        //原
                        val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                        apiService.theme_list(toraw)
                    } else {
                        //go
                        val toraw = ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/"))
                        apiServiceGo.theme_list_go(toraw)
                    }
                }
            },
            themeFollow)

    }

}
