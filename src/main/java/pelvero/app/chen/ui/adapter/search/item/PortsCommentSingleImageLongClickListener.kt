/*
 * Forwards a long press on one image of a comment to the adapter's listener, passing that image's
 * imgurl and the adapter's is_precise flag.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

import pelvero.app.chen.model.ImageInfoAllBean

class PortsCommentSingleImageLongClickListener(
    private val adapter: PortsAdapter, private val imageInfoList: ArrayList<ImageInfoAllBean>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // Throws if the listener, activity or view is null, or if position is outside
        // imageInfoList.
        adapter.listener!!.imageLongClick(
            activity!!,
            imageInfoList[position].imgurl,
            view!!,
            adapter.is_precise
        )

        return true
    }

}
