/*
 * A view model for a follow feed screen that sends three signed requests: collecting a video,
 * loading a page of followed text posts, and creating an order. Each one builds a TreeMap of
 * parameters, signs it with CacheUtil.getMd5 against a fixed base URL and wraps the result with
 * ApiService.toraw. CacheUtil.VIPHost then picks the VIP or regular service. requestNoCheck posts
 * each result into its own MutableLiveData for the screen to observe. statemodel must be assigned
 * before getFollow is called.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import pelvero.app.chen.network.ApiService
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService.Companion.toraw
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class FollowViewModel : BasePortFragmentViewModel() {

    var position = 0
    var touchX = 0
    var touchY = 0

    var list = ArrayList<HotList>()
    /**
     * Sent as the page parameter by getFollow, which asks for 20 items per page, so the first call
     * loads items 1 to 20.
     */
    var page = 1
    var showItem = -1
    var isScorll = true

    var day = ""

    /**
     * getFollow reads this right away, so calling it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statemodel: StateViewModel

    /**
     * Only setBean and getBean touch this; none of the requests here write into it.
     */
    private var bean: HotBean? = null

    fun setBean(b: HotBean?) {
        bean = b
    }

    fun getBean(): HotBean? {
        return bean
    }

    /**
     * This property has the same name as the hotcollectVideo function; Kotlin tells them apart by
     * call syntax.
     */
    val hotcollectVideo: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData()

    val follow: MutableLiveData<ResultState<BaseBean<HotBean>>> =
        MutableLiveData()


    fun hotcollectVideo(id: String) {
        // The TreeMap keeps keys in sorted order when getMd5 reads the map.
        var map = TreeMap<String, Any>()
        map.put("v_id", id)
        map.put("type_params", 5)
        // A logged-out user gets an empty authtoken, and the request is still sent.
        map.put("authtoken", if (CacheUtil.user != null) CacheUtil.user!!.authtoken else "")
        requestNoCheck(
            {
                // VIPHost is read inside the request block, so its value at the time the request
                // runs decides the host.
                if (CacheUtil.VIPHost) {
                    apiServiceVIP.collectVideo(
                        ApiService.toraw(CacheUtil.getMd5(
                            map, appContext,
                            "https://api.app.example/"
                        ))
                    )
                } else {
                    apiService.collectVideo(
                        ApiService.toraw(CacheUtil.getMd5(
                            map, appContext,
                            "https://api.app.example/"
                        ))
                    )
                }
            },
            hotcollectVideo
        )
    }


    /**
     * createOrder's parameter of the same name shadows this property, so createOrder sends its
     * argument, not this value.
     */
    var theme_id = ""
    fun getFollow(text_tp:Int,s_time:String,tp:String) {
        // Posts false to canChange before the request; postValue delivers it on the main thread.
        statemodel.canChange.postValue(false)
        var map = TreeMap<String, Any>()
        map.put("page", page)
        map.put("page_size", 20)
        // The text_tp argument goes out under the tp key, while the text_tp key is always sent as
        // 0.
        map.put("tp", text_tp)
        map.put("text_tp", 0)
        map.put("authtoken", if (CacheUtil.user != null) CacheUtil.user!!.authtoken else "")
        requestNoCheck(
            {
                if (CacheUtil.VIPHost) {
                    // A pog of 1 calls followText on the main API; any other value calls
                    // followTextGo on the Go service.
                    if (CacheUtil.pog == 1)
                        apiServiceVIP.followText(
                            ApiService.toraw(CacheUtil.getMd5(
                                map, appContext,
                                "https://api.app.example/"
                            ))
                        )
                    else
                        apiServiceGoVIP.followTextGo(
                            ApiService.toraw(CacheUtil.getMd5(
                                map, appContext,
                                "https://api.app.example/"
                            ))
                        )
                } else {
                    // Same pog choice as above, but on the non-VIP services.
                    if (CacheUtil.pog == 1)
                        apiService.followText(
                            ApiService.toraw(CacheUtil.getMd5(
                                map, appContext, "https://api.app.example/"
                            ))
                        )
                    else
                        apiServiceGo.followTextGo(
                            ApiService.toraw(CacheUtil.getMd5(
                                map, appContext, "https://api.app.example/"
                            ))
                        )
                }
            },
            follow
        )
    }

    var createOrder = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    /**
     * Sends the theme_id argument together with a fixed app_id and the user's authtoken, and posts
     * the result to the createOrder LiveData.
     */
    fun createOrder(theme_id: String) {
        var map = TreeMap<String, Any>()
        map.put("app_id", 3)
        map.put("theme_id", theme_id)
        map.put("authtoken", if (CacheUtil.user != null) CacheUtil.user!!.authtoken else "")
        requestNoCheck(
            {
                if (CacheUtil.VIPHost) {
                    apiServiceVIP.createOrder(
                        ApiService.toraw(CacheUtil.getMd5(
                            map, appContext,
                            "https://api.app.example/"
                        ))
                    )
                } else {
                    apiService.createOrder(
                        ApiService.toraw(CacheUtil.getMd5(
                            map, appContext,
                            "https://api.app.example/"
                        ))
                    )
                }
            },
            createOrder
        )
    }

}
