/*
 * Passes a long press in the big-image viewer to the adapter's listener with the originUrl of the
 * image at that position, returning true so the press counts as consumed.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

class CirclePostsCommentGridImageLongClickListener(
    private val adapter: CirclePostsAdapter,
    private val imageList: ArrayList<ImageInfo>,
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        adapter.listener!!.imageLongClick(activity!!, imageList[position].originUrl, view!!)
        return true
    }
}
