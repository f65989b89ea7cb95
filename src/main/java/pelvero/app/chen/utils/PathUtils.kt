package pelvero.app.chen.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object PathUtils {

    /**
     * A file path for uri: the path itself for file uris, else the content copied into the cache
     * folder "file" under its display name (content and document uris have no readable path on new systems).
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path ?: ""
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val dir = File(context.cacheDir, "file").apply { mkdirs() }
        val file = File(dir, (name ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()).substringAfterLast('/')
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: System.currentTimeMillis().toString())
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
