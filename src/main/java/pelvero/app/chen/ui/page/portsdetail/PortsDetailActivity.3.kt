package pelvero.app.chen.ui.page.portsdetail

import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.SubmitImgBean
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
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.weights.MusicCustomPlayer
import me.hgj.jetpackmvvm.ext.parseState

@Suppress("IMPLICIT_CAST_TO_ANY")
class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(),NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener, OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener ,OnItemChildClickListener, PopShareDetail.onBitmapListener,PopCommentShareDetail.onBitmapListener,LoginFragment.onLoginClickListener,OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener,PopBoundPhoneSecond.phoneClickListener,PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener,AudioManager.OnAudioFocusChangeListener {

    var loginPop: LoginFragment? = null

    private var player:ExoPlayer?=null
    private var inHome = false
    override fun onResume() {
        super.onResume()
        statemodel.getTaskIcon_2()
        inHome = false
        viewmodel.pageTime=System.currentTimeMillis()
        try {
            // id.toInt() throws on a non-numeric id. The try keeps that from failing onResume, and
            // the page-view report is simply skipped.
            statemodel.page("100010005_社区-财言详情",viewmodel.id.toInt())

        }catch (e:Exception){}
        // When the page comes to the foreground, notification 1 is cancelled and
        // NotificationService is stopped.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1)
        stopService(Intent(this, NotificationService::class.java))
    }

    override fun onPause() {
        super.onPause()
        // Time on page is measured from the pageTime stamp set in onResume. For example, 12000 ms
        // means twelve seconds on the page.
        statemodel.pageTime("100010005_社区-财言详情",System.currentTimeMillis()-viewmodel.pageTime)
    }
    var toOther=false
    override fun onRestart() {
        super.onRestart()
        toOther=false
    }
    override fun finish() {
        super.finish()
        // When this activity is the task root, finishing it would leave the task empty, so
        // MainActivity is started in its place.
        if (isTaskRoot) { startActivity(Intent(this, MainActivity::class.java)) }
    }

