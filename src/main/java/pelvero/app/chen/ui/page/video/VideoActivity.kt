/*
 * Plays one video or course in a GSY-based player and shows its details, comments and related
 * videos in a RecyclerView whose items are kept in step with a TabLayout. User actions from the
 * player, the list adapter, the share and more popups and the login fragment come back to this
 * activity through its listener interfaces, and it turns them into VideoModel requests or into
 * other screens. createObserver sends each result LiveData through parseState to a handler class.
 * onProgress records the playback position in viewmodel.time. onPause and finish write that
 * position to the local database for each user and url, and onRestart and the first onProgress
 * tick use the saved value to resume playback.
 */
package pelvero.app.chen.ui.page.video

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityVideoBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.VideoDetailAllBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.model.VideoHistory
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.model.coursesList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVideoMore
import pelvero.app.chen.ui.adapter.VideoDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.utils.shareVideo
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.PlayerVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.parseState
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils

/**
 * The activity implements every listener interface that the login fragment, popups, adapter,
 * player and tabs call back into, so it passes itself wherever a callback is needed. It refers to
 * VideoModel both as mViewModel from BaseActivity and as the viewmodel delegate below.
 */
class VideoActivity : BaseActivity<VideoModel, ActivityVideoBinding>(), OpenLoginAuthListener,
    OneKeyLoginListener, LoginFragment.onLoginClickListener, PopHotShare.ShareClickListener, PopVideoMore.onVideoMoreClickListener,
    VideoDetailAdapter.VideoItemClickListener, PlayerVideoView.onTaskListener, GSYVideoProgressListener
    , VideoAllCallBack, TabLayout.OnTabSelectedListener, PopHotMore.ItemClickListener {

    // Holds the playback state that the lifecycle callbacks share: url, title, time, isPause,
    // isActivityPause and restart, plus the ids used to build request and web URLs.
    val viewmodel by viewModels<VideoModel>()
    // Created on first access; initView binds it to rvDetail and registers this activity as its
    // item click listener.
    val adapter by lazy { VideoDetailAdapterFactory() }
    // Shared by the scroll listener and onTabSelected, which treat adapter position i and tab
    // index i as the same entry.
    val lp = LinearLayoutManager(this)
    // Assigned in initView; any access before that throws UninitializedPropertyAccessException.
    lateinit var sharepop: PopHotShare
    lateinit var videopop: PopVideoMore
    // Created in initView, switched on or off in onPrepared, used by the fullscreen button and
    // onQuitFullscreen, and released in finish.
    var orientationUtils: OrientationUtils? = null
    // Removed from statemodel.playState in onDestroy when it is non-null.
    var playStateObserver: Observer<Int>? = null
    // Reset on every onResume; onPause reports the time since then. Example: resumed at 10000 ms
    // and paused at 25000 ms, so 15000 is sent to pageTime.
    private var pageStartTime = 0L
    // Lets only one history write run at a time, from onPause or from finish. Each write reads the
    // row and then inserts or updates it. Without the lock, two coroutines could both find no row
    // and insert two rows.
    private val historyLock = Mutex()
    // Order matters here: the binding gets the viewmodel and click proxy before videoInit,
    // orientationUtils is created before any fullscreen click, and getlog is called after getExtra
    // has read this activity's intent.
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            statusBarColor(R.color.black)
            init()
        }

        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // Decodes the raw app icon into a bitmap for the viewmodel; use closes the resource stream
        // once the BitmapDrawable has been built.
        val bd = resources.openRawResource(R.mipmap.icon).use { BitmapDrawable(it) }
        viewmodel.video_bt = bd.bitmap
        //判断设置为可以全屏
        orientationUtils = OrientationUtils(this, mDatabind.detailPlayer)

        //进行新布局的初始化
        viewmodel.videoInit(
            statemodel,
            mDatabind,
            this,
            this,
            this,
        )

        //分享弹窗
        sharepop = PopHotShare(this)
        sharepop.setOnShareClickListener(this)
        videopop = PopVideoMore(this)
        videopop.setOnVideoMoreClickListener(this)
        //标签
        mDatabind.tab.addOnTabSelectedListener(this)
        mDatabind.tab.tabMode = TabLayout.MODE_SCROLLABLE
        //列表
        mDatabind.rvDetail.init(lp, adapter)
        // Each scroll moves the tab indicator to the first visible list item and restyles every
        // tab, so the tabs follow the list without a tab click.
        mDatabind.rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //当前可见的具有焦点的第一项。
                mDatabind.tab.setScrollPosition(lp.findFirstVisibleItemPosition(), 0f, true)
                // Example: with 3 tabs and first visible item 1, tab 1 gets TabLayoutTextSize and
                // tabs 0 and 2 get TabLayoutTextSize_two. The custom tab_text view is created only
                // for tabs that have none yet.
                for (i in 0 until mDatabind.tab.tabCount) {
                    if (mDatabind.tab.getTabAt(i)!!.customView == null) mDatabind.tab.getTabAt(i)!!.setCustomView(
                        R.layout.tab_text
                    )
                    //第一个可见项对应的标签用选中样式
                    mDatabind.tab.getTabAt(i)!!.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(
                        this@VideoActivity,
                        if (i == lp.findFirstVisibleItemPosition())
                            R.style.TabLayoutTextSize
                        else
                            R.style.TabLayoutTextSize_two
                    )
                }

            }
        })
        adapter.setOnVideoItemClickListener(this)
        viewmodel.getExtra(intent, statemodel)
        viewmodel.getlog(viewmodel.id, viewmodel.typeParams)
        //url回退时，需要继续播放
        if (intent.getBooleanExtra("home", false)) {
            // When the intent carries home = true, url and title are required because !! throws if
            // either is missing; time defaults to 0 and playback restarts from it with caching
            // off.
            viewmodel.url = intent.getStringExtra("url")!!
            viewmodel.title = intent.getStringExtra("title")!!
            viewmodel.time = intent.getLongExtra("time", 0L)

            // The start position is set both as seek-on-start and as an immediate seek before
            // setUp and startPlayLogic, so the new source begins at the saved time.
            mDatabind.detailPlayer.setSeekOnStart(viewmodel.time)
            mDatabind.detailPlayer.seekTo(viewmodel.time)
            mDatabind.detailPlayer.setUp(viewmodel.url, false, viewmodel.title)
            mDatabind.detailPlayer.currentPlayer.startPlayLogic()
        }
    }

    // Clears both pause flags, resumes the player, reports the page view and restarts the page
    // timer. The fullscreen and back button listeners are bound again on every resume. The
    // fullscreen click needs orientationUtils from initView, and the back button goes through
    // onBackPressed so that fullscreen is left before the screen finishes.
    override fun onResume() {
        super.onResume()
        viewmodel.isActivityPause = false
        //播放继续
        mDatabind.detailPlayer.onVideoResume()
        viewmodel.isPause = false
        statemodel.page("1000500054_直播-直播页")
        pageStartTime = System.currentTimeMillis()
        //全屏
        mDatabind.detailPlayer.fullscreenButton
            .setOnClickListener { orientationUtils!!.resolveByClick() }
        mDatabind.detailPlayer.currentPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    // Marks isActivityPause only when the player state is 2, then stores the playback position and
    // reports how long the page was shown.
    override fun onPause() {
        super.onPause()
        //2 为正在播放
        if (mDatabind.detailPlayer.currentPlayer.currentState == 2) viewmodel.isActivityPause =
            true
        try {
            // History is kept only for a logged-in user; the coroutine runs on GlobalScope's
            // default dispatcher, so the database calls stay off the main thread.
            if (CacheUtil.getUser() != null) {
                GlobalScope.launch { historyLock.withLock {
                    val db = JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!
                    val user = db.getVideoBySelect(CacheUtil.getUser()!!.account, viewmodel.url)
                    // A time of 0 writes nothing. Example: a video that was never started leaves
                    // the table unchanged.
                    if (viewmodel.time > 0L) {
                        val history = VideoHistory()
                        history.time = viewmodel.time
                        history.user = CacheUtil.getUser()!!.account
                        history.video = viewmodel.url
                        // An existing row whose video field is non-empty is updated under its own
                        // id; if there is no row, or its video field is empty, a new row is
                        // inserted.
                        if (user != null && user.video != "") {
                            history.id = user.id
                            JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!.update(
                                history
                            )
                        } else
                            JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!.insert(
                                history
                            )
                    }
                } }
            }
        } catch (e: Exception) {
        }
        //SSP日志,上传页面时长统计事件
        statemodel.pageTime("1000500054_直播-直播页", System.currentTimeMillis() - pageStartTime)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that come back with request code 10086 reload getlog; any other request
        // code is ignored here.
        if (requestCode == 10086) {
            viewmodel.getlog(viewmodel.id, viewmodel.typeParams)
        }
    }

    // Sets restart and, unless zb_from_url has content, rebuilds playback: GSYVideoManager is a
    // shared singleton that a VideoActivity opened from this one may have taken over. It releases
    // the player, runs videoInit again and replays url from viewmodel.time with caching on. An
    // empty url skips the replay, and getTuImage_2 runs in every case.
    override fun onRestart() {
        super.onRestart()
        viewmodel.restart = true
        if (viewmodel.zb_from_url.length == 0) {
            GSYVideoManager.instance().releaseMediaPlayer()
            if (viewmodel.url.length > 0) {
                viewmodel.videoInit(statemodel, mDatabind, this, this, this)
                mDatabind.detailPlayer.currentPlayer.setUp(
                    viewmodel.url,
                    true,
                    viewmodel.title
                )
                mDatabind.detailPlayer.setSeekOnStart(viewmodel.time)
                mDatabind.detailPlayer.seekTo(viewmodel.time)
                mDatabind.detailPlayer.currentPlayer.startPlayLogic()
                // Restores the seekbar visibility that classItemClick recorded in isSeekVis.
                mDatabind.detailPlayer.seekbarVis(viewmodel.isSeekVis)
            }
        }
        viewmodel.getTuImage_2()
    }

    /**
     * 调整屏幕
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Swaps the AutoSize width and height to match the new orientation. Example: if
        // getScreenSize returns [1080, 2340], landscape sets width 2340 and height 1080, and
        // portrait sets width 1080 and height 2340.
        super.onConfigurationChanged(newConfig)
        when {
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                AutoSizeConfig.getInstance().screenWidth =
                    ScreenUtils.getScreenSize(this)[1]
                AutoSizeConfig.getInstance().screenHeight =
                    ScreenUtils.getScreenSize(this)[0]
            }
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                AutoSizeConfig.getInstance().screenWidth =
                    ScreenUtils.getScreenSize(this)[0]
                AutoSizeConfig.getInstance().screenHeight =
                    ScreenUtils.getScreenSize(this)[1]
            }
        }
        // The orientation change reaches the player only while isPause is false; every path that
        // leaves for another screen sets isPause to true, and onResume clears it.
        if (!viewmodel.isPause) {
            mDatabind.detailPlayer.currentPlayer.onConfigurationChanged(
                this, newConfig, orientationUtils, true, true
            )
        }
        //重置 recyclerview
        mDatabind.rvDetail.postDelayed(
            { mDatabind.rvDetail.scrollBy(0, 1) }, 100
        )
    }

    /**
     * 返回键
     */
    override fun onBackPressed() {
        // In fullscreen, back clicks the fullscreen button to return to the inline player and
        // resets its UI, and the activity stays open.
        if (mDatabind.detailPlayer.currentPlayer.isIfCurrentIsFullscreen) {
            mDatabind.detailPlayer.fullscreenButton.performClick()
            mDatabind.detailPlayer.initUIState()
            return
        }
        finish()
    }

    // Saves the log, resets CacheUtil.trySee to -1, pauses and releases the shared player,
    // detaches the callbacks and orientation listener, and then stores history. When this is the
    // last activity in its task, MainActivity is started so the app stays open.
    override fun finish() {
        super.finish()
        viewmodel.saveLog()
        CacheUtil.trySee = -1
        mDatabind.detailPlayer.onVideoPause()
        GSYVideoManager.instance().releaseMediaPlayer()
        mDatabind.detailPlayer.setVideoAllCallBack(null)
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
        if (isTaskRoot) startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
        try {
            // Same history write as onPause under the same lock. If finish and onPause both run,
            // the first write inserts a row and the second finds it and updates it.
            if (CacheUtil.getUser() != null) {
                GlobalScope.launch { historyLock.withLock {
                    val db = JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!
                    val user = db.getVideoBySelect(CacheUtil.getUser()!!.account, viewmodel.url)
                    if (viewmodel.time > 0L) {
                        val history = VideoHistory()
                        history.time = viewmodel.time
                        history.user = CacheUtil.getUser()!!.account
                        history.video = viewmodel.url
                        if (user != null && user.video != "") {
                            history.id = user.id
                            JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!.update(
                                history
                            )
                        } else
                            JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!.insert(
                                history
                            )
                    }
                } }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The numberTie observer was added with observeForever, so the lifecycle never removes it;
        // it has to be removed here or it keeps holding this activity after destroy.
        if (playStateObserver != null) statemodel.playState.removeObserver(playStateObserver!!)
        if (viewmodel.numberTieObserver != null) statemodel.numberTie.removeObserver(viewmodel.numberTieObserver!!)
    }

    // The most recent LoginFragment shown, set both by the checkCL observer and by
    // getOpenLoginAuthStatus.
    var loginPop: LoginFragment?=null

    /**viewModel*/
    override fun createObserver() {
        // Each request result is passed to parseState with a handler object built around this
        // activity. When checkCL emits true, boundOrLogin is forced to false before the login
        // fragment is created with it.
        viewmodel.checkCL.observe(this) {
            if (it) {
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(
                    viewmodel.boundOrLogin.value,
                    0
                )
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(supportFragmentManager, "video")
            }
        }
        // A successful login anywhere in the app reloads getlog for the current id and typeParams.
        statemodel.login.observe(this) {
            if (it) {
                viewmodel.getlog(viewmodel.id, viewmodel.typeParams)
            }
        }
        // Only the value 0 is skipped. Example: 30000 sets the start position to 30000 and starts
        // playback, and null is passed through as well.
        mViewModel.playTime.observe(this) {
            if (it == null || it != 0L) {
                mDatabind.detailPlayer.setSeekOnStart(it)
                mDatabind.detailPlayer.currentPlayer.startPlayLogic()
            }
        }
        mViewModel.seek.observe(this) {
            mDatabind.detailPlayer.seekTo(it)
        }
        //微信登录
        viewmodel.loginwx.observe(this) { resultState ->
            parseState(resultState, LoginResultHandler(this, this))
        }
        //绑定登录
        viewmodel.login.observe(this) { resultState ->
            loading.dismiss()
            parseState(resultState, LoginSuccessHandler(this))
        }
        //获取ID
        viewmodel.getInfo.observe(this) { resultState ->
            if (resultState == null) return@observe
            // A null state is ignored before parseState, so HandleLoginHandler runs only for real
            // results.
            parseState(resultState, HandleLoginHandler(this))
        }
        //发送验证码
        viewmodel.sendcode.observe(this) { resultState ->
            parseState(resultState, SendCodeHandler(this))
        }
        //绑定手机号
        viewmodel.bindphone.observe(this) { resultState ->
            parseState(resultState, WxBindHandler(this))
        }
        //注册用户
        viewmodel.registeruser.observe(this) { resultState ->
            parseState(resultState, LoginResultHandler(this))
        }
        //登录成功获取用户信息
        viewmodel.getlog.observe(this) { resultState ->
            parseState(resultState, VideoLookHandler(this))
        }
        //是否关注
        viewmodel.isCollect.observe(this) {
            // The button background shows whether isCollect is true or false.
            if (it) mDatabind.btnGroupOrder.setBackgroundResource(R.drawable.shape_video_status_button)
            else mDatabind.btnGroupOrder.setBackgroundResource(R.drawable.shape_video_status2)
        }
        //是否已购买
        viewmodel.hotStates.observe(this) { resultState ->
            parseState(resultState, ZanStatusHandler(this))
        }
        //详情
        viewmodel.detail.observe(this) { resultState ->
            parseState(resultState, VideoDetailHandler(this, this))
        }
        //轮播
        viewmodel.tuImage.observe(this) { resultState ->
            parseState(resultState, CommentBeanHandler(this))
        }

        //其他视频
        viewmodel.other.observe(this) { resultState ->
            parseState(resultState, OtherBeanHandler(this))
        }
        //点赞
        viewmodel.likeVideos.observe(this) { resultState ->
            parseState(resultState, LikeStatusHandler(this))
        }
        //关注
        viewmodel.collectVideo.observe(this) { resultState ->
            parseState(resultState, CollectStatusHandler(this))
        }
        //预约
        viewmodel.hotcollectVideo.observe(this) { resultState ->
            parseState(resultState, CollectStatusHandler(this))
        }
        //购买
        viewmodel.createOrder.observe(this) { resultState ->
            parseState(resultState, MoreCommentsHandler(this, this))
        }
        // The try covers only building and registering the observer. The observer applies field
        // changes reported through statemodel.numberTie to the matching comment item in the list.
        try {  //评论点赞收藏监听  防止 详情评论传递的空进来
            viewmodel.numberTieObserver =
                Observer { tentity ->
                    if (adapter.data.size > 0) {
                        // Only COMMENT items whose id equals text_id are changed. After the first
                        // match the loop breaks, so the loop never advances after an
                        // adapter.remove.
                        for (datum in adapter.data) {
                            if (datum.itemType == VideoDetailAllBean.COMMENT) {
                                datum as HotList
                                if (tentity.text_id == datum.id) {
                                    // When deltext is "1" the item is removed from the adapter.
                                    // The remaining updates still run on the detached object
                                    // before notify and break.
                                    if (tentity.deltext != null && tentity.deltext != "") {
                                        if (tentity.deltext == "1") {
                                            adapter.remove(datum)
                                        }
                                    }
                                    // Each count or flag is copied only when the incoming string
                                    // is non-null and non-empty, so absent fields keep their
                                    // current values; toInt needs numeric text.
                                    if (tentity.is_zan != null && tentity.is_zan != "") datum.is_zan =
                                        tentity.is_zan!!.toInt()
                                    if (tentity.zan_counts != null && tentity.zan_counts != "") datum.zan_numbers =
                                        tentity.zan_counts!!.toInt()
                                    if (tentity.relay_num != null && tentity.relay_num != "") datum.relay_num =
                                        tentity.relay_num!!.toInt()
                                    if (tentity.counts != null && tentity.counts != "") datum.comment_num =
                                        tentity.counts!!
                                    // The nested comment's like state and count change only when
                                    // comment_id matches comment_ar's id. An exception while
                                    // parsing them breaks out of the loop before the menu update
                                    // and notify.
                                    if (datum.comment_ar != null && tentity.comment_id == datum.comment_ar!!.id) {
                                        try {
                                            if (tentity.is_comment_zan != null && tentity.is_comment_zan != "") datum.comment_ar!!.is_zan =
                                                tentity.is_comment_zan!!.toInt()
                                            if (tentity.comment_zan_counts != null && tentity.comment_zan_counts != "") datum.comment_ar!!.zan_number =
                                                tentity.comment_zan_counts!!.toInt()
                                        } catch (e: Exception) {
                                            break
                                        }
                                    }
                                    // Menu entries are matched by id, the same ids popitemclick
                                    // acts on, and each takes its new state from a different
                                    // incoming field.
                                    val list = datum.text_menu
                                    for (item in list) {
                                        when (item.id) {
                                            9 -> {
                                                if (tentity.state != null && tentity.state != "") item.state =
                                                    tentity.state!!.toInt()
                                            }
                                            10 -> {
                                                if (tentity.owner_only != null && tentity.owner_only != "") {
                                                    item.state = tentity.owner_only!!.toInt()
                                                    // Example: owner_only "1" sets the owner-only
                                                    // message. owner_only "0" sets the circle message
                                                    // when theme_list has entries, or an empty string
                                                    // when it has none.
                                                    val state = tentity.owner_only!!.toInt() == 0
                                                    datum.theme_msg2 =
                                                        if (state) if (datum.theme_list != null && datum.theme_list!!.size > 0) "内容仅圈内用户可见" else "" else "内容仅自己可见"
                                                }
                                            }
                                            4 -> {
                                                if (tentity.text_collect != null && tentity.text_collect != "") item.state =
                                                    tentity.text_collect!!.toInt()
                                            }
                                            3 -> {
                                                if (tentity.own_top != null && tentity.own_top != "") item.state =
                                                    tentity.own_top!!.toInt()
                                            }
                                            8 -> {
                                                if (tentity.theme_top != null && tentity.theme_top != "") item.state =
                                                    tentity.theme_top!!.toInt()
                                            }
                                        }
                                    }

                                    adapter.notifyDataSetChanged()
                                    try {
                                        // If a more popup exists it is refreshed with the updated
                                        // item; any exception from it is ignored.
                                        morepop?.morenotify(datum)
                                    } catch (e: Exception) {
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            statemodel.numberTie.observeForever(viewmodel.numberTieObserver!!)
        } catch (e: Exception) {
        }
        //收藏
        viewmodel.collect.observe(this) { resultState ->
            parseState(resultState, CollectStateHandler(this))
        }
        //删除用户
        viewmodel.defriend.observe(this) { resultState ->
            parseState(resultState, DefriendHandler(this))
        }
        //举报
        viewmodel.report.observe(this) { resultState ->
            parseState(resultState, MorePopDismissHandler(this))
        }
        //删除评论
        viewmodel.deltext.observe(this) { resultState ->
            parseState(resultState, DeleteHandler(this))
        }
        //置顶
        viewmodel.settop.observe(this) { resultState ->
            parseState(resultState, OwnTopHandler(this))
        }
        //仅自己可见
        viewmodel.ownerOnly.observe(this) { resultState ->
            parseState(resultState, OwnerOnlyHandler(this))
        }
        //专题置顶
        viewmodel.themeSetTop.observe(this) { resultState ->
            parseState(resultState, ThemeTopHandler(this))
        }
        //专题标签
        viewmodel.themeSetTag.observe(this) { resultState ->
            parseState(resultState, StateHandler(this))
        }
    }

    /**闪验*/
    //展示授权界面的状态：获取结果码，获取结果码集合
    //其他登录方式
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any status code other than 1000 falls back to the in-app LoginFragment; exceptions from
        // creating or showing it are swallowed.
        if (code != 1000) {
            try {
                loginPop = LoginFragment.newInstance(
                    viewmodel.boundOrLogin.value,
                    0
                )
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(supportFragmentManager, "video")
            } catch (e: Exception) {
            }
        }
    }

    //一键登录返回数据
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        // Only code 1000 continues: the result is parsed as a JSON map and its token entry becomes
        // the oneKeyLogin argument. A missing token key turns into the text "null" through
        // toString.
        if (code == 1000) loading.show()
        if (code == 1000) {
            statemodel.click("190008_登录-一键登录的登录按钮", 0)
            viewmodel.oneKeyLogin(
                null, Gson().fromJson(
                    result,
                    Map::class.java
                )["token"].toString()
            )
        }
    }

    //发送验证码
    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(null, phone)
    }

    //绑定账号
    override fun bound(v: View, phone: String, code: String) {
        loading.show()
        // boundOrLogin decides the request: true registers with phone and code, false binds the
        // phone with an empty second argument.
        if (viewmodel.boundOrLogin.value) viewmodel.registeruser(null, phone, code) else viewmodel.bindphone(
            null,
            "",
            phone,
            code
        )
    }

    //登录方式切换
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        // Types 0 to 3 each log a click and send a different request. Type 3 goes to
        // phone-password login when Utils.isMobile accepts the input and to number login
        // otherwise. Any other type shows the loading indicator and sends nothing.
        loading.show()
        if (type == 0) {
            statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
            viewmodel.registeruser(null, phone, code)
        } else if (type == 1) {
            statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
            viewmodel.bindphone(null, "", phone, code)
        } else if (type == 2) {
            statemodel.click("190006_登录-示例号登录按钮的点击", 0)
            viewmodel.registerWithNumberUser(null, phone, code)
        } else if (type == 3) {
            if (Utils.isMobile(phone)) {
                statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                viewmodel.registerWithPhoneUser(null, phone, code)
            } else {
                statemodel.click("190006_登录-示例号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(null, phone, code)
            }
        }
    }

    //微信登录
    override fun wxLogin(v: View) {
        // A successful WeChat authorization passes its code to registerwx, and code must be
        // non-null. A failure is only printed.
        WechatLoginUtils.getInstance()
            .login(object : WechatLoginUtils.ResultCallback {
                override fun onSuccess(code: String?) {
                    viewmodel.registerwx(null, code!!)
                }

                override fun onFailed(errorCode: Int) {
                    println("登录失败：$errorCode")
                }
            })

    }

    /**分享*/
    override fun popshareclick(v: View, i: Int) {
        shareVideo(this, i, mDatabind.detailPlayer, viewmodel, sharepop, adapter, statemodel)
    }

    /**视频倍速*/
    override fun popVideoSpeed(v: View, i: Float) {
        // Applies the speed factor chosen in PopVideoMore to the current player.
        mDatabind.detailPlayer.currentPlayer.setSpeedPlaying(i, true)
    }

    /**视频点击更多*/
    override fun videoCircleClick(v: View, item: VideoDetailBean) {
        // Like the other gated actions here, this runs only when unLogin returns true. Playback is
        // paused and isPause set before the web screen opens, so onConfigurationChanged leaves the
        // player alone while away.
        if (viewmodel.unLogin(this.applicationContext, this, this)) {
            mDatabind.detailPlayer.onVideoPause()
            viewmodel.isPause = true
            ActivityCollector.toWebActivity(
                this,
                WebUrlConfig.videoCircle(viewmodel.typeParams + "-" + viewmodel.id, "6", "1000500054", this)
            )
        }
    }

    override fun videoLikeClick(v: View, item: VideoDetailBean) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            viewmodel.likeVideos()
    }

    override fun videoConnectClick(v: View, item: VideoDetailBean) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            viewmodel.collectVideo()
    }

    override fun videoItemClick(v: View, item: VideoOtherBean, position: Int) {
        // Comparing viewmodel.id with the clicked id as strings stops the same video from opening
        // a second time; a different id starts a new VideoActivity with v_id and type extras.
        if (viewmodel.id == item.id.toString()) {
            ToastUtils.show("当前视频无需点击")
            return
        }
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
        startActivity(intent)
    }


    override fun goVipClick(v: View, item: VideoDetailBean) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            if (viewmodel.unBound(this, this, this)) {
                // is_jump_account 1 opens the item's own jump_account_url, and any other value
                // opens the VIP page for viewmodel.theme_id; both paths pause playback.
                if (item.is_jump_account == 1)
                    ActivityCollector.toWebActivity(this, WebUrlConfig.jumpCircle(item.jump_account_url, "1000500054", this))
                else
                    ActivityCollector.toWebActivity(this, WebUrlConfig.goVip(viewmodel.theme_id, "1000500054", this))
                mDatabind.detailPlayer.onVideoPause()
                viewmodel.isPause = true
            }
    }

    override fun moreComments(v: View) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            if (viewmodel.unBound(this, this, this)) {
                // viewmodel.id.toInt() needs a numeric id or it throws NumberFormatException.
                ActivityCollector.toWebActivity(
                    this,
                    WebUrlConfig.moreComments(viewmodel.typeParams, viewmodel.id.toInt(), "6", "1000500054", this)
                )
                mDatabind.detailPlayer.onVideoPause()
                viewmodel.isPause = true
            }
    }

    /**点击跳方法*/
    override fun userData(v: View, item: HotList, position: Int) {
        // item.userInfo must be non-null; !! throws otherwise. userCommentData has the same
        // requirement for comment_ar.
        ActivityCollector.toWebActivity(this, WebUrlConfig.userData(item.userInfo!!.id, "1000500054", this))
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
    }

    override fun userCommentData(v: View, item: HotList, position: Int) {
        ActivityCollector.toWebActivity(this, WebUrlConfig.userData(item.comment_ar!!.uid, "1000500054", this))
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
    }

    /**点评论开详情*/
    override fun userComment(v: View, item: HotList, position: Int) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            if (viewmodel.unBound(this, this, this)) {
                val intent = Intent()
                intent.setClass(
                    this@VideoActivity,
                    PortsDetailActivity::class.java
                )
                // Adds up the name lengths of all detail_text parts, and the content is pushed to
                // statemodel.jsonContent for the detail screen only when the total is below 1500.
                // Example: three parts of 600 characters give 1800, so nothing is pushed.
                var length = 0
                for (item in item.detail_text) {
                    length += item.name.length
                }
                if (length < 1500) statemodel.jsonContent.value =
                    statemodel.pushDetail(item)
                intent.putExtra("id", item.id)
                intent.putExtra("type", 3)
                intent.putExtra("url", WebUrlConfig.commentData(item.id, "1000500054", this))
                startActivity(intent)
                mDatabind.detailPlayer.onVideoPause()
                viewmodel.isPause = true
            }
    }


    // No login check runs here; the detail screen gets the nested comment id as arId, and
    // comment_ar must be non-null.
    override fun userCommentChild(v: View, item: HotList, position: Int) {
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
        val intent = Intent(this, PortsDetailActivity::class.java)
        var length = 0
        for (item in item.detail_text) {
            length += item.name.length
        }
        if (length < 1500) statemodel.jsonContent.value =
            statemodel.pushDetail(item)
        intent.putExtra("arId", item.comment_ar!!.id)
        intent.putExtra("type", 3)
        intent.putExtra("msg", true)
        intent.putExtra("id", item.id)
        startActivity(intent)
    }

    override fun videoData(v: View, item: Video, position: Int) {
        if (viewmodel.id == item.id.toString()) {
            ToastUtils.show("当前视频无需点击")
            return
        }
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
        startActivity(intent)
    }

    //点击文档
    override fun fileClick(v: View, item: FileInfo) {
        if (viewmodel.unLogin(this.applicationContext, this, this))
            if (viewmodel.unBound(this, this, this)) {
                // An empty image_url means no document link is available, so an order is created
                // for this video; otherwise PDFActivity opens with the file name and link.
                if (item.image_url.isEmpty()) {
                    loading.show()
                    viewmodel.createOrder(viewmodel.id)
                } else {
                    val intent = Intent()
                    intent.setClass(this, PDFActivity::class.java)
                    intent.putExtra("name", item.enclosure_name)
                    intent.putExtra("pdf", item.image_url)
                    mDatabind.detailPlayer.onVideoPause()
                    viewmodel.isPause = true
                    startActivity(intent)
                }
            }
    }

    //转发
    override fun itemForward(v: View, item: HotList, position: Int) {
        if (viewmodel.unLogin(this.applicationContext, this, this)) {
            // Builds the link from viewmodel.hostlist, which itemShare and itemLike set, not from
            // the clicked item, and hostlist must already be set.
            ActivityCollector.toWebActivity(this, WebUrlConfig.forward(viewmodel.hostlist!!.id, 3, "1000500054", this))
            mDatabind.detailPlayer.onVideoPause()
            viewmodel.isPause = true
        }
    }

    override fun itemShare(v: View, item: HotList, position: Int) {
        // Stores the position and item in viewmodel for shareVideo and shows the popup with hide =
        // false; itemDescShare sets hide = true and stores no item.
        viewmodel.position = position
        viewmodel.hostlist = item
        sharepop.hide = false
        sharepop.showPopupWindow()
    }

    override fun itemDescShare(v: View, i: Int) {
        sharepop.hide = true
        sharepop.showPopupWindow()
    }


    //    评论
    override fun itemMsg(v: View, item: HotList, position: Int) {
        // Sends a tracking click and records it as previous_act, pauses playback, and opens the
        // comment detail with msg = true using the same 1500-character rule as userComment.
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act = "7101_社区-财言-列表点击"
        mDatabind.detailPlayer.onVideoPause()
        viewmodel.isPause = true
        val intent = Intent()
        intent.setClass(this@VideoActivity, PortsDetailActivity::class.java)
        var length = 0
        for (item in item.detail_text) {
            length += item.name.length
        }
        if (length < 1500) statemodel.jsonContent.value =
            statemodel.pushDetail(item)
        intent.putExtra("msg", true)
        intent.putExtra("type", 3)
        intent.putExtra("id", item.id)
        intent.putExtra("url", WebUrlConfig.commentData(item.id, "1000500054", this))
        startActivity(intent)
    }

    override fun itemLike(v: View, item: HotList, position: Int) {
        if (viewmodel.unLogin(this.applicationContext, this, this)) {
            // Records the position and item in viewmodel before sending addlike for the item id.
            viewmodel.position = position
            viewmodel.hostlist = item
            viewmodel.addlike(null, item.id)
        }
    }

    override fun classListItemClick(v: View, item: VideoDetailBean, position: Int) {
        // Selection in the directory list is single: every entry is cleared first. Example:
        // position 2 leaves only entry 2 selected.
        item.directory.forEachIndexed { index, directoryList ->
            directoryList.select = false
        }
        item.directory[position].select = true
        adapter.notifyDataSetChanged()
    }

    override fun classItemClick(v: View, item: VideoDetailBean, position: Int) {
        // A course with a non-empty link plays in place; one without a link starts an order for
        // viewmodel.db's id, and db must be non-null.
        if (item.course[position].link != null && item.course[position].link!!.isNotEmpty()) {
            // Clicking the course already playing does nothing, because videoId already holds its
            // id.
            if (item.course[position].id.toString() == viewmodel.videoId) return
            viewmodel.videoId = item.course[position].id.toString()
            item.course.forEachIndexed { index, coursesList ->
                coursesList.select = false
            }
            item.course[position].select = true
            viewmodel.url = item.course[position].link!!
            viewmodel.title = item.course[position].title
            // Time is reset to 0 so the new course starts at the beginning; a null avg gives an
            // empty thumbnail argument.
            viewmodel.time = 0
            mDatabind.detailPlayer.setSeekOnStart(viewmodel.time)
            mDatabind.detailPlayer.seekTo(viewmodel.time)
            if (item.course[position].avg == null) viewmodel.initThumb(
                mDatabind.detailPlayer,
                ""
            ) else viewmodel.initThumb(
                mDatabind.detailPlayer,
                item.course[position].avg.toString()
            )
            viewmodel.playVideo(mDatabind)
            // isSeekVis is read by onRestart to restore the seekbar, and decId here is the course
            // id, which feeds the comment topic id in ProxyClick.comment.
            viewmodel.isSeekVis = true
            CacheUtil.getStateVm()!!.updateStartImage.postValue(true)
            viewmodel.decId = item.course[position].id.toString()
            adapter.notifyDataSetChanged()
        } else {
            loading.show()
            viewmodel.createOrder(viewmodel.db!!.id.toString())
        }
    }

    override fun classListChildItemClick(
        item: VideoDetailBean, v: View, c: coursesList, p: Int,
        position: Int
    ) {
        // Same flow as classItemClick for a course inside directory entry position at index p.
        // Selection is cleared across every directory, and decId comes from the course's d_id.
        if (item.directory[position].course[p].link != null && item.directory[position].course[p].link!!.isNotEmpty()) {
            if (item.directory[position].course[p].id.toString() == viewmodel.videoId) return
            viewmodel.videoId = item.directory[position].course[p].id.toString()
            item.directory.forEachIndexed { index, directoryList ->
                directoryList.course.forEachIndexed { index, coursesList ->
                    coursesList.select = false
                }
            }
            item.directory[position].course[p].select = true
            viewmodel.url = item.directory[position].course[p].link!!
            viewmodel.title = item.directory[position].course[p].title
            viewmodel.decId = item.directory[position].course[p].d_id.toString()
            viewmodel.videoId = item.directory[position].course[p].id.toString()
            try {
                // If reading the directory title throws, parentTitle falls back to an empty
                // string.
                viewmodel.parentTitle = item.directory[position].title
            } catch (e: Exception) {
                viewmodel.parentTitle = ""
            }
            viewmodel.time = 0
            mDatabind.detailPlayer.setSeekOnStart(viewmodel.time)
            mDatabind.detailPlayer.seekTo(viewmodel.time)
            if (item.directory[position].course[p].avg == null) viewmodel.initThumb(
                mDatabind.detailPlayer,
                ""
            ) else viewmodel.initThumb(
                mDatabind.detailPlayer,
                item.directory[position].course[p].avg.toString()
            )
            // Unlike classItemClick, the task view is made visible before playback starts.
            mDatabind.detailPlayer.setTaskVis(true)
            viewmodel.playVideo(mDatabind)
            adapter.notifyDataSetChanged()
        } else {
            loading.show()
            viewmodel.createOrder(viewmodel.db!!.id.toString())
        }
    }

    override fun otherLinkClick(v: View, link: String, position: Int, type: String) {


        AllJumpBean().run {
            // type must be numeric text or toInt throws; the link and type go to
            // statemodel.typeJump in an AllJumpBean.
            this.type = type.toInt()
            this.url = link
            statemodel.typeJump(
                this,
                this@VideoActivity,
                "1000500054"
            )
        }
    }

    override fun commentData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act = "7101_社区-财言-列表点击"
        ActivityCollector.toWebActivity(this, WebUrlConfig.commentData(item.id, "1000500054", this))
    }

    override fun topicLinkData(v: View, item: String, position: Int) {
        ActivityCollector.toWebActivity(this, WebUrlConfig.userForwardLinkData(item, "1000500054", this))
    }

    override fun itemCircleClick(v: View, url: String, position: Int) {
        ActivityCollector.toWebActivity(this, WebUrlConfig.jumpCircle(url, "1000500054", this))
    }

    override fun itemMoreClick(v: View, item: HotList, position: Int) {
        // A hidden item (hide == 1) starts a VIP request for its theme. Otherwise a new PopHotMore
        // replaces morepop, and the numberTie observer and popitemclick both use it.
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(null, item.theme_id)
        } else {
            viewmodel.position = position
            morepop =
                PopHotMore(this, item)
            morepop!!.setOnItemClickListener(this)
            morepop!!.showPopupWindow()
        }
    }

    override fun userScreenData(v: View, url: String, position: Int) {
        ActivityCollector.toWebActivity(this, url)
    }

    override fun openVip(v: View, item: VideoDetailBean) {
        // A new ProxyClick is made for each call; it holds no state, so its vip gate and link
        // behave as they do from the layout.
        ProxyClick().vip()
    }

    override fun goAuth(v: View) {
        ActivityCollector.toWebActivity(this, WebUrlConfig.goAuth("1000500054", this))
    }

    override fun task(v: View) {
        viewmodel.showFv(this, mDatabind.detailPlayer, statemodel)
    }

    override fun videoMore(v: View) {
        videopop.setPopupGravity(Gravity.BOTTOM)
        videopop.showPopupWindow()
    }

    /**弹窗更多*/
    //弹窗
    var morepop: PopHotMore? = null

    // position indexes item.text_menu, and the action depends on that entry's id, not on the
    // position itself. morepop!! at the end requires the popup that itemMoreClick created.
    override fun popitemclick(v: View, position: Int, item: HotList) {
        viewmodel.more_position = position
        when (item.text_menu[position].id) {
            1 -> {
                //删除帖子
                viewmodel.deltext(null, item.id)
            }
            // Posts with original, tool_criteria or a non-empty toolLink open the web editor; all
            // others open AddPortsNewActivity in edit mode.
            2 -> {
                //编辑帖子
                if (item.original != null || item.tool_criteria != null || (item.toolLink != null && item.toolLink!!.size > 0)) {
                    startActivity(
                        Intent(this, WebviewActivity::class.java)
                            .putExtra(
                                "url",
                                WebUrlConfig.portsEdit("1", item.id, 1, "1000500054", this)
                            )
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            AddPortsNewActivity::class.java
                        )
                            .putExtra("from", "add")
                            .putExtra("handle", "edit")
                            .putExtra("id", item.id)
                    )
                }
            }
            3 -> {
                //置顶
                viewmodel.settop(null, item.id)
            }
            4 -> {
                //收藏
                viewmodel.collect(null, item.id)
            }
            5 -> {
                //取消拉黑
                viewmodel.defriend(null, item.userInfo!!.id)
            }
            6 -> {
                //举报
                viewmodel.report(null, item.id)
            }
            7 -> {
                //复制
                ToastUtils.show(if (SystemUtil.copyStr(this, item.share_link)) "复制成功" else "复制失败")
            }
            // Menu state 0 asks for a name in a dialog before setting the theme top; any other
            // state cancels it with two empty strings.
            8 -> {
                //专题置顶
                if (item.text_menu[position].state == 0) {
                    //专题设置-置顶
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_circle_top, null)
                    val nameEt = view.findViewById<EditText>(R.id.et_name)
                    val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
                    val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                    val dialog = CenterDialogBuilder(this)
                        .setView(view)
                        .create()
                    dialog.show()
                    tvDismiss.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The entered name is trimmed before sending. Example: "  Weekly  " is sent as
                    // "Weekly".
                    tvSubmit.setOnClickListener {
                        viewmodel.themeSetTop(
                            null,
                            item.id,
                            item.theme_id,
                            nameEt.text.trim().toString(),
                            ""
                        )
                        dialog.dismiss()
                    }
                } else {
                    //专题取消置顶
                    viewmodel.themeSetTop(null, item.id, item.theme_id, "", "")
                }
            }
            9 -> {
                //设为精华
                viewmodel.themeSetTag(null, item.id, item.theme_id)
            }

            10 -> {
                viewmodel.ownerOnly(null, item.id)
            }
        }
        // The popup closes after every menu id; the theme-top dialog opened above stays on screen
        // on its own.
        morepop!!.dismiss()
    }

    /**
     * 实现seekbar监听
     */
    override fun onProgress(
        progress: Long,
        secProgress: Long,
        currentPosition: Long,
        duration: Long
    ) {
        // Every tick stores the current position in viewmodel.time, which is what onPause and
        // finish save. The player's total and current labels are copied into the viewmodel, and
        // those views must be non-null.
        viewmodel.time = currentPosition
        // While videoTime is 0 the first tick records the duration and looks up the saved history
        // position for this user and url.
        if (viewmodel.videoTime == 0L) {
            viewmodel.videoTime = duration
            try {
                if (CacheUtil.getUser() != null) {
                    GlobalScope.launch {
                        val aimTime = JQDatabase.getInstance(this@VideoActivity)!!.videoDao()!!.getVideoBySelect(
                            CacheUtil.getUser()!!.account, viewmodel.url
                        )?.time ?: 0
                        withContext(Dispatchers.Main) {
                            // The seek runs on the main thread only while the bar is shown and the
                            // saved time is between 1 and the duration. Example: saved 120000 with
                            // duration 600000 seeks; saved 700000 is ignored.
                            if (mDatabind.detailPlayer.showBar && aimTime > 0L && aimTime <= viewmodel.videoTime) {
                                mDatabind.detailPlayer.seekTo(aimTime)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        mViewModel.total = mDatabind.detailPlayer.total!!.text.toString()
        mViewModel.current = mDatabind.detailPlayer.current!!.text.toString()
    }

    /**
     * 视频加载成功,播放前调用
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        // Rotation follows the device only when the player's isRotateWithSystem is true.
        orientationUtils!!.isEnable = mDatabind.detailPlayer.isRotateWithSystem
    }


    /**
     * 视频结束播放时调用(加载下一个视频)
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        // 200 ms after the video ends, playNext gets the finished url, which must be non-null.
        mDatabind.detailPlayer.postDelayed({
            viewmodel.playNext(
                this, adapter, mDatabind,
                url!!
            )
        }, 200)
    }

    /**
     * 视频点击进入全屏时调用
     */
    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        // A portrait-shaped video (height greater than width) has 270 degrees added to its render
        // rotation in fullscreen. Example: 1080x1920 at rotation 0 becomes 270.
        if (mDatabind.detailPlayer.gsyVideoManager.videoHeight > mDatabind.detailPlayer.gsyVideoManager.videoWidth) {
            mDatabind.detailPlayer.currentPlayer.renderProxy.rotation =
                mDatabind.detailPlayer.currentPlayer.renderProxy.rotation + 270
            mDatabind.detailPlayer.currentPlayer.renderProxy.requestLayout()
        }
    }

    /**
     * 视频点击退出全屏时调用
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        // Leaving fullscreen returns the screen to portrait through orientationUtils when it
        // exists.
        if (orientationUtils != null) //退出全屏时使用
            orientationUtils!!.backToProtVideo()
    }

    override fun normalOrfull() {
    }

    //视频暂停
    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    // This and the other empty VideoAllCallBack overrides below exist only to satisfy the
    // interface; those player events cause no action.
    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    //视频播放到头
    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }


    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Moves the list so the item with the tab's index is at the top, then gives the tab the
        // selected style; tab must be non-null.
        lp.scrollToPositionWithOffset(tab!!.position, 0)
        if (tab.customView == null) tab.setCustomView(
            R.layout.tab_text
        )
        //已选中的
        tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(
            this@VideoActivity,
            R.style.TabLayoutTextSize
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    // Restores the unselected style, creating the custom tab view first if the tab has none.
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab!!.customView == null) tab.setCustomView(
            R.layout.tab_text
        )
        //未选中的
        tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(
            this@VideoActivity,
            R.style.TabLayoutTextSize_two
        )
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
    }

    // The layout's click bindings call these methods through mDatabind.click. Each one repeats the
    // unLogin and, where present, unBound gates with this activity as context and listeners.
    inner class ProxyClick {

        //特殊群提权
        fun groupOrder() {
            // Needs only the login gate and sends hotcollectVideo for the current id; its result
            // reaches CollectStatusHandler.
            if (viewmodel.unLogin(this@VideoActivity.applicationContext, this@VideoActivity, this@VideoActivity))
                viewmodel.hotcollectVideo(viewmodel.id)
        }

        fun groupBuy() {
            if (viewmodel.unLogin(this@VideoActivity.applicationContext, this@VideoActivity, this@VideoActivity))
                if (viewmodel.unBound(this@VideoActivity, this@VideoActivity, this@VideoActivity))
                    ActivityCollector.toWebActivity(
                        this@VideoActivity,
                        WebUrlConfig.userForwardLinkData(viewmodel.groupUrl, "7330", this@VideoActivity)
                    )
        }

        //账户球
        fun buy() {
            // Shows loading and creates an order for the current id; its result is handled by
            // MoreCommentsHandler in createObserver.
            if (viewmodel.unLogin(this@VideoActivity.applicationContext, this@VideoActivity, this@VideoActivity))
                if (viewmodel.unBound(this@VideoActivity, this@VideoActivity, this@VideoActivity)) {
                    loading.show()
                    viewmodel.createOrder(viewmodel.id)
                }
        }
        //引导会员 按钮
        fun vip() {
            if (viewmodel.unLogin(this@VideoActivity.applicationContext, this@VideoActivity, this@VideoActivity))
                if (viewmodel.unBound(this@VideoActivity, this@VideoActivity, this@VideoActivity))
                    ActivityCollector.toWebActivity(
                        this@VideoActivity, WebUrlConfig.festivalUrl(
                            viewmodel.vipLink, "7330", this@VideoActivity
                        )
                    )
        }

        //发表评论
        fun comment() {
            // Builds the topic id from the type. Example: typeParams "2", id "15", decId "4",
            // videoId "88" gives "2_15_4_88" when videoState is 3 and "2_15_4" otherwise;
            // typeParams "1" with id "15" gives "1_15".
            if (viewmodel.unLogin(this@VideoActivity.applicationContext, this@VideoActivity, this@VideoActivity))
                if (viewmodel.unBound(this@VideoActivity, this@VideoActivity, this@VideoActivity))
                    ActivityCollector.toWebActivity(
                        this@VideoActivity, WebUrlConfig.videoTelling(
                            "1",
                            //话题ID
                            if (viewmodel.typeParams == "2")//如果是正课，存正课id下面的课id
                                if (viewmodel.videoState == 3)// 单个视频形式存正课id_decId_videoId
                                    viewmodel.typeParams + "_" + viewmodel.id + "_" + viewmodel.decId + "_" + viewmodel.videoId
                                else //小里目录形式 正课id_decId
                                    viewmodel.typeParams + "_" + viewmodel.id + "_" + viewmodel.decId
                            else viewmodel.typeParams + "_" + viewmodel.id //否则是其他类型 类型_视频id
                            , "7330",this@VideoActivity
                        )
                    )
        }
    }

}
