package pelvero.app.chen.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external). */
object DataCleanManager {

    /** Size of the caches in MB, e.g. "12.34". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) size += folderSize(context.externalCacheDir)
        return String.format(Locale.US, "%.2f", size / 1024.0 / 1024.0)
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) deleteDir(context.externalCacheDir)
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    /** Deletes what is inside dir (the folder itself stays). */
    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach {
            if (it.isDirectory) deleteDir(it)
            it.delete()
        }
    }
}
