/*
 * Hosts an H5 page in a WebView that is stored in WebviewViewmodel, and connects that page to
 * native features. These include login and binding sheets, image picking and upload for a comment
 * composer, downloads, file-chooser requests and screenshot notices. initView builds the WebView,
 * registers the JavaScript bridge, rewrites the incoming URL and loads it. After that, the page
 * calls in through AllJavaScriptInterface, and the LiveData observers set up in createObserver
 * turn view-model results into UI or into page events. Each event this activity pushes to the page
 * is an H5SuccessBean serialized with Gson, passed to _basics.app_notice.receive through a
 * javascript: URL posted on the WebView. onDestroy detaches and destroys the WebView and clears
 * the view model's reference to it.
 */
package pelvero.app.chen.ui.page.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.regex.Matcher

import pelvero.app.chen.BuildConfig
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.databinding.ActivityWebviewBinding
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopBoundWxFirst
import pelvero.app.chen.pop.PopBoundWxSecond
import pelvero.app.chen.receiver.ScreenShotListenManager
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.Base64Utils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.GlobalLayoutListener
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.NotificationUtil
import pelvero.app.chen.utils.OnKeyboardChangedListener
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.PathUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.WebUtility
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.WXH5PayHandler
import pelvero.app.chen.weights.ZpWebChromeClient
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

import top.zibin.luban.Luban

/**
 * One activity acts as the listener for WebView progress and download events, file-chooser and
 * permission requests, the one-key login SDK, the login sheet, both image grids, the picture
 * selector, OSS uploads, keyboard changes, the binding popups and screenshot detection. Because of
 * this, callbacks from all of these land on the same WebView and composer state.
 */
