/*
 * Extends the bridge WebView so a bundled H5 web app is served from the device instead of the
 * network. Requests to the two web-app hosts are intercepted and answered from an unpacked folder
 * under filesDir, named by the "h5v" preference, or from assets under "h5", and fall back to the
 * network when no matching file opens. Page events, navigations, errors and downloads go to one
 * OnWebViewListener. resList should be filled with printFolderFiles or printAssetFiles before
 * pages load so that partial request paths resolve to full paths, and setLoadUrl marks the entry
 * URL that gets the local index.html fallback.
 */
package pelvero.app.chen.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView

import androidx.viewpager.widget.ViewPager

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.weights.jsbridge.BridgeWebView

@SuppressLint("SetJavaScriptEnabled")
class FinishWebView : BridgeWebView {


    /**
     * Latches to true on the first draw that has content height and is never reset.
     */
    private var isRendered = false
    private var onWebViewListener : OnWebViewListener? = null
    lateinit var mContext: Context
    /**
     * Known resource paths; a request path is replaced by the first entry that contains it.
     */
    val resList: ArrayList<String> = ArrayList()
    /**
     * Stores the entry URL and enables the local-page fallback in onReceivedError and the
     * cached-HTML branch in shouldInterceptRequest.
     */
    fun setLoadUrl(u: String) {
        loadUrlF=u
        reCan=true
    }

    /**
     * Kotlin runs property initializers before the secondary constructor bodies, so this already
     * holds the view's settings when init() runs.
     */
    var webSettings: WebSettings = settings
    /**
     * Last page URL reported to WebViewLoading from shouldInterceptRequest, so each new page URL
     * is reported once.
     */
    var aul = ""
    /**
     * Set once a request arrives while the current page URL contains the payment host checked in
     * shouldInterceptRequest; nothing here clears it.
     */
    var isWxPay = false;
    fun setOnWebViewListener(onWebViewListener : OnWebViewListener?){
        this.onWebViewListener=onWebViewListener
    }

