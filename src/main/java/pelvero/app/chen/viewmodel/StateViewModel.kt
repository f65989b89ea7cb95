/*
 * Holds app-wide UI state as LiveData and plain fields, and wraps the app's network calls,
 * tracking reports, in-app navigation and a few confirmation dialogs. Request methods build a
 * sorted TreeMap, or a JsonObject for web-supplied events, add the cached user's authtoken, and
 * hand a suspend call to requestNoCheck together with the LiveData that screens observe for the
 * outcome. The tracking methods share previous_act and previous_page: each report copies them into
 * its payload and then overwrites one of them, so the order of calls decides what the next report
 * carries. typeJump and handleUrl turn an AllJumpBean or a URL into an Intent, choosing an
 * Activity by type code, page_id or URL substring, and can post a tab path to jumpTab as well as,
 * or instead of, starting an Activity.
 */
package pelvero.app.chen.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.model.Activitie
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookBean
import pelvero.app.chen.model.BtnImgBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.POGBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.Search
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.SearchParam
import pelvero.app.chen.model.TaskIconBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.model.SearchTextDetailBean
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.model.UploadBean
import pelvero.app.chen.model.WebFollowBean
import pelvero.app.chen.model.followTextList
import pelvero.app.chen.model.gdInfoBean
import pelvero.app.chen.model.jqAppShare
import pelvero.app.chen.model.tabBars
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.agreement.AgreementActivity
import pelvero.app.chen.ui.page.allfollow.AllFollowActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.UrlParse
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import kotlin.text.Charsets

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Request results land in the LiveData declared next to each request method; most other fields are
 * holders that screens set and observe, with no logic of their own here.
 */
class StateViewModel : BaseViewModel() {

    /**
     * Evaluated once, when the view model is constructed; later changes to the screen do not
     * update it.
     */
    var istable: Boolean = DeviceUtils.isTablet()
    var type = StringLiveData()
    var agreementVersion = ""
    var update = true
    var is_vip_host = false

    /**
     * Overwritten at the end of each click report and by the act read from web click JSON, then
     * copied into the next click or page report; it starts empty.
     */
    var previous_act: String = "" //上一个点击事件
    /**
     * Set to the act of the latest page report; page() skips a report whose act equals it, and
     * click reports send it as last_act.
     */
    var previous_page: String = "" //上一个页面
    var itemLike: StringLiveData = StringLiveData()
    var showNetWork: Boolean = false
    /**
     * When true, each tracking report also writes its assembled payload as text to netLog.
     */
    var showPoint: Boolean = false
    var showWeb: Boolean = false
    var toolsupdate = BooleanLiveData()
    var login = BooleanLiveData() //登录状态
    var newSlide = BooleanLiveData()
    var upDataBook = BooleanLiveData()
    //绑定手机
    var bindPhone = BooleanLiveData()
    var hideState = BooleanLiveData()

    //当前手机号状态
    var state = IntLiveData()
    /**
     * The Pro dialogs set this back to true whenever they ask the user to bind a phone.
     */
    var bindPhoneTips = true //绑定提示
    var activitie: Activitie? = null
    var refreshBook = SingleLiveEvent<Int>()
    var accountbookrefresh = SingleLiveEvent<BookBean>()
    var refreshBookId = StringLiveData()
    var isTgBook = StringLiveData()
    var refreshBookState = BooleanLiveData()
    var jumpOriginal = IntLiveData()
    var hideMask = BooleanLiveData()
    var updateStartImage = BooleanLiveData()
    var refresh = BooleanLiveData()
    var circleRefresh = IntLiveData()
    var circleSelect = IntLiveData()
    var fundJump = BooleanLiveData()
    var fundrefresh = StringLiveData()
    var refreshTo = StringLiveData()
    var refreshToCircle = StringLiveData()
    var submitJump = IntLiveData()
    var homePage = 0
    var circlePage = 0
    var homePageIndex = IntLiveData()
    var fundCountId = MutableLiveData<jqAppShare>()
    var agreeMore = BooleanLiveData()
    //是否显示绑定微信弹窗
    var showBoundWx:Boolean = true
    var hintlist = ArrayList<SearchParam>()
    var pageslist = ArrayList<String>()
    var addButton = ArrayList<TextTags>()
    var addWebButton = ArrayList<TextTags>()
    var searchTab = ArrayList<Search>()
    var commentMap = HashMap<String,ArrayList<Any>>()
    var numberTie = MutableLiveData<NumberTieBean>()
    //web页面关注事件触发
    var webFollow = MutableLiveData<WebFollowBean>()
    var webOtherFollow = MutableLiveData<WebFollowBean>()
    //文件回调
    var upload = MutableLiveData<UploadBean>()
    //web页面后数据
    var webData = MutableLiveData<ResultState<String>>()
    var pogData = MutableLiveData<ResultState<POGBean>>()
    var poj = StringLiveData()
    var jsonContent = StringLiveData()
    var canChange = BooleanLiveData()
    var itemIsLike = 0
    var itemIsLikeCounts = 0
    //播放状态
    var audioPlaying = IntLiveData()
    var up_audio = 0
    //首页点击事件过来后跳转到tab
    var jumpTab = StringLiveData()
    var bookPage = StringLiveData()
    var portComment = MutableLiveData<CommentsBean>()
    var fundList = ""
    var wy_codes = StringLiveData()
    //logout触发
    var logout = false

    //tab名称
    val tab_name = arrayListOf("关注","首页","视频","价值专区")
    //tab类型
    val tab_type = arrayListOf(387,388,389,393)
    var tab_value_url = "/pages/index/other_circle?jump_ys_web=1"
    /**
     * Reading it before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var valueBean: BtnImgBean
    //hint提示文案
    var search_hint = "搜基金/指数/经理/行业/组合/视频/股票"
    /**
     * 音频播放状态
     */
    var playState = IntLiveData()

    /**
     * 网络日志
     * */
    var netLog = StringLiveData()

    var commentEdit = MutableLiveData<Lss>()

    var url_new = ""
    var windowState = BooleanLiveData()
    var ws = ""
    /** The right-hand style module the book page shows; "1" hides its all-books list. */
    var RightStyleModuldeName = ""
    var isAnimating = false

    var tabList = ArrayList<tabBars>()
    /**
     * Four icon resources in the same order as u_tab_icon and id_main, which also hold four
     * entries each.
     */
    var s_tab_icon = arrayOf(
        R.mipmap.icon_tab_home_s,
        R.mipmap.icon_tab_community_s,
        R.mipmap.icon_tab_optional_s,
        R.mipmap.icon_tab_my_s
    )
    var u_tab_icon = arrayOf(
        R.mipmap.icon_tab_home_u,
        R.mipmap.icon_tab_community_u,
        R.mipmap.icon_tab_optional_u,
        R.mipmap.icon_tab_my_u
    )
    var id_main = arrayListOf(1,2,3,4)
    /**
     * Fetched once at construction; the property is nullable and can be reassigned later.
     */
    var manager: WebSocketManager? = WebSocketHandler.getDefault()
    /**
     * Fixed stamp sent as buildTime with search-tag requests and as the build-time entry of crash
     * payloads.
     */
    val buildTime = "2024-8-2 14:00:00"

