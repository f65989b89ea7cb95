/*
 * Sends follow requests and text-detail requests to the backend and publishes each outcome as a
 * ResultState in LiveData for the page to observe. Both request methods build a key-sorted
 * parameter map, pass it through CacheUtil.getMd5 and ApiService.toraw, and then hand the call to
 * requestNoCheck. Each call picks the VIP or the regular API service. The page title lives in a
 * nested TitleViewModel that initHead fills.
 */
package pelvero.app.chen.ui.page.allfollow

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class AllFollowViewModel : BaseViewModel() {
    val titleViewModel: TitleViewModel = TitleViewModel()
    /**
     * Receives the ResultState of each followUser call, so observers can tell loading, success and
     * failure apart.
     */
    val followUser: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val textDetail: MutableLiveData<ResultState<BaseBean<TextDetailBean>>> = MutableLiveData()

    var position = 0

    fun initHead(name: String) {
        titleViewModel.also {
            it.navigationText.value = name
        }
    }


    fun followUser(id: String) {
        // A TreeMap iterates its keys in sorted order, so the map reaches getMd5 as authtoken, id,
        // uid whatever the insertion order.
        val map: TreeMap<String, Any> = TreeMap()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        // With no cached user, the token is sent as an empty string.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // CacheUtil.getVIPHost is read inside the request block, so the host is chosen when the
        // request runs. Both branches build the same body.
        requestNoCheck(
            { if (CacheUtil.getVIPHost())apiServiceVIP.followUser(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app-host.example/"))) else apiService.followUser(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app-host.example/"))) },
            followUser
        )
    }

    fun textDetail(id: String) {
        // The keys sort as authtoken, text_id, and no uid is sent for this request.
        val map: TreeMap<String, Any> = TreeMap()
        map["text_id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { if (CacheUtil.getVIPHost())apiServiceVIP.textdetail(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app-host.example/"))) else apiService.textdetail(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app-host.example/"))) },
            textDetail
        )
    }


}
