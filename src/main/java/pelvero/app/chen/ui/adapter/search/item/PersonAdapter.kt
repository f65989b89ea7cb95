/*
 * Binds person-type search results. Each row shows a highlighted name, avatar, code, date, type, a
 * signed return figure and a follow button, plus an embedded list of the person's funds when
 * fund_list is not empty. For that list it builds a FundAdapter on each bind and passes it the
 * same search text and is_precise. It registers itself as that adapter's listener, so fund taps
 * arrive at fundDetail and addFund here and are relayed to the host's
 * onPersonItemViewClickListener. Row taps open personDetail with a URL built from the person id
 * and from.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

class PersonAdapter(data: ArrayList<SearchItemBean>, from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_person),
    FundAdapter.onFundItemViewClickListener {

    private var itemViewClickListener: onPersonItemViewClickListener? = null
    var is_precise = 0
    var dc = ""
    var len: Int = 0
    var from: String = from

    fun setDesc(desc: String, is_precise: Int) {
        this.dc = desc
        this.is_precise = is_precise
    }

    fun setSize(s: Int) {
        this.len = s
    }

    fun setOnPersonItemViewClickListener(itemViewClickListener: onPersonItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Same last-row divider rule as the index list. len from setSize must equal the row count;
        // for example, 3 hides the divider only at position 2.
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            holder.getView<TextView>(R.id.tv_name)
        )
        GlideUtils.loadPersonDefaultImage(holder.getView<ImageView>(R.id.iv_head), item.avatar)
        holder.setText(R.id.tv_desc, item.code)
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_state, item.type)
        val follow = holder.getView<TextView>(R.id.tv_follow)
        // is_follow 0 gives the red label and follow background. Any other value, such as 1, gives
        // the gray followed state with its own label.
        if (item.is_follow == 0) {
            follow.setBackgroundResource(R.drawable.shape_search_person_follow)
            follow.text = "关注"
            follow.setTextColor(context.resources.getColor(R.color.red_25))
        } else {
            follow.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            follow.text = "已关注"
            follow.setTextColor(context.resources.getColor(R.color.gray_b1))
        }
        // syl is colored by sign: "--" is gray, "-0.8" is green and "1.5" is red. A null syl shows
        // empty text instead of "--".
        if (item.syl != null) {
            if (item.syl == "--") {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
                holder.setText(R.id.tv_rate, item.syl)
            } else if (item.syl!!.startsWith("-")) {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.green_78))
                holder.setText(R.id.tv_rate, item.syl)
            } else {
                holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.red_25))
                holder.setText(R.id.tv_rate, item.syl)
            }
        } else {
            holder.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
            holder.setText(R.id.tv_rate, "")
        }
        // A null or empty fund_list hides cl_list with GONE, so it takes no space. Otherwise a new
        // FundAdapter and LinearLayoutManager are attached to rv on every bind, with "7" as the
        // third setDesc argument.
        if (item.fund_list == null || item.fund_list!!.size <= 0) {
            holder.getView<ConstraintLayout>(R.id.cl_list).visibility = View.GONE
        } else {
            holder.setVisible(R.id.cl_list, true)
            val adapter = FundAdapter(ArrayList(), from)
            val recyclerView = holder.getView<RecyclerView>(R.id.rv)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.setDesc(dc, is_precise, "7")
            adapter.setList(item.fund_list!!)
            adapter.setOnFundItemViewClickListener(this)

            // ll_all opens the same personDetail URL as the whole row, but its listener is set
            // only in this branch, when funds are shown.
            holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener {
                try {
                    itemViewClickListener!!.personDetail(
                        WebUrlConfig.fundPerson(item.id, from, context),
                        it,
                        is_precise
                    )
                } catch (e: Exception) {
                }
            }
        }
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.personDetail(
                    WebUrlConfig.fundPerson(item.id, from, context),
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
        // Passes the whole item rather than just an id, so the handler receives every field,
        // including is_follow and id.
        follow.setOnClickListener {
            try {
                itemViewClickListener!!.personFollow(
                    item,
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Relays a tap from the nested FundAdapter to the host unchanged. If no host listener is set,
     * the empty catch drops the tap.
     */
    override fun fundDetail(url: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.fundDetail(url, view, is_precise)
        } catch (e: Exception) {
        }
    }

    override fun addFund(code: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.addFund(code, view, is_precise)
        } catch (e: Exception) {
        }
    }

    /**
     * The first two methods receive taps relayed from the nested fund list. The last two receive
     * taps on the person row and its follow button.
     */
    interface onPersonItemViewClickListener {
        fun fundDetail(url: String, view: View, is_precise: Int)
        fun addFund(code: String, view: View, is_precise: Int)
        fun personDetail(url: String, view: View, is_precise: Int)
        fun personFollow(item: SearchItemBean, view: View, is_precise: Int)
    }
}