    override fun createObserver() {
        statemodel.taskIcon.observe(this){ resultState ->
            parseState(
                resultState,
                taskIconHandler(this)
            )
        }
        statemodel.newSlide.observe(this) {
            try {
                if (it) {
                    if (!statemodel.isAnimating) {
                        statemodel.isAnimating = true
                        // Slides clNew right until only 40 px stay on screen. On a 1080 px wide
                        // screen, x goes to 1040. The isAnimating flag stops repeated true values
                        // from restarting the slide.
                        val animate = ObjectAnimator.ofFloat(
                            mDatabind.clNew, "x",
                            mDatabind.clNew.x,
                            (AbScreenUtils.getScreenWidth(this, false)-40).toFloat()
                        )
                        animate.duration = 300
                        animate.start()
                    }
                } else {
                    // Slides clNew back from width-40 to width minus its own width, so it sits
                    // flush with the right edge. Clearing isAnimating lets the next true value
                    // slide it out again.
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
        statemodel.audioPlaying.observe(this){
            if(it != null){
                // A value of 2 pauses this page's player if it is currently playing. The null
                // check covers the period before a player exists.
                if(it==2&&player!=null){
                    if(player!!.isPlaying){
                        player!!.pause()
                    }
                }
            }
        }

        statemodel.commentEdit.observe(this){
            run outside@ {
                try{
                    // Copies the edited fields onto every item whose id matches, then rebinds the
                    // whole list. Errors during the update are swallowed.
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
        viewmodel.play={
            when(it){
                99->{
                    // The toggle keys on playWhenReady, not isPlaying, so a player that is
                    // buffering with playWhenReady set counts as playing and gets paused.
                    if(player!!.playWhenReady){
                        mDatabind.player.dispatchPause(player!!)
                    }else{
                        mDatabind.player.dispatchPlay(player!!)
                    }
                }
                100->{
                    // Rewinding clamps at zero. At 10000 ms a 15000 ms step would give -5000, so
                    // the player seeks to 0 instead.
                    if(player!!.currentPosition - 15000 < 0){
                        player!!.seekTo(0)
                    }else{
                        player!!.seekTo( player!!.currentPosition - 15000)
                    }
                }
                101->{
                    // Skipping forward clamps at the end. At 50000 ms of a 60000 ms track, +15000
                    // would give 65000, so the player seeks to 60000.
                    if(player!!.currentPosition + 15000 > player!!.duration){
                        player!!.seekTo( player!!.duration)
                    }else{
                        player!!.seekTo( player!!.currentPosition + 15000)
                    }
                }
            }
        }
        try {
            // observeForever is not bound to this activity's lifecycle. The play observer stays
            // registered until it is removed explicitly.
            MusicPlaybackReceiver.getPlayState()?.observeForever(viewmodel.play!!)
        }catch (e:Exception){}

        statemodel.refreshToCircle.observe(this){
            viewmodel.getDetail(viewmodel.id)
        }
        viewmodel.detail.observe(this){ resultState->
            parseState(resultState, detailHandler(this), detailErrorHandler)
        }

        viewmodel.textlink.observe(this){ resultState->
            parseState(resultState, textLinkHandler(this), textLinkErrorHandler(this))
        }
        viewmodel.hotStatesList.observe(this){ resultState->
            try {
                parseState(resultState, hotStatesListHandler(this))
            }catch (e:Exception){}
        }

        viewmodel.ports.observe(this){ resultState->
            parseState(resultState, portsHandler(this))
        }

        viewmodel.selectUser.observe(this){
            // The four tag observers behave the same way. Each inserts the chosen tag into
            // etComment, and when clAll is visible it focuses the field and opens the keyboard
            // after a 500 ms delay.
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectFund.observe(this){
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectCombination.observe(this){
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.selectTool.observe(this){
            viewmodel.setTopic(1,it.tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE){
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment,this)
                },500)
            }
        }

        viewmodel.comments.observe(this){ resultState->
            parseState(resultState, commentsHandler(this,this))
        }
        viewmodel.hotStates.observe(this){ resultState->
            parseState(resultState, hotStatesHandler(this))
        }

        viewmodel.deltext.observe(this){ resultState->
            parseState(resultState, deltextHandler(this))
        }

        viewmodel.settop.observe(this){ resultState->
            parseState(resultState, settopHandler(this))
        }

        viewmodel.ownerOnly.observe(this){ resultState->
            parseState(resultState, ownerOnlyHandler(this))
        }

        viewmodel.collect.observe(this){ resultState->
            parseState(resultState, collectHandler(this))
        }

        viewmodel.defriend.observe(this){ resultState->
            parseState(resultState, defriendHandler(this))
        }

        viewmodel.report.observe(this){ resultState->
            parseState(resultState, reportHandler(this))
        }

        viewmodel.themeSetTop.observe(this){ resultState->
            parseState(resultState, themeSetTopHandler(this))
        }
        viewmodel.themeSetTag.observe(this){ resultState->
            parseState(resultState, themeSetTagHandler(this))
        }
        // ownerOnly is observed twice, so every emission runs both ownerOnlyHandler and
        // ownerOnly1Handler.
        viewmodel.ownerOnly.observe(this){ resultState->
            parseState(resultState, ownerOnly1Handler(this))
        }
        viewmodel.getVoucher.observe(this){ resultState->
            parseState(resultState, getVoucherHandler(this))
        }

        statemodel.upload.observe(this){
            if(it.result){
                when(it.type){
                    "img"->{
                        val key=it.url.split("/").last()
                        // The map key is the last path segment of the uploaded URL, so
                        // ".../a/b/x.jpg" gives "x.jpg". The map value is a comma-separated pair
                        // whose first and second fields fill SubmitImgBean. The bean is inserted
                        // at the position the upload result carries instead of being appended.
                        viewmodel.selectImgList.add(it.position, SubmitImgBean(it.url,viewmodel.selectImgMap[key]!!.split(",")[0],viewmodel.selectImgMap[key]!!.split(",")[1]))
                    }
                }
            }else{
                // Only the failure branch dismisses the loading dialog here. The success branch
                // leaves it showing.
                loading.dismiss()
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        }

        viewmodel.delcomment.observe(this){ resultState->
            parseState(resultState, delcommentHandler(this))
        }

        viewmodel.followCircle.observe(this){ resultState->
            parseState(resultState, followCircleHandler(this))
        }
        viewmodel.login.observe(this){ resultState->
            loading.dismiss()
            parseState(resultState, loginHandler(this))
        }
        viewmodel.sendcode.observe(this){ resultState->
            parseState(resultState, sendcodeHandler(this))
        }
        viewmodel.registeruser.observe(this){ resultState->
            parseState(resultState, registeruserHandler(this))
        }
        viewmodel.loginwx.observe(this){ resultState->
            parseState(resultState, loginwxHandler(this))
        }

        viewmodel.followUser.observe(this){ resultState->
            parseState(resultState, followUserHandler(this))
        }
        statemodel.itemLike.observe(this){ list->
            adapter.data.forEachIndexed { index, hotStatesBean ->
                if(hotStatesBean.id.toString() == list){
                    adapter.data[index].is_zan=statemodel.itemIsLike
                    adapter.data[index].zan_number=statemodel.itemIsLikeCounts
                }
            }
            adapter.notifyDataSetChanged()
        }
        statemodel.portComment.observe(this){ bean->
            adapter.data.forEachIndexed { index, hotStatesBean ->
                if(hotStatesBean.id.toString() == bean.parent_id.toString()){
                    // A new reply is appended to the children of the item whose id equals the
                    // reply's parent_id. Its own nested lists start empty.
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
            parseState(resultState, recommendHandler(this))
        }

        viewmodel.changePhone.observe(this){ resultState->
            parseState(resultState, changePhoneHandler(this))
        }
        viewmodel.other.observe(this){ resultState->
            if(resultState) {
                // Opens the login dialog in non-binding mode. Resetting other to false afterwards
                // stops the dialog from reopening when LiveData redelivers its last value to a new
                // observer.
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
                loginPop!!.show(supportFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this)
                viewmodel.other.value = false
            }
        }
        viewmodel.bindphone.observe(this){ resultState->
            parseState(resultState, bindphoneHandler(this))
        }

        viewmodel.getInfo.observe(this){ resultState->
            if(resultState==null)return@observe
            parseState(resultState, getInfoHandler(this))
        }

        viewmodel.vip.observe(this){ resultState->
            parseState(resultState, vipHandler(this))
        }

        viewmodel.createOrder.observe(this){ resultState->
            parseState(resultState, createOrderHandler(this,this))
        }
    }
}
