/*
 * Hands a long press on a single post image to the adapter's listener together with the imgurl at
 * that index, and returns true. An index outside imageInfoList throws.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import java.util.ArrayList

import pelvero.app.chen.model.ImageInfoAllBean

class CirclePostsSingleImageLongClickListener(
    private val adapter: CirclePostsAdapter,
    private val imageInfoList: ArrayList<ImageInfoAllBean>,
) : OnBigImageLongClickListener {



    override fun onLongClick(
        activity: Activity?,
        view: View?,
        position: Int
    ): Boolean {
        adapter.listener!!.imageLongClick(activity!!, imageInfoList[position].imgurl, view!!)
        return true
    }
}
