/*
 * Turns TextMenu entries into rows of a "more" action menu, each with an icon and a label. The
 * label starts as item.name. For the toggle ids 3, 4, 8, 9 and 10 it is replaced by a fixed string
 * picked by state: state 0 gives the "do" wording and any other state the "undo" wording. The icon
 * is picked the same way.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.TextMenu

class HotMoreAdapter(data: ArrayList<TextMenu>) : BaseQuickAdapter<TextMenu, BaseViewHolder>(R.layout.item_hot_more, null) {

    override fun convert(holder: BaseViewHolder, item: TextMenu) {
        holder.setText(R.id.tv_more, item.name)
        // An id outside 1 to 13 sets no icon, so a recycled row keeps the icon of the item it
        // showed before.
        when (item.id) {
            1 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_delete)
            2 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_edit)
            // State 0 offers pinning to the home page; any other state offers cancelling that pin,
            // with the matching icon.
            3 -> {
                if (item.state == 0) {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_home_page_top)
                    holder.setText(R.id.tv_more, "主页置顶")
                } else {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_cancel_topping)
                    holder.setText(R.id.tv_more, "取消主页置顶")
                }
            }
            // State 0 labels the row as collecting; any other value labels it as cancelling the
            // collection.
            4 -> {
                if (item.state == 0) {
                    holder.setText(R.id.tv_more, "收藏")
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_collection)
                } else {
                    holder.setText(R.id.tv_more, "取消收藏")
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_cancel_collection)
                }

            }
            5 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_shield)
            6 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_report)
            7 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_copy_gray)
            // Works like id 3 but with the in-circle pinning labels, and it reuses the same two
            // icons.
            8 -> {
                if (item.state == 0) {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_home_page_top)
                    holder.setText(R.id.tv_more, "圈内置顶")
                } else {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_cancel_topping)
                    holder.setText(R.id.tv_more, "取消圈内置顶")
                }
            }
            // State 0 offers marking as essence and any other state offers cancelling it, each
            // with its own essence icon.
            9 -> {
                if (item.state == 0) {
                    holder.setText(R.id.tv_more, "设为精华")
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_abolish_essence)

                } else {
                    holder.setText(R.id.tv_more, "取消精华")
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_abolish_essenceing)
                }
            }
            // State 0 offers making the post visible only to oneself; any other state offers
            // making it public.
            10 -> if (item.state == 0) {
                holder.setImageResource(R.id.iv_more, R.mipmap.icon_visible_only_to_yourself)
                holder.setText(R.id.tv_more, "自己可见")
            } else {
                holder.setImageResource(R.id.iv_more, R.mipmap.icon_publicly_visible)
                holder.setText(R.id.tv_more, "公开可见")
            }
            // Only the icon follows state here; the label stays item.name.
            11 -> {
                if (item.state == 0) {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_report_eye)

                } else {
                    holder.setImageResource(R.id.iv_more, R.mipmap.icon_publicly_visible)
                }
            }
            12 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_copy)
            13 -> holder.setImageResource(R.id.iv_more, R.mipmap.icon_comment_edit)
        }
    }

}
