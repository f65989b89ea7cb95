/*
 * Feeds ValueBannerBean entries to a banner carousel as full-size image pages. onCreateHolder
 * builds a bare ImageView and ImageHolder wraps it. onBindView then loads each entry's
 * data.data.img into it through GlideUtils.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

import java.util.ArrayList

import pelvero.app.chen.model.ValueBannerBean
import pelvero.app.chen.utils.GlideUtils

class BannerValueAdapter(mDatas: ArrayList<ValueBannerBean>) :

    BannerAdapter<ValueBannerBean, BannerValueAdapter.ImageHolder>(
        mDatas
    ) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {

        // The view is made in code, sized to match its parent and center-cropped.
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: ValueBannerBean, position: Int, size: Int) {

        GlideUtils.loadBannerImage(holder.imageView, data.data.img)
    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast is valid only because onCreateHolder creates nothing but ImageView pages.
         */
        var imageView: ImageView = view as ImageView
    }
}
