/*
 * Forwards a long press on a single image to the adapter's listener, passing that image's imgurl
 * and the adapter's is_precise flag, with no access check.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

import pelvero.app.chen.model.ImageInfoAllBean

/*
 * 长按图片
 */
class PortsSingleImageLongClickListener(
    private val adapter: PortsAdapter, private val imageInfoList: ArrayList<ImageInfoAllBean>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        adapter.listener!!.imageLongClick(
            activity!!,
            imageInfoList[position].imgurl,
            view!!,
            adapter.is_precise
        )
        // True tells the viewer that the press was handled.
        return true
    }

}
