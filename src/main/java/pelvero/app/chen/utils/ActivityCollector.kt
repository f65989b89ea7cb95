package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the app's web container from anywhere. The page is named by class name, so this helper
 * does not need the screens to build.
 */
object ActivityCollector {

    private const val WEB = "pelvero.app.chen.ui.page.web.WebviewActivity"

    /** Opens url in the app's web container. */
    @JvmStatic
    fun toWebActivity(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent().setClassName(context, WEB).putExtra("url", url)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
