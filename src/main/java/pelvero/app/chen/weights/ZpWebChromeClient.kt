/*
 * Routes WebView chrome events to one OpenFileChooserCallBack: file choosers, permission requests,
 * page progress, JavaScript alerts and the video loading view are all passed on to it. Full-screen
 * video is handled here first. On entry, the custom view is added to the activity's window in
 * landscape with the system bars hidden. On exit, that view is removed and portrait is restored.
 * Console messages are swallowed. setOpenFileChooserCallBack must be called before most events
 * arrive, because those forwards dereference the callback with !!.
 */
package pelvero.app.chen.weights

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi

class ZpWebChromeClient @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) constructor(var activity: Activity) : WebChromeClient() {
    private var fullScreenLayer: View? = null

    /**
     * Receives every forwarded event, so the host supplies file picking, permission prompts,
     * progress display and alert dialogs.
     */
    interface OpenFileChooserCallBack {
        fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String)
        fun showFileChooserCallBack(
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        )

        fun getVideoLoadingProgressView(): View?
        fun WebViewOnProgressChanged(view: WebView?, newProgress: Int)
        fun showPermissionRequest(request: PermissionRequest?)
        fun onShowCustomView(view: View?, callback: CustomViewCallback?)
        fun onHideCustomView()
        fun onJsAlert(view: WebView, url: String, message: String, result: JsResult)
    }

    private var mOpenFileChooserCallBack: OpenFileChooserCallBack? = null
    /**
     * Combines flags so the view is laid out beneath hidden status and navigation bars and keeps a
     * stable layout while they toggle.
     */
    private fun fullScreen(view: View) {
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        view.systemUiVisibility = option
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest?) {
        mOpenFileChooserCallBack!!.showPermissionRequest(request)
    }

    /**
     * JvmOverloads also creates a one-argument openFileChooser, whose acceptType defaults to an
     * empty string. Nothing happens when no callback is set.
     */
    @JvmOverloads
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String = "") {
        mOpenFileChooserCallBack?.openFileChooserCallBack(uploadMsg, acceptType)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        if (mOpenFileChooserCallBack != null) {
            mOpenFileChooserCallBack!!.showFileChooserCallBack(filePathCallback, fileChooserParams)
        }
        // Returning true tells WebView the request is handled here, so it shows no chooser of its
        // own.
        return true
    }

    fun setOpenFileChooserCallBack(mOpenFileChooserCallBack: OpenFileChooserCallBack?) {
        this.mOpenFileChooserCallBack = mOpenFileChooserCallBack
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        mOpenFileChooserCallBack!!.WebViewOnProgressChanged(view, newProgress)
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        //交给回调处理alert，不使用系统默认弹窗
        mOpenFileChooserCallBack!!.onJsAlert(view, url, message, result)
        // Returning true stops WebView from showing its default dialog, so the callback must
        // confirm or cancel result.
        return true
    }

    override fun getVideoLoadingProgressView(): View? {
        return mOpenFileChooserCallBack!!.getVideoLoadingProgressView()
    }

    //播放全屏
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // The video view is laid over the whole activity window as an application-type window
        // instead of being inserted into the layout.
        activity.windowManager.addView(view, WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION))
        fullScreen(view!!)
        // Kept so that onHideCustomView can remove this same view from the window manager.
        fullScreenLayer = view
        mOpenFileChooserCallBack!!.onShowCustomView(view, callback)
    }

    //退出全屏
    override fun onHideCustomView() {
        super.onHideCustomView()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        activity.windowManager.removeViewImmediate(fullScreenLayer)
        mOpenFileChooserCallBack!!.onHideCustomView()
    }

    override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
        return true //拦截输出的log日志
    }
}
