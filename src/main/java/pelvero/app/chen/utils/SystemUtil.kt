package pelvero.app.chen.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object SystemUtil {

    /** Puts text on the clipboard; false when it could not. */
    @JvmStatic
    fun copyStr(context: Context?, text: String?): Boolean {
        return try {
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
            cm.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
            true
        } catch (e: Exception) {
            false
        }
    }
}
