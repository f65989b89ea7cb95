/*
 * Lays out live-stream entries as cards in two columns. zb_status picks the status label's
 * background. The image size comes from the screen width, so both columns share it evenly, and the
 * row position decides which side gets the gap margin.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.LivingList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class VideoJJAdapter(
    data: ArrayList<LivingList>
) : BaseQuickAdapter<LivingList, BaseViewHolder>(R.layout.item_video_zbjj, null) {


    override fun convert(holder: BaseViewHolder, item: LivingList) {
        holder.setText(R.id.tv_video_state, item.status)
        holder.setText(R.id.tv_video_title, item.zb_title)
        // Values other than 0, 1 and 2 set no background, so the recycled holder's previous one
        // stays.
        when(item.zb_status){
            0 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_state_blue)
            }
            1 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_state_red)
            }
            2 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_state_gray)
            }
        }

        //调整图片比例
        val imageParams = holder.getView<ImageView>(R.id.iv_video).layoutParams
        // Half of the screen width minus 45 px, by integer division. For a 1080 px screen: (1080 -
        // 45) / 2 = 517 px wide, and the next line gives 517 * 0.5757 ≈ 297 px high.
        imageParams.width = (AbScreenUtils.getScreenWidth(context,false)- 45)/2
        imageParams.height = ((AbScreenUtils.getScreenWidth(context,false)- 45)/2 * 0.57575756f).toInt()
        holder.getView<ImageView>(R.id.iv_video).setLayoutParams(imageParams)
        holder.getView<ImageView>(R.id.iv_video).scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_video),item.zb_avg)
        // Odd positions get a 7.5 dp left margin and even positions a 7.5 dp right margin, so the
        // two cards in a row split the gap between them.
        if (holder.adapterPosition % 2 != 0) {
            AbScreenUtils.setMargins(holder.itemView,AbScreenUtils.dp2px(context,7.5f),0,0,0)
        } else {
            AbScreenUtils.setMargins(holder.itemView,0,0,AbScreenUtils.dp2px(context,7.5f),0)
        }
    }
}
