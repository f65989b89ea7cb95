package pelvero.app.chen.utils

import android.os.Handler
import android.os.Looper
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Unpacks a (password protected) 7z archive into destinationDir on a background thread, then tells
 * callback on the main thread: the folder on success, null on failure.
 */
class UnzipTask(
    private val file: String,
    private val destinationDir: String,
    private val password: String?,
    private val callback: UnzipTaskCallback?
) {
    interface UnzipTaskCallback {
        fun onUnzipComplete(result: String?)
    }

    fun execute() {
        executor.execute {
            val result = try {
                unpack()
                destinationDir
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Handler(Looper.getMainLooper()).post { callback?.onUnzipComplete(result) }
        }
    }

    private fun unpack() {
        val base = File(destinationDir).apply { mkdirs() }.canonicalFile
        val builder = SevenZFile.builder().setFile(File(file))
        if (!password.isNullOrEmpty()) builder.setPassword(password)
        builder.get().use { archive ->
            var entry = archive.nextEntry
            while (entry != null) {
                val target = File(base, entry.name).canonicalFile
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    throw IOException("Entry is outside of the target dir: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { out -> archive.getInputStream(entry).copyTo(out) }
                }
                entry = archive.nextEntry
            }
        }
    }

    companion object {
        private val executor by lazy { Executors.newSingleThreadExecutor() }
    }
}
