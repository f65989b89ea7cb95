/*
 * Lazily builds one FinishWebView from the application context and returns that same instance on
 * later calls.
 */
package pelvero.app.chen.weights

import android.content.Context

class WebViewSingleton {
    private var webViewInstance: FinishWebView? = null
    fun getInstance(context: Context): FinishWebView {
        if (webViewInstance == null) {
            //使用全局上下文
            webViewInstance = FinishWebView(context.applicationContext)
        }
        return webViewInstance!!
    }
}
