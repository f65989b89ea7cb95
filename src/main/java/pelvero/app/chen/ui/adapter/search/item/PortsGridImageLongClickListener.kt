/*
 * Turns the image library's long-click callback for the big image preview into a call on the
 * search adapter's listener. It passes the pressed image's originUrl and the adapter's is_precise
 * value.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

/*
 * Forwards long clicks in the big image preview to the adapter's listener.
 */
class PortsGridImageLongClickListener(private val portsAdapter: PortsAdapter, private val imageList: ArrayList<ImageInfo>) :
    OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // The !! calls throw if the adapter has no listener or if the activity or view is null.
        // position indexes imageList directly, so it must lie within the list.
        portsAdapter.listener!!.imageLongClick(
            activity!!, imageList[position].originUrl, view!!, portsAdapter.is_precise
        )
        return true
    }
}
