/*
 * Draws category tabs, each pink with red text when its item is selected and grey otherwise. Tab
 * taps arrive as child clicks on tv_state.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.Children
import pelvero.app.chen.utils.AbScreenUtils

class RecommendTopAdapter(data: ArrayList<Children>) :
        BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_recommend_top) {
    init {
        addChildClickViewIds(R.id.tv_state)
    }
    override fun convert(holder: BaseViewHolder, item: Children) {
        holder.setText(R.id.tv_state, item.name)
        // Both branches set background and colour, so a recycled view never keeps the other
        // state's look.
        if (item.select) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_hot_pink_top)
            holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.red_25))
        }
        else {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_hot_gray_top)
            holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.gray_66))
        }
        // The first row gets no left margin and every later row a 12dp left margin, which spaces
        // the tabs apart. This depends on adapterPosition at bind time, so inserting before a row
        // needs that row rebound.
        if (holder.adapterPosition==0) {
            AbScreenUtils.setMargins(holder.itemView, 0, 0, 0, 0)
        }
        else if (holder.adapterPosition==data.size-1) {
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context, 12f), 0, 0, 0)
        }
        else {
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context, 12f), 0, 0, 0)
        }
    }
}
