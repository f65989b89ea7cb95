/*
 * Backs a followed-themes page by fetching the user's followed themes page by page and creating an
 * order for a theme, with each outcome delivered as a ResultState through a LiveData the UI
 * observes. Both requests fill a sorted parameter map, pass it with the app context and base URL
 * to CacheUtil.getMd5, and wrap the result with ApiService.toraw. They then call a service client
 * picked from cached host flags. requestNoCheck runs that call and posts its outcome to
 * themeFollow or createOrder.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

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

class CircleMyViewModel : BasePortFragmentViewModel(){
    public var page = 0
     var position = 0
    public var list = ArrayList<HotList>()
    public var isScorll = true

    //获取已关注的主题
    var themeFollow: MutableLiveData<ResultState<BaseBean<HotBean>>> =  MutableLiveData()
    /**
     * Each call replaces the value held in themeFollow with the new page's result, so an observer
     * that shows several pages has to append them itself.
     */
    fun getThemeFollow(page:Int,s_time:String) {
        val parameter: TreeMap<String, Any> = TreeMap()
        parameter["page"] = page as Any
        parameter["page_size"] = 20 as Any
        parameter["s_time"] = s_time as Any
        // When no user is cached, the request still goes out with an empty authtoken instead of
        // stopping here.
        parameter["authtoken"] = if(CacheUtil.getUser()!=null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck<BaseBean<HotBean>>({
            // Two flags pick among four clients: with the VIP host flag set, getPog()==1 uses
            // apiServiceVIP.theme_follow and any other value uses apiServiceGoVIP.theme_follow_go;
            // without it, apiService and apiServiceGo are chosen the same way.
            if (CacheUtil.getVIPHost()) {
                if(CacheUtil.getPog()==1){
                    // All four branches build the request argument identically from the same map,
                    // so only the client and endpoint differ between them.
                    val requestFindHousePit = ApiService.toraw(
                        CacheUtil.getMd5(
                            parameter,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                    apiServiceVIP.theme_follow(requestFindHousePit)
                }else{
                    val requestFindHousePit = ApiService.toraw(
                        CacheUtil.getMd5(
                            parameter,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                    apiServiceGoVIP.theme_follow_go(requestFindHousePit)
                }


            } else {
                if(CacheUtil.getPog()==1){
                    val requestFindHousePit = ApiService.toraw(
                        CacheUtil.getMd5(
                            parameter,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                    apiService.theme_follow(requestFindHousePit)
                }else{
                    val requestFindHousePit = ApiService.toraw(
                        CacheUtil.getMd5(
                            parameter,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                    apiServiceGo.theme_follow_go(requestFindHousePit)
                }


            }
        },themeFollow)
    }


    //创建订单
    public var theme_id = ""

    var createOrder: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =  MutableLiveData()
    /**
     * The request uses this theme_id argument; the public theme_id field above is not read here.
     */
    fun createOrder(theme_id:String) {
        val parameter: TreeMap<String, Any> = TreeMap()
        // app_id is fixed at 3 for every order, and the TreeMap iterates its keys as app_id,
        // authtoken, theme_id whatever order they are inserted in.
        parameter["app_id"] = 3 as Any
        parameter["theme_id"] = theme_id as Any
        parameter["authtoken"] = if(CacheUtil.getUser()!=null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck<BaseBean<HotStatesBean>>({
            // Unlike getThemeFollow, getPog is not checked here, so orders go only to
            // apiServiceVIP.createOrder or apiService.createOrder.
            if (CacheUtil.getVIPHost()) {
                val requestFindHousePit = ApiService.toraw(
                    CacheUtil.getMd5(
                        parameter,
                        appContext,
                        "https://api.service.example/"
                    )
                )
                apiServiceVIP.createOrder(requestFindHousePit)
            } else {
                val requestFindHousePit = ApiService.toraw(
                    CacheUtil.getMd5(
                        parameter,
                        appContext,
                        "https://api.service.example/"
                    )
                )
                apiService.createOrder(requestFindHousePit)
            }
        },createOrder)
    }
}
