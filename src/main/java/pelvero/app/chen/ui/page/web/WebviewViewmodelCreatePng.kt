/*
 * Decodes a Base64 image string and writes it to the album as a PNG named by the current time in
 * milliseconds, then reports the outcome by toast.
 */
package pelvero.app.chen.ui.page.web

import android.app.Activity

import com.hjq.toast.ToastUtils

import pelvero.app.chen.utils.convertBase64ToPic
import pelvero.app.chen.utils.saveToAlbum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 保存至图库
suspend fun createPng(url: String, activity: Activity) {
    val b: Boolean = withContext(Dispatchers.IO) {
        val value = convertBase64ToPic(url)
        // A non-null result from saveToAlbum counts as success.
        saveToAlbum(value, activity, "${System.currentTimeMillis()}" + ".png") != null
    }
    if (b) {
        ToastUtils.show("保存成功")
    } else {
        ToastUtils.show("保存失败")
    }
}
