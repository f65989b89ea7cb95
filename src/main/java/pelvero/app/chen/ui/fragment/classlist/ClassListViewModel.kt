/*
 * Sends paged class-list and theme-home requests and posts their results into LiveData that a
 * fragment can observe. Each method puts its parameters and the cached user's auth token into a
 * sorted TreeMap, passes it through CacheUtil.getMd5 and ApiService.toraw, and picks the VIP or
 * regular API service from a cached flag. The call then runs through requestFragmentNoCheck, tied
 * to the given fragment.
 */
package pelvero.app.chen.ui.fragment.classlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListBean
import pelvero.app.chen.model.ThemeHomeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class ClassListViewModel : BaseViewModel() {
    /**
     * The paging fields are held for the caller; getMoreInfo takes its page as an argument instead
     * of reading this field.
     */
    var page = 1
    var isScorll = true
    var moreInfo: MutableLiveData<ResultState<BaseBean<ClassListBean>>> = MutableLiveData()
    var themeHome: MutableLiveData<ResultState<BaseBean<ThemeHomeBean>>> = MutableLiveData()
    var index = -1;
    /**
     * The page size is fixed at 30, so with page 2 the caller would be asking for items 31 to 60.
     */
    fun getMoreInfo(fragment: Fragment, page: Int, cid: Int, type_params: String) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["cid"] = cid
        map["type_params"] = type_params
        map["psize"] = 30
        // A logged-out user still sends the request, with an empty string as the token.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestFragmentNoCheck(fragment, {
            // Both branches build the same converted map; only the service instance differs.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.moreInfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.host.example/")))
            } else {
                apiService.moreInfo(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.host.example/")))
            }
        }, moreInfo)
    }

    /**
     * Follows the same flow as getMoreInfo with only id and token, delivering into themeHome.
     */
    fun getThemeHome(fragment: Fragment, id: Int) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestFragmentNoCheck(fragment, {
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.themeHome(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.host.example/")))
            } else {
                apiService.themeHome(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.host.example/")))
            }
        }, themeHome)
    }
}
