/*
 * Binds OfficialvideosList entries into cards with title, author and view count. Each thumbnail is
 * sized from the screen width, and the item margins alternate by position parity.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.OfficialvideosList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

/**
 * 官方出品
 */
class VideoCPAdapter(data: ArrayList<OfficialvideosList>) :
    BaseQuickAdapter<OfficialvideosList, BaseViewHolder>(R.layout.item_video_gfcp) {


    override fun convert(holder: BaseViewHolder, item: OfficialvideosList) {
        holder.setText(R.id.tv_video_title, item.title)
        holder.setText(R.id.tv_user, item.author)
        // read_num is concatenated as text before the fixed suffix.
        holder.setText(R.id.tv_nums, item.read_num.toString() + "人观看")
        GlideUtils.loadRectDefaultImage(holder.getView(R.id.iv_video), item.avg)

        val layoutParams = holder.getView<ImageView>(R.id.iv_video).layoutParams
        // 45 is in raw pixels, not dp. On a 1080px screen, integer division gives width 517, and
        // 517 × 0.57575756 truncates to a height of 297.
        layoutParams.width = (AbScreenUtils.getScreenWidth(context, false) - 45) / 2
        layoutParams.height =
            ((AbScreenUtils.getScreenWidth(context, false) - 45) / 2 * 0.57575756f).toInt()
        holder.getView<ImageView>(R.id.iv_video).layoutParams = layoutParams
        holder.getView<ImageView>(R.id.iv_video).scaleType = ImageView.ScaleType.CENTER_CROP

        // Odd positions get a 7.5dp start margin and even positions a 7.5dp end margin. Paired
        // items are therefore 7.5dp apart.
        if (holder.adapterPosition % 2 != 0) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 7.5f),
                0,
                0,
                0
            )
        } else {
            AbScreenUtils.setMargins(
                holder.itemView,
                0,
                0,
                AbScreenUtils.dp2px(context, 7.5f),
                0
            )
        }

    }
}
