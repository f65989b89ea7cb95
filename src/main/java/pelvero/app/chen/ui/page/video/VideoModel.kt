/*
 * Backs a video detail page by reading the launching Intent into id, typeParams, videoId and
 * decId, wiring the player, sending requests whose results are posted into the MutableLiveData
 * fields, and turning a VideoDetailBean into button-state LiveData plus a choice of what to play.
 * Data usually moves from getExtra to getVideoDetail to the detail LiveData, and then through
 * handleDetailUI into playHandle. playHandle sets videoState, url and title before calling
 * playVideo, and playNext later moves to the next item using videoState. Shared state includes
 * time, videoLook, decId and CacheUtil.stateVm, which videoInit must set before playHandle or
 * playNext dereference it with !!. unLogin and then unBound gate user actions on CacheUtil.user.
 */
package pelvero.app.chen.ui.page.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.util.ArrayList
import java.util.LinkedList
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.base.PermissionInterceptor
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityVideoBinding
import pelvero.app.chen.event.LongLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DirectoryList
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStateVideoBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.VideoDetailAllBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.model.coursesList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.VideoDetailAdapter
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.PlayerVideoView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class VideoModel : BasePortFragmentViewModel() {
    /**
     * Set as the player's tag in videoInit.
     */
    val TAG: String = "VIDEOACTIVITY"
    /**
     * lateinit and not assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var video_bt: Bitmap
    var isPause: Boolean = false
    var isActivityPause: Boolean = false
    val detailBeanAvg = MutableLiveData<Drawable>()
    /**
     * Content id, sent as v_id or t_id. getExtra falls back to "40" when the Intent has no v_id.
     */
    var id: String = ""
    var typeParams = ""
    /**
     * Course id taken from the Intent as a string, "-1" when absent. The directory branch of
     * playHandle matches it, or overwrites it from videoLook.
     */
    var videoId: String = ""
    /**
     * Holds "-1" when no dec_id was passed. playHandle treats "-1" as no requested directory. In
     * the course branch playHandle reuses this field for the selected course id, which saveLog
     * then sends as c_id.
     */
    var decId: String = ""
    /**
     * url and title are the source and caption that playVideo hands to the player, so every caller
     * assigns them before calling it.
     */
    var url = ""
    var title = ""
    /**
     * Playback position in milliseconds. saveLog sends it as whole seconds, and playNext resets it
     * to 0.
     */
    var time: Long = 0
    var videoTime: Long = 0
    var playTime = LongLiveData()
    var seek = LongLiveData()
    var total: String = ""
    var current: String = ""
    var restart = false
    var isSeekVis = true
    var avg = ""
    var zb_source = ""
    var zb_from_url = ""
    var shareUrl = ""
    var hostlist: HotList? = null
    var theme_id = ""
    /**
     * Not assigned or read in this class.
     */
    var position = 0
    var parentTitle = ""
    /**
     * Fallback source for the live cover image when the fresh detail has an empty zb_avg. A null
     * here is absorbed by the try around the thumbnail.
     */
    var db: VideoDetailBean? = null
    /**
     * handleDetailUI writes the fresh bean into the first DETAILS entry only.
     */
    var list = LinkedList<VideoDetailAllBean>() //总集合

    var allHide = BooleanLiveData()//整体是否显示
    var groupBuy = StringLiveData() //拼团显示
    var groupHide = BooleanLiveData() //拼团左侧
    var isCollect = BooleanLiveData() //是否预约
    var orderHide = BooleanLiveData() //预约是否显示

    var price = StringLiveData()//购买按钮文字
    var buyHide = BooleanLiveData()//购买是否显示

    var commentHide = BooleanLiveData()//评论是否显示

    /**
     * Last-watched position used by playHandle to resume. Courses match on c_id and t_id,
     * directories on d_id and c_id, and a zero id counts as absent.
     */
    var videoLook: HotStateVideoBean? = null
    /**
     * Written only by playHandle. saveLog and playNext branch on it.
     */
    var videoState: Int = 0//1:直播 2:课程 3:目录
    /**
     * Each request helper below posts its ResultState into the field of the same name through
     * requestNoCheck.
     */
    val hotcollectVideo: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData()
    var createOrder: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    var getlog: MutableLiveData<ResultState<BaseBean<HotStateVideoBean>>> = MutableLiveData()
    var tuImage: MutableLiveData<ResultState<BaseBean<HotBean>>> = MutableLiveData()
    var detail: MutableLiveData<ResultState<BaseBean<VideoDetailBean>>> = MutableLiveData()
    var other: MutableLiveData<ResultState<BaseBean<ArrayList<VideoOtherBean>>>> = MutableLiveData()
    var likeVideos: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val collectVideo: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData()
    var read: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var numberTieObserver: Observer<NumberTieBean>? = null
    var vipLink = ""
    var groupUrl = ""
    /**
     * Passed into the auth theme config built in unLogin.
     */
    var checkCL = BooleanLiveData()

    /**
     * Resolves the target content from either a JSON "extraMap" Payload or plain extras. A Payload
     * whose v_id is 0 carries no target, so the plain extras are used even when extraMap is
     * present.
     */
    fun getExtra(intent: Intent, statemodel: StateViewModel) {
        if (intent.getStringExtra("extraMap") != null) {
            val payload = Gson().fromJson(intent.getStringExtra("extraMap"), Payload::class.java)
            // Reports the push click with the payload's notice id, or "" when it is null.
            statemodel.click("0001_App推送消息", payload.push_notice_id ?: "")
            if (payload.v_id != 0) {
                id = payload.v_id.toString()
                typeParams = payload.type_params
                videoId = payload.video_id.toString()
                decId = payload.d_id.toString()
            } else {
                if (intent.getStringExtra("push_notice_id") != null && intent.getStringExtra(
                        "push_notice_id"
                    )!!.length > 0
                )
                    // Only a non-empty push_notice_id extra is reported here.
                    statemodel.click(
                        "0001_App推送消息",
                        intent.getStringExtra("push_notice_id")!!
                    )
                // With no extras at all this gives id "40", videoId "-1" and decId "-1". A "-1"
                // decId later sends playHandle to the videoLook or first-item paths.
                id = intent.getIntExtra("v_id", 40).toString()
                typeParams = intent.getStringExtra("type")!!
                videoId = intent.getIntExtra("video_id", -1).toString()
                decId = intent.getIntExtra("dec_id", -1).toString()
            }
        } else {
            if (intent.getStringExtra("push_notice_id") != null && intent.getStringExtra("push_notice_id")!!.length > 0)
                statemodel.click("0001_App推送消息", intent.getStringExtra("push_notice_id")!!)
            // If "type" is absent, the !! throws after id is already assigned. The empty catch
            // then leaves typeParams, videoId and decId at their previous values.
            try {
                id = intent.getIntExtra("v_id", 40).toString()
                typeParams = intent.getStringExtra("type")!!
                videoId = intent.getIntExtra("video_id", -1).toString()
                decId = intent.getIntExtra("dec_id", -1).toString()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Must run before playHandle or playNext, because both dereference CacheUtil.stateVm with !!
     * and this is where it is stored.
     */
    fun videoInit(
        statemodel: StateViewModel,
        mDatabind: ActivityVideoBinding,
        tasklistener: PlayerVideoView.onTaskListener,
        progresslistener: GSYVideoProgressListener,
        videoAllBack: VideoAllCallBack
    ) {

        // Shared globally so code that only sees CacheUtil can post updateStartImage.
        CacheUtil.stateVm = statemodel
        mDatabind.detailPlayer.setTag(TAG)
        mDatabind.detailPlayer.setOnTaskListener(tasklistener)
        mDatabind.detailPlayer.setGSYVideoProgressListener(progresslistener)
        // Sets playback speed to normal.
        mDatabind.detailPlayer.setSpeedPlaying(1.0f, true)
        //设置返回按钮可见
        mDatabind.detailPlayer.getBackButton().setVisibility(View.VISIBLE)
        //设置触摸滑动进度条
        mDatabind.detailPlayer.setIsTouchWiget(true)
        // setTaskVis is a PlayerVideoView method, and true is passed unconditionally.
        mDatabind.detailPlayer.setTaskVis(true)
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        mDatabind.detailPlayer.setNeedOrientationUtils(false)
        mDatabind.detailPlayer.setVideoAllCallBack(videoAllBack)
    }

    /**
     * Stores the login result in CacheUtil.user right away, so later auth checks see it at once.
     * The local user table is updated on a background thread that nobody waits for.
     */
    fun handleLogin(data: LoginBean, activity: VideoActivity) {
        val info = UserList()
        info.uid = data.account
        info.authtoken = data.authtoken
        info.header_image = data.header_image
        info.nick_name = data.nick_name
        info.mobile = data.mobile
        // Marks this account with select = 1.
        info.select = 1
        CacheUtil.user = data
        Thread {
            var flag = false
            // Loads every stored account so the uid can be looked up without a keyed query.
            val list = JQDatabase.getInstance(
                activity
            )?.userListDao()?.getAll() as List<UserList>
            // The first row with the same uid is overwritten and the loop stops. An account with
            // no match is inserted as a new row.
            for (userList: UserList in list) {
                if (info.uid == userList.uid) {
                    flag = true
                    JQDatabase.getInstance(
                        activity
                    )?.userListDao()?.updateBean(info)
                    break
                }
            }
            if (!flag) {
                JQDatabase.getInstance(
                    activity
                )?.userListDao()?.insert(info)
            }
        }.start()
    }

    /**
     * The inner call is the overload taking the map, not a recursive call to this String-taking
     * method. type_params is fixed at 5 here instead of using typeParams.
     */
    fun hotcollectVideo(id: String) {
        // A TreeMap orders the parameters by key, so every request helper builds its parameters in
        // the same alphabetical order. An empty authtoken is sent when no user is logged in.
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        map["type_params"] = 5
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ hotcollectVideo(map) }, hotcollectVideo)
    }

    /**
     * Sends the given title_id with app_id 2 and posts the response to createOrder.
     */
    fun createOrder(title_id: String) {
        val map = TreeMap<String, Any>()
        map["app_id"] = 2
        map["title_id"] = title_id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ createOrder(map) }, createOrder)
    }

    /**
     * The caller supplies both t_id and type_params, unlike the helpers that read id and
     * typeParams.
     */
    fun getlog(t_id: String, type_params: String) {
        val map = TreeMap<String, Any>()
        map["t_id"] = t_id
        map["type_params"] = type_params
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ getlog(map) }, getlog)
    }

    /**
     * v_id combines type and id. For example, typeParams "2" and id "40" give "2_40".
     */
    fun getTuImage_2() {
        val map = TreeMap<String, Any>()
        map["v_id"] = typeParams + "_" + id
        map["image_tag_id"] = 999
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ getTuImage(map) }, tuImage)
    }

    /**
     * Depends on getExtra having filled id and typeParams. The response lands in detail, which
     * feeds handleDetailUI.
     */
    fun getVideoDetail() {
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        map["type_params"] = typeParams
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ getVideoDetail(map) }, detail)
    }

    /**
     * Requests the first page of ten items of the same type.
     */
    fun getVideosOther() {
        val map = TreeMap<String, Any>()
        map["type_params"] = typeParams
        map["page"] = 1
        map["psize"] = 10
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ getVideosOther(map) }, other)
    }

    /**
     * likeVideos and collectVideo send the same three fields and differ only in the call and the
     * LiveData they use.
     */
    fun likeVideos() {
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        map["type_params"] = typeParams
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ likeVideos(map) }, likeVideos)
    }

    fun collectVideo() {
        val map = TreeMap<String, Any>()
        map["v_id"] = id
        map["type_params"] = typeParams
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ collectVideo(map) }, collectVideo)
    }

    /**
     * Which id keys are sent depends on typeParams and on videoState from playHandle. For example,
     * typeParams "2", videoState 3, decId "7", videoId "15" and id "40" send d_id 7, c_id 15 and
     * t_id 40.
     */
    fun saveLog() {
        val map = TreeMap<String, Any>()
        if (typeParams == "2") {
            if (videoState == 3) {
                map["d_id"] = decId
                map["c_id"] = videoId
                map["t_id"] = id
            } else {
                // In the course case playHandle stored the selected course id in decId, which is
                // why it is sent as c_id.
                map["c_id"] = decId
                map["t_id"] = id
            }
        } else {
            map["t_id"] = id
        }
        // Integer division sends whole seconds. For example, 95,400 ms becomes 95.
        map["v_time"] = time / 1000
        map["type_params"] = typeParams
        // act_time is wall-clock milliseconds, not seconds like v_time.
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({ saveLog(map) }, read)
    }

    /**
     * Asks XXPermissions for the overlay permission through PermissionInterceptor. ShowFvCallback,
     * which receives the player, activity, this model and statemodel, handles the result.
     */
    fun showFv(
        context: VideoActivity,
        video: StandardGSYVideoPlayer,
        statemodel: StateViewModel
    ) {
        XXPermissions.with(context).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
            .interceptor(PermissionInterceptor()).request(ShowFvCallback(video, context, this,statemodel))
    }

    /**
     * Calls setValue on LiveData, which requires the main thread. Sets the page flags from
     * zb_status first, then from the payment fields, then the group button, then calls playHandle.
     * Last, it stores the bean in the list, after playHandle has changed its select flags.
     */
    fun handleDetailUI(
        data: VideoDetailBean,
        context: Activity,
        mDatabind: ActivityVideoBinding
    ) {
        // Starts the coroutine overload taking this model on the default dispatcher without
        // waiting. It runs alongside the rest of this method.
        GlobalScope.launch {
            handleDetailUI(data, context, this@VideoModel)
        }
        shareUrl = data.share_url ?: ""
        // Statuses "1" and "2" set orderHide to false, and "0" sets it to true. Any other status,
        // including null, takes the course and payment path.
        if (data.zb_status == "1" || data.zb_status == "2") {
            allHide.value = true
            commentHide.value = true
            orderHide.value = false
        } else if (data.zb_status == "0") {
            allHide.value = true
            commentHide.value = true
            orderHide.value = true
        } else {
            orderHide.value = false
            // A null theme_id keeps the previous theme_id.
            if (data.theme_id != null)
                theme_id = data.theme_id
            // is_free 0 with is_pay 0 sets buyHide false and commentHide true and leaves the VIP
            // buttons untouched.
            if (data.is_free == 0 && data.is_pay == 0) {
                allHide.value = true
                buyHide.value = false
                commentHide.value = true
            } else {
                allHide.value = true
                // When is_special is true, the VIP button shows is_special_cn, and the pay flags
                // and groupHide below are skipped.
                if (data.is_special) {
                    mDatabind.btnVip.setVisibility(View.VISIBLE)
                    mDatabind.btnVip.setText(data.is_special_cn)
                    try {
                        vipLink = data.vip_link.toString()
                    } catch (e: Exception) {
                    }
                } else {
                    // pay_course decides both flags together. For example, pay_course 0 gives
                    // buyHide true and commentHide false, while any other value gives the reverse.
                    if (data.is_pay == 1) {
                        buyHide.value = data.pay_course == 0
                        //评论
                        commentHide.value = data.pay_course != 0
                        try {
                            vipLink = data.vip_link.toString()
                        } catch (e: Exception) {
                        }
                        // is_pay is already 1 here, so only pay_course matters. Setting buyHide
                        // false and hiding both VIP buttons overrides the value set just above.
                        if (data.pay_course == 1 && data.is_pay == 1) {
                            buyHide.value = false
                            mDatabind.btnVip.setVisibility(View.GONE)
                            mDatabind.btnPro.setVisibility(View.GONE)
                        } else if (data.is_vip != null && !data.is_vip!!) {
                            mDatabind.btnBuy.setBackgroundResource(R.drawable.shape_video_state_white)
                            mDatabind.btnVip.setVisibility(View.VISIBLE)
                            mDatabind.btnVip.setText("￥${data.vip_price} 会员专享")
                            mDatabind.btnBuy.setTextColor(context.resources.getColor(R.color.gray_8c))
                            price.value =
                                "￥" + data.price + "购买课程"
                            // An empty is_free_course is read as 0. Otherwise the string is parsed
                            // as an Int.
                            CacheUtil.trySee =
                                if (data.is_free_course.length == 0) 0 else data.is_free_course.toInt()
                        } else {
                            buyHide.value = false
                            mDatabind.btnVip.setVisibility(View.GONE)
                            mDatabind.btnPro.setVisibility(View.VISIBLE)
                            // Worked example with vip_price "99" and price "199". s is
                            // "Pro会员专属优惠价¥99 ¥199" and the text before the first space is 13 chars
                            // long. The first span covers [0,13) at 16sp, "¥199" at [14,18) gets
                            // 13sp, and the strikethrough covers [15,18). A space inside vip_price
                            // would move every offset.
                            val s = "Pro会员专属优惠价¥" + data.vip_price + " ¥" + data.price
                            val spannableString = SpannableStringBuilder(s)
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#764D09")), 0,
                                s.split(" ")[0].length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(16, true), 0, s.split(" ")[0].length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val colorSpan =
                                ForegroundColorSpan(Color.parseColor("#764D09"))
                            val strikethroughSpan = StrikethroughSpan()
                            spannableString.setSpan(
                                colorSpan, s.split(" ")[0].length + 1, s.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                AbsoluteSizeSpan(13, true), s.split(" ")[0].length + 1, s.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The strikethrough starts after the space and the ¥ sign that follow
                            // the split point, so it moves with the length of vip_price.
                            spannableString.setSpan(
                                strikethroughSpan, s.split(" ")[0].length + 2, s.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mDatabind.btnPro.text = spannableString
                        }
                    } else {
                        // -1 is stored when is_pay is neither 1 nor taken by the earlier branches.
                        CacheUtil.trySee = -1
                        buyHide.value = false
                        commentHide.value = true
                    }
                    //拼团是否显示
                    groupHide.value = data.btn_show == 1
                }
            }

        }
        //拼团按钮
        if (data.btn_show == 1) {
            // btn_bgc and btn_text_color must be colour strings that Color.parseColor accepts,
            // such as #RRGGBB, or it throws IllegalArgumentException.
            groupBuy.value = data.btn_text
            mDatabind.btnGroupBuy.setBackgroundColor(Color.parseColor(data.btn_bgc))
            mDatabind.btnGroupBuy.setTextColor(Color.parseColor(data.btn_text_color))
            groupUrl = data.jump_url
        }
        // Runs after the visibility flags are set, so the button states are in place before
        // playback starts.
        playHandle(data, context, mDatabind)
        //只更新第一个详情项
        for (item in list) {
            // The bean is replaced in the first DETAILS entry only, and later entries keep their
            // old bean.
            if (item.itemType == VideoDetailAllBean.DETAILS) {
                item.bean = data
                break
            }
        }
    }

    fun initThumb(video: PlayerVideoView, url: String) {
        // Records the cover URL in avg. R.mipmap.icon shows until the image loads.
        avg = url
        video.loadCoverImage(url, R.mipmap.icon)
    }

    /**
     * Plays whatever url and title hold now, so each caller assigns them first.
     */
    fun playVideo(mDatabind: ActivityVideoBinding) {
        mDatabind.detailPlayer.getCurrentPlayer().setUp(url, true, title)
        mDatabind.detailPlayer.getCurrentPlayer().startPlayLogic()
    }

    /**
     * Chooses the mode and the item to play. Live means no directory, no course and a link; it
     * returns early. Courses set videoState 2 and return. Everything else is handled as
     * directories with videoState 3. Any exception in these paths falls into the catch, which
     * plays the first course or the first directory entry.
     */
    fun playHandle(
        data: VideoDetailBean,
        context: Activity,
        mDatabind: ActivityVideoBinding
    ) {
        try {
            if ((data.directory == null || data.directory.size == 0)
                && (data.course == null || data.course.size == 0)
                && (data.zb_link != null || data.link != null)
            ) {
                // Live mode. The thumbnail falls back to db's zb_avg, and any error there is
                // ignored so playback setup continues.
                videoState = 1
                try {
                    if (data.zb_avg != null && data.zb_avg.length > 0)
                        initThumb(mDatabind.detailPlayer, data.zb_avg)
                    else
                        initThumb(mDatabind.detailPlayer, db!!.zb_avg)
                } catch (e: Exception) {
                }
                // An empty or missing zb_link falls back to link and title; otherwise the live link
                // and zb_title are used.
                if (data.zb_link.isNullOrEmpty()) {
                    url = data.link
                    title = data.title
                } else {
                    url = data.zb_link
                    title = data.zb_title
                }
                // isCollect is true when is_collect is 0, and the reserve button text follows the
                // same test.
                isCollect.value = data.is_collect == 0
                mDatabind.btnGroupOrder.text = if (data.is_collect == 0) "预约" else "已预约"
                // For typeParams "1", auto-play is skipped when the Intent carries home = true.
                if (typeParams == "1") {
                    if (!context.intent.getBooleanExtra("home", false)) {
                        isSeekVis = true
                        CacheUtil.stateVm!!.updateStartImage.postValue(true)
                        playVideo(mDatabind)
                    }
                } else {
                    // Sources other than "jqe_1" are not played inline. The start button opens
                    // zb_from_url instead.
                    if (data.zb_source != "jqe_1") {
                        zb_from_url = data.zb_link
                        mDatabind.detailPlayer.getStartButton()
                            .setOnClickListener {
                                // The listener reads zb_source and zb_from_url when clicked, so
                                // later changes to these fields change where a click goes. A link
                                // without an "http" prefix goes through
                                // WebUrlConfig.userForwardLinkData to the web page, and an http
                                // link opens JumpBrowserActivity with it as "url".
                                if (zb_source != "jqe_1") {
                                    if (!zb_from_url.startsWith("http")) {
                                        ActivityCollector.toWebActivity(
                                            context,
                                            WebUrlConfig.userForwardLinkData(
                                                zb_from_url,
                                                "1000500054",
                                                context
                                            )
                                        )
                                    } else {
                                        val intent = Intent()
                                        intent.setClass(
                                            context,
                                            JumpBrowserActivity::class
                                                .java
                                        )
                                        intent.putExtra(
                                            "url",
                                            zb_from_url
                                        )
                                        context.startActivity(intent)
                                    }
                                }
                            }
                    } else {
                        if (!context.intent.getBooleanExtra("home", false)) {
                            // Status "-1" hides seeking, updateStartImage posts false only for
                            // status "1", and status "0" skips playback.
                            isSeekVis = data.zb_status != "-1"
                            CacheUtil.stateVm!!.updateStartImage.postValue(data.zb_status != "1")
                            if (data.zb_status != "0") {
                                zb_source = data.zb_source
                                playVideo(mDatabind)
                            }
                        }
                    }
                }
                return
            }
            // This is a synchronous set, unlike the postValue calls on the live path, so it also
            // needs the main thread.
            CacheUtil.stateVm!!.updateStartImage.value = true
            if (data.course != null && data.course.size > 0) {
                videoState = 2

                // Resumes only when both ids are non-zero. The loop does not break, so every
                // course's select is rewritten and a match plays as soon as it is found.
                if (videoLook != null && videoLook!!.c_id != 0 && videoLook!!.t_id != 0) {
                    var flag = 0
                    for (coursesListBean: coursesList in data.course) {
                        if (coursesListBean.id == videoLook!!.c_id && coursesListBean.t_id == videoLook!!.t_id) {
                            coursesListBean.select = true
                            url = coursesListBean.link
                            title = coursesListBean.title
                            playVideo(mDatabind); decId = coursesListBean.id.toString()
                        } else {
                            coursesListBean.select = false
                            flag++
                        }
                    }
                    // flag counts the non-matching courses. For example, with 3 courses and none
                    // matching, flag reaches 3 and the first course is selected and played.
                    if (flag == data.course.size) {
                        data.course.get(0).select = true
                        url = data.course.get(0).link
                        title = data.course.get(0).title
                        playVideo(mDatabind)
                        decId = data.course.get(0).id.toString()
                    }
                } else {
                    data.course.get(0).select = true
                    url = data.course.get(0).link
                    title = data.course.get(0).title
                    playVideo(mDatabind)
                    decId = data.course.get(0).id.toString()
                }
                return
            }
            // The directory path is reached whenever there are no courses, and the catch below
            // handles an empty directory list or course list.
            videoState = 3
            // The requested item must match d_id, t_id against id, and course id against videoId.
            // The break leaves only the inner loop, so the outer loop still sets every directory's
            // select from decId.
            if (decId != "-1") {
                var flag = false
                for (itemBean: DirectoryList in data.directory) {
                    for (coursesListBean: coursesList in itemBean.course) {
                        if (coursesListBean.d_id.toString() == decId && coursesListBean.t_id.toString() == id && coursesListBean.id.toString() == videoId) {
                            coursesListBean.select = true
                            url = coursesListBean.link
                            title = coursesListBean.title
                            playVideo(mDatabind)
                            flag = true
                            break
                        }
                    }
                    itemBean.select = itemBean.id.toString() == decId
                }
                // When nothing matches, the first course of the first directory plays.
                if (!flag) {
                    data.directory.get(0).select = true
                    data.directory.get(0).course.get(0).select = true
                    url = data.directory.get(0).course.get(0).link
                    title = data.directory.get(0).course.get(0).title
                    playVideo(mDatabind)
                }
            } else if (videoLook != null && videoLook!!.d_id != 0 && videoLook!!.c_id != 0) {
                var flag = false
                for (itemBean: DirectoryList in data.directory) {
                    for (coursesListBean: coursesList in itemBean.course) {
                        if (coursesListBean.d_id == videoLook!!.d_id && coursesListBean.t_id.toString() == id && coursesListBean.id == videoLook!!.c_id) {
                            coursesListBean.select = true
                            url = coursesListBean.link
                            title =
                                coursesListBean.title
                            playVideo(mDatabind)
                            decId = coursesListBean.d_id.toString()
                            videoId = coursesListBean.id.toString()
                            flag = true
                            break
                        }
                    }
                    itemBean.select =
                        itemBean.id == videoLook!!.d_id
                }
                if (!flag) {
                    data.directory.get(0).select = true
                    data.directory.get(0).course.get(0).select = true
                    url = data.directory.get(0).course.get(0).link
                    title = data.directory.get(0).course.get(0).title
                    playVideo(mDatabind)
                }
            } else {
                data.directory.get(0).course.get(0).select = true
                url = data.course.get(0).link
                title = data.course.get(0).title
                playVideo(mDatabind)
            }
        } catch (e: Exception) {
            // Reached from any exception above. Courses take priority over directories, and with
            // neither a toast says playback failed and asks the user to exit and retry.
            if (data.course != null && data.course.size > 0) {
                data.course.get(0).select = true
                url = data.course.get(0).link
                title = data.course.get(0).title
                playVideo(mDatabind)
            } else if (data.directory != null && data.directory.size > 0) {
                data.directory.get(0).select = true
                data.directory.get(0).course.get(0).select = true
                url = data.directory.get(0).course.get(0).link
                title = data.directory.get(0).course.get(0).title
                playVideo(mDatabind)
            } else ToastUtils.show("播放失败，请退出重试")
        }
    }

    /**
     * Called with the link that just finished, and advances according to videoState. The return
     * inside forEachIndexed leaves playNext itself because forEachIndexed is inline, so only the
     * first course with that link is handled.
     */
    fun playNext(
        context: Activity,
        adapter: VideoDetailAdapter,
        mDatabind: ActivityVideoBinding,
        link: String
    ) {
        // The catch only covers errors thrown while launching, not errors inside the coroutine
        // overload that takes this model.
        try {
            GlobalScope.launch {
                playNext(context, this@VideoModel)
            }
        } catch (e: Exception) {
        }
        // Clears the stored position and seeks to the start, so the next item does not inherit the
        // old offset.
        time = 0
        mDatabind.detailPlayer.getCurrentPlayer().setSeekOnStart(0)
        mDatabind.detailPlayer.getCurrentPlayer().seekTo(0)
        CacheUtil.stateVm!!.updateStartImage.postValue(true)
        when (videoState) {
            1 -> {
                // Live mode has no next item, so only a "playback finished" toast is shown.
                ToastUtils.show("播放结束")
            }
            2 -> {
                // Expects the adapter's first item to be the VideoDetailAllBean holding the
                // VideoDetailBean, and both casts throw otherwise. If no course matches link,
                // nothing beyond the reset above happens.
                val itemList: VideoDetailBean =
                    (adapter.data[0] as VideoDetailAllBean).bean as VideoDetailBean
                itemList.course.forEachIndexed { index, coursesListBean ->
                    if (coursesListBean.link == link) {
                        try {
                            // The next course at index + 1 is read before the current course is
                            // deselected. On the last course the read throws, so the current
                            // course stays selected and only the toast appears.
                            itemList.course[index + 1].select = true
                            coursesListBean.select = false
                            url = itemList.course[index + 1].link
                            title = itemList.course[index + 1].title
                            playVideo(mDatabind)
                            adapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            ToastUtils.show("暂无下一集")
                        }
                        return
                    }
                }
            }
            // Walks each directory's courses for the finished link. It moves to the next course in
            // the same directory, or else to the first course of the next directory.
            3 -> {
                val itemDirectory: VideoDetailBean =
                    (adapter.data[0] as VideoDetailAllBean).bean as VideoDetailBean
                itemDirectory.directory.forEachIndexed { dirIndex, itemBean ->
                    itemBean.course.forEachIndexed { index, coursesListBean ->
                        if (coursesListBean.link == link) {
                            try {
                                // Reading past the last course throws before any select flag
                                // changes, and that sends control to the next-directory attempt.
                                itemBean.course[index + 1].select = true
                                coursesListBean.select = false
                                url = itemBean.course[index + 1].link
                                title = itemBean.course[index + 1].title
                                playVideo(mDatabind)
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                                //本目录已播完，切到下一目录第一集
                                try {
                                    // For example, with directories A (2 courses) and B (3
                                    // courses), finishing A's second course fails at index 2, so B
                                    // becomes selected and B's first course plays. Finishing the
                                    // last course of the last directory shows the "no next
                                    // episode" toast.
                                    val nextBean = itemDirectory.directory[dirIndex + 1]
                                    coursesListBean.select = false
                                    itemBean.select = false
                                    nextBean.select = true
                                    nextBean.course[0].select = true
                                    url = nextBean.course[0].link
                                    title = nextBean.course[0].title
                                    playVideo(mDatabind)
                                    adapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    ToastUtils.show("暂无下一集")
                                }
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when a user is cached. Otherwise it posts false to boundOrLogin, applies the
     * auth theme built with checkCL, opens the one-key login page with the given listeners, and
     * returns false so the caller stops.
     */
    fun unLogin(
        context: Context,
        open: OpenLoginAuthListener,
        one: OneKeyLoginListener
    ): Boolean {
        if (CacheUtil.user == null) {
            boundOrLogin.postValue(false)
            OneKeyLoginManager.getInstance()
                .setAuthThemeConfig(AuthUtils().getMainConfig(context, checkCL), null)
            OneKeyLoginManager.getInstance().openLoginAuth(true, open, one)
            return false
        }
        return true
    }

    /**
     * Dereferences CacheUtil.user with !!, so it must only run after unLogin has returned true.
     */
    fun unBound(
        context: Activity, open: OpenLoginAuthListener,
        one: OneKeyLoginListener
    ): Boolean {
        // An empty mobile opens the dialog with false as its last argument and returns false, so
        // the caller does not go on.
        if (CacheUtil.user!!.mobile.isNotEmpty()) return true
        createDialog(context, open, one, false)
        return false
    }
}
