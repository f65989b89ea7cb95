/*
 * Runs a home-page post feed: it builds a header list and the main post list, keeps the post rows
 * in hotAdapter in line with shared state from statemodel and mainViewModel, and turns taps on
 * rows, popups, share sheets and live cells into dialogs, requests or new screens. Requests go out
 * through RecommendViewModel, and their results come back as LiveData that createObserver passes
 * to parseState together with small result objects built around this fragment. Handlers share
 * state through the view model: clickType picks the tab, etfProList gives each tab its request
 * settings, page drives paging, and position, theme_id and similar fields carry the tapped row to
 * later results. Setting clickType restyles the tabs and reloads page 1, and observers registered
 * with observeForeverUntilDestroy stay active until onDestroy removes them.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import kotlin.math.abs
import android.graphics.Typeface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import pelvero.app.chen.R
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.etfPro
import pelvero.app.chen.ui.page.main.MainActivity
import me.hgj.jetpackmvvm.ext.parseState
import android.content.Intent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import pelvero.app.chen.model.HotList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.utils.VibrateHelp
import android.app.Activity
import java.io.Serializable
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.Video
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.zb
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.weights.CenterDialogBuilder

/**
 * Fragment for the recommend feed on the home page. It reacts to shared state changes, tab
 * switches and network results, and keeps the post list in hotAdapter in step with them.
 *
 * Feed fragment with four tabs. clickType holds the selected tab as 1 to 4, and refresh and paging
 * both read it to choose which request to send.
 * 社区推荐
 */
