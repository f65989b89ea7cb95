/*
 * Shows each string of the list as an image in iv, passing the string to GlideUtils.loadImage as
 * the image source.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.utils.GlideUtils

class VideoUserAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_user) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv), item)
    }
}
