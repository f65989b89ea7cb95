/*
 * Backs a screen that hosts a WebView and serves as the native side of a JavaScript bridge.
 * handleJs takes a JSON message from the page and reads its event name without regard to case. It
 * then updates shared state on the StateViewModel, opens another Activity, or answers the page by
 * calling `_basics.app_notice.receive(...)` through loadUrl. Some messages leave state that later
 * calls read: jq_app_share fills sb, bt and imgurl for click_share and shareState, and use_remark
 * fills comment and no_push, which comments, submit and putState need. The other methods send
 * network requests whose results go to LiveData fields, pick and save images behind
 * storage-permission prompts, and grant camera access to page permission requests.
 */
package pelvero.app.chen.ui.page.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebStorage
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.blankj.utilcode.util.NotificationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.yalantis.ucrop.util.FileUtils

import java.io.File
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.HasBookPWDBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TokenBean
import pelvero.app.chen.model.WebFollowBean
import pelvero.app.chen.model.WebShareBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.model.jqAppShare
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.payweb.PayWebActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.ImageFileCompressEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.NotificationUtil
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.WebViewSingleton
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

open class WebviewViewmodel:BasePortFragmentViewModel() {
    /**
     * Wall-clock milliseconds, captured once when the ViewModel is created and never changed
     * afterwards.
     */
    val mapName = System.currentTimeMillis()
    var web: FinishWebView? =null
    /**
     * Request code passed to NotificationUtil.setNotification when the page sends set_notice.
     */
    val PUSHCODE=2457
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var mUploadMsg: ValueCallback<Uri>? = null
    val TAG = "VIDEO"
    /**
     * Share thumbnail loaded by the jq_app_share event; destoryBt recycles it.
     */
    var bt: Bitmap?=null
    /**
     * Last jq_app_share message. shareState reads it with !!, so it must be set before that call.
     */
    var sb: WebShareBean?=null
    /**
     * Comment context from the last use_remark event. comments and submit read all of its fields
     * with !!, so a use_remark event must arrive before either of them runs.
     */
    var comment: jqAppShare?=null
    /**
     * Page permission request that is waiting on the camera; requestCameraPermissions stores it
     * and grantPermission clears it after granting.
     */
    var permissionRequest: PermissionRequest? = null
    val ANDROID_PERMISSION_CAMERA=Manifest.permission.CAMERA
    val urls= arrayListOf<String>("/pages/fund_select/index","/pagesA/tool/make_up","/pagesA/user/zh_detail","/pagesD/zh_sp/zh_sp_detail"
        ,"/pagesF/active/optimum","/pagesA/tool/cattle_gu","/pagesD/fund_check/fund_res","/pagesD/manager/manager_detail"
        ,"/pagesA/manager/pk","/pagesA/really/cattle_ren_gu","/pagesB/calculator/index","/pagesB/circle_project/index"
        ,"/pagesF/ring/index","/pagesB/circle_project/tj_circle_share","/pagesE/fund_book/guide_page","/pagesA/circle/home_circle"
        ,"/pagesF/activity/activity_main","/pagesF/experience/level","/pagesF/ring/hot_topic","/pagesF/experience/task"
        ,"/pagesA/officer/index","/pagesE/fund_book/add_book_data","/pagesD/profit_loss_analyse/profit_loss_analyse"
        ,"/pagesE/fund_book/fund_book_business","/pagesC/gj_question/index","/pagesD/diagnosis/diagnosis")
    val authority="com.cc.neves.provider"
    var mobile = ""
    /**
     * no_push value copied from the use_remark message and sent back to the page by putState.
     */
    var no_push=0
    public var pbShow = BooleanLiveData()
    /**
     * Image URL from the last jq_app_share message; click_share with click_type 3 saves this
     * image.
     */
    var imgurl = ""
    var hasNum=0
    /**
     * Value from the change_sidestroke event, stored exactly as the page sent it.
     */
    var canBack=0
    /**
     * Each of these LiveData fields receives the ResultState of one request method below; comments
     * is shared by both comments and submit.
     */
    var comments = MutableLiveData<ResultState<BaseBean<CommentsBean>>>()
    var bindwx = MutableLiveData<ResultState<BaseBean<WxBoundBean>>>()
    var changeWx = MutableLiveData<ResultState<BaseBean<ChangeWxBean>>>()
    var bookDel = MutableLiveData<ResultState<BaseBean<Any>>>()
    /**
     * Uploaded images attached to a comment; Gson serializes the list into the url parameter of
     * comments and submit.
     */
    public var selectImgList= ArrayList<SubmitImgBean>()
    public var selectImgMap= HashMap<String,String>()
    /**
     * Posted by the login and bingphone events when handleJs runs with page false, instead of
     * opening the one-key login screen.
     */
    public var unPageState = BooleanLiveData()
    /**
     * Set to false whenever showSelect starts a pick.
     */
    var selectPic =true
    /**
     * Media already chosen. It is passed to the picker as preselected data, so earlier choices
     * show as selected.
     */
    var pngList= ArrayList<LocalMedia>()
    /**
     * Takes the WebView from WebViewSingleton().getInstance and gives it MATCH_PARENT
     * RelativeLayout params in both directions, so it fills a RelativeLayout parent; the caller
     * adds it to the layout.
     */
    fun webInit(context: Context):FinishWebView{
      var instance= WebViewSingleton().getInstance(context)
        var ll=RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
        instance.layoutParams=ll
        return  instance
    }
    var urlMap:java.util.HashMap<Any, String> = java.util.HashMap<Any, String>()
    /**
     * The title bar is shown only for URLs that contain one of the four agreement keys and is
     * hidden for all others. The text is chosen by the first key that matches, in the same order,
     * so a URL containing both user_norms and user_privacy gets the user_norms title. For a URL
     * that matches no key, the text view keeps whatever it showed before.
     */
    fun titleInit(url:String,title: RelativeLayout,tvTitle:TextView){
        if (url.contains("user_norms")||url.contains("user_server")||url.contains("user_privacy")||url.contains("user_authentication")){
            title.visibility= View.VISIBLE
        }else{
            title.visibility= View.GONE
        }
        if (url.contains("user_norms")){
            tvTitle.text="社区规范"
        }else if(url.contains("user_server")){
            tvTitle.text="用户服务协议"
        }else if(url.contains("user_privacy")){
            tvTitle.text="隐私政策"
        }else if(url.contains("user_authentication")){
            tvTitle.text="认证服务协议"
        }
    }
    /**
     * Stores the request, then checks only RESOURCE_VIDEO_CAPTURE. If the camera permission is
     * missing, it asks the system with request code 2 and leaves the request pending in
     * permissionRequest. If the permission is already held, or the page asked for no video
     * capture, it grants at once. For example, a request for audio and video with the camera
     * already allowed is granted in full, audio included.
     */
    fun requestCameraPermissions(permissionRequest2: PermissionRequest,context:Activity) {
        this.permissionRequest=permissionRequest2

        val neededRequest = ArrayList<String>()
        for (i in permissionRequest2.resources) {
            if (i == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                if(ContextCompat.checkSelfPermission(context,ANDROID_PERMISSION_CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    neededRequest.add(ANDROID_PERMISSION_CAMERA)
                }
            }
        }
        if (neededRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(context, neededRequest.toTypedArray(), 2)
        } else {
            grantPermission()
        }

    }
    /**
     * Grants every resource the page asked for, then drops the reference so the same request is
     * not granted twice. It throws if permissionRequest is null, so it may run only while a
     * request is pending.
     */
    private fun grantPermission() {
        permissionRequest!!.grant(permissionRequest!!.resources)
        this.permissionRequest=null
    }
    /**
     * Opens the image picker. When the storage group is not yet granted, a two-button dialog first
     * explains why it is needed; only the confirm button goes on to addImg, and cancel just closes
     * the dialog without picking anything.
     */
    fun showSelect(context: Activity, selectorStyle: PictureSelectorStyle, call: OnResultCallbackListener<LocalMedia>) {
        selectPic=false
        if (!XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
            val build= RoundCornerDialog.Builder(context)
            build.setName("权限请求")
            build.setMsg("我们需要文件权限来执行选取图片/文件上传操作，请允许该权限。")
            build.setNegativeButton("取消", View.OnClickListener {
                build.dismiss()
            })
            build.setPositiveButton("确定", View.OnClickListener {
                addImg(context,selectorStyle,call)
                build.dismiss()
            })
            build.createTwoButtonDialog()
            build.show(context)
        }else{
            addImg(context,selectorStyle,call)
        }

    }
    /**
     * Sends the URL with the cached user's auth token, or an empty string when no user is cached,
     * and delivers the outcome to the bookDel LiveData. TreeMap iterates its keys in sorted order,
     * so token comes before url.
     */
    fun bookDel(url:String){
    var map = TreeMap<String,Any>()
        map["url"]=url
        map["token"]= if (CacheUtil.user!=null){ CacheUtil.user!!.authtoken}else{""}
        requestNoCheck({ bookDel(map) },bookDel)
    }
    /**
     * Sets up the gallery for still images only: up to nine picks, GIFs turned off, files
     * compressed through ImageFileCompressEngine, the query limited to the listed MIME types, and
     * a single pick returned at once. pngList is passed as the current selection, and the result
     * goes to call.
     */
    fun addImg(context: Activity,selectorStyle: PictureSelectorStyle,call: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(wechatStyle(context,selectorStyle))
            .isGif(false)
            .setMaxSelectNum(9)
            .setCompressEngine(ImageFileCompressEngine())
            .setQueryOnlyMimeType(PictureMimeType.ofPNG(), PictureMimeType.ofJPEG(),PictureMimeType.ofMPEG(),PictureMimeType.ofWEBP(),PictureMimeType.ofWapBMP(), PictureMimeType.ofGIF(), PictureMimeType.ofBMP(),PictureMimeType.ofXmsBMP())
            .isDirectReturnSingle(true)
            .setSelectedData(pngList)
            .forResult(call)
    }
    /**
     * Builds a comment request from the typed words, every field of comment, the selected images
     * as a JSON string under url, and the auth token. The result lands in comments.
     */
    fun comments(word:String){
        var map = TreeMap<String,Any>()
        map["word"]=word
        map["note"]= comment!!.note
        map["text_id"]= comment!!.text_id
        map["parent_id"]= comment!!.parent_id
        map["comment_type"]= comment!!.comment_type
        map["commend_uid"]= comment!!.commend_uid
        map["original_id"]= comment!!.original_id
        map["com"]= comment!!.com
        map["relay_id"]= comment!!.relay_id
        var json=Gson().toJson(selectImgList)
        map["url"]=json
        map["authtoken"]= if (CacheUtil.user!=null){ CacheUtil.user!!.authtoken}else{""}
        requestNoCheck({ comments(map) },comments)
    }
    /**
     * Sends the same fields as comments, plus relay set to 1 and act_time as the current
     * milliseconds in string form, through submitComment. The result goes to the same comments
     * LiveData, so observers cannot tell the two calls apart by channel.
     */
    fun submit(word:String){
        var map = TreeMap<String,Any>()
        map["word"]=word
        var json=Gson().toJson(selectImgList)
        map["url"]=json
        map["note"]= comment!!.note
        map["text_id"]= comment!!.text_id
        map["parent_id"]= comment!!.parent_id
        map["comment_type"]= comment!!.comment_type
        map["commend_uid"]= comment!!.commend_uid
        map["original_id"]= comment!!.original_id
        map["com"]= comment!!.com
        map["relay"]= 1
        map["relay_id"]= comment!!.relay_id
        map["act_time"]= System.currentTimeMillis().toString()
        map["authtoken"]= if (CacheUtil.user!=null){ CacheUtil.user!!.authtoken}else{""}
        requestNoCheck({ submitComment(map) },comments)
    }
    /**
     * Sends the code from the WeChat login together with the auth token; the outcome goes to
     * bindwx.
     */
    fun bindwx(code:String){
        var map = TreeMap<String,Any>()
        map["authtoken"]= if (CacheUtil.user!=null){ CacheUtil.user!!.authtoken}else{""}
        map["code"]=code
        requestNoCheck({ bindwx(map) },bindwx)
    }
    /**
     * Sends the WeChat uid with the auth token; the outcome goes to changeWx.
     */
    fun changeWx(uid_wx:String){
        var map = TreeMap<String,Any>()
        map["uid_wx"]=uid_wx
        map["authtoken"]= if (CacheUtil.user!=null){ CacheUtil.user!!.authtoken}else{""}
        requestNoCheck({ changeWx(map) },changeWx)
    }
    /**
     * Registers by account and password together with CacheUtil.cId. The result goes to the login
     * LiveData from the base class, as it does for registerWithPhoneUser.
     */
    fun registerWithNumberUser(uid:String,pwd:String){
        var map = TreeMap<String,Any>()
        map["account"]=uid
        map["jq_cid"]= CacheUtil.cId
        map["password"]=pwd
        requestNoCheck({ registerWithNumberUser(map) },login)
    }
    fun registerWithPhoneUser(phone:String,pwd:String){
        var map = TreeMap<String,Any>()
        map["phone"]=phone
        map["jq_cid"]= CacheUtil.cId
        map["password"]=pwd
        requestNoCheck({ registerWithPhoneUser(map) },login)
    }
    /**
     * Appends to v a white TextView as tall as the navigation bar, which reserves that space at
     * the end of the container. Width -1 is the MATCH_PARENT value. The params use the
     * RelativeLayout constants, which have the same values as the LinearLayout ones.
     */
    fun setNavigationBar(at:Activity,v:ViewGroup){
        var navigationBarHeight = AbScreenUtils.getNavigationBarHeight(BaseApplication.get_context())
        var params=LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        var tv=TextView(at)
        tv.height=navigationBarHeight
        tv.width=-1
        tv.setBackgroundColor(Color.WHITE)
        v.addView(tv,params)
    }
    /**
     * Runs shareWebPage on the IO dispatcher inside GlobalScope, so the work is not tied to this
     * ViewModel's lifetime and keeps going after the screen closes. type is the click_type 1 or 2
     * from click_share.
     */
    fun share(wcu: WeChatShareUtils,web:FinishWebView,type:Int,context:Activity,statemodel:StateViewModel){
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                shareWebPage(this@WebviewViewmodel, wcu, type, statemodel, web, context)
            }
        }

    }
    /**
     * Tells the page a share finished, but only when the stored share message carried an f_id. The
     * reply is an H5SuccessBean share_success wrapping H5Data(f_id, "", 0, 1). loadUrl is called
     * inside web.post so that it runs on the WebView's thread.
     */
    fun shareState(web:FinishWebView){
        if (sb!!.data.f_id!=null){
            var data= H5Data(sb!!.data.f_id!!,"",0,1)
            var bean=H5SuccessBean("share_success",0,data)
            web.post {
                web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(bean)+")")
            }
        }
    }
    /**
     * Reports the notification permission to the page as a put_notice reply. The fourth H5Data
     * field is 1 when notifications are enabled and 0 when they are not; the third carries no_push
     * from the last use_remark. For example, with no_push 2 and notifications off, the page
     * receives H5Data("", "", 2, 0).
     */
    fun putState(web:FinishWebView,context: Activity){
            if (NotificationUtils.areNotificationsEnabled()){//判断权限
                var data= H5Data("","",no_push,1)
                var bean=H5SuccessBean("put_notice",1,data)
                web.post {
                    web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(bean)+")")
                }
            }else{
                var data= H5Data("","",no_push,0)
                var bean=H5SuccessBean("put_notice",1,data)
                web.post {
                    web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(bean)+")")
                }
            }
    }

    /**
     * Recycles the share bitmap and clears the field. A bitmap that is already recycled stays
     * referenced, because the null assignment sits inside the recycle check.
     */
    fun destoryBt(){
        if (bt!=null){
            if (!bt!!.isRecycled) {
                bt!!.recycle()
                bt=null
            }
        }

    }

    /**
     * Saves the image at url. When storage is not granted, it first shows the same
     * explain-then-confirm dialog as showSelect, and cancelling skips the save.
     */
    fun downPng(url:String,loading: LoadingDialog, context: Activity) {
        if (!XXPermissions.isGranted(context, Permission.Group.STORAGE)) {
            val build= RoundCornerDialog.Builder(context)
            build.setName("权限请求")
            build.setMsg("我们需要文件权限来执行保存文件操作，请允许该权限。")
            build.setNegativeButton("取消", View.OnClickListener {
                build.dismiss()
            })
            build.setPositiveButton("确定", View.OnClickListener {
                createPng(url, loading, context)
                build.dismiss()
            })
            build.createTwoButtonDialog()
            build.show(context)
        }else{
            createPng(url, loading, context)
        }

    }

    /**
     * Asks for the storage group through XXPermissions and does the save in the callback, which
     * does not read granted or all. Base64 data URLs are decoded and written directly; any other
     * URL is downloaded with Glide and copied into the public Pictures folder.
     */
    fun createPng(url: String,loading:LoadingDialog,context:Activity) {
        XXPermissions.with(context).permission(Permission.Group.STORAGE).request { granted, all ->
            if(!TextUtils.isEmpty(url) && (url.startsWith("data:image/png;base64,") || url.startsWith("data:image/*;base64,") || url.startsWith("data:image/jpg;base64,"))) {
                //如果是base64
                GlobalScope.launch {
                    // Everything after the first comma is the Base64 payload, so
                    // data:image/png;base64,AAAA gives AAAA. The decoded bitmap is saved under the
                    // current milliseconds with a .png suffix, whatever type the URL declared.
                    val bytes = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    BaseApplication.saveImage(bitmap, System.currentTimeMillis().toString()+".png")
                    ToastUtils.show("保存成功")
                }
                // Returns from the callback only, which skips the download path below for data
                // URLs.
                return@request
            }
            // The file name is the last path segment with any query removed: a/b/pic.jpg?w=1 gives
            // pic.jpg.
            var s = if (url.contains("?")){
                url.split("?")[0].split("/").last()
            }else {
                url.split("/").last()
            }
            var name=""
            // The extension is the text between the first and second dot of that segment, so
            // pic.jpg gives <millis>.jpg. A segment with no dot throws an index error, which the
            // catch turns into a .png fallback.
            try {
                name=System.currentTimeMillis().toString()+"."+s.split(".")[1]
            } catch (e: Exception) {
                name=System.currentTimeMillis().toString()+".png"
            }
            // downloadOnly fetches the file into Glide's cache without decoding it, and preload
            // starts the request without a view target; results arrive in the listener.
            Glide.with(context).downloadOnly().load(url)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                        ToastUtils.show("保存失败")
                        // Returning false lets Glide carry on with its own failure handling after
                        // the toast.
                        return false
                    }

                    override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        try {
                            if (resource != null) {
                                // The target path is the public Pictures directory plus the
                                // generated name. Any exception while copying is reported as a
                                // failed save.
                                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + name
                                galleryAddPic(context, path, resource)
                                ToastUtils.show("保存成功")
                            }
                        } catch (e: Exception) {
                            ToastUtils.show("保存失败")
                        }
                        return false
                    }
                }).preload()
        }
    }
    /**
     * Copies the downloaded file to path, then broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with its
     * file Uri so the media store indexes it and it appears in the gallery.
     */
    fun galleryAddPic(context: Context, path: String, file: File) {
        FileUtils.copyFile(file.absolutePath, path)
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(File(path))
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }
    /**
     * Entry point for page messages. req_data is parsed into WebShareBean, and the lowercased
     * event name is compared against each literal in turn, so the first matching branch wins and
     * an unknown event does nothing. Most branches wrap their work in web.post so that views,
     * Activities and setValue run on the WebView's UI thread; branches that do not post run on the
     * calling thread. page tells whether the host is a standalone page that may be finished.
     */
    fun handleJs(context:Activity,web:FinishWebView,loading: LoadingDialog,statemodel:StateViewModel,req_data:String,wcu: WeChatShareUtils
                 ,openLoginAuthListener:OpenLoginAuthListener?,oneKeyLoginListener:OneKeyLoginListener?,cl: RelativeLayout,et:MentionEditText
                 ,rl: RecyclerView,adapter: GridImageAdapter,page:Boolean){
        var event:String
        var bean:WebShareBean
        bean = Gson().fromJson(req_data,WebShareBean::class.java)
        println("H5传入原生数据："+req_data)
        // Lowercasing the event lets the page send optionalGroupRefresh in any case. Literals
        // below without lowercase() are already lowercase, so they match the same way.
        event=bean.event.lowercase()
        if (event=="close_wv".lowercase()){
            web.post {
                // When the WebView has no history left, the host is closed instead. If the host is
                // the task root, MainActivity is started first so the task is not left empty.
                if(!web.canGoBack()){//判断webview是否能返回上一层
                    if (context.isTaskRoot){
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    if (page){
                        context.finish()
                    }
                }else{
                    web.goBack()
                }
            }
        }else if (event=="optionalGroupRefresh".lowercase()){
            // postValue can be called from any thread, which is why these two branches skip
            // web.post.
            statemodel.refreshTo.postValue("optionalGroupRefresh")
        }else if (event=="optionalrefresh".lowercase()){
            statemodel.refreshTo.postValue("optionalrefresh")
        }
        else if (event=="jump_url".lowercase()){
            // type picks how the URL is opened: 0 needs WeChat and opens PayWebActivity, 1 reloads
            // in this WebView, 5 switches a main tab, 6 opens JumpBrowserActivity, and every other
            // type is mapped through statemodel.typeJump.
            when(bean.data.type){
                0->{
                    // The install check returns from handleJs before anything is posted, so no
                    // Activity opens when WeChat is missing.
                    if (!wcu.isWxAppInstalledAndSupported(context)) {
                        ToastUtils.show("未安装微信")
                        return
                    }
                    web.post {
                        val url = bean.data.url
                        val intent = Intent(context, PayWebActivity::class.java)
                        intent.putExtra("url",url)
                        context.startActivity(intent)
                    }
                }
                1->{//浏览器
                    web.post{
                           var url = bean.data.url
                          // Each + in the jump URL is encoded as %2B and the &ys_open_app=1 flag
                          // is removed before loading; for example, a+b&ys_open_app=1 becomes
                          // a%2Bb.
                          web.loadUrl(WebUrlConfig.jumpInsideBrowser(url, "7330",context).replace("+", "%2B").replace("&ys_open_app=1",""))
                    }
                }
                5->{
                    web.post{
                        // The tab target is posted first, so it is already set by the time
                        // MainActivity is brought up.
                        statemodel.jumpTab.postValue(bean.data.url)
                        context.startActivity(Intent(context, MainActivity::class.java))
                        if(page) {
                            context.finish()
                        }
                    }
                }
                6->{//原生浏览器
                    web.post{
                        val intent= Intent()
                        intent.setClass(context, JumpBrowserActivity::class.java)
                        var url=bean.data.url
                        intent.putExtra("url",url)
                        context.startActivity(intent)
                        if(page) {
                            context.finish()
                        }
                    }
                }
                else->{
                    web.post{
                        try {
                            var allJumpBean= AllJumpBean()
                            allJumpBean.type=bean.data.type
                            allJumpBean.url=bean.data.url
                            // This local page shadows the Boolean parameter inside this block.
                            // Fields are copied one by one into AllJumpBean.Page. v_id is parsed
                            // to Int only when non-empty; a non-numeric value throws, and the
                            // empty catch swallows it, so no jump happens.
                            var page=AllJumpBean.Page()
                            page.type_params=bean.data.type_params
                            page.book_id=bean.data.book_id
                            page.name=bean.data.name
                            if (bean.data.v_id!=null&&bean.data.v_id.length>0){
                                page.vid=bean.data.v_id.toInt()
                            }
                            page.page_id=bean.data.page_id
                            page.comment_id=bean.data.comment_id
                            page.text_id=bean.data.text_id
                            page.pdf=bean.data.pdf
                            page.is_Zan=bean.data.is_Zan
                            page.title=bean.data.title
                            page.id=bean.data.id
                            page.zanNum=bean.data.zanNum
                            page.shareNum=bean.data.shareNum
                            page.msgNum=bean.data.msgNum
                            page.share_link=bean.data.share_link
                            page.nick_name=bean.data.nick_name
                            page.url=bean.data.url
                            page.parent_id=bean.data.parent_id
                            page.search_text=bean.data.search_text
                            page.search_type=bean.data.search_type
                            page.group_id=bean.data.group_id
                            allJumpBean.page=page
                            statemodel.typeJump(allJumpBean,context,"7330")
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }else if (event=="login".lowercase()){
            web.post {
                // In a standalone page, the one-key login screen opens with the web theme, and
                // boundOrLogin true marks this as a login rather than a phone binding. Embedded,
                // it only posts unPageState true, and only when no user is logged in.
                if(page) {
                    boundOrLogin.postValue(true)
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getWebConfig(BaseApplication.getContext(),close), null)
                    OneKeyLoginManager.getInstance().openLoginAuth(false, openLoginAuthListener, oneKeyLoginListener)
                }else{
                    if(!CacheUtil.isLogin()){
                        unPageState.postValue(true)
                    }
                }
            }
        }else if (event=="bingphone".lowercase()){
            web.post {
                if (page) {
                    // Same flow as login, but with false in boundOrLogin and the binding theme.
                    // The embedded case posts false to unPageState whatever the login state.
                    boundOrLogin.postValue(false)
                    OneKeyLoginManager.getInstance()
                        .setAuthThemeConfig(AuthUtils().getToolsBindConfig(BaseApplication.getContext(), close, change), null)
                    OneKeyLoginManager.getInstance().openLoginAuth(false,openLoginAuthListener,oneKeyLoginListener)
                }else{
                    unPageState.postValue(false)
                }
            }
        }
        else if (event=="jq_app_share".lowercase()){
            // Parses the message again into sb, then loads the share image, or the bundled
            // share_icon when imgUrl is null. submit().get() blocks until the bitmap is ready, so
            // this branch needs handleJs to run off the main thread; Glide throws if get is called
            // on it.
            sb= Gson().fromJson(req_data,WebShareBean::class.java)
                bt = Glide.with(context).asBitmap().load(
                    if (sb!!.data.imgUrl == null) {
                        R.mipmap.share_icon
                    } else {
                        sb!!.data.imgUrl
                    }
                ).submit().get()
            // imgurl keeps the raw imgUrl, null included, for click_share type 3.
            imgurl=sb!!.data.imgUrl
        }
        else if (event=="click_share".lowercase()){//点击分享
            web.post {
                // click_type 3 saves the stored share image, 1 and 2 go to share with that type,
                // and any other value does nothing.
                when(bean.data.click_type){
                    3 -> {
                        downPng(imgurl,loading, context)
                    }
                    1 ,2-> {
                        share(wcu,web,bean.data.click_type,context,statemodel)
                    }
                }
            }
        }
        else if (event=="save_pic".lowercase()){//保存图片
            web.post {
                downPng(bean.data.url,loading, context)
            }
        }
        else if (event=="jump_video".lowercase()){
            web.post {
                val intent = Intent(context, VideoActivity::class.java)
                // v_id must be numeric or toInt throws; video_id and d_id fall back to -1 when
                // null or empty.
                intent?.putExtra("v_id", bean.data.v_id.toInt())
                intent?.putExtra("video_id",if (bean.data.video_id!=null&&bean.data.video_id!=""){bean.data.video_id.toInt()}else{-1})
                intent?.putExtra("type",bean.data.type_params)
                intent?.putExtra("dec_id",if (bean.data.d_id!=null&&bean.data.d_id!=""){bean.data.d_id.toInt()}else{-1})
                context.startActivity(intent!!)
            }
        }
        else if (event=="change_pay_status".lowercase()){
            // Payment status is handled only in standalone pages. fund_book does nothing, circle
            // refreshes circles, pro_member updates VIP status, and any other type_course ends the
            // page with result 10086 for the caller.
            if (page){//在页面内
                if (bean.data.type_course=="fund_book"){
                }else if (bean.data.type_course=="circle"){
                    statemodel.refreshToCircle.postValue("circle")
                }
                else if (bean.data.type_course=="pro_member"){
                    if (CacheUtil.user!=null){
                        statemodel.getInfo()
                        var user=CacheUtil.user!!
                        // is_vip becomes true only when state is the string 1. The user is written
                        // back to both the cache and the database so that the two agree.
                        user.is_vip=bean.data.state=="1"
                        CacheUtil.user=user
                        var db= JQDatabase.getInstance(context)
                        JQDBUtils.iouSql(db!!, user)
                    }
                }
                else{
                    context.setResult(10086)
                    context.finish()
                }

            }
        }
        else if (event=="jump_applet".lowercase()){
            // Opens a WeChat mini program with ApiService.code as its id and the page's URL as the
            // path, always the release build. sendReq returning false is reported as WeChat not
            // being installed.
            val req = WXLaunchMiniProgram.Req()
            req.userName= ApiService.code // 填小程序原始id
            req.path=bean.data.url
            req.miniprogramType= WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            if (!WechatLoginUtils.getInstance().wxapi.sendReq(req)){
                ToastUtils.show("未安装微信")
            }
        }
        else if (event=="refresh_zb".lowercase()){
            statemodel.refreshBook.postValue(1)
            statemodel.refreshBookId.postValue(bean.data.zb_id)
            // The book state is stored per account and book: account u1 and zb_id 42 give the key
            // u1_42, which holds true when state is 1. This path needs a cached user, since
            // account is read with !!.
            if (bean.data.state.isNotEmpty()){
                statemodel.refreshBookState.postValue(bean.data.state=="1")
                SharedPreferencesUtils.setParam(context,CacheUtil.user!!.account+"_"+bean.data.zb_id,bean.data.state=="1")
            }
        }
        else if (event=="loginff_success".lowercase()){
            CacheUtil.showAnim=true
            // click_type 1 clears web storage and all database tables, the tables in a background
            // coroutine, and does not touch CacheUtil's login flag or user. Any other value marks
            // the user logged out and drops the cached user but leaves the database alone. Both
            // cases then open LoginActivity with from=logout and FLAG_ACTIVITY_CLEAR_TOP.
            if (bean.data.click_type==1){//退出登录
                WebStorage.getInstance().deleteAllData()
                GlobalScope.launch {
                    JQDatabase.getInstance(context)?.clearAllTables()
                }
                var intent: Intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("from","logout")
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)//清除栈中该界面之上的界面
                context.startActivity(intent)
            }else{
                CacheUtil.setIsLogin(false)
                CacheUtil.user=null
                WebStorage.getInstance().deleteAllData()
                var intent: Intent = Intent(context, LoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)//清除栈中该界面之上的界面
                intent.putExtra("from","logout")
                context.startActivity(intent)
            }
        }
        else if (event=="jump_yuansheng".lowercase()){
            web.post {
                // Types 0 to 6 all post the type to jumpOriginal and then open MainActivity. 7
                // opens settings, 8 opens the account screen, and any other type does nothing.
                when(bean.data.type){
                    0->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    1->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    2->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    3->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    4->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    5->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    6->{
                        statemodel.jumpOriginal.postValue(bean.data.type)
                        context.startActivity(Intent(context,MainActivity::class.java))
                    }
                    7->{//设置
                        context.startActivity(Intent(context,SettingActivity::class.java))
                    }
                    8->{//账号
                        context.startActivity(Intent(context,AccountNumberActivity::class.java))
                    }
                }
            }

        }else if (event=="use_remark".lowercase()){
            web.post{
                // Opens the native comment bar over the page. The status bar turns white, the
                // message is saved into comment and no_push, the bar shows with note as its hint,
                // and the image strip appears only when the adapter already holds images.
                ImmersionBar.with(context).statusBarColor(R.color.white).statusBarAlpha(0.7f).init()
                comment= bean.data
                no_push=bean.data.no_push
                cl.visibility= View.VISIBLE
                et.setHint(comment!!.note)
                if (adapter.data.size==0){
                    rl.visibility=View.GONE
                }else{
                    rl.visibility=View.VISIBLE
                }
                var commentId=comment!!.comment_id
                // Restores a saved draft for this comment_id. A one-element list is plain text.
                // Otherwise element 0 is text, element 1 is a Label inserted as a mention and
                // element 2 is trailing text, so such a list must hold at least three items with a
                // Label second. A missing or empty draft clears the field.
                if(statemodel.commentMap[commentId]!=null){
                    var list=statemodel.commentMap[commentId]
                    if(list!!.isNotEmpty()){
                        et.setText("")
                        if(list!!.size==1){
                            et!!.setText(list.get(0).toString())
                        }else{
                            et!!.getText()!!.append(list.get(0).toString())
                            et!!.insert(list[1] as Label,1)
                            et!!.getText()!!.append(list.get(2).toString())
                        }
                    }else{
                        et.setText("")
                    }
                }else{
                    et.setText("")
                }
                // Focus is requested before the keyboard opens, so the soft keyboard attaches to
                // this field.
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                KeyBoardUtils.openKeybord(et, context)

            }
        }else if (event=="number_tie".lowercase()){
            web.post {
                try {
                    // Copies counters and flags into NumberTieBean, with null fields replaced by
                    // an empty string, then hands it to refreshMore. Exceptions are printed and
                    // the update is skipped.
                    var numberTieBean=NumberTieBean()
                    numberTieBean.text_id=bean.data.text_id
                    numberTieBean.is_zan=bean.data.is_zan?:""
                    numberTieBean.zan_counts=bean.data.zan_counts?:""
                    numberTieBean.relay_num=bean.data.relay_num?:""
                    numberTieBean.counts=bean.data.counts?:""
                    numberTieBean.is_comment_zan=bean.data.is_comment_zan?:""
                    numberTieBean.comment_zan_counts=bean.data.comment_zan_counts?:""
                    numberTieBean.comment_id=bean.data.comment_id?:""
                    numberTieBean.text_collect=bean.data.text_collect?:""
                    numberTieBean.is_defriend=bean.data.is_defriend?:""
                    numberTieBean.own_top=bean.data.own_top?:""
                    numberTieBean.deltext=bean.data.deltext?:""
                    numberTieBean.owner_only=bean.data.owner_only?:""
                    numberTieBean.theme_top=bean.data.theme_top?:""
                    numberTieBean.state=bean.data.state?:""
                    numberTieBean.is_guan=bean.data.is_guan?:""
                    statemodel.refreshMore(numberTieBean)
                } catch (e: Exception) {
                    println(e)
                }
            }
        }else if (event=="post_telling"){//发帖
            web.post {
                val intent = Intent(context, AddPortsNewActivity::class.java)
                intent.putExtra("from","add")
                intent.putExtra("page",WebviewActivity::class.java.name)
                // Without song_article, a missing cy_id means a new post with the question, theme
                // and topic extras, while a cy_id means editing that post. With song_article,
                // is_update sets sing 0 to 3: 0 and 1 add (1 also with fund_code), 2 edits cy_id
                // with fund_code, and 3 adds without sing_id; any other value sets only tp.
                if (bean.data.song_article==null){
                    if (bean.data.cy_id==null){
                        intent.putExtra("handle","add")
                        intent.putExtra("id",bean.data.qid)
                        intent.putExtra("theme_id",bean.data.theme_id)
                        intent.putExtra("repondent",bean.data.repondent)
                        intent.putExtra("tag_name",bean.data.tag_name)
                        intent.putExtra("tp",bean.data.tp)
                        intent.putExtra("circle",bean.data.topic_id)
                        intent.putExtra("fundNews",bean.data.fundNews)
                    }else{
                        intent.putExtra("handle","edit")
                        intent.putExtra("id",bean.data.cy_id)
                    }
                }else{
                    intent.putExtra("tp",bean.data.tp)
                    when(bean.data.song_article.is_update){
                        0->{
                            intent.putExtra("sing","0")
                            intent.putExtra("handle","add")
                            intent.putExtra("id",bean.data.qid)
                            intent.putExtra("tag_name",bean.data.tag_name)
                            intent.putExtra("sing_id",bean.data.song_article.sing_id)
                        }
                        1 -> {
                            intent.putExtra("sing","1")
                            intent.putExtra("handle","add")
                            intent.putExtra("id",bean.data.qid)
                            intent.putExtra("tag_name",bean.data.tag_name)
                            intent.putExtra("sing_id",bean.data.song_article.sing_id)
                            intent.putExtra("fund_code",bean.data.song_article.fund_code)}
                        2 -> {//编辑
                            intent.putExtra("sing","2")
                            intent.putExtra("handle","edit")
                            intent.putExtra("id",bean.data.cy_id)
                            intent.putExtra("tag_name",bean.data.tag_name)
                            intent.putExtra("sing_id",bean.data.song_article.sing_id)
                            intent.putExtra("fund_code",bean.data.song_article.fund_code)
                        }
                        3 ->{
                            intent.putExtra("sing","3")
                            intent.putExtra("handle","add")
                            intent.putExtra("id",bean.data.qid)
                            intent.putExtra("tag_name",bean.data.tag_name)
                        }
                    }
                }
                // Started for a result with request code 10086, so the answer comes back to the
                // hosting Activity's onActivityResult.
                context.startActivityForResult(intent,10086);
            }
        }
        else if (event=="change_zx_notes"){//自选备注
            web.post {
                statemodel.fundCountId.postValue(bean.data)
            }
        }
        else if (event=="zf_circle"){//转发
            web.post {
                // submitJump is set with value rather than postValue, which is allowed because
                // web.post runs on the main thread. The page is finished whenever page is true,
                // whatever ys_fromType was.
                if (bean.data.ys_fromType==1){
                    statemodel.submitJump.value=CacheUtil.SUBMITSUCCESS
                    context.startActivity(Intent(context, MainActivity::class.java))
                }else if (bean.data.ys_fromType==2){//转发群
                    statemodel.submitJump.value=CacheUtil.SUBMITCIRCLESUCCESS
                    context.startActivity(Intent(context,MainActivity::class.java))
                }
                if (page) {
                    context.finish()
                }
            }
        }
        else if (event=="start_page"){
            try {
                web.post {
                    // The data object is re-read from the raw JSON and passed on as a JSON string,
                    // so fields that WebShareBean does not model still reach pageForWeb, along
                    // with act.
                    var jo= JsonParser().parse(req_data).asJsonObject
                    var data=jo.get("data").toString()
                    statemodel.pageForWeb(data,bean.data.act)
                }
            } catch (e: Exception) {
            }
        }
        else if (event=="page_time"){
            try {
                web.post {
                    // Page-duration reports pass the raw data object through in the same way.
                    var jo= JsonParser().parse(req_data).asJsonObject
                    var data=jo.get("data").toString()
                    statemodel.pageTimeForWeb(data)
                }
            } catch (e: Exception) {
            }
        }
        else if (event=="click_md"){
            web.post {
                try {
                    // Click reports use the same raw pass-through to clickForWeb.
                    var jo= JsonParser().parse(req_data).asJsonObject
                    var data=jo.get("data").toString()
                    statemodel.clickForWeb(data)
                } catch (e: Exception) {
                }
            }
        }
            else if (event=="get_token"){
                web.post {
                    try {
                        // Needs a cached user; with none, the !! throws and the empty catch leaves
                        // the page without a reply. Each + in the token is sent as %2B in the
                        // put_token reply.
                        var user= CacheUtil.user!!
                        user.authtoken=user.authtoken.replace("+", "%2B")
                        var replyBean=H5SuccessBean("put_token",0,TokenBean(user))
                        web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(replyBean)+")")
                    } catch (e: Exception) {
                    }
                }
            }
            else if (event=="set_notice"){//设置通知权限
                web.post {
                    // Hands PUSHCODE to the notification settings helper.
                    NotificationUtil.setNotification(context,PUSHCODE)
                }
            }
            else if (event=="get_notice_status"){//查看通知权限
                putState(web,context)
            }
            else if (event=="collect_status"){
                web.post {
                        // text_id falls back to an empty string; is_guan is passed on as sent.
                        statemodel.webFollow.postValue(
                            WebFollowBean(bean.data.id,bean.data.text_id?:"",bean.data.is_guan)
                        )
                }
            }
            else if (event=="accountbookrefresh"){//账本刷新
                web.post {
                    try {
                        val intent = Intent()
                        // resolveActivity checks that BookActivity is declared in this package
                        // before the book refresh state is touched. A non-empty book_id sets
                        // refreshBook to 1 and accountbookrefresh to a BookBean for that id, and
                        // is_tg is forwarded whenever it is present.
                        intent.setClassName(context, "pelvero.app.chen.ui.page.book.BookActivity")
                        if (intent.resolveActivity(context.packageManager) != null) {
                            if (bean.data.book_id!=null&&bean.data.book_id.length>0){
                                statemodel.refreshBook.value=1
                                statemodel.accountbookrefresh.value= BookBean("accountbookrefresh","${bean.data.book_id?:""}")
                            }
                            if (bean.data.is_tg!=null){
                                statemodel.isTgBook.postValue((bean.data.is_tg))
                            }
                        }

                    } catch (e: Exception) {
                    }

                }
            }
            else if (event=="jump_fund_book"){//打开基金账本
                web.post {
                    try {

                        // BookActivity opens directly when the book password was already passed or
                        // the user has no book password. Otherwise, a device with fingerprint
                        // support and a user with has_acc_zhiw goes to BookFaceOrTouchActivity,
                        // and everyone else to BookPassWordActivity. For example, a user with a
                        // password, no fingerprint flag and bookPassWordState false gets the
                        // password screen.
                        if (CacheUtil.bookPassWordState||!(CacheUtil.user!=null&&CacheUtil.user!!.has_acc_pass)){
                            val intent = Intent(context, BookActivity::class.java)
                            intent?.putExtra("id",bean.data.book_id)
                            context.startActivity(intent)
                        }else{
                            if (DevicesUtils().supportFingerprint(context)&&(CacheUtil.user!=null&&CacheUtil.user!!.has_acc_zhiw)){
                                val intent = Intent(context, BookFaceOrTouchActivity::class.java)
                                intent?.putExtra("id",bean.data.book_id)
                                context.startActivity(intent)
                            }else{
                                val intent = Intent(context, BookPassWordActivity::class.java)
                                intent?.putExtra("id",bean.data.book_id)
                                context.startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else if (event=="account_book_manage"){//管理基金账本
                web.post {
                    try {
                        val intent = Intent()
                        intent.setClassName(context, "pelvero.app.chen.ui.page.book.BookActivity")
                        // Only the book id is refreshed here, and only when the book screen class
                        // resolves and book_id is non-empty.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            if (bean.data.book_id!=null&&bean.data.book_id.length>0){
                                statemodel.refreshBookId.postValue(bean.data.book_id)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else if (event=="jump_close_fundbook"){//刷新账本并关闭当前页
                web.post {
                    // Posts the book id for refresh, then finishes the host when it is a
                    // standalone page.
                    statemodel.refreshBookId.postValue(bean.data.book_id)
                    if (page){
                        context.finish()
                    }
                }
            }
            else if (event=="change_sidestroke"){//修改滑动返回
                web.post {
                    // Stores the page's swipe-back setting.
                    canBack=bean.data.type
                }
            }
            else if (event=="preview_image"){
                web.post {
                    // Each URL serves as both the original and the thumbnail, and AlwaysOrigin
                    // loads the originals; current is the starting index, counted from 0. The list
                    // is created as an ArrayList, so the cast for the long-press listener holds.
                    val imageList: MutableList<ImageInfo> = ArrayList()
                    var current = 0
                    for (urlInfo in bean.data.imgUrls) {
                        val imageInfo = ImageInfo()
                        imageInfo.originUrl = urlInfo
                        imageInfo.thumbnailUrl = urlInfo
                        imageList.add(imageInfo)
                    }
                    current = bean.data.current
                    ImagePreview.getInstance().setContext(context) //上下文
                        .setIndex(current) //点击选中第几项图片项，从0开始
                        .setEnableDragClose(true) //是否启用上拉/下拉关闭
                        .setShowDownButton(false) //按钮是否可见
                        .setImageInfoList(imageList) //数据源
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) //设置图片加载策略
                        .setBigImageLongClickListener(ImageLongClickListener(statemodel, imageList as ArrayList<ImageInfo>)) //长按事件
                        .start()
                }
            }

        else if (event=="get_zxcode"){
            web.post {
                // Sends fundList as zxcode_jump_details and then empties it, so a second request
                // gets an empty value.
                var replyBean=H5SuccessBean("zxcode_jump_details",0,statemodel.fundList)
                web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(replyBean)+")")
                statemodel.fundList=""
            }
        }

        else if (event=="bingwx"){
            web.post {
                try {
                    // Inside the posted lambda, this is the ViewModel, which WechatBindCallback
                    // receives together with the loading dialog. If starting the login throws, a
                    // bind-failure toast is shown.
                    WechatLoginUtils.getInstance().login(WechatBindCallback(loading, this))
                } catch (e: Exception) {
                    ToastUtils.show("绑定失败")
                }
            }
        }
        else if (event=="send_val"){
            val intent = Intent()
            intent.setClass(context, PortsDetailActivity::class.java)
            // This bean shadows the message bean from here on; its initializer still reads the
            // outer bean's text_val. detail_text is copied into image_text before the post is
            // handed over as JSON. The detail screen opens with type 1 and the
            // WebUrlConfig.commentData URL for the post id. This branch runs without web.post.
            var bean=Gson().fromJson(bean.data.text_val,HotList::class.java)
            bean.image_text=bean.detail_text
            statemodel.jsonContent.postValue(Gson().toJson(bean))
            intent?.putExtra("id",bean.id)
            intent?.putExtra("type",1)
            intent?.putExtra("url", WebUrlConfig.commentData(bean.id, "7330",context))
            context.startActivity(intent)
        }else if (event=="get_collect_change"){
            web.post {
                    statemodel.webOtherFollow.postValue(
                        WebFollowBean(bean.data.id,"${bean.data.type}",if (bean.data.is_guan==null){""}else{bean.data.is_guan})
                    )
            }
        }
        else if (event=="activatemember"){
            web.post {
                // Only the in-memory user is updated here; unlike set_acc_pass, nothing is written
                // to the database.
                if (CacheUtil.user!=null){
                    CacheUtil.user!!.is_vip=bean.data.is_vip
                }
            }
        }
        else if (event=="hide_tabbar"){
            web.post {
                statemodel.hideState.postValue(bean.data.is_show)
            }
        }
        else if (event=="set_acc_pass"){//设置账本密码
            web.post {
                // Marks the cached user as having a book password and saves it to the database;
                // with no cached user, nothing changes.
                if(CacheUtil.user!=null){
                    var user=CacheUtil.user!!
                    user.has_acc_pass=true
                    CacheUtil.user=user
                    var db=JQDatabase.getInstance(context)
                    JQDBUtils.iouSql(db!!, user)
                }
            }
        }else if (event=="get_acc_pass"){//回掉账本密码状态
            web.post {

                var hasPass=CacheUtil.user
                println("账本密码状态has_acc_pass："+hasPass?.has_acc_pass)
                // Replies put_has_pwd with the password flag, or false when no user is cached;
                // this local bean shadows the message bean.
                var bean=H5SuccessBean("put_has_pwd",0,HasBookPWDBean(if(CacheUtil.user!=null){CacheUtil.user!!.has_acc_pass} else false))
                web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(bean)+")")
            }
        }else if (event=="input_acc_pass"){//输入账本密码
            web.post {
                val intent = Intent()
                intent.setClass(context, BookPassWordActivity::class.java)
                // Opens the book password screen and passes along the page's from value.
                intent.putExtra("from",bean.data.from)
                context.startActivity(intent)
            }
        }else if (event=="set_acc_face"){//人脸注册成功
            web.post {
                // A face registration also sets has_acc_pass, as set_acc_pass does. wy_codes is
                // cleared first, so if this call carries no codes the field ends up empty.
                if(CacheUtil.user!=null){
                    var user=CacheUtil.user!!
                    user.has_acc_pass=true
                    CacheUtil.user=user
                    var db=JQDatabase.getInstance(context)
                    JQDBUtils.iouSql(db!!, user)
                }
                statemodel.wy_codes.postValue("")
                // When the current page is the type 2 set_pwd page, the codes are posted and the
                // host is finished, provided the password-setting screen resolves. From any other
                // page, SetBookPassWordActivity opens, with wy_code when present.
                if(web.url!=null&&web.url!!.contains("/pagesE/fund_book/set_pwd?type=2")){
                    try {//判断页面是否存在
                        val intent = Intent()
                        intent.setClassName(context, "pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity")
                        if (intent.resolveActivity(context.packageManager) != null) {
                            if (bean.data.wy_codes!=null){
                                statemodel.wy_codes.postValue(bean.data.wy_codes)
                                context.finish()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }else{
                    val intent = Intent()
                    intent.setClass(context, SetBookPassWordActivity::class.java)
                    if (bean.data.wy_codes!=null){
                        intent.putExtra("wy_code",bean.data.wy_codes)
                    }
                    context.startActivity(intent)
                }

            }
        }else if (event=="jump_web_url"){
            // Any URL here is routed as type 1 through typeJump, with the same 7330 argument that
            // the other jumps use.
            val url=bean.data.url
            println(url)
            web.post {
                try {
                    var allJumpBean= AllJumpBean()
                    allJumpBean.type=1
                    allJumpBean.url=bean.data.url
                    statemodel.typeJump(allJumpBean,context,"7330")
                } catch (e: Exception) {
                }
            }
        }
        else if (event=="get_ys_ways"){//原生支持的web功能
            web.post {
                // Builds the list of event names this handler advertises and sends it as
                // put_ys_ways. ways.toString() gives a bracketed string separated by comma and
                // space, such as [send_val, get_ys_ways, ...], not a JSON array. An event added to
                // the chain above is not advertised until it is added here as well.
                var ways= ArrayList<String?>()
                ways.add("send_val")
                ways.add("get_ys_ways")
                ways.add("preview_image")
                ways.add("jump_close_fundbook")
                ways.add("account_book_manage")
                ways.add("jump_fund_book")
                ways.add("accountbookrefresh")
                ways.add("collect_status")
                ways.add("get_notice_status")
                ways.add("set_notice")
                ways.add("get_token")
                ways.add("click_md")
                ways.add("page_time")
                ways.add("start_page")
                ways.add("zf_circle")
                ways.add("change_zx_notes")
                ways.add("post_telling")
                ways.add("number_tie")
                ways.add("use_remark")
                ways.add("jump_yuansheng")
                ways.add("loginff_success")
                ways.add("refresh_zb")
                ways.add("jump_applet")
                ways.add("change_pay_status")
                ways.add("jump_video")
                ways.add("save_pic")
                ways.add("click_share")
                ways.add("jq_app_share")
                ways.add("bingphone")
                ways.add("login")
                ways.add("jump_url")
                ways.add("optionalrefresh")
                ways.add("optionalGroupRefresh")
                ways.add("close_wv")
                ways.add("change_sidestroke")
                ways.add("get_zxcode")
                ways.add("bingwx")
                ways.add("get_collect_change")
                ways.add("hide_tabbar")
                ways.add("set_acc_pass")
                ways.add("get_acc_pass")
                ways.add("input_acc_pass")
                ways.add("set_acc_face")
                ways.add("jump_web_url")
                var replyBean=H5SuccessBean("put_ys_ways",0,ways.toString())
                web.loadUrl("javascript:_basics.app_notice.receive("+ Gson().toJson(replyBean)+")")
            }
        }
    }
    /**
     * setType runs before the coroutine starts, so the type is already on outils when the
     * top-level upfile receives it. That helper then runs in GlobalScope with this ViewModel, the
     * image adapter, the checkbox state and the comment field.
     */
    fun upfile(type:String,outils: OssUtils, rladapter: GridImageAdapter,context: Activity,isChecked:Boolean,etComment:MentionEditText){
        outils.setType(type)
        GlobalScope.launch {
            upfile(rladapter, this@WebviewViewmodel, isChecked, etComment, outils, context)
        }
    }
    /**
     * Sends a synthetic press to view. The down event reports times t and t+100 ms, and the up
     * event reports t+1000 and t+1100, both at (x, y) with no meta state. Both are dispatched
     * synchronously, so in real time the up follows at once; only the event timestamps are a
     * second apart.
     */
    fun simulateTouchEvent(view: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis() + 100
        val downEvent =
            MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                0
            )
        view.dispatchTouchEvent(downEvent)

        val upEvent =
            MotionEvent.obtain(
                downTime + 1000,
                eventTime + 1000,
                MotionEvent.ACTION_UP,
                x,
                y,
                0
            )
        view.dispatchTouchEvent(upEvent)
    }
}
