/*
 * Binds index-type search results into list rows. Each row shows a highlighted name, code, time,
 * description, a colored rate and a follow button whose icon depends on is_follow. The host sets
 * the search text and is_precise with setDesc, the row count with setSize, and a click listener.
 * convert reads these fields when it binds a row and again when a tap happens. Row taps call
 * indexDetail with the item's url, and button taps call addIndex with its id; both pass the
 * current is_precise.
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

class IndexAdapter(data: ArrayList<SearchItemBean>, from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_index) {

    private var itemViewClickListener: onIndexItemViewClickListener? = null
    /**
     * Every click callback receives this value. The click lambdas read the field when tapped, so a
     * later setDesc also changes it for rows already bound.
     */
    var is_precise = 0
    var dc = ""
    var from: String = from
    /**
     * The row count, used only to hide the divider on the last row. While it stays 0 the check
     * compares against -1, so every row keeps its divider.
     */
    var len: Int = 0

    fun setDesc(desc: String, is_precise: Int) {
        this.dc = desc
        this.is_precise = is_precise
    }

    fun setSize(s: Int) {
        this.len = s
    }

    fun setOnIndexItemViewClickListener(itemViewClickListener: onIndexItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Hides divider v only on the final row. With len 5, position 4 hides it and positions 0
        // to 3 show it.
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.tag_name,
            holder.getView<TextView>(R.id.tv_name)
        )
        holder.setText(R.id.tv_code, item.code)
        holder.setText(R.id.tv_time, item.creat_time)

        holder.setText(R.id.tv_desc, item.desc)
        val handle = holder.getView<ImageView>(R.id.iv_handle)
        if (item.is_follow == 0) {
            handle.setImageResource(R.mipmap.icon_fund_add)
            handle.setBackgroundResource(R.drawable.shape_search_fund)
        } else {
            handle.setImageResource(R.mipmap.icon_fund_dis)
            handle.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }

        // The rate text picks the color. "--" is gray, a leading minus such as "-1.20%" is green,
        // and anything else, such as "2.30%", is red. A missing rate falls back to a gray "--".
        if (item.rate != null) {
            if (item.rate!!.value.equals("--")) {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
                holder.setText(R.id.tv_rate, "--")
            } else if (item.rate!!.value!!.startsWith("-")) {
                holder.setTextColor(
                    R.id.tv_rate,
                    context.resources.getColor(R.color.green_78)
                )
                holder.setText(R.id.tv_rate, item.rate!!.value)
            } else {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.red_25))
                holder.setText(R.id.tv_rate, item.rate!!.value)
            }
        } else {
            holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
            holder.setText(R.id.tv_rate, "--")
        }
        // If no listener has been set, the !! throws and the empty catch drops the tap, so taps do
        // nothing until setOnIndexItemViewClickListener is called.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.indexDetail(
                    item.url,
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
        handle.setOnClickListener {
            try {
                itemViewClickListener!!.addIndex(
                    item.id,
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
    }

    interface onIndexItemViewClickListener {
        fun indexDetail(url: String, view: View, is_precise: Int)
        fun addIndex(id: String, view: View, is_precise: Int)
    }
}
