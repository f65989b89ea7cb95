/*
 * Requests a page of list items and a collect action for a video from the backend, publishing each
 * outcome as a ResultState in LiveData for the fragment to observe. Each method puts its
 * parameters and the user's authtoken into a TreeMap, signs it with CacheUtil.getMd5, wraps it
 * with ApiService.toraw, and sends it through requestFragmentNoCheck to either the VIP or the
 * regular service.
 */
package pelvero.app.chen.ui.fragment.zblist

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.ZbListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class ZbListViewModel : BaseViewModel() {

    var position = 0

    var page = 1
    var isScorll = true

    var zblist: MutableLiveData<ResultState<BaseBean<ZbListBean>>> = MutableLiveData()

    fun getZbList(
            fragment: Fragment,

            page: Int,
            zb_type: String
    ) {
        // The sorted TreeMap gives getMd5 a fixed key order: authtoken, page, zb_type.
        var treeMap = TreeMap<String, Any>()
        treeMap["page"] = page
        treeMap["zb_type"] = zb_type
        // Logged-out users still send the authtoken key, with an empty value.
        treeMap["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestFragmentNoCheck(fragment, {
            // The host flag is read inside the request block, so each call uses the current
            // setting.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.zblist(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.service.example/")))
            } else {
                apiService.zblist(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.service.example/")))
            }
        }, zblist)
    }

    //点赞
    val collectVideo: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()

    /**
     * Uses the same signing and host choice as getZbList, and the result is posted to
     * collectVideo.
     */
    fun hotcollectVideo(fragment: Fragment, id: Int) {
        var treeMap = TreeMap<String, Any>()
        treeMap["v_id"] = id
        treeMap["type_params"] = 5
        treeMap["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestFragmentNoCheck(fragment, {
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.collectVideo(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.service.example/")))
            } else {
                apiService.collectVideo(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.service.example/")))
            }
        }, collectVideo)
    }

}
