/*
 * Binds one stock row of the multi-type search results list, registered for SearchItemBean.STOCK
 * rows. convert sets the section header and dividers from item.index and the row's position in the
 * shared adapter. It then fills name, code, date and rate, colours the rate by sign, and builds a
 * horizontal tag list. Taps go to the listener set through setOnFundItemViewClickListener, and the
 * text given to setDesc is used by every later bind.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.ui.adapter.search.item.FundTagAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

class StockProvider(adapter: AllNewAdapter, var from: String) :
    BaseItemProvider<SearchItemBean>() {
    /**
     * Stays null until setOnFundItemViewClickListener runs; each click handler asserts it inside a
     * try, so taps do nothing while it is unset.
     */
    private var itemViewClickListener: onFundItemViewClickListener? = null
    override val itemViewType: Int = SearchItemBean.STOCK
    override val layoutId: Int = R.layout.item_all_search_fund_new
    var dc = ""
    /**
     * Held only to read the size of the adapter's data when deciding whether this row is the last
     * one.
     */
    var at: AllNewAdapter = adapter

    fun setDesc(desc: String) {
        dc = desc
    }

    fun setOnFundItemViewClickListener(itemViewClickListener: onFundItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The first row of the whole list gets an 18dp top margin on its title, every other row
        // 12dp.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(holder.getView(R.id.tv_title_name), 0, AbScreenUtils.dp2px(context, 18f), 0, 0)
        } else {
            AbScreenUtils.setMargins(holder.getView(R.id.tv_title_name), 0, AbScreenUtils.dp2px(context, 12f), 0, 0)
        }
        // index 0 and 3 show the section header; index 3 is also treated like 2 below, so it gets
        // both the header and the bottom divider.
        if (item.index == 0 || item.index == 3) {
            holder.setVisible(R.id.cl_title, true)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }

        if (item.index == 2 || item.index == 3) {
            // Example: with 10 rows in at.data, the row at position 9 hides v_t even when its
            // index is 2 or 3.
            if (holder.adapterPosition == at.data.size - 1) {
                //如果是最后一个不显示
                holder.getView<View>(R.id.v_t).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.v_t).visibility = View.VISIBLE
            }
        } else {
            holder.getView<View>(R.id.v_t).visibility = View.GONE
        }

        holder.setText(R.id.tv_title_name, item.title_name)

        // setVisible hides with INVISIBLE rather than GONE, so v keeps its space on rows that end
        // a section.
        holder.setVisible(
            R.id.v,
            item.index != 2 && item.index != 3
        )

        // showAll receives the section id search_type_title; exceptions, including a missing
        // listener, are swallowed.
        holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener { view ->
            try {
                itemViewClickListener!!.showAll(
                    item.search_type_title,
                    view, item.is_precise
                )
            } catch (e: Exception) {

            }
        }


        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()

        // tv_name gets its text only through this helper, from item.name with dc passed alongside.
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            holder.getView(R.id.tv_name)
        )
        holder.setText(R.id.tv_code, item.code)
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_rate, item.syl)

        val ivHandle = holder.getView<ImageView>(R.id.iv_handle)

        // is_follow 0 shows the add icon; any other value shows the followed state.
        if (item.is_follow == 0) {
            ivHandle.setImageResource(R.mipmap.icon_fund_add)
            ivHandle.setBackgroundResource(R.drawable.shape_search_fund)
        } else {
            ivHandle.setImageResource(R.mipmap.icon_fund_dis)
            ivHandle.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }

        // "--" is tested before the minus sign because it also starts with "-"; "-1.2%" turns
        // green, "0.8%" red, and a null syl leaves the colour the view last had.
        if (item.syl != null) {
            if (item.syl == "--") {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
            } else if (item.syl!!.startsWith("-")) {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.green_78))
            } else {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.red_25))
            }
        }

        if (item.is_dbz == 1) {
            holder.setVisible(R.id.tv_state, true)
        } else {
            holder.setVisible(R.id.tv_state, false)
        }

        // A new FundTagAdapter and layout manager are created on every bind; a null or empty
        // tag_info hides the list.
        if (item.tag_info != null && item.tag_info.size > 0) {
            holder.getView<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            val fundTagAdapter = FundTagAdapter(item.tag_info)
            fundTagAdapter.setDesc(dc, item.search_type_title.toString() + "")
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.getView<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
            holder.getView<RecyclerView>(R.id.rv).adapter = fundTagAdapter
            fundTagAdapter.setList(item.tag_info)
        } else {
            holder.getView<RecyclerView>(R.id.rv).visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            try {
                // The detail URL is built from the stock code by WebUrlConfig.noticeClick.
                itemViewClickListener!!.fundDetail(
                    WebUrlConfig.noticeClick(item.code, "7330"
                        , context), it, item.is_precise
                )
            } catch (e: Exception) {

            }
        }

        holder.getView<ImageView>(R.id.iv_handle).setOnClickListener {
            try {
                itemViewClickListener!!.addFund(item.code, it, item.is_precise)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Callbacks for the row's three taps; each passes the tapped view and the item's is_precise
     * flag through unchanged.
     */
    interface onFundItemViewClickListener {
        fun showAll(id: Int, view: View, is_precise: Int)
        fun fundDetail(url: String, view: View, is_precise: Int)
        fun addFund(code: String, view: View, is_precise: Int)
    }
}
