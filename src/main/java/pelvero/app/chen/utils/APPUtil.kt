package pelvero.app.chen.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import pelvero.app.chen.ui.page.video.VideoActivity

object APPUtil {

    /** True on HarmonyOS (its build class reports the "harmony" brand). */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    /** The app's version name ("" when unknown). */
    @JvmStatic
    fun getVersionName(context: Context?): String = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Deletes the app's caches. */
    @JvmStatic
    fun clearAllCache(context: Context) {
        DataCleanManager.clearAllCache(context)
    }

    /** True when the app with this package name is installed. */
    @JvmStatic
    fun checkAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Brings the app to the front on the video page, going on with the video at position (ms). */
    @JvmStatic
    fun setTopApp(context: Context, title: String, url: String, position: Long?, v_id: Int, type: String) {
        val intent = Intent(context, VideoActivity::class.java)
            .putExtra("home", true)
            .putExtra("url", url)
            .putExtra("title", title)
            .putExtra("time", position ?: 0L)
            .putExtra("v_id", v_id)
            .putExtra("type", type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }
}
