/*
 * Shows ClassList entries as video cards with a thumbnail loaded from item.avg, a title and a
 * duration. Card margins follow the same first, last and middle rules as the BLDY adapter. A tap
 * anywhere on the card reaches an optional ItemVideoClickListener with the position at click time.
 * No item is passed, so the receiver must look it up by position.
 */
package pelvero.app.chen.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ClassList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class InvestmentItemBTFAAdapter(data: ArrayList<ClassList>) :
    BaseQuickAdapter<ClassList, BaseViewHolder>(R.layout.item_investment_btfa) {
    private var listener: ItemVideoClickListener? = null

    interface ItemVideoClickListener {
        fun videoAllClick(v: View, position: Int)
    }

    fun setOnItemVideoClickListener(listener: ItemVideoClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ClassList) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_video), item.avg)
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.iv_video_time, item.duration)

        // Every branch sets all four margins, so a recycled card loses the previous row's values.
        // When there is only one item, the position-0 branch takes precedence over the
        // last-position check.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 12f),
                0,
                0,
                0
            )
        } else if (holder.adapterPosition == data.size - 1) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 9f),
                0,
                AbScreenUtils.dp2px(context, 12f),
                0
            )
        } else {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 9f),
                0,
                0,
                0
            )
        }
        // Attached to the whole item view, and ignored until setOnItemVideoClickListener has been
        // called.
        holder.itemView.setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.videoAllClick(v, holder.adapterPosition)
        }
    }
}
