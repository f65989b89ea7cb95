package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.receiver.MusicPlaybackReceiver
import pelvero.app.chen.service.NotificationService
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SolveEditTextScrollClash
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.MusicCustomPlayer
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(),
    NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener,
    OnItemClickListener, OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener,
    PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener,
    PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>,
    GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener,
    PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener,
    LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener,
    PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener,
    PopVip.onVipListener, MusicCustomPlayer.OnPlayerControlViewListener,
    AudioManager.OnAudioFocusChangeListener {

    private var audioManager: AudioManager? = null


    private var loginPop: LoginFragment? = null
    private var player: ExoPlayer? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail reloads whenever request code 10086 returns, whatever resultCode is.
        if (requestCode == 10086) {
            viewmodel.getDetail(viewmodel.id )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // All teardown steps share one try. If any step throws, for example when viewmodel.play is
        // null, every later step is skipped without notice.
        try {
            audioManager?.abandonAudioFocus(this)
            player?.stop()
            player?.release()
            player = null
            MusicPlaybackReceiver.playState.removeObserver(viewmodel.play!!)
            stopService(Intent(this, NotificationService::class.java))
            // The WebView is stopped, its JavaScript and chrome client are cleared, and its
            // children are removed before destroy(). destroy() comes last because the view must
            // not be used after it.
            mDatabind.webContent.stopLoading()
            mDatabind.webContent.settings.javaScriptEnabled = false
            mDatabind.webContent.webChromeClient = null
            mDatabind.webContent.removeAllViews()
            mDatabind.webContent.destroy()
        } catch (_: Exception) {

        }
    }

    /**
     * Every paging counter goes back to 1 before the first-page requests run with an empty query.
     * getFund is called twice, with kind 1 and kind 2, each filling its own result holder.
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
        // The comment box accepts only one picture.
        rlBottomadapter.selectMax = 1
        mDatabind.rcPic.layoutManager =
            FullyGridLayoutManager(this, 1, 1, false)
        mDatabind.rcPic.adapter = rlBottomadapter
        mDatabind.etComment.setOnTouchListener(SolveEditTextScrollClash(mDatabind.etComment))
        val layoutParams = mDatabind.nsvContent.layoutParams
        // The comment area is held to a fixed height of 70dp.
        layoutParams.height = AbScreenUtils.dp2px(this, 70F)
        mDatabind.nsvContent.layoutParams = layoutParams
        mDatabind.rlBottom
            .init(StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL), bottomadapter)
        // The buttons are added only when the list is empty, so repeated calls do not duplicate
        // them. Their order sets their order in the five-column grid.
        if (statemodel.addWebButton.size == 0) {
            statemodel.addWebButton.add(TextTags(5, "图片", ""))
            statemodel.addWebButton.add(TextTags(2, "基金", ""))
            statemodel.addWebButton.add(TextTags(0, "经理", ""))
            statemodel.addWebButton.add(TextTags(1, "组合", ""))
            statemodel.addWebButton.add(TextTags(3, "工具", ""))
        }
        bottomadapter.setList(statemodel.addWebButton)
        bottomadapter.setOnItemClickListener(this)
        mDatabind.etComment.addTextChangedListenerDsl {
            afterTextChanged(block = CommentInitAfterTextChanged(this@PortsDetailActivity))
        }
        rlBottomadapter.setOnItemClickListener(this)
        mDatabind.etComment.isFocusableInTouchMode = true
        mDatabind.etComment.requestFocus()
    }




    /**
     * The "id" extra is required here and in onLoadMore; without it the !! throws.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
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
        // The page number rises before the request, so the request asks for the next page.
        viewmodel.page += 1
        viewmodel.getPorts(intent.getStringExtra("id")!!)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_DOWN of Back is consumed and routed to ProxyClick().back(). Other
        // actions fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) if (event!!.action == KeyEvent.ACTION_DOWN) {
            ProxyClick().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Any status other than 1000 from the one-key authorization page falls back to the manual
     * LoginFragment.
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        if (code != 1000) {
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, from = 0)
            loginPop!!.show(supportFragmentManager, "number")
            loginPop!!.setOnLoginClickListener(this)
        }
    }

    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000) {
            loading.show()
            statemodel.click("190008_登录-一键登录的登录按钮",0)
            // The result is parsed as a JSON object and its "token" field is used. A missing field
            // gives the string "null".
            val resultJson = Gson().fromJson(result, Map::class.java)
            viewmodel.oneKeyLogin(null,resultJson["token"].toString() )
        }
    }



    override fun onAddPicClick() {
        viewmodel.addImg(1,rlBottomadapter.data,mDatabind.etComment as EditText,this,selectorStyle,this)
    }

    override fun type(b: Boolean) {
        viewmodel.clickType = true
        viewmodel.type = b
        // true selects the "最热" sort and false selects "最新". The label and the list both refresh.
        viewmodel.selectType.value = if (b) "最热" else "最新"
        viewmodel.tv.text = viewmodel.selectType.value!!
        viewmodel.getPorts(intent.getStringExtra("id")!!)
    }

    override fun downLoad(activity: Activity, v: View, url: String) {
        viewmodel.downFile(statemodel,activity, url,v)
    }

    override fun link(v: View, url: String, type: String) {
        val content = AllJumpBean()
        content.url = url
        // An empty type defaults to 1. A non-numeric string throws NumberFormatException.
        content.setType(if (type.isEmpty()) 1 else Integer.parseInt(type))
        val page = AllJumpBean.Page()
        content.setPage(page)
        statemodel.typeJump(content,this,"100010005")
    }

    override fun img(v: View, url: String) {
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
                    // The list holds one image, so position here is always 0.
                    viewmodel.downFile(statemodel,activity!!,imageList[position].originUrl, view!!)
                    return true
                }
            })
            .start()
    }

    override fun userDetail(view: View, id: String) {
        val intent = Intent()
        intent.setClass(this, WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(id,"100010005",this))
        startActivityWithMusic(intent)
    }

    override fun contentDetail(view: View, id: String) {
        // When gd_follow is 1, a dialog shows instead of the detail list. share() follows the same
        // rule.
        if(viewmodel.port!!.gd_follow == 1){
            viewmodel.createDialog(this)
        }else{
            val intent = Intent(this, PortDetailListActivity::class.java)
            intent.putExtra("text_id", viewmodel.id)
            intent.putExtra("parent_id", id)
            // A missing user id does not stop the navigation; the extra is simply left out.
            try {
                intent.putExtra("user_id", viewmodel.port!!.userInfo.id)
            }catch (_:Exception){}
            startActivityWithMusic(intent)
        }
    }

    override fun more(view: View, item: Lss, position: Int) {
        if (CacheUtil.user == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this,this)
        } else {
            // The menu action later uses this index, shifted down by one like the like handler's
            // index.
            viewmodel.position = position - 1
            var data = ArrayList<TextMenu>()
            // The item owner gets delete and edit. Everyone else gets report, and "复制文字" is
            // offered to all.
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

    override fun share(view: View, item: Lss, position: Int) {
        if(viewmodel.port!!.gd_follow == 1){
            viewmodel.createDialog(this)
        }else{
            popCommentShareDetail = PopCommentShareDetail(this, viewmodel.port!!,item,viewmodel.codeShare )
            popCommentShareDetail.setOnPicListener(this)
            popCommentShareDetail.showPopupWindow()
        }
    }

    override fun like(view: View, item: Lss, position: Int) {
        if (CacheUtil.user == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext,this,this)
        }else{
            // An index outside adapter.data or an item that is not an Lss throws inside
            // addCommentLike's argument. The catch then drops the whole tap, so no request goes
            // out and no count changes.
            try {
                // The listener's position is one past the matching index in adapter.data, so
                // position 3 maps to adapter.data[2]. The request and the local count change use
                // that same index.
                viewmodel.position = position-1
                VibrateHelp.vSimple(this,100)
                viewmodel.addCommentLike(( adapter.data[viewmodel.position] as Lss).id.toString())
                // The count and flag change locally, right after the request is sent and without
                // waiting for a reply. For example, zan_number 5 with is_zan 1 becomes 4 with flag
                // 0, and a second tap brings it back to 5 and 1.
                if (item.is_zan() == 1) {
                    (adapter.data[viewmodel.position] as Lss).zan_number--
                    (adapter.data[viewmodel.position] as Lss).set_zan(0)
                } else {
                    (adapter.data[viewmodel.position] as Lss).zan_number++
                    (adapter.data[viewmodel.position] as Lss).set_zan(1)
                }
                adapter.notifyDataSetChanged()
            }catch (_:Exception){}

        }
    }

}
