/*
 * Backs the fund page. getstate builds the same kind of state request as the combination page but
 * sends it through requestFragmentNoCheck, bound to a FundFragment, and posts the ResultState to
 * the getstate LiveData. setSupportsChangeAnimations reaches into a ViewPager2 and toggles change
 * animations on its inner RecyclerView.
 */
package pelvero.app.chen.ui.fragment.selectpage.fund

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DownConfigChildren
import pelvero.app.chen.model.GetStateBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class FundViewModel : BaseViewModel() {
    var tab_index: Int = 0
    var is_guan: Int = 0
    var toTop: Boolean = false
    var userid: String = ""
    var list: ArrayList<DownConfigChildren> = ArrayList()
    var tabDatas: ArrayList<String> = ArrayList()
    var datas: ArrayList<DownConfigChildren> = ArrayList()
    /**
     * Each getstate() call posts its outcome here.
     */
    var getstate: MutableLiveData<ResultState<BaseBean<GetStateBean>>> = MutableLiveData()

    /**
     * Here request_type goes under tp1 and id under tp2. The TreeMap still iterates as authtoken,
     * fund_code, tp1, tp2, and the fragment is handed on to requestFragmentNoCheck.
     */
    fun getstate(fragment: FundFragment, id: String, request_type: String) {
        var map = TreeMap<String, Any>()
        map["tp1"] = request_type
        map["tp2"] = id
        map["fund_code"] = "tl"
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestFragmentNoCheck(
                fragment,
                {
                    // Both branches encode the map the same way, and CacheUtil.VIPHost only picks
                    // the service instance.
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

    /**
     * ViewPager2 holds its pages in a RecyclerView child, so the loop searches its children for
     * that view. For example, enable = false turns off the cross-fade played when an item is
     * changed.
     */
    fun setSupportsChangeAnimations(viewPager: ViewPager2, enable: Boolean) {
        for (i in 0 until viewPager.childCount) {
            val child: View = viewPager.getChildAt(i)
            if (child is RecyclerView) {
                // The itemAnimator must be non-null and a SimpleItemAnimator, or the !! or the
                // cast throws.
                child.itemAnimator!!.apply {
                    (this as SimpleItemAnimator).supportsChangeAnimations =
                            enable

                }

                // Only the first RecyclerView child found is changed.
                break
            }
        }
    }

}
