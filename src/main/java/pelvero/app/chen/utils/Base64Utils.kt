package pelvero.app.chen.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.hjq.toast.ToastUtils
import java.io.File
import java.io.FileOutputStream

object Base64Utils {

    private val HTML_TAG = Regex("<[^>]+>")

    /** The text without its HTML tags. */
    @JvmStatic
    fun delHTMLTag(html: String): String = HTML_TAG.replace(html, "").trim()

    /**
     * Saves an image given as base64 (plain or a "data:image/...;base64," url; gif, png or jpeg) to the
     * album, under name (a time stamp when empty), and tells the user how it went.
     */
    @JvmStatic
    fun convertToGifAndProcess(context: Context, base64: String?, name: String) {
        if (base64.isNullOrEmpty()) {
            ToastUtils.show("保存失败")
            return
        }
        val mime = Regex("^data:(image/[a-zA-Z+]+);base64,").find(base64)?.groupValues?.get(1) ?: "image/png"
        val bytes = try {
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
        val ext = when (mime) {
            "image/gif" -> "gif"
            "image/jpeg", "image/jpg" -> "jpg"
            else -> "png"
        }
        val fileName = (name.ifEmpty { System.currentTimeMillis().toString() }) + "." + ext
        val saved = bytes != null && saveBytesToAlbum(context, bytes, fileName, mime) != null
        ToastUtils.show(if (saved) "保存成功" else "保存失败")
    }

    /** Writes bytes as an image file of the Pictures album; its uri, or null when it could not. */
    @JvmStatic
    fun saveBytesToAlbum(context: Context, bytes: ByteArray, fileName: String, mime: String): Uri? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.also { u -> context.contentResolver.openOutputStream(u)?.use { it.write(bytes) } }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            val file = File(dir, fileName)
            FileOutputStream(file).use { it.write(bytes) }
            Uri.fromFile(file).also {
                @Suppress("DEPRECATION")
                context.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))
            }
        }
    } catch (e: Exception) {
        null
    }
}

/** The picture in a base64 text (plain or a "data:image/...;base64," url); null when it is none. */
fun convertBase64ToPic(base64: String): Bitmap? = try {
    val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: IllegalArgumentException) {
    null
}

/** Saves bitmap as a PNG named fileName in the Pictures album; its uri, or null when it could not. */
fun saveToAlbum(bitmap: Bitmap?, context: Context, fileName: String): Uri? {
    if (bitmap == null) return null
    val out = java.io.ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    return Base64Utils.saveBytesToAlbum(context, out.toByteArray(), fileName, "image/png")
}
