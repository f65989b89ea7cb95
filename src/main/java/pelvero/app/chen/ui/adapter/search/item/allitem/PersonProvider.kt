/*
 * Renders one person-type search result row in AllNewAdapter's list, optionally with a nested list
 * of that person's funds, and forwards taps to a host listener. convert sets the header, dividers,
 * follow button and rate text on every bind, because holders are recycled. When fund_list is
 * non-empty it builds a fresh FundAdapter for the row and registers this provider as that
 * adapter's listener. Fund taps then arrive at fundDetail and addFund and are relayed to the
 * onPersonItemViewClickListener. setDesc supplies the search text used both here and by the nested
 * adapter, so it must be called before rows bind.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.ui.adapter.search.item.FundAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

/**
 * Implements the fund listener only to relay the nested fund list's clicks outward.
 */
class PersonProvider(adapter: AllNewAdapter, var from: String) : BaseItemProvider<SearchItemBean>(), FundAdapter.onFundItemViewClickListener {

    override val itemViewType = SearchItemBean.PERSON

    override val layoutId = R.layout.item_all_search_person_new

    /**
     * Used to read the total row count, so the list's last row gets no v_t divider.
     */
    var at = adapter

    interface onPersonItemViewClickListener {
        fun fundDetail(url: String, view: View, is_precise: Int)
        fun addFund(code: String, view: View, is_precise: Int)
        fun showAll(id: Int, view: View, is_precise: Int)
        fun personFundMore(view: View, is_precise: Int)
        fun personDetail(url: String, view: View, is_precise: Int)
        fun personFollow(item: SearchItemBean, view: View, is_precise: Int)
    }

    /**
     * Search text passed to highlightSubstring with the person's name and handed on to each nested
     * FundAdapter; empty until setDesc runs.
     */
    var dc = ""
    fun setDesc(desc: String) {
        dc = desc
    }

    private var itemViewClickListener: onPersonItemViewClickListener? = null
    fun setOnPersonItemViewClickListener(itemViewClickListener: onPersonItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(helper: BaseViewHolder, item: SearchItemBean) {
        // An 18dp title top margin for the list's first row and 12dp otherwise; both branches are
        // needed since recycled holders keep old margins.
        if (helper.adapterPosition == 0) {
            AbScreenUtils.setMargins(
                helper.getView(R.id.tv_title_name),
                0,
                AbScreenUtils.dp2px(context, 18f),
                0,
                0
            )
        } else {
            AbScreenUtils.setMargins(
                helper.getView(R.id.tv_title_name),
                0,
                AbScreenUtils.dp2px(context, 12f),
                0,
                0
            )
        }
        // The index rules are the same as for index rows: 0 or 3 shows the title header, 2 or 3
        // hides v, and 2 or 3 shows v_t except on the adapter's last row.
        if (item.index == 0 || item.index == 3) {
            helper.setVisible(R.id.cl_title,  true)
        } else {
            (helper.getView(R.id.cl_title) as ConstraintLayout).visibility = View.GONE
        }
        if ((item.index == 2 || item.index == 3) && helper.adapterPosition != at.data.size - 1) {
            helper.getView<View>(R.id.v_t).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.v_t).visibility = View.GONE
        }
        helper.setText(R.id.tv_title_name, item.title_name)
        helper.setVisible(R.id.v, item.index != 2 && item.index != 3)
        (helper.getView(R.id.ll_all_title) as LinearLayout).setOnClickListener {
            try {
                itemViewClickListener!!.showAll(item.search_type_title, it, item.is_precise)
            } catch (e: Exception) {

            }

        }
        (helper.getView(R.id.tv_rate) as RiseNumberTextView).setHeavy()
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            helper.getView(R.id.tv_name)
        )
        GlideUtils.loadPersonDefaultImage(helper.getView(R.id.iv_head), item?.avatar)
        helper.setText(R.id.tv_desc, item?.code)
        helper.setText(R.id.tv_time, item?.date)
        helper.setText(R.id.tv_state, item?.type)
        val textFollow = helper.getView<TextView>(R.id.tv_follow)
        // is_follow 0 shows the red follow label on the follow background; any other value shows
        // the already-followed label in gray.
        if (item.is_follow == 0) {
            textFollow.setBackgroundResource(R.drawable.shape_search_person_follow)
            textFollow.text = "关注"
            textFollow.setTextColor(context.resources.getColor(R.color.red_25))
        } else {
            textFollow.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            textFollow.text = "已关注"
            textFollow.setTextColor(context.resources.getColor(R.color.gray_b1))
        }
        if (item.syl != null) {
            // "--" is tested before the leading "-" check, which it would otherwise match; so "--"
            // is gray, "-3.1" green and "12.4" red.
            if (item.syl == "--") {
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
                helper.setText(R.id.tv_rate, item.syl)
            } else if (item.syl!!.startsWith("-")) {
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.green_78))
                helper.setText(R.id.tv_rate, item.syl)
            } else {
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.red_25))
                helper.setText(R.id.tv_rate, item.syl)
            }
        } else {
            // A null syl clears the text but leaves whatever color the holder last had.
            helper.setText(R.id.tv_rate, "")
        }
        if (item.fund_list != null && item.fund_list!!.size > 0) {
            helper.setVisible(R.id.cl_list, true)
            // A new FundAdapter and layout manager are created on every bind of a row with funds,
            // so nested state is not carried between rows.
            val fundAdapter = FundAdapter(ArrayList(), from)
            val rv = helper.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = fundAdapter
            // Passes the search text, this row's is_precise and the fixed value "7" through to the
            // nested adapter.
            fundAdapter.setDesc(dc,item.is_precise,"7")
            fundAdapter.setList(item.fund_list!!)
            // Registering this provider routes the nested rows' clicks into fundDetail and addFund
            // below.
            fundAdapter.setOnFundItemViewClickListener(this)
            (helper.getView(R.id.ll_all) as LinearLayout).setOnClickListener {
                try {
                    itemViewClickListener!!.personFundMore(it,item.is_precise)
                } catch (e: Exception) {
                    // Unlike the other handlers, a failure here, including a missing listener, is
                    // printed rather than dropped silently.
                    println(e)
                }
            }
        } else {
            (helper.getView(R.id.cl_list) as ConstraintLayout).visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            try {
                // The detail url is built from the person's id, the from string and the context
                // rather than read from the item.
                itemViewClickListener!!.personDetail(WebUrlConfig.fundPerson(item.id,from,context),it,item.is_precise)
            } catch (e: Exception) {
            }
        }
        textFollow.setOnClickListener {
            try {
                // Hands over the whole item rather than a single field.
                itemViewClickListener!!.personFollow(item, it, item.is_precise)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Relays a nested fund row's detail tap; with no person listener set, the error is swallowed
     * and nothing happens.
     */
    override fun fundDetail(url: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.fundDetail(url, view, is_precise)
        } catch (e: Exception) {

        }
    }

    /**
     * Relays a nested fund row's add tap by fund code, with the same swallowed failure when no
     * listener is set.
     */
    override fun addFund(code: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.addFund(code, view, is_precise)
        } catch (e: Exception) {

        }
    }
}
