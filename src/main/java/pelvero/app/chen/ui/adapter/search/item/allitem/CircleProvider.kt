/*
 * Binds one CIRCLE-type search row inside the multi-type AllNewAdapter: the BRVAH provider calls
 * convert for each SearchItemBean whose type matches itemViewType and fills the row from it. Call
 * setDesc before binding, because convert reads dc for the name text. Taps go to the listener
 * registered through setOnCircleItemViewClickListener. The owning adapter is kept so that convert
 * can compare a row's position with the size of its data list.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

class CircleProvider(adapter: AllNewAdapter, from: String) :
    BaseItemProvider<SearchItemBean>() {
    private var itemViewClickListener: onCircletemViewClickListener? = null

    override val itemViewType: Int = SearchItemBean.CIRCLE

    override val layoutId: Int = R.layout.item_all_search_circle

    /**
     * Passed to highlightSubstring along with each name; it stays empty until setDesc runs, and
     * rows already bound keep the value they were bound with.
     */
    var dc: String = ""
    var at: AllNewAdapter = adapter
    var from: String = from

    fun setDesc(desc: String) {
        dc = desc
    }

    fun setOnCircleItemViewClickListener(itemViewClickListener: onCircletemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The first adapter row gets an 18dp top margin on the title and every other row 12dp;
        // both branches set it because views are recycled.
        if (holder.adapterPosition==0){
            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_title_name),0,AbScreenUtils.dp2px(context,18f),0,0)
        }else{
            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_title_name),0,AbScreenUtils.dp2px(context,12f),0,0)
        }
        // Index rules: the title block shows for index 0 or 3, divider v for any index but 2 or 3,
        // and v_t only for 2 or 3 when the row is not last. For example, index 3 at position
        // data.size-1 shows the title and hides both v and v_t.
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

        TypefaceUtil
            .highlightSubstring(context, dc, item.name,
                holder.getView(R.id.tv_name))
        GlideUtils.loadShapeImage(
            holder.getView(R.id.iv_head),
            item.header_image,16)
        holder.setText(R.id.tv_desc,item.follow_num.toString()+"人已加入")
        holder.setText(R.id.tv_time,item.date)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        // Only is_follow 0 gets the unfollowed label in red; any other value, not just 1, gets the
        // followed label in gray.
        if (item.is_follow==0){
            tvFollow.setBackgroundResource(R.drawable.shape_search_person_follow)
            tvFollow.setText("关注")
            tvFollow.setTextColor(context.resources.getColor(R.color.red_25))
        }else{
            tvFollow.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            tvFollow.setText("已关注")
            tvFollow.setTextColor(context.resources.getColor(R.color.gray_b1))
        }
        holder.getView<TextView>(R.id.tv_state).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_rate).visibility = View.GONE
        // tv_time gets the date above and is then hidden, along with tv_state and tv_rate, so none
        // of the three shows on circle rows.
        holder.getView<TextView>(R.id.tv_time).visibility = View.GONE
        holder.itemView.setOnClickListener{v->
            try {
                itemViewClickListener!!.circleDetail(
                    WebUrlConfig.festivalUrl(item.link, "7330", context),
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
        tvFollow.setOnClickListener{v->
            try {
                itemViewClickListener!!.circleAdd(
                    item,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
    }

    interface onCircletemViewClickListener {
        fun circleDetail(url: String, view: View,is_precise:Int)
        fun circleAdd(item: SearchItemBean, view: View,is_precise:Int)
    }
}
