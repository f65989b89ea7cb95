/*
 * Runs a scrolling feed of posts. It requests pages through FollowViewModel.getFollow, shows them
 * with FollowMoreAdapter, and handles the adapter's, the refresh layout's and the popups'
 * callbacks itself. State sits in three view-model scopes: the fragment-scoped FollowViewModel
 * holds the list, page, day, theme_id and the row position a tap stores for its later popup or
 * result; the activity-scoped MainViewModel supplies selectItem and receives slide, swipe and
 * login signals; the application-scoped StateViewModel carries post and follow changes made on
 * other screens. Many row actions pass the same gates in order: members-only posts, then
 * zbvip_state, then hidden circle content. Every full reload sets page to 1 and clears day before
 * getFollow.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentFollowBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.allfollow.AllFollowActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Acts as the single listener for row callbacks, pull and load-more events, the more and share
 * popups and the VIP popup, so every user action on the feed lands in a method of this class and
 * works on the same view-model fields.
 */
class FollowFragment : BaseFragment<FollowViewModel,FragmentFollowBinding>(),
    FollowMoreAdapter.FollowItemClickListener,
    OnRefreshLoadMoreListener,PopHotMore.ItemClickListener,PopHotShare.ShareClickListener,PopVip.onVipListener{

    /**
     * Kept so the scroll listener can read the first visible position that drives both the slide
     * state and the load-more trigger.
     */
    lateinit var lp: LinearLayoutManager
    /**
     * Nullable because it exists only after itemMore has opened a popup; the numberTie observer
     * refreshes it through a safe call, while popitemclick, reached only from an open popup, uses
     * !!.
     */
    var morepop:PopHotMore?=null
    /**
     * Assigned in itemShare just before the share popup is shown; popshareclick is only reached as
     * that popup's listener, so it is initialised whenever it is read there.
     */
    lateinit var sharepop: PopHotShare
    lateinit var view_2: RelativeLayout
    /**
     * addVip and dismissVip access it inside try, so if it is still unassigned the
     * UninitializedPropertyAccessException is caught there rather than escaping.
     */
    lateinit var vipPop: PopVip

    /**
     * Fragment-scoped, so it survives configuration changes together with this fragment; the list,
     * page counters, stored positions and theme_id all live here.
     */
    val viewmodel: FollowViewModel by viewModels()

    /**
     * Resolved lazily from the application's view-model provider, so one instance is shared
     * app-wide and outlives this fragment; that is why the observeForever observers placed on it
     * must be removed in onDestroy. Throws if the Application is not a BaseApp.
     */
    val stateviewmodel: StateViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(StateViewModel::class.java)
    }

    /**
     * Activity-scoped and shared with the host activity: every getFollow call reads selectItem
     * from it, and slide, canSlide, homePage and oneKeyLogin carry signals back out.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built once, on first access, by FollowMoreAdapterFactory; initView attaches it to the
     * RecyclerView and registers this fragment as its click listener.
     */
    val adapter:FollowMoreAdapter by lazy(FollowMoreAdapterFactory)

    /**
     * Builds the feed in order: loading dialog, shared statemodel, binding clicks, refresh
     * listener, list layout and decoration, the first page request, then the scroll and touch
     * listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(requireActivity())

        // Gives FollowViewModel the fragment's own statemodel instance, so both sides work on the
        // same object.
        viewmodel.statemodel=statemodel

        // Exposes ProxyClick to the layout binding so its click handlers reach add and login.
        mDatabind.click=ProxyClick()

        // Registering the fragment makes onRefresh and onLoadMore fire for pull-down and pull-up;
        // any exception here is swallowed, and the feed then has no pull actions.
        try {
//        头部刷新
            mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        }catch (e:Exception){

        }


        //自定义悬浮头部
        mDatabind.refreshHeader.setTextVis(true)
        view_2 = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_follow, null) as RelativeLayout
        lp = LinearLayoutManager(activity)
        mDatabind.rvFollow.init(lp,adapter)
        val map = HashMap<String, Int>()
        map["top_decoration"] = 8
        // Spacing goes in as a keyed map. The change-animation switch that follows makes
        // notifyItemChanged in itemLike and itemCommentLike redraw the row in place instead of
        // cross-fading old and new contents.
        mDatabind.rvFollow.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        //去掉局部刷新动画 防止闪烁
        (mDatabind.rvFollow.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //列表点击
        adapter.setOnFollowItemClickListener(this)
        //初始化请求数据
        viewmodel.page = 1
        // Initial load: page 1, day cleared and no start time. selectItem must already hold a
        // value, because !! throws otherwise.
        viewmodel.day=""
        viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")

        //监听列表滚动
        mDatabind.rvFollow.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Besides reporting whether the list is moving, this listener sets the header slide
            // state and triggers load-more; newSlide is true while dragging or settling and false
            // only at rest.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                statemodel.newSlide.value=newState != RecyclerView.SCROLL_STATE_IDLE
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll callback sets canSlide back to true and calls adapter.setDismiss,
                // undoing any false set earlier through canSlide or canHotSaleSlide.
                mainViewModel.canSlide.value=true
                adapter.setDismiss()

                // lifeFirst is cleared by the first vertical movement and is never set back in
                // this class.
                if (dy!=0) mainViewModel.lifeFirst = false


                // showItem remembers the last position that changed state, so each threshold acts
                // once per crossing. Example: scrolling down until the first visible item is
                // exactly 4 sets slide 1, pageState[0] to "1" and showItem to 4; later callbacks
                // still at 4 give slide 3. Scrolling back up to 0 sets slide 2 and showItem 0. Any
                // other position, or a threshold reached in the wrong direction, gives 3.
                val position = lp.findFirstVisibleItemPosition()
                if (viewmodel.showItem!=position){
                    if (position==4&&dy>0) {
                        viewmodel.showItem=position
                        mainViewModel.slide.value = 1
                        CacheUtil.pageState.put(0, "1")
                    }else if (position==0&&dy<=0){
                        viewmodel.showItem=position
                        mainViewModel.slide.value = 2
                        CacheUtil.pageState.put(0, "2")
                    }else{
                        mainViewModel.slide.value= 3
                    }
                }else{
                    mainViewModel.slide.value= 3
                }

                // 判断是否滚动到底部，并且是向下滚动
                if (position == recyclerView.adapter!!.itemCount -4 && dy > 0 && viewmodel.isScorll) {
                        // Moves page from 1 to 2 before the first extra request; any other page
                        // value is left unchanged here.
                        if (viewmodel.page==1){
                           viewmodel.page++
                        }
                    //加载更多功能的代码

                    try {
                        // Uses getBean()'s s_time as the start time, or an empty string when
                        // getBean returns null. An exception is swallowed, and isScorll is still
                        // cleared below.
                        viewmodel.getFollow( mainViewModel.selectItem.value!!,if (viewmodel.getBean() == null) "" else viewmodel.getBean()!!.s_time,"")
                    }catch (e:Exception){}

                    viewmodel.isScorll = false
                }
            }
        })
        // Claims vertical drags on ll from its parent. Returning true for ACTION_DOWN is what
        // makes the view receive the later MOVE events.
        mDatabind.ll.setOnTouchListener (object : View.OnTouchListener{
            /** 按下时的 X 坐标  */
            private var downX = 0f

            /** 按下时的 Y 坐标  */
            private var downY = 0f

            /** 系统认为的最小拖动距离  */
            private val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event==null) return false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example, with a slop of 16 px: moving 30 px down and 5 px across claims
                        // the gesture. Moving 10 px down stays under the slop, and 18 px down with
                        // 20 px across loses to the horizontal move; both return false, so the
                        // parent may intercept.
                        val absMoveX = Math.abs(event.x - downX)
                        val absMoveY = Math.abs(event.y - downY)
                        if (absMoveY > touchSlop && absMoveY > absMoveX) {
                            // 请求父类 ViewGroup 不拦截事件
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }

                // 不强行拦截事件
                return false
            }


        })
    }

    /**
     * Reloads only when page has been set to 0 and CacheUtil.isSee holds; otherwise returning to
     * the fragment keeps the current list.
     */
    override fun onResume() {
        super.onResume()
        if (viewmodel.page == 0 && CacheUtil.isSee) {

            viewmodel.page = 1
            viewmodel.day=""
            viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")
        }
    }

    /**
     * observeForever observers are not tied to this lifecycle, and stateviewmodel lives at
     * application scope. Without this removal they would keep running and keep the destroyed
     * fragment referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        numberTieObserver?.let { stateviewmodel.numberTie.removeObserver(it) }
        refreshToCircleObserver?.let { stateviewmodel.refreshToCircle.removeObserver(it) }
    }

    /**
     * Registers two forever observers on the app-wide StateViewModel, lifecycle observers for
     * cross-screen events, and one parseState route per network result from FollowViewModel.
     */
    override fun createObserver() {
        try {
            // Triggered from other screens through refreshToCircle: it stops the refresh spinner,
            // jumps to the top and reloads page 1. As a forever observer it also runs while the
            // fragment is stopped.
            refreshToCircleObserver = Observer {
                mDatabind.refresh.finishRefresh()
            mDatabind.rvFollow.scrollToPosition(0)
            viewmodel.page = 1
            viewmodel.day=""
            viewmodel.getFollow(mainViewModel.selectItem.value!!,"","")
        }
            stateviewmodel.refreshToCircle.observeForever(refreshToCircleObserver!!)
        }catch (e:Exception){}


        try {
            numberTieObserver =
                Observer<NumberTieBean> {
                    if (adapter.data.size > 0) {

                        for (index in adapter.data) {
                            if (it.text_id == index.id) {
                                if (it.deltext!=null&&it.deltext!=""){
                                        // deltext "1" removes the row, and if that empties the
                                        // list a fresh page-1 request follows. The updates below
                                        // still write to the removed object, which is no longer
                                        // shown.
                                        if (it.deltext == "1") {
                                        adapter.remove(index)

                                            if (adapter.data.size==0){
                                                viewmodel.page = 1
                                                viewmodel.day=""
                                                viewmodel.getFollow(mainViewModel.selectItem.value!!,"","")
                                            }
                                        }
                                }

                                if (it.is_zan != null && it.is_zan != "") {
                                    index.is_zan = it.is_zan!!.toInt()
                                }
                                if (it.zan_counts != null && it.zan_counts != "") {
                                    index.zan_numbers = it.zan_counts!!.toInt()
                                }
                                if (it.relay_num != null && it.relay_num != "") {
                                    index.relay_num = it.relay_num!!.toInt()
                                }

                                if (it.counts != null && it.counts != "") {
                                    index.comment_num = it.counts!!
                                }
                                if (index.comment_ar != null) {
                                    // Like state is copied only when comment_id matches this row's
                                    // featured comment; a parse failure in this block returns from
                                    // the whole callback, skipping the redraw below.
                                    if (it.comment_id == index.comment_ar!!.id) {
                                        try {

                                            if (it.is_comment_zan != null && it.is_comment_zan != "") {
                                                index.comment_ar!!.is_zan = it.is_comment_zan!!.toInt()
                                            }
                                            if (it.comment_zan_counts != null && it.comment_zan_counts != "") {
                                                index.comment_ar!!.zan_number = it.comment_zan_counts!!.toInt()
                                            }
                                        }catch (e:Exception){return@Observer}
                                    }
                                }


                                // Maps bean fields onto menu entries by id, the same ids
                                // popitemclick dispatches on: 4 collect, 3 own top, 8 theme top, 9
                                // state, 10 owner-only.
                                for ((mindex, minde) in index.text_menu.withIndex()) {
                                    if (minde.id == 4) {
                                        if (it.text_collect != null && it.text_collect != "") {
                                            index.text_menu[mindex].state = it.text_collect!!.toInt()
                                        }
                                    } else if (minde.id == 3) {
                                        if (it.own_top != null && it.own_top != "") {
                                            index.text_menu[mindex].state = it.own_top!!.toInt()
                                        }
                                    }else if (minde.id == 8) {
                                        if (it.theme_top != null && it.theme_top != "") {
                                            index.text_menu[mindex].state = it.theme_top!!.toInt()
                                        }
                                    }else if (minde.id == 9) {
                                        if (it.state != null && it.state != "") {
                                            index.text_menu[mindex].state = it.state!!.toInt()
                                        }
                                    }else if (minde.id == 10) {
                                        if (it.owner_only != null && it.owner_only != "") {
                                            index.text_menu[mindex].state = it.owner_only!!.toInt()
                                            // owner_only 0 shows the circle-only notice when the
                                            // post has at least one theme, and no notice
                                            // otherwise; any other value shows the only-me notice.
                                            index.theme_msg2 = if (it.owner_only!!.toInt() == 0) {
                                                if (index.theme_list != null && index.theme_list!!.size > 0) "内容仅圈内用户可见" else ""
                                            } else {
                                                "内容仅自己可见"
                                            }
                                        }
                                    }
                                }

                                adapter.notifyDataSetChanged()
                                // A full redraw is used because a removal may have shifted
                                // positions. An open more popup is then given the row at
                                // viewmodel.position, and the catch ignores an index that is out
                                // of range. The break after this stops at the first match and
                                // keeps the for-each from stepping over a list that adapter.remove
                                // just changed.
                                try {
                                    morepop?.morenotify(adapter.data[viewmodel.position])
                                }catch (e:Exception){}

                                // 只处理第一条匹配的数据
                                break
                            }
                        }
                    }
                }
            stateviewmodel.numberTie.observeForever(numberTieObserver!!)
        }catch (e:Exception){}

        // Updates every row whose author id matches, not just the first, so all posts by that user
        // show the new follow state.
        stateviewmodel.webFollow.observe(this) {
            for (index in adapter.data) {
                if (index.userInfo != null) {
                    if (it.id == index.userInfo!!.id) {
                        index.userInfo!!.is_follow = it.is_guan.toInt()
                    }
                }
            }

            adapter.notifyDataSetChanged()

        }


        // After login the list is emptied at once and then page 1 is requested, so rows loaded
        // before login are not shown while the request runs.
        statemodel.login.observe(this){
            //登录完毕后调用
            mDatabind.rvFollow.scrollToPosition(0)
            mDatabind.refresh.finishRefresh()
            // Passing the cleared viewmodel.list to setList leaves the adapter showing an empty
            // list.
            viewmodel.list.clear()
            adapter.setList(viewmodel.list)
            viewmodel.page=1
            viewmodel.day=""
            viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")

        }

        statemodel.submitJump.observe(this) {
            // Setting the value to HANDLESTATE consumes the success. LiveData hands its latest
            // value to each new observer, so without this step a recreated view would reload
            // again.
            if (it!=null&&it== CacheUtil.SUBMITSUCCESS) {
                statemodel.submitJump.value= CacheUtil.HANDLESTATE
                mDatabind.refresh.finishRefresh()
                mDatabind.rvFollow.scrollToPosition(0)
                viewmodel.page = 1
                viewmodel.day=""
                viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")
            }
        }

        //注册底部导航栏重新点击观察者
        mainViewModel.homePage.observe(this) {
            // Acts only when homePage emits 0 while CacheUtil.page is 0, and skips if a refresh is
            // already running. The slide value 2 and pageState "2" match the scroll-to-top branch,
            // and autoRefresh calls onRefresh, which does the page-1 reload.
            if(it!=null&&it==0&&CacheUtil.page==0){
                if (mDatabind.refresh.isRefreshing) return@observe
                mainViewModel.slide.value=2
                CacheUtil.pageState.put(0, "2")
                mDatabind.refresh.autoRefresh()
                mDatabind.rvFollow.scrollToPosition(0)
            }
        }
        // Changing the filter restarts the feed through autoRefresh and onRefresh, which reads the
        // new selectItem. LiveData also delivers the current value once when this observer becomes
        // active.
        mainViewModel.selectItem.observe(this){
            mDatabind.rvFollow.scrollToPosition(0)
            mDatabind.refresh.autoRefresh()

        }
        // The follow result fills the feed; a failure only stops the spinners.
        viewmodel.follow.observe(this, Observer {
            parseState(it, HotDataResultHandler(this), HotDataErrorHandler(this))
        })
        // Each remaining operation result goes through parseState to a handler built with this
        // fragment; among these, only vip also passes an error handler.
        viewmodel.hotStates.observe(this) {
            parseState(it, ZanResultHandler(this))
        }
        viewmodel.hotStates_ar.observe(this) {
            parseState(it, CommentZanObserver(this))
        }
        //collect
        viewmodel.collect.observe(this){parseState(it, TextCollectObserver(this))}
        //defriend
        viewmodel.defriend.observe(this){parseState(it, DefriendObserver(this))}
        //deltext
        viewmodel.deltext.observe(this){parseState(it, DeleteObserver(this))}
        //settop
        viewmodel.settop.observe(this){parseState(it, OwnTopObserver(this))}
        //owneronly
        viewmodel.ownerOnly.observe(this){parseState(it, OwnerOnlyObserver(this))}
        //follow
        viewmodel.followUser.observe(this){parseState(it, FollowStateObserver(this))}
        //theme_settop
        viewmodel.themeSetTop.observe(this){parseState(it, ThemeTopObserver(this))}
        //theme_settag
        viewmodel.themeSetTag.observe(this){parseState(it, StateObserver(this))}
        //collectVIDEO
        viewmodel.hotcollectVideo.observe(this){parseState(it, VideoCollectObserver(this))}
        //report
        viewmodel.report.observe(this){parseState(it, PopDismissObserver(this))}
        //vip
        viewmodel.vip.observe(this){parseState(it, VipPayObserver(this), VipPayErrorObserver(this))}
        // createOrder is requested from addVip after the VIP popup is confirmed.
        viewmodel.createOrder.observe(this){parseState(it, OpenWebResultHandler(this))}
    }

    /**
     * Receives the result of the PDF screen that noticeClick starts with request code 10086 and
     * writes its counters back into the row at viewmodel.position.
     */
    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10086) {
            try {
                // viewmodel.position already holds the viewmodel.list index set in noticeClick.
                try {
                    // If any read fails, for example when there is no data or no zanNum extra, the
                    // catch sets all four counters to 0 and overwrites any already copied. The
                    // outer try absorbs a position that is no longer in the list.
                    viewmodel.list[viewmodel.position].is_zan = data!!.extras!!.getInt("is_zan", 0)
                    viewmodel.list[viewmodel.position].zan_numbers = data!!.extras!!.getString("zanNum")!!.toInt()
                    viewmodel.list[viewmodel.position].comment_num = data!!.extras!!.getInt("msgNum").toString()
                    viewmodel.list[viewmodel.position].relay_num = data!!.extras!!.getInt("shareNum")
                }catch (e:Exception){
                    viewmodel.list[viewmodel.position].is_zan = 0
                    viewmodel.list[viewmodel.position].zan_numbers =  0
                    viewmodel.list[viewmodel.position].comment_num = 0.toString()
                    viewmodel.list[viewmodel.position].relay_num =  0
                }
                adapter.notifyDataSetChanged()
            }catch (e:Exception){}
        }

    }

    /**
     * Rows of view type 7 open a page keyed by the author's fund_code; all other rows open the
     * author's page by user id. Both paths need userInfo to be non-null.
     */
    override fun userData(v: View,item: HotList, position: Int) {
        //item点击
        val intent= Intent()
        intent.setClass(requireContext(),WebviewActivity::class.java)
        if (adapter.getItemViewType(position)==7){
            intent.putExtra("url", WebUrlConfig.noticeClick(item.userInfo!!.fund_code!!,"100000000",requireActivity()))
        }else {
            intent.putExtra("url", WebUrlConfig.userData(item.userInfo!!.id,"100000000",requireActivity()))
        }
        startActivity(intent)
    }
    override fun userNickData(v: View,id: String, position: Int) {
        //用户名字点击
        ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.userData(id,"100000000",requireActivity()))

    }

    override fun userScreenData(v: View,url: String, position: Int) {
        ActivityCollector.toWebActivity(requireContext(), url)

    }
    override fun userForwardData(v: View,item: getOriginal, position: Int) {
        ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.userData(item.userInfo.id,"100000000",requireActivity()))
    }
    override fun topicLinkData(v: View,item: String, position: Int) {
        ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.userForwardLinkData(item,"100000000",requireActivity()))
    }
    override fun userForwardLinkData(v: View,link: String, position: Int) {
        ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.userForwardLinkData(link,"100000000",requireActivity()))
    }

    /**
     * type must be numeric text, because toInt throws otherwise; the bean is then handed to
     * stateviewmodel.typeJump.
     */
    override fun otherLinkClick(v: View,link: String, position: Int,type: String) {//得到其他url跳转的类型
        var bean=AllJumpBean()
        bean.type=type.toInt()
        bean.url=link
        stateviewmodel.typeJump(bean,requireActivity(),"100000000")
    }

    override fun userFollowData(v: View,item: String, position: Int) {//关注话题点击
        val intent= Intent()
        intent.setClass(requireContext(),WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userFollowData(item,"100000000",requireActivity()))
        startActivity(intent)
    }


    override fun lookAllUserData(v: View,item: HotList, position: Int) {
        val intent= Intent(requireContext(),AllFollowActivity::class.java)
        intent.putExtra("text_id",item.id)
        startActivity(intent)
    }

    /**
     * The gates run in this order, and the first that applies ends the call: is_pro needs a login
     * (otherwise one-key login) and a VIP account (otherwise the pro dialog); zbvip_state 1 shows
     * its dialog; hide 1 starts the vip check. Only after all of them does the detail screen open.
     */
    override fun commentData(v: View,item: HotList, position: Int) {
        //item评论点击
        statemodel.click("7101_社区-财言-列表点击",0)
        stateviewmodel.previous_act = "7101_社区-财言-列表点击"
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }

        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }

        if (item.hide == 1) {
            // theme_id is stored before vip is called because addVip later reads it to create the
            // order.
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent= Intent()
        intent.setClass(requireContext(),PortsDetailActivity::class.java)
        // pushDetail's output is put into stateviewmodel.jsonContent before the launch, so it is
        // already set when PortsDetailActivity starts.
        stateviewmodel.jsonContent.value=stateviewmodel.pushDetail(item)
        intent.putExtra("id",item.id)
        intent.putExtra("type",1)
        intent.putExtra("url", WebUrlConfig.commentData(item.id,"100000000",requireActivity()))
        startActivity(intent)
    }

    /**
     * Same gates and destination as commentData, plus msg set to true.
     */
    override fun commentMsgData(v: View,item: HotList, position: Int) {
        //item评论点击
        statemodel.click("7101_社区-财言-列表点击",0)
        stateviewmodel.previous_act = "7101_社区-财言-列表点击"
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }

        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent= Intent()
        intent.setClass(requireContext(),PortsDetailActivity::class.java)
        stateviewmodel.jsonContent.value=stateviewmodel.pushDetail(item)
        intent.putExtra("msg",true)
        intent.putExtra("id",item.id)
        intent.putExtra("type",1)
        intent.putExtra("url", WebUrlConfig.commentData(item.id,"100000000",requireActivity()))
        startActivity(intent)
    }

    /**
     * Checks only is_pro and hide before opening. It passes id as a String and sets neither url
     * nor jsonContent.
     */
    override fun commentForwardData(v: View,item: HotList, position: Int) {
        //原文转发点击
        statemodel.click("7101_社区-财言-列表点击",0)
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }

        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        val intent= Intent()
        intent.setClass(requireContext(),PortsDetailActivity::class.java)
        intent.putExtra("id",item.id.toString())
        intent.putExtra("type",1)
        startActivity(intent)
    }




    /**
     * Optimistic toggle: the row is changed and redrawn before addlike is sent. Example: is_zan 0
     * with 5 likes becomes 1 with 6; is_zan 1 with 0 likes becomes 0 with 0, because the count
     * never drops below zero. Any non-zero is_zan counts as liked.
     */
    override fun itemLike(v: View,item: HotList, position: Int) {
        //点赞
        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }

        //判断登陆和绑定手机号
        VibrateHelp.vSimple(requireActivity(),100)
        // The vibration just above fires for every tap that passes the dialogs, including taps
        // that end in the login or bind-phone prompt.
        if (CacheUtil.user==null){
            mainViewModel.oneKeyLogin.value=true
        }else if (CacheUtil.user!!.mobile.isEmpty()){
            stateviewmodel.bindPhone.postValue(false)
        }else{

            if (item.is_zan==0) {
                item.is_zan = 1
            } else {
                item.is_zan = 0
            }
            if (item.is_zan==0){
                if (item.zan_numbers==0) {
                    item.zan_numbers=0
                } else {
                    item.zan_numbers -=1
                }
            }else {
                item.zan_numbers+=1
            }
            adapter.notifyItemChanged(position)
            // The row position is saved before the request goes out, as the other actions do for
            // their result observers.
            viewmodel.position=position
            viewmodel.addlike(this,item.id)
        }

    }

    /**
     * Same flow as itemLike, applied to the row's featured comment. comment_ar must be non-null,
     * since every access uses !!.
     */
    override fun itemCommentLike(v: View,item: HotList, position: Int) {
        //点赞
        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        //判断登陆和绑定手机号
        VibrateHelp.vSimple(requireActivity(),100)
        if (CacheUtil.user==null){
            mainViewModel.oneKeyLogin.value=true
        }else if (CacheUtil.user!!.mobile.isEmpty()){
            stateviewmodel.bindPhone.postValue(false)
        }else{

            if (item.comment_ar!!.is_zan==0) {
                item.comment_ar!!.is_zan = 1
            } else {
                item.comment_ar!!.is_zan = 0
            }
            if (item.comment_ar!!.is_zan==0){
                if (item.comment_ar!!.zan_number==0) {
                    item.comment_ar!!.zan_number=0
                } else {
                    item.comment_ar!!.zan_number -=1
                }
            }else {
                item.comment_ar!!.zan_number +=1
            }
            adapter.notifyItemChanged(position)

            viewmodel.position=position
            viewmodel.addlike_ar(this,item.comment_ar!!.id)
        }

    }


    /**
     * A new PopHotMore is built on every tap. viewmodel.position records the row so popitemclick
     * and the numberTie refresh can address it.
     */
    override fun itemMore(v: View,item: HotList, position: Int) {

        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }

        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }

        viewmodel.position=position
        morepop= PopHotMore(requireActivity(),item)
        morepop!!.setOnItemClickListener(this)
        morepop!!.showPopupWindow()
    }
    /**
     * The zbvip_state check on adapter.data[position] sits in a try that ignores a bad index.
     * is_pro is also read from adapter.data[position]; the item string passed in is used only to
     * build the circle URL.
     */
    override fun itemCircleClick(v: View,item: String, position: Int) {
        //圈子跳转
        try {
            if (adapter.data[position].zbvip_state==1) {
                stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
                return
            }
        }catch (e:Exception){
        }
        if (adapter.data[position].is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        ActivityCollector.toWebActivity(requireContext(),  WebUrlConfig.jumpCircle(item,"100000000",requireActivity()))
    }

    /**
     * Lets a row block or allow the parent's horizontal swipe; the next scroll callback sets it
     * back to true.
     */
    override fun canSlide(v: View,b: Boolean) {
        mainViewModel.canSlide.value=b
    }


    override fun itemShare(v: View,item: HotList, position: Int) {
        //分享

        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }

        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }
        // Stores the adapter position as it is; popshareclick later turns it into a list index.
        viewmodel.position=position

        sharepop= PopHotShare(requireActivity())
        sharepop.setOnShareClickListener(this)
        sharepop.showPopupWindow()
    }

    /**
     * Turns off the follow section through the global CacheUtil.followshow flag and redraws every
     * row.
     */
    override fun cancelFollow(v: View,position: Int) {
        CacheUtil.followshow=false
        adapter.notifyDataSetChanged()
    }

    override fun itemfollow(v: View,item: HotList, position: Int) {
        //关注
        if (CacheUtil.user==null){
            mainViewModel.oneKeyLogin.value=true
        }else if (CacheUtil.user!!.mobile.isEmpty()){
            stateviewmodel.bindPhone.postValue(false)
        }else{
            viewmodel.position=position
            viewmodel.followUser(this,item.userInfo!!.id)
        }

    }

    /**
     * Converts the adapter position into a data index by subtracting the header count. Example:
     * with one header, a tap at position 5 removes data item 4.
     */
    override fun closeAvg(v: View,position: Int) {
        viewmodel.position=position-adapter.headerLayoutCount
        // viewmodel.list is the adapter's own data list (HotDataResultHandler): one removal trims both.
        adapter.removeAt(viewmodel.position)
    }
    /**
     * Unlike closeAvg, no header count is subtracted from position here.
     */
    override fun closeFollow(v: View,position: Int) {
        //关注话题关闭
        viewmodel.position=position
        CacheUtil.followshow=false
        adapter.removeAt(viewmodel.position)
    }

    /**
     * A jump_url starting with http is opened as it is; any other value is passed through
     * WebUrlConfig.hotVideoLook. hotCourseLook and advClick use the same rule, and followHot
     * applies it to url.
     */
    override fun hotVideoLook(v: View,item: HotList, position: Int) {
        viewmodel.position=position
        ActivityCollector.toWebActivity(requireContext(), if (item.jump_url.startsWith("http")) item.jump_url else WebUrlConfig.hotVideoLook(item.jump_url,"100000000",requireActivity()))
    }

    override fun hotVideoCollect(v: View,item: HotList, position: Int) {
        viewmodel.position=position
        viewmodel.hotcollectVideo(item.id)

    }

    override fun hotCourseLook(v: View,item: HotList, position: Int) {
        viewmodel.position=position
        ActivityCollector.toWebActivity(requireContext(), if (item.jump_url.startsWith("http")) item.jump_url else WebUrlConfig.hotVideoLook(item.jump_url,"100000000",requireActivity()))

    }

    override fun advClick(v: View,item: HotList) {
        ActivityCollector.toWebActivity(requireContext(), if (item.jump_url.startsWith("http")) item.jump_url else WebUrlConfig.hotVideoLook(item.jump_url,"100000000",requireActivity()))
    }

    /**
     * Opens the first attachment in PDFActivity with the row's counters, so onActivityResult can
     * copy changes back. A header shifts the index by one: with a header, adapter position 3 reads
     * viewmodel.list[2]. Any failure, such as an empty file_info or a missing userInfo, silently
     * skips the launch.
     */
    override fun noticeClick(v: View,item: HotList, position: Int) {
//公告点击
        try {
            val intent= Intent()
            intent.setClass(requireContext(),PDFActivity::class.java)
            intent.putExtra("name",(item.file_info[0] as FileInfo).enclosure_name)
            // share_name is fund_name and fund_code joined with no separator.
            intent.putExtra("share_name",item.userInfo!!.fund_name+item.userInfo!!.fund_code)
            intent.putExtra("pdf",(item.file_info[0] as FileInfo).image_url)
            intent.putExtra("id",item.id)
            if (adapter.hasHeaderLayout())
                viewmodel.position=position-1
            else {
                viewmodel.position=position
            }
            var title= viewmodel.list[viewmodel.position].image_text[0].name
            intent.putExtra("is_Zan",viewmodel.list[viewmodel.position].is_zan)
            intent.putExtra("zanNum",viewmodel.list[viewmodel.position].zan_numbers.toString())
            intent.putExtra("shareNum",viewmodel.list[viewmodel.position].relay_num.toString())
            intent.putExtra("msgNum", viewmodel.list[viewmodel.position].comment_num)
            intent.putExtra("title",title)
            intent.putExtra("share_link", viewmodel.list[viewmodel.position].share_link)
            intent.putExtra("nick_name", viewmodel.list[viewmodel.position].userInfo!!.nick_name)
            // onActivityResult matches on this request code 10086.
            startActivityForResult(intent,10086)
        }catch (e:Exception){
        }
    }

    override fun fileClick(v: View,file: FileInfo, item: HotList) {
        //附件点击

        if (CacheUtil.user==null){
            // Login and phone binding are checked before any content gate. A missing phone here
            // posts true to statemodel.bindPhone and sets bindPhoneTips, whereas the other
            // handlers post false to stateviewmodel.bindPhone.
            mainViewModel.oneKeyLogin.value=true
            return
        }else if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(true)
            statemodel.bindPhoneTips=true
            return
        }

        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }


        if (item.zbvip_state==1){
            stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
            return
        }

        val intent= Intent()
        intent.setClass(requireContext(),PDFActivity::class.java)
        intent.putExtra("name",file.enclosure_name)
        intent.putExtra("pdf",file.image_url)
        startActivity(intent)
    }




    /**
     * Sends the same collect request as hotVideoCollect, with the video id converted to text.
     */
    override fun videoOnCollect(v: View,item: Video, position: Int) {
        //视频收藏
        viewmodel.position=position
        viewmodel.hotcollectVideo(item.id.toString())
    }

    override fun videoOnDetail(v: View,item: Video, position: Int) {
        //视频观看详情
        val intent= Intent(requireContext(),VideoActivity::class.java)
        intent.putExtra("v_id",item.id)
        intent.putExtra("type",item.type_params)
        startActivity(intent)
    }

    override fun followHot(v: View,item: HotList, position: Int) {
        ActivityCollector.toWebActivity(requireContext(), if (item.url.startsWith("http")) item.url else WebUrlConfig.hotVideoLook(item.url,"100000000",requireActivity()))
    }

    override fun imageLongClick(context: Activity, url: String,v: View) {
        statemodel.saveImgDialog(context,url)
    }

    /**
     * Records the raw touch coordinates on FollowViewModel as touchX and touchY.
     */
    override fun onTouch(x: Int, y: Int) {
        //获取触屏x,y

        viewmodel.touchX=x
        viewmodel.touchY=y
    }

    /**
     * This callback and the ones below for copy, loading and recommendations belong to the
     * listener interface and do nothing in this feed.
     */
    override fun itemHotSaleClick(v: View,
        parentposition: Int,
        item: FollowList,
        position: Int
    ) {
    }

    override fun onCopy(v: TextView, content: String) {
    }

    override fun showLoading(message: String) {
    }

    override fun userRecommendData(
        v: View,
        item: HotList,
        parentposition: Int,
        position: Int
    ) {
    }

    override fun itemRecommendfollow(
        v: View,
        parentposition: Int,
        item: FollowList,
        position: Int
    ) {
    }


    override fun dismissLoading() {
    }

    /**
     * Opens the featured comment inside its post. is_pro is read from adapter.data[position],
     * while zbvip_state and hide are read from hot. Any exception, including an out-of-range
     * position, cancels the call silently.
     */
    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        try {
            if (adapter.data[position].is_pro == 1) {
                if (CacheUtil.user == null) {
                    mainViewModel.oneKeyLogin.value = true
                    return
                } else if (!CacheUtil.user!!.is_vip) {
                    stateviewmodel.feedProDialog(
                        requireActivity(), mainViewModel.oneKeyLogin,
                        "100000000"
                    )
                    return
                }
            }

            if (hot.zbvip_state==1){
                stateviewmodel.zbVipDialog(requireActivity(),mainViewModel.oneKeyLogin)
                return
            }

            if (hot.hide == 1) {
                viewmodel.theme_id = hot.theme_id
                loading.show()
                viewmodel.vip(this, hot.theme_id)
                return
            }

            val intent = Intent(requireContext(), PortsDetailActivity::class.java)
            // arId names the comment and id names the post; msg is sent as true as well.
            intent.putExtra("arId", item.id)
            intent.putExtra("msg", true)
            intent.putExtra("type", 1)
            intent.putExtra("id", adapter.data[position].id)
            startActivity(intent)
        }catch (e:Exception){}
    }

    override fun medalClick(v: View, mid: String) {
        //勋章跳转
        val intent= Intent()
        intent.setClass(requireContext(),WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.feedMadle(mid,"100000000",requireActivity()))
        startActivity(intent)
    }

    /**
     * hide takes precedence over is_pro, and zbvip_state is not checked here. For a logged-in VIP
     * on a visible post nothing happens.
     */
    override fun vipClick(v: View, item: HotList, position: Int) {
        //会员标识点击属性
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        }else if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value=true
                return
            }else if (!CacheUtil.user!!.is_vip){
                stateviewmodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
            }
        }
    }

    override fun goAuth(v: View) {
        ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.goAuth("100000000",requireContext()))
    }

    /**
     * Same effect as canSlide, triggered from the hot-sale section.
     */
    override fun canHotSaleSlide(v: View, b: Boolean) {
//        热售是否可移动viewpager
        mainViewModel.canSlide.value=b
    }

    /**
     * Like cancelFollow, this flips a global flag and redraws all rows.
     */
    override fun cancelHotSale(v: View, position: Int) {
        CacheUtil.hotsaleshow=false
        adapter.notifyDataSetChanged()
    }




    /**
     * Pull-up loading passes no start time and leaves page and day unchanged, unlike the
     * scroll-triggered load, which passes getBean's s_time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")
    }

    /**
     * Pull-down and the autoRefresh calls from the homePage and selectItem observers all end here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {//下拉刷新
        viewmodel.page = 1
        viewmodel.day=""
        viewmodel.getFollow( mainViewModel.selectItem.value!!,"","")
    }
    /**
     * position indexes text_menu, and the action is chosen by that entry's id, not its place, so a
     * given id always triggers the same action. more_position is saved before any request, and the
     * popup is dismissed after every branch, including ids that match no case.
     */
    override fun popitemclick(v: View,position: Int,item: HotList) {//更多点击

        viewmodel.more_position=position
        when((item.text_menu[position] as TextMenu).id){
            1->{//删除话题
                viewmodel.deltext(this,item.id)
            }
            2->{//web编辑话题
                // Posts with no original, no tool_criteria and an absent or empty toolLink open
                // the native editor in edit mode; all other posts open the web editor.
                if (item.original==null&&item.tool_criteria==null&&(item.toolLink==null||item.toolLink.size<=0)) {
                    val intent= Intent(requireActivity(),AddPortsNewActivity::class.java)
                    intent.putExtra("from","add")
                    intent.putExtra("handle","edit")
                    intent.putExtra("id",item.id)
                    startActivity(intent)
                }else{
                    val intent= Intent(requireActivity(),WebviewActivity::class.java)
                    intent.putExtra("url",WebUrlConfig.portsEdit("1",item.id,1,"100000000",requireActivity()))
                    startActivity(intent)
                }
            }
            3->{//置顶
                viewmodel.settop(this,item.id)
            }
            4->{//收藏
                viewmodel.collect(this,item.id)
            }
            5->{//屏蔽
                viewmodel.defriend(this,item.userInfo!!.id)
            }
            6->{//举报
                viewmodel.report(this,item.id)
            }
            7->{//复制链接
                ToastUtils.show(if (SystemUtil.copyStr(
                        requireActivity(),
                        item.share_link
                    )) "复制成功" else "复制失败")
            }
            8->{//精华
                // State 0 asks for text in a dialog and sends it trimmed on submit; any other
                // state sends empty text at once. The more popup closes right away, while the
                // dialog stays open.
                if ((item.text_menu[position] as TextMenu).state == 0) {
                    val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_circle_top, null)
                    var etEditMsg =view!!.findViewById<EditText>(R.id.et_name)
                    var text1 =view!!.findViewById<TextView>(R.id.tv_dismiss)
                    var text2 =view!!.findViewById<TextView>(R.id.tv_submit)
                    val dialog = CenterDialogBuilder(requireContext()).setView(view).create()
                    dialog.show()
                    text1!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    text2!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            viewmodel.themeSetTop(this@FollowFragment,item.id,item.theme_id,etEditMsg!!.text.toString().trim(),"")
                            dialog.dismiss()
                        }
                    })
                }else{
                    viewmodel.themeSetTop(this,item.id,item.theme_id,"","")
                }

            }
            9->{
                viewmodel.themeSetTag(this,item.id,item.theme_id)

            }
            10->{
                viewmodel.ownerOnly(this,item.id)
            }
        }
        morepop!!.dismiss()
    }

    override fun popshareclick(v: View,position: Int) {
        // Turns the stored adapter position into a viewmodel.list index when a header exists, then
        // passes the chosen share channel and the row to shareHandle.
        if (adapter.hasHeaderLayout()) viewmodel.position=viewmodel.position-1
        viewmodel.shareHandle(requireContext(),position,sharepop,statemodel,viewmodel.list[viewmodel.position],"100000000",1)
    }

    /**
     * Closes the VIP popup and orders with the theme_id stored by the last hide-branch tap. If
     * vipPop is unassigned, the catch hides the loading dialog instead.
     */
    override fun addVip() {
        try {
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.theme_id)
        }catch (e:Exception){
            loading.dismiss()
        }

    }

    override fun dismissVip() {
        try {
            vipPop.dismiss()
        }catch (e:Exception){}
    }

    override fun layoutId(): Int =R.layout.fragment_follow

    /**
     * Bound to the layout in initView: add sets fundJump, and login asks for the one-key login.
     */
    inner class ProxyClick{
        fun add(){
            statemodel.fundJump.value=true
        }
        fun login() {
            //跳转登录界面
            mainViewModel.oneKeyLogin.value=true
        }



    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; this class reads no arguments.
         */
        fun newInstance(): FollowFragment {
            val bundle = Bundle()
            val fragment = FollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
