/*
 * Renders one index-type search result row inside AllNewAdapter's multi-type list and turns taps
 * on it into calls on a listener the host registers. The adapter picks this provider for matching
 * items, inflates layoutId, then calls convert for each bound row. convert sets every margin,
 * visibility, text and color on each call, because view holders are recycled across rows. setDesc
 * must run before binding for its text to be used, while the listener is read only when a click
 * happens.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.TypefaceUtil
import pelvero.app.chen.weights.RiseNumberTextView

class IndexProvider(adapter : AllNewAdapter,var from : String) : BaseItemProvider<SearchItemBean>() {
    /**
     * Items whose type equals SearchItemBean.INDEX are routed to this provider.
     */
    override val itemViewType = SearchItemBean.INDEX

    override val layoutId = R.layout.item_all_search_index_new
    /**
     * Kept to read the full row count, so the last row of the whole list can be told apart from
     * the others.
     */
    var at = adapter
    interface onIndexItemViewClickListener{
        fun indexDetail(url: String, view: View, is_precise: Int)
        fun addIndex(id: String, view: View, is_precise: Int)
        fun showAll(id: Int, view: View, is_precise: Int)
    }
    /**
     * Search text passed to highlightSubstring with each row's tag name; empty until setDesc is
     * called.
     */
    var dc = ""
    fun setDesc(desc : String){
        dc = desc
    }
    private var itemViewClickListener: onIndexItemViewClickListener? = null
    fun setOnIndexItemViewClickListener(itemViewClickListener: onIndexItemViewClickListener){
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(helper: BaseViewHolder, item: SearchItemBean) {
        // The list's first row gets an 18dp top margin on its title, every other row 12dp; both
        // branches set it because a recycled holder keeps its old margin.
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
        // Worked cases: index 0 shows the title header and the v divider; index 3 shows the
        // header, hides v and shows v_t unless this is the adapter's last row; index 1 hides the
        // header and v_t and shows v.
        if (item.index == 0 || item.index == 3) {
            helper.setVisible(R.id.cl_title,  true)
        } else {
            (helper.getView(R.id.cl_title) as ConstraintLayout).visibility = View.GONE
        }
        helper.setText(R.id.tv_title_name, item.title_name)
        helper.setVisible(R.id.v, item.index != 2 && item.index != 3)
        if ((item.index == 2 || item.index == 3) && helper.adapterPosition != at.data.size - 1) {
            helper.getView<View>(R.id.v_t).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.v_t).visibility = View.GONE
        }
        (helper.getView(R.id.ll_all) as LinearLayout).setOnClickListener {
            try {
                // With no listener set, !! throws and the empty catch swallows it, so the tap does
                // nothing; the other two click handlers behave the same way.
                itemViewClickListener!!.showAll(item.search_type_title,it,item.is_precise)
            }catch (e : Exception){
            }
        }
        (helper.getView(R.id.tv_rate) as RiseNumberTextView).setHeavy()
        TypefaceUtil.highlightSubstring(context, dc, item.tag_name, helper.getView(R.id.tv_name))
        helper.setText(R.id.tv_code, item?.code)
        helper.setText(R.id.tv_time, item?.creat_time)
        helper.setText(R.id.tv_desc, item?.desc)
        val ivHandle = helper.getView<ImageView>(R.id.iv_handle)
        // is_follow 0 shows the add icon and background; any other value shows the disabled pair.
        if (item.is_follow == 0){
            ivHandle.setImageResource(R.mipmap.icon_fund_add)
            ivHandle.setBackgroundResource(R.drawable.shape_search_fund)
        }else{
            ivHandle.setImageResource(R.mipmap.icon_fund_dis)
            ivHandle.setBackgroundResource(R.drawable.shape_search_fund_dis)

        }
        if (item.rate!= null) {
            // "--" is tested before the leading "-" check because "--" also starts with "-"; so
            // "--" or a null rate is gray, "-1.20%" is green and "3.45%" is red.
            if (item.rate!!.value == "--") {
                helper.setText(R.id.tv_rate, "--")
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
            }else if (item.rate!!.value!!.startsWith("-")) {
                helper.setText(R.id.tv_rate, item.rate!!.value)
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.green_78))
            } else {
                helper.setText(R.id.tv_rate, item.rate!!.value)
                helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.red_25))
            }
        }else{
            helper.setText(R.id.tv_rate, "--")
            helper.setTextColor(R.id.tv_rate, context.resources.getColor(R.color.gray_33))
        }
        helper.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.indexDetail(item.url,it,item.is_precise)
            }catch (e : Exception){
            }
        }

        ivHandle.setOnClickListener {
            try {
                // Passes the item's id rather than its url.
                itemViewClickListener!!.addIndex(item.id,it,item.is_precise)
            }catch (e : Exception){
            }
        }
    }
}
