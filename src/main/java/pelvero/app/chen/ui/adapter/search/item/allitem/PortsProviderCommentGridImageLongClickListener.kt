/*
 * Passes a long press in the big-image viewer of a comment's image grid to the provider's
 * listener, using the original URL of the pressed image.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.view.View
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import pelvero.app.chen.model.SearchItemBean
import java.util.ArrayList

class PortsProviderCommentGridImageLongClickListener(
    private val provider: PortsProvider,
    private val imageList: ArrayList<ImageInfo>,
    private val item: SearchItemBean

    ) : OnBigImageLongClickListener{
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // position indexes imageList directly, so it must be within bounds. activity, view and
        // provider.listener must be non-null, or the !! throws.
        provider.listener!!.imageLongClick(activity!!, imageList[position].originUrl, view!!, item.is_precise)
        // The result is always true, whichever image was pressed.
        return true
    }
}
