/*
 * Builder-style setters fill the fields of one downloader, then down() builds the request, posts
 * the start callback and lets the shared OkHttp client run the call on its own thread. The body is
 * streamed into a ".part" file beside the target, progress is posted only when the whole percent
 * changes, and the part file is renamed to the target name once the stream ends. Every outcome
 * goes through main(), so listeners always run on the main thread. filePath and fileName are read
 * inside the response callback, so they should be set before down().
 */
package pelvero.app.chen.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads one url into filePath/fileName with OkHttp and reports on the main thread, either to a
 * [DownCallBack] or to the four action callbacks (start, progress in percent, success, error).
 * Each getInstance() gives a new download.
 */
class DownLoadHttpUtils private constructor() {

    interface DownCallBack {
        fun success(file: File)
        fun fail(str: String)
        fun progress(position: Long)
        fun total(total: Long)
    }

    private var url = ""
    private var headers: Map<String, String>? = null
    private var context: Context? = null
    private var filePath = ""
    private var fileName = ""
    private var downCallBack: DownCallBack? = null
    private var onStart: (() -> Unit)? = null
    private var onState: ((Int) -> Unit)? = null
    private var onSuccess: ((File) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    fun initUrl(url: String, headers: Map<String, String>?): DownLoadHttpUtils {
        this.url = url
        this.headers = headers
        return this
    }

    fun initContext(context: Context): DownLoadHttpUtils {
        // Only the application context is kept, so a downloader never holds on to an Activity.
        this.context = context.applicationContext
        return this
    }

    fun setFilePath(filePath: String): DownLoadHttpUtils {
        this.filePath = filePath
        return this
    }

    fun setFileName(fileName: String): DownLoadHttpUtils {
        this.fileName = fileName
        return this
    }

    fun setDownCallBack(callBack: DownCallBack): DownLoadHttpUtils {
        downCallBack = callBack
        return this
    }

    fun setActionCallBack(
        download_start: () -> Unit,
        download_state: (Int) -> Unit,
        download_success: (File) -> Unit,
        download_error: (String) -> Unit
    ): DownLoadHttpUtils {
        onStart = download_start
        onState = download_state
        onSuccess = download_success
        onError = download_error
        return this
    }

    fun down() {
        val request = try {
            // Request.Builder throws IllegalArgumentException for a malformed url; that is
            // reported through fail() and the start callback is never called.
            Request.Builder().url(url).apply { headers?.forEach { (k, v) -> addHeader(k, v) } }.build()
        } catch (e: IllegalArgumentException) {
            fail("bad url: $url")
            return
        }
        main { onStart?.invoke() }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = fail(e.message ?: e.toString())

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // A non-2xx status or a missing body counts as a failure reported with the
                    // code, e.g. "HTTP 404"; response.use closes the response on every path.
                    if (!it.isSuccessful || body == null) {
                        fail("HTTP ${it.code}")
                        return
                    }
                    try {
                        // contentLength() is -1 when the length is unknown; percent then stays 0,
                        // so progress is posted only once.
                        val total = body.contentLength()
                        main { downCallBack?.total(total) }
                        val dir = File(filePath).apply { mkdirs() }
                        // With no fileName set, the name is the last url segment without its
                        // query, e.g. ".../files/app.apk?v=2" gives "app.apk".
                        val file = File(dir, fileName.ifEmpty { url.substringAfterLast('/').substringBefore('?') })
                        // Bytes go to the part file first, so the target name only ever holds a
                        // finished download.
                        val part = File(dir, file.name + ".part")
                        var done = 0L
                        var lastPercent = -1
                        body.byteStream().use { input ->
                            part.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // done is copied into a val because it keeps growing before
                                    // the posted block runs.
                                    val position = done
                                    // With total 20000, the first 8192 bytes give 40 and 16384
                                    // bytes give 81; each new value is posted once.
                                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        main {
                                            downCallBack?.progress(position)
                                            onState?.invoke(percent)
                                        }
                                    }
                                }
                            }
                        }
                        // The old target is deleted first because File.renameTo may not replace an
                        // existing file on every platform.
                        if (file.exists()) file.delete()
                        if (!part.renameTo(file)) throw IOException("cannot write ${file.absolutePath}")
                        main {
                            downCallBack?.success(file)
                            onSuccess?.invoke(file)
                        }
                    } catch (e: Exception) {
                        // Any exception while streaming or renaming ends in fail() with its
                        // message.
                        fail(e.message ?: e.toString())
                    }
                }
            }
        })
    }

    private fun fail(message: String) = main {
        downCallBack?.fail(message)
        onError?.invoke(message)
    }

    private fun main(block: () -> Unit) {
        // Runs the block at once when already on the main thread, otherwise posts it to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    companion object {
        /**
         * One lazily built client serves all downloaders, so they share its connection pool and
         * dispatcher.
         */
        private val client by lazy { OkHttpClient() }
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun getInstance(): DownLoadHttpUtils = DownLoadHttpUtils()
    }
}
