/*
 * Implements OnBigImageLongClickListener for a single-image layout: a long press sends the imgurl
 * of the ImageInfoAllBean at the pressed position to the provider's listener.
 */
package pelvero.app.chen.ui.adapter.home

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.model.ImageInfoAllBean

class HotCommentSingleImageLongClickListener(private val provider: HotItemProvider,private val imageInfoList:ArrayList<ImageInfoAllBean>) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // provider.listener, activity and view are dereferenced with !!, so each must be non-null;
        // position must also index imageInfoList.
        provider.listener!!.imageLongClick(
            activity!!,
            imageInfoList[position].imgurl, view!!
        )
        return true    }

}