class WebviewActivity : BaseActivity<WebviewViewmodel, ActivityWebviewBinding>(), FinishWebView.OnWebViewListener,
    ZpWebChromeClient.OpenFileChooserCallBack, LoginFragment.onLoginClickListener,
    GridImageAdapter.onAddPicClickListener, OnItemClickListener, OpenLoginAuthListener, OneKeyLoginListener,
    OnResultCallbackListener<LocalMedia>, OssUtils.UploadCallBack, OnKeyboardChangedListener,
    GridImageAdapter.OnItemClickListener, PopBoundWxFirst.wxClickListener, PopBoundWxSecond.wxClickListener,
    PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener, ScreenShotListenManager.OnScreenShotListener {

    /**
     * Holds the most recently shown login sheet; each show path replaces it with a new
     * LoginFragment instance.
     */
    var loginPop: LoginFragment? = null
    var outils: OssUtils? = null
    /**
     * Assigned in initView. It must be set before any picker or preview call reads it, or the
     * lateinit access throws.
     */
    lateinit var selectorStyle: PictureSelectorStyle
    /**
     * Set to the current time just before the initial load in initView.
     */
    var time: Long = 0
    /**
     * Activity-scoped view model that owns the WebView instance itself, so the WebView reference
     * outlives a configuration change until onDestroy clears it.
     */
    val viewmodel: WebviewViewmodel by viewModels<WebviewViewmodel>()
    /**
     * Application-wide view model taken from BaseApp's provider. requireNonNull throws with the
     * given message if the Application is not a BaseApp, so the !! after it is never reached with
     * null.
     */
    val portvm: PortViewModel by lazy {
        val app = application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    val wcu: WeChatShareUtils? = WeChatShareUtils.getInstance()
    /**
     * Holds the URL after initView's decoding and query rewriting; onKeyDown compares the
     * WebView's current URL against this value.
     */
    var url = ""
    var screenManager: ScreenShotListenManager? = null
    /**
     * Grid of images attached to the comment draft. This activity is both its add-click and its
     * item-click listener.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    val adapter: AddButtonAdapter by lazy(WebviewAdapterFactory)
    override fun onBackPressed() {
        // Walks the history backwards from the current entry and stops at the first step that
        // reaches a network URL not recognized by WXH5PayHandler. Example: history [A, P, C] with
        // current C and P a pay URL; i=-1 reaches P and is skipped, i=-2 reaches A, so
        // goBackOrForward(-2). If no such entry exists, the default back handling finishes the
        // activity.
        val copyBackForwardList: WebBackForwardList = viewmodel.web!!.copyBackForwardList()
        var i = -1

        while (viewmodel.web!!.canGoBackOrForward(i)) {
            val url: String = copyBackForwardList.getItemAtIndex(copyBackForwardList.currentIndex + i).url
            if (URLUtil.isNetworkUrl(url) && !WXH5PayHandler.isWXH5Pay(url)) {
                viewmodel.web!!.goBackOrForward(i)
                return
            }
            i--
        }
        super.onBackPressed()
    }

    /**
     * Teardown order matters. The bridge names added in initView are removed, and the page is
     * replaced by empty content and stopped. JavaScript and both clients are then detached before
     * destroy(), so no page script or callback can reach this activity afterwards.
     */
    override fun onDestroy() {
        viewmodel.destoryBt()
        screenManager!!.stopListen()
        viewmodel.web!!.removeJavascriptInterface("AndroidView")
        viewmodel.web!!.removeJavascriptInterface("java")
        viewmodel.web!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        viewmodel.web!!.unOnWebViewListener()
        viewmodel.web!!.stopLoading()
        viewmodel.web!!.settings.javaScriptEnabled = false
        try {
            viewmodel.web!!.mClient = null
        } catch (e: Exception) {
        }
        viewmodel.web!!.webChromeClient = null
        viewmodel.web!!.removeAllViews()
        viewmodel.web!!.destroy()
        // The view model can outlive this activity, so its reference to the destroyed WebView is
        // cleared here.
        viewmodel.web = null
        mDatabind.web.removeAllViews()
        screenManager = null
        super.onDestroy()
    }

    /**
     * Registers every LiveData observer with this activity as owner. Most results go through
     * parseState with a handler object built around this activity.
     */
    override fun createObserver() {
        statemodel.commentEdit.observe(this, Observer {
            try {
                // A finished comment edit is forwarded to the page as a "remark_success" event
                // whose payload is the edit serialized as a JSON string.
                val shareComment = H5SuccessBean("remark_success", 0, Gson().toJson(it))
                // Posting runs the javascript: load on the WebView's UI thread. The inner try
                // swallows failures, for example when the WebView has already been torn down.
                viewmodel.web!!.post {
                    try {
                        viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareComment) + ")")
                    } catch (e: Exception) {

                    }
                }
            } catch (e: Exception) {

            }

        })
        viewmodel.getVoucher.observe(this, Observer {
            // Voucher results feed the upload step started by ProxyClick.submit.
            parseState(it, UploadVoucherHandler(this, this))
        })
        //图片上传结果
        statemodel.upload.observe(this, Observer { upload ->
            if (upload.result) {
                if (upload.type == "img") {
                    // The key into selectImgMap is the last path segment of the uploaded URL. Its
                    // stored value is split on commas, and parts 0 and 1 become the
                    // SubmitImgBean's second and third fields. add(index, …) needs upload.position
                    // to be no larger than the list's current size.
                    val voucher = upload.url.split("/").last()
                    viewmodel.selectImgList.add(upload.position, SubmitImgBean(upload.url, viewmodel.selectImgMap.get(voucher)!!.split(",")[0], viewmodel.selectImgMap.get(voucher)!!.split(",")[1]))
                }
            } else {
                loading.dismiss()
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        })
        viewmodel.close.observe(this, Observer {
            if (it) {
                // LiveData re-delivers its last value to new observers, so close is reset to false
                // after the sheet opens; otherwise a re-observation would open a second sheet.
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(this.supportFragmentManager, "web")
                viewmodel.close.value = false
            }
        })
        viewmodel.login.observe(this, Observer {
            parseState(it, LoginHandler(this))
        })

        viewmodel.sendcode.observe(this, Observer {
            parseState(it, SmsCodeHandler(this))
        })


        viewmodel.bindphone.observe(this, Observer {
            parseState(it, WebviewActivityWxBoundObserver(this))
        })
        viewmodel.registeruser.observe(this, Observer {
            parseState(it, WebviewActivityLoginObserver(this))
        })

        viewmodel.getInfo.observe(this, Observer {
            // A null value carries no state to parse and is ignored.
            if (it == null) return@Observer
            parseState(it, WebviewActivityLoginSaveObserver(this))
        })


        viewmodel.loginwx.observe(this, Observer {
            parseState(it, LoginSuccessHandler(this))
        })

        viewmodel.bindwx.observe(this, Observer {
            parseState(it, WxBindHandler(this))
        })
        viewmodel.changeWx.observe(this, Observer {
            parseState(it, WxChangeHandler(this))
        })

        //主面板选择标签
        viewmodel.selectUser.observe(this, Observer {
            // The four tag-selection observers (user, fund, combination, tool) work the same way:
            // each inserts the chosen tag as a topic in the comment editor. Only while the
            // composer clAll is visible does each then refocus the editor and reopen the keyboard
            // after 500 ms.
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500)
            }
        })
        viewmodel.selectFund.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500)
            }
        })
        viewmodel.selectCombination.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500)
            }
        })
        viewmodel.selectTool.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500)
            }
        })
        viewmodel.comments.observe(this, Observer {
            parseState(it, RemarkHandler(this, this))
        })

        viewmodel.changePhone.observe(this, Observer {
            parseState(it, PhoneChangeHandler(this))
        })
    }

    override fun WebViewOnProgressChanged(view: WebView?, newProgress: Int) {
        // Mirrors load progress into the bar and hides it at 100. WebViewFinish also hides it, in
        // case 100 is never reported.
        mDatabind.pb.progress = newProgress
        if (newProgress == 100) {
            viewmodel.pbShow.value = false
        }
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {
        // The page's alert() stays blocked until the JsResult is settled, so the OK button
        // confirms it and cancelling the dialog cancels it.
        BaseAlertDialogBuilder(this).setTitle(message).setPositiveButton("确定") { dialog, which -> dialog!!.dismiss(); result.confirm() }.setOnCancelListener { result.cancel() }.show()
    }

    override fun WebViewDownLoad(url: String, filename: String) {
        // Storage permission is requested first. The work below runs in the request callback
        // whatever the granted and all flags hold.
        XXPermissions.with(this).permission(
            Permission.Group.STORAGE
        ).request { granted, all ->
            if (url.startsWith("blob")) {
                // 转义后再拼进脚本字符串
                val safeUrl = url.replace("\\", "\\\\").replace("'", "\\'")
                // The app cannot fetch a blob: URL natively because only the page can read it.
                // This script fetches the blob inside the page with XHR, converts it to a base64
                // data URL with FileReader, and hands it to window.java.down, which is
                // AllJavaScriptInterface.down.
                val script = "  var request = new XMLHttpRequest();" +
                        "        request.open('GET', '" + safeUrl + "', true);" +
                        "        request.setRequestHeader('Content-type', 'text/plain');" +
                        "        request.responseType = 'blob';" +
                        "        request.onload = function (e) {" +
                        "            if (this.status === 200) {" +
                        "                var blobFile = this.response;" +
                        "                var reader = new FileReader();" +
                        "                reader.readAsDataURL(blobFile);" +
                        "                reader.onloadend = function() {" +
                        "                var base64data = reader.result;" +
                        "                window.java.down(base64data);" +
                        "                }" +

                        "             }" +
                        "        };" +
                        "        request.send();"
                viewmodel.web!!.evaluateJavascript(
                    "javascript:$script",
                    null
                )

            } else {
                // Ordinary URLs are downloaded by the view model, with the loading dialog passed
                // in.
                viewmodel.downPng(url, loading, this)
            }
        }
    }

    /**
     * Runs the setup in a fixed order: create the WebView with the application context and attach
     * it, start screenshot listening, and collect local H5 resources. Then it rewrites the URL,
     * styles the status bar, builds the popups, registers clients and bridge objects, and only
     * then loads the page, so the bridge exists when the page first runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.data = viewmodel
        //初始化WebView
        viewmodel.web = viewmodel.webInit(BaseApplication.getContext())
        mDatabind.web.addView(viewmodel.web!!)
        // 初始化ScreenShot
        screenManager = ScreenShotListenManager.newInstance(this)
        // 开始截屏监听
        screenManager!!.startListen()
        screenManager!!.setListener(this)

        //键盘事件初始化
        mDatabind.cl.viewTreeObserver
            .addOnGlobalLayoutListener(
                GlobalLayoutListener(mDatabind.cl, this)
            )

        // The local resource folder is filesDir/h5/ plus the saved "h5v" value with ".zip" or
        // ".7z" removed; "pkg.zip" gives filesDir/h5/pkg. When that folder exists, its files are
        // listed; otherwise the bundled "h5" assets are listed. resList is cleared first in both
        // cases.
        if (File(filesDir.toString().plus("/h5/").plus(SharedPreferencesUtils.getParam(this, "h5v", "").toString().replace(".zip", "").replace(".7z", ""))).isDirectory) {
            viewmodel.web!!.resList.clear()
            viewmodel.web!!.printFolderFiles(File(filesDir.toString().plus("/h5/").plus(SharedPreferencesUtils.getParam(this, "h5v", "").toString().replace(".zip", "").replace(".7z", ""))))
        } else {
            viewmodel.web!!.resList.clear()
            viewmodel.web!!.printAssetFiles(this, "h5")
        }

        if (ImmersionBar.hasNavigationBar(this)) {
            mDatabind.ll.visibility = View.GONE
        }
        //获取Url地址
        url = try {
            if (intent.getStringExtra("extraMap") != null) {
                val bean = Gson().fromJson(intent.getStringExtra("extraMap"), Payload::class.java)
                val tempUrl = Uri.decode(WebUrlConfig.hotVideoLook(bean.url, "7330", this))
                tempUrl.replace("+", "%2B")
            } else {
                val tempUrl = Uri.decode(intent.getStringExtra("url") as String)
                tempUrl.replace("+", "%2B")
            }
        } catch (e: Exception) {
            "https://app.webhost.example"
        }
        // A URL on the news page path is replaced entirely by the URL WebUrlConfig.msg builds.
        if (url.startsWith(ApiService.WEB_URL + "/pagesA/news/news?")) {
            val tempUrl = Uri.decode(WebUrlConfig.msg("4024", this))
            url = tempUrl.replace("+", "%2B")
        }


        // Uses statemodel.pageslist as the list of page fragments when it is non-empty, otherwise
        // viewmodel.urls. A URL containing any entry gets the status-bar height appended.
        var hasHeight = false
        if (statemodel.pageslist.isNotEmpty()) {
            for (ur in statemodel.pageslist) if (url.contains(ur)) {
                hasHeight = true
                break
            }
        } else {
            for (ur in viewmodel.urls) if (url.contains(ur)) {
                hasHeight = true
                break
            }
        }
        // The separator depends on the existing query. A URL with no "?" gets
        // "?app_status_height=N", and one with a query gets "&app_status_height=N", where N is the
        // status bar height. URLs that already carry the parameter are left unchanged.
        if (hasHeight && !url.contains("app_status_height")) {
            if (url.contains("?")) {
                url = url.plus("&app_status_height=").plus(AbScreenUtils.getStatusBarHeight(this))
            } else {
                url = url.plus("?app_status_height=").plus(AbScreenUtils.getStatusBarHeight(this))
            }
        }

        // Pages that receive the height are drawn under the status bar, with fitsSystemWindows off
        // and light icons. All other pages get a white bar with dark icons and fit the system
        // windows.
        if (url.contains("app_status_height")) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init()
        } else {
            ImmersionBar.with(this, false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)//顶部颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init()
        }

        //微信绑定初始化
        wxbindfirstpop = PopBoundWxFirst(this)
        wxbindfirstpop!!.run {
            setOnWxClickListener(this@WebviewActivity)
        }
        //微信绑定初始化
        wxbindSecondpop = PopBoundWxSecond(this)
        wxbindSecondpop!!.run {
            setOnWxSecondClickListener(this@WebviewActivity)
        }
        //手机绑定初始化
        phonebindfirstpop = PopBoundPhoneFirst(this)
        phonebindfirstpop!!.run {
            setOnWxClickListener(this@WebviewActivity)
        }
        //手机绑定初始化
        phonebindSecondpop = PopBoundPhoneSecond(this)
        phonebindSecondpop!!.run {
            setOnPhoneSecondClickListener(this@WebviewActivity)
        }
        // The same ZpWebChromeClient supplies progress, alerts, file chooser and permission
        // callbacks, all routed back to this activity.
        val client = ZpWebChromeClient(this)
        viewmodel.web!!.setWebChromeClient(client)
        viewmodel.web!!.setOnWebViewListener(this)
        // The bridge object is registered under both names; the blob-download script calls it as
        // window.java.
        viewmodel.web!!.addJavascriptInterface(AllJavaScriptInterface(), "AndroidView")
        viewmodel.web!!.addJavascriptInterface(AllJavaScriptInterface(), "java")
        client.setOpenFileChooserCallBack(this)
        val postUrl: Map<String, String> = hashMapOf("authtoken" to if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken, "only_dev_id" to BaseApplication.getOnlyDevId())

        val header: MutableMap<String, String> = mutableMapOf()
        // Headers passed to loadUrl apply only to this first request, so the Referer is not sent
        // on later navigations inside the page.
        header.put("Referer", "https://app.webhost.example")
        //记录打开页面时间
        time = System.currentTimeMillis()
        viewmodel.web!!.setLoadUrl(url)
        viewmodel.web!!.loadUrl(url, header)
        // When web logging is on, the final assembled URL is published to the network log
        // LiveData.
        if (statemodel.showWeb) {
            val stringBuilder = StringBuffer()
            stringBuilder.append("原生跳转h5页面组装开始\n")
                .append(
                    url.plus("\n")
                )
                .append("原生跳转h5页面组装结束\n")

            CacheUtil.stateViewModel.netLog.value = stringBuilder.toString()
        }
        viewmodel.pbShow.value = true
        viewmodel.titleInit(url, mDatabind.title, mDatabind.tvTitle)
        selectorStyle = PictureSelectorStyle()
        WebUtility.DataInit(portvm)
        // Wires the comment composer (image grid, tag adapter, editor, submit button) to the view
        // models. This activity serves as its listener.
        WebUtility.commentInit(this, rladapter, mDatabind.rcPic, mDatabind.nsv, mDatabind.rlBottom, adapter, statemodel, mDatabind.etComment, mDatabind.tvSubmit, viewmodel, this, this)
    }


    override fun WebViewLoading(web: FinishWebView, url: String) {
        // Each page load is handed to WebUtility.wbLoading together with the state view model and
        // a binding view.
        WebUtility.wbLoading(web, viewmodel, url, statemodel, this, mDatabind.ll)
    }

    override fun WebViewFinish(url: String) {
        println("webView加载链接：" + url)
        viewmodel.pbShow.value = false
        try {
            // On the details page, a non-empty statemodel.fundList is pushed to the page as a
            // "zxcode_jump_details" event once loading finishes.
            if (viewmodel.web != null && url.contains("pagesA/gz/details")) {
                if (statemodel.fundList.length > 0) {
                    viewmodel.web!!.post {
                        try {
                            val shareComment = H5SuccessBean("zxcode_jump_details", 0, statemodel.fundList)
                            viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareComment) + ")")
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun WebViewError(wb: FinishWebView, code: Int) {

    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }

    override fun getVideoLoadingProgressView(): View? {
        return null
    }

    override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        // The legacy single-file callback is stored in mViewModel. The answer is delivered through
        // onResult or onActivityResult.
        mViewModel.mUploadMsg = uploadMsg
        mViewModel.showSelect(this, viewmodel.wechatStyle(this, selectorStyle), this)
    }

    override fun showFileChooserCallBack(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        // Only filePathCallback is answered by onResult, onCancel and onActivityResult. It is
        // cleared each time after receiving a value, so the WebView gets exactly one answer per
        // request.
        mViewModel.filePathCallback = filePathCallback
        mViewModel.showSelect(this, viewmodel.wechatStyle(this, selectorStyle), this)
    }

    override fun showPermissionRequest(request: PermissionRequest?) {
        mViewModel.requestCameraPermissions(request as PermissionRequest, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the notification settings screen with notifications still off relaunches
        // the app on the ROMs checked. Either way, the method returns there.
        if (requestCode == viewmodel.PUSHCODE && !NotificationUtils.areNotificationsEnabled()) {
            if (RomUtils.isXiaomi() || RomUtils.isHuawei() || RomUtils.isVivo()) AppUtils.relaunchApp()
            return
        }
        // Request and result code 10086 together tell the page "ht_send_success", with the current
        // notification state as 1 or 0.
        if (requestCode == 10086 && resultCode == 10086) {
            val nopush = NotificationUtil.isNotificationEnabled(this)
            val shareComment = H5SuccessBean("ht_send_success", 0, H5Data("", "", 0, if (nopush) 1 else 0))
            viewmodel.web!!.post {
                try {
                    viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareComment) + ")")
                } catch (e: Exception) {

                }
            }

            // Compares only the part of the returned URL before "&authtoken". For example,
            // "…?id=5&authtoken=x" is reduced to "…?id=5". If the current page does not contain
            // it, a new WebviewActivity opens that URL with "&ys_open_app=1" removed.
            if (!viewmodel.web!!.url.toString().contains(data!!.getStringExtra("url")!!.split("&authtoken")[0])) {
                val webIntent = Intent(this, WebviewActivity::class.java)
                webIntent.putExtra("url", data.getStringExtra("url")!!.replace("&ys_open_app=1", ""))
                startActivity(webIntent)
            }

        }

        // For any non-OK result, a cancel is answered with null so the WebView can open the
        // chooser again. Other non-OK codes leave the callback pending.
        if (resultCode != Activity.RESULT_OK) {
            try {
                if (resultCode == Activity.RESULT_CANCELED && mViewModel.filePathCallback != null) {
                    mViewModel.filePathCallback!!.onReceiveValue(null)
                    mViewModel.filePathCallback = null
                }
            } catch (e: Exception) {

            }
            return
        }
        if (mViewModel.filePathCallback == null) {
            return
        }
        try {
            // Each chosen Uri is resolved to a path. Images are replaced by Luban's first
            // compressed file, and other files are passed as file Uris. Any failure answers null
            // instead.
            val results: Array<Uri?> = WebChromeClient.FileChooserParams.parseResult(resultCode, data)!!
            val compressedResults: Array<Uri?> = arrayOfNulls<Uri>(results.size)
            for (pos in results.indices) {
                if (FileUtils.isImageFile(PathUtils.getPath(this, results[pos]!!))) {
                    val files = Luban.with(this).load(PathUtils.getPath(this, results[pos]!!)).get()
                    compressedResults[pos] = Uri.fromFile(files[0])
                } else compressedResults[pos] = Uri.fromFile(File(PathUtils.getPath(this, results[pos]!!)))
            }
            mViewModel.filePathCallback!!.onReceiveValue(compressedResults as Array<Uri>)
            mViewModel.filePathCallback = null
        } catch (e: java.lang.Exception) {
            mViewModel.filePathCallback!!.onReceiveValue(null)
            mViewModel.filePathCallback = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open over another screen.
        KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each time the activity resumes, the page is told "app_h5_show" with value "1".
            val shareData = H5SuccessBean("app_h5_show", 0, "1")
            viewmodel.web!!.post {
                try {
                    viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareData) + ")")
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {

        }

    }


    override fun onRestart() {
        super.onRestart()
        // Reopens the keyboard after 200 ms if the composer was left open.
        if (mDatabind.clAll.visibility == View.VISIBLE) {
            mDatabind.etComment.postDelayed({
                mDatabind.etComment.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etComment, this)
            }, 200)
        }
        // A page that has gone blank ends the activity.
        if (viewmodel.web!!.url == "about:blank") finish()

        mDatabind.rcPic.visibility = if (rladapter.data.size > 0) View.VISIBLE else View.GONE
        // On the remind page, the view model's state is pushed to the WebView again on return.
        if (url.contains("/pagesC/user/remind")) {
            viewmodel.putState(viewmodel.web!!, this)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles only the back key-down. Within that, canBack must be 0; any other value consumes
        // the press and does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (viewmodel.canBack == 0) {
                    // On the hard-coded cgi-bin URL prefix, the default key handling runs.
                    if (url.contains("https://wx.tenpay.com/cgi-bin")) {
                        return super.onKeyDown(keyCode, event)
                    }
                    // If the page has moved away from the start URL, the press goes back in
                    // history. The exception is when the history holds a single entry: then the
                    // activity finishes and opens MainActivity if it is the task root.
                    if (viewmodel.web!!.url != url && viewmodel.web!!.url != "about:blank") {
                        if (viewmodel.web!!.copyBackForwardList().size == 1) {
                            if (isTaskRoot) startActivity(
                                Intent(
                                    this,
                                    MainActivity::class.java
                                )
                            )
                            finish()
                            return true
                        }
                        viewmodel.web!!.goBack()
                        return true
                    }
                    // On the start URL, or a blank page, the activity finishes, and MainActivity
                    // is opened first when this is the task root so the app does not close.
                    if (isTaskRoot) startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any code other than 1000 from the one-key auth page falls back to the regular login
        // sheet. show() is wrapped because it can throw once state is saved.
        if (code != 1000) {
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
            loginPop!!.setOnLoginClickListener(this)
            try {
                loginPop!!.show(supportFragmentManager, "web")
            } catch (e: Exception) {
            }
        }
    }

    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000) {
            // The result JSON is read as a map, and only its "token" entry is used. A boundOrLogin
            // value of false binds the phone; true or null logs in.
            val map: Map<String, String?> = Gson().fromJson(result, MutableMap::class.java) as Map<String, String?>

            if (viewmodel.boundOrLogin.value == false) {
                statemodel.click("190009_登录-一键绑定的绑定按钮", 0)

                viewmodel.bindphone(null, map["token"].toString(), "", "")
            } else {
                statemodel.click("190008_登录-一键登录的登录按钮", 0)
                viewmodel.oneKeyLogin(null, map["token"].toString())
            }
        }
    }

    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(null, phone)
    }

    override fun bound(v: View, phone: String, code: String) {
        loading.show()
        // The !! requires boundOrLogin to be set. true registers or logs in by code, and false
        // binds the phone.
        if (viewmodel.boundOrLogin.value!!) {
            viewmodel.registeruser(null, phone, code)
        } else {
            viewmodel.bindphone(null, "", phone, code)
        }
    }

    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading.show()
        // Types 0 to 3 select code login, phone binding, account login, or password login. Type 3
        // goes to account login when Utils.isMobile rejects the input. Any other type shows the
        // loading dialog and starts no request.
        when (type) {
            0 -> {
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
                viewmodel.registeruser(null, phone, code)
            }
            1 -> {
                statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
                viewmodel.bindphone(null, "", phone, code)
            }
            2 -> {
                statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }
            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(phone, code)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        // selectPic routes picker results: true fills the comment image grid, false answers a
        // pending WebView file chooser.
        if (viewmodel.selectPic) {
            if ((result as java.util.ArrayList<LocalMedia>).size == 0) {
                // The scroll area grows by 77 dp when the first images arrive. An empty pick with
                // no text resets it to 70 dp. Example: at 70 dp, the first pick makes it 147 dp,
                // and deletePic removes the same 77 dp.
                if (rladapter.data.size > 0 && mDatabind.etComment.text.toString().length == 0) {
                    val params = mDatabind.nsv.layoutParams
                    params.height = AbScreenUtils.dp2px(this, 70f)
                    mDatabind.nsv.layoutParams = params
                }
            } else {
                if (rladapter.data.size == 0) {
                    val params = mDatabind.nsv.layoutParams
                    params.height = params.height + AbScreenUtils.dp2px(this, 77f)
                    mDatabind.nsv.layoutParams = params
                }
            }
            rladapter.setList(result)
            rladapter.notifyDataSetChanged()
            mDatabind.rcPic.visibility = if (rladapter.data.size > 0) View.VISIBLE else View.GONE

            // Scrolls to the bottom after 200 ms so the newly shown grid is visible.
            mDatabind.nsv.postDelayed({
                if (rladapter.data.size > 0) mDatabind.nsv.fullScroll(View.FOCUS_DOWN)
            }, 200)
        } else {
            if (mViewModel.filePathCallback == null) {
                return
            }
            try {
                // Each picked item's realPath becomes a file Uri. A failure answers null so the
                // chooser is still released.
                val compressedResults: Array<Uri?> = arrayOfNulls<Uri>(result!!.size)
                for (index in result.indices) {
                    compressedResults[index] = Uri.fromFile(File(result[index].realPath))
                }
                mViewModel.filePathCallback!!.onReceiveValue(compressedResults as Array<Uri>)
                mViewModel.filePathCallback = null
            } catch (e: Exception) {
                mViewModel.filePathCallback!!.onReceiveValue(null)
                mViewModel.filePathCallback = null
            }
        }
    }

    override fun onCancel() {
        // Picker cancel releases a pending chooser with null.
        mViewModel.filePathCallback?.onReceiveValue(null)
        mViewModel.filePathCallback = null
    }

    override fun uploadSuccess(type: String, position: Int, name: String, img: String?) {
        if (type == "img") {
            // Matches the statemodel.upload observer: the image is inserted at its position, using
            // the map entry keyed by the URL's last path segment.
            val voucher = img!!.split("/").last()
            viewmodel.selectImgList.add(position, SubmitImgBean(img, viewmodel.selectImgMap.get(voucher)!!.split(",")[0], viewmodel.selectImgMap.get(voucher)!!.split(",")[1]))
        }
    }

    override fun uploadFailed(t: String, message: String?) {
        println("上传失败：" + message)
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        WebUtility.itemClick(portvm, mDatabind.etComment, adapter, rladapter, position, this, viewmodel, supportFragmentManager, selectorStyle, this)
    }

    @SuppressLint("WrongConstant")
    override fun onChange(isShow: Boolean, keyboardHeight: Int, screenWidth: Int, screenHeight: Int) {
        // Resizes the composer to the screen height minus the status bar on every keyboard change,
        // whether the keyboard is shown or hidden.
        AbScreenUtils.setViewLayoutParams(mDatabind.clAll, screenWidth, screenHeight - ImmersionBar.getStatusBarHeight(this))
    }

    override fun onAddPicClick() {
        // Setting selectPic first makes onResult put the pick into the comment grid rather than a
        // chooser answer.
        viewmodel.selectPic = true
        WebUtility.addImg(1, rladapter.data, mDatabind.etComment, this, viewmodel, selectorStyle, this)
    }

    override fun onItemClick(v: View?, position: Int) {
        // Previews the grid's images full-screen from the tapped position. Deletes made in the
        // preview come back through MyExternalPreviewEventListener.
        PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(selectorStyle).isPreviewFullScreenMode(true).setExternalPreviewEventListener(MyExternalPreviewEventListener()).startActivityPreview(position, true, rladapter.data as ArrayList<LocalMedia>)
    }

    override fun openPicture() {
        viewmodel.selectPic = true
        WebUtility.addImg(1, rladapter.data, mDatabind.etComment, this, viewmodel, selectorStyle, this)
    }

    override fun deletePic() {
        // Undoes the 77 dp that onResult adds for the image row.
        mDatabind.rcPic.visibility = if (rladapter.data.size == 0) View.GONE else View.VISIBLE
        val params = mDatabind.nsv.layoutParams
        params.height = params.height - AbScreenUtils.dp2px(this, 77f)
        mDatabind.nsv.layoutParams = params
    }

    @SuppressLint("WrongConstant")
    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            rladapter.remove(position)
            rladapter.notifyItemRemoved(position)
            if (rladapter.data.size == rladapter.selectMax - 1) rladapter.notifyItemInserted(rladapter.data.size) // the grid was full: the add cell comes back
            deletePic()
        }

        /**
         * Returning false leaves long-press handling to the picture selector.
         */
        override fun onLongPressDownload(context: android.content.Context?, media: LocalMedia?): Boolean {
            return false
        }

    }

    inner class AllJavaScriptInterface {
        @JavascriptInterface
        fun down(base64: String?) {
            // Receives the data URL produced by the blob-download script.
            Base64Utils.convertToGifAndProcess(this@WebviewActivity, base64, "")
        }

        @JavascriptInterface
        @Throws(InterruptedException::class, ExecutionException::class)
        fun showToast(req_data: String) {
            // Every request from the page arrives here as req_data and is dispatched by handleJs,
            // along with the WebView, dialogs, composer views and image grid it may need.
            viewmodel.handleJs(this@WebviewActivity, viewmodel.web!!, loading, statemodel, req_data, wcu!!, this@WebviewActivity, this@WebviewActivity, mDatabind.clAll, mDatabind.etComment, mDatabind.rcPic, rladapter, true)
        }
    }


    override fun wxLogin(v: View) {
        val weChatUtils = WechatLoginUtils.getInstance()
        weChatUtils.login(object :
            WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                loading.show()
                // On a successful authorization, the code is sent to registerwx with the loading
                // dialog shown. Failure is only logged.
                viewmodel.registerwx(null, code!!)

            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：" + errorCode)
            }
        })
    }

    override fun wxLogin(v: View, wb: WxBoundBean) {
        // The bound account is stored in poj before the bind-phone sheet (arguments false, 1)
        // opens. The first popup then closes.
        statemodel.poj.value = wb.account
        loginPop = LoginFragment.newInstance(false, 1)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(this.supportFragmentManager, "main")
        wxbindfirstpop!!.dismiss()
    }

    override fun wxAgain(v: View, wb: WxBoundBean) {
        wxbindSecondpop!!.DataInit(wb)
        wxbindSecondpop!!.showPopupWindow()
    }

    override fun wxSubmit(v: View, uid: String) {
        viewmodel.changeWx(uid)
    }

    override fun phoneLogin(v: View, wb: WxBoundBean) {
        // The mobile from the binding info is passed on through poj, and boundOrLogin is set to
        // true, so the sheet opens in login mode.
        viewmodel.hasNum = 2
        viewmodel.mobile = wb.mobile
        statemodel.poj.value = viewmodel.mobile
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(this.supportFragmentManager, "main")
        phonebindfirstpop!!.dismiss()
    }

    override fun phoneAgain(v: View, wb: WxBoundBean) {
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()
    }

    override fun phoneSubmit(v: View, uid: String) {
        viewmodel.changePhone(null, uid)
    }

    override fun onShot(imagePath: String?) {
        // Each detected screenshot is reported as a "screen" event carrying the current time; the
        // image path is not used.
        val shareData = H5SuccessBean("screen", 1, System.currentTimeMillis())
        viewmodel.web!!.post {
            try {
                viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareData) + ")")
            } catch (e: Exception) {

            }
        }

    }

    inner class ProxyClick {
        fun back() {
            // Goes back one history step if possible, otherwise finishes; no URL filtering happens
            // here.
            if (viewmodel.web!!.canGoBack()) {
                viewmodel.web!!.goBack()
            } else {
                finish()
            }
        }

        fun all() {
            println("")
        }

        fun submit() {
            try {
                //判空
                if (mDatabind.etComment.text!!.toString().trim().replace("\$", "") == mDatabind.etComment.parseXMLWithPull(mDatabind.etComment.formatCharSequence.toString()).tagLable.toString().trim()) {
                    ToastUtils.show(
                        "您还没有填写内容"
                    )
                    return
                }
            } catch (e: Exception) {
            }
            // Submission starts with a voucher request; its result is handled by the getVoucher
            // observer.
            viewmodel.getVoucher()

        }

        fun check() {
            mDatabind.cbForward.isChecked = !mDatabind.cbForward.isChecked
        }

        @SuppressLint("SuspiciousIndentation")
        fun dismiss() {
            ImmersionBar.with(this@WebviewActivity)
                .statusBarColor(R.color.white) //白颜色
                .statusBarAlpha(0.00f)
                .init()
            KeyBoardUtils.closeKeybord(mDatabind.etComment, this@WebviewActivity)
            mDatabind.clAll.visibility = View.GONE
            //编辑框到草稿箱
            val lis = ArrayList<Any>()
            // Saves the draft as parts. Example: "hi <span…>A</span> there" becomes ["hi ", the
            // parsed topic A, " there"]. Text without "<span" is stored as one plain string.
            if (mDatabind.etComment.formatCharSequence.toString().contains("<span")) {
                lis.add(
                    mDatabind.etComment.formatCharSequence.toString()
                        .split("<span")[0]
                )
                val pm: Matcher = MentionEditText.TOPIC_URL.matcher(
                    mDatabind.etComment.formatCharSequence.toString()
                )
                while (pm.find()) {
                    lis.add(mDatabind.etComment.parseXMLWithPull(pm.group(0)!!))
                }

                lis.add(
                    mDatabind.etComment.formatCharSequence.toString()
                        .split("</span>").last()
                )
            } else {
                lis.add(
                    mDatabind.etComment.text.toString()
                )
            }

            // Drafts are keyed by the current comment's comment_id. The !! requires a comment to
            // be set whenever the composer can be dismissed.
            statemodel.commentMap.put(viewmodel.comment!!.comment_id, lis)

            // Only when no_push is 1 is the page told "remark_close", with the draft text and
            // whether notifications are enabled.
            if (viewmodel.no_push == 1) {
                val nopush = NotificationUtil.isNotificationEnabled(this@WebviewActivity)
                val shareComment = H5SuccessBean("remark_close", 1, H5Data("", mDatabind.etComment.text.toString(), viewmodel.no_push, if (nopush) 1 else 0))
                viewmodel.web!!.post {
                    try {
                        viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(shareComment) + ")")
                    } catch (e: Exception) {

                    }
                }

            }
        }
    }
}
