/*
 * Feeds a banner with Int items. Each page is a bare full-size, center-cropped ImageView created
 * in onCreateHolder, and onBindView loads the item into it through GlideUtils.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import pelvero.app.chen.utils.GlideUtils

class ImageBannerAdapter constructor(data: ArrayList<Int>) : BannerAdapter<Int, ImageBannerAdapter.ImageHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        // -1 is MATCH_PARENT, so the image fills the banner page in both directions.
        imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageBannerAdapter.ImageHolder, data: Int, position: Int, size: Int) {
        GlideUtils.loadDefaultImage(holder.imageView, data)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder only ever builds the holder around an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
