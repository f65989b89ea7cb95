/*
 * Backs the post detail screen, both by loading data and by filling the screen's views. Request
 * methods build a TreeMap of parameters, add the cached user's authtoken and pass a suspend call
 * to requestNoCheck, whose ResultState lands in one of the MutableLiveData fields the activity
 * observes. When the detail arrives, contentDetail stores it in port, fills the
 * ActivityPortsDetailBinding and resets page before getPorts loads comments. assembleContent,
 * addKinds and handleForward build text as three parallel pieces: a StringBuffer, a text-to-target
 * HashMap and a canmap list of "link^jumpType" entries, which TimeLineUtility and addListener
 * consume. Long articles are cleaned by getNewContent and shown in a WebView. initHeader must run
 * first, because addKinds and handleForward read the context field it sets.
 */
package pelvero.app.chen.ui.page.portsdetail

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import java.util.LinkedList
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.model.audioInfo
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.ImgAdapter
import pelvero.app.chen.ui.adapter.PdfAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.CenterAlignHotImageSpan
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.DetailAlignImageSpan
import pelvero.app.chen.weights.DetailRoundBackgroundColorSpan
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.biz.TimeLineUtility
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class PortsDetailViewModel : BasePortFragmentViewModel() {

    /**
     * Set only by initHeader. handleForward and addKinds read this field, not a parameter, so
     * calling either before initHeader throws UninitializedPropertyAccessException.
     */
    lateinit var context: Activity
    /**
     * Inflated by initHeader with a null parent, so the XML root's layout params are not applied
     * until whoever attaches the view supplies its own.
     */
    lateinit var headView: View
    lateinit var emptyView: View

    var clickType = false
    var goMsg = false
    var hasNum = 0
    var followIndex = 0
    var height = 0
    var rd = 0

    var pageTime: Long = 0

    var play: Observer<Int>? = null

    var port: TextDetailBean? = null

    /**
     * Written by addKinds and keyed by the post id as a string. The value is the fixed
     * filter-result label or the tool_criteria tag name, whichever addKinds wrote last for that
     * id.
     */
    var ToolMap = HashMap<String, String>()
    lateinit var shareBt: Bitmap
    var codeShare: String = ""

    //数据
    var page = 1
    var name = StringLiveData()
    /**
     * Short form of name for the header. contentDetail cuts it to the first nine characters plus
     * "..." when the source is longer than ten characters.
     */
    var name2 = StringLiveData()
    var follow = StringLiveData()
    var time = StringLiveData()

    var isLi = BooleanLiveData()
    var liName = StringLiveData()

    var isFollow = BooleanLiveData()

    var isChang = BooleanLiveData()//是否是长文
    var changwenName = StringLiveData()//长文名字（问）

    var titleState = BooleanLiveData()

    var isTheme = BooleanLiveData()//是否有圈子

    var themeName = StringLiveData()

    var themeContent = StringLiveData()

    var isThemeFollow = StringLiveData()

    var shareNum = StringLiveData()
    var likeNum = StringLiveData()
    var selectType = StringLiveData()

    var isOwn = BooleanLiveData()

    var readNum = StringLiveData()//浏览量

    var isForward = BooleanLiveData()//转发

    var isMusic = BooleanLiveData()
    var other = BooleanLiveData()
    var isLoading = BooleanLiveData()
    /**
     * Sort order read by getPorts: true sends sort=hot and false sends sort=new. Changing it does
     * not refetch; the caller must call getPorts again.
     */
    var type = true//true 按热度排序
    /**
     * Set by initHeader from the header's tv_hot view and passed to selectType when the
     * surrounding layout is tapped.
     */
    lateinit var tv: TextView

    //接口数据
    val detail = MutableLiveData<ResultState<BaseBean<TextDetailBean>>>()
    /**
     * Receives the results of both comments() and submit(), so one observer handles both kinds of
     * post.
     */
    var comments = MutableLiveData<ResultState<BaseBean<CommentsBean>>>()
    var ports = MutableLiveData<ResultState<BaseBean<PortsDetailBean>>>()

    /**
     * Receives the results of addCommentLike.
     */
    val hotStatesList = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    /**
     * Receives the results of both delcomment() and commentReport(), so the observer gets no
     * signal about which call finished.
     */
    var delcomment = MutableLiveData<ResultState<BaseBean<Any>>>()
    /**
     * Receives the results of follow().
     */
    val followCircle = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    var textlink =
        MutableLiveData<ResultState<BaseBean<TextLinkBean>>>()

    var mRect = Rect()
    var can = true
    var arId = ""
    var id = ""
    /**
     * Sent as the note parameter by both comments() and submit(). It must be set before either
     * call.
     */
    var note = ""

    //编辑评论
    var commentId = ""
    var parent_id = ""
    var commend_uid = ""
    var original_id = ""
    var relay_id = ""
    var com = 1
    var comment_id = ""
    /**
     * Index into the comment adapter's data, used by addComment when commentType is false. With
     * the default -1, that lookup throws, and addComment catches the exception.
     */
    var position = -1

    //列表状态
    var loadSingle = true
    var haveMsg = true
    /**
     * true makes addComment insert a new top-level comment. false appends a reply to the item at
     * position.
     */
    var commentType = true
    var isExpanded = true
    var followType = true

    /**
     * Name of the window object that the script injected by imgInto calls. The value is
     * substituted into the JavaScript through a Kotlin string template.
     */
    val method: String = "jsCallJavaObj"


    var mobile: String = ""
    /**
     * Serialized with Gson to a JSON array string and sent as url by comments() and submit(). An
     * empty list goes out as "[]".
     */
    var selectImgList = java.util.ArrayList<SubmitImgBean>()

    val recommend =
        MutableLiveData<ResultState<BaseBean<HotList>>>()

    var createOrder =
        MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    var selectImgMap = HashMap<String, String>()


    /**
     * 初始化Heade视图
     */
    fun initHeader(context: Activity, webContent: WebView) {
        // Keeps the activity for later use by addKinds, handleForward and the header click
        // listener.
        this.context = context
        // Header and empty views are inflated fresh on each call, so calling initHeader again
        // replaces the views any adapter may already hold.
        headView = LayoutInflater.from(context).inflate(R.layout.header_port_detail, null)
        var layout: RelativeLayout = headView.findViewById(R.id.rl_hot) as RelativeLayout
        emptyView =
            LayoutInflater.from(context).inflate(R.layout.header_port_empty, null)
        tv = headView.findViewById(R.id.tv_hot) as TextView
        // The listener casts the stored activity to PortsDetailActivity when tapped, so initHeader
        // expects that activity type. Any other Activity throws ClassCastException on the first
        // tap, not here.
        layout.setOnClickListener {
            (context as PortsDetailActivity).ProxyClick().selectType(tv)
        }


        //webview设置
        webContent.settings.javaScriptEnabled = true
        // JavaScript must stay enabled, because imgInto runs its script through a javascript: URL
        // on this WebView.
        webContent.settings.loadsImagesAutomatically = true     //支持自动加载图片
        webContent.settings.defaultTextEncodingName = "utf-8"//设置编码格式

        webContent.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Scripts cannot open windows by themselves. The setSupportMultipleWindows(true) call at
        // the end of this method concerns windows requested by the page.
        webContent.settings.javaScriptCanOpenWindowsAutomatically = false
        webContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webContent.settings.setBuiltInZoomControls(false)
        webContent.settings.displayZoomControls = false
        webContent.settings.domStorageEnabled = true//设置开启DOM存储功能
        webContent.settings.loadWithOverviewMode = false
        // Overview mode and wide viewport are both off, so the page is laid out at device width.
        // The img width rule added by getNewContent sizes images against that width.
        webContent.settings.useWideViewPort = false
        webContent.settings.databaseEnabled = true
        webContent.settings.allowFileAccess = true
        webContent.settings.allowContentAccess = true
        webContent.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        webContent.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webContent.settings.allowUniversalAccessFromFileURLs = false
        // Text zoom is fixed at 100 percent, so the article's text size comes from the stylesheet,
        // not from a user zoom setting.
        webContent.settings.textZoom = 100
        // The WebView database path points into the app's private "database" directory, created by
        // getDir if it is missing.
        val dir = context.getDir("database", Context.MODE_PRIVATE).path
        webContent.settings.databasePath = dir

        webContent.settings.setSupportMultipleWindows(true)
    }

    /**
     * 下单
     */
    fun createOrder(theme_id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        // app_id is the constant 3. The package-qualified name selects the top-level request
        // function, not this method or the createOrder LiveData field of the same name.
        map["app_id"] = 3
        map["theme_id"] = theme_id
        // With no cached user, an empty authtoken is sent, not a missing key. Every request
        // builder in this class repeats this rule.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // TreeMap iterates its keys in sorted order, so the parameters reach the request function
        // ordered by name, not by insertion.
        requestNoCheck({ pelvero.app.chen.ui.page.portsdetail.createOrder(map) }, createOrder)
    }

    /**
     * 关注
     */
    fun follow(id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["id"] = id
        // tp is the constant 2. The qualified call is needed because follow is also the name of a
        // StringLiveData field here.
        map["tp"] = 2
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ pelvero.app.chen.ui.page.portsdetail.follow(map) }, followCircle)
    }

    /**
     * 删除评论
     */
    fun delcomment(id: Int) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Qualified for the same reason as the other calls: delcomment is also the LiveData field
        // that receives the result.
        requestNoCheck({ pelvero.app.chen.ui.page.portsdetail.delcomment(map) }, delcomment)
    }

    /**
     * 举报
     */
    fun commentReport(id: Int) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // The report result is posted into delcomment, the same LiveData as deletions.
        requestNoCheck({ pelvero.app.chen.ui.page.portsdetail.commentReport(map) }, delcomment)
    }

    /**
     * 荐人
     */
    fun recommend(id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        // from is the constant 4 and f_uid is the user passed in. The result goes to recommend.
        map["from"] = 4
        map["f_uid"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { hotListRequest(map) }, recommend
        )
    }

    /**
     *
     * 文件上传
     */
    fun upfile(
        type: String,
        outils: OssUtils,
        rladapter: GridImageAdapter,
        context: Activity,
        isChecked: Boolean,
        etComment: MentionEditText,
        id: String,
        parent_id: String,
        commend_uid: String,
        original_id: String,
        relay_id: String,
        i: Int,
        comment_id: String
    ) {
        // The OSS helper's type is set before the coroutine starts, so uploadComment sees the new
        // value.
        outils.type = type
        // uploadComment runs on GlobalScope with the default dispatcher, so it is not cancelled
        // when this view model is cleared. It receives this view model and all comment fields as
        // arguments.
        GlobalScope.launch {
            uploadComment(
                rladapter, this@PortsDetailViewModel, isChecked, id, etComment, parent_id,
                commend_uid,
                original_id,
                relay_id,
                i,
                comment_id,
                outils,
                context
            )
        }
    }

    /**
     * 文章详情
     */
    fun getDetail(id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["text_id"] = id
        // tp and t_id are sent as 0, and category_id as the literal string "undefined", with every
        // detail request.
        map["tp"] = 0
        map["t_id"] = 0
        map["category_id"] = "undefined"
        // The app version name goes with the request. getPorts and comments send it too; submit
        // does not.
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({ textDetailRequest(map) }, detail)
    }

    /**
     * 评论点赞
     */
    fun addCommentLike(comment_id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["comment_id"] = comment_id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Qualified to reach the top-level addCommentLike request function, not this method of the
        // same name.
        requestNoCheck(
            { pelvero.app.chen.ui.page.portsdetail.addCommentLike(map) }, hotStatesList
        )
    }

    /**
     * 评论列表
     */
    fun getPorts(id: String) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["text_id"] = id
        // page is read when the call is made, so callers set it first; contentDetail resets it to
        // 1. Each page asks for twenty comments.
        map["page"] = page
        map["limit"] = 20
        map["comment_type"] = 1
        // comment_id is always sent, as an empty string, when loading the list.
        map["comment_id"] = ""
        // Example: type true sends "hot" and type false sends "new".
        map["sort"] = if (type) "hot" else "new"
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { portsDetailRequest(map) }, ports
        )
    }

    /**
     * 发表评论
     */
    fun comments(
        id: String,
        word: String,
        parent_id: String,
        commend_uid: String,
        original_id: String,
        relay_id: String,
        i: Int,
        comment_id: String
    ) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        map["word"] = word
        map["text_id"] = id
        // parent_id is sent only when non-empty, so a top-level comment leaves the key out instead
        // of sending "".
        if (parent_id.length > 0) {
            map["parent_id"] = parent_id
        }
        map["comment_type"] = 1
        map["commend_uid"] = commend_uid
        map["original_id"] = original_id
        map["relay_id"] = relay_id
        // com carries the integer i passed by the caller, not the com field of this class.
        map["com"] = i
        map["note"] = note
        if (commentId.length > 0) {
            map["comment_id"] = comment_id
        }
        // Attached images come from the shared selectImgList field, not from a parameter, so the
        // list must be filled before posting.
        var str = Gson().toJson(selectImgList)
        map["url"] = str
        map["version"] = APPUtil.getVersionName(appContext)
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Qualified because comments is also the LiveData field that receives the result.
        requestNoCheck({ pelvero.app.chen.ui.page.portsdetail.comments(map) }, comments)
    }

    /**
     * 提交评论
     */
    fun submit(
        id: String,
        word: String,
        parent_id: String,
        commend_uid: String,
        original_id: String,
        relay_id: String,
        i: Int,
        comment_id: String
    ) {
        //我们直接在这里调用请求方法，请求结果会通过livedata 通知到页面
        var map = TreeMap<String, Any>()
        // Builds nearly the same map as comments(), but also sends relay = 1 and act_time, and
        // sends no version.
        map["word"] = word
        var str = Gson().toJson(selectImgList)
        map["url"] = str
        map["note"] = note
        map["text_id"] = id
        if (parent_id.length > 0) {
            map["parent_id"] = parent_id
        }
        map["comment_type"] = 1
        map["commend_uid"] = commend_uid
        map["original_id"] = original_id
        map["com"] = i
        if (commentId.length > 0) {
            map["comment_id"] = comment_id
        }
        map["relay"] = 1
        map["relay_id"] = relay_id
        // act_time is the current epoch time in milliseconds, sent as a string.
        map["act_time"] = System.currentTimeMillis().toString()

        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // The result goes to the same comments LiveData as a plain comment.
        requestNoCheck({ submitRequest(map) }, comments)
    }

    /**
     * 全部请求
     */
    fun getAll(id: String) {
        // Launches on GlobalScope and switches to Dispatchers.IO before calling getAllDetail, so
        // that call runs off the main thread and outside any lifecycle scope.
        GlobalScope.launch {
            //切换到IO 线程执行
            withContext(Dispatchers.IO) {
                getAllDetail(id)
            }
        }
    }


    /**
     * 注册
     */
    fun registerWithNumberUser(uid: String, pwd: String) {
        var map = TreeMap<String, Any>()
        map["account"] = uid
        // jq_cid is read from CacheUtil.getCId(). Both register methods post into the inherited
        // login LiveData.
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck({
            registerNumberUserRequest(map)
        }, login)
    }

    /**
     * 注册
     */
    fun registerWithPhoneUser(phone: String, pwd: String) {
        // Same as registerWithNumberUser, except the identifier is sent under the phone key
        // instead of account.
        var map = TreeMap<String, Any>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck({
            registerPhoneUserRequest(map)
        }, login)
    }

    /**
     * 获取短连接
     * param URL
     */
    fun textLink(param: String) {
        var map = TreeMap<String, Any>()
        // The URL to shorten is sent under the url key, and the result goes to textlink.
        map["url"] = param
        requestNoCheck({
            textLinkRequest(map)
        }, textlink)
    }


    /**
     * 得到内容详情 组装数据
     */
    fun contentDetail(
        bean: TextDetailBean,
        context: PortsDetailActivity,
        mDatabing: ActivityPortsDetailBinding,
        statemodel: StateViewModel,
        pdfAdapter: PdfAdapter
    ) {
        // Stored first because assembleContent and handleForward pass port!! to addListener.
        // Without it, those calls would throw during the first render.
        port = bean

        // For hide == 1, vip is called with a null first argument and the theme id as a string.
        // Any exception from it is swallowed so rendering continues.
        try {
            if (bean.hide == 1) {
                vip(null, bean.theme_id.toString())
            }
        } catch (e: Exception) {

        }

        try {
            // Badge priority: is_kbg above zero shows icon_kbg regardless of user_admin. Otherwise
            // "3" shows icon_li, "2" shows icon_pu and any other value hides the badge. Example:
            // is_kbg 0 with user_admin "2" shows icon_pu. An exception while reading userInfo also
            // hides the badge.
            if (bean.userInfo.is_kbg > 0) {
                mDatabing.ivAdmin.setImageResource(R.mipmap.icon_kbg)
                mDatabing.ivAdmin.visibility = View.VISIBLE
            } else {
                if (bean.userInfo.user_admin == "3") {
                    mDatabing.ivAdmin.setImageResource(R.mipmap.icon_li)
                    mDatabing.ivAdmin.visibility = View.VISIBLE
                } else if (bean.userInfo.user_admin == "2") {
                    mDatabing.ivAdmin.setImageResource(R.mipmap.icon_pu)
                    mDatabing.ivAdmin.visibility = View.VISIBLE
                } else {
                    mDatabing.ivAdmin.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            mDatabing.ivAdmin.visibility = View.GONE
        }
        // The VIP mark shows only for is_vip == 1.
        mDatabing.ivVip.visibility = if (bean.userInfo.is_vip == 1) View.VISIBLE else View.GONE
        // Both avatar views load the same header image. The try blocks below decide which header
        // view stays visible.
        GlideUtils.loadImage(mDatabing.ivHead, bean.userInfo.header_image)
        GlideUtils.loadImage(mDatabing.ivHead2, bean.userInfo.header_image)
        time.value = bean.create_time
        try {
            name.value = bean.userInfo.nick_name
            try {
                // Example: a twelve-character nick name becomes its first nine characters plus
                // "...". A name of ten or fewer characters is used unchanged.
                name2.value =
                    if (bean.userInfo.nick_name.length > 10) "${bean.userInfo.nick_name.substring(
                        0,
                        9
                    )}..." else bean.userInfo.nick_name
                mDatabing.ivHead.visibility = View.VISIBLE
                mDatabing.tvHead2.visibility = View.GONE
            } catch (e: Exception) {
                // Reached when reading the nick name's length or substring throws. The header then
                // hides the avatar, shows tvHead2 with fund_code, and name2 uses fund_name with
                // the same nine-plus-ellipsis rule.
                name2.value =
                    if (bean.userInfo.fund_name!!.length > 10) "${bean.userInfo.fund_name!!.substring(
                        0,
                        9
                    )}..." else bean.userInfo.fund_name
                mDatabing.ivHead.visibility = View.GONE
                mDatabing.tvHead2.visibility = View.VISIBLE
                mDatabing.tvHead2.text = bean.userInfo.fund_code
            }
            follow.value = bean.userInfo.f_msg
        } catch (e: Exception) {
            // Reached when the user info cannot be read at all. Both name fields fall back to a
            // fixed placeholder, the follow count to "0", and the avatar view is shown.
            name2.value = "小韭菜"
            follow.value = "0"
            name.value = "小韭菜"
            mDatabing.ivHead.visibility = View.VISIBLE
            mDatabing.tvHead2.visibility = View.GONE
        }
        // The circle block is visible exactly when theme_info is non-null. The !! reads below rely
        // on this.
        isTheme.value = bean.theme_info != null
        mDatabing.tvUserTime.text = time.value
        // Example: ip_sd "X" produces the time followed by " · X". A null or empty ip_sd leaves
        // the time alone.
        mDatabing.tvUserTime.text =
            if (bean.ip_sd.isNullOrEmpty()) time.value else time.value + " · " + bean.ip_sd
        mDatabing.tvUserName.text = name.value
        mDatabing.llCircle.visibility = if (isTheme.value!!) View.VISIBLE else View.GONE
        // is_zan == 1 selects both the filled like icon and the red_25 count colour. Any other
        // value gives the plain icon and gray_33.
        mDatabing.ivLike.setImageResource(if (bean.is_zan == 1) R.mipmap.inlike else R.mipmap.icon_port_like)
        mDatabing.tvLikeNum.setTextColor(
            context.resources.getColor(
                if (bean.is_zan == 1) R.color.red_25 else R.color.gray_33
            )
        )
        if (isTheme.value!!) {
            GlideUtils.loadShapeImage(
                mDatabing.ivCircle,
                bean.theme_info!!.header_image,
                AbScreenUtils.dp2px(context, 6f)
            )
            // is_follow 0 shows the join label on the circle button. Any other value shows the
            // go-and-look label.
            isThemeFollow.value = if (bean.theme_info!!.is_follow == 0) "+ 加入" else "去看看"
            themeName.value = bean.theme_info!!.name
            themeContent.value = bean.theme_info!!.desc

            mDatabing.tvGoCircle.text = isThemeFollow.value
            mDatabing.tvCircle.text = themeName.value
            mDatabing.tvCircleContent.text = themeContent.value
        }

        // A zero count hides the badge instead of showing "0".
        if (bean.counts == 0) {
            mDatabing.tvMsgNum.visibility = View.GONE
        } else {
            mDatabing.tvMsgNum.visibility = View.VISIBLE
            mDatabing.tvMsgNum.text = bean.counts.toString()
        }
        // Runs after the header fields above, because assembleContent reads the isFollow and isOwn
        // flags and fills the body views.
        assembleContent(context, statemodel, bean, pdfAdapter, mDatabing)
        try {
            // post defers the read until after the next layout pass, so the measured height
            // includes the body that assembleContent has just set. Reading getHeight here directly
            // would return the height from before that change.
            mDatabing.llExpand.post {
                height = mDatabing.llExpand.getHeight()
            }
        } catch (e: Exception) {

        }

        // Reset so that each new detail starts its comments at the first page.
        page = 1

        try {
            // The post id comes from the activity's "id" intent extra, not from bean. A missing
            // extra throws on !!, the exception is swallowed, and no comment request is made.
            getPorts(context.intent.getStringExtra("id")!!)
        } catch (e: Exception) {

        }
    }

    /**
     * web端区分 点击事件
     */
    fun webHandle(
        web: WebView,
        context: PortsDetailActivity,
        statemodel: StateViewModel,
        loading: LoadingDialog
    ) {
        // The hit test result is read 200 ms after this call, not at once. A null extra ends the
        // handler without any action.
        web.postDelayed({
            if (web.getHitTestResult().getExtra() == null) {
                return@postDelayed
            }
            val type: Int = web.getHitTestResult().getType()
            // Links fall into two cases. Those starting with "newtab:" go through
            // statemodel.typeJump; all others open WebviewActivity.
            if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE) { //超链接
                if (web.getHitTestResult().getExtra()!!
                        .startsWith("newtab:")
                ) {
                    // The prefix is stripped: "newtab:abc" becomes "abc", sent as an AllJumpBean
                    // of type 0. An empty remainder is ignored.
                    var url: String =
                        web.getHitTestResult().getExtra()!!.replace("newtab:", "")
                    var bean: AllJumpBean = AllJumpBean()
                    bean.type = 0
                    bean.url = url
                    if (url.length != 0) {
                        statemodel.typeJump(bean, context, "100010005");
                    }
                } else {
                    if (web.getHitTestResult().getExtra()!!.length != 0) {
                        var intent: Intent = Intent()
                        intent.setClass(context, WebviewActivity::class.java)
                        // Other links are wrapped by WebUrlConfig.userFollowData before being
                        // handed to WebviewActivity under the "url" extra.
                        intent.putExtra(
                            "url",
                            WebUrlConfig.userFollowData(
                                web.getHitTestResult().getExtra()!!,
                                "100010005",
                                context
                            )
                        )
                        context.startActivity(intent)
                    }
                }
            } else if ((type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
            ) {
                var imageInfo: MutableList<ImageInfo> = mutableListOf()
                var imgIfo = ImageInfo()
                var url = ""
                if (web.getHitTestResult().getExtra() != null) {
                    if (web.getHitTestResult().getExtra()!!.length != 0) {
                        url = web.getHitTestResult().getExtra()!!
                        imgIfo.originUrl = url
                        imgIfo.thumbnailUrl = url
                        imageInfo.add(imgIfo)

                        // The preview always loads the original image, hides the download button
                        // and allows drag-to-close. The long-click listener receives the URL in an
                        // ObjectRef.
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setIndex(0)
                            .setImageInfoList(imageInfo)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(
                                WebHandleLongClickListener(
                                    this,
                                    statemodel,
                                    Ref.ObjectRef<String>().apply { element = url }
                                )
                            ).start()
                    } else {
                        ToastUtils.show("图片地址无法获取，请重新操作")
                    }
                } else {
                    ToastUtils.show("图片地址无法获取，请重新操作")
                }
            }
        }, 200)
    }

    /**
     * 组装页面data
     * context 上下文
     * item 字段信息
     * pdfAdapter pdf适配器
     * mDatabing 组件
     */
    fun assembleContent(
        context: PortsDetailActivity,
        stateviewmodel: StateViewModel,
        item: TextDetailBean,
        pdfAdapter: PdfAdapter,
        mDatabing: ActivityPortsDetailBinding
    ) {
        // Only a logged-in user changes these flags. On one's own post, isOwn is set and isFollow
        // cleared. On someone else's post, the follow button shows when is_follow is 0. With no
        // cached user, both keep their earlier values.
        if (CacheUtil.getUser() != null) {
            if (item.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
                isOwn.value = true
                isFollow.value = false
            } else {
                isFollow.value = item.userInfo.is_follow == 0
            }
        }

        // The follow button and the read-count row follow the two flags just computed.
        mDatabing.rlAdd.visibility = if (isFollow.value!!) View.VISIBLE else View.GONE
        mDatabing.rlNum.visibility = if (isOwn.value!!) View.VISIBLE else View.GONE
        readNum.value = item.read_num
        mDatabing.tvNum.text = readNum.value

        // Zero counts become empty strings, so no number is shown. Example: zan_numbers 0 gives ""
        // and 12 gives "12". The share count follows the same rule.
        likeNum.value = if (item.zan_numbers == 0) "" else item.zan_numbers.toString()
        shareNum.value = if (item.relay_num == 0) "" else item.relay_num.toString()

        // Three layouts follow. Article 0 is a short post in tvContent. Article 7 is an
        // announcement with a fund header. Every other value is a long article rendered in
        // webContent.
        if (item.article == 0) {
            isChang.value = false

            mDatabing.tvHead.visibility = View.GONE
            mDatabing.tvCwName.visibility = View.GONE

            mDatabing.tvContent.visibility = View.VISIBLE
            mDatabing.rlImg.visibility = View.VISIBLE
            mDatabing.webContent.visibility = View.GONE

            try {
                if (CacheUtil.getUser() != null) {
                    if (CacheUtil.getUser()!!.uid.toString() == item.userInfo.id) {
                    }
                }
            } catch (e: Exception) {

            }
            // A non-zero gd_follow caps the text at five lines, shows the list block and makes the
            // text non-selectable. Zero leaves the line limit as it was and allows selection.
            if (item.gd_follow != 0) {
                mDatabing.tvContent.maxLines = 5
            }
            mDatabing.vList.visibility = if (item.gd_follow == 0) View.GONE else View.VISIBLE
            mDatabing.llList.visibility = if (item.gd_follow == 0) View.GONE else View.VISIBLE
            mDatabing.tvContent.setTextIsSelectable(item.gd_follow == 0)

            // The icomoon font is applied to the text view, so private-use characters appended
            // below render as icons.
            val typeFace = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            var txt = java.lang.StringBuffer()
            var map: HashMap<String, String> = HashMap()
            var canmap: LinkedList<String> = LinkedList<String>()//高亮
            // Each named topic adds "url^1" to canmap and "#name" wrapped in U+200D zero-width
            // joiners to txt. It also maps "#name" to the url, so topic "abc" is matched by the
            // key "#abc".
            if (item.topic != null && item.topic!!.size > 0) {//话题
                item.topic!!.forEach {
                    if (it.name != null) {
                        canmap.add(it.url + "^1")
                        txt.append("\u200d#" + it.name + "\u200d")
                        map["#" + it.name] = it.url
                    }
                }
            }
            // The question target adds an empty canmap entry and wraps its name in U+200B
            // zero-width spaces inside the prompt text. The bare nick name is mapped to the user
            // id.
            if (item.respondent != null && item.respondent!!.nick_name.length > 0) {//提问对象
                canmap.add("")
                txt.append("向\u200b" + item.respondent!!.nick_name + "\u200b提问:")
                map[item.respondent!!.nick_name.toString()] = item.respondent!!.id.toString()
            }
            // Every piece with a name adds text. Clickable pieces (is_click "1") also add
            // "link^jump_type" to canmap. Nameless pieces are skipped entirely.
            item.image_text.forEach {
                if (it.name != null) {
                    if (it.is_click == "1") {
                        canmap.add(it.link + "^" + it.jump_type)
                        // The link-label piece gets an icon glyph and surrounding spaces inside
                        // the joiners. Other clickable pieces are wrapped without them. "<br />"
                        // becomes a newline in both.
                        if (it.name == "查看链接") {
                            txt.append("\u200d\ue9cb " + it.name?.replace("<br />", "\n") + " \u200d")
                        } else {
                            txt.append("\u200d" + it.name?.replace("<br />", "\n") + "\u200d")
                        }
                    } else {
                        // Non-clickable pieces are appended with "<br />" turned into newlines and
                        // any zero-width spaces removed.
                        txt.append(it.name?.replace("<br />", "\n").toString().replace("\u200b", ""))
                    }
                    // Every named piece, clickable or not, maps its trimmed name to its link. Two
                    // pieces with the same trimmed name keep only the later link.
                    map[it.name!!.trim().toString()] = it.link
                }
            }
            mDatabing.tvContent.typeface = typeFace

            // Appends the tool, fund, group and gd segments after the body, in that fixed order,
            // to the same three collections.
            addKinds(item, txt, map, canmap)

            val txtStr = txt.toString()
            // An empty txt leaves tvContent's earlier text in place. No listener is attached in
            // that case.
            if (txtStr.length > 0) {
                mDatabing.tvContent.visibility = View.VISIBLE
                // Hidden posts are built from four parts in order. First a space carrying the
                // icon_circle_vip image. Then three spaces whose middle one (index 1) carries the
                // lock image. Then the converted body. Last, "[秘密帖子 ]", whose index 5, the space
                // before the closing bracket, carries the key image.
                if (item.hide == 1) {
                    var stringSpannable = SpannableString(" ")
                    var imgae = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_circle_vip
                    )!!
                    imgae.setBounds(
                        0, 0, imgae.getMinimumWidth(),
                        imgae.getMinimumHeight()
                    )
                    stringSpannable.setSpan(
                        CenterAlignHotImageSpan(imgae),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // setText replaces whatever the view held, and the later parts are then added
                    // with append, so this must stay the first of the four.
                    mDatabing.tvContent.setText(stringSpannable)

                    var stringSpannable1 = SpannableString("   ")
                    var imgae1 = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_circle_vip_lock
                    )!!
                    imgae1.setBounds(
                        0, 0, imgae1.getMinimumWidth(),
                        imgae1.getMinimumHeight()
                    )
                    stringSpannable1.setSpan(
                        CenterAlignHotImageSpan(imgae1),
                        1,
                        2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mDatabing.tvContent.append(stringSpannable1)

                    mDatabing.tvContent.append(
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            txt.toString(),
                            canmap,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                    )
                    var stringSpannable2 = SpannableString("[秘密帖子 ]")
                    var imgae2 = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_circle_vip_key
                    )!!
                    imgae2.setBounds(
                        0, 0, imgae2.getMinimumWidth(),
                        imgae2.getMinimumHeight()
                    )
                    stringSpannable2.setSpan(
                        CenterAlignHotImageSpan(imgae2),
                        5,
                        6,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mDatabing.tvContent.append(stringSpannable2)
                } else {
                    // Non-hidden posts show only the converted body.
                    mDatabing.tvContent.setText(
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            txt.toString(),
                            canmap,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                    )
                }
                // This addListener call alone passes "100010007". The other addListener calls in
                // this class pass "100010005".
                addListener(
                    context,
                    mDatabing.tvContent,
                    map,
                    stateviewmodel,
                    port!!,
                    true,
                    "100010007"
                )
            }
        } else if (item.article == 7) {
            // The announcement layout hides the list block and makes the forward area INVISIBLE,
            // which keeps its space. The follow button is forced off whatever assembleContent
            // computed above.
            mDatabing.llList.visibility = View.GONE
            mDatabing.llForward.visibility = View.INVISIBLE

            isFollow.value = false
            mDatabing.rlAdd.visibility = if (isFollow.value!!) View.VISIBLE else View.GONE
            isChang.value = false

            mDatabing.tvCwName.visibility = View.GONE
            mDatabing.ivHead.visibility = View.GONE
            mDatabing.tvHead.visibility = View.VISIBLE

            mDatabing.tvContent.visibility = View.VISIBLE
            mDatabing.rlImg.visibility = View.VISIBLE
            mDatabing.webContent.visibility = View.GONE

            // The user line shows fund_name and tvHead shows fund_code in place of the avatar.
            mDatabing.tvUserName.text = item.userInfo.fund_name
            mDatabing.tvHead.text = item.userInfo.fund_code

            val typeFace = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            var txt = java.lang.StringBuffer()
            var map: HashMap<String, String> = HashMap()
            var canmap: LinkedList<String> = LinkedList<String>()//高亮

            if (item.topic != null && item.topic!!.size > 0) {//话题
                item.topic!!.forEach {
                    if (it.name != null) {
                        txt.append("\u200d#" + it.name + "\u200b\u200d")
                        map["#" + it.name] = it.url
                    }
                }
            }
            if (item.respondent != null && item.respondent!!.nick_name.length > 0) {//提问对象
                canmap.add("")
                txt.append("向\u200b" + item.respondent!!.nick_name + "\u200b提问:")
                map[item.respondent!!.nick_name.toString()] = item.respondent!!.id.toString()
            }
            item.image_text.forEach {
                if (it.name != null) {
                    if (it.is_click == "1") {
                        canmap.add(it.link + "^" + it.jump_type)
                        if (it.name == "查看链接") {
                            txt.append("\u200d\ue9cb " + it.name + " \u200d")
                        } else {
                            txt.append("\u200d" + it.name + "\u200d")
                        }
                    } else {
                        txt.append(it.name.toString().replace("\u200b", ""))
                    }
                    map[it.name!!.trim().toString()] = it.link
                }
            }
            mDatabing.tvContent.typeface = typeFace

            addKinds(item, txt, map, canmap)

            // Every announcement ends with the link label.
            txt.append("\u200d\ue9cb 查看链接 \u200d")
            // The label points at the first file's image_url. With no file_info the lookup throws
            // and is swallowed, so the label still shows but has no map or canmap entry.
            try {
                map["查看链接"] = item.file_info!![0].image_url
                canmap.add(item.file_info!![0].image_url + "^1")
            } catch (e: Exception) {

            }
            val txtStr = txt.toString()
            if (txtStr.length > 0) {
                mDatabing.tvContent.visibility = View.VISIBLE
                // Both characters of the badge text (range 0 to 2) get the rounded background
                // span. The colours are a fixed light blue and blue_f4, and the third argument is
                // 11dp converted to pixels.
                var stringSpannable = SpannableString("公告")
                stringSpannable.setSpan(
                    DetailRoundBackgroundColorSpan(
                        Color.parseColor("#E5F1FD"),
                        context.resources.getColor(R.color.blue_f4),
                        AbScreenUtils.dp2px(context, 11f)
                    ), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mDatabing.tvContent.setText(stringSpannable)

                addListener(
                    context,
                    mDatabing.tvContent,
                    map,
                    stateviewmodel,
                    port!!,
                    true,
                    "100010005"
                )
                mDatabing.tvContent.setText(stringSpannable)
                // The converted body is appended after the badge, so the badge always comes first.
                mDatabing.tvContent.append(
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        txt.toString(),
                        canmap,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
                )
            }
        } else {
            // Long articles hide the short-post views and show webContent. isChang tells observers
            // a long article is being shown.
            mDatabing.llList.visibility = View.GONE
            isChang.value = true

            mDatabing.tvContent.visibility = View.GONE
            mDatabing.tvHead.visibility = View.GONE
            mDatabing.rlImg.visibility = View.GONE
            mDatabing.webContent.visibility = View.VISIBLE

            changwenName.value = item.title
            // For these article values with is_use_notes 0, the title gets a question icon.
            // Otherwise the title is shown as plain text, or hidden when empty.
            if (item.article == 2 || item.article == 3 || item.article == 4 || item.article == 10 || item.article == 13 || item.article == 14) {
                if (item.is_use_notes == 0) {
                    mDatabing.tvCwName.visibility = View.VISIBLE
                    mDatabing.tvCwName.text = changwenName.value

                    // The leading "问" is covered by icon_question through DetailAlignImageSpan, so
                    // a title "abc" displays as the icon followed by abc.
                    var stringSpannable = SpannableString("问" + changwenName.value)
                    var imgae = ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_question
                    )!!
                    imgae.setBounds(
                        0, 0, imgae.getMinimumWidth(),
                        imgae.getMinimumHeight()
                    )
                    stringSpannable.setSpan(
                        DetailAlignImageSpan(imgae),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mDatabing.tvCwName.text = stringSpannable
                } else {
                    if (changwenName.value!!.length > 0) {
                        mDatabing.tvCwName.visibility = View.VISIBLE
                        mDatabing.tvCwName.text = changwenName.value
                    } else {
                        mDatabing.tvCwName.visibility = View.GONE
                    }
                }
            } else {
                if (changwenName.value!!.length > 0) {
                    mDatabing.tvCwName.visibility = View.VISIBLE
                    mDatabing.tvCwName.text = changwenName.value
                } else {
                    mDatabing.tvCwName.visibility = View.GONE
                }
            }

            //优先使用detail_text，没有时取image_text
            val firstText =
                if (item.detail_text != null && item.detail_text!!.size > 0) item.detail_text!![0] else item.image_text[0]
            // The body comes from detail_text[0] when present, else image_text[0], which must then
            // be non-empty or indexing throws. If the HTML contains target="_blank" anywhere,
            // anchors are left as they are. Otherwise every "<a " gets target="_blank" before
            // getNewContent cleans it.
            var html = if (firstText.name.contains("target=\"_blank\"")) {
                "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/long_article.css\" type=\"text/css\"></header><body>" +
                        getNewContent(firstText.name) + "</body></html>"
            } else {
                "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/long_article.css\" type=\"text/css\"></header><body>" +
                        getNewContent(firstText.name.replace("<a ", "<a target=\"_blank\" ")) + "</body></html>"
            }
            // Runs after getNewContent, so the onclick it adds is not removed by the on-attribute
            // filter. Only anchors carrying target="_blank" receive it, so if the source already
            // had it on some anchors, only those are changed.
            html = html.replace("target=\"_blank\"", "target=\"_blank\" onclick=\"return false\" ")


            // With the asset base URL, relative references in the body resolve against the app's
            // assets.
            mDatabing.webContent.loadDataWithBaseURL(
                "file:///android_asset/",
                html,
                "text/html",
                "utf-8",
                null
            )


            // Inside this branch the article is never 0 or 7, so the test excludes only 5, 6, 8, 9
            // and 11. Example: article 2 fills tvTool and tvTopic. Article 5 leaves both views as
            // they were.
            if ((item.article == 0 || item.article == 5 || item.article == 6 || item.article == 7 || item.article == 8 || item.article == 9 || item.article == 11) == false) {
                var txt = StringBuffer()
                var map: HashMap<String, String> = HashMap()
                var canmap: LinkedList<String> = LinkedList<String>()//高亮

                mDatabing.tvTool.visibility = View.VISIBLE
                var typeFace: Typeface =
                    Typeface.createFromAsset(context.getAssets(), "font/icomoon.ttf")
                mDatabing.tvTool.typeface = typeFace
                // Fresh buffers mean tvTool shows only the segments produced by addKinds, with
                // none of the body text.
                addKinds(item, txt, map, canmap)

                mDatabing.tvTool.text = TimeLineUtility.convertNormalStringToSpannableString(
                    context, txt.toString(), canmap,
                    TimeLineUtility.TimeLineStatus.FEED
                )
                addListener(
                    context,
                    mDatabing.tvTool,
                    map,
                    stateviewmodel,
                    port!!,
                    true,
                    "100010005"
                )

                var txt2 = StringBuffer()
                var canmap2: LinkedList<String> = LinkedList<String>()//高亮
                var map2: HashMap<String, String> = HashMap()
                // Topics get their own view and their own map, separate from the tool line.
                // tvTopic is hidden when there are none.
                if (item.topic != null && item.topic!!.size > 0) {//话题
                    mDatabing.tvTopic.visibility = View.VISIBLE
                    item.topic!!.forEach {
                        if (it.name != null) {
                            txt2.append("\u200d#" + it.name + "\u200d")
                            canmap2.add(it.url + "^1")
                            map2["#" + it.name] = it.url
                        }
                    }
                } else {
                    mDatabing.tvTopic.visibility = View.GONE
                }
                mDatabing.tvTopic.typeface = typeFace
                mDatabing.tvTopic.text = TimeLineUtility.convertNormalStringToSpannableString(
                    context, txt2.toString(), canmap2,
                    TimeLineUtility.TimeLineStatus.FEED
                )
                addListener(
                    context,
                    mDatabing.tvTopic,
                    map2,
                    stateviewmodel,
                    port!!,
                    true,
                    "100010005"
                )
            }
        }
        // Article 7 hides the file card, because its first file is linked from the text built
        // above. Other articles list every file through pdfAdapter.
        if (item.file_info != null && item.file_info!!.size > 0) {
            if (item.article == 7) {
                mDatabing.cardFile.visibility = View.GONE
            } else {
                mDatabing.cardFile.visibility = View.VISIBLE
                pdfAdapter.setList(item.file_info!!)
            }
        } else {
            mDatabing.cardFile.visibility = View.GONE
        }

        // contentImg acts only for article 0. Other articles leave the image views as set earlier
        // in this method.
        contentImg(context, stateviewmodel, item, mDatabing)

        // A repost shows the original through handleForward. Without one, the forward card is
        // hidden and isForward cleared.
        if (item.original != null) {
            val typeFace = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            handleForward(item.original!!, stateviewmodel, mDatabing, typeFace)
        } else {
            isForward.value = false
            mDatabing.cardForward.visibility = View.GONE
        }

        // Only the first video is shown. Its type_params selects one of three layouts, and any
        // other value leaves the state views as they were.
        if (item.video != null && item.video!!.size > 0) {
            mDatabing.card.visibility = View.VISIBLE
            GlideUtils.loadShapeImage(
                mDatabing.ivVideo,
                if (item.video == null) R.mipmap.icon else item.video!!.get(0).avg,
                AbScreenUtils.dp2px(context, 3f)
            )
            mDatabing.tvVideoName.text =
                if (item.video == null) "" else item.video!!.get(0).title
            mDatabing.tvColTitle.text =
                if (item.video == null) "" else item.video!!.get(0).title
            mDatabing.tvVideoUser.text =
                if (item.video == null) "" else item.video!!.get(0).author
            mDatabing.tvVideoFrom.text =
                if (item.video == null) "" else item.video!!.get(0).position
            when (item.video!!.get(0).type_params) {
                "1" -> {//视频
                    mDatabing.rlState.visibility = View.GONE
                    mDatabing.tvVideoTime.text =
                        if (item.video == null) "" else item.video!!.get(0).course_text
                    mDatabing.tvVideoTime.visibility = View.VISIBLE
                    mDatabing.tvVideoUser.visibility = View.VISIBLE
                    mDatabing.tvVideoFrom.visibility = View.VISIBLE
                    mDatabing.tvVideoName.visibility = View.VISIBLE
                }
                "2" -> {//课程
                    mDatabing.rlState.visibility = View.VISIBLE
                    mDatabing.rlState.setBackgroundResource(R.drawable.shape_hot_video_yellow)
                    mDatabing.tvState.text = "课程"
                    mDatabing.tvVideoName.maxLines = 1
                    mDatabing.lv.visibility = View.GONE
                    mDatabing.tvVideoTime.text =
                        if (item.video == null) "" else item.video!!.get(0).course_text
                    mDatabing.tvVideoTime.visibility = View.VISIBLE
                    mDatabing.tvVideoUser.visibility = View.VISIBLE
                    mDatabing.tvVideoFrom.visibility = View.VISIBLE
                    mDatabing.tvCol.visibility = View.GONE
                    mDatabing.tvColTitle.visibility = View.GONE
                    mDatabing.tvVideoName.visibility = View.VISIBLE
                }
                "5" -> {
                    mDatabing.tvVideoTime.visibility = View.GONE
                    mDatabing.tvState.text = item.video!!.get(0).status
                    mDatabing.tvVideoName.maxLines = 2
                    // zb_status selects the state background and which views show. Only "0" shows
                    // the collect button, whose label and background depend on is_collect being 0.
                    when (item.video!!.get(0).zb_status) {
                        "0" -> {
                            mDatabing.rlState.setBackgroundResource(R.drawable.shape_hot_video_blue)
                            mDatabing.tvColTitle.visibility = View.GONE
                            mDatabing.tvVideoName.visibility = View.VISIBLE
                            mDatabing.lv.visibility = View.GONE
                            mDatabing.tvVideoUser.visibility = View.VISIBLE
                            mDatabing.tvVideoFrom.visibility = View.VISIBLE
                            mDatabing.tvCol.visibility = View.VISIBLE
                            mDatabing.tvCol.setBackgroundResource((if (item.video!!.get(0).is_collect == 0) R.drawable.shape_hot_video_like_blue else R.drawable.shape_hot_video_like_blued))
                            mDatabing.tvCol.text =
                                if (item.video!!.get(0).is_collect == 0) "预约" else "已预约"
                        }
                        "1" -> {
                            mDatabing.rlState.setBackgroundResource(R.drawable.shape_hot_video_red)//red
                            mDatabing.tvColTitle.visibility = View.GONE
                            mDatabing.tvVideoName.visibility = View.VISIBLE
                            mDatabing.lv.visibility = View.VISIBLE
                            mDatabing.tvVideoUser.visibility = View.VISIBLE
                            mDatabing.tvVideoFrom.visibility = View.VISIBLE
                            mDatabing.tvCol.visibility = View.GONE
                        }
                        "2" -> {
                            mDatabing.rlState.setBackgroundResource(R.drawable.shape_hot_video_gray)//gray
                            mDatabing.tvVideoName.visibility = View.VISIBLE
                            mDatabing.tvColTitle.visibility = View.GONE
                            mDatabing.lv.visibility = View.GONE
                            mDatabing.tvVideoUser.visibility = View.VISIBLE
                            mDatabing.tvVideoFrom.visibility = View.VISIBLE
                            mDatabing.tvCol.visibility = View.GONE
                        }
                        else -> {
                            mDatabing.tvVideoName.visibility = View.VISIBLE
                            mDatabing.tvState.visibility = View.GONE
                            mDatabing.tvColTitle.visibility = View.GONE
                            mDatabing.lv.visibility = View.GONE
                            mDatabing.tvVideoUser.visibility = View.VISIBLE
                            mDatabing.tvVideoFrom.visibility = View.VISIBLE
                            mDatabing.tvCol.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            mDatabing.card.visibility = View.GONE
        }
    }

    /**
     * 转发
     */
    fun handleForward(
        item: HotList,
        stateviewmodel: StateViewModel,
        mDatabing: ActivityPortsDetailBinding,
        typeFace: Typeface
    ) {

        // A null detail_text hides the whole forward card, even if other fields of the original
        // are present.
        if (item.detail_text == null) {
            isForward.value = false
            mDatabing.cardForward.visibility = View.GONE
        } else {
            isForward.value = true
            mDatabing.cardForward.visibility = View.VISIBLE
            var txtForward: StringBuffer = StringBuffer()
            var mapForward: HashMap<String, String> = HashMap()
            var canmapForward: LinkedList<String> = LinkedList<String>()//高亮
            // The author adds an empty canmap entry and maps "name：" (with a full-width colon) to
            // the user id. The name itself is prefixed to the text when it is converted below.
            if (item.userInfo != null && item.userInfo!!.nick_name != null) {
                canmapForward.add("")
                mapForward[item.userInfo!!.nick_name + "："] = item.userInfo!!.id
            }
            if (item.topic != null && item.topic!!.size > 0) {//话题
                item.topic!!.forEach {
                    if (it.name != null) {
                        canmapForward.add(it.url + "^1")
                        txtForward.append("\u200d#" + it.name + "\u200d")
                        mapForward["#" + it.name] = it.url
                    }
                }
            }
            if (item.respondent != null && item.respondent!!.nick_name.length > 0) {//提问对象
                canmapForward.add("")
                txtForward.append("向\u200b" + item.respondent!!.nick_name + "\u200b提问:")
                mapForward[item.respondent!!.nick_name.toString()] =
                    item.respondent!!.id.toString()
            }
            // A non-empty title is appended followed by U+200C, a zero-width non-joiner.
            if (item.title != null && item.title!!.length > 0) {
                txtForward.append(item.title + "\u200c")
            }
            item.image_text.forEach {
                var bStr = StringBuffer()
                bStr.append(it.name)
                // Repeats until no blank line remains. Example: "a\n\n\nb" becomes "a\n\nb" and
                // then "a\nb".
                while (bStr.toString().contains("\n\n")) {
                    var bStr1 = bStr.toString().replace("\n\n", "\n")
                    bStr = StringBuffer()
                    bStr.append(bStr1)
                }
                if (it.is_click == "1") {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    if (it.name == "查看链接") {
                        txtForward.append("\u200d\ue9cb " + bStr + " \u200d")
                    } else {
                        txtForward.append("\u200d" + bStr + "\u200d")
                    }
                } else {
                    txtForward.append(bStr.toString().replace("\u200b", ""))
                }
                // Unlike assembleContent, this loop does not skip nameless pieces. A null name
                // makes the !! here throw.
                mapForward[it.name!!.trim().toString()] = it.link
            }
            // Each tool link adds "link^1" and the label. Only non-empty links are mapped, all
            // under the same label key, so the last non-empty link wins.
            if (item.toolLink != null) {
                item.toolLink!!.forEach {
                    canmapForward.add(it.link + "^1")
                    txtForward.append("\u200d\ue900查看筛选结果\u200d")
                    if (it.link.length > 0) {
                        mapForward["查看筛选结果"] = it.link
                    }
                }
            }

            if (item.fund_tag != null) {
                item.fund_tag!!.forEach {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    txtForward.append("\u200d\$" + it.tag_name + "\$\u200d")
                    if (it.link.length > 0) {
                        mapForward["\$" + it.tag_name + "\$"] = it.link
                    }
                }
            }
            if (item.fund_person != null) {
                item.fund_person!!.forEach {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    txtForward.append("\u200d\$" + it.tag_name + "\$\u200d")
                    if (it.link.length > 0) {
                        mapForward["\$" + it.tag_name + "\$"] = it.link
                    }
                }
            }

            if (item.group_list != null) {
                item.group_list!!.forEach {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    txtForward.append("\u200d\$" + it.tag_name + "\$\u200d")
                    if (it.link.length > 0) {
                        mapForward["\$" + it.tag_name + "\$"] = it.link
                    }
                }
            }

            if (item.group != null) {
                item.group!!.forEach {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    txtForward.append("\u200d\$" + it.tag_name + "\$\u200d")
                    if (it.link.length > 0) {
                        mapForward["\$" + it.tag_name + "\$"] = it.link
                    }
                }
            }
            if (item.tool_info != null) {
                item.tool_info!!.forEach {
                    canmapForward.add(it.link + "^" + it.jump_type)
                    txtForward.append("\u200d\$" + it.tag_name + "\$\u200d")
                    if (it.link.length > 0) {
                        mapForward["\$" + it.tag_name + "\$"] = it.link
                    }
                }
            }

            // gd_info is added only for jump_type "1". Unlike addKinds, no newline is put before
            // it.
            if (item.gd_info != null) {
                if (item.gd_info!!.jump_type == "1") {
                    txtForward.append("\u200d\$" + item.gd_info!!.tag_name + "\$\u200d")
                    canmapForward.add(item.gd_info!!.link + "^" + item.gd_info!!.jump_type)
                    mapForward["\$" + item.gd_info!!.tag_name + "\$"] = item.gd_info!!.link
                }
            }
            mDatabing.tvForwardContent.typeface = typeFace

            // Article 7 prefixes the original's fund_name, other articles its nick_name, each
            // between U+200B marks and followed by a full-width colon. A missing name leaves just
            // the colon.
            if (item.article == 7) {
                mDatabing.tvForwardContent.visibility = View.VISIBLE
                mDatabing.tvForwardContent.text =
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        "\u200b" + (if (item.userInfo != null && item.userInfo!!.fund_name != null) item.userInfo!!.fund_name else "") + "：\u200b" + txtForward,
                        canmapForward,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
            } else {
                // When the original has a title, "↵" characters are removed from the text before
                // conversion.
                if (item.title != null && item.title!!.length != 0) {
                    mDatabing.tvForwardContent.text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            "\u200b" + (if (item.userInfo != null && item.userInfo!!.nick_name != null) item.userInfo!!.nick_name else "") + "：\u200b" + txtForward.toString()
                                .replace("↵",""),
                            canmapForward,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                } else {
                    mDatabing.tvForwardContent.visibility = View.VISIBLE
                    mDatabing.tvForwardContent.text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            "\u200b" + (if (item.userInfo != null && item.userInfo!!.nick_name != null) item.userInfo!!.nick_name else "") + "：\u200b" + txtForward,
                            canmapForward,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }
            }

            // Text longer than one line gets no top margin. A single line gets a 5dp top margin.
            if (mDatabing.tvForwardContent.lineCount > 1) {
                AbScreenUtils.setMargins(
                    mDatabing.tvForwardContent,
                    0, 0, 0, 0
                )
            } else {
                AbScreenUtils.setMargins(
                    mDatabing.tvForwardContent,
                    0, AbScreenUtils.dp2px(context, 5f), 0, 0
                )
            }

            addListener(
                context,
                mDatabing.tvForwardContent,
                mapForward,
                stateviewmodel,
                port!!,
                true,
                "100010005"
            )

            // Two lists are built from the same images: ImageInfoAllBean for the thumbnail adapter
            // and ImageInfo for the full-screen preview.
            val imghast = item.image_info
            if (imghast != null) {
                mDatabing.rlForward.visibility = View.VISIBLE


                var imgDatainfo1 = ArrayList<ImageInfoAllBean>()
                var imageInfo: ArrayList<ImageInfo> = ArrayList<ImageInfo>()
                item.image_info!!.forEach {
                    var data = ImageInfoAllBean()
                    data.imgurl = it.image_url
                    data.imgurls = it.image_url_s

                    data.width = it.width
                    data.height = it.height

                    imgDatainfo1.add(data)

                    var imgIfo = ImageInfo()
                    imgIfo.originUrl = it.image_url
                    imgIfo.thumbnailUrl = it.image_url_s
                    imageInfo.add(imgIfo)
                }

                var imgAdapterf: ImgAdapter = ImgAdapter(context, imgDatainfo1)
                // A titled repost shows only the first thumbnail as a wide banner. An empty first
                // thumbnail URL hides both the banner and the grid.
                if (item.title != null && item.title!!.length > 0 && imgDatainfo1.size > 0) {
                    if (imgDatainfo1[0].imgurls.length == 0) {
                        mDatabing.cardForwardC.visibility = View.GONE
                        mDatabing.ngForward.visibility = View.GONE
                    } else {
                        mDatabing.cardForwardC.visibility = View.VISIBLE
                        mDatabing.ngForward.visibility = View.GONE
                        var lin = mDatabing.ivForward.layoutParams
                        // Example: a screen width of 1080 gives a width of 1023 and a height of
                        // 1023 × 150 / 351 ≈ 437.
                        lin.width = AbScreenUtils.getScreenWidth(context, false) - 57
                        lin.height =
                            ((AbScreenUtils.getScreenWidth(
                                context,
                                false
                            ) - 57) * 150f / 351f).toInt()
                        mDatabing.ivForward.scaleType = ImageView.ScaleType.CENTER_CROP
                        GlideUtils.loadDefaultImage(mDatabing.ivForward, imgDatainfo1[0].imgurls)
                        mDatabing.ivForward.layoutParams = lin
                    }
                } else {
                    // One image in an untitled repost shows as a single small tile that opens the
                    // preview when tapped.
                    if (imgDatainfo1.size == 1) {
                        if (imgDatainfo1[0].imgurls.length == 0) {
                            mDatabing.cardForwardC.visibility = View.GONE
                            mDatabing.ngForward.visibility = View.GONE
                        } else {
                            mDatabing.cardForwardC.visibility = View.VISIBLE
                            mDatabing.ngForward.visibility = View.GONE
                            var lin = mDatabing.ivForward.layoutParams
                            // Example: a screen width of 1080 gives a width of (1080 − 57) / 3 =
                            // 341 by integer division, and a height of ((1080 − 72) / 3) × 0.79 ≈
                            // 265.
                            lin.width = (AbScreenUtils.getScreenWidth(context, false) - 57) / 3
                            lin.height =
                                (((AbScreenUtils.getScreenWidth(
                                    context,
                                    false
                                ) - 72) / 3) * 0.79).toInt()
                            mDatabing.ivForward.scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(
                                mDatabing.ivForward,
                                imgDatainfo1[0].imgurls
                            )
                            mDatabing.ivForward.layoutParams = lin

                            mDatabing.ivForward.setOnClickListener {
                                ImagePreview.getInstance()
                                    .setContext(context)
                                    .setIndex(0)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(imageInfo)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(
                                        PortsImageAllLongClickListener(
                                            this,
                                            stateviewmodel,
                                            imgDatainfo1
                                        )
                                    ).start()
                            }
                        }
                    } else {
                        // Several images go into the three-column grid instead of the single tile.
                        mDatabing.cardForwardC.visibility = View.GONE
                        mDatabing.ngForward.visibility = View.VISIBLE

                        // A blank item is inserted at index 2, so [a, b, c, d] becomes [a, b,
                        // blank, c, d] and shows as two rows of two. imageInfo keeps four entries.
                        if (imgDatainfo1.size == 4) {
                            imgDatainfo1.add(2, ImageInfoAllBean())
                        }
                        mDatabing.ngForward.setNumColumns(3)
                        mDatabing.ngForward.adapter = imgAdapterf
                        // Example of the index fix: taps at 0 and 1 keep their index, a tap at 3
                        // previews imageInfo[2] and a tap at 4 previews imageInfo[3].
                        mDatabing.ngForward.setOnItemClickListener { parent, view, position, id ->
                            var positionF = position
                            //四图时第3位是占位，需修正预览下标
                            if (imageInfo.size == 4) {
                                if (position == 3) {
                                    positionF = 2
                                } else if (position == 4) {
                                    positionF = 3
                                }
                            }


                            ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(positionF)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageInfoList(imageInfo)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setBigImageLongClickListener(
                                    PortsImageLongClickListener(
                                        this,
                                        stateviewmodel,
                                        imageInfo
                                    )
                                ).start()
                        }
                        // A touch on an empty grid area opens the original post in a new
                        // PortsDetailActivity, keyed by its id.
                        mDatabing.ngForward.setOnTouchInvalidPositionListener {
                            var intent = Intent(context, PortsDetailActivity::class.java)
                            intent.putExtra("id", item.id.toString())
                            context.startActivity(intent)
                        }
                    }
                }
            } else {
                mDatabing.rlForward.visibility = View.GONE
            }


            // Only the first audio entry is shown, after a cast to audioInfo.
            if (item.audio_info != null && item.audio_info!!.size > 0) {
                mDatabing.cardForwardAudio.visibility = View.VISIBLE
                mDatabing.tvForwardAudioName.text =
                    (item.audio_info!!.get(0) as audioInfo).enclosure_name
            } else {
                mDatabing.cardForwardAudio.visibility = View.GONE
            }

            if (item.file_info != null && item.file_info!!.size > 0) {
                mDatabing.cardForwardFile.visibility = View.VISIBLE
                // The "more" label appears only with two or more files. INVISIBLE keeps its space
                // when hidden.
                mDatabing.tvForwardFileMore.visibility =
                    if (item.file_info!!.size > 1) View.VISIBLE else View.INVISIBLE
                mDatabing.tvForwardFileName.text =
                    item.file_info!!.get(0).enclosure_name
                // Tapping the name opens PDFActivity for the first file, passing its image_url
                // under the "pdf" extra.
                mDatabing.tvForwardFileName.setOnClickListener {
                    var intent = Intent()
                    intent.setClass(context, PDFActivity::class.java)
                    intent.putExtra("name", item.file_info!!.get(0).enclosure_name)
                    intent.putExtra("pdf", item.file_info!!.get(0).image_url)
                    context.startActivity(intent)
                }
            } else {
                mDatabing.cardForwardFile.visibility = View.GONE
            }


        }
    }

    fun getNewContent(htmltext: String): String {
        return try {
            // Jsoup.parse wraps the input in a full html, head and body document. assembleContent
            // then places that document inside its own html wrapper.
            val doc: Document = Jsoup.parse(htmltext)
            // Every script element is removed before attributes are checked.
            doc.select("script").remove()
            doc.getAllElements().forEach { element ->
                element.attributes().asList().forEach { attr ->
                    val key = attr.key.lowercase()
                    // Whitespace and control characters are stripped from the value and it is
                    // lowercased before the test. Example: "Java Script:x" becomes "javascript:x"
                    // and the attribute is removed.
                    val value = attr.value.replace(Regex("[\\s\\u0000-\\u001f]"), "").lowercase()
                    // Any attribute whose lowercased name starts with "on" is removed, as is
                    // srcdoc. Example: onClick is removed.
                    if (key.startsWith("on") || key == "srcdoc" || value.startsWith("javascript:")) {
                        element.removeAttr(attr.key)
                    }
                }
            }
            val elements: Elements = doc.getElementsByTag("img")
            elements.forEach {
                // Each image is set to full width with automatic height, so it scales to the
                // WebView's width.
                it.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: Exception) {
            // If parsing or cleaning throws, the input is returned unchanged, with nothing
            // removed.
            htmltext
        }
    }

    /**
     * 加载类型
     * item 文章信息
     * txt 拼接的展示文本
     * map 数据（话题用户 提问用户 fund code...）
     * canmap 高亮url与jump数据
     */
    fun addKinds(
        item: TextDetailBean,
        txt: StringBuffer,
        map: HashMap<String, String>,
        canmap: LinkedList<String>
    ) {
        // Each tool link adds "link^1", the label with an icon glyph, and records the label in
        // ToolMap for this post. Only non-empty links are mapped, prefixed with
        // ApiService.WEB_URL.
        if (item.tool_link != null) {
            item.tool_link!!.forEach {
                canmap.add(it.link + "^1")
                ToolMap[item.id.toString()] = "查看筛选结果"
                txt.append("\u200d\ue900查看筛选结果\u200d")
                if (it.link.length > 0) {
                    map["查看筛选结果"] = ApiService.WEB_URL + it.link
                }
            }
        }

        if (item.tool_criteria != null) {
            // tool_criteria overwrites the ToolMap entry that tool_link may have just written for
            // the same post id.
            ToolMap[item.id.toString()] = item.tool_criteria!!.tag_name
            // The text is appended even when criteria is null. In that case no map entry follows,
            // and canmap gets an empty one.
            txt.append("\u200d\ue900" + item.tool_criteria!!.tag_name + " \u200d")
            if (item.tool_criteria!!.criteria != null) {
                var urlTool = ""
                // tool_id selects which WebUrlConfig builder makes the URL. Any id other than 60,
                // 65, 80 or 90 leaves urlTool empty.
                if (item.tool_criteria!!.criteria!!.tool_id == 60) {
                    urlTool = WebUrlConfig.cattleRes(
                        item.tool_criteria!!.criteria!!.keyword,
                        item.tool_criteria!!.criteria!!.tp,
                        item.tool_criteria!!.criteria!!.cate,
                        item.tool_criteria!!.criteria!!.key,
                        item.tool_criteria!!.criteria!!.include,
                        "100010005", context
                    )
                } else if (item.tool_criteria!!.criteria!!.tool_id == 65) {
                    // Example: id "12,34" builds manPk from "12" and "34". id "12" builds
                    // manPkOne. An exception during building gives "".
                    urlTool = try {
                        if (item.tool_criteria!!.criteria!!.id.contains(",")) {
                            WebUrlConfig.manPk(
                                item.tool_criteria!!.criteria!!.id.split(",").get(0),
                                item.tool_criteria!!.criteria!!.id.split(",").get(1),
                                "100010005", context
                            )
                        } else {
                            WebUrlConfig.manPkOne(
                                item.tool_criteria!!.criteria!!.id,
                                "100010005", context
                            )
                        }
                    } catch (e: Exception) {
                        ""
                    }
                } else if (item.tool_criteria!!.criteria!!.tool_id == 80) {
                    urlTool = WebUrlConfig.cattleRenRes(
                        item.tool_criteria!!.criteria!!.keyword,
                        item.tool_criteria!!.criteria!!.include,
                        "100010005", context
                    )
                } else if (item.tool_criteria!!.criteria!!.tool_id == 90) {
                    urlTool = WebUrlConfig.fundPkItem(
                        item.tool_criteria!!.criteria!!.code, "100010005", context
                    )
                }
                // A non-empty link on tool_criteria takes precedence over the built URL, for both
                // the map entry and the canmap entry.
                if (item.tool_criteria!!.link != null && item.tool_criteria!!.link!!.length != 0) {
                    map[item.tool_criteria!!.tag_name] = item.tool_criteria!!.link!!
                    canmap.add(item.tool_criteria!!.link + "^" + item.tool_criteria!!.jump_type)
                } else {
                    map[item.tool_criteria!!.tag_name] = urlTool
                    canmap.add(urlTool + "^" + item.tool_criteria!!.jump_type)
                }
            } else {
                canmap.add("")
            }

        }
        if (item.fund_tag != null) {
            item.fund_tag!!.forEach {
                // Fund tags, fund people, group lists, groups and tool info all follow one
                // pattern. Each adds "link^jump_type" to canmap and "$name$" between joiners to
                // txt, and maps "$name$" only when the link is non-empty. A shared name keeps the
                // later link.
                canmap.add(it.link + "^" + it.jump_type)
                txt.append("\u200d\$" + it.tag_name + "\$\u200d")
                if (it.link.length > 0) {
                    map["\$" + it.tag_name + "\$"] = it.link
                }
            }
        }
        if (item.fund_person != null) {
            item.fund_person!!.forEach {
                canmap.add(it.link + "^" + it.jump_type)
                txt.append("\u200d\$" + it.tag_name + "\$\u200d")
                if (it.link.length > 0) {
                    map["\$" + it.tag_name + "\$"] = it.link
                }
            }
        }
        if (item.group_list != null) {
            item.group_list!!.forEach {
                canmap.add(it.link + "^" + it.jump_type)
                txt.append("\u200d\$" + it.tag_name + "\$\u200d")
                if (it.link.length > 0) {
                    map["\$" + it.tag_name + "\$"] = it.link
                }
            }
        }
        if (item.group != null) {
            item.group!!.forEach {
                canmap.add(it.link + "^" + it.jump_type)
                txt.append("\u200d\$" + it.tag_name + "\$\u200d")
                if (it.link.length > 0) {
                    map["\$" + it.tag_name + "\$"] = it.link
                }
            }
        }
        if (item.tool_info != null) {
            item.tool_info!!.forEach {
                canmap.add(it.link + "^" + it.jump_type)
                txt.append("\u200d\$" + it.tag_name + "\$\u200d")
                if (it.link.length > 0) {
                    map["\$" + it.tag_name + "\$"] = it.link
                }
            }
        }

        if (item.gd_info != null) {
            // gd_info is added only for jump_type "1". The newline before it starts the segment on
            // its own line.
            if (item.gd_info!!.jump_type == "1") {
                canmap.add(item.gd_info!!.link + "^" + item.gd_info!!.jump_type)
                txt.append("\n\u200d\$" + item.gd_info!!.tag_name + "\$\u200d")
                map["\$" + item.gd_info!!.tag_name + "\$"] = item.gd_info!!.link
            }
        }
    }

    /**
     * 加载文章内容图片
     * context 上下文
     * item 文章信息
     * stateviewmodel viewmodel
     * mDatabing 组件
     */
    fun contentImg(
        context: PortsDetailActivity,
        stateviewmodel: StateViewModel,
        item: TextDetailBean,
        mDatabing: ActivityPortsDetailBinding
    ) {
        // Images are laid out only for article 0. For all other articles this method does nothing.
        if (item.article == 0) {
            if (item.image_info != null && item.image_info!!.size > 0) {
                mDatabing.rlImg.visibility = View.VISIBLE

                var imgDatainfo1 = ArrayList<ImageInfoAllBean>()
                var imageInfo: ArrayList<ImageInfo> = ArrayList<ImageInfo>()
                item.image_info!!.forEach {
                    var data = ImageInfoAllBean()
                    data.imgurl = it.image_url
                    data.imgurls = it.image_url_s
                    data.width = it.width
                    data.height = it.height
                    imgDatainfo1.add(data)

                    var imgIfo = ImageInfo()
                    imgIfo.originUrl = it.image_url
                    imgIfo.thumbnailUrl = it.image_url_s
                    imageInfo.add(imgIfo)
                }
                // The adapter's third argument is 2 for a followed-only post viewed by someone
                // other than the author (gd_follow 1, is_own 0). Otherwise it is the hide value.
                var imgAdapter: ImgAdapter = ImgAdapter(
                    context, imgDatainfo1,
                    if (item.gd_follow == 1 && item.is_own == 0) 2 else item.hide
                )
                // One image shows as a single sized tile. An empty first URL hides both the tile
                // and the grid.
                if (imgDatainfo1.size == 1) {
                    if (imgDatainfo1[0].imgurl.length == 0) {
                        mDatabing.cardSingle.visibility = View.GONE
                        mDatabing.gvNine.visibility = View.GONE
                    } else {
                        mDatabing.cardSingle.visibility = View.VISIBLE
                        mDatabing.gvNine.visibility = View.GONE
                        var lin = mDatabing.ivSingle.layoutParams
                        // The width-to-height ratio picks the size. From 0.94 to 1.63 the height
                        // is 176dp and the width 176 × ratio. Below 0.94 the tile is 99 × 176dp.
                        // Above 1.63 the width is 272dp and the height 272 / ratio. Example: 1200
                        // × 900 gives 1.33 and about 235 × 176dp. 2000 × 1000 gives 2.0 and 272 ×
                        // 136dp.
                        var percent: Double =
                            imgDatainfo1[0].width.toDouble() / imgDatainfo1[0].height.toDouble()
                        if (0.94 <= percent && percent <= 1.63) {
                            lin.width = AbScreenUtils.dp2px(context, (176 * percent).toFloat())
                            lin.height = AbScreenUtils.dp2px(context, 176f)
                        } else if (percent < 0.94) {
                            lin.width = AbScreenUtils.dp2px(context, 99f)
                            lin.height = AbScreenUtils.dp2px(context, 176f)
                        } else {
                            lin.width = AbScreenUtils.dp2px(context, 272f)
                            lin.height = AbScreenUtils.dp2px(context, (272 / percent).toFloat())
                        }
                        mDatabing.ivSingle.scaleType = ImageView.ScaleType.CENTER_CROP
                        // Hidden posts and followed-only posts both load through
                        // loadDefaultGaussianImage. Only the followed-only case shows the lock
                        // icon.
                        if (item.hide == 1) {
                            GlideUtils.loadDefaultGaussianImage(
                                mDatabing.ivSingle,
                                imgDatainfo1[0].imgurl
                            )
                            mDatabing.ivLock.visibility = View.GONE
                        } else if (item.gd_follow == 1 && item.is_own == 0) {
                            GlideUtils.loadDefaultGaussianImage(
                                mDatabing.ivSingle,
                                imgDatainfo1[0].imgurl
                            )
                            mDatabing.ivLock.visibility = View.VISIBLE
                        } else {
                            GlideUtils.loadDefaultImage(mDatabing.ivSingle, imgDatainfo1[0].imgurl)
                            mDatabing.ivLock.visibility = View.GONE
                        }
                        mDatabing.ivSingle.layoutParams = lin
                        // A followed-only post seen by someone other than the author opens the
                        // subscribe dialog instead of the preview.
                        mDatabing.ivSingle.setOnClickListener {
                            if (item.gd_follow == 1 && item.is_own == 0) {
                                createDialog(context)
                            } else {
                                ImagePreview.getInstance()
                                    .setContext(context)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setIndex(0)
                                    .setImageInfoList(imageInfo)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(
                                        ContentImageAllLongClickListener(
                                            this,
                                            stateviewmodel,
                                            imgDatainfo1
                                        )
                                    ).start()
                            }
                        }
                    }
                } else {
                    // Four images get a blank at index 2 to form two rows of two, as in
                    // handleForward.
                    if (imgDatainfo1.size == 4) {
                        imgDatainfo1.add(2, ImageInfoAllBean())
                    }
                    mDatabing.gvNine.setNumColumns(3)
                    mDatabing.cardSingle.visibility = View.GONE
                    mDatabing.gvNine.visibility = View.VISIBLE
                    mDatabing.gvNine.adapter = imgAdapter
                    // Taps follow the same rule as the single tile: the subscribe dialog for
                    // followed-only posts, otherwise a preview at the corrected index. Example: a
                    // tap at 3 previews imageInfo[2].
                    mDatabing.gvNine.setOnItemClickListener { parent, view, position, id ->
                        if (item.gd_follow == 1 && item.is_own == 0) {
                            createDialog(context)
                        } else {
                            var positionF = position
                            //四图时第3位是占位，需修正预览下标
                            if (imageInfo.size == 4) {
                                if (position == 3) {
                                    positionF = 2
                                } else if (position == 4) {
                                    positionF = 3
                                }
                            }

                            ImagePreview.getInstance()
                                .setContext(context)
                                .setIndex(positionF)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageInfoList(imageInfo)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setBigImageLongClickListener(
                                    ContentImageLongClickListener(
                                        this,
                                        stateviewmodel,
                                        imageInfo
                                    )
                                ).start()
                        }
                    }
                }

            } else {
                mDatabing.rlImg.visibility = View.GONE
            }
        }
    }

    /**
     * 为网页图片添加点击事件
     */
    fun imgInto(web: WebView) {
        // The template inserts method, so the script calls openImage on window.jsCallJavaObj with
        // each image's src and its index, stored in pos.
        web.loadUrl(
            "javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].pos = i;" +
                    "imgs[i].\u03bfnclick=function(){" +
                    "window.$method.openImage(this.src,this.pos);}}})()"
        )
    }

    /**
     * 未登录
     */
    fun unLogin(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        // The theme config must be set before openLoginAuth so the auth page uses it. other is
        // passed to getMainConfig.
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(AuthUtils().getMainConfig(applicationContext, other), null);
        OneKeyLoginManager.getInstance()
            .openLoginAuth(true, openLoginAuthListener, oneKeyLoginListener);
    }

    /**
     * 打开一键登录授权页
     */
    fun unBind(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        // Same sequence as unLogin, but the page theme comes from getHConfig.
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, other), null);
        OneKeyLoginManager.getInstance()
            .openLoginAuth(true, openLoginAuthListener, oneKeyLoginListener);
    }

    /**
     * 看view view是否可见 可见返回true
     */
    fun checkIfVisable(context: Activity, v: View): Boolean {
        val size = Point()
        context.windowManager.defaultDisplay.getSize(size)
        val screenWidth: Int = size.x
        val screenHeight: Int = size.y

        // getLocalVisibleRect overwrites this rect with the visible part of v, so the screen-sized
        // start value does not affect the result. It returns true when any part of v is visible.
        val viewRectVisable = Rect(0, 0, screenWidth, screenHeight)
        val rec = IntArray(2)
        v.getLocationInWindow(rec)
        //计算view是否在可视区域内
        return v.getLocalVisibleRect(viewRectVisable);
    }

    /**
     * 提交评论后 刷新评论数据
     */
    fun addComment(data: CommentsBean, adapter: PortsDetailAdapter, index: Int) {
        try {
            // A top-level comment is inserted at index with the "刚刚" ("just now") time label. A
            // reply is added to the children of the item at position, with an empty label.
            if (commentType) {
                adapter.addData(index, lssInit(data, "刚刚"))
                adapter.notifyDataSetChanged()
            } else {
                var partItem: Lss =
                    adapter.data.get(position)
                partItem.children.add(lssInit(data, ""))
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any failure is printed to standard output and the list stays unchanged.
            println("出现错误：" + e)
        }
    }

    /**
     * 弹出订阅对话框
     */
    fun createDialog(
        activity: PortsDetailActivity
    ) {
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_fund_list, null)
        val tvCanel = dialogView.findViewById<TextView>(R.id.tv_dismiss)
        val tvSubmit = dialogView.findViewById<TextView>(R.id.tv_submit)
        // The dialog is shown before the button listeners are attached. Both buttons close it.
        val builder: AlertDialog = CenterDialogBuilder(activity)
            .setView(dialogView)
            .create()
        builder.show()
        tvCanel.setOnClickListener(View.OnClickListener {
            builder.dismiss()
        })
        // Confirming calls subscribe on the activity's ProxyClick and then dismisses the dialog.
        tvSubmit.setOnClickListener {
            activity.ProxyClick().subscribe()
            builder.dismiss()
        }
    }

}
