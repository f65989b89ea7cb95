/*
 * Backs the recommend tab of the home page: each request method builds a sorted parameter map and
 * passes it to requestNoCheck together with the MutableLiveData of ResultState that receives the
 * result, and the fragment observes those fields. Nearly every request sends the logged-in user's
 * authtoken, or an empty string when no user is cached. getAll starts the header requests,
 * restores cached other, banner and tool data on the main thread, then posts loading. The view
 * model also holds paging, scroll and selection state that it shares with the scroll listener
 * installed by init. homeList and festivalInit read the lateinit statemodel field, which init does
 * not assign, so it must be set before they run.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.IndexBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.SiteFearBean
import pelvero.app.chen.model.etfPro
import pelvero.app.chen.model.zb
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.TreeMap

class RecommendViewModel : BasePortFragmentViewModel() {
    /**
     * Must be assigned before homeList or festivalInit; homeList would throw
     * UninitializedPropertyAccessException, while festivalInit catches the error and only prints
     * it.
     */
    lateinit var statemodel: StateViewModel

    var startScrollState = false
    var startScrollTime = 0L

    var time = 0L

    var recommend_position = 0
    var hotIndex = 0
    /**
     * Sent as parameter "n" by sharesFund.
     */
    var refreshIndex = 0//刷新量

    /**
     * Sent unchanged as "xh" with every homeList request.
     */
    var xh = 0
    var position = 0
    var isCanTenth = false
    var isCanSixth = false
    var isCanThird = false
    var bean: HotBean? = null
    var zb_position = 0
    var page = 1
    var is_recommend = true
    var hotlist = arrayListOf<HotList>()
    var zblist = arrayListOf<zb>()

    var isScorll = true
    var showItem = -1
    var canRefreshTopic = true
    /**
     * Added to the homeList parameters only when it is not empty.
     */
    var orderby = ""

    //---接口----
    val homeIndexes = MutableLiveData<ResultState<BaseBean<HomeIndexBean>>>()
    val siteFear = MutableLiveData<ResultState<BaseBean<SiteFearBean>>>()
    val sharesFund = MutableLiveData<ResultState<BaseBean<HomeFundAllData>>>()
    val other = MutableLiveData<ResultState<BaseBean<OtherBean>>>()
    val banner = MutableLiveData<ResultState<BaseBean<BannerBean>>>()
    val tools = MutableLiveData<ResultState<BaseBean<OldDownUrlBean>>>()
    /**
     * Gate for paging: while false, homeList and getThemeFollow return at once, sending no request
     * and leaving canChange untouched.
     */
    var isRefreshList = true
    val hot = MutableLiveData<ResultState<BaseBean<HotBean>>>()
    var themeFollow = MutableLiveData<ResultState<BaseBean<HotBean>>>()
    val collectVideo = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val hotcollectVideo = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val changeTopic = MutableLiveData<ResultState<BaseBean<Any>>>()
    /**
     * Posted true by getAll once its block of calls has finished.
     */
    var loading = BooleanLiveData()
    /**
     * Holds a 1-based position into etfProList, which isPostsOrTheme reads.
     */
    var clickType = IntLiveData()
    var etfProList = arrayListOf<etfPro>()
    var createOrder = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    var theme_id = ""


    fun createOrder(theme_id: String) {
        // A TreeMap keeps the parameters ordered by key, the same way in every request method
        // here.
        val map = TreeMap<String, Any>()
        map["app_id"] = 3
        map["theme_id"] = theme_id
        // Falls back to an empty token when no user is cached, so the key is always present.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ createOrderRequest(map) }, createOrder)

    }

    fun changeTopic(topic_id: String) {
        val map = TreeMap<String, Any>()
        map["topic_id"] = topic_id
        // Sends the current epoch milliseconds as a string.
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ changeTopicRequest(map) }, changeTopic)
    }

    /**
     * Restores three cached JSON responses from SharedPreferences into other, banner and tools. It
     * returns true only when the OtherBean entry is non-empty and both the banner and tools
     * entries parse without an exception.
     */
    fun getCache(context: Context): Boolean {
        // With an empty or missing OtherBean entry nothing is restored, not even banner or tools,
        // and the method returns false.
        if (SharedPreferencesUtils.getParam(context, "OtherBean", "") != null && SharedPreferencesUtils.getParam(
                context,
                "OtherBean",
                ""
            ).toString().isNotEmpty()
        ) {
            // The anonymous TypeToken subclass keeps the generic type BaseBean<OtherBean>, which
            // Gson needs because type arguments are erased at runtime.
            val userTypeToken: Type = object : TypeToken<BaseBean<OtherBean>>() {}.type
            try {
                other.value =
                    ResultState.onAppSuccess(Gson().fromJson<BaseBean<OtherBean>>(SharedPreferencesUtils.getParam(context, "OtherBean", "").toString(), userTypeToken))
            } catch (e: Exception) {
                // A cached OtherBean that fails to parse is fetched from the network instead, and
                // restoring continues with the banner.
                testOther()
            }

            val userTypeToken1: Type = object : TypeToken<BaseBean<BannerBean>>() {}.type
            try {
                banner.value =
                    ResultState.onAppSuccess(Gson().fromJson<BaseBean<BannerBean>>(SharedPreferencesUtils.getParam(context, "BannerBean", "").toString(), userTypeToken1))
            } catch (e: Exception) {
                // A banner parse failure stops here, so tools is not restored even though other
                // may already hold cached data.
                return false
            }

            val userTypeToken2: Type = object : TypeToken<BaseBean<OldDownUrlBean>>() {}.type
            try {
                tools.value =
                    ResultState.onAppSuccess(Gson().fromJson<BaseBean<OldDownUrlBean>>(SharedPreferencesUtils.getParam(context, "OldDownUrlBean", "").toString(), userTypeToken2))
                // This is the only path that returns true.
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    fun downurl() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Writes into the same tools LiveData that getCache fills from the cache.
        requestNoCheck({ downurlRequest(map) }, tools)
    }

    fun testOther() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // The call inside the lambda passes the map, so it resolves to a one-argument overload
        // rather than recursing into this method; siteFear and sharesFund follow the same pattern.
        requestNoCheck({ testOther(map) }, other)
    }

    fun homeIndexes() {
        val map = TreeMap<String, Any>()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ fetchHomeIndexes(map) }, homeIndexes)
    }

    fun siteFear() {
        val map = TreeMap<String, Any>()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ siteFear(map) }, siteFear)
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with SimpleDateFormat in the default time zone and returns
     * epoch milliseconds. Any text whose start does not match the pattern throws, and the
     * exception is turned into 0.
     */
    fun dateTimeToTimestamp(dateTimeString: String): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = format.parse(dateTimeString)
            date.time
        } catch (e: Exception) {
            0L
        }
    }

    fun sharesFund() {
        val map = TreeMap<String, Any>()
        // The current refresh count is sent with each request, so callers change refreshIndex
        // before calling this.
        map["n"] = refreshIndex
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ sharesFund(map) }, sharesFund)
    }

    fun banner() {
        val map = TreeMap<String, Any>()
        map["ss"] = ""
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ bannerRequest(map) }, banner)
    }

    fun homeList(
        page: Int,
        page_size: Int,
        ids: String,
        s_time: String,
        old_zb_id: String,
        wd_type: String = ""
    ) {
        // Nothing runs while paging is blocked, including the canChange update below.
        if (!isRefreshList) return
        // postValue is used so this can be called off the main thread; canChange is set false
        // before the request is sent.
        statemodel.canChange.postValue(false)
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["page_size"] = page_size
        map["ids"] = ids
        if (orderby != "") {
            map["orderby"] = orderby
        }
        map["s_time"] = s_time
        map["old_zb_id"] = old_zb_id
        // feed_page always repeats the page value.
        map["feed_page"] = page
        map["xh"] = xh
        if (wd_type != "") {
            map["wd_type"] = wd_type
        }
        // Unlike the other requests, the authtoken key is left out completely for a logged-out
        // user rather than sent empty.
        if (CacheUtil.getUser() != null) {
            map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        }
        requestNoCheck({ fetchHomeList(map) }, hot)
    }

    fun getThemeFollow(page: Int, s_time: String, since: String) {
        // Shares the isRefreshList gate with homeList but does not change statemodel.canChange.
        if (!isRefreshList) return
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["since"] = since
        map["s_time"] = s_time
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ fetchThemeFollow(map) }, themeFollow)
    }

    fun collectVideo(id: String) {
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        // The type_params value is fixed at 5 for both collect calls.
        map["type_params"] = 5
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ collectVideoRequest(map) }, collectVideo)
    }

    /**
     * Sends the same parameters as collectVideo but calls a different request and writes to
     * hotcollectVideo, so the two results are observed separately.
     */
    fun hotcollectVideo(id: String) {
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        map["type_params"] = 5
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ fetchHotCollectVideo(map) }, hotcollectVideo)
    }

    fun getAll() {
        // Runs in GlobalScope on the IO dispatcher, off the caller's thread.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // getCache is moved to the main thread because it assigns LiveData.value, which
                // must be done on the main thread; the requests before and after it are started in
                // this order.
                homeIndexes();sharesFund();withContext(Dispatchers.Main) { getCache(BaseApplication.context) };banner();downurl();testOther();
            }
            // Posted only after the whole IO block has returned.
            loading.postValue(true)
        }
    }

    /**
     * Hooks up the index adapter's item clicks and adds a scroll listener; each call adds one more
     * listener to the RecyclerView.
     */
    fun init(
        statemodel: StateViewModel,
        mainViewModel: MainViewModel,
        context: Activity,
        rlRecommend: RecyclerView,
        lp: LinearLayoutManager,
        hotAdapter: FollowMoreAdapter,
        indexadapter: HomeIndexAdapter,
        viewHotviewmodel: ViewHotNewViewModel
    ){
        indexadapter.setOnItemClickListener { adapter, view, position ->
            if ((indexadapter.data[position] as IndexBean).id == "1") {
                statemodel.click("9010_首页-短期情绪", 0)
            } else if ((indexadapter.data[position] as IndexBean).id == "2") {
                statemodel.click("9011_首页-中长期温度", 0)
            } else if ((indexadapter.data[position] as IndexBean).id == "3") {
                statemodel.click("9012_首页-低估指数", 0)
            }
            // Every item opens its url in the web activity, whatever its id.
            ActivityCollector.toWebActivity(context, WebUrlConfig.festivalUrl((indexadapter.data[position] as IndexBean).url, "100000000", context))
        }
        // The listener receives this view model, so it shares the scroll and paging fields above.
        rlRecommend.addOnScrollListener(RecommendViewModelScrollListener(statemodel, mainViewModel, lp, this, hotAdapter, viewHotviewmodel))
    }

    /**
     * Shows the festival image only when activitie is set and word_up is 1; is_dt then picks
     * between the scaled WebP load and the plain load.
     */
    fun festivalInit(viewHotviewmodel: ViewHotNewViewModel, mDatabind: FragmentRecommendBinding) {
        try {
            // The header text flag is true only when an activity exists with word_up equal to 1.
            mDatabind.refreshHeader.setTxtColor(if (statemodel.activitie != null) statemodel.activitie!!.word_up == 1 else false)
            if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                if (statemodel.activitie!!.is_dt == 1) {
                    viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
                    // The same CenterInside is used for static images and, wrapped in
                    // WebpDrawableTransformation, for animated WebP, so both are scaled alike.
                    val transformation = CenterInside()
                    Glide.with(BaseApplication.context)
                        .load(statemodel.activitie!!.img_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .optionalTransform(transformation)
                        .placeholder(R.color.gray_ec)
                        .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
                        .addListener(object : RequestListener<Drawable> {
                            // Returning false lets Glide handle the failure itself, with nothing
                            // extra done here.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean = false

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide still put the loaded drawable into
                                // the view.
                                viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
                                return false
                            }

                        }).into(viewHotviewmodel.mIvFestival)
                } else {
                    // This branch does not show the view before loading; it becomes visible only
                    // in onResourceReady.
                    Glide.with(BaseApplication.context)
                        .load(statemodel.activitie!!.img_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.gray_ec)
                        .addListener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean = false

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
                                return false
                            }

                        }).into(viewHotviewmodel.mIvFestival)
                }
            } else {
                // With no activity, or word_up other than 1, the image is hidden.
                viewHotviewmodel.mIvFestival.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, including an unset statemodel.
            println("是你么：$e")
        }
    }

    /**
     * Returns true when the etfProList item at the 1-based clickType has type 2. For example,
     * clickType 3 with five items checks etfProList[2]. If clickType is 0, the size check passes,
     * but index -1 throws, the exception is swallowed, and the method returns false.
     */
    fun isPostsOrTheme(): Boolean {
        if (etfProList.size >= clickType.value) {
            try {
                if (etfProList[clickType.value - 1].type == 2) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

}
