/*
 * Builds the home screen: a tab strip tied to a set of child fragment pages, a three-column grid
 * filled from nav_list2, a message badge, and header gradients that recolor during paging when
 * statemodel.activitie has word_up equal to 1. initView creates the child fragments from
 * statemodel.tab_name and tab_type before the pager adapter and TabLayoutMediator are attached,
 * and only then wires the page and tab callbacks. createObserver reacts to LiveData from
 * statemodel and from the activity-scoped MainViewModel. Each page selection writes its index to
 * CacheUtil and mainViewModel.homeTopPage, and onResume reads CacheUtil back to choose the status
 * bar font and tab position. Observers added with observeForever are removed only in onDestroy.
 */
package pelvero.app.chen.ui.fragment.homepage

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentHomeBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.RecommendTopAdapter
import pelvero.app.chen.ui.adapter.tab.TabHomeAdapter
import pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.fragment.homepage.video.VideoFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.ext.parseState

/**
 * @desc 首页fragment
 */
class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>(), TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy, OnItemChildClickListener {
    /**
     * Filled in initView. Each tab type writes its child fragment into a fixed slot of
     * adapter.fragments, so the slot, not the loop order, decides which page a fragment lands on.
     */
    lateinit var adapter: TabHomeAdapter

    /**
     * Holds positionOffsetPixels from the previous onPageScrolled call, which is compared with the
     * next call to tell the drag direction.
     */
    var lastValue: Int = 0

    /**
     * viewModel is scoped to this fragment, while mainViewModel is shared with the hosting
     * activity. selectItem, homeTopPage, canSlide, getMsg and oneKeyLogin go through the shared
     * one, so the activity sees the same values.
     */
    val viewModel: HomeViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Starts empty; the getsearchtags observer replaces its list with the children of the first
     * nav_list2 entry.
     */
    val topAdapter: RecommendTopAdapter by lazy { RecommendTopAdapter(arrayListOf()) }
    /**
     * Holds the last position seen by onPageScrolled while the activity gradient is active, which
     * onPageScrollStateChanged passes to changeColor. It starts at 1.
     */
    var page = 1
    var isLeft = true

