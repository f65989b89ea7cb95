/*
 * Saves a Glide-downloaded file into a pelvero folder under public Pictures via the view model's
 * galleryAddPic. The file name is read from the shared Ref only when the resource arrives, so the
 * caller may set it later. Any exception while saving opens the URL in a browser instead.
 */
package pelvero.app.chen.ui.page.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.toast.ToastUtils

import java.io.File

import kotlin.jvm.internal.Ref

class CreatePngListener(
    private val viewmodel: WebviewViewmodel,
    private val activity: Activity,
    private val f: Ref.ObjectRef<String>,
    private val url: String
) : RequestListener<File> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File?>, isFirstResource: Boolean): Boolean {
        ToastUtils.show("下载失败")
        // Returning false lets Glide go on with its own failure handling.
        return false
    }

    override fun onResourceReady(resource: File?, model: Any?, target: Target<File?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        try {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero")
                .toString() + "/" + f.element
            // A null resource throws here and takes the browser fallback.
            viewmodel.galleryAddPic(activity, path, resource!!)
            ToastUtils.show("保存成功")
        } catch (e: Exception) {
            ToastUtils.show("保存失败，将打开浏览器下载")
            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
            activity.startActivity(intent)
        }
        return false
    }
}
