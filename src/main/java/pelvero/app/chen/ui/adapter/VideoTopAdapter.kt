/*
 * Binds one Category cell of the page's top grid, putting the name in tv_video_top and picking the
 * icon by category id.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.Category

class VideoTopAdapter(data: ArrayList<Category>) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_video_top_item) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        holder.setText(R.id.tv_video_top, item.name)
        // Only ids 13 to 16 have their own icon. Any other id shows the layout's placeholder.
        when (item.id) {
            13 -> {
                holder.setImageResource(R.id.iv_video_top, R.mipmap.icon_zbjj)
            }
            14 -> {
                holder.setImageResource(R.id.iv_video_top, R.mipmap.icon_gfcp)
            }
            15 -> {
                holder.setImageResource(R.id.iv_video_top, R.mipmap.icon_kczl)
            }
            16 -> {
                holder.setImageResource(R.id.iv_video_top, R.mipmap.icon_gnjc)
            }
            else -> {
                holder.setImageResource(R.id.iv_video_top, R.drawable.shape_circle_blue)
            }
        }
    }
}