    /**
     * The order matters here. Fragments must be in adapter.fragments before the adapter is set on
     * the pager, and the mediator needs that adapter to build one tab per page. The tab listener
     * and page callback are registered after the initial setCurrentItem, so the starting tab is
     * styled and its page stored by hand.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置viewpager2 滑动 距离
        try {
            // Reflection reaches the RecyclerView that ViewPager2 keeps in its private
            // mRecyclerView field, then doubles that RecyclerView's mTouchSlop, so a drag must
            // travel twice as far before paging starts: a slop of 16 px becomes 32 px. If either
            // field cannot be read, the exception is swallowed and the default slop stays.
            val recyclerView =
                (ViewPager2::class.java.getDeclaredField("mRecyclerView")).apply {
                    isAccessible =
                        true
                }[mDatabind.vp] as RecyclerView
            val touchSlopField =
                (RecyclerView::class.java.getDeclaredField("mTouchSlop")).apply {
                    isAccessible = true
                }
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField.set(
                recyclerView,
                touchSlop * 2
            )
        } catch (ignored: Exception) {
        }

        viewModel.getCache(requireContext())
        mDatabind.click = ProxyClick()
        // the binding wires no view to goTool(): the search bar's "更多工具" control opens it
        mDatabind.root.findViewById<View>(R.id.tv_tool).setOnClickListener { mDatabind.click?.goTool() }
        adapter = TabHomeAdapter(childFragmentManager, lifecycle)
        // tab_type is indexed by tab_name's index, so it needs at least as many entries as
        // tab_name. A type other than 387, 388, 389 or 393 leaves its slot in adapter.fragments
        // untouched.
        statemodel.tab_name.forEachIndexed { index, s ->
            when (statemodel.tab_type[index]) {
                387 -> {
                    adapter.fragments[TabHomeAdapter.PAGE_FOLLOW] = FollowFragment.newInstance()
                }

                388 -> {
                    adapter.fragments[TabHomeAdapter.PAGE_RECOMMEND] = RecommendFragment.newInstance()
                }

                389 -> {
                    adapter.fragments[TabHomeAdapter.PAGE_VIDEO] = VideoFragment.newInstance()
                }

                393 -> {
                    // pageslist gets tab_value_url unless tab_value_url already contains one of
                    // its entries; an empty list always gets it. Any exception here also skips
                    // creating the NewValueFragment below, leaving PAGE_CONTENT as it was.
                    try {
                        var inList = false
                        if (statemodel.pageslist.isNotEmpty()) {
                            for (s in statemodel.pageslist) {
                                if (statemodel.tab_value_url.contains(s)) {
                                    inList = true
                                    break
                                }
                            }
                            if (!inList) {
                                statemodel.pageslist.add(statemodel.tab_value_url)
                            }
                        } else {
                            statemodel.pageslist.add(statemodel.tab_value_url)
                        }
                        adapter.fragments[TabHomeAdapter.PAGE_CONTENT] =
                            NewValueFragment.newInstance(statemodel.tab_value_url)
                    } catch (_: Exception) {

                    }

                }
            }
        }
        // Must come after the loop so the adapter already holds every page when the pager first
        // asks for them.
        mDatabind.vp.adapter = adapter
        // Passing true as autoRefresh makes the mediator rebuild the tabs whenever the adapter
        // reports data changes. Each tab's custom view comes from onConfigureTab.
        TabLayoutMediator(
            mDatabind.tab,
            mDatabind.vp,
            true,
            this
        ).attach()


        // A limit of 3 keeps up to three pages on each side alive. With four pages, every page
        // stays created whichever one is shown, because the farthest page is three away.
        mDatabind.vp.offscreenPageLimit = 3
        mDatabind.vp.setCurrentItem(TabHomeAdapter.PAGE_RECOMMEND, false)
        // Tab 1 gets its selected style directly, because this fragment becomes a tab listener
        // only below, so the jump above never reaches onTabSelected. The !! requires the mediator
        // to have created at least two tabs.
        viewModel.changeTabSelect(mDatabind.tab.getTabAt(1)!!, requireActivity(), statemodel, mDatabind)

        // 惯性滚动
        mDatabind.vp.isNestedScrollingEnabled = true
        // From here on, tab taps and page changes mirrored onto the tab strip reach onTabSelected,
        // onTabUnselected and onTabReselected.
        mDatabind.tab.addOnTabSelectedListener(this)
        // selectItem 0 makes tab 0's label "关注" the next time page 0 is selected.
        mainViewModel.selectItem.value = 0
        mDatabind.tvSearch.text = statemodel.search_hint
        requireContext().apply {
            // Uses three columns; topAdapter stays empty until the getsearchtags observer fills
            // it.
            mDatabind.rvKinds.init(
                GridLayoutManager(this, 3),
                topAdapter
            )
        }
        // Stores page 1 to match the tab styled above, since the page callback that normally calls
        // setPage is registered further down. onResume reads this value.
        CacheUtil.setPage(1)
        // Posted so it runs after layout, when tab 0's custom view has its measured height; before
        // layout the height would be 0. A pivot of (0, height/2) makes any scale on that view grow
        // from its left edge, centered vertically: a 60 px tall view gets pivotY 30.
        mDatabind.tab.post {
            try {
                if (mDatabind.tab != null && mDatabind.tab.childCount != 0 && mDatabind.tab.getTabAt(
                        0
                    ) != null
                ) {
                    mDatabind.tab.getTabAt(0)!!.customView!!.pivotX = 0f
                    mDatabind.tab.getTabAt(0)!!.customView!!.pivotY =
                        (mDatabind.tab.getTabAt(0)!!.customView!!.height / 2).toFloat()
                }
            } catch (e: Exception) {

            }
        }
        // onPageScrolled blends the header gradients during a drag, and onPageScrollStateChanged
        // hands the last position to changeColor. onPageSelected stores the page and adjusts tab
        // 0's label and arrow.
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the left page of the pair on screen. So fabAdd stays gone whenever
                // page 2 is on the left, including midway to page 3, and returns once page 1 or
                // page 3 is the left one.
                mDatabind.fabAdd.visibility = if (position == 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                try {
                    // All gradient work happens only for an activity with word_up 1. page
                    // remembers the position for onPageScrollStateChanged.
                    if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                        page = position
                        // The direction is updated only while between pages. An offset smaller
                        // than or equal to the last one sets isLeft false (for example 300 then
                        // 250), and a larger one sets it true. At offset 0 the previous direction
                        // is kept.
                        if (positionOffset != 0f) {
                            if (lastValue >= positionOffsetPixels) {
                                isLeft = false
                            } else if (lastValue < positionOffsetPixels) {
                                isLeft = true
                            }
                        }
                        mDatabind.gv.visibility = View.VISIBLE
                        mDatabind.gcv.visibility = View.VISIBLE
                        lastValue = positionOffsetPixels
                        // ArgbEvaluator interpolates alpha linearly with positionOffset. On page 0
                        // the start color fades in from transparent toward color_s as the drag
                        // nears page 1 (offset 0.5 gives alpha about 0x80). On page 1, color_s
                        // goes from opaque to transparent as the drag nears page 2 (offset 0.25
                        // gives alpha 0xBF, RGB unchanged). Later pages are transparent.
                        val evaluator = ArgbEvaluator()
                        val evaluate = when (position) {
                            0 -> {
                                evaluator.evaluate(
                                    positionOffset, Color.parseColor("#00000000"),
                                    Color.parseColor(statemodel.activitie!!.color_s)
                                ) as Int
                            }

                            // Prefixing "#FF" or "#00" to color_s without its "#" builds opaque
                            // and transparent variants. This parses only when color_s has the form
                            // "#RRGGBB"; any other form throws, and the catch leaves the gradients
                            // unchanged for this frame.
                            1 -> {
                                evaluator.evaluate(
                                    positionOffset, Color.parseColor(
                                        "#FF" + statemodel.activitie!!.color_s.substring(
                                            1
                                        )
                                    ),
                                    Color.parseColor(
                                        "#00" + statemodel.activitie!!.color_s.substring(
                                            1
                                        )
                                    )
                                ) as Int
                            }

                            else -> Color.parseColor("#00000000")
                        }
                        // Applies the same blend as above to the end color color_e. gv and gcv
                        // then both receive the same start and end pair.
                        val evaluate1 = when (position) {
                            0 -> {
                                evaluator.evaluate(
                                    positionOffset, Color.parseColor("#00000000"),
                                    Color.parseColor(statemodel.activitie!!.color_e)
                                ) as Int
                            }

                            1 -> {
                                evaluator.evaluate(
                                    positionOffset,
                                    Color.parseColor("#FF" + statemodel.activitie!!.color_e.substring(1)),
                                    Color.parseColor("#00" + statemodel.activitie!!.color_e.substring(1))
                                ) as Int
                            }

                            else -> Color.parseColor("#00000000")
                        }
                        mDatabind.gv.setGradientColor(evaluate, evaluate1)
                        mDatabind.gcv.setGradientColor(evaluate, evaluate1)
                        viewModel.txtColor(requireActivity(), statemodel, mDatabind)
                    }
                } catch (e: Exception) {

                }
            }

            // state comes straight from ViewPager2 (0 idle, 1 dragging, 2 settling). It is passed
            // along with page, the last position recorded by onPageScrolled.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                        viewModel.changeColor(page, state, requireActivity(), mDatabind)
                    }
                } catch (e: Exception) {

                }
            }

            // Runs for each settled selection, whether from a swipe, a tab tap or setCurrentItem,
            // and keeps CacheUtil and homeTopPage on the new index.
            override fun onPageSelected(position: Int) {
                CacheUtil.setPage(position)
                mainViewModel.homeTopPage.value = position
                // On page 0, tab 0's label follows selectItem: 0 shows "关注", 1 shows "关注的人", and 2
                // shows "公告". Any other value leaves the label unchanged, and a null value throws
                // into the catch. The label is the first child of the tab's ConstraintLayout
                // custom view.
                if (position == 0) {
                    try {
                        if (requireActivity() is MainActivity) {
                            if (mDatabind.tab.getTabAt(position) != null) {
                                if (mDatabind.tab.getTabAt(0)!!.customView is ConstraintLayout) {
                                    val constraintLayout =
                                        mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout
                                    if (constraintLayout.getChildAt(0) is TextView) {
                                        when (mainViewModel.selectItem.value!!) {
                                            0 -> {
                                                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                                                    0
                                                ) as TextView).text =
                                                    "关注"
                                            }

                                            1 -> {
                                                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                                                    0
                                                ) as TextView).text =
                                                    "关注的人"
                                            }

                                            2 -> {
                                                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                                                    0
                                                ) as TextView).text =
                                                    "公告"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                    // Entering page 0 hides rlMore through the hideMask observer. It also puts the
                    // down arrow at the right of tab 0's label, with 8 px of padding.
                    try {
                        statemodel.hideMask.value = false
                        viewModel.follow_show = false
                        val drawableDown: Drawable = resources.getDrawable(R.mipmap.follow_down)
                        // 这一步必须要做,否则不会显示.
                        drawableDown.setBounds(
                            0,
                            0,
                            drawableDown.minimumWidth,
                            drawableDown.minimumHeight
                        )
                        // 设置图片在文字的哪个方向
                        ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                            0
                        ) as TextView).setCompoundDrawables(
                            null,
                            null,
                            drawableDown,
                            null
                        )
                        ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                            0
                        ) as TextView).compoundDrawablePadding = 8
                    } catch (_: Exception) {
                    }
                } else {
                    // On any other page, tab 0's label loses its arrow.
                    try {
                        if (mDatabind.tab.getTabAt(position) != null) {
                            if (mDatabind.tab.getTabAt(position)!!.customView != null) {
                                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                                    0
                                ) as TextView).setCompoundDrawables(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // Page 1 with an active word_up activity switches the header to its light style.
                // This means a white push icon, a white badge background with red_25 text, light
                // status bar icons (dark font off), and the gradients at full color_s to color_e.
                if (position == 1 && statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                    mDatabind.cmv.setImageResource(R.mipmap.icon_push_white)
                    mDatabind.cmv.badge.setBadgeBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.msg_white
                        )
                    )
                    mDatabind.cmv.badge.setBadgeTextColor(
                        requireContext().resources.getColor(R.color.red_25)
                    )
                    mDatabind.gv.visibility = View.VISIBLE
                    mDatabind.gcv.visibility = View.VISIBLE
                    ImmersionBar.with(this@HomeFragment).statusBarView(mDatabind.rl)
                        .statusBarDarkFont(false).init()
                    // An empty color_e is replaced by color_s in statemodel.activitie itself. The
                    // gradient then becomes a single color, and later blends in onPageScrolled
                    // parse that value too.
                    if (statemodel.activitie!!.color_e.isEmpty()) {
                        statemodel.activitie!!.color_e = statemodel.activitie!!.color_s
                    }
                    mDatabind.gv.setGradientColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                    mDatabind.gcv.setGradientColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                }

            }
        })
        topAdapter.setOnItemChildClickListener(this)
        mainViewModel.selectItem.value = 0
    }


    override fun onResume() {
        super.onResume()
        // Records the time the screen became visible, for the duration reported in onPause. For
        // example, resuming at 10,000 ms and pausing at 25,000 ms reports 15,000.
        viewModel.time = System.currentTimeMillis()
        statemodel.page("100000000_首页")
        try {
            // Status bar icons are light (dark font off) only when an activity with a url and
            // word_up 1 exists and the stored page is 1. Otherwise, or if reading activitie
            // throws, they are dark.
            if (statemodel.activitie != null && statemodel.activitie!!.url.isNotEmpty() && (statemodel.activitie!!.word_up == 1 && CacheUtil.getPage() == 1)) {
                ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl)
                    .statusBarDarkFont(false)
                    .init()
            } else {
                ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl)
                    .statusBarDarkFont(true)
                    .init()
            }
        } catch (e: Exception) {
            ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(true)
                .init()
        }
        statemodel.refreshBookState.value = true
        // Moves the tab indicator to the stored page index with no offset, so it matches the page
        // the user left.
        mDatabind.tab.setScrollPosition(CacheUtil.getPage(), 0f, true)
    }

    /**
     * Restores dark status bar icons when leaving, so the light ones set for the activity header
     * do not carry over. It then reports the time elapsed since onResume.
     */
    override fun onPause() {
        super.onPause()
        ImmersionBar.with(requireActivity()).statusBarView(mDatabind.rl).statusBarDarkFont(true)
            .init()
        statemodel.pageTime(
            "100000000_首页",
            System.currentTimeMillis() - viewModel.time
        )
    }


    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * Holds removal actions for observers registered with observeForever; onDestroy runs them and
     * clears the list.
     */
    private val foreverObservers = mutableListOf<() -> Unit>()

