/*
 * Binds FollowList items into item_recommend_hotsale_child cards in a row. Each card gets the head
 * image, the title and a "¥"-prefixed price, each only when its field is non-empty, and its
 * margins depend on where it sits in the list.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.RichTextUtils
import pelvero.app.chen.weights.FontTextView

class HotHotSaleItemAdapter constructor(data: ArrayList<FollowList>) : BaseQuickAdapter<FollowList, BaseViewHolder>(R.layout.item_recommend_hotsale_child, null) {

    override fun convert(holder: BaseViewHolder, item: FollowList) {
        // When img is null or empty no load happens, so a recycled holder keeps the image it
        // showed before.
        if (item.img != null && item.img!!.length > 0)
        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_hotSale_head), item.img)
        if (item.name != null && item.name!!.length > 0) {
            var tv_hotSale_title = holder.getView<TextView>(R.id.tv_hotSale_title)
            tv_hotSale_title.text = item.name

            // Titles of eight or more characters shrink to 13sp bold; shorter titles do not reset
            // the size or typeface.
            if (tv_hotSale_title.text.length >= 8) {
                tv_hotSale_title.textSize = 13F
                tv_hotSale_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
        var tv_hotSale_desc = holder.getView<FontTextView>(R.id.tv_hotSale_desc)
        if (item.price != null && item.price!!.length > 0)
            // The full "¥ " + price string, its "¥" part, 13 and a red colour go to RichTextUtils;
            // with no price the earlier text is left in place.
            RichTextUtils.setSpannableText(tv_hotSale_desc, "¥ " + item.price, "¥", 13, Color.parseColor("#FF2525"))
        tv_hotSale_desc.setMedium()

        //设置相邻view距离
        if (holder.adapterPosition == 0) {
            // The first card gets 12dp on the left, the last gets 8dp left and 12dp right, and the
            // rest get 8dp left; a one-item list takes only the first branch.
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context, 12F), 0, 0, 0)
        } else if (holder.adapterPosition == data.size - 1) {
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context, 8F), 0, AbScreenUtils.dp2px(context, 12F), 0)
        } else {
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context, 8F), 0, 0, 0)
        }
    }
}
