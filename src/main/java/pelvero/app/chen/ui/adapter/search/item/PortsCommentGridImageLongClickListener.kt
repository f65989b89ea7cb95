/*
 * Forwards a long press on an image in a comment's grid to the adapter's listener, passing that
 * image's original URL and the adapter's is_precise flag.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

class PortsCommentGridImageLongClickListener(
    private val adapter: PortsAdapter, private val imageList: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {

        adapter.listener!!.imageLongClick(
            activity!!,
            imageList[position].originUrl,
            view!!,
            adapter.is_precise
        )

        // Returning true marks the press as consumed.
        return true
    }

}
