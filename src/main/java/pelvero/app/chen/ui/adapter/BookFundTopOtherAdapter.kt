/*
 * Binds each menuNew item into a cell whose title is always gs_name, with no isGu switch. Two
 * arrow images follow status, and the title's length then sets the cell size.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.menuNew
import pelvero.app.chen.utils.AbScreenUtils

class BookFundTopOtherAdapter (data: ArrayList<menuNew>) :
    BaseQuickAdapter<menuNew, BaseViewHolder>(R.layout.item_book_fund_top_other) {
    override fun convert(holder: BaseViewHolder, item: menuNew) {
        holder.setText(R.id.tv_book_fund_title, item.gs_name)

        // Status 0 leaves both arrows plain, 1 reddens the down arrow and 2 reddens the up arrow.
        // Other values keep whatever images the recycled view already held.
        when (item.status) {
            0 -> {//持平
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown)
            }

            1 -> {//降
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown_red)
            }

            2 -> {//升
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup_red)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown)
            }
        }

        // The title is read back after setText, so a null gs_name counts as empty and gets the
        // 81dp width; more than four characters gives 85dp.
        if ((holder.getView<TextView>(R.id.tv_book_fund_title)).text.toString().length <= 4) {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 81F),
                AbScreenUtils.dp2px(context, 44F)
            )
        } else {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 85F),
                AbScreenUtils.dp2px(context, 44F)
            )
        }
    }
}
