/*
 * Holds the combination page's lists and request results. getstate puts the id, request type, a
 * fixed fund code and the user's token into a sorted map, encodes it through CacheUtil.getMd5 and
 * ApiService.toraw, and sends it to the VIP or regular service. The outcome is posted to the
 * getstate LiveData.
 */
package pelvero.app.chen.ui.fragment.selectpage.combination

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DownConfigBean
import pelvero.app.chen.model.DownConfigChildren
import pelvero.app.chen.model.GetStateBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class CombinationViewModel : BaseViewModel() {
    var tabDatas: ArrayList<String> = ArrayList()
    var list: ArrayList<DownConfigChildren> = ArrayList()
    var datas: ArrayList<DownConfigChildren> = ArrayList()
    /**
     * Each getstate() call posts its ResultState here instead of returning a value.
     */
    var getstate: MutableLiveData<ResultState<BaseBean<GetStateBean>>> = MutableLiveData()
    var downconfig: MutableLiveData<ResultState<DownConfigBean>> = MutableLiveData()
    var index = 0

    fun getstate(id: String, request_type: String) {
        // A TreeMap keeps keys sorted, so they iterate as authtoken, fund_code, tp1, tp2 whatever
        // the insertion order.
        var map = TreeMap<String, Any>()
        map["tp1"] = id
        map["tp2"] = request_type
        map["fund_code"] = "tl"
        // With no logged-in user the key is still sent, holding an empty string.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck(
                {
                    // CacheUtil.VIPHost is read when the request block runs; both branches send
                    // the same encoded map, and only the service instance differs.
                    if (CacheUtil.VIPHost) {
                        apiServiceVIP.getstate(
                                ApiService.toraw(
                                        CacheUtil.getMd5(map, appContext, "https://api.example/")
                                )
                        )

                    } else {
                        apiService.getstate(
                                ApiService.toraw(
                                        CacheUtil.getMd5(map, appContext, "https://api.example/")
                                )
                        )
                    }
                },
                getstate
        )

    }

}