    /**
     * Qualified with the package because an unqualified getPOG() inside the class would resolve to
     * this member and recurse; the result is posted into pogData.
     */
    fun getPOG(){
        requestNoCheck({
            pelvero.app.chen.viewmodel.getPOG()
        },
            pogData
        )
    }

    /**
     * The _2 suffix keeps the unqualified getWebData() call from matching a member, so it reaches
     * the package-level function; the result goes to webData.
     */
    fun getWebData_2(){
        requestNoCheck({
            getWebData()
        },
            webData
        )
    }

    /**
     * 获取搜索提示
     * */
    fun getsearchtags(){
        // TreeMap keeps keys sorted, so the parameters reach the request in the order
        // android_system, authtoken, buildTime, mobile.
        val map = TreeMap<String, Any>()
        map["buildTime"] = buildTime
        // Manufacturer and model joined by an underscore; a maker X and model Y give X_Y.
        map["mobile"] = "${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}"
        map["android_system"] = DeviceUtils.getSDKVersionName()
        // Without a cached user the authtoken key is still sent, with an empty value.
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            getSearchTags(map)
        },
            getsearchtags
        )
    }
    /**
     * Declared after the method that fills it; property initializers run at construction in
     * declaration order, before any method can be called, so the method always finds it set.
     */
    var getsearchtags = MutableLiveData<ResultState<BaseBean<RecommendBean>>>()

    /**
     * 获取当前用户信息
     */
    fun getInfo(){
        val map = TreeMap<String, Any>()
        // Without a cached user no request is made and getInfo receives null rather than a
        // ResultState, so observers must accept a null value.
        if (CacheUtil.getUser() == null){
            getInfo.postValue(null)
        }else{
            map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
            requestNoCheck({
                // Qualified for the same reason as in getPOG: the member getInfo would otherwise
                // shadow the package-level function.
                pelvero.app.chen.viewmodel.getInfo(map)
            },
                getInfo
            )
        }
    }
    var getInfo = MutableLiveData<ResultState<BaseBean<LoginBean>>>()

    /**
     * 获取悬浮图标
     */
    fun getTaskIcon_2(){
        // Only the authtoken is sent; the _2 suffix lets the unqualified getTaskIcon call reach
        // the package-level function.
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            getTaskIcon(map)
        },
            taskIcon
        )
    }
    var taskIcon = MutableLiveData<ResultState<BaseBean<TaskIconBean>>>()
    /**
     * 关闭悬浮图标
     */
    fun closeTaskIcon(){
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // The result goes into a fresh MutableLiveData that nothing else holds, so the outcome of
        // closing is not observable.
        requestNoCheck({
            pelvero.app.chen.viewmodel.closeTaskIcon(map)
        },
            MutableLiveData()
        )
    }

    /**
     * 获取搜索前的信息
     */
    fun getSearchTabs_2(){
        // Sends only the authtoken; the response feeds searchTabs.
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            getSearchTabs(map)
        },
            searchTabs
        )
    }
    var searchTabs = MutableLiveData<ResultState<BaseBean<RecommendBean>>>()


    fun shareTools(){
        // tools_id is the same fixed value on every call; only the authtoken changes with the
        // user.
        val map =TreeMap<String, Any>()
        map["tools_id"] = 95
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            pelvero.app.chen.viewmodel.shareTools(map)
        },
            shareTools
        )
    }
    var shareTools = MutableLiveData<ResultState<BaseBean<Any>>>()

    /**
     * 上送点击埋点
     */
    fun click(act: String, a_info: Any, tj_type: String = "") {
        // click_type 2 marks a click report; page reports use 1 and dwell-time reports use 3, all
        // sharing clickState as their result sink.
        val map =TreeMap<String, Any>()
        map["act_time"] = System.currentTimeMillis()
        map["click_type"] = 2
        map["tj_type"] = tj_type
        map["previous_act"] = previous_act
        map["act"] = act
        // The Int 0 acts as the no-info value and drops a_info; a Long 0L or the string "0" is not
        // equal to Int 0 and is still sent.
        if (a_info != 0){
            map["a_info"] = a_info
        }
        map["is_app"] = 1
        map["type"] = "app_android"
        map["version"] = APPUtil.getVersionName(appContext)
        map["bid"] = "pelvero.app.chen"
        map["last_act"] = previous_page
        map["guid"] = BaseApplication.onlyDevId
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // If requestNoCheck throws while the request is being set up, the same map goes to
        // clickRetry instead; both paths report into clickState.
        try {
            requestNoCheck({
                click(map)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                clickRetry(map)
            },
                clickState
            )
        }
        // Updated only after the map is built, so each report carries the act before it:
        // click("a") followed by click("b") sends previous_act "a" with the second report.
        previous_act = act
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("点击埋点信息组装开始\n")
            buffer.append(Gson().toJson(map) + "\n")
            buffer.append("点击埋点信息组装结束\n")
            // Assigned with .value, which LiveData allows only on the main thread, so this logging
            // branch must run there; a background call throws.
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * 上送页面埋点(搜索页)
     */
    fun pageForSearch(act:String,a_info:Any,tj_type: String){
        // Unlike page(), this has no duplicate check and no retry: every call sends, even when act
        // equals previous_page.
        val map =TreeMap<String, Any>()
        map["tj_type"] = tj_type
        map["act_time"] = System.currentTimeMillis()
        map["click_type"] = 1
        // Page reports put previous_page under previous_act and the last click under last_act,
        // whereas click() puts previous_page under last_act.
        map["previous_act"] = previous_page
        //上一个页面的点击item信息
        map["last_act"] = previous_act
        map["act"] = act
        // -9999 is the no-info value for page reports, where click() uses 0.
        if (a_info != -9999){
            map["a_info"] = a_info
        }
        map["bid"] = "pelvero.app.chen"
        map["guid"] = BaseApplication.onlyDevId
        // create_time is added only when the cached user has a non-empty one; an anonymous report
        // simply lacks the key.
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            map["create_time"] = CacheUtil.getUser()?.create_time!!
        }
        map["is_app"] = 1
        map["type"] = "app_android"
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            pelvero.app.chen.viewmodel.pageForSearch(map)
        },
            clickState
        )
        // Set after sending, so the next page report names this act as its previous_act.
        previous_page = act
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("页面埋点信息组装开始\n")
            buffer.append(Gson().toJson(map) + "\n")
            buffer.append("页面埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    fun clickForWeb(json: String){
        // The page supplies the event JSON; malformed input or a non-object throws here before
        // anything is sent, and the app fields added below replace any same-named keys from the
        // page.
        val jsonObject: JsonObject = JsonParser().parse(json).asJsonObject
        jsonObject.addProperty("is_app",1)
        jsonObject.addProperty("type","app_android")
        jsonObject.addProperty("version",APPUtil.getVersionName(appContext))
        jsonObject.addProperty("act_time",System.currentTimeMillis())
        jsonObject.addProperty("click_type",2)
        jsonObject.addProperty("bid","pelvero.app.chen")
        jsonObject.addProperty("guid",BaseApplication.onlyDevId)
        // Only last_act comes from app state here; any previous_act in the web JSON is sent as the
        // page wrote it.
        jsonObject.addProperty("last_act",previous_page)
        jsonObject.addProperty("authtoken",CacheUtil.getUser()?.authtoken ?: "")
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            jsonObject.addProperty("create_time",CacheUtil.getUser()?.create_time!!)
        }
        try {
            requestNoCheck({
                clickForWeb(jsonObject)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                clickForWebRetry(jsonObject)
            },
                clickState
            )
        }

        // Reads act from the original string, not the enriched object; if the JSON has no string
        // act, the exception is swallowed and previous_act keeps its old value.
        try {
            previous_act = JsonParser.parseString(json).asJsonObject.get("act").asString
        }catch (e:Exception){
        }
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("点击埋点信息组装开始\n")
            buffer.append(Gson().toJson(jsonObject) + "\n")
            buffer.append("点击埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * Shared result sink for every tracking, android_code and crash request, so an observer cannot
     * tell which report a given result belongs to.
     */
    val clickState = MutableLiveData<ResultState<BaseBean<Any>>>()

    /**
     * 上送页面埋点
     */
    fun page(act:String,a_info:Int = -9999){
        // Repeated reports for the same page are dropped: page("home") twice in a row sends once
        // and previous_page stays "home".
        if (act == previous_page) return
        val map =TreeMap<String, Any>()
        map["act_time"] = System.currentTimeMillis()
        map["click_type"] = 1
        map["previous_act"] = previous_page
        //上一个页面的点击item信息
        map["last_act"] = previous_act
        map["act"] = act
        if (a_info != -9999){
            try {
                map["a_info"] = a_info
            }catch (e:Exception){
            }
        }
        map["bid"] = "pelvero.app.chen"
        map["guid"] = BaseApplication.onlyDevId
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            map["create_time"] = CacheUtil.getUser()?.create_time!!
        }
        map["is_app"] = 1
        map["type"] = "app_android"
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""

        // As in click(), a failure while setting up the request hands the same map to
        // sendPageRetry.
        try {
            requestNoCheck({
                sendPage(map)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                sendPageRetry(map)
            },
                clickState
            )
        }

        // Updated only after the payload captured the old value, so the next report sees this act
        // as the previous page.
        previous_page = act
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("页面埋点信息组装开始\n")
            buffer.append(Gson().toJson(map) + "\n")
            buffer.append("页面埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * Both previous fields are written into the web JSON from app state; previous_page then takes
     * the act argument, which can differ from the act inside the JSON, and there is no duplicate
     * check as in page().
     */
    fun pageForWeb(json: String,act:String){
        val jsonObject: JsonObject = JsonParser().parse(json).asJsonObject
        jsonObject.addProperty("is_app",1)
        jsonObject.addProperty("type","app_android")
        jsonObject.addProperty("version",APPUtil.getVersionName(appContext))
        jsonObject.addProperty("act_time",System.currentTimeMillis())
        jsonObject.addProperty("click_type",1)
        jsonObject.addProperty("previous_act",previous_page)
        jsonObject.addProperty("last_act",previous_act)
        jsonObject.addProperty("bid","pelvero.app.chen")
        jsonObject.addProperty("guid",BaseApplication.onlyDevId)
        jsonObject.addProperty("authtoken",CacheUtil.getUser()?.authtoken ?: "")
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            jsonObject.addProperty("create_time",CacheUtil.getUser()?.create_time!!)
        }
        try {
            requestNoCheck({
                sendPageForWeb(jsonObject)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                sendPageForWebRetry(jsonObject)
            },
                clickState
            )
        }
        previous_page = act
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("页面埋点信息组装开始\n")
            buffer.append(Gson().toJson(jsonObject) + "\n")
            buffer.append("页面埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * 上送页面时间统计
     * @param float_stop_time: 毫秒
     */
    fun pageTime(act:String,float_stop_time:Long){
        // Dwell-time report; it neither sends nor changes previous_act and previous_page.
        val map =TreeMap<String, Any>()
        val mo = HashMap<String, Any>()
        mo["手机型号"] = "${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}"
        mo["Android版本"]  = DeviceUtils.getSDKVersionName()
        // baseurl is a fixed string here, not read from ApiService, so it does not follow a change
        // to ApiService.WEB_URL.
        mo["baseurl"] = "https://api.finsite.example/"
        // Account label: a not-logged-in text with no user, a WeChat-login text when the user has
        // no mobile, otherwise the mobile number itself.
        mo["账号"] = if (CacheUtil.getUser() == null){
            "未登录"
        }else if (CacheUtil.getUser()?.mobile == null){
            "微信登录"
        }else{
            CacheUtil.getUser()?.mobile?:""
        }
        mo["版本号"] = APPUtil.getVersionName(appContext)
        // payload is HashMap.toString() text in {key=value, ...} form, not JSON, and HashMap gives
        // no fixed key order; pageTimeForWeb sends the same details as a JSON string.
        map["payload"] = mo.toString()
        map["act_time"] = System.currentTimeMillis()
        map["click_type"] = 3
        map["act"] = act
        map["bid"] = "pelvero.app.chen"
        // Milliseconds become seconds as a Double: 2500 ms is sent as 2.5.
        map["float_stop_time"] = float_stop_time.toDouble() / 1000
        map["guid"] = BaseApplication.onlyDevId
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            map["create_time"] = CacheUtil.getUser()?.create_time!!
        }
        map["is_app"] = 1
        map["type"] = "app_android"
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        try {
            requestNoCheck({
                fetchPageTime(map)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                fetchPageTimeRetry(map)
            },
                clickState
            )
        }
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("停留时间埋点信息组装开始\n")
            buffer.append(Gson().toJson(map) + "\n")
            buffer.append("停留时间埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * 上送页面时间统计WEB
     */
    fun pageTimeForWeb(json: String){
        // The web page supplies act and any other fields; device details, app fields and the
        // user's token and create_time are added on top, replacing same-named keys.
        val mo = HashMap<String, Any>()
        mo["手机型号"] = "${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}"
        mo["Android版本"]  = DeviceUtils.getSDKVersionName()
        mo["baseurl"] = "https://api.finsite.example/"
        mo["账号"] = if (CacheUtil.getUser() == null){
            "未登录"
        }else if (CacheUtil.getUser()?.mobile == null){
            "微信登录"
        }else{
            CacheUtil.getUser()?.mobile?:""
        }
        mo["版本号"] = APPUtil.getVersionName(appContext)
        val jsonObject: JsonObject = JsonParser().parse(json).asJsonObject
        jsonObject.addProperty("is_app",1)
        jsonObject.addProperty("type","app_android")
        jsonObject.addProperty("version",APPUtil.getVersionName(appContext))
        jsonObject.addProperty("act_time",System.currentTimeMillis())
        jsonObject.addProperty("click_type",3)
        jsonObject.addProperty("bid","pelvero.app.chen")
        jsonObject.addProperty("guid",BaseApplication.onlyDevId)
        // Serialized with Gson, so the payload here is valid JSON, unlike the toString form
        // pageTime sends.
        jsonObject.addProperty("payload",Gson().toJson(mo))
        jsonObject.addProperty("authtoken",CacheUtil.getUser()?.authtoken ?: "")
        if (!CacheUtil.getUser()?.create_time.isNullOrEmpty()){
            jsonObject.addProperty("create_time",CacheUtil.getUser()?.create_time!!)
        }
        try {
            requestNoCheck({
                fetchPageTimeForWeb(jsonObject)
            },
                clickState
            )
        }catch (e:Exception){
            requestNoCheck({
                fetchPageTimeForWebRetry(jsonObject)
            },
                clickState
            )
        }
        if (showPoint){
            val buffer = StringBuffer()
            buffer.append("停留时间埋点信息组装开始\n")
            buffer.append(Gson().toJson(jsonObject) + "\n")
            buffer.append("停留时间埋点信息组装结束\n")
            CacheUtil.getStateViewModel().netLog.value = buffer.toString()
        }
    }

    /**
     * 上送android_code
     * */
    fun sendWs(code:Int){
        // Sends only android_code and the authtoken; the outcome shares clickState with the
        // tracking reports.
        val map =TreeMap<String, Any>()
        map["android_code"] = code
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestNoCheck({
            pelvero.app.chen.viewmodel.sendWs(map)
        },
            clickState
        )
    }


    /**
     * 上送奔溃日志
     */
    fun sendCrash(info:String){
        // Only payload and is_app are sent; is_app is the string "1" here, whereas the tracking
        // maps use the Int 1.
        val map =TreeMap<String, Any>()
        val mo = HashMap<String, Any>()
        mo["手机型号"] = "${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}"
        mo["Android版本"]  = DeviceUtils.getSDKVersionName()
        mo["打包时间"] = buildTime
        mo["当前页面"] = CacheUtil.ACTIVITYNAME
        try {
            // Keeps the text after the first unknownTAGS= marker, up to any next marker, with
            // newlines removed; "x unknownTAGS=boom\n" gives "boom". Without the marker split
            // returns one element, index 1 throws, and the whole info is used.
            mo["崩溃原因"] = info.split("unknownTAGS=")[1].replace("\n","")
        }catch (e:Exception){
            mo["崩溃原因"] = info
        }

        mo["账号"] = if (CacheUtil.getUser() == null){
            "未登录"
        }else if (CacheUtil.getUser()?.mobile == null){
            "微信登录"
        }else{
            CacheUtil.getUser()?.mobile?:""
        }
        mo["版本号"] = APPUtil.getVersionName(appContext)
        map["payload"] = mo.toString()
        map["is_app"] = "1"
        // The map is stored as JSON under the crash key before the request starts, so the stored
        // copy does not depend on the request's outcome.
        SharedPreferencesUtils.setParam(
            BaseApplication.context,
            "crash",
            Gson().toJson(map)
        )

        requestNoCheck({
            pelvero.app.chen.viewmodel.sendCrash(map)
        },
            clickState
        )
    }

    /**
     * 重传奔溃日志
     */
    fun pushCrash(json:String){
        // The JSON string is passed on unparsed, so the server receives exactly what the caller
        // supplies, such as the text stored by sendCrash.
        requestNoCheck({
            pelvero.app.chen.viewmodel.pushCrash(json)
        },
            clickState
        )
    }

    /**
     *发送事件
     */
    fun refreshMore(bean: NumberTieBean){
        // postValue may be called from any thread; several posts before the main thread runs
        // deliver only the last bean to observers.
        numberTie.postValue(bean)
    }

    /**
     * 点击跳转效果
     * */
    fun typeJump(b: AllJumpBean,context: Context,from:String){
        // Several branches below replace this Intent with a new one, and those new Intents do not
        // carry the push_notice_id extra added just below.
        var intent = Intent()
        try {
            // A null or empty push_notice_id adds no extra; if reading page throws, the extra is
            // skipped as well.
            if (b.page.push_notice_id != null && b.page.push_notice_id.isNotEmpty()){
                intent.putExtra("push_notice_id",b.page.push_notice_id)
            }
        }catch (e:Exception){

        }
        // All types except 5 and 7 end at the shared startActivity at the bottom: 5 either posts a
        // tab path or starts its own Intent, 7 goes to WeChat, and 6 returns early when the target
        // app is missing.
        when(b.type){
            25 -> {
                // Type 25 returns to the splash screen, carrying at most the push_notice_id extra.
                intent.setClass(context, SplashActivity::class.java)
            }
            1 -> {
                // Type 1 lets handleUrl pick the screen; the Intent is filled in place and started
                // by the shared call below.
                handleUrl(context,intent, b.url,from)
            }
            2 -> {
                // Types 2 and 8 both open the URL with ACTION_VIEW and no component, so the system
                // chooses the app that handles it.
                intent.data = Uri.parse(b.url)
                intent.action = Intent.ACTION_VIEW
            }
            3 -> {
                // Type 3 wraps the URL with festivalUrl for the in-app WebView, while type 4 hands
                // it unchanged to JumpBrowserActivity.
                intent.setClass(context, WebviewActivity::class.java)
                intent.putExtra("url",WebUrlConfig.festivalUrl(b.url, from,context))
            }
            4 -> {
                intent.setClass(context, JumpBrowserActivity::class.java)
                intent.putExtra("url",b.url)
            }
            5 -> {
                // A URL outside the app's own hosts is posted to jumpTab as is and no Activity
                // starts; an own-host URL is resolved by handleUrl and started here directly.
                if (!isOwnHost(b.url)){
                    jumpTab.postValue(b.url)
                }else{
                    intent = Intent()
                    handleUrl(context,intent,b.url,from)
                    context.startActivity(intent)
                }
            }
            6 -> {
                // For this type b.url holds a package name; when that package is installed its
                // launch intent is started.
                if (!APPUtil.checkAppInstalled(context,b.url)){
                    ToastUtils.show("未安装目标应用")
                    return
                }else{
                    intent = context.packageManager.getLaunchIntentForPackage(b.url)!!
                    // Assigning flags replaces whatever flags the launch intent had with
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            7 -> {
                //调用微信跳转小程序
                val req = WXLaunchMiniProgram.Req()
                try {
                    // b.url has the form path|userName: "pages/a|abc" gives path "pages/a" and
                    // user name "abc", a trailing "|" keeps the fixed default user name, and a URL
                    // without "|" makes index 1 throw, so the catch uses the default name and the
                    // whole URL as path.
                    if (b.url.endsWith("|")){
                        req.userName = "YOUR_MINI_PROGRAM_USER_NAME"
                    }else{
                        req.userName = b.url.split("|")[1]
                    }
                    req.path = b.url.split("|")[0]
                }catch (e:Exception){
                    req.userName = "YOUR_MINI_PROGRAM_USER_NAME"
                    req.path = b.url
                }
                try {
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // sendReq returning false is shown as WeChat not being installed; an exception
                    // from the SDK call shows a generic retry message instead.
                    if (!WechatLoginUtils.getInstance().wxapi.sendReq(req)){
                        ToastUtils.show("未安装微信")
                    }
                }catch (e:Exception){
                    ToastUtils.show("操作异常，请重试")
                }
            }
            8 -> {
                intent.data = Uri.parse(b.url)
                intent.action = Intent.ACTION_VIEW
            }
            9 -> {
                intent.setClass(context, AgreementActivity::class.java)
                intent.putExtra("url",b.url)
            }
            21 -> {
                // For type 21 the page_id picks a native screen and the fields of b.page supply
                // its extras.
                when(b.page.page_id){
                    1 -> {
                        // A non-empty url with vid 0 is routed by path: live pages to
                        // VideoActivity, community details to PortsDetailActivity, anything else
                        // to the WebView. Relative URLs get WEB_URL prepended before UrlParse
                        // reads the query, and the live branch needs a numeric id, since !! and
                        // toInt throw otherwise.
                        if (b.url != null && b.url.length > 0 && b.page.vid == 0){
                            if (b.url.contains("/pagesB/zb/zb_live")){
                                val params: Map<String, String> = UrlParse.getUrlParams(ApiService.WEB_URL + b.url)
                                intent.setClass(context, VideoActivity::class.java)
                                intent.putExtra("v_id", params["id"]!!.toInt())
                                intent.putExtra("type", params["type_params"])
                            }else if (b.url.contains("/pages/community/detail")){
                                val params: Map<String, String> = UrlParse.getUrlParams(ApiService.WEB_URL + b.url)
                                intent.setClass(context, PortsDetailActivity::class.java)
                                intent.putExtra("id", params["id"])
                            }else{
                                intent.setClass(context, WebviewActivity::class.java)
                                intent.putExtra("url",WebUrlConfig.hotVideoLook(b.url, from,context))
                            }
                        }else{
                            // With no usable url the video screen is opened from the ids carried
                            // in page itself.
                            intent.setClass(context, VideoActivity::class.java)
                            intent.putExtra("v_id", b.page.vid)

                            intent.putExtra("type", b.page.type_params)

                            //视频id
                            intent.putExtra("video_id", b.page.video_id)
                            //参数id
                            intent.putExtra("dec_id", b.page.d_id)
                        }
                    }
                    2 -> {
                        intent.setClass(context, ToolsActivity::class.java)
                        intent.putExtra("from","home")
                    }
                    3 -> {
                        intent.setClass(context, EditToolsActivity::class.java)
                    }
                    4 -> {
                        intent.setClass(context, SettingActivity::class.java)
                    }
                    5 -> {
                        intent.setClass(context, AccountNumberActivity::class.java)
                    }
                    6 -> {
                        intent.setClass(context, ToolsActivity::class.java)
                        intent.putExtra("from","video")
                    }
                    7 -> {
                        intent.setClass(context, ZbListActivity::class.java)
                        // A null or empty page name falls back to a fixed default title.
                        intent.putExtra("name",if (b.page.name.isNullOrEmpty()) "直播集锦" else b.page.name)
                    }
                    8 -> {
                        intent.putExtra("type", b.page.type_params)
                        // type_params "1" opens ClassListActivity with its default title; any
                        // other value, including null, opens NewClassListActivity.
                        if (b.page.type_params == "1"){
                            intent.putExtra("name",if (b.page.name.isNullOrEmpty()) "官方出品" else b.page.name)
                            intent.setClass(context, ClassListActivity::class.java)
                        }else{
                            intent.putExtra("name",if (b.page.name.isNullOrEmpty()) "课程专栏" else b.page.name)
                            intent.setClass(context, NewClassListActivity::class.java)
                        }
                    }
                    9 -> {
                        // Book entry gate, repeated in the default branch and in handleUrl: the
                        // book opens directly when the stored password state is true or
                        // has_acc_pass is not true; otherwise fingerprint unlock is used when the
                        // device supports it and has_acc_zhiw is true, else the password screen. A
                        // null book_id becomes "-3".
                        if (CacheUtil.getBookPassWordState() || CacheUtil.getUser()?.has_acc_pass != true){
                            intent.setClass(context, BookActivity::class.java)
                            intent.putExtra("id",b.page.book_id?:"-3")
                        }else{
                            if (DevicesUtils().supportFingerprint(context) && CacheUtil.getUser()?.has_acc_zhiw == true){
                                intent.setClass(context, BookFaceOrTouchActivity::class.java)
                                intent.putExtra("id",b.page.book_id?:"-3")
                            }else{
                                intent.setClass(context, BookPassWordActivity::class.java)
                                intent.putExtra("id",b.page.book_id?:"-3")
                            }

                        }
                    }
                    10 -> {
                        intent.setClass(context, PortsDetailActivity::class.java)
                        intent.putExtra("id",b.page.text_id)
                        // msg is set only when comment_id is non-empty, but arId is always put,
                        // even when it is null or empty.
                        if (b.page.comment_id != null && b.page.comment_id.isNotEmpty()){
                            intent.putExtra("msg",true)
                        }
                        intent.putExtra("arId",b.page.comment_id)
                    }
                    11 -> {
                        // Builds a new Intent in feedback mode, whereas add-post URLs in the
                        // default branch pass from "add" and page "home".
                        intent = Intent(context, AddPortsNewActivity::class.java)
                        intent.putExtra("handle","feedback")
                    }
                    //PDF
                    12 -> {
                        // Every PDF detail travels as an extra; the title is sent twice, under
                        // name and under title.
                        intent = Intent(context, PDFActivity::class.java)
                        intent.putExtra("name",b.page.title)
                        intent.putExtra("pdf",b.page.pdf)
                        intent.putExtra("id",b.page.id)
                        intent.putExtra("is_Zan",b.page.is_Zan)
                        intent.putExtra("zanNum",b.page.zanNum)
                        intent.putExtra("shareNum",b.page.shareNum)
                        intent.putExtra("msgNum",b.page.msgNum)
                        intent.putExtra("title",b.page.title)
                        intent.putExtra("share_link",b.page.share_link)
                        intent.putExtra("nick_name",b.page.nick_name)
                    }
                    //观点跟随
                    13 -> {
                        intent = Intent(context, AllFollowActivity::class.java)
                        intent.putExtra("text_id",b.page.text_id)
                    }
                    //通用跳转
                    14 -> {
                        // Page 14 reads its link from page.url, not from b.url.
                        intent = Intent(context, JumpBrowserActivity::class.java)
                        intent.putExtra("url",b.page.url)
                    }
                    //跟随 相似
                    15 -> {
                        intent = Intent(context, PortDetailListActivity::class.java)
                        // Each id is added only when non-empty, so the list screen may receive
                        // text_id, parent_id, both or neither.
                        if (b.page.text_id != null && b.page.text_id.isNotEmpty()){
                            intent.putExtra("text_id",b.page.text_id)
                        }
                        if (b.page.parent_id != null && b.page.parent_id.isNotEmpty()){
                            intent.putExtra("parent_id",b.page.parent_id)
                        }
                    }
                    //切换账号
                    16 -> {
                        intent = Intent(context, SwitchNumberActivity::class.java)
                    }
                    //验证手机号
                    17 -> {
                        intent = Intent(context, PhoneFirstActivity::class.java)
                    }
                    //解绑微信
                    18 -> {
                        intent = Intent(context, UnboundWXActivity::class.java)
                        intent.putExtra("id",b.page.id)
                    }
                    //搜索
                    19 -> {
                        intent = Intent(context, SearchActivity::class.java)
                        intent.putExtra("search_text",b.page.search_text)
                        intent.putExtra("search_type",b.page.search_type)
                        intent.putExtra("group_id",b.page.group_id)
                    }
                    //评论编辑
                    20 -> {
                        intent = Intent(context, EditCommentActivity::class.java)
                        intent.putExtra("id",b.page.id)
                    }
                }
            }
            else -> {
                if (!isOwnHost(b.url)){
                    //外部链接：本地index.html用内置网页，其余用浏览器
                    if (b.url.startsWith("file://") && b.url.contains("index.html")){
                        intent.setClass(context, WebviewActivity::class.java)
                        intent.putExtra("url",b.url)
                    }else{
                        intent.setClass(context, JumpBrowserActivity::class.java)
                        intent.putExtra("url",b.url)
                    }
                }else if (b.url.contains("pagesE/fund_book")){
                    if (CacheUtil.getBookPassWordState() || CacheUtil.getUser()?.has_acc_pass != true){
                        intent.setClass(context, BookActivity::class.java)
                        intent.putExtra("id","")
                    }else{
                        if (DevicesUtils().supportFingerprint(context) && CacheUtil.getUser()?.has_acc_zhiw == true){
                            intent.setClass(context, BookFaceOrTouchActivity::class.java)
                            intent.putExtra("id","")
                        }else{
                            intent.setClass(context, BookPassWordActivity::class.java)
                            intent.putExtra("id","")
                        }
                    }
                }else if (b.url.contains("pages/tool/entrance")){
                    intent.setClass(context, ToolsActivity::class.java)
                }else if (b.url.contains("pagesB/community/telling")){
                    intent.setClass(context, AddPortsNewActivity::class.java)
                    intent.putExtra("from","add")
                    intent.putExtra("page","home")
                }else if (b.url == "https://app.finsite.example"){
                    intent.setClass(context, MainActivity::class.java)
                    jumpTab.postValue("app.finsite.example")
                }else if (b.url.contains("pages/circle_project/index")){
                    intent.setClass(context, MainActivity::class.java)
                    jumpTab.postValue("/pages/circle_project/index")
                }else if (b.url.contains("pages/zx/index")){
                    intent.setClass(context, MainActivity::class.java)
                    jumpTab.postValue("/pages/zx/index")
                }else if (b.url.contains("pages/user/index")){
                    intent.setClass(context, MainActivity::class.java)
                    jumpTab.postValue("/pages/user/index")
                }else if (b.url.contains("pages/community/detail")){
                    intent.setClass(context, PortsDetailActivity::class.java)
                    // Parses b.url as given, without the WEB_URL prefix that handleUrl adds to
                    // relative URLs.
                    intent.putExtra("id", UrlParse.getUrlParams(b.url)["id"])
                }else if (b.url.contains("pagesB/zb/zb_live")){
                    intent.setClass(context, VideoActivity::class.java)
                    val params: Map<String, String> = UrlParse.getUrlParams(b.url)
                    // The live page needs an id query parameter holding a number; a missing or
                    // non-numeric id throws.
                    intent.putExtra("v_id", params["id"]!!.toInt())
                    intent.putExtra("type", params["type_params"])
                }else{
                    intent.setClass(context, WebviewActivity::class.java)
                    intent.putExtra("url",b.url)
                }
            }
        }
        // Types 5 and 7 have already finished their work above; type 6 never gets here when the
        // target app is missing.
        if (b.type != 5 && b.type != 7){
            context.startActivity(intent)
        }
    }


    private fun isOwnHost(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        val host = (if (uri.scheme == null) Uri.parse("https://$url").host else uri.host)
            ?.lowercase() ?: return false
        if (host.isEmpty()) return false
        val webHost = Uri.parse(ApiService.WEB_URL).host?.lowercase()
        if (!webHost.isNullOrEmpty() && host == webHost) return true
        return arrayOf("app.finsite.example", "api.finsite.example", "fundhub.example")
            .any { host == it || host.endsWith(".$it") }
    }

    /**
     * 处理url
     * */
    fun handleUrl(context: Context,intent: Intent,url:String,from:String){
        // Checks run in order and the first substring match wins, so fund_book is tested before
        // the broader paths. The Intent is filled in place and never started here; tab paths are
        // also posted to jumpTab, and the caller starts the Intent.
        if (url.contains("pagesE/fund_book/index")){
            if (CacheUtil.getBookPassWordState() || CacheUtil.getUser()?.has_acc_pass != true){
                intent.setClass(context, BookActivity::class.java)
                intent.putExtra("id","")
            }else{
                if (DevicesUtils().supportFingerprint(context) && CacheUtil.getUser()?.has_acc_zhiw == true){
                    intent.setClass(context, BookFaceOrTouchActivity::class.java)
                    intent.putExtra("id","")
                }else{
                    intent.setClass(context, BookPassWordActivity::class.java)
                    intent.putExtra("id","")
                }

            }
        }else if (url.contains("pages/tool/entrance")){
            intent.setClass(context, ToolsActivity::class.java)
        }else if (url.contains("pagesB/community/telling")){
            intent.setClass(context, AddPortsNewActivity::class.java)
            intent.putExtra("from","add")
            intent.putExtra("page","home")
        }
        else if (url.contains("pages/circle_project/index")){
            intent.setClass(context, MainActivity::class.java)
            jumpTab.postValue("/pages/circle_project/index")
        }else if (url.contains("pages/zx/index")){
            intent.setClass(context, MainActivity::class.java)
            jumpTab.postValue("/pages/zx/index")
        }else if (url.contains("pages/user/index")){
            intent.setClass(context, MainActivity::class.java)
            jumpTab.postValue("/pages/user/index")
        }else if (url.contains("pages/community/detail")){
            intent.setClass(context, PortsDetailActivity::class.java)
            // Relative paths get ApiService.WEB_URL prepended so UrlParse sees a full URL;
            // anything starting with http is used as is.
            val params: Map<String, String> = UrlParse.getUrlParams(if (url.startsWith("http")){url}else{ApiService.WEB_URL + url})
            intent.putExtra("id", params["id"])
        }else if (url.contains("pagesB/zb/zb_live")){
            intent.setClass(context, VideoActivity::class.java)
            val params: Map<String, String> = UrlParse.getUrlParams(if (url.startsWith("http")){url}else{ApiService.WEB_URL + url})
            // As in typeJump, the live page needs a numeric id parameter or this line throws.
            intent.putExtra("v_id", params["id"]!!.toInt())
            intent.putExtra("type", params["type_params"])
        } else{
            intent.setClass(context, WebviewActivity::class.java)
            intent.putExtra(
                "url",
                if (!url.contains("&app_status_height=")) {
                    WebUrlConfig.festivalUrl(url, from, context)
                } else {
                    url
                }
            )
        }
    }

    /**
     *保存图片弹窗
     */
    fun saveImgDialog(context: Activity,url:String){
        // Confirm closes the dialog, then saves at once when storage is granted, or first shows an
        // explanation dialog whose confirm calls downPng, which asks for the permission. Any
        // exception while building either dialog is printed and swallowed.
        try {
            val builder = RoundCornerDialog.Builder(context)
            builder.setContentColor(context.resources.getColor(R.color.gray_33))
            builder.setNegativeButtonColor(context.resources.getColor(R.color.gray_8c))
            builder.setPositiveEditButtonColor(context.resources.getColor(R.color.red_25))
            builder.setMessage("保存图片到本地")
            builder.setNegativeButton("取消") { builder.dismiss() }
            builder.setPositiveButton("确认") {
                builder.dismiss()
                // Checked for the whole STORAGE permission group before deciding whether to
                // explain first.
                if (XXPermissions.isGranted(context, Permission.Group.STORAGE)){
                    downPng(url,context)
                }else{
                    val builder0 = RoundCornerDialog.Builder(context)
                    builder0.setName("权限请求")
                    builder0.setMsg("我们需要文件权限来执行展示公告信息操作，请允许该权限。")
                    builder0.setNegativeButton("取消") { builder0.dismiss() }
                    builder0.setPositiveButton("确定") {
                        downPng(url,context)
                        builder0.dismiss()
                    }
                    builder0.createTwoButtonDialog()
                    builder0.show(context)
                }
            }
            builder.createTwoButtonDialog()
            builder.show(context)
        } catch (e: Exception) {
            println(e)
        }
    }
    fun downPng(url:String,context: Activity){
        try {
            // Requests the STORAGE group; the outcome arrives in the callback, and only an
            // exception thrown while starting the request reaches the catch below.
            XXPermissions.with(context)
                .permission(Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The grant result, including allGranted, is forwarded unchanged to
                        // DownPngPermissionCallback together with this view model.
                        DownPngPermissionCallback(url, context, this@StateViewModel).onGranted(permissions, allGranted)
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // With doNotAskAgain the system will not show the prompt again, so the
                        // app's permission settings page opens instead.
                        if (doNotAskAgain) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            ToastUtils.show("获取权限失败")
                        }
                    }
                })
        }catch (e:Exception){
            // When the permission request itself throws, the image URL is handed to the system
            // with ACTION_VIEW instead.
            ToastUtils.show("保存失败，将打开浏览器下载")
            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
            context.startActivity(intent)
        }
    }

    /**
     * Broadcasts a media scan for the file's Uri so the system picks up the saved image; the file
     * must be non-null, since Uri.fromFile throws on null.
     */
    fun galleryAddPic(context: Context, mFile: File?) {
        val mediaScanIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(mFile)
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }


    /**
     * Maps a HotList into TextDetailBean with fixed values (tp 7, zero for connect_id, is_owner,
     * is_vip2, show_relay and theme_url_id, empty score) and empty defaults for null lists.
     * userInfo must be non-null, detail_text non-empty and each value converted with toInt
     * numeric; otherwise this throws. Returns the JSON, or an empty string when it exceeds 50 KB.
     */
    fun pushDetail(b:HotList):String{
        val textDetailBean = TextDetailBean(
             article = b.article,
             connect_id = 0,
             counts = b.comment_num.toInt(),
             gd_follow = b.gd_follow,
             gd_id = b.gd_id ?: "",
             gd_tp = b.gd_tp,
             create_time = b.create_time,
             follow_text = b.follow_text,
             fund_tag = b.fund_tag ?: ArrayList(),
             header_image = b.userInfo!!.header_image,
             ip_sd = b.ip_sd,
             hide = b.hide,
             id = b.id.toInt(),
             detail_text = b.detail_text,
             image_text = b.image_text,
             topic = b.topic ?: ArrayList(),
             is_answer = b.is_answer.toInt(),
             is_collect = b.is_collect,
             is_download = b.is_download,
             video = b.video ?: ArrayList(),
             is_jing = b.is_jing,
             is_own = b.is_own.toInt(),
             is_owner = 0,
             is_relay = b.is_relay.toInt(),
             is_use_notes = b.is_use_notes.toInt(),
             is_vip2 = 0,
             is_zan = b.is_zan,
             kbg_person = b.kbg_person ?: "",
             kbg_person_btn = b.kbg_person_btn ?: "",
             kbg_person_name = b.kbg_person_name ?: "",
             nick_name = b.userInfo!!.nick_name,
             original_id = b.original_id.toInt(),
             own_top = b.own_top.toInt(),
             relay_id = b.relay_id.toInt(),
             relay_num = b.relay_num,
             score = "",
             share_image = if (b.image_url?.isNotEmpty() == true) {
             b.image_url
             }else{
             ""
             },
             share_name = b.detail_text[0].name,
             show_relay = 0,
             text_menu = b.text_menu,
             image_info = b.image_info ?: ArrayList(),
             tool_criteria = b.tool_criteria,
             theme_id = b.theme_id ?: "",
             theme_url_id = 0,
             title = b.title,
             topic_top = b.topic_top ?: ArrayList(),
             tp = 7,
             uid = b.uid.toInt(),
             userInfo = b.userInfo!!,
             theme_info = b.theme_info,
             views = b.views.toInt(),
             read_num = b.read_num,
             zan_numbers = b.zan_numbers,
             group_list = b.group_list ?: ArrayList(),
             group = b.group ?: ArrayList(),
             tool_info = b.tool_info ?: ArrayList(),
             tool_link = b.toolLink ?: ArrayList(),
             fund_person = b.fund_person ?: ArrayList(),
             original = b.original,
             theme_list = b.theme_list ?: ArrayList(),
             file_info = b.file_info ?: ArrayList(),
             gd_info = b.gd_info ?: gdInfoBean("","","","","",""),
             theme_msg2 = b.theme_msg2,
             is_vip = b.userInfo!!.is_vip,
             audio_info = b.audio_info ?: ArrayList(),
             respondent = b.respondent ?: followTextList(0,"","","","","",0)
        )
        // Serialized once here, then parsed again inside isJsonSizeWithinLimit to be measured.
        val json = Gson().toJson(textDetailBean)
        // 50 KB means 51,200 UTF-8 bytes: JSON of 51,200 bytes is returned, JSON of 51,201 bytes
        // yields an empty string instead of the detail.
        if (isJsonSizeWithinLimit(json,50)){
            return json
        }
        return ""
    }

    /**
     * Same mapping for search results into SearchTextDetailBean. It sets no group field and needs a
     * non-empty detail_text.
     */
    fun pushDetail(b:SearchItemBean):String{
        // Unlike the HotList mapping, null ip_sd and read_num become empty strings here, and
        // userInfo is read directly.
        val textDetailBean = SearchTextDetailBean(
            article = b.article,
            connect_id = 0,
            counts = b.comment_num.toInt(),
            gd_follow = b.gd_follow,
            gd_id = b.gd_id ?: "",
            gd_tp = b.gd_tp,
            create_time = b.create_time,
            follow_text = b.follow_text,
            fund_tag = b.fund_tag ?: ArrayList(),
            header_image = b.userInfo.header_image,
            ip_sd = b.ip_sd ?: "",
            hide = b.hide,
            id = b.id.toInt(),
            detail_text = b.detail_text,
            image_text = b.image_text,
            topic = b.topic ?: ArrayList(),
            is_answer = b.is_answer.toInt(),
            is_collect = b.is_collect,
            is_download = b.is_download,
            video = b.video ?: ArrayList(),
            is_jing = b.is_jing,
            is_own = b.is_own.toInt(),
            is_owner = 0,
            is_relay = b.is_relay.toInt(),
            is_use_notes = b.is_use_notes.toInt(),
            is_vip2 = 0,
            is_zan = b.is_zan,
            kbg_person = b.kbg_person ?: "",
            kbg_person_btn = b.kbg_person_btn ?: "",
            kbg_person_name = b.kbg_person_name ?: "",
            nick_name = b.userInfo.nick_name,
            original_id = b.original_id.toInt(),
            own_top = b.own_top.toInt(),
            relay_id = b.relay_id.toInt(),
            relay_num = b.relay_num,
            score = "",
            share_image = if (b.image_url?.isNotEmpty() == true) {
                b.image_url
            }else{
                ""
            },
            share_name = b.detail_text[0].name,
            show_relay = 0,
            text_menu = b.text_menu,
            image_info = b.image_info ?: ArrayList(),
            tool_criteria = b.tool_criteria,
            theme_id = b.theme_id ?: "",
            theme_url_id = 0,
            title = b.title,
            topic_top = b.topic_top ?: ArrayList(),
            tp = 7,
            uid = b.uid.toInt(),
            userInfo = b.userInfo,
            theme_info = b.theme_info,
            views = b.views.toInt(),
            read_num = b.read_num ?: "",
            zan_numbers = b.zan_numbers,
            group_list = b.group_list ?: ArrayList(),
            tool_info = b.tool_info ?: ArrayList(),
            tool_link = b.toolLink ?: ArrayList(),
            fund_person = b.fund_person ?: ArrayList(),
            original = b.original,
            theme_list = b.theme_list ?: ArrayList(),
            file_info = b.file_info ?: ArrayList(),
            gd_info = b.gd_info ?: gdInfoBean("","","","","",""),
            theme_msg2 = b.theme_msg2,
            is_vip = b.userInfo.is_vip,
            audio_info = b.audio_info ?: ArrayList(),
            respondent = b.respondent ?: followTextList(0,"","","","","",0)
        )
        val json = Gson().toJson(textDetailBean)
        // Same 51,200-byte limit as the HotList mapping; larger JSON returns an empty string.
        if (isJsonSizeWithinLimit(json,50)){
            return json
        }
        return ""
    }

    /**
     * Reparses and reserializes compactly before counting, so whitespace in the input does not
     * count; each Chinese character takes three bytes in UTF-8. Malformed JSON throws from the
     * parser.
     */
    fun isJsonSizeWithinLimit(jsonString: String, maxSizeInKB: Int): Boolean {
        val json = JsonParser().parse(jsonString).toString()
        val jsonBytes = json.toByteArray(Charsets.UTF_8) // Convert string to bytes
        val jsonSizeInBytes = jsonBytes.size // Get size in bytes
        return jsonSizeInBytes <= maxSizeInKB * 1024
    }

    //云直播vip弹窗
    fun zbVipDialog(context : Activity,oneKeyLogin:BooleanLiveData){
        val builder = RoundCornerDialog.Builder(context)
        val msg = "该圈子为理财家Pro会员专属干货资料\n圈，需购买权益卡开通"
        // The highlight starts where the purchase phrase begins and covers its 8 characters; the
        // phrase must stay in msg, because indexOf then returns -1 and setSpan throws.
        val start = msg.indexOf("需购买权益卡开通")
        val msgSpannable = SpannableStringBuilder(msg)
        msgSpannable.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_25)),start,start +8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //message传入即可显示不同字体颜色
        builder.setMessage(msgSpannable)
        builder.setNegativeButton("取消") { builder.dismiss() }
        builder.setPositiveButton("确定") {
            builder.dismiss()
            // Confirm routes by login state: no user sets oneKeyLogin to true, a user with an
            // empty mobile triggers bindPhone and re-enables bindPhoneTips, and only a user with a
            // mobile opens the VIP page.
            if (CacheUtil.getUser() == null){
                oneKeyLogin.value = true
            }else {
                if (CacheUtil.getUser()!!.mobile.isEmpty()){
                    bindPhone.postValue(true)
                    bindPhoneTips = true
                } else{
                    //7078 Pro会员
                    val intent = Intent(context, WebviewActivity::class.java)
                    intent.putExtra("url",WebUrlConfig.userInfoVip("7078",context))
                    context.startActivity(intent)
                }
            }
        }
        builder.createTwoButtonDialog()
        builder.show(context)
    }

    /**
     * Same confirm flow as zbVipDialog, but with caller-supplied title, text and URL; the URL goes
     * through festivalUrl with the fixed from value "100000000".
     */
    fun setProOrETFDialog(context : Activity,
                          oneKeyLogin:BooleanLiveData,
                          title:String,
                          str : String,
                          url : String){
        val builder = RoundCornerDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(SpannableStringBuilder(str))
        builder.setNegativeButton("取消") { builder.dismiss() }
        builder.setPositiveButton("确定") {
            builder.dismiss()
            if (CacheUtil.getUser() == null){
                oneKeyLogin.value = true
            }else {
                if (CacheUtil.getUser()!!.mobile.isEmpty()){
                    bindPhone.postValue(true)
                    bindPhoneTips = true
                } else{
                    val intent = Intent(context, WebviewActivity::class.java)
                    intent.putExtra("url",WebUrlConfig.festivalUrl(url,"100000000",context))
                    context.startActivity(intent)
                }
            }
        }
        builder.createTwoButtonDialog()
        builder.show(context)
    }

    //内容页Pro权益卡
    fun feedProDialog(context : Activity,oneKeyLogin:BooleanLiveData,from : String){
        // Unlike the two dialogs above, confirm opens the VIP page without checking login or phone
        // binding; from is passed on to userInfoVip.
        val builder = RoundCornerDialog.Builder(context)
        builder.setMessage("开通Pro会员查看完整内容")
        builder.setNegativeButton("取消") { builder.dismiss() }
        builder.setPositiveButton("开通") {
            builder.dismiss()
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("url",WebUrlConfig.userInfoVip(from,context))
            context.startActivity(intent)
        }
        builder.createTwoButtonDialog()
        builder.show(context)
    }

    /**
     * Stores two per-account flags: account+"boundWx" is true only when is_bind_wx is "1", and
     * account+"boundPhone" is true for any non-empty mobile. Account "u1" with "0" and "" stores
     * u1boundWx false and u1boundPhone false. Each write has its own try, so a failure in the
     * first does not skip the second.
     */
    fun relasePOW(context: Context,is_bind_wx:String,mobile:String,account:String){
        try {
            SharedPreferencesUtils.setParam(
                context,
                account +  "boundWx",
                is_bind_wx == "1"
            )
        } catch (e: Exception) {
        }
        try {
            SharedPreferencesUtils.setParam(
                context,
                account +  "boundPhone",
                mobile != ""
            )
        } catch (e: Exception) {
        }
    }

}
