/*
 * Shows one community post: its body in a WebView, a paged comment list with like, reply and menu
 * actions, an optional audio player for the first audio attachment, and a bottom comment editor
 * that takes one topic label and one image. initView wires every listener, then either rebuilds
 * the post from statemodel.jsonContent or calls viewmodel.getDetail with the id extra.
 * createObserver hands each view-model LiveData result to a dedicated observer class through
 * parseState. The activity is itself the callback for its adapters, pops, login dialogs and audio
 * focus, so most overrides check CacheUtil.user and the bound mobile number before they forward
 * the choice to a viewmodel call. Playback depends on the shared player, inHome and toOther
 * fields: in-app navigation through startActivityWithMusic pauses the audio, while going to the
 * background lets playState start NotificationService.
 */
package pelvero.app.chen.ui.page.portsdetail

import androidx.lifecycle.Observer
import android.media.AudioManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Objects
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.FollowFollowAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PdfAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.MusicCustomPlayer
import me.hgj.jetpackmvvm.base.BaseApp
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Intent
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.receiver.MusicPlaybackReceiver
import pelvero.app.chen.service.NotificationService
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.KeyBoardUtils
import me.hgj.jetpackmvvm.ext.parseState
import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.SolveEditTextScrollClash
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import pelvero.app.chen.utils.Base64Utils
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.sub40
import android.os.Environment
import android.widget.Toast
import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.ArrayList
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import com.google.android.exoplayer2.Player
import pelvero.app.chen.ui.page.video.VideoActivity

/**
@Suppress("IMPLICIT_CAST_TO_ANY")
 * Registered as the callback for pops, adapters, login, the player and audio focus, so each
 * override below runs only when that source calls back.
@Suppress("DEPRECATION")
 * The activity is itself the listener for its adapters, popups, login and audio focus, so it is
 * passed directly wherever these callbacks are registered.
 */
