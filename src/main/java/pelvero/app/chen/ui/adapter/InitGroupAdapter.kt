/*
 * Binds GroupData items into item_group rows showing the name and a select icon. The ids "-1_my"
 * and "-1_fund" are shown as locked rows; every other row shows checked or unchecked by its
 * selected field.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.GroupData

class InitGroupAdapter constructor(data: ArrayList<GroupData>) : BaseQuickAdapter<GroupData, BaseViewHolder>(R.layout.item_group, null) {

    override fun convert(holder: BaseViewHolder, item: GroupData) {
        holder.setText(R.id.tv_name, item.name)
        // Locked rows are made unclickable and unfocusable, show the lock icon and reveal v_up.
        if (item.id == "-1_my" || item.id == "-1_fund"){
            holder.itemView.isClickable = false
            holder.itemView.isFocusable = false
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_select_lock)
            holder.setVisible(R.id.v_up, true)
        } else {
            // Clickability and v_up are set back here because a recycled holder may have been a
            // locked row.
            holder.itemView.isClickable = true
            holder.itemView.isFocusable = true
            holder.setVisible(R.id.v_up, false)
            // Only the exact string "selected" counts as checked; any other value shows the
            // unchecked icon.
            if (item.selected == "selected") holder.setImageResource(R.id.iv_select, R.mipmap.icon_check_sel)
            else holder.setImageResource(R.id.iv_select, R.mipmap.icon_check_dis)
        }
    }

}
