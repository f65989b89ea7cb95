/*
 * Binds fund search-result rows. Each row shows the name with the search text highlighted, the
 * code, the date, a yield figure coloured by its sign, an add or added handle icon, and a
 * horizontal strip of tags drawn by a nested FundTagAdapter. setSize, setDesc and the listener
 * setter must run before binding, because convert reads len, dc, t and is_precise every time. The
 * tag strip receives the same dc and t, and FundTagAdapter uses them to decide how to draw each
 * tag.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

class FundAdapter(data: ArrayList<SearchItemBean>, from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_fund) {

    private var itemViewClickListener: onFundItemViewClickListener? = null
    var is_precise: Int = 0
    fun setOnFundItemViewClickListener(itemViewClickListener: onFundItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    var len: Int = 0
    fun setSize(s: Int) {
        len = s
    }
    var dc = ""
    /**
     * Mode string passed on to FundTagAdapter, where the value "7" turns off highlighting in the
     * tag text.
     */
    var t = ""
    var from: String = from
    fun setDesc(desc: String, is_precise: Int, t: String) {
        this.dc = desc
        this.is_precise = is_precise
        this.t = t
    }

    interface onFundItemViewClickListener {
        fun fundDetail(url: String, view: View, is_precise: Int) //基金详情
        fun addFund(code: String, view: View, is_precise: Int) //加基金
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil.highlightSubstring(context, dc, item.name, holder.getView<TextView>(R.id.tv_name))
        holder.setText(R.id.tv_code, item.code)
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_rate, item.syl)
        val view = holder.getView<ImageView>(R.id.iv_handle)
        if (item.is_follow == 0) {
            view.setImageResource(R.mipmap.icon_fund_add)
            view.setBackgroundResource(R.drawable.shape_search_fund)
        } else {
            view.setImageResource(R.mipmap.icon_fund_dis)
            view.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }
        // The "--" test comes first because that string also starts with "-". So "--" is grey,
        // "-1.20%" is green and "2.35%" is red. A null syl leaves the text colour unchanged.
        if (item.syl != null) {
            if (item.syl == "--") {
                holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.gray_33))
            } else if (item.syl.startsWith("-")) {
                holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.green_78))
            } else {
                holder.setTextColor(R.id.tv_rate, context.getResources().getColor(R.color.red_25))
            }
        }
        holder.setVisible(R.id.tv_state, item.is_dbz == 1)
        // Each bind builds a fresh FundTagAdapter and a horizontal LinearLayoutManager for this
        // item's tags, replacing whatever the recycled RecyclerView held. A null or empty tag_info
        // hides the strip instead.
        if (item.tag_info != null && item.tag_info.size > 0) {
            holder.getView<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            val adapter = FundTagAdapter(item.tag_info)
            adapter.setDesc(dc, t)
            val manager = LinearLayoutManager(context)
            manager.setOrientation(LinearLayoutManager.HORIZONTAL)
            holder.getView<RecyclerView>(R.id.rv).setLayoutManager(manager)
            holder.getView<RecyclerView>(R.id.rv).setAdapter(adapter)
            adapter.setList(item.tag_info)
        } else {
            holder.getView<RecyclerView>(R.id.rv).visibility = View.GONE
        }
        // The detail URL comes from WebUrlConfig.noticeClick with the fund code, from and context.
        // Here and in the handle tap below, a missing listener makes the !! throw, and the empty
        // catch turns the tap into a no-op.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.fundDetail(WebUrlConfig.noticeClick(item.code, from, context), it, is_precise)
            } catch (e: Exception) {
            }
        }
        holder.getView<ImageView>(R.id.iv_handle).setOnClickListener {
            try {
                // Only the fund code reaches the listener, not the whole item.
                itemViewClickListener!!.addFund(item.code, it, is_precise)
            } catch (e: Exception) {
            }
        }
    }


}
