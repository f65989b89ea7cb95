package pelvero.app.chen.ui.page.portsdetail

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.MusicCustomPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(),
    NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener,
    OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener,
    SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>,
    GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener, PopShareDetail.onBitmapListener,
    PopCommentShareDetail.onBitmapListener,
    LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener,
    PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener, AudioManager.OnAudioFocusChangeListener {

    private var player: ExoPlayer? = null
    private var audioManager: AudioManager? = null
    private var oldScrollY = 0
    override fun initView(savedInstanceState: Bundle?) {
        val statusBarLight = ImmersionBar.with(this, false)
        statusBarLight.statusBarColor(R.color.white)
        statusBarLight.autoDarkModeEnable(true)
        statusBarLight.navigationBarColor(R.color.white)
        statusBarLight.init()
        loading = LoadingDialog(this)
        mDatabind.click = ProxyClick()
        mDatabind.data = viewmodel
        viewmodel.isLoading.value = true
        viewmodel.initHeader(this, mDatabind.webContent)
        viewmodel.selectType.value = "最热"  //默认最热
        selectPop = SelectContentTypePop(this, viewmodel.type)
        selectPop.setOnPortsTypeListener(this)
        viewmodel.titleState.value = true
        if (intent.getStringExtra("push_notice_id") != null) {   //代表是通过推送跳转过来的
            statemodel.click("0001_App推送消息", intent.getStringExtra("push_notice_id")!!)
        }
        try {
            viewmodel.id = intent.getStringExtra("id").toString()
            viewmodel.goMsg = intent.getBooleanExtra("msg", false)
            viewmodel.arId = if (intent.getStringExtra("arId") != null) {
                intent.getStringExtra("arId")!!
            } else {
                ""
            }
            mDatabind.refresh.setOnRefreshLoadMoreListener(this)
            mDatabind.webContent.addJavascriptInterface(AllJavaScriptInterface(), "java")
            mDatabind.webContent.addJavascriptInterface(AllJavaScriptInterface(), viewmodel.method)
            mDatabind.webContent.webViewClient = object : WebViewClient() {
                //设置新tab打开app的方式实现
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    var url = view?.url!!

                    view?.loadUrl("")

                    return url.startsWith("newtab:")
                }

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
            lp = LinearLayoutManager(this)
            mDatabind.rlList.init(lp, adapter)

            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mDatabind.rvFollow.init(linearLayoutManager, followAdapter)
            mDatabind.rvFileName.init(LinearLayoutManager(this), pdfAdapter, false)
            pdfAdapter.setOnItemClickListener(this)
            adapter.setOnItemClickListener(this)
            followAdapter.setOnItemClickListener(this)
            followAdapter.setOnItemChildClickListener(this)
            adapter.setOnPortListener(this)
            //绑定手机号的弹框
            phonebindfirstpop = PopBoundPhoneFirst(this)
            phonebindfirstpop!!.setOnWxClickListener(this)

            phonebindSecondpop = PopBoundPhoneSecond(this)
            phonebindSecondpop!!.setOnPhoneSecondClickListener(this)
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
                false
            })
            //滚动时根据llExpand是否可见更新标题栏状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                mDatabind.crl.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    viewmodel.titleState.value =
                        viewmodel.checkIfVisable(this, mDatabind.llExpand)
                })
            }
            mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                viewmodel.titleState.value = viewmodel.checkIfVisable(this, mDatabind.llExpand)
                oldScrollY = verticalOffset
                GlobalScope.launch {
                    delay(50)
                    scrollUpdate(verticalOffset)
                }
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
                statemodel.jsonContent.value = ""
                //如果有音频文件，就展示播放模块
                createPlayer()
            } else {
                viewmodel.getDetail(viewmodel.id!!)
            }
        } catch (e: Exception) {
            ToastUtils.show("消息id获取失败，请退出重新操作")
        }
    }

    fun createPlayer() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (viewmodel.port != null && viewmodel.port!!.audio_info != null && viewmodel.port!!.audio_info.size > 0) {
            viewmodel.isMusic.value = true
            if (player == null) {
                player = ExoPlayer.Builder(this)
                    .build()
                mDatabind.player.player = player
            }
            mDatabind.player.setOnPlayerControlViewListener(this)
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

}
