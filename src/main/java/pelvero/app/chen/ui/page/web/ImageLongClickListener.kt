/*
 * Lets a long press on an image in the big-image viewer open the save-image dialog for that
 * image's original URL.
 */
package pelvero.app.chen.ui.page.web

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.viewmodel.StateViewModel

class ImageLongClickListener(private val model: StateViewModel,private val imageList:ArrayList<ImageInfo>):OnBigImageLongClickListener {

    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // 长按保存图片
        model.saveImgDialog(activity!!, imageList[position].originUrl)
        // Returning true marks the long press as handled.
        return true
    }
}
