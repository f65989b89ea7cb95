/*
 * Binds selected mention labels to rows that show an icon chosen by tag type, plus the label text.
 * The delete button is registered for child clicks.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.weights.mention.Label

class PortsSelectUserAdapter(data: ArrayList<Label>) :
        BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_posrts_select_user, data) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: Label) {
        // Only tagType "0" to "3" set an icon. Any other value leaves the ImageView untouched, so
        // a recycled row keeps the icon of an earlier item.
        if (item.tagType == "0") {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_edit_user)
        } else if (item.tagType == "1") {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_edit_combination)
        } else if (item.tagType == "2") {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_edit_fund)
        } else if (item.tagType == "3") {
            holder.setImageResource(R.id.iv_icon, R.mipmap.icon_edit_tools)
        }
        holder.setText(R.id.tv_name, item.tagLable)
    }
}
