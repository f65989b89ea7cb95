/*
 * Passes a long press in the big-image viewer of a comment's single image to the provider's
 * listener, using the image's imgurl.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.view.View
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.SearchItemBean
import java.util.ArrayList

class PortsProviderCommentSingleImageLongClickListener(
    private val provider: PortsProvider,
    private val imageInfoList: ArrayList<ImageInfoAllBean>,
    private val item: SearchItemBean

    ) : OnBigImageLongClickListener{
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
         // position must be a valid index into imageInfoList. activity, view and provider.listener
         // must be non-null, or the !! throws.
         provider.listener!!.imageLongClick(activity!!,imageInfoList[position].imgurl, view!!,item.is_precise)
        // The result is always true.
        return true
    }
}
