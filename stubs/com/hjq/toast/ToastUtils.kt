// Stand-in for the hjq ToastUtils library: shows its text in a plain android.widget.Toast, on the
// main thread, with the application context the app keeps in jetpackmvvm's appContext.
package com.hjq.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(any: Any?) = show(any?.toString(), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(text: CharSequence?) = show(text, Toast.LENGTH_LONG)

    private fun show(text: CharSequence?, duration: Int) {
        // Nothing to say, nothing shown.
        if (text.isNullOrEmpty()) return
        val toast = Runnable { Toast.makeText(appContext, text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else mainHandler.post(toast)
    }
}
