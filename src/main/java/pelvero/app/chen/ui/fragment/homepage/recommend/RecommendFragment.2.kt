package pelvero.app.chen.ui.fragment.homepage.recommend

import android.graphics.Typeface
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.LinePayBean
import pelvero.app.chen.model.Shorts1
import pelvero.app.chen.model.etfPro
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.PopVipDialog
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.ViewPagerAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.LoadingUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Fragment for the recommend feed on the home page. It reacts to shared state changes, tab
 * switches and network results, and keeps the post list in hotAdapter in step with them.
 */
class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(),
    OnRefreshLoadMoreListener, FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener,
    PopHotShare.ShareClickListener, VideoAdapter.ItemVideoClickListener, PopVip.onVipListener,
    View.OnClickListener {

    var morepop: PopHotMore? = null

    /**
     * Read by the collectVideo observer, which casts the entry at viewmodel.position to Shorts1,
     * so it must be set and hold a Shorts1 at that index by then.
     */
    private var list: ArrayList<Any>? = null

    override fun createObserver() {
        /*窗口状态*/
        statemodel.windowState.observe(this) {
            // Any window state change re-binds indexadapter through the view model.
            viewHotviewmodel.rvInit(indexadapter)
        }

        // Scrolls back to the top and then reloads. Failures while reading the layout are
        // swallowed so the reload below still runs.
        statemodel.refreshToCircle.observeForever {
            try {
                // This cast only holds while appbar is a direct child of a CoordinatorLayout. The
                // behavior can be null, which is why the offset is set with ?.
                val nopamalParams = mDatabind.appbar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = nopamalParams.behavior as AppBarLayout.Behavior?
                behavior?.topAndBottomOffset = 0
                mDatabind.rlRecommend.scrollToPosition(0)
                mDatabind.refresh.finishRefresh()
            } catch (e: Exception) {

            }
            // refreshIndex is reset to 0 before getAll() is called.
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }


        statemodel.getsearchtags.observeForever{
            parseState(it, onSuccess = {
                viewmodel.homeIndex = 0

            })

        }

        statemodel.refreshBookState.observe(this){
            // Book state is only refreshed for a logged-in user.
            if (it&&CacheUtil.user!=null){
                viewHotviewmodel.setState()
            }

        }

        statemodel.homePageIndex.observe(this){
            // Null or any value other than 0 counts as leaving page 0. The dwell time is reported
            // only when a start time was recorded and scrolling is active, and both are then
            // cleared so it is reported once. Example: a start 12,700 ms earlier reports 12,
            // because integer division drops the remainder.
            if (it==null||it!=0){
                if (viewmodel.startScrollTime==0L||!viewmodel.startScrollState){

                }else{
                    statemodel.click("9020_首页-标记-示例社区选基",(System.currentTimeMillis()-viewmodel.startScrollTime)/1000)
                    viewmodel.startScrollTime = 0
                    viewmodel.startScrollState = false
                }
            }

        }

        mainViewModel.homeTopPage.observe(this){
            // Activities load only when the top page value is exactly 1.
            if (it!=null&&it==1){
                /*加载活动*/
                activitieInit()
            }
        }

        /*帖子状态变化*/
        statemodel.numberTie.observeForever {
            // Finds the post whose id matches text_id. Each match ends in a return, so the loop
            // never advances once the list has been changed.
            if (hotAdapter.data.size > 0) {
                for (item in hotAdapter.data) {
                    if (it.text_id == item.id) {
                        if (it.deltext != null && it.deltext != "" && it.deltext == "1") {
                            hotAdapter.remove(item)
                            // If removing the post empties the list, page 1 of the current tab is
                            // requested again. The logic matches the clickType observer but shows
                            // no loading dialog.
                            if (hotAdapter.data.size == 0) {
                                viewmodel.page = 1
                                // clickType is 1-based, so tab 2 reads etfProList[1]. The size
                                // check keeps the index in range, and a failed etfPro cast is
                                // swallowed.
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
                                            // 20 is the page size used for every homeList request
                                            // here.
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
                        // Counters arrive as strings. A null or empty value leaves the current
                        // field unchanged.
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
                        // The comment counters are only touched when the pinned comment's id
                        // matches. A parse failure here returns at once, which skips the menu
                        // update, the adapter refresh and the popup refresh.
                        if (item.comment_ar != null && it.comment_id == item.comment_ar.id) {
                            try {
                                if (it.is_comment_zan != "") {
                                    item.comment_ar.is_zan = it.is_comment_zan.toInt()
                                }
                                if (it.comment_zan_counts != "") {
                                    item.comment_ar.zan_number = it.comment_zan_counts.toInt()
                                }
                            } catch (e: Exception) {
                                return@observeForever
                            }
                        }
                        try {
                            // Each menu id takes its state from one field: 3 from own_top, 4 from
                            // text_collect, 8 from theme_top, 9 from state and 10 from owner_only.
                            // Other ids are left as they are.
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
                                            // This is the same visibility text rule as the
                                            // ownerOnly observer. With 0, the in-circle message
                                            // shows only when theme_list is non-empty; otherwise
                                            // the self-only message shows.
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
                        hotAdapter.notifyDataSetChanged()
                        if (morepop != null) {
                            // The open popup is refreshed with the entry at viewmodel.position,
                            // not with the matched item.
                            morepop!!.morenotify(hotAdapter.data[viewmodel.position])
                        }
                        return@observeForever
                    }
                }
            }
        }

        /*关注状态变化*/
        statemodel.webFollow.observeForever {
            try {
                if (hotAdapter.data != null && hotAdapter.data.size > 0) {
                    for (item in hotAdapter.data) {
                        // Every post by the same author is updated, not only the first one. A
                        // parse failure of is_guan skips the refresh entirely.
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
            // Scrolls to the top and reloads first, then picks the default tab. Setting clickType
            // triggers its observer, which loads the list for that tab.
            mDatabind.rlRecommend.scrollToPosition(0)
            mDatabind.refresh.finishRefresh()
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
            if (CacheUtil.user == null){
                viewmodel.clickType.value = 1
            }else {
                try {
                    val currentTime = System.currentTimeMillis()
                    // An account older than 24 hours (86,400,000 ms) opens on tab 2. Newer
                    // accounts, logged-out users and unparsable create_time values open on tab 1.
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
                // An auto refresh starts only on home page 1, when the cached page is also 1 and
                // no refresh is already running, so refreshes are never stacked.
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
            // If registering the observer throws, the feed is refreshed once directly instead.
            mDatabind.refresh.autoRefresh()
        }

        /*类别*/
        viewmodel.clickType.observe(this) {
            // Switching tabs always starts at page 1, so the result replaces the list instead of
            // being appended.
            viewmodel.page = 1
            // Each branch highlights one tab and greys the other three: 1 is tvSelected, 2 is
            // tvHot, 3 is tvComment and 4 is tvEtf.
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
                    // The "create" set here is overwritten below when etfProList has a type 1
                    // entry for this tab.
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

            // When etfProList has no entry for the tab, the default list ordered by "create" is
            // loaded. An entry whose type is neither 1 nor 2 loads nothing.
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
                        getLoading().show()
                        viewmodel.homeList(viewmodel.page,20,"","","",wd_type)
                    }else if ((viewmodel.etfProList[it-1] as etfPro).type==2){
                        // A type 2 entry with an empty since loads nothing and shows no loading
                        // dialog.
                        if ((viewmodel.etfProList[it-1] as etfPro).since.length>0){
                            getLoading().show()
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
        // Ends both the refresh and load-more indicators and allows changes again. A false value
        // does nothing.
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

        try {
            viewmodel.banner.observe(this) { state ->
                try {
                    parseState(state, {
                        // The cached banner list is cleared first, so it holds only the latest
                        // entries.
                        CacheUtil.homebannerlist.clear()
                        CacheUtil.homebannerlist.addAll(it)
                        try {
                            mDatabind.banner.setAdapter(ViewPagerAdapter(requireActivity(), it, statemodel, viewmodel))
                            mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {

                                }

                                override fun onPageSelected(position: Int) {
                                    // Reports the selected banner's id. The size check skips the
                                    // report for an empty list.
                                    if (it.size != 0){
                                        statemodel.click("9005_首页-banner", it[position].id)
                                    }

                                }

                                override fun onPageScrollStateChanged(state: Int) {

                                }
                            })
                        }catch (e:Exception){

                        }

                    })
                } catch (e: Exception) {

                }
            }
        }catch (e:Exception){

        }

        statemodel.upDataBook.observe(this) {
            if (it) {
                viewmodel.testOther()
            }
        }
        viewmodel.other.observe(this) { state ->

            parseState(state, onSuccess = {
                /*刷新活动*/
                activitieInit()
            })
        }
        /*编辑二更推荐首页开关*/
        viewmodel.homeIndexes.observe(this) { state ->
            parseState(state, onSuccess = {
                try {

                    // The cache is replaced before setindex and setNewInstance, and the adapter is
                    // given the cache list itself rather than it.
                    CacheUtil.homeIndexes.clear()
                    CacheUtil.homeIndexes.addAll(it)
                    /*判断改动数据*/
                    viewmodel.setindex(
                        mDatabind.banner, mDatabind.llBanner, mDatabind.llTeam,
                        mDatabind.llRichNews, mDatabind.llMoreGroup, it
                    )

                    indexadapter.setNewInstance(CacheUtil.homeIndexes)
                    if (viewHotviewmodel.letter == 2){
                        viewHotviewmodel.setState()
                    }
                    // autoHot runs only for a logged-in user with is_book 1 and more than one
                    // index entry.
                    if (CacheUtil.user != null && CacheUtil.homeIndexes.size > 1) {
                        if (CacheUtil.user!!.is_book ==1) {
                            viewmodel.autoHot()
                        }
                    }
                }catch (e:Exception){

                }
            })
        }
        /*情绪结果*/
        viewmodel.siteFear.observe(this) { state ->
            parseState(state, {

                // The cache is written before the listener is posted.
                CacheUtil.siteFear = it.site_fear
                CacheUtil.siteFearState = it.update
                statemodel.fearListener.postValue(it)
            })
        }

        /*所有流量*/
        viewmodel.sharesFund.observe(this) { state ->
            parseState(state, {

                statemodel.playrank.postValue(it)
            })
        }
        /*首页数据*/
        viewmodel.hot.observe(this) { state ->
            parseState(state, {
                requireActivity().let { temp ->
                    if (temp is MainActivity) {
                        (temp as MainActivity).loading.dismiss()
                    }
                }
                if (mDatabind.rlRecommend.adapter == null) {
                    mDatabind.rlRecommend.adapter = hotAdapter
                }
                // Page 1 replaces the list and later pages append to it. lastTime keeps the
                // create_time of the last item received, and an empty page leaves it unchanged.
                if (viewmodel.page == 1) {
                    hotAdapter.setList(it.data)
                    if (it.data.size != 0) {
                        viewmodel.lastTime = it.data[it.data.size - 1].create_time
                    }
                } else {
                    hotAdapter.addData(it.data)
                    if (it.data.size != 0) {
                        viewmodel.lastTime = it.data[it.data.size - 1].create_time
                    }
                }
            },onError = {
                requireActivity().let { temp ->
                    if (temp is MainActivity) {
                        (temp as MainActivity).loading.dismiss()
                    }
                }
            })
        }

        /*选基列表*/
        viewmodel.themeFollow.observe(this) { state ->
            parseState(state, {
                requireActivity().let { temp ->
                    if (temp is MainActivity) {
                        (temp as MainActivity).loading.dismiss()
                    }
                }
                if (mDatabind.rlRecommend.adapter == null) {
                    mDatabind.rlRecommend.adapter = hotAdapter
                }
                if (viewmodel.page == 1) {
                    hotAdapter.setList(it.data)
                    if (it.data.size != 0) {
                        // The theme list keeps show_order of the last item as hotCreateTime, where
                        // the home list uses create_time.
                        viewmodel.hotCreateTime = it.data[it.data.size - 1].show_order
                    }
                } else {
                    hotAdapter.addData(it.data)
                    if (it.data.size != 0) {
                        viewmodel.hotCreateTime = it.data[it.data.size - 1].show_order
                    }
                }
            }, onError = {
                requireActivity().let { temp ->
                    if (temp is MainActivity) {
                        (temp as MainActivity).loading.dismiss()
                    }
                }
            })
        }

        /*首页点赞*/
        viewmodel.hotStates.observe(this) { state ->
            parseState(state, {
                if (hotAdapter.data.size > 0) {
                    // The status "scusee" marks the post as liked and any other status as unliked.
                    // The count is adjusted locally by one rather than taken from the response.
                    hotAdapter.data[viewmodel.position].is_zan = if (it.status == "scusee") 1 else 0
                  if (it.status == "scusee"){
                      hotAdapter.data[viewmodel.position].zan_numbers += 1
                  }else{
                      hotAdapter.data[viewmodel.position].zan_numbers -= 1
                  }
                    hotAdapter.setPosition(viewmodel.position, "like")
                }
            })
        }
        /*首页点赞*/
        viewmodel.hotStates_ar.observe(this) { state ->
            parseState(state, {
                if (hotAdapter.data.size > 0) {
                    // -100 means no sub-comment is targeted. Then only the row is refreshed;
                    // otherwise the sub-comment takes the server count and like state.
                    if (viewmodel.arPosition!=-100){
                        hotAdapter.data[viewmodel.position].ar_list[viewmodel.arPosition].zan_counts =it.counts
                        hotAdapter.data[viewmodel.position].ar_list[viewmodel.arPosition].is_zan = if (it.status == "scusee") 1 else 0
                        hotAdapter.setPosition(viewmodel.position, "comment")
                        return@parseState
                    }
                    hotAdapter.setPosition(viewmodel.position, "comment")
                }
            })
        }
        viewmodel.collect.observe(this) { state ->
            parseState(state, {
                if (hotAdapter.data.size > 0) {
                    hotAdapter.data[viewmodel.position].is_collect = if (it.collect_status == "collect") 1 else 0
                    hotAdapter.setPosition(viewmodel.position, "collect")
                }
            })
        }
        viewmodel.defriend.observe(this) { state ->
            parseState(state, {
                if (it.status == "success") {
                    ToastUtils.showShort("已拉黑并屏蔽该用户")
                } else if (it.status == "success_removeblack") {
                    ToastUtils.showShort("已取消拉黑该用户")
                }
                // The feed reloads whatever the block status was.
                viewmodel.getAll()
            })
        }
        viewmodel.report.observe(this) { state ->
            parseState(state, {
                if (it.types == "add") {
                    LoadingUtil().loadingToasts("回报举成功", view!!)
                } else {
                    LoadingUtil().loadingToasts("取消举报成功", view!!)
                }
            })
        }
        viewmodel.deltext.observe(this) { state ->
            parseState(state, {
                ToastUtils.showLong("帖子已删除")
            })
        }
        viewmodel.settop.observe(this) { state ->
            parseState(state, {
                // A "success" status sets is_text_collect to 1; any other status sets it to 0.
                hotAdapter.data[viewmodel.position].is_text_collect = if (it.status == "success") 1 else 0
                ToastUtils.showShort(it.msg)

            })
        }
        viewmodel.ownerOnly.observe(this) { state ->
            parseState(state, {
                // Owner-only is decided by an exact match on the message text, so any other
                // wording yields 0.
                hotAdapter.data[viewmodel.position].is_owner_only = if (it.msg == "内容已提交为仅自己可见") 1 else 0
                if (hotAdapter.data[viewmodel.position].is_owner_only==0){
                    hotAdapter.data[viewmodel.position].theme_msg2 =  if (hotAdapter.data[viewmodel.position].theme_list != null && hotAdapter.data[viewmodel.position].theme_list!!.size>0) "内容仅圈内用户可见" else ""
                }else{
                    hotAdapter.data[viewmodel.position].theme_msg2 = "内容仅自己可见"
                }
                ToastUtils.showShort(it.msg)
            })
        }
        viewmodel.themeSetTop.observe(this) { state ->
            parseState(state, {
                hotAdapter.data[viewmodel.position].is_theme_collect = if (it.status == "success") 1 else 0
                ToastUtils.showShort(it.msg)
            })
        }
        viewmodel.themeSetTag.observe(this) { state ->
            parseState(state, {
                hotAdapter.data[viewmodel.position].is_theme_tag = if (it.status == "success") 1 else 0
                ToastUtils.showShort(it.msg)
            })
        }
        viewmodel.followUser.observe(this) { state ->
            parseState(state, {
                ToastUtils.showShort(it.msg)
            })
        }
        viewHotviewmodel.bannerItemPosition.observe(this) {
            // The click is logged before the try block, so it is recorded even if building the
            // jump fails.
            statemodel.click("9005_首页-banner", viewHotviewmodel.itemdata!!.id)
            try {
                val bean = AllJumpBean()
                // jump_type 1, 3, 10 and 21 all map to type 21, and other values pass through.
                // page_id is 1 for 21 and otherwise the jump_type itself. For example, jump_type 3
                // gives type 21 and page_id 3.
                bean.type = if (viewHotviewmodel.itemdata!!.jump_type == 1) {
                    21
                } else if (viewHotviewmodel.itemdata!!.jump_type == 3) {
                    21
                }else if (viewHotviewmodel.itemdata!!.jump_type == 10) {
                    21
                }else if (viewHotviewmodel.itemdata!!.jump_type == 21) {
                    21
                } else {
                    viewHotviewmodel.itemdata!!.jump_type
                }
                bean.url = viewHotviewmodel.itemdata!!.url
                val page = AllJumpBean.Page()
                page.page_id = if (viewHotviewmodel.itemdata!!.jump_type == 21) {
                    1
                } else {
                    viewHotviewmodel.itemdata!!.jump_type
                }
                page.text_id = viewHotviewmodel.itemdata!!.data_id
                if (viewHotviewmodel.itemdata!!.params!=null){
                    page.type_params = viewHotviewmodel.itemdata!!.params.type_params
                    page.book_id = viewHotviewmodel.itemdata!!.params.book_id
                    page.name = viewHotviewmodel.itemdata!!.params.name
                    // If params.id does not parse as an integer, the whole jump is abandoned
                    // silently.
                    page.vid = viewHotviewmodel.itemdata!!.params.id.toInt()
                    page.video_id = viewHotviewmodel.itemdata!!.params.c_id
                    page.comment_id = viewHotviewmodel.itemdata!!.params.comment_id
                }
                bean.page = page
                statemodel.typeJump(bean, requireActivity(), "100000000")
            } catch (e: Exception) {

            }
        }
        viewmodel.collectVideo.observe(this) { state ->
            parseState(state, {
                val mValue = it.status == "success"
                // The index comes from viewmodel.position, which must point at a Shorts1 in list.
                val item = list!![viewmodel.position] as Shorts1
                if (mValue) {
                    item.collect = 1
                    item.collect_number += 1
                } else {
                    item.collect = 0
                    item.collect_number -= 1
                }
                //收藏动画
                item.collectClick()
            })
        }
        viewmodel.hotcollectVideo.observe(this) { state ->
            parseState(state, {
                val mValue = it.status == "success"
                if (mValue) {
                    hotAdapter.data[viewmodel.position].is_collect = 1
                    hotAdapter.data[viewmodel.position].collect_counts += 1
                } else {
                    hotAdapter.data[viewmodel.position].is_collect = 0
                    hotAdapter.data[viewmodel.position].collect_counts -= 1
                }
                //收藏动画
                hotAdapter.setPosition(viewmodel.position, "collect")
            })
        }
        statemodel.refreshBookId.observe(this) {
            viewmodel.testOther()

        }
        viewmodel.vip.observe(this) { state ->
            parseState(state, {
                // morepop must be set whenever a vip result arrives. On error the popup is closed
                // instead.
                morepop!!.itemdata = it
                morepop!!.initView()

            }, onError = {
                morepop!!.dismiss()
            })
        }
        viewmodel.createOrder.observe(this) { state ->
            parseState(state, {

                // When weixin is present, id_msg 2 opens the jump dialog, 1 shows a toast and any
                // other value starts payment with mode 2. Without weixin, the ios data is used
                // with mode 3.
                if (it.weixin != null) {
                    if (it.weixin.id_msg == 2) {
                        /*弹出跳转dialog*/
                        PopVipDialog(requireContext(), CacheUtil.jump_link).show()
                    } else if (it.weixin.id_msg == 1) {
                        ToastUtils.showShort("支付信息异常")
                    } else {
                        /*调起支付*/
                        statemodel.vipZfb.value = LinePayBean(it.weixin, 2)
                    }
                } else {
                    /*调起支付*/
                    statemodel.vipZfb.value = LinePayBean(it.ios, 3)
                }
            })
        }
    }
}
