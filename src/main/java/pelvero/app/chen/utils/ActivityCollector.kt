package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import pelvero.app.chen.ui.page.web.WebviewActivity

/** Opens the app's web container from anywhere. */
object ActivityCollector {

    /** Opens url in the app's web container. */
    @JvmStatic
    fun toWebActivity(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent(context, WebviewActivity::class.java).putExtra("url", url)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
