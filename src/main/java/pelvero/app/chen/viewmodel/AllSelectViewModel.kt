/*
 * Holds shared UI state for a fund/combination selection screen and runs two signed network
 * requests whose results land in LiveData that fragments observe. Each request fills a TreeMap of
 * parameters, passes it with the app context and base URL through CacheUtil.getMd5, wraps the
 * result with ApiService.toraw, and picks a service instance from the VIP host flag and
 * CacheUtil.getPog(). The remaining fields are plain mutable flags, maps and counters that callers
 * read and write directly.
 */
package pelvero.app.chen.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DownConfigBean
import pelvero.app.chen.model.FollowListBean
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.ui.fragment.selectpage.fund.FundFragment
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class AllSelectViewModel : BaseViewModel() {
    var downconfig = MutableLiveData<ResultState<DownConfigBean>>()
    var top = ""

    var listsize = MutableLiveData<HashMap<String, ArrayList<PositionTableData>>>()
    var hide = BooleanLiveData()
    var submit = BooleanLiveData()
    var fundMap = HashMap<Int, String>()
    var groupMap = HashMap<Int, String>()
    var initialization = ""
    var groupId = ""
    var fundName = ""
    var addoption = BooleanLiveData()
    var selectState = BooleanLiveData()
    /**
     * Starts at -1, a value no real list size (0 or more) can take, so it tells apart "not yet
     * set" from an empty list; the same holds for combinationListSize.
     */
    var fundListSize = -1
    var combinationListSize = -1
    var showRed = BooleanLiveData()
    var showLoading = HashMap<String, Boolean>()
    var pageResume = BooleanLiveData()
    var isEdit = HashMap<String, Boolean>()

    /**
     * downconfig
     */
    fun getDownConfig(fragment: FundFragment, group_id: String) {
        // A TreeMap iterates its keys in sorted order, so CacheUtil.getMd5 always sees act_time,
        // authtoken, group_id in the same order whatever order they were put in.
        val map = TreeMap<String, Any>()
        // The current time in milliseconds is sent, so no two calls build the same parameter map.
        map["act_time"] = System.currentTimeMillis()
        map["group_id"] = group_id
        // With no cached user the token is sent as an empty string rather than left out.
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // The request is bound to the given fragment, and its ResultState is posted to downconfig.
        requestFragmentNoCheck(fragment, {
            // The service is chosen in two steps: the VIP host flag selects the VIP or plain pair,
            // then getPog() == 1 selects the non-Go member and any other value the Go member. For
            // example, VIP host true with getPog() == 2 calls apiServiceGoVIP.
            if (CacheUtil.getVIPHost()) {
                if (CacheUtil.getPog() == 1) {
                    apiServiceVIP.downconfig(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                } else {
                    apiServiceGoVIP.downconfig(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                }
            } else {
                if (CacheUtil.getPog() == 1) {
                    apiService.downconfig(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                } else {
                    apiServiceGo.downconfig(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                }
            }
        }, downconfig)
    }

    /**
     * 获取持仓列表
     */
    var followList = MutableLiveData<ResultState<BaseBean<FollowListBean>>>()
    /**
     * Fetches up to 500 entries for a group. The result goes to followList on both paths, so
     * observers get it there whichever endpoint answered.
     */
    fun getFollowList(fragment: Fragment, group_id: String, s: Int) {
        val map = TreeMap<String, Any>()
        map["limit"] = 500
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // The exact id "-1_my" is routed to allsalefund instead of followlist. The id is sent as
        // type_id along with request_type "cn", not as group_id.
        if (group_id == "-1_my") {
            map["type_id"] = group_id
            map["request_type"] = "cn"
            // This path uses requestNoCheck, not the fragment-bound helper, and only the VIP host
            // flag chooses the service; getPog() is not consulted here.
            requestNoCheck({
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.allsalefund(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                } else {
                    apiService.allsalefund(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map, appContext, "https://api.fundapp.example/"
                            )
                        )
                    )
                }
            }, followList)
        } else {
            // Every other id is sent as group_id and goes through the same four-way choice of
            // service as getDownConfig.
            map["group_id"] = group_id
            requestFragmentNoCheck(fragment, {
                if (CacheUtil.getVIPHost()) {
                    if (CacheUtil.getPog() == 1) {
                        apiServiceVIP.followlist(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map, appContext, "https://api.fundapp.example/"
                                )
                            )
                        )
                    } else {
                        apiServiceGoVIP.followlist(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map, appContext, "https://api.fundapp.example/"
                                )
                            )
                        )
                    }
                } else {
                    if (CacheUtil.getPog() == 1) {
                        apiService.followlist(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map, appContext, "https://api.fundapp.example/"
                                )
                            )
                        )
                    } else {
                        apiServiceGo.followlist(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map, appContext, "https://api.fundapp.example/"
                                )
                            )
                        )
                    }
                }
            }, followList)
        }
    }
}
