/*
 * Keeps a password-protected web archive unpacked under filesDir/h5 and in step with the stored
 * "h5_url" setting. The stored "h5v" name and the unpacked folder decide whether a download is
 * needed. The archive is fetched through DownLoadHttpUtils and unpacked by ZipUtils. ZipUtils
 * reports back through onUnzipComplete, which removes the downloaded file and stops the service.
 * The filename field carries the archive name from downZip to that callback.
 */
package pelvero.app.chen.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.hjq.toast.ToastUtils
import java.io.File
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.utils.DownLoadHttpUtils
import pelvero.app.chen.utils.SharedPreferencesUtils.getParam
import pelvero.app.chen.utils.SharedPreferencesUtils.setParam
import pelvero.app.chen.utils.ZipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 自动下载Zip包 解压并存储到本地目录
 */
class LocalWebHandleService : Service(), ZipUtils.UnzipTaskCallback {
    var filename = ""
    override fun onCreate() {
        super.onCreate()
        val mUrl = getParam(this, "h5_url", "").toString()
        // The extensions are stripped so the name matches the extracted folder: "site_3.zip" gives
        // "site_3".
        val v = getParam(this, "h5v", "").toString().replace(".zip", "")
            .replace(".7z", "")
        // If the folder for the recorded version has gone, clearing "h5v" makes the check below
        // fail, so a fresh download follows.
        if (!File(filesDir.absolutePath + "/h5").isDirectory || !File(filesDir.absolutePath + "/h5/" + v).isDirectory) {
            setParam(this, "h5v", "")
        }
        // Example: with h5_url ".../site_3.zip" the last segment is "site_3.zip". If "h5v" holds
        // that same value, the content is current and the service stops.
        if (getParam(this, "h5v", "")!! != mUrl.split("/").last()) {
            deleteDirWihtFile(File(filesDir.absolutePath + "/h5"))
            if (!File(filesDir.absolutePath + "/h5").isDirectory || !File(filesDir.absolutePath + "/h5/" + v).isDirectory) {
                // The download runs on the IO dispatcher because onCreate runs on the main thread.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        downZip(mUrl)
                    }
                }
            } else {
                deleteDirWihtFile(File(filesDir.absolutePath + "/h5"))
                stopSelf()
            }
        } else {
            stopSelf()
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 下载Zip包
     */
    fun downZip(mUrl: String) {
        // This is stored in the field because onUnzipComplete needs it later to delete the
        // downloaded archive.
        filename = mUrl.split("/").last()

        val dhu = DownLoadHttpUtils.getInstance().initUrl(mUrl, null)
        dhu.setFilePath(filesDir.absolutePath).setFileName(filename)
            .setActionCallBack({
                // canRes chooses between a visible toast and console output for each status
                // message.
                if (BaseApplication.canRes) {
                    ToastUtils.show("开始下载")
                } else {
                    println("开始下载")
                }
            }, {}, {
                if (BaseApplication.canRes) {
                    ToastUtils.show("解压中")
                } else {
                    println("解压中")
                }
                // runBlocking holds the callback thread until extraction has been started and
                // "h5v" has been written. So the new version is recorded before this callback
                // returns.
                runBlocking {
                    val zipUtils = ZipUtils()
                    zipUtils.setonUnzipTaskCallbackListener(this@LocalWebHandleService)
                    zipUtils.extract7zFile(
                        filesDir.absolutePath + "/" + filename,
                        filesDir.absolutePath + "/h5/" + filename.replace(".zip", "").replace(".7z", ""), "ZIP_PASSWORD"
                    )
                    setParam(this@LocalWebHandleService, "h5v", filename)
                }
            }, {
                // On error "h5v" is not updated, so the next onCreate sees a mismatch and tries
                // again.
                println("error :$it")
                stopSelf()
            }).down()


    }

    /**
     * 删除文件夹下所有文件
     */
    fun deleteDirWihtFile(dir: File?) {
        // Null, missing or non-directory input is ignored.
        if (dir == null || !dir.exists() || !dir.isDirectory) return // 判断是否存在

        // Deletion is depth-first, so each directory is empty by the time its own delete runs.
        for (file in dir.listFiles()!!) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) deleteDirWihtFile(file)
        }
        dir.delete()
    }

    /**
     * A null result means extraction failed; otherwise it holds the extracted directory path.
     */
    override fun onUnzipComplete(result: String?) {
        if (BaseApplication.canRes) {
            if (result != null){
                ToastUtils.show("解压成功，目录路径：${result}")
            }else{
                ToastUtils.show("解压失败")
            }

        } else {
            if (result != null) {
                println("解压成功，目录路径：${result}")
            }else {
                println("解压失败")
            }

        }
        try {
            // The downloaded archive at filesDir/filename is removed whether extraction succeeded
            // or failed.
            File(filesDir.absolutePath + "/" + filename).delete()
        } catch (e: Exception) {
            println("删除失败:$e")
        }

        stopSelf()

    }
}
