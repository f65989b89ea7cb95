/*
 * Saves an image once storage permission is settled. On grant, it takes the extension from url,
 * builds a timestamped file name and hands the download to DownLoadHttpUtils with
 * viewModel.downPngOnSuccess and downPngOnError as the result callbacks. On deny, it passes
 * deniedList to the permission settings screen.
 */
package pelvero.app.chen.viewmodel

import android.app.Activity
import android.os.Environment

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

import pelvero.app.chen.utils.DownLoadHttpUtils
import pelvero.app.chen.utils.toUTF_8

import kotlin.jvm.internal.Ref

/**
 * Runs only after the storage permission request resolves. When granted, it saves url under
 * Pictures/pelvero; when denied, it explains and opens the permission settings.
 */
class DownPngPermissionCallback(
    private val url: String,
    private val context: Activity,
    private val viewModel: StateViewModel
) : OnPermissionCallback{
    override fun onGranted(list: MutableList<String>, all: Boolean) {
        // Extension after the last dot, ignoring the query string
        val url1 = when{
            // For example, "a/b/img.png?w=1" is cut at "?" to "a/b/img.png", so its last
            // dot-separated piece is "png".
            url.contains("?") -> {
                url.split("?")[0].split(".")
            }

            else -> {
                url.split(".")
            }
        }.last()
        val url2 = when{
            // A suffix after an underscore is dropped, so "png_300" becomes "png".
            url1.contains("_") -> {
                url1.split("_")[0]
            }

            else -> {
                url1
            }
        }
        // Keep known image extensions, otherwise save as jpg
        val fileName = when{
            "bmp，jpg，png，tif，gif，pcx，tga，exif，fpx，svg，psd，cdr，pcd，dxf，ufo，eps，ai，raw，WMF，webp，avif，apng".contains(url2) -> {
                "${System.currentTimeMillis()}.${url2}"
            }
            else -> {
                "${System.currentTimeMillis()}.jpg"
            }
        }
        // The success callback gets the file name wrapped in a Ref.ObjectRef, and the file is
        // written under the public Pictures/pelvero folder with a UTF-8 converted name.
        DownLoadHttpUtils
            .getInstance()
            .initUrl(url,null)
            .initContext(context)
            .setFilePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero").toString())
            .setFileName(fileName.toUTF_8())
            .setActionCallBack({}, {}, viewModel.downPngOnSuccess(context, Ref.ObjectRef<String>().apply { element = fileName }), downPngOnError(url,context))
            .down()
    }

    override fun onDenied(deniedList: MutableList<String>, never: Boolean) {
        ToastUtils.show("下载图片/文件需要提供存储权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限")
        XXPermissions.startPermissionActivity(this.context,deniedList)
    }
}
