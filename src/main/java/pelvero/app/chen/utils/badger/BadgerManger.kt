package pelvero.app.chen.utils.badger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * Shows a number on the app's launcher icon: Huawei/Honor launchers through their badge provider,
 * the others through the common badge broadcast (launchers that know neither ignore it).
 */
object BadgerManger {

    @JvmStatic
    fun addBadgerNum(context: Context, count: Int) {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className ?: return
        val number = count.coerceAtLeast(0)
        try {
            if (Build.MANUFACTURER.equals("huawei", true) || Build.MANUFACTURER.equals("honor", true)) {
                val extra = Bundle().apply {
                    putString("package", context.packageName)
                    putString("class", launcher)
                    putInt("badgenumber", number)
                }
                context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra)
            } else {
                context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                    putExtra("badge_count", number)
                    putExtra("badge_count_package_name", context.packageName)
                    putExtra("badge_count_class_name", launcher)
                })
            }
        } catch (e: Exception) {
            // The launcher has no badge support.
        }
    }
}
