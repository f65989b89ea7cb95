/*
 * Implements OnBigImageLongClickListener for a grid of ImageInfo: a long press passes the
 * originUrl at the pressed position, the activity and the view to the provider's listener.
 */
package pelvero.app.chen.ui.adapter.home

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

class HotPostGridImageLongClickListener(private val provider: HotItemProvider,private val imageList:ArrayList<ImageInfo>) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        provider.listener!!.imageLongClick(
            activity!!,
            imageList[position].originUrl, view!!
        )
        // Always returns true.
        return true    }

}
