// Stand-in for BigImageViewPager's ImagePreview: collects what to preview and opens
// ImagePreviewActivity, which shows the images full screen.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

class ImagePreview private constructor() {
    /** The stand-in always loads the original image. */
    enum class LoadStrategy { AlwaysOrigin }

    private var context: Context? = null
    internal var index = 0
    internal var imageInfoList: List<ImageInfo> = emptyList()
    internal var enableDragClose = false
    internal var bigImageLongClickListener: OnBigImageLongClickListener? = null

    fun setContext(context: Context): ImagePreview {
        this.context = context
        return this
    }

    fun setIndex(index: Int): ImagePreview {
        this.index = index
        return this
    }

    fun setImageInfoList(list: List<ImageInfo>): ImagePreview {
        imageInfoList = ArrayList(list)
        return this
    }

    /** The preview has no download button, whatever is passed. */
    fun setShowDownButton(show: Boolean): ImagePreview = this

    /** With true, a vertical fling on the image closes the preview. */
    fun setEnableDragClose(enable: Boolean): ImagePreview {
        enableDragClose = enable
        return this
    }

    fun setLoadStrategy(strategy: LoadStrategy): ImagePreview = this

    fun setBigImageLongClickListener(listener: OnBigImageLongClickListener?): ImagePreview {
        bigImageLongClickListener = listener
        return this
    }

    fun start() {
        val context = context ?: return
        this.context = null
        val intent = Intent(context, ImagePreviewActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        val instance = ImagePreview()

        @JvmName("getInstanceFun")
        fun getInstance(): ImagePreview = instance
    }
}