class RecommendFragment :
    BaseFragment<RecommendViewModel, FragmentRecommendBinding>(),
    OnRefreshLoadMoreListener,
    FollowMoreAdapter.FollowItemClickListener,
    PopHotMore.ItemClickListener , PopHotShare.ShareClickListener, VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {

    /**
     * Attaches an empty Bundle, so the fragment starts with no arguments; nothing in this class
     * reads arguments back.
     */
    companion object {
        fun newInstance(): RecommendFragment {
            val bundle = Bundle()
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModels() scopes this view model and viewHotviewmodel to the fragment, while
     * activityViewModels() gives mainViewModel the host activity's instance, so slide, canSlide,
     * oneKeyLogin, homePage and homeTopPage are shared with whatever else uses that activity's
     * view model.
     */
    val viewmodel: RecommendViewModel by viewModels()
    val viewHotviewmodel: ViewHotNewViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null until the first itemMore call that opens the more-actions popup; the numberTie observer
     * only refreshes it when it is set, and popitemclick dismisses it after acting on a menu
     * entry.
     */
    var morepop: PopHotMore? = null
    /**
     * Assigned anew in itemShare each time a share popup opens; popshareclick, which that popup
     * calls back, uses it after that.
     */
    lateinit var sharepop: PopHotShare
    /**
     * Layout manager of the main post list; the same instance goes to viewmodel.init, so the view
     * model works with the object the list uses.
     */
    lateinit var lp: LinearLayoutManager
    /**
     * Only touched inside try blocks in addVip and dismissVip, so an access before it is assigned
     * throws an exception those blocks catch; addVip then hides the loading dialog.
     */
    lateinit var vipPop: PopVip
    /**
     * Floating window built in initView from the host activity and released by recycle() in
     * onDestroy.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>

    var list = ArrayList<Any>()

    /**
     * Each entry removes one observer registered by observeForeverUntilDestroy; onDestroy runs
     * them and then empties the list.
     */
    private val foreverRemovals = ArrayList<() -> Unit>()

    /**
     * observeForever has no lifecycle owner, so the observer keeps receiving values while the
     * fragment is stopped and would outlive it; the stored lambda captures the same data and
     * observer instances, which removeObserver needs to find the registration.
     */
    private fun <T> observeForeverUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverRemovals.add { data.removeObserver(observer) }
    }

    /**
     * Each adapter is created by its factory on first access; initView touches all four before
     * binding the lists, and indexadapter also goes into the header built for topAdapter.
     */
    val indexadapter: HomeIndexAdapter by lazy(HomeIndexAdapterFactory)
    val liveadapter: VideoAdapter by lazy(VideoAdapterFactory)
    /**
     * hotAdapter holds the post rows that the refresh, paging and numberTie handlers read and
     * patch; in this class topAdapter, of the same type, is only given the header view and bound
     * to the top list.
     */
    val hotAdapter: FollowMoreAdapter by lazy(HotAdapterFactory)
    val topAdapter: FollowMoreAdapter by lazy(TopAdapterFactory)

    /**
     * Runs the one-time setup in order: styles the refresh header from statemodel.activitie, hooks
     * refresh and paging, loads cached data, picks the starting tab, then binds both lists and
     * hands the main list, its layout manager and the adapters to viewmodel.init. The tab buttons
     * and the touch handling of the ll view are wired last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // loading is assigned first because later handlers, such as the clickType observer and the
        // hidden-post branches, call show() on it.
        loading = LoadingDialog(requireActivity())
        mDatabind.data = viewmodel
        // Gives the view model this fragment's statemodel so its own work reads the same shared
        // state.
        viewmodel.statemodel = statemodel
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // a malformed color_s or color_e lands in the catch and the header falls back to the plain
        // transparent style, the same as when no activity is set or word_up is not 1.
        try {
            if (statemodel.activitie != null) {
                if (statemodel.activitie!!.word_up == 1) {
                    mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                    mDatabind.refreshHeader.setIsWord(true)
                    mDatabind.refresh.setColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                } else {
                    mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                    mDatabind.refreshHeader.setIsWord(false)
                }
            } else {
                mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                mDatabind.refreshHeader.setIsWord(false)
            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
        // The fragment itself is the listener, so pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.refreshHeader.setTextVis(true)
        // isRefreshList starts true here; onLoadMore is the only place in this class that sets it
        // to false.
        viewmodel.isRefreshList = true
        // getCache receives a Context, so it needs the fragment attached at this point.
        viewmodel.getCache(requireContext())
        t = EasyWindow(requireActivity())
        // The initial getAll is sent only when no user is cached or CacheUtil.isSee() is true;
        // refreshIndex is set to 0 before each getAll that starts over, as refreshToCircle and
        // login also do.
        if (CacheUtil.getUser() == null || CacheUtil.isSee()) {
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }
        // Picks the starting tab; once its observer in createObserver is active it receives this
        // value, resets page to 1, styles the tabs and loads the list. Any exception, such as a
        // create_time that dateTimeToTimestamp cannot handle, falls back to tab 1.
        try {
            if (CacheUtil.getUser() == null) {
                viewmodel.clickType.value = 1
            } else {
                // Accounts created more than a day ago get the second click type
                if (System.currentTimeMillis() - viewmodel.dateTimeToTimestamp(CacheUtil.getUser()!!.create_time) > 86400000L) {
                    viewmodel.clickType.value = 2
                } else {
                    viewmodel.clickType.value = 1
                }
            }
        } catch (e: Exception) {
            viewmodel.clickType.value = 1
        }
        (mDatabind.rlRecommend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Video cells report their taps back to this fragment, as hotAdapter rows do through
        // setOnFollowItemClickListener below.
        liveadapter.setOnItemVideoClickListener(this)
        // lp is kept in a field because both the main list and viewmodel.init need the same
        // instance.
        lp = LinearLayoutManager(activity)
        hotAdapter.setOnFollowItemClickListener(this)
        // The header produced by viewHotviewmodel.viewInit goes in at index 0 of topAdapter, so it
        // sits above anything else that adapter shows.
        topAdapter.addHeaderView(
            viewHotviewmodel.viewInit(requireActivity(), indexadapter, statemodel, mainViewModel),
            0
        )
        viewmodel.festivalInit(viewHotviewmodel, mDatabind)
        // The top list gets a fresh layout manager of its own, since a RecyclerView cannot share
        // one with another list; lp stays with the main list.
        mDatabind.rlRecommendTop.init(LinearLayoutManager(activity), topAdapter)
        mDatabind.rlRecommend.init(lp, hotAdapter)
        // slide starts at 0; the homePage observer sets it to 2 when it starts an automatic
        // refresh.
        mainViewModel.slide.value = 0
        viewmodel.init(
            statemodel,
            mainViewModel,
            requireActivity(),
            mDatabind.rlRecommend,
            lp,
            hotAdapter,
            indexadapter,
            viewHotviewmodel
        )
        // Keep vertical drags inside this view instead of letting the parent intercept them
        mDatabind.ll.setOnTouchListener(object : View.OnTouchListener {
            // Position of the last ACTION_DOWN, the origin for both drag distances.
            private var downX = 0f
            private var downY = 0f
            // touchSlop is the system distance a finger must move before the motion counts as a
            // drag.
            private val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) {
                    return false
                }
                when (event.action) {
                    // Returning true for ACTION_DOWN is what makes the framework send the
                    // following MOVE events to this listener.
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(event.x - downX)
                        val dy = abs(event.y - downY)
                        // Claims the gesture only when the vertical travel passes the slop and
                        // beats the horizontal travel. Example with a slop of 24: dx 5 and dy 30
                        // asks the parent not to intercept; dx 40 and dy 30 returns false and
                        // leaves the parent free to take the horizontal drag.
                        if (dy > touchSlop && dy > dx) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                // UP, CANCEL and any MOVE that is not a clear vertical drag are left unhandled.
                return false
            }
        })
        // All five buttons share onClick, which tells them apart by view id.
        mDatabind.tvSelected.setOnClickListener(this)
        mDatabind.tvHot.setOnClickListener(this)
        mDatabind.tvComment.setOnClickListener(this)
        mDatabind.tvEtf.setOnClickListener(this)
        mDatabind.btnLogin.setOnClickListener(this)
    }

    /**
     * Re-sends the testOther, homeIndexes and siteFear requests on each resume, so returning to
     * this screen refreshes that data.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.testOther()
        viewmodel.homeIndexes()
        viewmodel.siteFear()
        // The three isCan flags are set back to true on each resume; nothing in this class reads
        // them.
        viewmodel.isCanThird = true
        viewmodel.isCanSixth = true
        viewmodel.isCanTenth = true
    }

    /**
     * When a scroll timing is running (startScrollTime non-zero and startScrollState true),
     * leaving the screen reports its length in whole seconds and resets both fields so it is
     * reported once. Example: a start 95,800 ms ago gives 95, since the Long division drops the
     * remainder.
     */
    override fun onStop() {
        super.onStop()
        if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
            statemodel.click(
                "9020_\u9996\u9875-\u6807\u8bb0-\u97ed\u5708\u513f\u9009\u57fa",
                (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
            )
            viewmodel.startScrollTime = 0L
            viewmodel.startScrollState = false
        }
    }

    /**
     * The removal lambdas hold the observers, which capture this fragment, so clearing the list
     * drops those references once they have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Each observer registered with observeForever is removed here.
        foreverRemovals.forEach { it() }
        foreverRemovals.clear()
        t.recycle()
    }

    /**
     * Walks the tree depth-first and requests layout and redraw on each view after its children;
     * for a group with two plain children the order is child 0, child 1, then the group itself.
     */
    private fun recursiveRedraw(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                recursiveRedraw(childView)
            }
        }
        view.requestLayout()
        view.invalidate()
    }

    /**
     * Applies the activity styling when statemodel.activitie has word_up 1 and returns at once;
     * otherwise it hides the festival image, restores the plain style and, only on this path,
     * reports and resets a running scroll timing as onStop does. A color parse failure lands in
     * the catch and restores the plain style without touching the timing.
     */
    fun activitieInit() {
        try {
            if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                mDatabind.refresh.setColor(
                    Color.parseColor(statemodel.activitie!!.color_s),
                    Color.parseColor(statemodel.activitie!!.color_e)
                )
                mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                mDatabind.refreshHeader.setIsWord(true)
                return
            }
            viewHotviewmodel.mIvFestival.visibility = View.GONE
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
            if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
                statemodel.click(
                    "9020_\u9996\u9875-\u6807\u8bb0-\u97ed\u5708\u513f\u9009\u57fa",
                    (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
                )
                viewmodel.startScrollTime = 0L
                viewmodel.startScrollState = false
            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
    }

    /**
     * Registers the fragment's handlers. Those added with observe(this) pause while the fragment
     * is below STARTED and get the latest value when it resumes; those added with
     * observeForeverUntilDestroy also run while it is stopped, so changes made on other screens
     * reach the list before the user returns.
     */
    override fun createObserver() {
        /*窗口状态*/
        statemodel.windowState.observe(this) {
            // Rebuilds the index list through viewHotviewmodel each time the window state changes;
            // the value itself is not read.
            viewHotviewmodel.rvInit(indexadapter)
        }

        // Resets the screen to its top and reloads: an AppBar offset of 0 expands the header
        // fully, the list jumps to row 0 and a running refresh is closed. The casts sit in the
        // try, so a layout whose params or behavior are of another type skips the reset but still
        // reaches the reload below.
        observeForeverUntilDestroy(statemodel.refreshToCircle) {
            try {
                val nopamalParams = mDatabind.appbar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = nopamalParams.behavior as AppBarLayout.Behavior?
                behavior?.topAndBottomOffset = 0
                mDatabind.rlRecommend.scrollToPosition(0)
                mDatabind.refresh.finishRefresh()
            } catch (e: Exception) {

            }
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }


        // Search tag results arrive through statemodel and are handled by RecommendDataResult even
        // while the fragment is stopped.
        observeForeverUntilDestroy(statemodel.getsearchtags) {
            parseState(it, RecommendDataResult(this))
        }

        // Refreshes the header state only when the flag is true and a user is cached.
        statemodel.refreshBookState.observe(this){
            if (it&&CacheUtil.user!=null){
                viewHotviewmodel.setState()
            }

        }

        // When the home page moves away from index 0, or the index is null, a running scroll
        // timing is reported in whole seconds and reset, the same step onStop and activitieInit
        // take; with no timing running nothing happens.
        statemodel.homePageIndex.observe(this){
            if (it==null||it!=0){
                if (viewmodel.startScrollTime==0L||!viewmodel.startScrollState){

                }else{
                    statemodel.click("9020_首页-标记-示例社区选基",(System.currentTimeMillis()-viewmodel.startScrollTime)/1000)
                    viewmodel.startScrollTime = 0
                    viewmodel.startScrollState = false
                }
            }

        }

        // Re-applies the activity styling each time the top page index becomes 1.
        mainViewModel.homeTopPage.observe(this){
            if (it!=null&&it==1){
                /*加载活动*/
                activitieInit()
            }
        }

        /*帖子状态变化*/
        observeForeverUntilDestroy(statemodel.numberTie) {
            if (hotAdapter.data.size > 0) {
                for (item in hotAdapter.data) {
                    if (it.text_id == item.id) {
                        // deltext must equal "1" for the row to be removed; any other value leaves
                        // it in the list.
                        if (it.deltext != null && it.deltext != "" && it.deltext == "1") {
                            hotAdapter.remove(item)
                            if (hotAdapter.data.size == 0) {
                                viewmodel.page = 1
                                // The reload mirrors the clickType observer: with tab 2 and at
                                // least two entries, entry [1] decides the request. Type 1 sends
                                // homeList with that entry's orderby and wd_type, type 2 sends
                                // getThemeFollow only when since is non-empty, and with fewer
                                // entries than the tab number no request is made here.
                                if (viewmodel.etfProList.size >= viewmodel.clickType.value) {
                                    try {
                                        if ((viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).type == 1) {
                                            viewmodel.orderby = ""
                                            if ((viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).orderby.length > 0) {
                                                viewmodel.orderby = (viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).orderby
                                            }
                                            var wd_type: String = ""
                                            if ((viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).wd_type.length > 0) {
                                                wd_type = (viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).wd_type
                                            }
                                            viewmodel.homeList(viewmodel.page, 20, "", "", "", wd_type)
                                        } else if ((viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).type == 2) {
                                            if ((viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).since.length > 0) {
                                                viewmodel.getThemeFollow(viewmodel.page, "", (viewmodel.etfProList[viewmodel.clickType.value - 1] as etfPro).since)
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }
                        // Each value is copied only when the event carries a non-empty string, so
                        // an event that reports likes but not shares leaves relay_num as it was.
                        if (it.is_zan != null && it.is_zan != "") {
                            item.is_zan = it.is_zan.toInt()
                        }
                        if (it.zan_counts != null && it.zan_counts != "") {
                            item.zan_numbers = it.zan_counts.toInt()
                        }
                        if (it.relay_num != null && it.relay_num != "") {
                            item.relay_num = it.relay_num.toInt()
                        }
                        if (it.counts != null && it.counts != "") {
                            item.comment_num = it.counts
                        }
                        // The comment like state is applied only when the event names this post's
                        // featured comment; a failure while converting these values returns from
                        // the whole handler, skipping the menu states and the redraw below.
                        if (item.comment_ar != null && it.comment_id == item.comment_ar.id) {
                            try {
                                if (it.is_comment_zan != null && it.is_comment_zan != "") {
                                    item.comment_ar.is_zan = it.is_comment_zan.toInt()
                                }
                                if (it.comment_zan_counts != null && it.comment_zan_counts != "") {
                                    item.comment_ar.zan_number = it.comment_zan_counts.toInt()
                                }
                            } catch (e: Exception) {
                                return@observeForeverUntilDestroy
                            }
                        }
                        try {
                            // Menu ids pair with the actions popitemclick sends: 3 with settop, 4
                            // with collect, 8 with themeSetTop, 9 with themeSetTag and 10 with
                            // ownerOnly, so the states set here belong to the entries that menu
                            // acts on.
                            for (menu in item.text_menu) {
                                when (menu.id) {
                                    3 -> {
                                        if (it.own_top != null && it.own_top != "") {
                                            menu.state = it.own_top.toInt()
                                        }
                                    }
                                    4 -> {
                                        if (it.text_collect != null && it.text_collect != "") {
                                            menu.state = it.text_collect.toInt()
                                        }
                                    }
                                    8 -> {
                                        if (it.theme_top != null && it.theme_top != "") {
                                            menu.state = it.theme_top.toInt()
                                        }
                                    }
                                    9 -> {
                                        if (it.state != null && it.state != "") {
                                            menu.state = it.state.toInt()
                                        }
                                    }
                                    10 -> {
                                        if (it.owner_only != null && it.owner_only != "") {
                                            menu.state = it.owner_only.toInt()
                                            // owner_only 0 sets theme_msg2 to one notice when the
                                            // post lists themes and to an empty string when it
                                            // lists none; any other value sets the second notice.
                                            if (it.owner_only.toInt() == 0) {
                                                item.theme_msg2 = if (item.theme_list != null && item.theme_list.size > 0) "内容仅圈内用户可见" else ""
                                            } else {
                                                item.theme_msg2 = "内容仅自己可见"
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                        // notifyDataSetChanged redraws the whole list because the row may have
                        // been removed or changed; the bounds check keeps the popup update from
                        // reading past the end after a removal.
                        hotAdapter.notifyDataSetChanged()
                        if (morepop != null && viewmodel.position < hotAdapter.data.size) {
                            morepop!!.morenotify(hotAdapter.data[viewmodel.position])
                        }
                        return@observeForeverUntilDestroy
                    }
                }
            }
        }

        /*关注状态变化*/
        observeForeverUntilDestroy(statemodel.webFollow) {
            try {
                if (hotAdapter.data != null && hotAdapter.data.size > 0) {
                    for (item in hotAdapter.data) {
                        if (item.userInfo != null && it.id == item.userInfo.id) {
                            item.userInfo.is_follow = it.is_guan.toInt()
                        }
                    }
                    hotAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {

            }
        }

        /*登录了*/
        statemodel.login.observe(this) {
            mDatabind.rlRecommend.scrollToPosition(0)
            mDatabind.refresh.finishRefresh()
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
            if (CacheUtil.user == null){
                viewmodel.clickType.value = 1
            }else {
                try {
                    val currentTime = System.currentTimeMillis()
                    if ((currentTime - viewmodel.dateTimeToTimestamp(CacheUtil.user!!.create_time) > 24 * 60 * 60 * 1000)){
                        viewmodel.clickType.value = 2
                    }else{
                        viewmodel.clickType.value = 1
                    }
                }catch (e:Exception){
                    viewmodel.clickType.value = 1
                }
            }
            activitieInit()
        }

        try {
            mainViewModel.homePage.observe(this) {
                // Acts when the home tab reports 1 while CacheUtil.page is 1; skipping while a
                // refresh is already running keeps repeated signals from stacking refreshes.
                // autoRefresh plays the pull-down and calls onRefresh through the listener set in
                // initView, after which the header is expanded and the list scrolled to row 0.
                if (it != null && it == 1 && CacheUtil.page == 1 && !mDatabind.refresh.isRefreshing) {
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[1] = "2"
                    mDatabind.refresh.autoRefresh()
                    val nopamalParams = mDatabind.appbar.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = nopamalParams.behavior as AppBarLayout.Behavior?
                    behavior?.topAndBottomOffset = 0
                    mDatabind.rlRecommend.scrollToPosition(0)
                }
            }
        }catch (e:Exception){
            mDatabind.refresh.autoRefresh()
        }

        /*类别*/
        viewmodel.clickType.observe(this) {
            viewmodel.page = 1
            when (it) {
                1 -> {
                    mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_yes)
                    mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.red_25))
                    mDatabind.tvSelected.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvComment.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvEtf.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                2 -> {
                    viewmodel.orderby = "create"
                    mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvSelected.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_yes)
                    mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.red_25))
                    mDatabind.tvHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                    mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvComment.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvEtf.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                3 -> {
                    mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvSelected.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_yes)
                    mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.red_25))
                    mDatabind.tvComment.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                    mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvEtf.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                4 -> {
                    mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvSelected.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                    mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                    mDatabind.tvComment.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_yes)
                    mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.red_25))
                    mDatabind.tvEtf.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            // With enough entries, entry [tab - 1] decides the request and the loading dialog is
            // shown first; with fewer, the plain homeList ordered by "create" is sent without the
            // dialog. Example: tab 3 and two entries gives 2 >= 3 false, so the fallback runs. A
            // type other than 1 or 2, or a type 2 entry with an empty since, sends nothing.
            if (viewmodel.etfProList.size >= it){
                try {
                    if ((viewmodel.etfProList[it-1] as etfPro).type==1){
                        viewmodel.orderby = ""
                        if ((viewmodel.etfProList[it-1] as etfPro).orderby.length>0){
                            viewmodel.orderby = (viewmodel.etfProList[it-1] as etfPro).orderby
                        }
                        var wd_type:String = ""
                        if ((viewmodel.etfProList[it-1] as etfPro).wd_type.length>0){
                            wd_type = (viewmodel.etfProList[it-1] as etfPro).wd_type
                        }
                        loading.show()
                        viewmodel.homeList(viewmodel.page,20,"","","",wd_type)
                    }else if ((viewmodel.etfProList[it-1] as etfPro).type==2){
                        if ((viewmodel.etfProList[it-1] as etfPro).since.length>0){
                            loading.show()
                            viewmodel.getThemeFollow(viewmodel.page,"",(viewmodel.etfProList[it-1] as etfPro).since)
                        }
                    }
                }catch (e:Exception){

                }
            }else{
                viewmodel.orderby = "create"
                viewmodel.homeList(viewmodel.page,20,"","","","")
            }
        }
        // loading turning true means a request finished: both the refresh and load-more indicators
        // are closed, canChange is posted as true and the host MainActivity's loading dialog is
        // dismissed, with the catch covering the case where requireActivity() throws on a detached
        // fragment.
        viewmodel.loading.observe(this) {
            if (it) {
                /*结束刷新*/
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                statemodel.canChange.postValue(true)
                try {
                    if (requireActivity() is MainActivity){
                        (requireActivity() as MainActivity).loading.dismiss()
                    }
                }catch (e:Exception){

                }
            }
        }

        // From here the request results are handed to parseState with result objects built around
        // this fragment; where a second object is given it handles the error state.
        viewmodel.banner.observe(this) { state ->
            parseState(state, BannerObserver(this, this))
        }

        // Only a true value re-sends testOther.
        statemodel.upDataBook.observe(this) {
            if (it) {
                viewmodel.testOther()
            }
        }
        // On success OtherObserver runs first and activitieInit after it, so the styling follows
        // statemodel.activitie as it stands after that result.
        viewmodel.other.observe(this) { state ->

            parseState(state, onSuccess = {
                OtherObserver(this)(it)
                /*刷新活动*/
                activitieInit()
            })
        }
        /*编辑二更推荐首页开关*/
        viewmodel.homeIndexes.observe(this) { state ->
            parseState(state, IndexObserver(this))
        }
        /*情绪结果*/
        viewmodel.siteFear.observe(this) { state ->
            parseState(state, SiteFearObserver(this))
        }

        /*所有流量*/
        viewmodel.sharesFund.observe(this) { state ->
            parseState(state, FundObserver(this))
        }
        /*首页数据*/
        viewmodel.hot.observe(this) { state ->
            parseState(state, HotListObserver(this), HotListErrorObserver(this))
        }

        /*选基列表*/
        viewmodel.themeFollow.observe(this) { state ->
            parseState(state, HotFollowObserver(this), HotFollowErrorObserver(this))
        }

        /*首页点赞*/
        viewmodel.hotStates.observe(this) { state ->
            parseState(state, HotZanObserver(this))
        }
        /*首页点赞*/
        viewmodel.hotStates_ar.observe(this) { state ->
            parseState(state, CommentZanObserver(this))
        }
        // The results below answer requests started from the list: collect, defriend, report,
        // deltext, settop, ownerOnly, themeSetTop and themeSetTag come from popitemclick menu ids
        // 4, 5, 6, 1, 3, 10, 8 and 9, and followUser from itemfollow and itemRecommendfollow.
        viewmodel.collect.observe(this) { state ->
            parseState(state, HotCollectResult(this))
        }
        viewmodel.defriend.observe(this) { state ->
            parseState(state, HotDefriendResult(this))
        }
        viewmodel.report.observe(this) { state ->
            parseState(state, HotMoreDismissResult(this))
        }
        viewmodel.deltext.observe(this) { state ->
            parseState(state, HotDeltextResult(this))
        }
        viewmodel.settop.observe(this) { state ->
            parseState(state, HotOwnTopResult(this))
        }
        viewmodel.ownerOnly.observe(this) { state ->
            parseState(state, HotOwnerOnlyResult(this))
        }
        viewmodel.themeSetTop.observe(this) { state ->
            parseState(state, HotThemeTopResult(this))
        }
        viewmodel.themeSetTag.observe(this) { state ->
            parseState(state, HotStateResult(this))
        }
        viewmodel.followUser.observe(this) { state ->
            parseState(state, FollowResult(this))
        }
        // Opens the tapped banner through typeJump; the value is ignored and the data comes from
        // viewHotviewmodel.Itemdata. jump_type 1, 3, 10 and 21 map to type 21, other types pass
        // through, and page_id is 1 for jump_type 21 and the jump_type otherwise. Example:
        // jump_type 3 gives type 21 with page_id 3, while jump_type 21 gives type 21 with page_id
        // 1.
        viewHotviewmodel.bannerItemPosition.observe(this) {
            statemodel.click("9005_首页-banner", viewHotviewmodel.Itemdata!!.id)
            try {
                val bean = AllJumpBean()
                bean.type = if (viewHotviewmodel.Itemdata!!.jump_type == 1) {
                    21
                } else if (viewHotviewmodel.Itemdata!!.jump_type == 3) {
                    21
                }else if (viewHotviewmodel.Itemdata!!.jump_type == 10) {
                    21
                }else if (viewHotviewmodel.Itemdata!!.jump_type == 21) {
                    21
                } else {
                    viewHotviewmodel.Itemdata!!.jump_type
                }
                bean.url = viewHotviewmodel.Itemdata!!.url
                val page = AllJumpBean.Page()
                page.page_id = if (viewHotviewmodel.Itemdata!!.jump_type == 21) {
                    1
                } else {
                    viewHotviewmodel.Itemdata!!.jump_type
                }
                page.text_id = viewHotviewmodel.Itemdata!!.data_id
                // params fields are copied only when params is set; a params.id that toInt()
                // rejects throws into the empty catch and the jump is dropped.
                if (viewHotviewmodel.Itemdata!!.params!=null){
                    page.type_params = viewHotviewmodel.Itemdata!!.params.type_params
                    page.book_id = viewHotviewmodel.Itemdata!!.params.book_id
                    page.name = viewHotviewmodel.Itemdata!!.params.name
                    page.vid = viewHotviewmodel.Itemdata!!.params.id.toInt()
                    page.video_id = viewHotviewmodel.Itemdata!!.params.c_id
                    page.comment_id = viewHotviewmodel.Itemdata!!.params.comment_id
                }
                bean.page = page
                statemodel.typeJump(bean, requireActivity(), "100000000")
            } catch (e: Exception) {

            }
        }
        // collectVideo answers collectVideoClick; hotcollectVideo below answers hotVideoCollect
        // and videoOnCollect.
        viewmodel.collectVideo.observe(this) { state ->
            parseState(state, LiveCollectResult(this))
        }
        viewmodel.hotcollectVideo.observe(this) { state ->
            parseState(state, VideoCollectResult(this))
        }
        statemodel.refreshBookId.observe(this) {
            viewmodel.testOther()

        }
        // vip answers the purchase check started from the hidden-post branches, and createOrder
        // answers addVip.
        viewmodel.vip.observe(this) { state ->
            parseState(state, VipPayObserver(this), VipPayErrorObserver(this))
        }
        viewmodel.createOrder.observe(this) { state ->
            parseState(state, HotStatesObserver(this))
        }
    }


    /**
     * Login button: with a cached answer whose user_state is 1 it asks the host MainActivity for
     * one-key login, otherwise it opens the web page built by festivalUrl. Tab buttons: a tap on
     * the tab already shown returns early, so no reload is sent; otherwise the new clickType value
     * triggers its observer, which requests page 1. Only the first two tab buttons send a click
     * event, and they send it before the early return.
     */
    override fun onClick(v: View?) {
        if(v == null){
            return
        }
        when(v.id){
            R.id.btn_login ->{
                if (viewmodel.bean != null && viewmodel.bean!!.user_state == 1 ){
                    (context as MainActivity).viewmodel.oneKeyLogin.value = true
                }else{
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/circle_project/circle_square", "100000000", v.context))
                }
            }
            R.id.tv_selected ->{
                statemodel.click("9022_首页-动态广场-精选", 0)
                if (viewmodel.clickType.value == 1)
                    return

                viewmodel.clickType.value = 1

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_hot -> {
                statemodel.click("9019_首页-动态广场-最新", 0)
                if (viewmodel.clickType.value == 2)
                    return
                viewmodel.clickType.value = 2

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_comment -> {
                if (viewmodel.clickType.value == 3)
                    return
                viewmodel.clickType.value = 3

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_etf -> {
                if (viewmodel.clickType.value == 4)
                    return
                viewmodel.clickType.value = 4

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

    /**
     * Starts over from page 1: getAll is re-sent, then the current tab chooses the list request.
     * With fewer entries than the tab number it falls back to homeList ordered by "create";
     * otherwise isPostsOrTheme picks getThemeFollow (sent only when since is non-empty) or
     * homeList with the entry's orderby and wd_type. Example: tab 4 with three entries gives 3 <
     * 4, so the fallback runs. The refresh indicator is closed by the loading observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        viewmodel.getAll()
        if(viewmodel.etfProList.size < viewmodel.clickType.value!!){
            viewmodel.orderby = "create"
            viewmodel.homeList(viewmodel.page, 20, "", "", "", "")
        } else {
            if(viewmodel.isPostsOrTheme()){
                val pro = viewmodel.etfProList[viewmodel.clickType.value!! -1]
                if(pro.since.isNotEmpty()){
                    viewmodel.getThemeFollow(viewmodel.page,"",pro.since)
                }
            } else {
                viewmodel.orderby =""
                val pro = viewmodel.etfProList[viewmodel.clickType.value!! -1]
                if(pro.orderby.isNotEmpty()){
                    viewmodel.orderby = pro.orderby
                }
                val wd = if(pro.wd_type.isNotEmpty()) pro.wd_type else ""
                viewmodel.homeList(viewmodel.page, 20, "", "", "", wd)
            }
        }
     }

    /**
     * Loads the next page for the current tab; when viewmodel.bean is still null the page number
     * is left as it stands, such as 1 after a refresh.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The tab-to-entry choice here must stay the same as in onRefresh, or later pages would
        // come from another source than page 1.
        // The next page is the one the last answer names, as the scroll listener asks for it.
        viewmodel.bean?.let {
            viewmodel.page = it.page_info.page
        }
        if(viewmodel.etfProList.size < viewmodel.clickType.value!!){
            viewmodel.orderby = "create"
            viewmodel.homeList(viewmodel.page, 20, "", "", "", "")
        } else {
            if(viewmodel.isPostsOrTheme()){
                val pro = viewmodel.etfProList[viewmodel.clickType.value!! -1]
                if(pro.since.isNotEmpty()){
                    viewmodel.getThemeFollow(viewmodel.page,"",pro.since)
                }
            } else {
                viewmodel.orderby =""
                val pro = viewmodel.etfProList[viewmodel.clickType.value!! -1]
                if(pro.orderby.isNotEmpty()){
                    viewmodel.orderby = pro.orderby
                }
                val wd = if(pro.wd_type.isNotEmpty()) pro.wd_type else ""
                viewmodel.homeList(viewmodel.page, 20, "", "", "", wd)
            }
        }

        // Marks this load as an append; apart from initView nothing in this class sets the flag
        // back to true.
        viewmodel.isRefreshList = false
        // finishLoadMore(5000) schedules the load-more indicator to close after 5000 ms; the
        // loading observer can close it sooner when the result arrives.
        mDatabind.refresh.finishLoadMore(5000)
    }

    /**
     * Checks run in order: a live-only post opens the live VIP dialog; a hidden post (hide 1)
     * either shows the tab's pro or ETF dialog or starts the purchase check for its theme; any
     * other post remembers its row in viewmodel.position and opens a fresh more-actions popup
     * whose menu taps arrive in popitemclick.
     */
    override fun itemMore(v: View, item: HotList, position: Int) {
        if(item.zbvip_state ==1 ){
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if(item.hide == 1){
            if(viewmodel.isPostsOrTheme()){
                try {
                    // The catch covers a tab number outside etfProList, in which case no dialog
                    // appears.
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!! -1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)
                } catch (exception:Exception){

                }
            } else {
                // theme_id is kept because addVip later creates the order for it.
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this, item.theme_id)
            }
        } else {
            viewmodel.position = position
            morepop = PopHotMore(requireActivity(),  item)
            morepop!!.setOnItemClickListener(this)
            morepop!!.showPopupWindow()
        }
    }

    /**
     * Pro posts need a logged-in VIP: no user asks for login, a non-VIP user gets the pro dialog.
     * A live-only post then gets the live VIP dialog; otherwise the circle page opens in the web
     * view. position indexes hotAdapter.data directly.
     */
    override fun itemCircleClick(v: View, item: String, position: Int){
        if(hotAdapter.data[position].is_pro ==1){
            if(CacheUtil.getUser() == null){
                mainViewModel.oneKeyLogin.value = true
                return
            } else if(CacheUtil.getUser()!!.is_vip == false){
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        try {
            if(hotAdapter.data[position].zbvip_state ==1 ){
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
        } catch (exception:Exception){

        }
        var intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url",WebUrlConfig.jumpCircle(item, "100000000", requireActivity()))
        startActivity(intent)
    }

    /**
     * A null userInfo fails the !! inside the try, so the tap does nothing.
     */
    override fun userData(v: View, item: HotList, position: Int) {
        try{
            var intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url",WebUrlConfig.userData(item.userInfo!!.id, "100000000", requireActivity()))
            startActivity(intent)
        }catch (exception:Exception){

        }
    }



    /**
     * The link handlers from here to userFollowData open a web page whose url WebUrlConfig builds
     * with the same fixed string argument; userScreenData passes its url through unchanged.
     */
    override fun userNickData(v: View, id: String, position: Int) {//链接Adapter
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(id, "100000000",requireActivity()))
        startActivity(intent)
    }

    override fun userScreenData(
        v: View,
        url: String,
        position: Int,
    ) {//链接Adapter
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun userRecommendData(
        v: View,
        item: HotList,
        parentposition: Int,
        position: Int,
    ) {//slide List RecyclerView
        // A list entry without an id is ignored.
        if ((item.list[position] as FollowList).id==null) return
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData((item.list[position] as FollowList).id,"100000000",requireActivity()))
        startActivity(intent)
    }

    override fun userForwardData(v: View, item: getOriginal, position: Int) {//转发
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardData(item.userInfo.id, "100000000",requireActivity())
        )
        startActivity(intent)
    }


    override fun topicLinkData(v: View, item: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(item, "100000000",requireActivity())
        )
        startActivity(intent)
    }

    override fun userForwardLinkData(v: View, link: String, position: Int) {//转发链接
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(link, "100000000",requireActivity())
        )
        startActivity(intent)
    }


    /**
     * Instead of opening a page directly, this hands the link and its numeric type, parsed from
     * the string, to statemodel.typeJump, which chooses the destination.
     */
    override fun otherLinkClick(v: View, link: String, position: Int,type: String) {//otherLink链接
        var bean : AllJumpBean = AllJumpBean()
        bean.type=type.toInt()
        bean.url=link
        statemodel.typeJump(bean,requireActivity(),"100000000")
    }

    override fun userFollowData(v: View, item: String, position: Int){//用户id
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(item,"100000000",requireActivity()))
        startActivity(intent)
    }


    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情
     * */
    override fun commentData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act="7101_社区-财言-列表点击"
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){

                }
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
                val intent = Intent()
                intent.setClass(requireContext(), PortsDetailActivity::class.java)
                // jsonContent is filled from pushDetail(item) before startActivity, so the value
                // is in place when the detail screen opens; the id goes as a string here.
                statemodel.jsonContent.value=statemodel.pushDetail(item)
                intent.putExtra("id", item.id.toString())
                intent.putExtra("type", 1)
                startActivity(intent)

    }

    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情msg
     * */
    override fun commentMsgData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act="7101_社区-财言-列表点击"
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        statemodel.jsonContent.value=statemodel.pushDetail(item)
        intent.putExtra("type", 1)
        intent.putExtra("msg", true)
        intent.putExtra("id", item.id)
        intent.putExtra(
            "url",
            WebUrlConfig.commentData(item.id, "100000000",requireActivity())
        )
        startActivity(intent)
    }

    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情页转发
     * */
    override fun commentForwardData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * After the live-only and hidden checks, it requires a logged-in user with a mobile number.
     * The like is toggled in the row at once and the count follows, clamped at 0, before addlike
     * is sent. Example: is_zan 0 with 5 likes becomes 1 with 6; tapping again gives 0 with 5;
     * is_zan 1 with a count of 0 becomes 0 with 0.
     */
    override fun itemLike(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }
            return
        }
        // Vibration comes before the login check, so a logged-out tap still vibrates before the
        // login prompt.
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
                return
            }
            if (item.is_zan == 0) {
                item.is_zan = 1
            } else {
                item.is_zan = 0
            }
            if (item.is_zan == 0) {
                item.zan_numbers = if (item.zan_numbers == 0) {
                    0
                } else {
                    item.zan_numbers-1
                }
            } else {
                item.zan_numbers+=1
            }
            viewmodel.position = position
            hotAdapter.notifyDataSetChanged()
            viewmodel.addlike(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }



    /**
     * 热门
     */
    override fun fileClick(v: View, file: FileInfo, item: HotList) {
        if (CacheUtil.user == null) {
            mainViewModel.oneKeyLogin.value = true
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()) {
            statemodel.bindPhone.postValue(true)
            statemodel.bindPhoneTips = true
            return
        }
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(
                    requireActivity(),
                    mainViewModel.oneKeyLogin,
                    "100000000"
                )
                return
            }
        }
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        // Hidden posts get the same dialog or purchase check as the other handlers, with the
        // title, content and page of the tab's entry; an index outside etfProList ends in the
        // empty catch.
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }

        val intent = Intent(requireContext(), PDFActivity::class.java)
        intent.putExtra("name", file.enclosure_name)
        intent.putExtra("pdf", file.image_url)
        startActivity(intent)
    }

    override fun imageLongClick(context: Activity, url: String, v: View) {
        statemodel.saveImgDialog(context, url)
    }

    /**
     * Mirrors itemLike for the post's featured comment: gates first, vibration, then login and
     * mobile checks, then an in-place toggle of comment_ar.is_zan and zan_number, where is_zan 1
     * with 3 likes becomes 0 with 2 and a count of 0 stays 0. Only this row is rebound, and
     * addlike_ar is sent with the comment id.
     */
    override fun itemCommentLike(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }
        //震动反馈
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user == null) {
            mainViewModel.oneKeyLogin.value = true
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()) {
            statemodel.bindPhone.postValue(false)
            return
        }
        if (item.comment_ar!!.is_zan == 0) {
            item.comment_ar.is_zan = 1
        }else{
            item.comment_ar.is_zan = 0
        }
        if (item.comment_ar.is_zan == 0) {
            if (item.comment_ar.zan_number == 0) {
                item.comment_ar.zan_number = 0
            } else {
                item.comment_ar.zan_number -= 1
            }
        } else {
            item.comment_ar.zan_number += 1
        }
        hotAdapter.notifyItemChanged(position)
        viewmodel.position = position - 1
        viewmodel.addlike_ar(this, item.comment_ar.id)
    }

    /**
     * Passes the adapter's flag straight to the shared canSlide; canHotSaleSlide and canLiveSlide
     * do the same for their rows.
     */
    override fun canSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * 分享
     */
    override fun itemShare(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }
        viewmodel.position = position
        sharepop = PopHotShare(requireActivity())
        sharepop.setOnShareClickListener(this)
        sharepop.showPopupWindow()
    }

    /**
     * Turns off the follow card in CacheUtil and drops the row from the adapter's data;
     * notifyItemRemoved is followed by a full redraw, which also rebinds rows whose positions
     * shifted.
     */
    override fun cancelFollow(v: View, position: Int) {
        CacheUtil.followshow = false
        hotAdapter.data.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    /**
     * 推荐关注
     */
    override fun itemfollow(v: View, item: HotList, position: Int) {
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            viewmodel.position = position
            viewmodel.is_recommend = true
            viewmodel.followUser(this, item.userInfo!!.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int) {
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            viewmodel.position = parentposition
            viewmodel.recommend_position = position
            viewmodel.is_recommend = false
            viewmodel.followUser(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun closeAvg(v: View, position: Int) {
        viewmodel.position = position
        // hotlist is hotAdapter's own data list (HotListObserver), so this one removal trims both.
        hotAdapter.removeAt(viewmodel.position)
    }

    /**
     * Same removal as closeAvg, after turning off the follow card in CacheUtil.
     */
    override fun closeFollow(v: View, position: Int) {
        viewmodel.position = position
        CacheUtil.followshow = false
        hotAdapter.removeAt(viewmodel.position)
    }

    /**
     * The video screen gets v_id as an Int converted from the post id and type as text.
     */
    override fun hotVideoLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.id.toInt())
        intent.putExtra("type", item.type_params.toString())
        startActivity(intent)
    }

    /**
     * Logged-in users get the collect request with the row remembered; others are asked to log in.
     * There is no mobile number check here.
     */
    override fun hotVideoCollect(v: View, item: HotList, position: Int) {
        if (CacheUtil.user != null) {
            viewmodel.position = position
            viewmodel.hotcollectVideo(item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    /**
     * course_info?.id?.toInt() is an Int?, which has no putExtra overload, so it is cast to
     * Serializable?; a missing course or id stores a null v_id. type is fixed to "2".
     */
    override fun hotCourseLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.course_info?.id?.toInt() as Serializable?)
        intent.putExtra("type", "2")
        startActivity(intent)
    }

    /**
     * A jump_url starting with "http", which also covers "https", is opened as given; anything
     * else is passed through WebUrlConfig.hotVideoLook first.
     */
    override fun advClick(v: View, item: HotList) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        val url = if (item.jump_url.startsWith("http")) item.jump_url
        else WebUrlConfig.hotVideoLook(item.jump_url, "100000000", requireActivity())
        intent.putExtra("url", url)

        startActivity(intent)
    }

    /**
     * 公告
     */
    override fun noticeClick(v: View, item: HotList, position: Int) {
        try {
            val intent = Intent()
            intent.setClass(requireContext(), PDFActivity::class.java)
            intent.putExtra("name", item.file_info[0].enclosure_name)
            intent.putExtra("share_name", item.userInfo!!.fund_name + item.userInfo.fund_code)
            intent.putExtra("pdf", item.file_info[0].image_url)
            intent.putExtra("id", item.id)
            viewmodel.position = position
            val title = hotAdapter.data[position].image_text!![0].name
            intent.putExtra("is_Zan", hotAdapter.data[position].is_zan)
            intent.putExtra("zanNum", hotAdapter.data[position].zan_numbers.toString())
            intent.putExtra("shareNum", hotAdapter.data[position].relay_num.toString())
            intent.putExtra("msgNum", hotAdapter.data[position].comment_num)
            intent.putExtra("title", title)
            intent.putExtra("share_link", hotAdapter.data[position].share_link)
            intent.putExtra("nick_name", hotAdapter.data[position].userInfo!!.nick_name)
            startActivityForResult(intent, 10086)
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike hotVideoCollect, this sends the collect request without a login check.
     */
    override fun videoOnCollect(v: View, item: Video, position: Int) {
        viewmodel.position = position
        viewmodel.hotcollectVideo(item.id.toString())
    }

    /**
     * Opens the video screen with the item's id and type_params as they are.
     */
    override fun videoOnDetail(v: View, item: Video, position: Int) {
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        startActivity(intent)
    }

    /**
     * Same http rule as advClick, applied to item.url.
     */
    override fun followHot(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        val url = if (item.url.startsWith("http")) item.url
        else WebUrlConfig.hotVideoLook(item.url, "100000000", requireActivity())
        intent.putExtra("url", url)
        startActivity(intent)
    }



    /**
     * @desc 点击帖子下的评论：校验专属/直播权限后跳转帖子详情
     * @params item-点击的评论 position-帖子位置 hot-评论所属的帖子
     */
    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        try {
            statemodel.click("7101_社区-财言-列表点击", 0)
            statemodel.previous_act = "7101_社区-财言-列表点击"
            if (hotAdapter.data[position].is_pro == 1) {
                //专属社区
                if (CacheUtil.getUser() != null) {
                    if (!CacheUtil.getUser()!!.is_vip) {
                        statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                        return
                    }
                } else {
                    mainViewModel.oneKeyLogin.value = true
                    return
                }
            }
            if (hot.zbvip_state == 1) {
                //直播专属
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
            if (hot.hide != 1) {
                val intent = Intent(requireContext(), PortsDetailActivity::class.java)
                intent.putExtra("arId", item.id)
                intent.putExtra("msg", true)
                intent.putExtra("type", 1)
                intent.putExtra("id", hotAdapter.data.get(position).id)
                startActivity(intent)
            } else {
                if (viewmodel.isPostsOrTheme()) {
                    try {
                        var title = ""
                        title = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!
                        } else{
                            ""
                        }
                        var content = ""
                        content = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!
                        } else{
                            ""
                        }
                        var page = ""
                        page = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!
                        } else{
                            ""
                        }
                        statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)
                    } catch (e: Exception) {

                    }
                } else {
                    viewmodel.theme_id = hot.theme_id
                    loading.show()
                    viewmodel.vip(this, hot.theme_id)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * @desc 点击成就勋章跳转
     * @params mid-勋章ID
     */
    override fun medalClick(v: View, mid: String) {
        val intent = Intent()
        intent.setClass(
            requireContext(),
            WebviewActivity::class.java
        )
        intent.putExtra(
            "url",
            WebUrlConfig.feedMadle(mid,"100000000", requireActivity())
        )
        startActivity(intent)
    }

    /**
     * Hidden posts get the tab's pro or ETF dialog or the purchase check; for other posts only the
     * pro gate runs, asking for login or showing the pro dialog, and a VIP or a non-pro post leads
     * to nothing.
     */
    override fun vipClick(v: View, item: HotList, position: Int) {
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    var title = ""
                    title = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!
                    } else{
                        ""
                    }
                    var content = ""
                    content = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!
                    } else{
                        ""
                    }
                    var page = ""
                    page = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!
                    } else{
                        ""
                    }
                    statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)

                } catch (e: Exception) {

                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

        } else {
            if (item.is_pro == 1) {
                //专属社区
                if (CacheUtil.getUser() != null) {
                    if (!CacheUtil.getUser()!!.is_vip) {
                        statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                    }
                } else {
                    mainViewModel.oneKeyLogin.value = true
                }
            }
        }

    }


    /**
     * Opens the page from WebUrlConfig.goAuth through ActivityCollector.
     */
    override fun goAuth(v: View) {
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.goAuth("100000000", requireContext())
        )
    }

    override fun canHotSaleSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * Turns off the hot-sale card through CacheUtil.setHotsaleshow and removes the row, as
     * cancelFollow does for the follow card.
     */
    override fun cancelHotSale(v: View, position: Int) {
        CacheUtil.setHotsaleshow(false)
        hotAdapter.data.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    /**
     * Jumps through typeJump with the entry's jump_type, parsed to Int, and its link.
     */
    override fun itemHotSaleClick(v: View, parentposition: Int, item: FollowList, position: Int) {
        val alljumpbean = AllJumpBean()
        alljumpbean.setType(item.jump_type.toInt())
        alljumpbean.setUrl(item.link)
        statemodel.typeJump(
            alljumpbean,
            requireActivity(),
            "100000000"
        )
    }

    /**
     * @desc 社区点击更多操作展开后的菜单点击事件
     * @params position-点击的菜单位置 item-点击更多的帖子数据
     */
    override fun popitemclick(v: View, position: Int, item: HotList) {
        viewmodel.more_position = position
        if (CacheUtil.getUser() != null) {
            when ((item.text_menu[position] as TextMenu).id) {
                1 -> {
                    viewmodel.deltext(this, item.id)
                }
                2 -> {
                    // A post with no original, no tool_criteria and no toolLink entries opens
                    // AddPortsNewActivity in edit mode; any of those present sends the user to the
                    // web editor url from portsEdit.
                    if (item.original == null && item.tool_criteria == null && (item.toolLink == null || item.toolLink.size <= 0)) {
                        val intent =
                            Intent(requireActivity(), AddPortsNewActivity::class.java)
                        intent.putExtra("from", "add")
                        intent.putExtra("handle", "edit")
                        intent.putExtra("id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                requireActivity(),
                                WebviewActivity::class.java
                            )
                        intent.putExtra(
                            "url",
                            WebUrlConfig.portsEdit("1", item.id, 1,"100000000", requireActivity())
                        )
                        startActivity(intent)
                    }

                }
                3 -> {
                    viewmodel.settop(this, item.id)
                }
                4 -> {
                    viewmodel.collect(this, item.id)
                }
                5 -> {
                    viewmodel.defriend(this, item.userInfo!!.id)
                }
                6 -> {
                    viewmodel.report(this, item.id)
                }
                // Copies share_link from viewmodel.hotlist at viewmodel.position, the row stored
                // when itemMore opened this popup, and shows a success or failure toast from the
                // copy result.
                7 -> {
                    ToastUtils.show(
                        if (SystemUtil.copyStr(requireActivity(),
                                viewmodel.hotlist.get(
                                    viewmodel.position
                                ).share_link)
                        ) "复制成功" else "复制失败"
                    )
                }
                8 -> {
                    //theme_set_top 0=取消置顶，1=置顶
                    if ((item.text_menu[position] as TextMenu).state == 0) {
                        val view = LayoutInflater.from(requireActivity())
                            .inflate(R.layout.dialog_circle_top, null)
                        val et_name = view.findViewById<View>(R.id.et_name) as EditText
                        val tv_dissmiss = view.findViewById<View>(R.id.tv_dismiss) as EditText
                        val tv_submit = view.findViewById<View>(R.id.tv_submit) as EditText
                        val alertDialog: AlertDialog =
                            CenterDialogBuilder(requireContext()).setView(view).create()
                        alertDialog.show()
                        tv_dissmiss.setOnClickListener(View.OnClickListener {
                            alertDialog.dismiss()
                        })
                        tv_submit.setOnClickListener(View.OnClickListener {
                            viewmodel.themeSetTop(this, item.id, item.theme_id, et_name.text.trim().toString(), "")
                            alertDialog.dismiss()
                        })
                    } else {
                        viewmodel.themeSetTop(this, item.id, item.theme_id, "", "")
                    }
                }
                9 -> {
                    viewmodel.themeSetTag(this, item.id, item.theme_id)
                }
                10 -> {
                    viewmodel.ownerOnly(this, item.id)
                }

            }
        } else {
            mainViewModel.oneKeyLogin.value = true
        }

        morepop!!.dismiss()
    }

    /**
     * @desc pop分享点击事件
     * @params position-点击分享的位置
     */
    override fun popshareclick(v: View, position: Int) {
        try {
            viewmodel.shareHandle(
                requireContext(),
                position,
                sharepop,
                statemodel,
                viewmodel.hotlist.get(viewmodel.position),
                "100000000",
                1)
        } catch (e: java.lang.Exception) {
            ToastUtils.show("分享失败")
        }
    }
    /**
     * 直播间cell点击事件
     */
    override fun videoAllClick(v: View, position: Int) {
        try {
            viewmodel.zb_position = position
            val intent = Intent()
            intent.setClass(
                requireContext(),
                VideoActivity::class.java
            )
            intent.putExtra(
                "v_id",
                (viewmodel.zblist.get(viewmodel.zb_position) as zb).id
            )
            intent.putExtra(
                "type",
                (viewmodel.zblist.get(viewmodel.zb_position) as zb).type_params.toString()
            )
            startActivity(intent)

        } catch (e: Exception) {

        }
    }
    /**
     * 收藏点击
     * @param item 直播间数据
     */
    override fun collectVideoClick(v: View, item: zb, position: Int) {
        if (CacheUtil.getUser()!=null&&CacheUtil.getUser()!!.mobile.length>0){
            viewmodel.zb_position = position
            viewmodel.collectVideo((item.id).toString())
        }else if (CacheUtil.getUser()==null){
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun onTouch(x: Int, y: Int) {

    }
    /**
     * 直播间滑动回调
     */
    override fun canLiveSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }


    /**
     * Closes the VIP popup and creates the order for the theme_id stored by the hidden-post branch
     * that started the purchase check; if dismiss throws, including for an unassigned vipPop,
     * createOrder is skipped and the loading dialog is hidden.
     */
    override fun addVip() {
        try {
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.theme_id)
        } catch (e: java.lang.Exception) {
            loading.dismiss()
        }
    }

    override fun dismissLoading() {
    }

    /**
     * Dismisses the VIP popup, ignoring any exception such as an unassigned vipPop.
     */
    override fun dismissVip() {
        try {
            vipPop.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onCopy(v: TextView, content: String) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun lookAllUserData(v: View, item: HotList, position: Int) {
    }

    override fun showLoading(message: String) {
    }
}
