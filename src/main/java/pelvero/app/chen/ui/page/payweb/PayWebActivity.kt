/*
 * Shows a web page in a FinishWebView and handles that page's callbacks. initView builds the start
 * URL from one of two intent extras: a JSON "extraMap" Payload passed through
 * WebUrlConfig.hotVideoLook, or a plain "url". WebViewLoading records each URL in viewmodel.urlMap
 * and sends non-http links to the system. It also switches status bar styling, depending on
 * whether the URL matches a list. Chrome-client callbacks store file-chooser and permission state
 * on mViewModel, a separate reference from viewmodel. Downloads first request storage permission,
 * and blob URLs come back through the injected AllJavaScriptInterface.down.
 */
package pelvero.app.chen.ui.page.payweb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.viewModels

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import java.util.HashMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.databinding.ActivityPayWebBinding
import pelvero.app.chen.model.Payload
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.Base64Utils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.WXH5PayHandler
import pelvero.app.chen.weights.ZpWebChromeClient
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder

class PayWebActivity : BaseActivity<PayWebViewmodel, ActivityPayWebBinding>(),
    FinishWebView.OnWebViewListener, ZpWebChromeClient.OpenFileChooserCallBack {
    /**
     * Set once in initView. If building it throws, for example on bad JSON or a missing "url"
     * extra, it falls back to the fixed host.
     */
    var url = ""
    override fun initView(savedInstanceState: Bundle?) {
        val lp = this.window.attributes
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        lp.alpha = 0.0f
        this.window.attributes = lp

        mDatabind.click = ProxyClick()
        mDatabind.data = viewmodel
        KeyBoardUtils.hideInputManager(this, mDatabind.web)
        try {
            if (intent.getStringExtra("extraMap") != null) {
                val extraMap = intent.getStringExtra("extraMap")
                val gson = Gson()
                val payload = gson.fromJson(extraMap, Payload::class.java)
                // Percent-escapes are decoded, and then every literal '+' is escaped again so it
                // is not read as a space. For example, "a%2Bb" decodes to "a+b" and goes back to
                // "a%2Bb".
                url = Uri.decode(
                    WebUrlConfig.hotVideoLook(
                        payload.url,
                        "7330",
                        this
                    )
                ).replace("+", "%2B")
            } else {

                url =
                    Uri.decode(intent.getStringExtra("url") as String).replace("+", "%2B")
            }
        } catch (e: Exception) {
            url = "https://app.webhost.example"
        }
        val zpWebChromeClient = ZpWebChromeClient(this)
        mDatabind.web.webChromeClient = zpWebChromeClient
        mDatabind.web.setOnWebViewListener(this)
        // The same interface is exposed under two JS names, and the blob download script calls it
        // as window.java.
        mDatabind.web.addJavascriptInterface(AllJavaScriptInterface(), "AndroidView")
        mDatabind.web.addJavascriptInterface(AllJavaScriptInterface(), "java")

        zpWebChromeClient.setOpenFileChooserCallBack(this)
        val params = HashMap<String, String>()
        params["authtoken"] = if (CacheUtil.user == null) "" else CacheUtil.user!!.authtoken
        params["only_dev_id"] = BaseApplication.onlyDevId
        val headers: MutableMap<String, String> = HashMap()
        // These headers are sent only with this initial load.
        headers["Referer"] = "https://app.webhost.example"
        mDatabind.web.loadUrl(url, headers)
    }

    /**
     * The viewModels delegate resolves on first access, so initView can use it even though it is
     * declared after that method.
     */
    val viewmodel by viewModels<PayWebViewmodel>()
    inner class ProxyClick {
    }

    /**
     * Walks history backwards from one step back and jumps to the first network URL that
     * WXH5PayHandler does not flag as WeChat H5 pay. Example: with history [A, pay, B] and B
     * current, i=-1 skips pay and i=-2 reaches A, so goBackOrForward(-2) runs. If no entry
     * qualifies, the default back behaviour runs.
     */
    override fun onBackPressed() {
        val webBackForwardList = mDatabind.web.copyBackForwardList()
        var i = -1
        while (mDatabind.web.canGoBackOrForward(i)) {
            val url = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex + i).url
            if (URLUtil.isNetworkUrl(url) && !WXH5PayHandler.isWXH5Pay(url)) {
                mDatabind.web.goBackOrForward(i)
                return
            }
            i--
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.web.unOnWebViewListener()
    }

    override fun WebViewError(wb: FinishWebView, code: Int) {
    }

    override fun WebViewFinish(url: String) {
    }

    /**
     * Called as a page starts loading. The URL is stored under viewmodel.mapName before any
     * checks, so the map always holds the latest value.
     */
    override fun WebViewLoading(web: FinishWebView, url: String) {
        web.requestFocus()
        viewmodel.urlMap[viewmodel.mapName] = url

        try {
            // For a URL with a custom scheme, the WebView steps back and an ACTION_VIEW intent is
            // tried. Any exception, including no app to handle it, is caught and ignored.
            if (
                (!viewmodel.urlMap[viewmodel.mapName]!!.startsWith("http")) && (//不是http开头
                        !viewmodel.urlMap[viewmodel.mapName]!!.startsWith("https")//也不是https开头
                        )
            ) {
                // 非 http(s) 链接交给系统打开
                web.goBack()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                startActivity(intent)
            } else {
                // Uses statemodel.pageslist when it is non-empty, otherwise viewmodel.urls. The
                // match succeeds if the current URL contains any entry.
                var isDelete = (if (statemodel.pageslist.size > 0) statemodel.pageslist else viewmodel.urls).any {
                    viewmodel.urlMap[viewmodel.mapName]?.contains(
                        it
                    ) == true
                }
                if (
                    isDelete
                ) {
                    if (url.contains("app_status_height")) {
                        AbScreenUtils.getStatusBarHeight(this)
                    }
                    // Matching pages get a transparent status bar with fitsSystemWindows(false),
                    // so the page content draws underneath it.
                    ImmersionBar.with(this, false)
                        .statusBarDarkFont(true)
                        .keyboardEnable(true)
                        .transparentStatusBar()
                        .fitsSystemWindows(false)
                        .init()
                } else {
                    // All other pages get a white status bar and fit system windows, so the
                    // content sits below the bar.
                    ImmersionBar.with(this, false)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .keyboardEnable(true)
                        .init()
                    ImmersionBar.hasNavigationBar(this)
                }
            }
        } catch (e: Exception) {
        }
        // Sits outside the try, so putState still runs if the styling above threw.
        if (url.contains("/pagesC/user/remind")) {

            viewmodel.putState(mDatabind.web, this)
        }
    }

    override fun WebViewOnProgressChanged(view: WebView?, newProgress: Int) {
    }

    /*getVideoLoadingProgressView()   该方法用来获取当前视频加载的视图，
    它会在 用户点击一个可以播放视频的视频按钮的时候调用。
    一般还要配合 onShowCustomView() 和 onHideCustomView() 两个接口方法共同完成，调用时间如下：

    全屏开始： getVideoLoadingProgressView() onShowCustomView()
    全屏结束： onHideCustomView()*/
    override fun getVideoLoadingProgressView(): View? {
        // Returning null means no custom loading view is supplied while fullscreen video starts.
        return null
    }

    /*    WebChromeClient - 视频播放 当开始播放一个视频，且当前播放模式设置为全屏播放的时候，
        WebView 会调用该方法通知该播放进入了全屏模式。
        同时，WebView 的调用方会请求一个进行自定义视图处理的 View。在执行这个方法的时候，
        应用程序应该隐藏正常的视图，并且显示 customView 参数中的视图*/
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    /*    WebChromeClient - 视频播放 退出全屏播放时调用*/
    override fun onHideCustomView() {

    }

    /*JS 弹出框替换以及扩展, WebBrowser 默认是不处理 alert 弹出框，
    需要开发者自己根据 url 处理，然后在 JsResult 参数中进行相应的操作。*/
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) {
        // The dialog title is the alert text. Confirm on the button and cancel on dismiss both
        // settle the JsResult, so the page's alert() call completes either way.
        BaseAlertDialogBuilder(this)
            .setTitle(message)
            .setPositiveButton(
                "确定"
            ,{
                    dialogInterface, i ->dialogInterface!!.dismiss()
                    result.confirm()
            }).setOnCancelListener { result.cancel() }.show()
    }

    override fun WebViewDownLoad(url: String, filename: String) {
        // Storage permission is requested first, and the download choice is made inside the result
        // callback.
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Permission.Group.STORAGE)
            .request { _, all ->
                when {
                    url.startsWith("blob") -> {
                        // A blob URL can only be read inside the page. The script fetches it
                        // there, reads it as a data URL, and hands the base64 string to
                        // window.java.down.
                        val jsStr =
                            ("" + "  var request = new XMLHttpRequest();" + "        request.open('GET', '" + url + "', true);" + "        request.setRequestHeader('Content-type', 'text/plain');" + "        request.responseType = 'blob';" + "        request.onload = function (e) {" + "            if (this.status === 200) {" + "                var blobFile = this.response;" + "                var reader = new FileReader();" + "                reader.readAsDataURL(blobFile);" + "                reader.onloadend = function() {" + "                var base64data = reader.result;" + "                window.java.down(base64data);" + "                }" + "             }" + "        };" + "        request.send();")
                        mDatabind.web.evaluateJavascript("javascript:$jsStr", null)
                    }
                    else -> {
                        // Every URL that does not start with "blob" is downloaded by
                        // viewmodel.downPng, which is given the loading indicator.
                        viewmodel.downPng(url, loading, this)
                    }
                }
            }
    }

    override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        // The callback is kept on mViewModel so the chosen file can be delivered later. The null
        // params mark the older single-file chooser path.
        mViewModel.mUploadMsg = uploadMsg
        mViewModel.showSelect(null, this)
    }

    override fun showFileChooserCallBack(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // The newer chooser path passes its FileChooserParams, so showSelect can read accept types
        // and the selection mode.
        mViewModel.filePathCallback = filePathCallback
        mViewModel.showSelect(fileChooserParams, this)
    }

    override fun showPermissionRequest(request: PermissionRequest?) {
        // The request is forwarded to mViewModel, which handles the camera permission and the
        // WebView's grant or deny.
        mViewModel.requestCameraPermissions(request as PermissionRequest, this)
    }

    override fun onResume() {
        super.onResume()
        if (mDatabind.web.url == "http://wap/") {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        if (mDatabind.web.url == "http://wap/") {
            finish()
        }
    }

    inner class AllJavaScriptInterface {

        @JavascriptInterface
        fun showToast(req_data: String) {
        }


        @JavascriptInterface
        fun down(base64: String?) {
            // Receives the data URL produced by the blob script and passes it to
            // Base64Utils.convertToGifAndProcess with an empty third argument.
            Base64Utils.convertToGifAndProcess(this@PayWebActivity, base64, "")
        }
    }
}