class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(), NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener, OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener, PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener, PopVip.onVipListener, MusicCustomPlayer.OnPlayerControlViewListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Screen-level view model. It holds the loaded post in port, the comment paging cursor page,
     * the list index in position, and the reply-target fields that msg() and ProxyClick.comment()
     * fill before a comment is sent. Almost every handler below reads port with !!, so those
     * handlers only work after a post has been loaded or restored.
     */
    val viewmodel by viewModels<PortsDetailViewModel>()
    /**
     * Layout manager of the comment list rlList. The scroll listener reads its first visible
     * position to decide when to request the next page, so rlList must keep using this instance.
     */
    lateinit var lp: LinearLayoutManager

    /**
     * Sort-order pop for the comment list. It is created in initView before ProxyClick.selectType
     * can show it, and onTouchOutside dismisses it.
     */
    lateinit var selectPop: SelectContentTypePop

    /**
     * Post-level menu. ProxyClick.more() and share() rebuild it from port.text_menu each time they
     * open it, while initView builds it only on the cached-json path. popitemDetailclick and
     * popshareclick both dismiss it, so they rely on one of those builds having happened.
     */
    lateinit var popMore: PopPortDetails
    /**
     * Per-comment menu. more(view, item, position) creates it with the entries that user may use,
     * and popitemclick dismisses it after it handles the chosen entry.
     */
    lateinit var listMorePop: PopPortsMore
    /**
     * Poster pop for the whole post, built in popshareclick position 0. Through onBitmapListener
     * it first hands over the rendered bitmap with picState(bitmap) and then the chosen target
     * with picState(index).
     */
    lateinit var popShareDetail: PopShareDetail
    /**
     * Poster pop for a single comment, built in share(view, item, position). It reports back
     * through the same two picState callbacks as popShareDetail.
     */
    lateinit var popCommentShareDetail: PopCommentShareDetail
    lateinit var vipPop: PopVip

    var outils: OssUtils?=null

    /**
     * Last vertical offset reported by the AppBarLayout listener. 0 means fully expanded, and more
     * negative values mean the bar is collapsed further.
     */
    var oldScrollY = 0

    /**
     * Login dialog. A new instance is created whenever a login is needed: when one-key auth fails,
     * when viewmodel.other emits true, and in phoneLogin. Each new instance gets this activity as
     * its click listener, so loginType and wxLogin receive the user's choice.
     */
    var loginPop: LoginFragment? = null
    /**
     * Style passed to PictureSelector for picking and previewing images. commentInit sets it
     * during initView, so it is ready before onAddPicClick, openPicture or the preview can use it.
     */
    lateinit var selectorStyle: PictureSelectorStyle



    /**
     * Shared WeChat helper. picState uses it to send the saved poster and checks that the app is
     * installed before each send.
     */
    val wcu= WeChatShareUtils.instance
    // Application-scoped view model, shared through the BaseApp's provider
    val portvm: PortViewModel by lazy {
        // requireNonNull throws with the given message when the Application is not a BaseApp, so
        // the first access fails at once instead of going on with null. The app!! on the next line
        // therefore never fails.
        val app = Objects.requireNonNull(
            application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Two grid adapters, each built with this activity as both add-picture and item-click
     * listener. rlBottomadapter is the one bound to rcPic and holds the comment's chosen image.
     * rladapter is only read for its size, in onItemClick and deletePic.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    val rlBottomadapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    /**
     * Comment list. Its rows are changed in place by like(), by the itemLike, portComment and
     * commentEdit observers, and by the delete and report menu entries, and each change is
     * followed by a full notifyDataSetChanged.
     */
    val adapter: PortsDetailAdapter by lazy {
        PortsDetailAdapter(
            ArrayList()
        )
    }
    /**
     * Buttons under the comment box, filled from statemodel.addWebButton. The TextTags id picks
     * the action in onItemClick: 5 adds an image, 0 opens the user picker, 1 the combination
     * picker, 2 the fund picker and 3 the tool picker.
     */
    val bottomadapter: AddButtonAdapter by lazy {
        AddButtonAdapter(
            ArrayList()
        )
    }
    /**
     * Holds lp.findFirstVisibleItemPosition() as read on the last scroll-state change. The paging
     * check compares it with the list size minus 10.
     */
    var endCompletelyPosition: Int = 0

    /**
     * Horizontal user list in rvFollow. A row click opens that user's web page, and a tv_follow
     * child click follows the user through onItemChildClick.
     */
    val followAdapter: FollowFollowAdapter by lazy { FollowFollowAdapter(ArrayList()) }

    /**
     * Attachment list in rvFileName. initView hands it to viewmodel.contentDetail together with
     * the post, and a click opens PDFActivity with the row's name and url.
     */
    val pdfAdapter by lazy { PdfAdapter( ArrayList()) }


    // The audio player view that is playing, paused and released by onTouchOutside.
    var curMusicView: MusicCustomPlayer? = null

    /**
     * Resets the sort header to its closed state. It hides rlImage, pauses the current audio view,
     * restores the down-arrow drawable on tvClassWork and dismisses selectPop. Once curMusicView
     * is null, onAudioFocusChange stops forwarding focus changes to the player view until
     * createPlayer sets it again.
     */
    override fun onTouchOutside() {
        mDatabind.rlImage.visibility = View.GONE

        curMusicView?.pausei()
        curMusicView = null
        mDatabind.tvClassWork.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.classwork_icon, 0, R.drawable.list_down_arrow, 0
        )
        selectPop.dismiss()

    }


    /**
     * 视频播放
     *
     */
    private var inHome = false
    /**
     * The single ExoPlayer for the post's first audio attachment. createPlayer builds it only
     * once, and onDestroy releases it and sets it to null. The many player!! calls below assume
     * createPlayer has already run for a post with audio. inHome is true between onStop and the
     * next onResume.
     */
    private var player: ExoPlayer? = null



    override fun initView(savedInstanceState: Bundle?) {
        // Paints the status and navigation bars white. autoDarkModeEnable lets the bar library
        // switch the icon colour so icons stay visible on the light background.
        val statusBarLight = ImmersionBar.with(this, false)
        statusBarLight.statusBarColor(R.color.white)
        statusBarLight.autoDarkModeEnable(true)
        statusBarLight.navigationBarColor(R.color.white)
        statusBarLight.init()
        // This loading dialog is also handed to viewmodel.webHandle, and result callbacks such as
        // uploadFailed and the login observer dismiss it.
        loading = LoadingDialog(this)
        mDatabind.click = ProxyClick()
        mDatabind.data = viewmodel
        // The loading flag starts true. On the cached-json path below it is set back to false at
        // once, because the data is already there.
        viewmodel.isLoading.value = true
        viewmodel.initHeader(this, mDatabind.webContent)
        // The comment sort starts as hot. type() later changes viewmodel.type and selectType
        // together, and selectPop is created with the current type so it opens on the matching
        // entry.
        viewmodel.selectType.value = "最热"  //默认最热
        selectPop = SelectContentTypePop(this, viewmodel.type)
        selectPop.setOnPortsTypeListener(this)
        viewmodel.titleState.value = true
        if (intent.getStringExtra("push_notice_id") != null) {   //代表是通过推送跳转过来的
            // The push notice id is reported as a click event before any other setup, so the open
            // is counted even if the rest of initView fails.
            statemodel.click("0001_App推送消息", intent.getStringExtra("push_notice_id")!!)
        }
        // Everything up to the catch runs in one try. A failure anywhere, such as a !! on a
        // missing extra, skips the remaining setup steps and only shows a toast.
        try {
            viewmodel.id = intent.getStringExtra("id").toString()
            viewmodel.goMsg = intent.getBooleanExtra("msg", false)
            // A missing arId extra becomes an empty string, so later code never sees null here.
            viewmodel.arId = if (intent.getStringExtra("arId") != null) {
                intent.getStringExtra("arId")!!
            } else {
                ""
            }
            mDatabind.refresh.setOnRefreshLoadMoreListener(this)
            // The same bridge type is registered twice, under the name java and under
            // viewmodel.method, so page script can reach its methods by either name.
            mDatabind.webContent.addJavascriptInterface(AllJavaScriptInterface(), "java")
            mDatabind.webContent.addJavascriptInterface(AllJavaScriptInterface(), viewmodel.method)
            mDatabind.webContent.webViewClient = object : WebViewClient() {
                //设置新tab打开app的方式实现
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A request without a URL returns false, which gives it default handling.
                    var url = request?.url?.toString() ?: return false

                    return url.startsWith("newtab:")
                }

                // The three scripts run in order after each load: the image check, the height
                // request, and the link rewrite. The rewrite only affects anchors that exist in
                // the DOM at this moment.
                override fun onPageFinished(view: WebView?, url: String?) {
                    //判断图片显示
                    viewmodel.imgInto(mDatabind.webContent)
                    //获取网页高度跟自定义webview高度匹配
                    mDatabind.webContent.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
                    //给所有链接加上newtab:前缀
                    mDatabind.webContent.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i]; link.href = 'newtab:'+link.href;link.setAttribute('target','_self');}}");

                    super.onPageFinished(view, url)
                }
            }
            // lp is kept in a field rather than created inline, because the scroll listener must
            // read positions from the same manager the list uses.
            lp = LinearLayoutManager(this)
            mDatabind.rlList.init(lp, adapter)

            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mDatabind.rvFollow.init(linearLayoutManager, followAdapter)
            mDatabind.rvFileName.init(LinearLayoutManager(this), pdfAdapter, false)
            // pdfAdapter, adapter and followAdapter all report to this activity's single
            // onItemClick(BaseQuickAdapter, View, Int). That method tells them apart by adapter
            // type.
            pdfAdapter.setOnItemClickListener(this)
            adapter.setOnItemClickListener(this)
            followAdapter.setOnItemClickListener(this)
            followAdapter.setOnItemChildClickListener(this)
            adapter.setOnPortListener(this)
            //绑定手机号的弹框
            phonebindfirstpop = PopBoundPhoneFirst(this)
            phonebindfirstpop!!.setOnWxClickListener(this)

            // The first bind pop's phoneAgain callback fills this second pop with the WeChat bind
            // result and shows it.
            phonebindSecondpop = PopBoundPhoneSecond(this)
            phonebindSecondpop!!.setOnPhoneSecondClickListener(this)
            // Resets the shared picker paging, requests the picker lists and sets up the comment
            // editor. It must run before the editor or the image picker is used.
            DataInit()
            //手指抬起时处理网页的点击
            mDatabind.webContent.setOnTouchListener(View.OnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        viewmodel.webHandle(
                            mDatabind.webContent,
                            this,
                            statemodel,
                            loading
                        )
                    }
                }
                // Returning false leaves the event to the WebView, so scrolling and link taps
                // still reach the page after webHandle has run.
                false
            })
            //滚动时根据llExpand是否可见更新标题栏状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // View.setOnScrollChangeListener needs API 23, hence the version check. On older
                // devices only the AppBarLayout listener below updates titleState.
                mDatabind.crl.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    viewmodel.titleState.value =
                        viewmodel.checkIfVisable(this, mDatabind.llExpand)
                })
            }
            mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                viewmodel.titleState.value = viewmodel.checkIfVisable(this, mDatabind.llExpand)
                oldScrollY = verticalOffset
                // Waits 50 ms, then calls checkSlideAfterDelay with the offset captured now.
                // GlobalScope.launch uses the default dispatcher, so that call runs off the main
                // thread.
                GlobalScope.launch {
                    delay(50)
                    checkSlideAfterDelay(this@PortsDetailActivity, verticalOffset)
                }
                // Three cases decide the comment icon and isExpanded. An offset of 0 means fully
                // expanded. An absolute offset at or beyond totalScrollRange means fully
                // collapsed: with a range of 600, an offset of -600 collapses. Anything between,
                // such as -200, asks checkIfVisable whether the appbar is still on screen.
                if (verticalOffset == 0) {  //监听appbar展开和关闭的状态
                    if (mDatabind.tvMsgNum.text.isEmpty()) {  //代表没有评论
                        mDatabind.tvMsgNum.visibility = View.GONE
                    } else {
                        mDatabind.tvMsgNum.visibility = View.VISIBLE
                    }
                    mDatabind.llMsg.setImageResource(R.mipmap.icon_content_msg)
                    viewmodel.isExpanded = true
                } else if (Math.abs(verticalOffset) >= layout!!.totalScrollRange) { // AppBarLayout is completely collapsed
                    mDatabind.tvMsgNum.visibility = View.GONE
                    mDatabind.llMsg.setImageResource(R.mipmap.icon_ports_bottom)
                    viewmodel.isExpanded = false
                } else {
                    viewmodel.isExpanded = viewmodel.checkIfVisable(this, mDatabind.appbar)
                    if (viewmodel.isExpanded) {
                        if (mDatabind.tvMsgNum.text.isEmpty()) {  //代表没有评论
                            mDatabind.tvMsgNum.visibility = View.GONE
                        } else {
                            mDatabind.tvMsgNum.visibility = View.VISIBLE
                        }
                        mDatabind.llMsg.setImageResource(R.mipmap.icon_content_msg)
                    } else {
                        mDatabind.tvMsgNum.visibility = View.GONE
                        mDatabind.llMsg.setImageResource(R.mipmap.icon_ports_bottom)
                    }
                }
            })
            mDatabind.rlList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // newSlide becomes true while the list is moving and the appbar is off screen. Its
                // observer in createObserver slides clNew to the edge, and it slides clNew back
                // once the list is idle.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    /**
                     * 监听滚动状态，并在接近列表末尾时加载更多
                     */
                    statemodel.newSlide.value =
                        newState != RecyclerView.SCROLL_STATE_IDLE && !viewmodel.checkIfVisable(
                            this@PortsDetailActivity,
                            mDatabind.appbar
                        )


                    endCompletelyPosition =
                        lp.findFirstVisibleItemPosition()
                    // Paging needs more than 20 loaded comments and fires only when the first
                    // visible row equals size minus 10 exactly. With 30 comments, the next page is
                    // requested when row 20 becomes the first visible row. onLoadMore also
                    // increments page, so both paths share the cursor.
                    if (adapter.data.size > 20) {
                        if (endCompletelyPosition == adapter.data.size - 10) {
                            viewmodel.page++
                            viewmodel.getPorts(intent.getStringExtra("id")!!)
                        }
                    }
                    viewmodel.can = false
                }
            })
            if (statemodel.jsonContent != null && statemodel.jsonContent.value.length > 0) {   //如果数据不为空 就不用在重新加载了
                viewmodel.isLoading.value = false
                // <br /> tags are turned into newlines before Gson parses the cached text into
                // TextDetailBean.
                val bean = Gson().fromJson(
                    statemodel.jsonContent.value.replace(
                        "<br />",
                        "\n"
                    ), TextDetailBean::class.java
                )
                viewmodel.port = bean
                //生成分享链接
                viewmodel.codeShare =
                    ApiService.WEB_URL + "/pages/community/detail?id=" + bean.id + "&is_app_share_new=1&urs=100010005&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
                viewmodel.textLink(viewmodel.codeShare!!)
                popMore = PopPortDetails(
                    this@PortsDetailActivity,
                    bean.text_menu,
                    viewmodel.codeShare!!
                )
                viewmodel.contentDetail(bean, this, mDatabind, statemodel, pdfAdapter)
                // jsonContent is cleared after use, so the next detail screen that opens calls
                // getDetail instead of reusing this post.
                statemodel.jsonContent.value = ""
                //如果有音频文件，就展示播放模块
                createPlayer()
            } else {
                // Without cached data the post is requested by id. Its result reaches
                // TextDetailResult through the detail observer in createObserver.
                viewmodel.getDetail(viewmodel.id!!)
            }
        } catch (e: Exception) {
            // Any exception during setup ends here, and the screen stays partly wired.
            ToastUtils.show("消息id获取失败，请退出重新操作")
        }
    }

    /**
     * Shows the audio module only when the post has at least one audio_info entry, and only the
     * first entry is used. The player is built once and reused, so a later call just replaces the
     * media item and prepares it again. prepare loads the media without starting playback. This
     * method also sets audioManager, which playState and onDestroy need.
     */
    fun createPlayer() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (viewmodel.port != null && viewmodel.port!!.audio_info != null && viewmodel.port!!.audio_info.size > 0) {
            viewmodel.isMusic.value = true
            if (player == null) {
                player = ExoPlayer.Builder(this)
                    .build()
                mDatabind.player.player = player
            }
            // curMusicView points at the same player view, so onTouchOutside and
            // onAudioFocusChange act on it.
            mDatabind.player.setOnPlayerControlViewListener(this)
            curMusicView = mDatabind.player
            mDatabind.player.setFileName(viewmodel.port!!.audio_info[0].enclosure_name)
            // 创建媒体源
            val mediaItem: MediaItem =
                MediaItem.fromUri(viewmodel.port!!.audio_info[0].image_url)
            player?.setMediaItem(mediaItem)
            // 准备播放
            player?.prepare()
        } else {
            viewmodel.isMusic.value = false
        }


    }




    /**
     * Restarts the time used by onPause and logs the page view. viewmodel.id.toInt() throws for
     * non-numeric ids, and the empty catch ignores that. It then cancels notification 1 and stops
     * NotificationService, because the in-app player is visible again. Setting inHome to false
     * keeps playState from restarting that service.
     */
    override fun onResume() {
        super.onResume()
        statemodel.getTaskIcon_2()
        inHome = false
        viewmodel.pageTime=System.currentTimeMillis()
        try {
            statemodel.page("100010005_社区-财言详情",viewmodel.id.toInt())

        }catch (e:Exception){}
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1)
        stopService(Intent(this, NotificationService::class.java))
    }

    /**
     * Reports the time spent since onResume. A resume at 10 000 ms and a pause at 25 000 ms sends
     * 15 000.
     */
    override fun onPause() {
        super.onPause()
        statemodel.pageTime("100010005_社区-财言详情",System.currentTimeMillis()-viewmodel.pageTime)
    }
    /**
     * True after this screen opens another in-app screen through startActivityWithMusic or the
     * image preview. playState starts the background notification only while it is false.
     * onRestart clears it, and pausePlayer resets it when it actually paused playback.
     */
    var toOther=false
    override fun onRestart() {
        super.onRestart()
        toOther=false
    }
    override fun finish() {
        super.finish()
        if (isTaskRoot) { startActivity(Intent(this, MainActivity::class.java)) }
    }

    override fun createObserver() {
        // The task-icon state is parsed by TaskIconObserver with this activity as its context.
        statemodel.taskIcon.observe(this){ resultState ->
            parseState(
                resultState,
                TaskIconObserver(this)
            )
        }
        // true hides clNew by animating its x to screen width minus 40 pixels, so a 40-pixel strip
        // stays visible. false animates it back to screen width minus its own width. On a
        // 1080-pixel screen with a 200-pixel view, hiding moves it to 1040 and showing moves it
        // from 1040 to 880. isAnimating stops repeated true values from restarting the hide
        // animation.
        statemodel.newSlide.observe(this) {
            try {
                if (it) {
                    if (!statemodel.isAnimating) {
                        statemodel.isAnimating = true
                        val animate = ObjectAnimator.ofFloat(
                            mDatabind.clNew, "x",
                            mDatabind.clNew.x,
                            (AbScreenUtils.getScreenWidth(this, false)-40).toFloat()
                        )
                        animate.duration = 300
                        animate.start()
                    }
                } else {
                    statemodel.isAnimating = false
                    val animate = ObjectAnimator.ofFloat(
                        mDatabind.clNew, "x", AbScreenUtils.getScreenWidth(this, false)-40.0f,
                                AbScreenUtils.getScreenWidth(this, false).toFloat() - mDatabind.clNew.width.toFloat()

                    )
                    animate.duration = 300
                    animate.start()
                }
            }catch (e:Exception){

            }
        }
        // The value 2 pauses a playing player. playState writes 1 while playing and 3 otherwise,
        // so this observer only reacts to 2 set elsewhere.
        statemodel.audioPlaying.observe(this){
            if(it != null){
                if(it==2&&player!=null){
                    if(player!!.isPlaying){
                        player!!.pause()
                    }
                }
            }
        }

        // Copies the edited text, images, tags, group and tool fields onto every comment whose id
        // matches the edited one, then redraws the list.
        statemodel.commentEdit.observe(this){
            run outside@ {
                try{
                    adapter.data.forEachIndexed { index, uiCircleCommentBean ->
                        if (uiCircleCommentBean.id == it.id) {
                            adapter.data[index].comment_text=it.comment_text
                            adapter.data[index].image_info=it.image_info
                            adapter.data[index].fund_person=it.fund_person
                            adapter.data[index].fund_tag=it.fund_tag
                            adapter.data[index].group=it.group
                            adapter.data[index].tool_info=it.tool_info
                        }
                    }
                    adapter.notifyDataSetChanged()
                }catch (e:Exception){

                }
            }
        }
        // 99: play/pause, 100: back 15 s, 101: forward 15 s
        viewmodel.play=Observer {
            when(it){
                99->{
                    // Checks playWhenReady rather than isPlaying, so a track that is still
                    // buffering counts as playing and gets paused.
                    if(player!!.playWhenReady){
                        mDatabind.player.dispatchPause(player!!)
                    }else{
                        mDatabind.player.dispatchPlay(player!!)
                    }
                }
                100->{
                    // Seeks are clamped to the track. From 9 s, going back lands on 0. Within 15 s
                    // of the end, going forward lands on the duration.
                    if(player!!.currentPosition - 15000 < 0){
                        player!!.seekTo(0)
                    }else{
                        player!!.seekTo( player!!.currentPosition - 15000)
                    }
                }
                101->{
                    if(player!!.currentPosition + 15000 > player!!.duration){
                        player!!.seekTo( player!!.duration)
                    }else{
                        player!!.seekTo( player!!.currentPosition + 15000)
                    }
                }
            }
        }
        try {
            // The observer is attached with observeForever, so it outlives this activity's
            // lifecycle until onDestroy calls removeObserver with the same instance. If the
            // receiver has no state yet, the safe call skips the attach.
            MusicPlaybackReceiver.getPlayState()?.observeForever(viewmodel.play!!)
        }catch (e:Exception){}

        statemodel.refreshToCircle.observe(this){
            // Another screen can ask for a fresh copy of this post through refreshToCircle.
            viewmodel.getDetail(viewmodel.id)
        }
        // Each request result is parsed with parseState by a dedicated observer class that
        // receives this activity. Success and error handling therefore live in those classes, not
        // here.
        viewmodel.detail.observe(this){ resultState->
            parseState(resultState, TextDetailResult(this), TextDetailError(this))
        }

        viewmodel.textlink.observe(this){ resultState->
            parseState(resultState, ShareLinkResult(this), ShareLinkError(this))
        }
        viewmodel.hotStatesList.observe(this){ resultState->
            try {
                parseState(resultState, CommentLikeObserver(this))
            }catch (e:Exception){}
        }

        viewmodel.ports.observe(this){ resultState->
            parseState(resultState, PortsDetailLoadObserver(this))
        }

        viewmodel.selectUser.observe(this){
            // A picked user becomes a topic label in etComment. The pickers close the keyboard
            // when they open in onItemClick, so if the comment panel is still visible the field is
            // refocused and the keyboard reopened after 500 ms.
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectFund.observe(this){
            // A picked fund is inserted and the keyboard reopened the same way as for a picked
            // user.
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectCombination.observe(this){
            // A picked combination is handled the same way as a picked user.
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectTool.observe(this){
            // A picked tool is handled the same way as a picked user.
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        // CommentSubmitObserver receives this activity twice, once for each of its two parameters.
        viewmodel.comments.observe(this){ resultState->
            parseState(resultState, CommentSubmitObserver(this, this))
        }
        viewmodel.hotStates.observe(this){ resultState->
            parseState(resultState, HotStatesObserver(this))
        }

        viewmodel.deltext.observe(this){ resultState->
            parseState(resultState, DeleteObserver(this))
        }

        viewmodel.settop.observe(this){ resultState->
            parseState(resultState, OwnTopObserver(this))
        }

        viewmodel.ownerOnly.observe(this){ resultState->
            parseState(resultState, OwnerOnlyObserver(this))
        }

        viewmodel.collect.observe(this){ resultState->
            parseState(resultState, TextCollectObserver(this))
        }

        viewmodel.defriend.observe(this){ resultState->
            parseState(resultState, DefriendObserver(this))
        }

        viewmodel.report.observe(this){ resultState->
            parseState(resultState, ReportObserver(this))
        }

        viewmodel.themeSetTop.observe(this){ resultState->
            parseState(resultState, ThemeTopObserver(this))
        }
        viewmodel.themeSetTag.observe(this){ resultState->
            parseState(resultState, ThemeTagObserver(this))
        }
        // ownerOnly is observed twice, so every emission runs both OwnerOnlyObserver and
        // SecondOwnerOnlyObserver.
        viewmodel.ownerOnly.observe(this){ resultState->
            parseState(resultState, SecondOwnerOnlyObserver(this))
        }
        viewmodel.getVoucher.observe(this){ resultState->
            parseState(resultState, CommentVoucherObserver(this))
        }

        statemodel.upload.observe(this){
            // For image uploads, the file name after the last slash is the key into selectImgMap.
            // Its value is split at the comma into the second and third SubmitImgBean arguments,
            // and the bean is inserted at the upload's position. A URL ending in /b.png with the
            // entry "p,q" adds SubmitImgBean(url, "p", "q").
            if(it.result){
                when(it.type){
                    "img"->{
                        val key=it.url.split("/").last()
                        viewmodel.selectImgList.add(it.position, SubmitImgBean(it.url,viewmodel.selectImgMap[key]!!.split(",")[0],viewmodel.selectImgMap[key]!!.split(",")[1]))
                    }
                }
            }else{
                // A failed upload closes the loading dialog that submit or the picker opened.
                loading.dismiss()
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        }

        viewmodel.delcomment.observe(this){ resultState->
            parseState(resultState, DeleteCommentObserver(this))
        }

        viewmodel.followCircle.observe(this){ resultState->
            parseState(resultState, FollowCircleObserver(this))
        }
        viewmodel.login.observe(this){ resultState->
            loading.dismiss()
            parseState(resultState, PortsDetailOneKeyLogin(this))
        }
        viewmodel.sendcode.observe(this){ resultState->
            parseState(resultState, PortsDetailSmsCodeResult(this))
        }
        viewmodel.registeruser.observe(this){ resultState->
            parseState(resultState, PortsDetailLoginSuccess(this))
        }
        viewmodel.loginwx.observe(this){ resultState->
            parseState(resultState, PortsDetailLoginResult(this))
        }

        viewmodel.followUser.observe(this){ resultState->
            parseState(resultState, PortsDetailFollowResult(this))
        }
        // The event carries a comment id as a string. Every row with that id takes
        // statemodel.itemIsLike and itemIsLikeCounts, so likes made on another screen show up
        // here.
        statemodel.itemLike.observe(this){ list->
            adapter.data.forEachIndexed { index, hotStatesBean ->
                if(hotStatesBean.id.toString() == list){
                    adapter.data[index].is_zan=statemodel.itemIsLike
                    adapter.data[index].zan_number=statemodel.itemIsLikeCounts
                }
            }
            adapter.notifyDataSetChanged()
        }
        // A reply posted elsewhere is wrapped in an Lss and appended to the children of the
        // comment whose id equals its parent_id, so it shows without a reload.
        statemodel.portComment.observe(this){ bean->
            adapter.data.forEachIndexed { index, hotStatesBean ->
                if(hotStatesBean.id.toString() == bean.parent_id.toString()){
                    adapter.data[index].children.add(
                        Lss(
                            false, arrayListOf(),
                            bean.commendUserInfo,bean.commend_uid,bean.comment_num,"",bean.ip_sd,bean.comment_text, 0,bean.create_time, bean.fund_person, bean.fund_tag, bean.group,bean.id,bean.image_info,bean.image_info, bean.image_url, bean.is_hd,bean.is_own,bean.is_relay, bean.is_shen,bean.is_zan,bean.last_id, bean.parent_id, bean.relay_id, bean.show,bean.state, bean.state2, bean.text_id,bean.tool_info,bean.type,
                            bean.uid,bean.update_time,bean.userInfo, bean.zan_number,bean.original_id, arrayListOf(), bean.gd_info,bean.toolLink
                            ,))
                }
            }
            adapter.notifyDataSetChanged()
        }

        viewmodel.recommend.observe(this){ resultState->
            parseState(resultState, PortsDetailHotListResult(this))
        }

        viewmodel.changePhone.observe(this){ resultState->
            parseState(resultState, PortsDetailChangePhoneResult(this))
        }
        viewmodel.other.observe(this){ resultState->
            if(resultState) {
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
                loginPop!!.show(supportFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this)
                viewmodel.other.value = false
            }
        }
        viewmodel.bindphone.observe(this){ resultState->
            parseState(resultState, PortsDetailWxBoundResult(this))
        }

        viewmodel.getInfo.observe(this){ resultState->
            if(resultState==null)return@observe
            parseState(resultState, PortsDetailUserSave(this))
        }

        viewmodel.vip.observe(this){ resultState->
            parseState(resultState, PortsDetailVipPayResult(this))
        }

        viewmodel.createOrder.observe(this){ resultState->
            parseState(resultState, PortsDetailPayWebResult(this, this))
        }
    }


    /**
     * Set in createPlayer. playState and onDestroy request and abandon audio focus through it,
     * with this activity as the focus listener.
     */
    private var audioManager: AudioManager? = null




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 10086 reloads the post, whatever the resultCode.
        if (requestCode == 10086) {
            viewmodel.getDetail(viewmodel.id )
        }
    }

    /**
     * Teardown order: give up audio focus, stop and release the player, detach the forever
     * observer, stop the notification service, then disable JavaScript on the WebView and destroy
     * it. All steps share one try, so an exception at one step skips the steps after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            audioManager?.abandonAudioFocus(this)
            player?.stop()
            player?.release()
            player = null
            MusicPlaybackReceiver.playState.removeObserver(viewmodel.play!!)
            stopService(Intent(this, NotificationService::class.java))
            mDatabind.webContent.stopLoading()
            mDatabind.webContent.settings.javaScriptEnabled = false
            mDatabind.webContent.webChromeClient = null
            mDatabind.webContent.removeAllViews()
            mDatabind.webContent.destroy()
        } catch (_: Exception) {

        }
    }

    /**
     * Sets every page counter of the application-scoped portvm back to 1 before it requests the
     * first pages. That covers users, search groups, followed groups, own groups, the two fund
     * lists (types 1 and 2, stored in different result holders) and tools, all with empty
     * keywords. Because portvm is shared, this also overwrites paging left by other screens.
     * commentInit runs last.
     */
    fun DataInit() {
        portvm.userPage = 1
        portvm.groupSearchPage = 1
        portvm.groupFollowPage = 1
        portvm.groupMinePage = 1
        portvm.fundMinePage = 1
        portvm.recommendPage = 1
        portvm.getResult(portvm.userPage, "")
        portvm.getGroup(portvm.groupSearchPage, "")
        portvm.getFollowGroup(portvm.groupFollowPage)
        portvm.getMineGroup(portvm.groupMinePage)
        portvm.getFund(portvm.fundMinePage, "",1,portvm.fundMineresult)
        portvm.getFund(portvm.recommendPage, "",2,portvm.fundRecomendresult)
        portvm.getTools("")
        commentInit()
    }

    fun commentInit() {
        selectorStyle =  PictureSelectorStyle()
        // The comment takes at most one image, so the picker and the grid stop at one.
        rlBottomadapter.selectMax = 1
        mDatabind.rcPic.layoutManager =
            FullyGridLayoutManager(this, 1, 1, false)
        mDatabind.rcPic.adapter = rlBottomadapter
        mDatabind.etComment.setOnTouchListener(SolveEditTextScrollClash(mDatabind.etComment))
        val layoutParams = mDatabind.nsvContent.layoutParams
        // The editor area starts 70 dp high. onResult adds 77 dp when an image appears and
        // deletePic takes 77 dp away.
        layoutParams.height = AbScreenUtils.dp2px(this, 70F)
        mDatabind.nsvContent.layoutParams = layoutParams
        mDatabind.rlBottom
            .init(StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL), bottomadapter)
        // The button list lives in the shared statemodel, so it is filled only while empty.
        // Opening this screen again would otherwise add the five buttons a second time.
        if (statemodel.addWebButton.size == 0) {
            statemodel.addWebButton.add(TextTags(5, "图片", ""))
            statemodel.addWebButton.add(TextTags(2, "基金", ""))
            statemodel.addWebButton.add(TextTags(0, "经理", ""))
            statemodel.addWebButton.add(TextTags(1, "组合", ""))
            statemodel.addWebButton.add(TextTags(3, "工具", ""))
        }
        bottomadapter.setList(statemodel.addWebButton)
        bottomadapter.setOnItemClickListener(this)
        // CommentInputChangeListener runs after every edit of the comment text.
        mDatabind.etComment.addTextChangedListenerDsl {
            afterTextChanged(block = CommentInputChangeListener(this@PortsDetailActivity))
        }
        rlBottomadapter.setOnItemClickListener(this)
        mDatabind.etComment.isFocusableInTouchMode = true
        mDatabind.etComment.requestFocus()
    }




    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The comment badge is shown only when the post reports a non-zero comment count. getAll
        // then reloads the post and its comments for the id extra.
        if (viewmodel.port!!.counts == 0){
            mDatabind.tvMsgNum.visibility = View.GONE
        }else{
            mDatabind.tvMsgNum.visibility = View.VISIBLE
        }
        mDatabind.llMsg.setImageResource(R.mipmap.icon_content_msg)
        viewmodel.haveMsg = true
        viewmodel.getAll(intent.getStringExtra("id")!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves the shared cursor one page forward, the same cursor the scroll listener advances.
        viewmodel.page += 1
        viewmodel.getPorts(intent.getStringExtra("id")!!)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back key press is consumed on ACTION_DOWN and routed through ProxyClick.back(). A
        // throwaway ProxyClick is enough because it keeps no state of its own.
        if (keyCode == KeyEvent.KEYCODE_BACK) if (event!!.action == KeyEvent.ACTION_DOWN) {
            ProxyClick().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any status other than 1000 opens the in-app LoginFragment instead.
        if (code != 1000) {
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
            loginPop!!.show(supportFragmentManager, "number")
            loginPop!!.setOnLoginClickListener(this)
        }
    }

    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        // On status 1000 the result JSON is read as a map and its token entry is sent to
        // oneKeyLogin. The loading dialog stays up until the login observer closes it.
        if (code == 1000) {
            loading.show()
            statemodel.click("190008_登录-一键登录的登录按钮",0)
            val resultJson = Gson().fromJson(result, Map::class.java)
            viewmodel.oneKeyLogin(null,resultJson["token"].toString() )
        }
    }



    override fun onAddPicClick() {
        // Opens the picker for one image. onResult receives the choice.
        viewmodel.addImg(1,rlBottomadapter.data,mDatabind.etComment,this,selectorStyle,this)
    }

    override fun type(b: Boolean) {
        // true selects the hot order and false the newest order. The label text and the viewmodel
        // flag change together, and the comments are fetched again in the new order.
        viewmodel.clickType = true
        viewmodel.type = b
        viewmodel.selectType.value = if (b) "最热" else "最新"
        viewmodel.tv.text = viewmodel.selectType.value!!
        viewmodel.getPorts(intent.getStringExtra("id")!!)
    }

    override fun downLoad(activity: Activity, v: View, url: String) {
        // Download requests from the comment rows are forwarded with statemodel, which
        // viewmodel.downFile needs.
        viewmodel.downFile(statemodel,activity, url,v)
    }

    override fun link(v: View?, url: String?, type: String?) {
        v!!; url!!; type!!
        val content = AllJumpBean()
        content.url = url
        // An empty type means 1, and any other text is parsed as an integer: "3" becomes 3, and
        // non-numeric text throws NumberFormatException. statemodel.typeJump routes the bean,
        // which carries an empty Page.
        content.setType(if (type.isEmpty()) 1 else Integer.parseInt(type))
        val page = AllJumpBean.Page()
        content.setPage(page)
        statemodel.typeJump(content,this,"100010005")
    }

    override fun img(v: View?, url: String?) {
        v!!; url!!
        // Previews a single image at its original resolution with drag-to-close. A long press
        // downloads the image at the pressed position through viewmodel.downFile.
        val imageList = ArrayList<ImageInfo>()
        val imageOne = ImageInfo()
        imageOne.originUrl = url
        imageOne.originUrl = url
        imageList.add(imageOne)
        ImagePreview
            .instance
            .setContext(this)
            .setIndex(0)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .setImageInfoList(imageList)
            // 一直显示原图
            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                override fun onLongClick(
                    activity: Activity?,
                    view: View?,
                    position: Int
                ): Boolean {
                    viewmodel.downFile(statemodel,activity!!,imageList[position].originUrl, view!!)
                    return true
                }
            })
            .start()
    }

    override fun userDetail(view: View, id: String) {
        val intent = Intent()
        // Opens the author's profile as a web page. Going through startActivityWithMusic pauses
        // the audio first.
        intent.setClass(this, WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(id,"100010005",this))
        startActivityWithMusic(intent)
    }

    override fun contentDetail(view: View, id: String?) {
        id!!
        // When gd_follow is 1 the post is gated, and createDialog is shown instead of the reply
        // list. The same gate guards share, msg, the list row click, comment and the poster share.
        if(viewmodel.port!!.gd_follow == 1){
            viewmodel.createDialog(this)
        }else{
            val intent = Intent(this, PortDetailListActivity::class.java)
            intent.putExtra("text_id", viewmodel.id)
            intent.putExtra("parent_id", id)
            try {
                intent.putExtra("user_id", viewmodel.port!!.userInfo.id)
            }catch (_:Exception){}
            startActivityWithMusic(intent)
        }
    }

    override fun more(view: View, item: Lss?, position: Int) {
        item!!
        if (CacheUtil.user == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this,this)
        } else {
            // The callback position is stored minus one, and the menu handlers later index
            // adapter.data with it. A callback position of 3 reads adapter.data[2].
            viewmodel.position = position - 1
            var data = ArrayList<TextMenu>()
            // The author of the comment gets delete, copy and edit. Anyone else gets report and
            // copy. The ids 1, 6, 12 and 13 are the ones popitemclick handles.
            if (item.userInfo.id == CacheUtil.user!!.uid.toString()) {
                data.add(TextMenu(1, "删除", "", 0))
            } else {
                data.add(TextMenu(6, "举报", "", 0))
            }
            data.add(TextMenu(12, "复制文字","",0))
            if (item.userInfo.id == CacheUtil.user!!.uid.toString()) {
                data.add(TextMenu(13, "编辑","",0))
            }
            listMorePop = PopPortsMore(this,data,item)
            listMorePop.setOnItemClickListener(this)
            listMorePop.showPopupWindow()

        }
    }

    override fun share(view: View, item: Lss?, position: Int) {
        item!!
        // A gated post shows the gate dialog. Otherwise the comment poster pop receives this
        // comment and the post share link.
        if(viewmodel.port!!.gd_follow == 1){
            viewmodel.createDialog(this)
        }else{
            popCommentShareDetail = PopCommentShareDetail(this, viewmodel.port!!,item,viewmodel.codeShare )
            popCommentShareDetail.setOnPicListener(this)
            popCommentShareDetail.showPopupWindow()
        }
    }

    override fun like(view: View, item: Lss?, position: Int) {
        item!!
        if (CacheUtil.user == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext,this,this)
        }else{
            try {
                // The like is applied in the list before the server answers. A liked row with 5
                // likes becomes unliked with 4, and an unliked row with 5 becomes liked with 6. As
                // in more(), position - 1 is the adapter.data index.
                viewmodel.position = position-1
                VibrateHelp.vSimple(this,100)
                viewmodel.addCommentLike(adapter.data[viewmodel.position].id.toString())
                if (item.is_zan == 1) {
                    adapter.data[viewmodel.position].zan_number--
                    adapter.data[viewmodel.position].is_zan = 0
                } else {
                    adapter.data[viewmodel.position].zan_number++
                    adapter.data[viewmodel.position].is_zan = 1
                }
                adapter.notifyDataSetChanged()
            }catch (_:Exception){}

        }
    }



    override fun msg(
        view: View,
        item: Lss?,
        position: Int
    ) {
        item!!
        // A gated post shows the dialog and stops before any reply state changes.
        if (viewmodel.port!!.gd_follow == 1) {
            viewmodel.createDialog(this)
            return
        }
        viewmodel.commentType = false
        if (CacheUtil.user != null) {
            // A logged-in user without a mobile number is sent to phone binding, with boundOrLogin
            // set to true.
            if (CacheUtil.user!!.mobile == null || CacheUtil.user!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.setValue(true)
                viewmodel.unBind(applicationContext, this, this)
            } else {
                // Sets up a reply to this comment: parent_id and comment_id are the comment's id,
                // original_id and relay_id its text_id, and com is 2. ProxyClick.comment() uses
                // com 1 for a comment on the post itself. The hint shows the reply target.
                viewmodel.position = position - 1
                ImmersionBar.with(this).statusBarColor(R.color.white)
                    .statusBarAlpha(0.7f).init()
                viewmodel.note = "回复@" + item.userInfo.nick_name
                viewmodel.commentId = viewmodel.port!!.id.toString()
                viewmodel.parent_id = item.id.toString()
                viewmodel.commend_uid = item.uid.toString()
                viewmodel.original_id = item.text_id.toString()
                viewmodel.relay_id = item.text_id.toString()
                viewmodel.com = 2
                viewmodel.comment_id = item.id.toString()
                mDatabind.etComment.hint = viewmodel.note
                mDatabind.clAll.visibility = View.VISIBLE
                mDatabind.etComment.isFocusable = true
                mDatabind.etComment.isFocusableInTouchMode = true
                mDatabind.etComment.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                // Restore the draft comment cached for this post
                if (statemodel.commentMap != null && statemodel.commentMap[viewmodel.commentId] != null) {
                    // The field is cleared before the draft pieces are appended. Plain strings are
                    // added as text and Label entries are inserted again as topics.
                    mDatabind.etComment.setText("")
                    val tem: List<Any> = statemodel.commentMap[viewmodel.commentId]!!
                    for (data in tem) {
                        if (data is String) {
                            mDatabind.etComment.append(data.toString())
                        } else {
                            val labe: Label = data as Label
                            viewmodel.setTopic(
                                1,
                                labe.tagId.toString(),
                                labe.tagType.toString(),
                                labe.tagLable.toString(),
                                mDatabind.etComment
                            )
                        }
                    }
                }
            }
        } else {
            viewmodel.boundOrLogin.setValue(false)
            viewmodel.unLogin(applicationContext, this, this)
        }
    }


    override fun imageLongClick(context: Activity, url: String, view: View) {
        // A long press on an image in the page opens the save-image dialog.
        statemodel.saveImgDialog(context, url)
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // One method serves every BaseQuickAdapter. A comment row opens its reply list, unless the
        // post is gated. A follow row opens that user's page, and is ignored when the row has no
        // id. A PDF row opens the viewer. Any other adapter is treated as the button bar under the
        // editor.
        if (at is PortsDetailAdapter) {
            if (viewmodel.port!!.gd_follow == 1) {
                viewmodel.createDialog(this)
                return
            }
            var intent = Intent(
                this,
                PortDetailListActivity::class.java
            )
            intent.putExtra("text_id", viewmodel.id)
            intent.putExtra("parent_id", adapter.data[position].id.toString())
            try {
                intent.putExtra("user_id", viewmodel.port!!.userInfo.id)
            } catch (E: Exception) {
            }
            startActivityWithMusic(intent)
        } else if (at is FollowFollowAdapter) {
            if (followAdapter.data[position].id == null) {
                return
            }
            var intent2 = Intent()
            intent2.setClass(this, WebviewActivity::class.java)
            val user = this
            intent2.putExtra(
                "url", WebUrlConfig.userData(
                    followAdapter.data[position].id,
                    "100010005", user
                )
            )
            startActivityWithMusic(intent2)
        } else if (at is PdfAdapter) {
            var intent = Intent()
            intent.setClass(this, PDFActivity::class.java)
            val postName: String =
                pdfAdapter.data[position].enclosure_name
            val urlocal: String = pdfAdapter.data[position].image_url
            intent.putExtra("name", postName)
            intent.putExtra("pdf", urlocal)
            startActivityWithMusic(intent)
        } else {
            // Collect the topic labels already inserted into the comment
            portvm.showTopList.clear()
            // Splitting on "<span" removes that prefix, so it is added back before each chunk is
            // matched. "a<span x>t</span>" splits into "a" and " x>t</span>", and only the second
            // chunk can yield a topic.
            val s: String = mDatabind.etComment.formatCharSequence.toString()
            val temp = s.split("<span")
            for (i in temp.indices) {
                if (temp[i] == "") {
                    continue
                }
                val matcher =
                    MentionEditText.TOPIC_URL.matcher("<span" + temp[i])
                while (matcher.find()) {
                    portvm.showTopList.add(
                        mDatabind.etComment.parseXMLWithPull(
                            matcher.group(
                                0
                            )
                        )
                    )
                }
            }
            // The image button is refused once rladapter holds one item. Every other button is
            // refused once the text already holds one topic, so a comment carries at most one
            // topic.
            if (bottomadapter.data[position].id == 5) {
                if (rladapter.getData().size == 1) {
                    ToastUtils.show("最多只能添加1张图片")
                    return
                }
            } else {
                if (portvm.showTopList.size == 1) {
                    ToastUtils.show("最多选择1项")
                    return
                }
            }
            when (bottomadapter.data[position].id) {
                0 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    SelectUserFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "su")
                }
                1 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    viewmodel.circleUserName.setValue(false)
                    SelectCombinationFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "sc")
                }
                2 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    viewmodel.circleUserName.setValue(false)
                    SelectFundFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "sf")
                }
                3 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    SelectToolFragment.newInstance(1, "web").show(supportFragmentManager, "st")
                }
                5 -> {
                    // The picker is also refused when the visible grid already holds an image,
                    // because selectMax is 1.
                    if (rlBottomadapter.getData().size > 0) {
                        ToastUtils.show("只能选择一张图片")
                        return
                    }
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    viewmodel.addImg(
                        1,
                        rlBottomadapter.data,
                        mDatabind.etComment,
                        this,
                        selectorStyle,
                        this
                    )
                }

            }
        }
    }


    override fun popitemDetailclick(v: View, position: Int, item: ArrayList<TextMenu>) {
        // Runs a post menu action by its TextMenu id, then dismisses popMore. A logged-out user is
        // sent to login and no action runs.
        if (CacheUtil.user != null) {
            when (item[position].id) {
                1 -> viewmodel.deltext(null, viewmodel.port!!.id.toString())
                2 -> {
                    // Posts with no original, no tool_criteria and no tool_link are edited in the
                    // native AddPortsNewActivity. All others open the web editor, with the type
                    // extra defaulting to 1.
                    if (viewmodel.port!!.original == null && viewmodel.port!!.tool_criteria == null && (viewmodel.port!!.tool_link == null || viewmodel.port!!.tool_link.isEmpty())) {
                        val intent = Intent(this, AddPortsNewActivity::class.java)
                        intent.putExtra("from", "add")
                        intent.putExtra("handle", "edit")
                        intent.putExtra("id", viewmodel.port!!.id.toString())
                        startActivityWithMusic(intent)
                    } else {
                        ActivityCollector.toWebActivity(
                            this,
                            WebUrlConfig.portsEdit(
                                "1",
                                viewmodel.port!!.id.toString(),
                                intent.getIntExtra("type", 1),
                                "100010005",
                                this
                            )
                        )
                    }
                }
                3 -> viewmodel.settop(null, viewmodel.port!!.id.toString())
                4 -> viewmodel.collect(null, viewmodel.port!!.id.toString())
                5 -> viewmodel.defriend(null, viewmodel.port!!.userInfo.id)
                6 -> viewmodel.report(null, viewmodel.port!!.id.toString())
                7 -> {
                    ToastUtils.show(if (SystemUtil.copyStr(this, viewmodel.codeShare)) "复制成功" else "复制失败")
                }
                8 -> {
                    // A non-zero state calls themeSetTop with an empty name at once. State 0 first
                    // asks for a name in a dialog and sends the trimmed text on submit.
                    if (item[position].state != 0) {
                        viewmodel.themeSetTop(
                            null, viewmodel.port!!.id.toString(),
                            viewmodel.port!!.theme_id.toString(), "", ""
                        )
                    } else {
                        val dialogView: View = LayoutInflater.from(this)
                            .inflate(R.layout.dialog_circle_top, null)
                        val name: EditText = dialogView.findViewById(R.id.et_name)
                        val dismiss: TextView = dialogView.findViewById(R.id.tv_dismiss)
                        val submit: TextView = dialogView.findViewById(R.id.tv_submit)
                        val alertDialog: AlertDialog =
                            CenterDialogBuilder(this).setView(dialogView).create()
                        alertDialog.show()
                        dismiss.setOnClickListener { alertDialog.dismiss() }
                        submit.setOnClickListener { v ->
                            viewmodel.themeSetTop(
                                null, viewmodel.port!!.id.toString(),
                                viewmodel.port!!.theme_id.toString(), name.text.trim().toString()
                                , ""
                            )
                            alertDialog.dismiss()
                        }
                    }
                }
                9 -> viewmodel.themeSetTag(
                    null,
                    viewmodel.port!!.id.toString(),
                    viewmodel.port!!.theme_id.toString()
                )
                10 -> viewmodel.ownerOnly(null, viewmodel.port!!.id.toString())
            }
            popMore.dismiss()
        } else {
            viewmodel.boundOrLogin.setValue(false)
            viewmodel.unLogin(applicationContext, this, this)
        }
    }



    override fun popshareclick(v: View, position: Int) {
        // Share targets by position: 0 poster pop, 1 and 2 WeChat link share with scene 0 or 1, 3
        // forward in the web page, 4 copy link. popMore is dismissed before any of them runs.
        val wechatImageUtils = WeChatShareUtils.instance
        popMore.dismiss()
        if (position == 0) {
            // A logged-out user gets nothing for the poster. Gated posts and users without a
            // mobile number are redirected before the pop is built.
            if (CacheUtil.getUser() == null) {
                return
            }
            if (viewmodel.port!!.gd_follow == 1) {
                viewmodel.createDialog(this@PortsDetailActivity)
                return
            }
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            popShareDetail =
                PopShareDetail(
                    this@PortsDetailActivity,
                    viewmodel.port!!,
                    if (adapter.data.size > 0) adapter.data[0] else null,
                    viewmodel.codeShare
                )
            popShareDetail.setOnPicListener(this)
            popShareDetail.showPopupWindow()
            return
        } else if (position == 1) {
            var title = ""
            // The title depends on article: 0 gives the author's nickname, 7 gives fund name plus
            // fund code, and anything else gives the first image_text name with HTML removed and
            // cut by sub40. Any exception, such as an empty image_text, falls back to a fixed
            // name.
            try {
                title = if (viewmodel.port!!.article == 0) {
                    "来自 " + viewmodel.port!!.userInfo.nick_name + " 的讨论"
                } else if (viewmodel.port!!.article == 7) {
                    viewmodel.port!!.userInfo.fund_name + viewmodel.port!!.userInfo.fund_code
                } else {
                    Base64Utils.delHTMLTag(viewmodel.port!!.image_text[0].name).sub40()
                }
            } catch (e: Exception) {
                title = "韭圈儿"
            }
            // For article 7, and for posts with an empty title, the description joins every
            // image_text name except clickable names that start with "#". Otherwise the title is
            // the description.
            var info = ""
            if (viewmodel.port!!.article == 7) {
                for (imageText in viewmodel.port!!.image_text) {
                    if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                        info = info + imageText.name + ""
                    }
                }
            } else {
                info = if (viewmodel.port!!.title == null || viewmodel.port!!.title.isEmpty()) {
                    for (imageText in viewmodel.port!!.image_text) {
                        if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                            info = info + imageText.name + ""
                        }
                    }
                    info
                } else {
                    viewmodel.port!!.title
                }
            }
            // getBitmapFromUrl returning false leads to a share with the bundled share_icon. There
            // the description is cut to 200 characters plus "...", so 250 characters become the
            // first 200 followed by "...". Otherwise the share happens in the loaded-bitmap
            // callback.
            if (!GlideUtils.getBitmapFromUrl(
                    this@PortsDetailActivity,
                    viewmodel.port!!.share_image,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(resource: Bitmap?) {
                            wechatImageUtils!!.shareUrl(
                                ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1",
                                info.trim(),
                                resource!!,
                                title,
                                0,
                                statemodel.previous_act
                            )
                        }
                    })
            ) {
                val webpageUrl =
                    ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!
                        .id + "&is_app_share_new=1"
                val content = if (info.trim().length > 200) {
                    info.trim().substring(0, 200) + "..."
                } else {
                    info.trim()
                }
                val bitmap = BitmapFactory.decodeResource(
                    resources, R.mipmap.share_icon, null
                )
                wechatImageUtils!!.shareUrl(
                    webpageUrl,
                    content,
                    bitmap,
                    title,
                    0,
                    statemodel.previous_act
                )
            }
            // The share is reported to statemodel right after the call, without waiting for the
            // bitmap callback.
            statemodel.shareTools()
            return
        } else if (position == 2) {
            // Same steps as position 1; only the scene argument passed to shareUrl is 1.
            var title = ""
            try {
                title = if (viewmodel.port!!.article == 0) {
                    "来自 " + viewmodel.port!!.userInfo.nick_name + " 的讨论"
                } else if (viewmodel.port!!.article == 7) {
                    viewmodel.port!!.userInfo.fund_name + viewmodel.port!!.userInfo.fund_code
                } else {
                    Base64Utils.delHTMLTag(viewmodel.port!!.image_text[0].name).sub40()
                }
            } catch (e: Exception) {
                title = "韭圈儿"
            }
            var info = ""
            if (viewmodel.port!!.article == 7) {
                for (imageText in viewmodel.port!!.image_text) {
                    if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                        info = info + imageText.name + ""
                    }
                }
            } else {
                info = if (viewmodel.port!!.title == null || viewmodel.port!!.title.isEmpty()) {
                    for (imageText in viewmodel.port!!.image_text) {
                        if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                            info = info + imageText.name + ""
                        }
                    }
                    info
                } else {
                    viewmodel.port!!.title
                }
            }
            if (!GlideUtils.getBitmapFromUrl(
                    this@PortsDetailActivity,
                    viewmodel.port!!.share_image,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(resource: Bitmap?) {
                            wechatImageUtils!!.shareUrl(
                                ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1",
                                info.trim(),
                                resource!!,
                                title,
                                1,
                                statemodel.previous_act
                            )
                        }
                    })
            ) {
                val webpageUrl =
                    ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!
                        .id + "&is_app_share_new=1"
                val content = if (info.trim().length > 200) {
                    info.trim().substring(0, 200) + "..."
                } else {
                    info.trim()
                }
                val bitmap = BitmapFactory.decodeResource(
                    resources, R.mipmap.share_icon, null
                )
                wechatImageUtils!!.shareUrl(
                    webpageUrl,
                    content,
                    bitmap,
                    title,
                    1,
                    statemodel.previous_act
                )
            }
            statemodel.shareTools()
            return
        } else if (position == 3) {
            //转发
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            if (viewmodel.port!!.theme_list != null && viewmodel.port!!.theme_list.size > 0) {
                ToastUtils.show("暂不可转发")
                return
            }
            // run returns putExtra's result, which is the same Intent, so intent holds the class
            // and the url.
            val intent = Intent().run {
                setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                putExtra(
                    "url",
                    WebUrlConfig.forward(
                        viewmodel.port!!.id.toString() + "",
                        1,
                        "100010005",
                        this@PortsDetailActivity
                    ),

                )
            }
            startActivityWithMusic(intent)
        } else if (position == 4) {
            //复制链接
            try {
                // The copied link carries urs and urpid like codeShare. If building it throws, the
                // stored codeShare is copied instead.
                ToastUtils.show(
                    if (SystemUtil.copyStr(
                            this@PortsDetailActivity,
                            ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1&urs=100010005&urpid=" + (if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else "")
                        )
                    ) "复制成功" else "复制失败"
                )
            } catch (e: Exception) {
                ToastUtils.show(
                    if (SystemUtil.copyStr(this@PortsDetailActivity, (viewmodel.codeShare)))
                        "复制成功" else "复制失败"
                )
            }
        }
    }

    // OSS图片上传成功回调
    override fun uploadSuccess(
        type: String,
        position: Int,
        id: String,
        url: String?,
    ) {
        // Uses the same lookup as the upload observer: the file name after the last slash keys
        // selectImgMap, and its comma-separated value fills the bean.
        val name = url!!.split("/").last()
        viewmodel.selectImgList.add(
            position, SubmitImgBean(
                url,
                viewmodel.selectImgMap[name]!!.split(",")[0],
                viewmodel.selectImgMap[name]!!.split(",")[1]
            )
        )

    }

    override fun uploadFailed(type: String, msg: String?) {
        println("上传失败：$msg")
        // Closes the loading dialog and tells the user the image upload failed.
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    override fun onItemClick(v: View?, position: Int) {
        // Marks in-app navigation and pauses the audio before opening the full-screen preview of
        // the chosen image. Deleting in the preview goes through MyExternalPreviewEventListener.
        toOther = true
        pausePlayer()
        //预览图片
        PictureSelector.create(this as Activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
            .startActivityPreview(position, true, rlBottomadapter.data)
    }

    /**
     * 打开相册并选择图片
     */
    override fun openPicture() {
        // The grid's add cell opens the same one-image picker as the image button.
        viewmodel.addImg(
            1,
            rlBottomadapter.data,
            mDatabind.etComment,
            this@PortsDetailActivity,
            selectorStyle,
            this@PortsDetailActivity
        )
    }




    override fun deletePic() {
        // The counterpart of onResult's growth: the editor area shrinks by 77 dp once an image is
        // removed.
        mDatabind.rcPic.visibility = if (rladapter.data.size == 0) View.GONE else View.VISIBLE
        val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
        cardRecViewLayoutParams.height -= AbScreenUtils.dp2px(this, 77f)
        mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // The area grows by 77 dp only when going from no image to one, so 70 dp becomes 147 dp.
        // An empty result while an image is shown resets the height to 70 dp, but only if the text
        // is empty too.
        if (result.isNotEmpty()) {
            if (rlBottomadapter.data.size == 0) {
                val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
                cardRecViewLayoutParams.height += AbScreenUtils.dp2px(this, 77f)
                mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
            }
        }else {
            if (rlBottomadapter.data.size > 0) {
                if (mDatabind.etComment.text.toString().isEmpty()) {
                    val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
                    cardRecViewLayoutParams.height = AbScreenUtils.dp2px(this, 70f)
                    mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
                }
            }
        }

        rlBottomadapter.setList(result)
        rlBottomadapter.notifyDataSetChanged()
        mDatabind.rcPic.visibility = if (rlBottomadapter.data.size > 0) View.VISIBLE else View.GONE
        // After 200 ms the editor scrolls to the bottom so the new thumbnail is in view.
        mDatabind.nsvContent.postDelayed({
            if (rlBottomadapter.data.size > 0) {
                mDatabind.nsvContent.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        },200)
    }

    override fun popitemclick(v: View, position: Int, item: ArrayList<TextMenu>, lss: Lss) {
        // Acts on the comment at viewmodel.position, which more() stored. Ids: 1 delete (rd 1), 12
        // copy, 6 report (rd 6), 13 edit in EditCommentActivity. The menu is dismissed at the end.
        when(item[position].id){
            1-> {
                viewmodel.rd = 1
                viewmodel.delcomment(adapter.data[viewmodel.position].id) }

            12-> {
                try {
                    // Copies comment_str followed by every fund tag, tool and group name wrapped
                    // in $. "hi" with fund tag "A" becomes "hi$A$". Any exception shows the
                    // failure toast.
                    val textContent = StringBuffer()
                    textContent.append((adapter.data[viewmodel.position].comment_str))
                    for (item in adapter.data[viewmodel.position].fund_tag) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    for (item in adapter.data[viewmodel.position].tool_info) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    for (item in adapter.data[viewmodel.position].group) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    SystemUtil.copyStr(this, textContent.toString())
                    ToastUtils.show("复制成功")
                }catch (e: Exception){
                    ToastUtils.show("复制失败")
                }
            }
            6-> {
                viewmodel.rd = 6
                viewmodel.commentReport(adapter.data[viewmodel.position].id)
            }
            13->{
                val intent = Intent(this, EditCommentActivity::class.java)
                intent.putExtra("id",lss.id.toString())
                startActivityWithMusic(intent)
            }
        }
        listMorePop.dismiss()
    }

    /**
     * Index 0 saves viewmodel.shareBt to the public Pictures/pelvero folder. Indexes 1 and 2
     * send it to WeChat with scene 0 or 1. The bitmap must already be set by picState(bitmap).
     */
    override fun picState(index: Int) {
        when (index) {
            0 -> {
                // 保存到系统相册目录
                val name = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero/")
                    .toString() + "/" + System.currentTimeMillis() + ".png"
                // The PNG is named with the current milliseconds and written only after storage
                // permission is granted. On denial a toast explains the need and the system
                // permission page opens.
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            val file = FileUtils.saveBitmap(viewmodel.shareBt, name, this@PortsDetailActivity)
                            if (file != null) {
                                statemodel.galleryAddPic(this@PortsDetailActivity, file)
                                ToastUtils.show("保存成功")
                            } else {
                                ToastUtils.show("保存失败")
                            }
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
            1 -> {
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            // The poster is written to the app cache as a PNG, then sent to WeChat
                            // with scene 0, and the share is reported.
                            val s = cacheDir.toString() + "/" + System.currentTimeMillis() + ".png"
                            ImageUtils.save(viewmodel.shareBt, s, Bitmap.CompressFormat.PNG)
                            wcu!!.sendImageToWeiXinOs11(this@PortsDetailActivity, File(s), 0)
                            statemodel.shareTools()
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
            2 -> {
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            // Same as index 1, but the image is sent with scene 1.
                            val s = cacheDir.toString() + "/" + System.currentTimeMillis() + ".png"
                            ImageUtils.save(viewmodel.shareBt, s, Bitmap.CompressFormat.PNG)
                            wcu!!.sendImageToWeiXinOs11(this@PortsDetailActivity, File(s), 1)
                            statemodel.shareTools()
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
        }
    }

    override fun picState(bitmap: Bitmap) {
        // Stores the rendered poster. picState(index) reads it afterwards for saving or sending.
        viewmodel.shareBt = bitmap
    }

    override fun getCode(v: View,phone:String) {
        // Requests an SMS code for the number typed in the login dialog.
        viewmodel.sendcode(null,phone)
    }

    override fun bound(v: View, phone:String, code:String) {
        loading.show()
        viewmodel.registeruser(null,phone,code)
    }

    override fun loginType(v: View, type:Int, phone:String, code:String) {
        loading.show()
        // Login modes: 0 phone plus SMS code, 1 binding a phone number, 2 account number plus
        // password, 3 phone or account number, chosen by Utils.isMobile. Each mode first reports
        // its own click event, and the loading dialog is shown before the request.
        when(type){
            0->{
                statemodel.click("190004_登录-手机号验证码登录按钮的点击",0)
                viewmodel.registeruser(null,phone,code)}
            1->{
                statemodel.click("190007_登录-绑定手机号的绑定按钮",0)
                viewmodel.bindphone(null, "", phone,code)
            }
            3->{
                if(Utils.isMobile(phone)){
                    statemodel.click("190005_登录-手机号密码登录按钮的点击",0)
                    viewmodel.registerWithPhoneUser(phone,code)
                }
                else{
                    statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                    viewmodel.registerWithNumberUser(phone,code)
            }}
            2->{
                statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                viewmodel.registerWithNumberUser(phone,code)
            }
        }

    }

    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            // The WeChat authorization code is sent to registerwx. A failure is only printed.
            override fun onSuccess(code: String?) {
                // 登录成功，code为微信返回的授权码
                viewmodel.registerwx(null,code!!)
            }
            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // followType false marks a follow from the user list, so its result can update
        // followAdapter at followIndex. ProxyClick.follow() sets true for the author in the
        // header.
        if (view.id == pelvero.app.chen.R.id.tv_follow) {
            viewmodel.followType = false
            viewmodel.followIndex = position
            viewmodel.followUser(null,followAdapter.data[position].id)
        }

    }

    override fun phoneAgain(v: View, wb :WxBoundBean) {

        // Hands the bind result to the second pop before showing it, so it shows the matching
        // data.
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()

    }

    override fun phoneLogin(v: View, wb :WxBoundBean) {
        // Switches to phone login for the number taken from the bind result. boundOrLogin is true,
        // the number is shared through statemodel.poj, and the first bind pop is closed.
        viewmodel.hasNum = 2
        viewmodel.mobile = wb.mobile
        statemodel.poj.value = viewmodel.mobile
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager,"main")
        phonebindfirstpop!!.dismiss()

    }

    override fun phoneSubmit(v: View, uid:String) {
        viewmodel.changePhone(null,uid)
    }

    override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        // 获取元素的全局矩形区域
        val globalRect = mDatabind.llExpand.getGlobalVisibleRect(viewmodel.mRect)
        viewmodel.titleState.value = globalRect

    }

    override fun addVip() {
        // Closes the membership pop and orders membership for the post's theme. Any exception,
        // such as a missing port, is ignored.
        try {
            loading.show()
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.port!!.theme_id)
        } catch (exception: Exception) {

        }
    }

    override fun dismissVip() {
        // Declining membership also leaves this screen.
        try {
            vipPop.dismiss()
            finish()

        } catch (exception: Exception) {

        }
    }





    override fun onCancel() {
    }


    override fun playState(play: Boolean, state: Int) {
        // Writes 1 while the player plays and 3 otherwise, holds audio focus only while playing,
        // and starts the notification only when playback starts after onStop without in-app
        // navigation. When the track ends, the service stops and the player rewinds to 0 and
        // pauses.
        statemodel.audioPlaying.value = if (player!!.isPlaying) 1 else 3
        if (player!!.isPlaying) {
            audioManager!!.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        } else {
            audioManager!!.abandonAudioFocus(this)
        }
        if ((play) && inHome&&!toOther) {
            startNotificationService()
        }
        if (state == Player.STATE_ENDED) {
            inHome = false
            stopService(Intent(this, NotificationService::class.java))
            player!!.seekTo(0)
            player!!.pause()
        }
    }


    private fun startNotificationService() {
        // Passes the first attachment's title, header and nickname and the player state to the
        // service. The position is sent 500 ms ahead of the current one. Any exception, such as a
        // missing player, is ignored.
        try {
            val serviceIntent = Intent(this, NotificationService::class.java)
            serviceIntent.putExtra("musicTitle", viewmodel.port!!.audio_info[0].enclosure_name)
            serviceIntent.putExtra("header", viewmodel.port!!.audio_info[0].header_image)
            serviceIntent.putExtra("userName", viewmodel.port!!.audio_info[0].nick_name)
            serviceIntent.putExtra("isPlaying", player!!.playWhenReady)
            serviceIntent.putExtra("position", player!!.currentPosition + 500)
            serviceIntent.putExtra("duration", player!!.duration)
            startService(serviceIntent)
        } catch (e: Exception) {
        }
    }


    override fun onAudioFocusChange(focusChange: Int) {
        // The player view sees every focus change. GAIN resumes through the view, LOSS pauses the
        // player directly, and LOSS_TRANSIENT pauses through the view. Other values, such as
        // ducking, only reach the view.
        curMusicView?.onAudioFocusChange(focusChange)
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                mDatabind.player.dispatchPlay(player!!)
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                try {
                    player!!.pause()

                } catch (e: Exception) {
                }

            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                //不能获取焦点 暂停
                mDatabind.player.dispatchPause(player!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // With inHome true, playState may start the background notification while the screen is
        // hidden.
        inHome=true
    }


    fun startActivityWithMusic(intent: Intent) {
        // Every in-app navigation from this screen goes through here: it marks toOther, pauses any
        // playing audio and stops its notification, then starts the target.
        toOther = true
        pausePlayer()
        startActivity(intent)
    }

    fun pausePlayer() {
        // Does nothing when no player exists. When it pauses playing audio, it also resets toOther
        // to false and stops the notification service.
        player ?: return
        if (player!!.isPlaying) {
            toOther = false
            player!!.pause()
            stopService(Intent(this, NotificationService::class.java))
        }
    }



    /**
     * Click target bound to the layout through mDatabind.click in initView. Its methods run from
     * layout click bindings and use the outer activity's state.
     */
    inner class ProxyClick {
        fun back() {
            // When this page is the only one in the task, finish() opens MainActivity so finishing
            // does not leave the app.
            finish()
        }

        fun followDismiss() {
            mDatabind.clFollow.visibility = View.GONE
        }


        fun more() {
            // position -1 marks a post-level menu rather than a comment row. otherDismiss(true)
            // here versus false in share() distinguishes the two ways popMore is opened.
            try {
                if (CacheUtil.user == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
                } else {
                    viewmodel.position = -1
                    popMore = PopPortDetails(this@PortsDetailActivity, viewmodel.port!!.text_menu, viewmodel.codeShare)
                    popMore.otherDismiss(true)
                    popMore.setOnItemClickListener(this@PortsDetailActivity)
                    popMore.showPopupWindow()
                }
            } catch (e: Exception) {
            }
        }

        fun userDetail() {
            try {
                val intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra(
                    "url",
                    WebUrlConfig.userData(
                        viewmodel.port!!.userInfo.id,
                        "100010005", this@PortsDetailActivity
                    )
                )
                startActivityWithMusic(intent)
            } catch (e: Exception) {
            }
        }
        fun follow(){
            // Logged-out users go to login, users without a mobile number to binding. Otherwise
            // the post author is followed with followType true.
            if (CacheUtil.user == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
            }else if (CacheUtil.user!!.mobile == null || CacheUtil.user!!.mobile!!.isEmpty()) {
                viewmodel.boundOrLogin.value = true
                viewmodel.unBind(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
            } else {
                viewmodel.followType=true
                viewmodel.followUser(
                    null,viewmodel.port!!.userInfo.id
                )
            }
        }

        fun content() {
            // Opens another instance of this screen for the original post that this post forwards.
            val intent = Intent(this@PortsDetailActivity, PortsDetailActivity::class.java)
            intent.putExtra("id", viewmodel.port!!.original_id.toString())
            startActivityWithMusic(intent)
        }

        fun dismiss() {
            ImmersionBar.with(this@PortsDetailActivity).statusBarColor(R.color.white).statusBarAlpha(0f)
                .init()
            KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortsDetailActivity)
            mDatabind.clAll.visibility = View.GONE
            // The draft is stored as pieces: text before the first "<span", one parsed label per
            // topic match, then text after the last "</span>".
            val list=ArrayList<Any>()
            if (mDatabind.etComment.formatCharSequence.toString().contains("<span")){
                list.add(mDatabind.etComment.formatCharSequence.toString().split("<span")[0])
                val topicMatcher = MentionEditText.TOPIC_URL.matcher(mDatabind.etComment.formatCharSequence.toString())
                while (topicMatcher.find()) {
                    list.add(mDatabind.etComment.parseXMLWithPull(topicMatcher.group(0)))
                }
                list.add(mDatabind.etComment.formatCharSequence.toString().split("</span>").last())
            }else{
                list.add(mDatabind.etComment.text.toString())
            }
            statemodel.commentMap[viewmodel.commentId] = list
            // The bottom hint shows the saved draft with labels flattened to their text. A draft
            // "hi" plus label "A" shows as hiA, and an empty draft restores the default hint.
            if (statemodel.commentMap[viewmodel.port!!.id.toString()] != null && statemodel.commentMap[viewmodel.port!!.id.toString()]!!.any { t -> t.toString().length > 0 }) {
                val buffer = StringBuffer()
                statemodel.commentMap[viewmodel.port!!.id.toString()]!!.forEach {
                    if (it is String){
                        buffer.append(it)
                    }else{
                        buffer.append((it as Label).tagLable.toString())
                    }
                }
                mDatabind.tvMsg.setHint(buffer.toString())
            } else {
                mDatabind.tvMsg.setHint("写下你的评论...")
            }
        }



    // Click handlers for the post detail screen

        fun submit() {
            // Logs the send, then requires login and a bound mobile number. isFastClick filters
            // double taps.
            statemodel.click("7303_社区-发言-发送", 0)
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            val mUser = CacheUtil.getUser()
            if (mUser?.mobile != null && mUser.mobile!!.isNotEmpty()) {
                if (!Utils.isFastClick()) {
                    try {
                        mDatabind.etComment.text?.let {
                            // Text that consists only of mention tags counts as empty
                            if (it.toString().trim().replace("$", "") == mDatabind.etComment.parseXMLWithPull(
                                    mDatabind.etComment.formatCharSequence.toString()
                                ).tagLable
                                    .toString().trim()
                            ) {
                                ToastUtils.show("您还没有填写内容")
                                return
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // The send starts with getVoucher, and its result goes to
                    // CommentVoucherObserver. The submit button is disabled and greyed here, and
                    // nothing in this method enables it again.
                    loading.show()
                    mDatabind.tvSubmit.setEnabled(false)
                    mDatabind.tvSubmit.setClickable(false)
                    mDatabind.tvSubmit.setTextColor(resources.getColor(R.color.gray_99))
                    viewmodel.getVoucher()
                }
                return
            }
            viewmodel.boundOrLogin.value = true
            viewmodel.unBind(applicationContext,
                this@PortsDetailActivity,
                this@PortsDetailActivity
            )
        }

        fun check() {
            // Toggles the forward checkbox when its surrounding layout is tapped.
            mDatabind.cbForward.isChecked = !mDatabind.cbForward.isChecked
        }

        fun selectType(view: View) {
            // The pop is set to the current order before it is shown, so it opens with that entry
            // selected.
            selectPop.setType(viewmodel.type)
            selectPop.showPopupWindow(view)
        }

        fun comment() {
            // Opens the editor for a comment on the post itself. parent_id is empty and com is 1,
            // versus 2 for a reply in msg(). It uses the same gate, binding check and draft
            // restore as msg().
            statemodel.click("7321_社区-图文详情-评论", 0)
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            } else {
                if (viewmodel.port!!.gd_follow == 1) {
                    viewmodel.createDialog(this@PortsDetailActivity)
                    return
                }
                viewmodel.commentType = true
                if (CacheUtil.getUser()?.mobile != null && CacheUtil.getUser()?.mobile!!.isNotEmpty()) {
                    if (viewmodel.port == null)
                        return
                    viewmodel.parent_id = ""
                    viewmodel.commend_uid = viewmodel.port!!.uid.toString()
                    viewmodel.original_id = viewmodel.port!!.original_id.toString()
                    viewmodel.relay_id = viewmodel.port!!.relay_id.toString()
                    viewmodel.com = 1
                    viewmodel.note = "回复@楼主："
                    viewmodel.commentId = viewmodel.port!!.id.toString()
                    mDatabind.etComment.hint = viewmodel.note
                    ImmersionBar.with(this@PortsDetailActivity).statusBarColor(R.color.white)
                        .statusBarAlpha(0.7f).init()
                    mDatabind.clAll.visibility = View.VISIBLE
                    mDatabind.etComment.isFocusable = true
                    mDatabind.etComment.isFocusableInTouchMode = true
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this@PortsDetailActivity)
                    // Restore the draft comment saved for this post
                    statemodel.commentMap?.let {map ->
                        if (map[viewmodel.commentId] != null) {
                            mDatabind.etComment.setText("")
                            val listMention =
                                map[viewmodel.commentId] as ArrayList<Any?>
                            listMention.iterator().forEach {
                                if (it is String) {
                                    mDatabind.etComment.append(it)
                                } else {
                                    viewmodel.setTopic(1,(it as Label).tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
                                }
                            }
                        }
                    }
                    return
                }
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            }
        }

        fun share() {
            // Logged-in users get the post menu with otherDismiss(false). Any exception is
            // ignored.
            try {
                if (CacheUtil.getUser() == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                    return
                }
                popMore = PopPortDetails(this@PortsDetailActivity,viewmodel.port!!.text_menu,viewmodel.codeShare)
                popMore.otherDismiss(false)
                popMore.setOnItemClickListener(this@PortsDetailActivity)
                popMore.showPopupWindow()
            } catch (e: Exception) {

            }
        }

        fun like() {
            try {
                if (CacheUtil.getUser() == null) {
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                    return
                }
                if (CacheUtil.getUser()?.mobile != null && CacheUtil.getUser()?.mobile!!.isNotEmpty()) {
                    // The like is applied on screen before the server answers. An empty likeNum
                    // means zero: liking "" gives "1", liking "5" gives "6", and unliking "1"
                    // gives "" again.
                    if (viewmodel.port!!.is_zan == 1) {
                        mDatabind.ivLike.setImageResource(R.mipmap.icon_port_like)
                        mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.gray_99))
                        viewmodel.likeNum.value!!.let {
                            if (it.isNotEmpty() && it.toInt() > 0) {
                                viewmodel.likeNum.value = if (it.toInt() - 1 == 0) "" else
                                (it.toInt() - 1).toString()
                            }
                        }
                        viewmodel.port!!.is_zan = 0
                    } else {
                        mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.red_25))
                        mDatabind.ivLike.setImageResource(R.mipmap.inlike)
                        viewmodel.likeNum.value = if (viewmodel.likeNum.value == "") "1" else
                            (viewmodel.likeNum.value!!.toInt() + 1).toString()
                        viewmodel.port!!.is_zan = 1
                    }
                    viewmodel.addlike(null,intent.getStringExtra("id")!!)
                    return
                }
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            } catch (e: Exception) {
            }
        }

        fun goCircle() {
            // Opens the theme's page in the web container.
            ActivityCollector.toWebActivity(
                this@PortsDetailActivity,
                WebUrlConfig.jumpCircle(viewmodel.port!!.theme_info!!.link,"100010005",this@PortsDetailActivity)
            )
        }

        fun circle() {
            // The button text decides the action. "+ 加入" joins the theme, after login if needed.
            // Any other text opens the theme page.
            if (mDatabind.tvGoCircle.text == "+ 加入") {
                if (CacheUtil.getUser() == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                } else {
                    viewmodel.follow(viewmodel.port!!.theme_info!!.theme_id)
                }
            } else {
                val intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra("url", WebUrlConfig.jumpCircle(viewmodel.port!!.theme_info!!.link,"100010005",this@PortsDetailActivity))
                startActivityWithMusic(intent)
            }
        }

        fun video(){
            // Only the post's first video is opened.
            var intent = Intent(this@PortsDetailActivity, VideoActivity::class.java)
            intent.putExtra("v_id",viewmodel.port!!.video[0].id)
            intent.putExtra("type",viewmodel.port!!.video[0].type_params)
            startActivityWithMusic(intent)
        }
        //帖子详情
        fun detail(){
            //显示详情

            viewmodel.clickType=false
            // Toggles between the post and its comments. When expanded, it collapses the appbar
            // and shows the comment icon state. Otherwise it expands the appbar and shows the post
            // icon state. The list scrolls back to its top either way.
            if(viewmodel.isExpanded){
                mDatabind.rlList.scrollToPosition(0)
                mDatabind.tvMsgNum.visibility=View.GONE
                mDatabind.llMsg.setImageResource(R.mipmap.icon_ports_bottom)
                viewmodel.haveMsg=false
                viewmodel.titleState.value=false
                mDatabind.appbar.setExpanded(false)

            }else{
                mDatabind.rlList.scrollToPosition(0)
                mDatabind.tvMsgNum.visibility=View.VISIBLE
                mDatabind.llMsg.setImageResource(R.mipmap.icon_content_msg)
                viewmodel.haveMsg=true
                viewmodel.titleState.value=true
                mDatabind.appbar.setExpanded(true)
            }


        }
        fun all(){
        }
        fun subscribe(){
            // Logged-out users go to login first. The subscription page is opened for the post's
            // gd_id.
            if (CacheUtil.getUser()==null){
                viewmodel.boundOrLogin.value=false
                viewmodel.unLogin(applicationContext,this@PortsDetailActivity,this@PortsDetailActivity)
                return
            }
            try {
                var intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra("url", WebUrlConfig.subscribeSong(viewmodel.port!!.gd_id,"100010005",this@PortsDetailActivity))
                startActivityWithMusic(intent)
            } catch (e: Exception) {

            }
        }

        fun goAuth(){
            try {
                // Only authors with is_kbg above 0 lead to the verification page.
                if (viewmodel.port!!.userInfo.is_kbg>0){
                    ActivityCollector.toWebActivity(this@PortsDetailActivity,WebUrlConfig.goAuth("100010005",this@PortsDetailActivity))
                }
            } catch (e: Exception) {

            }
        }
        fun newDismiss(){
            // Closing the newcomer guide hides clNew and reports it, so the newSlide animations
            // have no visible effect afterwards.
            statemodel.click("101008_帖子详情-新人引导关闭", 0)
            statemodel.closeTaskIcon()
            mDatabind.clNew.visibility=View.GONE
        }
        fun newGo(){
            statemodel.click("101004_帖子详情-新人引导点击", 0)
            // The guide opens statemodel.url_new through festivalUrl, but only for logged-in
            // users.
            if (CacheUtil.getUser()==null){
                viewmodel.boundOrLogin.value=false
                viewmodel.unLogin(applicationContext,this@PortsDetailActivity,this@PortsDetailActivity)
                return
            }
            ActivityCollector.toWebActivity(this@PortsDetailActivity, WebUrlConfig.festivalUrl(statemodel.url_new,"100010005",this@PortsDetailActivity))
        }
    }

    @SuppressLint("JavascriptInterface")
    inner class AllJavaScriptInterface {
        @JavascriptInterface
        fun showToast(req_data: String) {
        }
        @JavascriptInterface
        fun openImage(img: String,pos: Int) {
            println(img)
        }

        @JavascriptInterface
        fun resize(height: Float) {
            // height comes in CSS pixels and is multiplied by density. 500 at density 3 gives a
            // 1500-pixel WebView that is as wide as the screen.
            val scale = resources.displayMetrics.density
            println(scale)
            runOnUiThread {
                mDatabind.webContent.layoutParams = RelativeLayout.LayoutParams(
                    resources.displayMetrics.widthPixels, (height * resources.displayMetrics.density).toInt()
                )
            }
        }
    }

    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        /**
         * Removes the deleted image from the grid and adjusts the editor height through deletePic.
         */
        override fun onPreviewDelete(position: Int) {
            rlBottomadapter.remove(position)
            rlBottomadapter.notifyItemRemoved(position)
            if (rlBottomadapter.data.size == rlBottomadapter.selectMax - 1) rlBottomadapter.notifyItemInserted(rlBottomadapter.data.size) // the grid was full: the add cell comes back
            deletePic()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            // Returning false leaves long-press download handling to the preview library.
            return false
        }

    }





}
