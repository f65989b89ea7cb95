/*
 * Feeds TopLists entries to a banner carousel, one full-size image page per entry. onCreateHolder
 * builds a bare ImageView and ImageHolder wraps it. onBindView then loads the entry's
 * data.data.img into it through GlideUtils.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

import java.util.ArrayList

import pelvero.app.chen.model.TopLists
import pelvero.app.chen.utils.GlideUtils

class BannerItemAdapter(mDatas: ArrayList<TopLists>) :
    BannerAdapter<TopLists, BannerItemAdapter.ImageHolder>(
        mDatas
    ) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {

        // The page view is built in code, with no layout file; it fills the page and center-crops
        // the picture.
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: TopLists, position: Int, size: Int) {

        GlideUtils.loadBannerImage(holder.imageView, data.data.img)
    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder only ever passes an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
