/*
 * Binds each TextTags item to an item_add_button row: the item's id picks the image shown in
 * iv_top, and its title fills tv_type.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.TextTags

class AddButtonAdapter(data: ArrayList<TextTags>) :
    BaseQuickAdapter<TextTags, BaseViewHolder>(
        R.layout.item_add_button, data
    ) {

    override fun convert(holder: BaseViewHolder, item: TextTags) {
        // Ids 0 through 5 each select one icon. Any other id skips this block and leaves iv_top
        // unchanged, so a reused row keeps the image it had before.
        when (item.id) {
            0 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_user)
            }
            1 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_combination)
            }
            2 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_fund)
            }
            3 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_tools)
            }
            4 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_file)
            }
            5 -> {
                holder.setImageResource(R.id.iv_top, R.mipmap.icon_edit_img)
            }
        }
        // The title is set for every item, whatever its id.
        holder.setText(R.id.tv_type, item.title)

    }
}
