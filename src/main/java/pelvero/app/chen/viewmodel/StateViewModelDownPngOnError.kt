/*
 * Returns a failure callback that shows a toast and then starts an ACTION_VIEW intent for url.
 */
package pelvero.app.chen.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.hjq.toast.ToastUtils

/**
 * The lambda's String argument is ignored.
 */
fun downPngOnError(url: String, context: Activity): (String) -> Unit = {
            ToastUtils.show("保存失败，将打开浏览器下载")
            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
            context.startActivity(intent)
        }
