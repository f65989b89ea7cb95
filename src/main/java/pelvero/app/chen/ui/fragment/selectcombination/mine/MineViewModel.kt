/*
 * Holds the list that MineFragment shows, and can fetch a page of combination search results into
 * result through requestNoCheck.
 */
package pelvero.app.chen.ui.fragment.selectcombination.mine

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.model.SelectCombinationBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class MineViewModel : BaseViewModel() {
    /**
     * MineFragment replaces this with the adapter's list after each response.
     */
    var list = arrayListOf<CombinationList>()
    var result = MutableLiveData<ResultState<BaseBean<SelectCombinationBean>>>()

    /**
     * Requests 30 items per page with request_type 1. CacheUtil.getMd5 turns the TreeMap, which
     * iterates in key order, into the raw body. The body goes to the VIP or the regular service
     * depending on CacheUtil.VIPHost.
     */
    fun getFund(page: Int) {
        val param = TreeMap<String, Any>()
        param["page"] = page
        param["psize"] = 30
        param["request_type"] = 1
        // With no cached user, the authtoken key is still sent.
        param["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost) apiServiceVIP.searchCombination(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.fund-app.example/")))
            else apiService.searchCombination(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.fund-app.example/")))
        },result)
    }
}
