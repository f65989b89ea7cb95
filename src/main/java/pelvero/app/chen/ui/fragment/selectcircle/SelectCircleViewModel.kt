/*
 * Holds state for choosing a circle and fetches the tag list for the submit category into the tag
 * LiveData. getTag_2 builds sorted request parameters from the cached user and signs them through
 * CacheUtil.getMd5. It then lets requestNoCheck run the call on either the VIP or the regular API
 * service and post the outcome to tag as a ResultState. The remaining lists and map are plain
 * mutable state that callers fill and read.
 */
package pelvero.app.chen.ui.fragment.selectcircle

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.CircleAssBean
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.RecommendAllBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SelectCircleViewModel : BaseViewModel() {

    var searchText = StringLiveData()
    var hasSearch = BooleanLiveData()
    var searchlist: ArrayList<CricleTBean.Data> = ArrayList()
    var leftlist = ArrayList<CircleAssBean>()
    var alllist = ArrayList<RecommendAllBean>()
    var childmap: HashMap<Int, ArrayList<CricleTBean.Data>> = HashMap()
    var tag = MutableLiveData<ResultState<CricleTBean>>()

    fun getTag_2() {
        // The TreeMap keeps keys sorted, so any code that walks these parameters sees authtoken
        // before category.
        val map = TreeMap<String, Any>()
        map["category"] = "submit"
        var authToken = ""
        // getUser is read twice here, and the !! depends on the second read still returning a
        // user.
        if (CacheUtil.getUser() != null) {
            authToken = CacheUtil.getUser()!!.authtoken
        }
        map["authtoken"] = authToken

        // The VIP host is checked when the request runs
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                // Both branches send the same signed body; only the service instance differs.
                apiServiceVIP.tagslist(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.sample.example/"
                        )
                    )
                )
            } else {
                apiService.tagslist(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.sample.example/"
                        )
                    )
                )
            }
        }, tag)
    }


}