    /**
     * observeForever keeps the observer active whatever the fragment's state. As LiveData does for
     * any newly active observer, it delivers the current value at once if one is set. Removal goes
     * through the stored lambda, which onDestroy runs.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverObservers.add { data.removeObserver(observer) }
    }

    /**
     * Runs the stored removals after super.onDestroy, so forever observers stop when the fragment
     * itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        foreverObservers.forEach { it() }
        foreverObservers.clear()
        mainViewModel.selectItem.removeObservers(this)
    }


    /**
     * Observers registered with observe(this) follow the fragment's lifecycle. Those registered
     * through observeUntilDestroy also fire while the fragment is stopped.
     */
    override fun createObserver() {
        // Every value on statemodel.login requests search tags again. Search tabs are requested
        // only while searchTabs has no value yet.
        statemodel.login.observe(this) {
            statemodel.getsearchtags()
            if (statemodel.searchTabs.value == null) {
                statemodel.getSearchTabs_2()
            }
        }
        // Only SUBMITSUCCESS acts, and only when a tab other than 0 is selected. In that case tab
        // 0's pivot is reset after layout, the pager scrolls to page 0 with animation, and
        // changeColor gets page 0 with state 0, the value ViewPager2 uses for idle.
        observeUntilDestroy(statemodel.submitJump) {
            if (it != null && it == CacheUtil.SUBMITSUCCESS) {
                try {
                    if (mDatabind.tab.selectedTabPosition != 0) {
                        mDatabind.vp.post {
                            mDatabind.tab.post {
                                mDatabind.tab.getTabAt(0)!!.customView!!.pivotX = 0f
                                mDatabind.tab.getTabAt(0)!!.customView!!.pivotY =
                                    (mDatabind.tab.getTabAt(0)!!.customView!!.height / 2).toFloat()
                            }
                            mDatabind.vp.setCurrentItem(0, true)
                            viewModel.changeColor(
                                0,
                                0,
                                requireActivity(),
                                mDatabind
                            )

                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        // When hideMask turns true, the top entry matching tab 0's text is marked selected before
        // rlMore is shown. Indices up to 2 must exist in topAdapter.data for the matching text.
        // rlMore is shown for true and gone for false.
        statemodel.hideMask.observe(this) {
            //判断是否为关注下拉
            if (it) {
                when (mDatabind.tab.getTabAt(0)!!.text) {
                    "全部关注" -> {
                        topAdapter.data[0].select = true
                    }

                    "关注的人" -> {
                        topAdapter.data[1].select = true
                    }

                    "公告" -> {
                        topAdapter.data[2].select = true
                    }
                }
                topAdapter.notifyDataSetChanged()

            }
            mDatabind.rlMore.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
        // Only 0, 1 or 2 moves the pager, without animation; any other value, including null, is
        // ignored.
        statemodel.jumpOriginal.observe(this) {
            if (it != null && (it == 0 || it == 1 || it == 2)) {
                mDatabind.vp.setCurrentItem(it, false)
            }
        }
        // canSlide turns user swiping on the pager on or off; tab taps and setCurrentItem still
        // change pages.
        mainViewModel.canSlide.observe(this) {
            mDatabind.vp.isUserInputEnabled = it
        }
        // A positive num shows the number, capped as "99+" above 99 (150 shows "99+", 5 shows
        // "5"). With num at most 0, a positive screening_state shows an empty badge text.
        // Otherwise the badge text is null, as it is when data is null or code is not 0.
        mainViewModel.getMsg.observe(this) {
            parseState(it, {
                if (it.data != null && it.code == 0) {
                    if (it.data!!.num > 0) {
                        // With a positive num, the text is red_25 when an activity image exists
                        // and the stored page is 1, and white otherwise.
                        if (statemodel.activitie != null && statemodel.activitie!!.img_url.isNotEmpty() && CacheUtil.getPage() == 1) {
                            mDatabind.cmv.badge.setBadgeTextColor(
                                requireContext().resources.getColor(R.color.red_25)
                            )
                        } else {
                            mDatabind.cmv.badge.setBadgeTextColor(
                                requireContext().resources.getColor(R.color.white)
                            )
                        }
                        mDatabind.cmv.badge.setBadgeText(
                            if (it.data!!.num > 99) "99+" else if (it.data!!.num != 0) "${it.data!!.num}" else null
                        )

                    } else {
                        if (it.data!!.screening_state > 0) {
                            mDatabind.cmv.badge.setBadgeText("")
                            // The screening case uses white text and returns early when an
                            // activity image exists, and uses red_25 otherwise. Unlike the num
                            // branch, it ignores the stored page.
                            if (statemodel.activitie != null && statemodel.activitie!!.img_url.isNotEmpty()) {
                                mDatabind.cmv.badge.setBadgeTextColor(
                                    requireContext().resources.getColor(R.color.white)
                                )
                                return@parseState
                            }
                            mDatabind.cmv.badge.setBadgeTextColor(
                                requireContext().resources.getColor(R.color.red_25)
                            )

                        } else {
                            mDatabind.cmv.badge.setBadgeText(null)
                        }
                    }
                } else {
                    mDatabind.cmv.badge.setBadgeText(null)
                }
            })

        }
        // Keeps only the search field of each searchTabs response.
        observeUntilDestroy(statemodel.searchTabs) {
            parseState(it, {
                statemodel.searchTab = it.data.search
            })
        }
        // Each delivery copies the tag lists and is_vip_host into statemodel, and may rebuild the
        // grid and restyle the tabs. A null activitie throws at the !!, and the catch skips
        // everything after that point, including is_vip_host.
        observeUntilDestroy(statemodel.getsearchtags) {
            parseState(it, {
                try {
                    statemodel.addButton = it.data.text_tags
                    statemodel.addWebButton = it.data.comment_tags
                    statemodel.hintlist = it.data.search_param
                    // The grid is replaced only when the child count changes, so an equal size
                    // keeps the user's selection. On the first delivery the empty adapter (size 0)
                    // takes, for example, 3 children, with entry 0 selected. nav_list2 must have
                    // at least one entry.
                    if (topAdapter.data.size != it.data.nav_list2[0].children.size) {
                        viewModel.list = it.data.nav_list2[0].children
                        for (i in viewModel.list.indices) {
                            viewModel.list[i].select = i == 0
                        }
                        topAdapter.setList(viewModel.list)
                    }

                    // Tabs are restyled only when img_url differs from the last one seen and
                    // startOpen is false. startOpen is then cleared, so it can hold back at most
                    // one delivery, and chageFes keeps the new img_url for the next comparison.
                    if (viewModel.chageFes != it.data.activitie!!.img_url && !viewModel.startOpen) {
                        viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
                        viewModel.changeTabSelect(
                            mDatabind.tab.getTabAt(mDatabind.tab.selectedTabPosition)!!, requireActivity(), statemodel, mDatabind
                        )
                    }
                    viewModel.startOpen = false
                    viewModel.chageFes = it.data.activitie!!.img_url
                    it.data.is_vip_host
                    statemodel.is_vip_host = it.data.is_vip_host
                } catch (e: Exception) {

                }

            })
        }

    }


    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun search() {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            statemodel.click("2000_搜索点击", 0)
            startActivity(intent)
        }

        /**
         * Without a stored user, it sets oneKeyLogin on the shared MainViewModel and opens
         * nothing. Otherwise it opens WebviewActivity with the url from WebUrlConfig.msg.
         */
        fun msg() {
            if (CacheUtil.getUser() == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                val intent = Intent(requireContext(), WebviewActivity::class.java)
                intent.putExtra(
                    "url", WebUrlConfig.msg("4024", requireActivity())
                )
                startActivity(intent)
            }
        }

        fun translucent() {
            viewModel.follow_show = false
            statemodel.hideMask.value = false
        }

        /**
         * Uses the same login gate as msg. A user without a mobile number then triggers bindPhone,
         * which is posted and so may arrive after this returns, with bindPhoneTips false. Only a
         * logged-in user with a mobile number reaches AddPortsNewActivity, tagged with from "add"
         * and page "home".
         */
        fun addPorts() {
            if (CacheUtil.getUser() == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            if (CacheUtil.getUser()!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
                return
            }
            val intent = Intent(requireActivity(), AddPortsNewActivity::class.java)
            intent.putExtra("from", "add")
            intent.putExtra("page", "home")
            startActivity(intent)
        }

        /**
         * Opens ToolsActivity with from set to "home".
         */
        fun goTool() {
            val intent = Intent()
            intent.putExtra("from", "home")
            intent.setClass(requireContext(), ToolsActivity::class.java)
            startActivity(intent)
        }


    }

    /**
     * Before tab_type is indexed, it is rebuilt to a fixed type list when its size differs from
     * the tab count: 3 tabs give 387, 388, 389, and 4 tabs add 393. Other counts keep the list.
     * The page, homeTopPage and the pager are updated first, so a failing tab_type lookup skips
     * only the click record and the restyling.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            if (statemodel.tab_type.size != mDatabind.tab.tabCount) {
                if (mDatabind.tab.tabCount == 3) {
                    statemodel.tab_type.clear()
                    statemodel.tab_type.addAll(arrayListOf(387, 388, 389))
                } else if (mDatabind.tab.tabCount == 4) {
                    statemodel.tab_type.clear()
                    statemodel.tab_type.addAll(arrayListOf(387, 388, 389, 393))
                }
            }
            CacheUtil.setPage(tab!!.position)
            mainViewModel.homeTopPage.value = tab.position
            mDatabind.vp.setCurrentItem(tab.position, true)
            statemodel.hideMask.value = false
            // Only types 387, 389 and 393 record a click; 388 records nothing.
            when (statemodel.tab_type[tab.position]) {
                387 -> {
                    statemodel.click("9007_首页-关注", 0)
                }

                389 -> {
                    statemodel.click("9008_首页-视频", 0)
                }

                393 -> {
                    statemodel.click("9023_首页-价值专区", 0)
                }
            }
            // TabLayout calls onTabUnselected for the old tab before this method, so
            // changeTabNormal has already run there too.
            viewModel.changeTabSelect(tab, requireActivity(), statemodel, mDatabind)
            viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
        } catch (e: Exception) {

        }


    }

    /**
     * Resets tab styles and removes tab 0's arrow whenever any tab loses selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        viewModel.changeTabNormal(requireActivity(), statemodel, mDatabind)
        try {
            ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                0
            ) as TextView).setCompoundDrawables(null, null, null, null)
        } catch (_: Exception) {
        }
    }

    /**
     * A second tap on tab 0 toggles hideMask. If rlMore is showing, it is closed with follow_show
     * true; otherwise it is opened with follow_show false. Tab 1 only closes it, and other tabs
     * are just restyled.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        viewModel.changeTabSelect(tab!!, requireActivity(), statemodel, mDatabind)
        if (tab.position == 0) {
            if (mDatabind.rlMore.visibility == View.VISIBLE) {
                viewModel.follow_show = true
                statemodel.hideMask.value = false
            } else {
                viewModel.follow_show = false
                statemodel.hideMask.value = true
            }
        } else if (tab.position == 1) {
            statemodel.hideMask.value = false
        }
    }


    /**
     * Called by TabLayoutMediator for each page position. The custom view is built from tab_name
     * at that position, so tab_name needs an entry for every page the adapter reports.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = viewModel.getTabView(
            requireActivity(), statemodel.tab_name[position], position, statemodel
        )
    }

    /**
     * Only tv_state clicks act. Every entry is unselected, the chosen one is selected, and tab 0
     * is relabeled for positions 0 to 2. selectItem stores the position so onPageSelected restores
     * that label when page 0 comes back. The panel then closes through hideMask, and the label
     * turns gray_33.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_state -> {//判断是否切换“全部子集”
                for (children in viewModel.list) {
                    children.select = false
                }
                when (position) {
                    0 -> ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                        0
                    ) as TextView).text = "关注"

                    1 -> ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                        0
                    ) as TextView).text = "关注的人"

                    2 -> ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                        0
                    ) as TextView).text = "公告"
                }

                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                    0
                ) as TextView).compoundDrawablePadding = 8
                // position comes from the adapter and indexes viewModel.list, so both must hold
                // the same entries.
                viewModel.list[position].select = true
                mainViewModel.selectItem.value = position
                topAdapter.notifyDataSetChanged()
                viewModel.follow_show = false
                statemodel.hideMask.value = false
                ((mDatabind.tab.getTabAt(0)!!.customView as ConstraintLayout).getChildAt(
                    0
                ) as TextView).setTextColor(
                    requireActivity().resources.getColor(R.color.gray_33)
                )
            }
        }

    }

    companion object {
        /**
         * Always attaches an empty Bundle as the fragment's arguments.
         */
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
