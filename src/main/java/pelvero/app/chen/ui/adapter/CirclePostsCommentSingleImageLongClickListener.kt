/*
 * Forwards a long press in the big-image viewer to the adapter's listener with the imgurl of the
 * entry at that position, returning true so the press is consumed.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

import pelvero.app.chen.model.ImageInfoAllBean

class CirclePostsCommentSingleImageLongClickListener(
    private val adapter: CirclePostsAdapter,
    private val imageInfoList: ArrayList<ImageInfoAllBean>,
) : OnBigImageLongClickListener {
    override fun onLongClick(
        activity: Activity?, view: View?, position: Int
    ): Boolean {
        adapter.listener!!.imageLongClick(activity!!, imageInfoList[position].imgurl, view!!)
        return true
    }

}
