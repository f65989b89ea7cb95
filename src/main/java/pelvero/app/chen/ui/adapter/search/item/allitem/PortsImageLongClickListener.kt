/*
 * Forwards a long press in the big-image viewer to PortsProvider's listener with the origin URL of
 * the pressed image, and reports the press as handled.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.view.View
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import pelvero.app.chen.model.SearchItemBean

class PortsImageLongClickListener(
    private val provider: PortsProvider,
    private val imageList: ArrayList<ImageInfo>,
    private val item: SearchItemBean
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // position indexes imageList directly, so it must lie within that list's range.
        provider.listener!!.imageLongClick(
            activity!!,
            imageList[position].originUrl,
            view!!,
            item.is_precise
        )
        return true
    }
}
