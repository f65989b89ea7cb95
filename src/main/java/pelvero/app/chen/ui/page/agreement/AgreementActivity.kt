/*
 * Shows a web page whose URL and starting title come in as intent extras, in a WebView with
 * JavaScript and DOM storage on and file access off. When the page finishes loading, its own
 * document title replaces the starting title. AgreementWebChromeClient reports load progress back
 * through progress(), which drives the progress bar. The back icon and the hardware back key both
 * step back through the WebView history first, and close the activity only when there is no
 * history left.
 */
package pelvero.app.chen.ui.page.agreement

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R

/**
 * The activity is its own click listener and also the progress listener that
 * AgreementWebChromeClient calls.
 */
class AgreementActivity : AppCompatActivity(), View.OnClickListener,
    AgreementWebChromeClient.onAgreeCallBackListener {
  
  lateinit var back: ImageView
  lateinit var web: WebView
  lateinit var pb: ProgressBar
  lateinit var tv_title: TextView
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_agreement)
    ImmersionBar.with(this, false).apply {
      statusBarColor(R.color.white)
      autoDarkModeEnable(true)
      navigationBarColor(R.color.white)
    }.init()
    web = findViewById(R.id.web)
    pb = findViewById(R.id.pb)
    back = findViewById(R.id.back)
    tv_title = findViewById(R.id.tv_title)
    val settings = web.settings
    // On API 21 and later, an https page may not load any http subresources.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
    settings.loadsImagesAutomatically = true //支持自动加载图片
    settings.defaultTextEncodingName = "utf-8" //设置编码格式
    settings.javaScriptCanOpenWindowsAutomatically = false //设置 JavaScript脚本是否可以打开新的窗口
    settings.builtInZoomControls = false //设置是否可以使用 WebView使用的缩放控件和手势
    settings.displayZoomControls = false //设置是否使用界面上的缩放按钮
    settings.domStorageEnabled = true //本地DOM存储
    settings.javaScriptEnabled = true // 是否支持 JavaScript
    settings.loadWithOverviewMode = false //是否加载到概览模式
    settings.useWideViewPort = false //是否使用更宽的视野区域
    settings.databaseEnabled = true
    settings.allowFileAccess = false //设置是否允许在WebView使用File协议
    settings.allowContentAccess = true //设置是否允许在WebView使用Content协议
    settings.allowUniversalAccessFromFileURLs = false //设置是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
    settings.textZoom = 100 //将webview 中文字的显示大小固定，不随系统大小变化而变化。
    settings.databasePath = getDir("database", Context.MODE_PRIVATE)
            .path //设置数据库缓存路径
    settings.setSupportMultipleWindows(true) // 多窗口
    back.setOnClickListener(this)
    tv_title.text = intent.getStringExtra("title")
    // loadUrl throws when the "url" extra is missing, because of the !!. In that case the catch
    // shows a toast and the two clients below are never attached.
    try {
      web.loadUrl(intent.getStringExtra("url")!!)
      web.webViewClient = object : WebViewClient() {
        // This overwrites the title taken from the intent's "title" extra with the loaded
        // document's title.
        override fun onPageFinished(view: WebView?, url: String?) {
          tv_title.text = view!!.title
        }
      }
      val webCromeClient = AgreementWebChromeClient()
      webCromeClient.setOnAgreeCallBackListener(this)
      web.webChromeClient = webCromeClient
    } catch (e: Exception) {
      ToastUtils.show("无法识别的url，请退出重新操作")
    }
  }
  
  override fun onClick(v: View?) {
    // Only the back icon is handled here; every other view falls into the empty branch.
    when (v!!) {
      back -> if (web.canGoBack()) {
        web.goBack()
      } else {
        finish()
      }
      else -> {
      }
    }
  }
  
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (web.canGoBack()) {
        web.goBack()
      } else {
        finish()
      }
      // Returning true consumes the key in both branches, so the default back handling never runs
      // on top of goBack() or finish().
      return true
    }
    return super.onKeyDown(keyCode, event)
  }
  
  /**
   * This is called for each progress change. A value such as 40 shows the bar at 40, and 100 hides
   * it. A later navigation that reports a lower value makes the bar visible again.
   */
  override fun progress(p: Int) {
    if (p == 100) {
      pb.visibility = View.GONE
    } else {
      pb.visibility = View.VISIBLE
      pb.progress = p
    }
  }
}
