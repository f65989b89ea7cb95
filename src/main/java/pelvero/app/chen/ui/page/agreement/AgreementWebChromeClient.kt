/*
 * Passes each WebView load-progress value, from 0 to 100, to the listener set through
 * setOnAgreeCallBackListener. The listener must be registered before loading starts, because of
 * the !!.
 */
package pelvero.app.chen.ui.page.agreement

import android.webkit.WebChromeClient
import android.webkit.WebView

class AgreementWebChromeClient : WebChromeClient() {
    private var listener: onAgreeCallBackListener? = null

    fun setOnAgreeCallBackListener(listener: onAgreeCallBackListener) {
        this.listener = listener
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        listener!!.progress(newProgress)
    }

    interface onAgreeCallBackListener {
        fun progress(p: Int)
    }
}
