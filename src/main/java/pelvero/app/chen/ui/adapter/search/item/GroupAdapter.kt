/*
 * Binds strategy search-result rows. Each row shows the name with the search text highlighted,
 * tv_user filled from zlr, the creation time, a state badge chosen by tp, a follow handle icon and
 * a rate text coloured by its sign. This adapter takes no from and builds no URL: the row tap
 * hands the whole item to groupDetail, while the handle tap passes only its id to addGroup.
 * setDesc and setSize must be called before binding, because convert reads dc, is_precise and len
 * on every row.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

class GroupAdapter(data: ArrayList<SearchItemBean>) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_group) {
    private var itemViewClickListener: onGroupItemViewClickListener? = null
    var is_precise: Int = 0
    fun setOnGroupItemViewClickListener(itemViewClickListener: onGroupItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    var dc = ""
    fun setDesc(desc: String, is_precise: Int) {
        this.dc = desc
        this.is_precise = is_precise
    }

    /**
     * Row count. The divider is hidden at position len - 1, so setSize(3) turns it off only at
     * position 2.
     */
    var len: Int = 0
    fun setSize(s: Int) {
        len = s
    }
    interface onGroupItemViewClickListener {
        fun groupDetail(item: SearchItemBean, view: View, is_precise: Int) // -  策略详情
        fun addGroup(id: String, view: View, is_precise: Int) // - 加关注
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil.highlightSubstring(context, dc, item.name, holder.getView<TextView>(R.id.tv_name))
        holder.setText(R.id.tv_user, item.zlr)
        holder.setText(R.id.tv_time, item.create_time)
        // Only tp 0, 1 and 3 set the label, background and colour. Any other tp hides tv_state.
        holder.setVisible(R.id.tv_state, item.tp == 0 || item.tp == 1 || item.tp == 3)
        // Each tp gets its own drawable, text colour and label: 0 is yellow, 1 is red and 3 is
        // blue.
        if (item.tp == 0) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_search_yellow)
            holder.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.yellow_25))
            holder.setText(R.id.tv_state, "回测")
        } else if (item.tp == 1) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_search_red)
            holder.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.red_25))
            holder.setText(R.id.tv_state, "实盘")
        } else if (item.tp == 3) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_search_blue)
            holder.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.blue_f4))
            holder.setText(R.id.tv_state, "投顾")
        }

        val view = holder.getView<ImageView>(R.id.iv_handle)
        // Same icon pair as in FundAdapter: an is_follow of 0 shows the add icon, and any other
        // value shows the disabled one.
        if (item.is_follow == 0) {
            view.setImageResource(R.mipmap.icon_fund_add)
            view.setBackgroundResource(R.drawable.shape_search_fund)
        } else {
            view.setImageResource(R.mipmap.icon_fund_dis)
            view.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }
        // The "--" case is tested before the leading "-" case because "--" would match both. For
        // example, "-0.8%" turns green and "3.1%" turns red, and every branch sets the text.
        if (item.rate.value == "--") {
            holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.gray_33))
            holder.setText(R.id.tv_rate, item.rate.value)
        } else if (item.rate.value.startsWith("-")) {
            holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.green_78))
            holder.setText(R.id.tv_rate, item.rate.value)
        } else {
            holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.red_25))
            holder.setText(R.id.tv_rate, item.rate.value)
        }
        // If no listener is set, the !! throws inside the try, so the tap is silently ignored.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.groupDetail(item, it, is_precise)
            } catch (e: Exception) {
            }
        }
        view.setOnClickListener {
            try {
                itemViewClickListener!!.addGroup(item.id, it, is_precise)
            } catch (e: Exception) {
            }
        }
    }

}
