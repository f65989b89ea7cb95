/*
 * Binds one FUND-type search row inside the multi-type AllNewAdapter, filling name, code, date,
 * return text, follow icon, state badge and a horizontal tag list from a SearchItemBean. The BRVAH
 * provider calls convert for each item whose type matches itemViewType. The dc value from setDesc
 * is used both for the name and for each tag adapter. The from value given at construction goes
 * into the detail URL. Row taps, the add icon and the show-all header each call their own method
 * on the listener from setOnFundItemViewClickListener.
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

class FundProvider(adapter: AllNewAdapter, from: String) :
    BaseItemProvider<SearchItemBean>() {
    private var itemViewClickListener: onFundItemViewClickListener? = null

    override val itemViewType: Int = SearchItemBean.FUND

    override val layoutId: Int = R.layout.item_all_search_fund_new

    /**
     * Shared by every bound row: convert reads it for the name and copies it into each new
     * FundTagAdapter, so it must be set before the list binds.
     */
    var dc: String = ""
    var at: AllNewAdapter = adapter
    var from: String = from

    fun setDesc(desc: String) {
        dc = desc
    }

    fun setOnFundItemViewClickListener(itemViewClickListener: onFundItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Margins and the title, v and v_t visibility follow the same position and index rules as
        // the circle row: title for index 0 or 3, v except for 2 or 3, and v_t for 2 or 3 unless
        // the row is last.
        if (holder.adapterPosition==0){
            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_title_name),0,AbScreenUtils.dp2px(context,18f),0,0)
        }else{
            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_title_name),0,AbScreenUtils.dp2px(context,12f),0,0)
        }
        if (item.index==0||item.index==3){
            holder.setVisible(R.id.cl_title,true)
        }else{
            holder.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }
        holder.setText(R.id.tv_title_name,item.title_name)
        holder.setVisible(R.id.v,item.index!=2&&item.index!=3)
        if (item.index==2||item.index==3){
            if (holder.adapterPosition==at.data.size-1){
                holder.getView<View>(R.id.v_t).visibility = View.GONE
            }else{
                holder.getView<View>(R.id.v_t).visibility = View.VISIBLE
            }
        }else{
            holder.getView<View>(R.id.v_t).visibility = View.GONE
        }
        // showAll receives search_type_title rather than an item id, so the receiver learns which
        // section's header was tapped.
        holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener{v->
            try {
                itemViewClickListener!!.showAll(
                    item.search_type_title,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
        // setHeavy is applied on every bind, before tv_rate gets its text from syl below.
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil
            .highlightSubstring(context, dc, item.name,
                holder.getView(R.id.tv_name))
        holder.setText(R.id.tv_code,item.code)
        holder.setText(R.id.tv_time,item.date)
        holder.setText(R.id.tv_rate,item.syl)
        val ivAdd = holder.getView<ImageView>(R.id.iv_handle)
        if (item.is_follow==0){
            ivAdd.setImageResource(R.mipmap.icon_fund_add)
            ivAdd.setBackgroundResource(R.drawable.shape_search_fund)
        }else{
            ivAdd.setImageResource(R.mipmap.icon_fund_dis)
            ivAdd.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }
        // The exact "--" test must come before the prefix test, because "--" also starts with "-".
        // For example, "--" turns gray, "-1.2%" green and "3.4%" red. When syl is null, this block
        // applies no color.
        if (item.syl!=null){
            if (item.syl == "--") {
                holder.setTextColor(
                    R.id.tv_rate,
                    context.resources.getColor(R.color.gray_33)
                )
            } else if (item.syl!!.startsWith("-")) {
                holder.setTextColor(
                    R.id.tv_rate,
                    context.resources.getColor(R.color.green_78)
                )

            } else {
                holder.setTextColor(
                    R.id.tv_rate,
                    context.resources.getColor(R.color.red_25)
                )
            }
        }
        // The state badge shows only when is_dbz is exactly 1 and is hidden for any other value.
        holder.setVisible(R.id.tv_state,if (item.is_dbz==1)true else false)
        // Each bind builds a new FundTagAdapter and a new horizontal LinearLayoutManager for this
        // row's tags. A null or empty tag_info hides the list instead.
        if (item.tag_info!=null&&item.tag_info.size>0){
            holder.getView<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            val fundTagAdapter = FundTagAdapter(item.tag_info)
            fundTagAdapter.setDesc(dc,item.search_type_title.toString())
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.getView<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
            holder.getView<RecyclerView>(R.id.rv).adapter = fundTagAdapter
            fundTagAdapter.setList(item.tag_info)
        }else{
            holder.getView<RecyclerView>(R.id.rv).visibility = View.GONE
        }
        holder.itemView.setOnClickListener{v->
            try {
                // The detail URL is built from the fund code and the from value. With no listener
                // set, the !! throws and the empty catch drops it, as it does for the add icon
                // below.
                itemViewClickListener!!.fundDetail(
                    WebUrlConfig.noticeClick(item.code, from, context),
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
        holder.getView<ImageView>(R.id.iv_handle).setOnClickListener{v->
            try {
                itemViewClickListener!!.addFund(
                    item.code,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
    }

    interface onFundItemViewClickListener {
        fun fundDetail(url: String, view: View,is_precise:Int)
        fun addFund(code: String, view: View,is_precise:Int)
        fun showAll(id: Int, view: View,is_precise:Int)
    }
}
