package pelvero.app.chen.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

/** File helpers: paths of picked uris, copies, saving bitmaps, deleting folders. */
class FileUtils(private val context: Context) {

    /** A file path for uri (see [PathUtils.getPath]). */
    fun getPath(context: Context, uri: Uri): String = PathUtils.getPath(context, uri)

    fun getFilePathByUri(uri: Uri): String = PathUtils.getPath(context, uri)

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")

        /** The content of uri copied to the cache folder "file" as name. */
        @JvmStatic
        fun uriToFileApiQ2(uri: Uri, name: String, context: Context): File {
            val dir = File(context.cacheDir, "file").apply { mkdirs() }
            val file = File(dir, name)
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }

        /** A url (or its last part) decoded from UTF-8 percent-encoding. */
        @JvmStatic
        fun url2utf_8(url: String): String = try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
            url
        }

        @JvmStatic
        fun isImageFile(path: String?): Boolean =
            path != null && File(path).extension.lowercase() in IMAGE_EXTENSIONS

        /** Copies the file at from to to; false when it could not. */
        @JvmStatic
        fun copyFile(from: String, to: String): Boolean = try {
            File(from).copyTo(File(to), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }

        /** Saves bitmap as a PNG at name (a full path, as the callers give), or named name in the app's pictures folder; null when it could not. */
        @JvmStatic
        fun saveBitmap(bitmap: Bitmap?, name: String, context: Context): File? {
            if (bitmap == null) return null
            return try {
                val dir = if (File(name).isAbsolute) File(name).parentFile!! else context.getExternalFilesDir("Pictures") ?: File(context.filesDir, "Pictures")
                dir.mkdirs()
                val file = File(dir, File(if (name.contains('.')) name else "$name.png").name)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file
            } catch (e: Exception) {
                null
            }
        }

        /** Deletes what is in the folder at path, and the folder itself when deleteThisPath. */
        @JvmStatic
        fun deleteFolderFile(path: String, deleteThisPath: Boolean) {
            val file = File(path)
            if (!file.exists()) return
            if (file.isDirectory) file.listFiles()?.forEach { deleteFolderFile(it.absolutePath, true) }
            if (deleteThisPath || !file.isDirectory) file.delete()
        }

        /** Deletes everything inside dir. */
        @JvmStatic
        fun deleteFilesInDir(dir: File?): Boolean {
            if (dir == null || !dir.exists()) return true
            dir.listFiles()?.forEach { deleteFolderFile(it.absolutePath, true) }
            return dir.listFiles().isNullOrEmpty()
        }
    }
}
