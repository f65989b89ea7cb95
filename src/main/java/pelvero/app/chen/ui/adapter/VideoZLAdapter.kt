/*
 * Binds one course card of the horizontal ZL row: the title, a cover loaded from item.avg, a
 * tv_states badge, and side margins chosen by the card's place in the row.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.CourseList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class VideoZLAdapter(data: ArrayList<CourseList>) :
    BaseQuickAdapter<CourseList, BaseViewHolder>(R.layout.item_video_kczl, data) {
    override fun convert(holder: BaseViewHolder, item: CourseList) {
        holder.setText(R.id.tv_video_title,item.title)
        GlideUtils.loadRectDefaultImage(
            holder.getView<ImageView>(R.id.iv_video),
            item.avg
        )
        // Any is_pay value other than 1 hides the badge.
        holder.setVisible(R.id.tv_states,item.is_pay==1)
        // Every branch sets all four margins, so a view recycled from the last slot loses its
        // right margin. With three cards, positions 0 and 1 get 15 dp on the left and position 2
        // gets 15 dp on both sides. A single card takes this first branch and gets no right
        // margin.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(
                holder.itemView, AbScreenUtils.dp2px(
                    context, 15f
                ), 0, 0, 0
            )
        } else if (holder.adapterPosition == data.size - 1) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 15f),
                0,
                AbScreenUtils.dp2px(context, 15f),
                0
            )
        } else {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 15f),
                0,
                0,
                0
            )
        }
    }
}
