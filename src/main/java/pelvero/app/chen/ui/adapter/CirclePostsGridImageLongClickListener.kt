/*
 * Forwards a long press in the big-image viewer to the posts adapter's listener, passing the
 * origin URL of the pressed image.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

/**
 * 图片点击长按
 */
class CirclePostsGridImageLongClickListener(
    private val adapter: CirclePostsAdapter,
    private val listImg: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {
    /**
     * v indexes listImg; returning true consumes the press, and activity, mask and
     * adapter.listener must all be non-null.
     */
    override fun onLongClick(
        activity: Activity?,
        mask: View?,
        v: Int
    ): Boolean {
        adapter.listener!!.imageLongClick(activity!!, listImg[v].originUrl, mask!!)
        return true
    }
}