    fun unOnWebViewListener(){
        this.onWebViewListener=null
    }

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        init()

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isRendered) {
            isRendered = contentHeight > 0
        }
    }

    fun notifyDraw() {
        invalidate()
    }

    /**
     * When a horizontal scroll hits an edge, the parent may intercept again, so an enclosing pager
     * can take over the swipe.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedX) {
            // X轴已经滚动到边缘
            val parent = findViewParentIfNeeds(this)
            parent!!.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * On ACTION_DOWN the parent is told not to intercept, so drags go to the page until
     * onOverScrolled releases it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val parent = findViewParentIfNeeds(this)
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns the direct parent of tag, or null when tag is not attached.
     */
    private fun findViewParentIfNeeds(tag: View): ViewParent? {
        val parent = tag.parent
            ?: // parent为空，不处理
            return null
        if (parent !is ViewPager && parent !is AbsListView && parent !is ScrollView
            && parent !is HorizontalScrollView && parent is View
        ) {
            // 当找到的parent类型不是所需的类型时，递归处理parent
            findViewParentIfNeeds(parent)
        }
        return parent
    }

    /**
     * Gate for the local-page fallback; set only by setLoadUrl.
     */
    var reCan = false

    /**
     * Entry URL; failing or intercepted URLs are matched by checking whether this string contains
     * them.
     */
    var loadUrlF = ""

    @SuppressLint("SetJavaScriptEnabled", "SetWebSettingsMixedContent")
    private fun init() {

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW//5.0以上
        }

        //自动加载图片
        webSettings.loadsImagesAutomatically = true
        //设置编码
        webSettings.defaultTextEncodingName = "utf-8"
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //不允许JS自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //不显示缩放控件
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        //开启DOM存储
        webSettings.domStorageEnabled = true
        //支持js
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = false
        webSettings.useWideViewPort = false
        //开启数据库存储
        webSettings.databaseEnabled = true
        //允许访问文件
        webSettings.allowFileAccess = true
        //允许访问内容
        webSettings.allowContentAccess = true
        //支持插件
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // File URLs may not read content from other origins even though file access is on above.
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setTextZoom(100);
        BaseApplication.context.cacheDir.absolutePath
        //数据库路径
        val appCacheDir = context.getDir("database", Context.MODE_PRIVATE).path
        webSettings.setDatabasePath(appCacheDir)

        webSettings.setSupportMultipleWindows(true)

        // Appends a suffix, e.g. version "2.0" adds "#pelvero.app.chen-2.0-android" to the
        // default agent.
        webSettings.userAgentString =  webSettings.userAgentString+"#pelvero.app.chen-" + APPUtil.getVersionName(context) + "-android"
        isHorizontalScrollBarEnabled = false//水平不显示小的滚动条
        isVerticalScrollBarEnabled = false//垂直不显示小的滚动条
        // Renders the view in a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setWebViewClient(this)
        isFocusable = true
        isFocusableInTouchMode = true
        this.requestFocus(FOCUS_DOWN)
        // Pulls focus back on each tap so inputs in the page can take the keyboard; returning
        // false lets the event reach onTouchEvent.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!v.hasFocus()) {
                    v.requestFocus()
                }
            }
            false
        }
        // Hands downloads to the listener, passing the Content-Disposition header as the filename
        // argument.
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            onWebViewListener!!.WebViewDownLoad(url, contentDisposition)
        }
    }

    var wxUrl = ""

    /** The client this view installs (callers clear it when the page goes away). */
    var mClient: WebViewClient? = null

    /**
     * Builds the client and stores it in mClient before installing it, so callers can reach the
     * same instance.
     */
    private fun setWebViewClient(webView: FinishWebView) {

        var sd = CacheUtil.wd.value
        var bi:InputStream=ByteArrayInputStream(sd.toByteArray())
        var bip=WebResourceResponse("text/html", "UTF-8", bi)

        webView.mClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView, webResourceRequest: WebResourceRequest,
                webResourceResponse: WebResourceResponse
            ) {
                // Errors are reported only while a listener is set.
                this@FinishWebView.onWebViewListener?.WebViewError(webView, webResourceResponse.getStatusCode())
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
                //不屏蔽任何键盘事件
                return super.shouldOverrideKeyEvent(view, event)
            }

            // With a listener set, every navigation goes to WebViewLoading and the WebView does
            // not load it itself; without one, the WebView loads normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if(onWebViewListener==null) false else {
                    onWebViewListener!!.WebViewLoading(webView, url)
                    true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return if (onWebViewListener == null){
                    false
                }else{
                    onWebViewListener!!.WebViewLoading(webView, request.url.toString())
                    true
                }
            }

            // Reports every finished page, including the local fallback page.
            override fun onPageFinished(view: WebView, url: String) {
                onWebViewListener?.WebViewFinish(url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel() // 证书错误时取消加载
            }

            // Only after setLoadUrl, and only when the failing URL is part of loadUrlF, the view
            // loads filesDir/h5/<h5v without ".zip" or ".7z">/h5/index.html; for example h5v
            // "app-1.2.zip" gives filesDir/h5/app-1.2/h5/index.html.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError?
            ) {
                if (reCan){
                    try {
                        var uls = request.url.toString().split("/")
                        if (loadUrlF.contains(request.url.toString())){
                            //直接加载本地页面
                            val dirPath = context.filesDir.toString()
                            view.loadUrl("file://${dirPath}/h5/${SharedPreferencesUtils.getParam(context, "h5v", "").toString().replace(".zip","").replace(".7z","")}/h5/index.html")
                        }
                    }catch (e : Exception){

                    }
                }
            }
            // Runs off the UI thread, so the URL checks and listener call are posted to the view's
            // thread, where WebView.getUrl must be called.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val finalWebView: FinishWebView = this@FinishWebView
                view.post {
                    //判断是不是微信支付
                    if (finalWebView.url != null &&  finalWebView.url.toString().contains("https://wx.tenpay.com")) {
                        finalWebView.isWxPay = true
                    }
                    // Reports the current page URL when it differs from aul; the try keeps a
                    // missing listener from throwing out of the posted task.
                    try {
                        if (finalWebView.aul!=view.url){
                            onWebViewListener!!.WebViewLoading(webView, view.url.toString())
                            finalWebView.aul=view.url.toString()
                        }
                    } catch (e:Exception ) {
                        e.printStackTrace()

                    }
                }

                // Only the two web-app hosts are served locally; all other requests go to the
                // network unchanged.
                if (request.url.toString().startsWith("https://main.webapp.example") || request.url.toString().startsWith("https://staging.webapp.example") ) {
                    try {
                        var uls = request.url.toString().split("/")
                        var p = uls[uls.size-1].split("//.")
                        val xz = p[p.size-1]
                        // Unpacked bundle folder; when it is not a directory, files are read from
                        // assets instead.
                        var hpath = context.filesDir.toString() + "/h5/" + SharedPreferencesUtils.getParam(context, "h5v", "").toString().replace(".zip","").replace(".7z","")
                        val isAssetsasd = File(hpath).isDirectory

                        var hpathHtml = context.filesDir.toString() + "/h5/" + SharedPreferencesUtils.getParam(context, "h5v", "").toString().replace(".zip","").replace(".7z","") + "/h5/" + "index.html"

                        var ixxll: String = request.url.toString()
                        // Request path with ApiService.WEB_URL removed, used to look up the local
                        // file.
                        var xxll = ixxll.replace(ApiService.WEB_URL, "")
                        var mimeType = ""
                        // MIME type comes from the suffix at the end of the URL's last segment;
                        // other suffixes leave it empty.
                        if (xz.endsWith("js")) {
                            mimeType = "application/x-javascript"
                        } else if (xz.endsWith("css")) {
                            mimeType = "text/css"
                        } else if (xz.endsWith("ttf")) {
                            mimeType = "font/ttf"
                        } else if (xz.endsWith("png")) {
                            mimeType = "image/png"
                        } else if (xz.endsWith("html")) {
                            mimeType = "text/html"
                        }

                        // If the file cannot be opened, haveFile throws, the catch below swallows
                        // it and the request goes to the network.
                        if (!haveFile(mimeType,isAssetsasd,xxll)){
                            return super.shouldInterceptRequest(view, request)
                        }
                        // For the entry URL, the stored HTML is served from the file when it
                        // matches the bundle's index.html, from memory when it differs and is not
                        // empty, and from the network otherwise.
                        if (loadUrlF.contains(request.url.toString())){

                            if (CacheUtil.wd.value == CacheUtil.readHtmlFile(hpathHtml)) return WebResourceResponseInit("text/html",isAssetsasd,if (isAssetsasd) hpathHtml else "index.html")
                            if (CacheUtil.wd.value != null && CacheUtil.wd.value != "") return WebResourceResponse("text/html", "UTF-8", ByteArrayInputStream(CacheUtil.wd.value.toByteArray()))
                            return super.shouldInterceptRequest(view, request)

                        }
                        return WebResourceResponseInit(mimeType,isAssetsasd,xxll)
                    } catch (e : Exception){

                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
        webView.webViewClient = webView.mClient!!
    }


    /**
     * Resolves path through resList, then opens it from disk when b is true or from assets as "h5"
     * + path when false, e.g. "/js/app.js" becomes asset "h5/js/app.js". If opening fails, it
     * tries the asset; an error there reaches the caller.
     */
    @Throws(IOException::class)
    fun WebResourceResponseInit(type : String, b : Boolean, path:String): WebResourceResponse {
        var xxll: String=path
        for (item in resList) {
            if (item.contains(xxll)) {
                xxll = item
                break
            }
        }
        try {
            var stream: InputStream
            if (b) {
                val file = File(xxll)
                stream =  FileInputStream(File(xxll))
            } else {
                stream = this.context.assets.open("h5" + xxll)
            }
           return WebResourceResponse(type, "UTF-8", stream)
        } catch (e: Exception) {
            return WebResourceResponse(type,"UTF-8",  this.context.assets.open("h5" + xxll))
        }
    }

    /**
     * Returns true when the resolved file opens. An open failure is thrown before the try, so
     * callers see an exception rather than false.
     */
    @Throws(IOException::class)
    fun haveFile(type : String, b : Boolean, path:String): Boolean {
        var xxll: String=path
        for (item in resList) {
            if (item.contains(xxll)) {
                xxll = item
                break
            }
        }
        var stream: InputStream
        if (b) {
            val file = File(xxll)
            stream =  FileInputStream(File(xxll))
        } else {
            stream = this.context.assets.open("h5" + xxll)
        }
        try {
             WebResourceResponse(type, "UTF-8", stream)
            stream.close()
            return  true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 递归收集文件夹下所有文件的路径到resList
     *
     * @param folder 文件夹
     */
    fun printFolderFiles(folder: File?) {
        if (folder != null && folder.exists()) {
            if (folder.isFile) {
                resList.add(folder.absolutePath)
            } else if (folder.isDirectory) {
                val files = folder.listFiles()
                if (files != null) {
                    for (i in files)
                        printFolderFiles(i)
                }
            }
        }
    }

    /**
     * Clears resList first, then gathers asset paths relative to the assets root.
     */
    fun printAssetFiles(context: Context, path: String){
        resList.clear()
        collectAssetFiles(context, path)
    }

    /**
     * AssetManager.list returns no entries for a file, so an empty list is taken as a file; an
     * empty folder is added the same way.
     */
    private fun collectAssetFiles(context: Context, path: String) {
        try {
            val files = context.assets.list(path)!!
            if (files.size > 0) {//如果是目录
                for (f in files) {
                    collectAssetFiles(context, path + "/" + f)
                }
            } else {//如果是文件
                resList.add(path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Callbacks for HTTP errors, finished pages, navigations and downloads; unOnWebViewListener
     * clears it.
     */
    interface OnWebViewListener {
        fun WebViewError(wb: FinishWebView,code : Int)
        fun WebViewFinish(url:String)
        fun WebViewLoading(wb: FinishWebView,url:String)
        fun WebViewDownLoad(url:String,filename : String)
    }
}
