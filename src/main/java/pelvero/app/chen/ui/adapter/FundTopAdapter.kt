/*
 * Binds PositionTh items into item_fund_top cells, showing name and sub_name. The cell width is a
 * fixed fraction of the screen width, with a smaller fraction for the first cell. state picks
 * which arrow of the up/down pair is red.
 */
package pelvero.app.chen.ui.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.PositionTh

class FundTopAdapter(data : ArrayList<PositionTh>) : BaseQuickAdapter<PositionTh, BaseViewHolder>(R.layout.item_fund_top) {



    override fun convert(holder: BaseViewHolder, item: PositionTh) {

        var layoutParams = holder.itemView.layoutParams
        // The position is read at bind time. On a 1080px-wide screen, the first cell is 190px wide
        // and every other cell is 246px.
        if (holder.absoluteAdapterPosition == 0) {
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.17592593f).toInt()
        } else {
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.22777778f).toInt()
        }
        holder.itemView.layoutParams = layoutParams

        holder.setText(R.id.tv,item.name)
        holder.setText(R.id.tv_1,item.sub_name)
        // State 0 shows both arrows plain, 1 makes the down arrow red, and 2 makes the up arrow
        // red. Any other value leaves whatever icons the recycled view already shows.
        when(item.state) {
            0 -> {
                holder.setImageResource(R.id.iv,R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2,R.mipmap.icon_todown)
            }
            1 -> {
                holder.setImageResource(R.id.iv,R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2,R.mipmap.icon_todown_red)
            }
            2 -> {
                holder.setImageResource(R.id.iv,R.mipmap.icon_toup_red)
                holder.setImageResource(R.id.iv2,R.mipmap.icon_todown)
            }
        }

    }

}
