/*
 * Binds each FundtalkList entry into a row with its status text, title and header image. The
 * numeric zb_status picks one of three background-and-colour styles for the status label, while
 * the label's wording comes from the separate status string.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.FundtalkList
import pelvero.app.chen.utils.GlideUtils

class VideoDayAdapter(
    data: ArrayList<FundtalkList>
) : BaseQuickAdapter<FundtalkList, BaseViewHolder>(R.layout.item_video_day_item, data) {

    override fun convert(holder: BaseViewHolder, item: FundtalkList) {

        holder.setText(R.id.tv_video_state, item.status)
        holder.setText(R.id.tv_video_name, item.zb_title)

        // Only 0, 1 and 2 set a style. Any other value leaves the label's background and text
        // colour as the recycled holder or the layout last had them.
        when (item.zb_status) {
            0 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.video_day_blue)
                holder.setTextColor(R.id.tv_video_state, Color.parseColor("#1890FF"))
            }
            1 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.video_day_red)
                holder.setTextColor(R.id.tv_video_state, Color.parseColor("#f5222d"))
            }
            2 -> {
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.video_day_gray)
                holder.setTextColor(R.id.tv_video_state, Color.parseColor("#ffffff"))
            }
        }

        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_video_head), item.header_img)
    }
}
