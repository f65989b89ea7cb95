/*
 * Binds one GROUP-type search row inside the multi-type AllNewAdapter, filling name, zlr, creation
 * time, a tp-dependent state badge, the follow icon and a signed rate from a SearchItemBean. The
 * BRVAH provider calls convert for each item whose type matches itemViewType. Set the highlight
 * text with setDesc before binding. The owning adapter supplies the data size used for the
 * last-row check. Taps go to the listener from setOnGroupItemViewClickListener, and each tap
 * target calls a separate method.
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

class GroupProvider (adapter: AllNewAdapter) :
    BaseItemProvider<SearchItemBean>() {
    private var itemViewClickListener: onGroupItemViewClickListener? = null

    override val itemViewType: Int = SearchItemBean.GROUP

    override val layoutId: Int = R.layout.item_all_search_group_new

    var dc: String = ""
    /**
     * Read only for at.data.size, which marks the last row so that v_t can be hidden there.
     */
    var at: AllNewAdapter = adapter

    fun setDesc(desc: String) {
        dc = desc
    }
    fun setOnGroupItemViewClickListener(itemViewClickListener: onGroupItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The same position-based margin and index-based title, v and v_t rules as the other
        // search rows apply here.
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
        // The show-all header passes search_type_title, not the group id.
        holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener{v->
            try {
                itemViewClickListener!!.showAll(
                    item.search_type_title,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
        // setHeavy runs on every bind, before tv_rate receives rate.value below.
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        TypefaceUtil
            .highlightSubstring(context, dc, item.name,
                holder.getView(R.id.tv_name))
        // The user line shows zlr, and the time line uses create_time rather than date.
        holder.setText(R.id.tv_user,item.zlr)
        holder.setText(R.id.tv_time,item.create_time)
        // Only tp 0, 1 and 3 set tv_state; any other value hides it.
        holder.setGone(R.id.tv_state, item.tp != 0 && item.tp != 1 && item.tp != 3)
        // Each tp branch sets background, text color and text together, so a recycled badge never
        // mixes one tp's style with another tp's label.
        if (item.tp == 0) {
            holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_search_yellow)
            holder.setTextColor(R.id.tv_state,context.resources.getColor(R.color.yellow_25))
            holder.setText(R.id.tv_state,"回测")

        } else if (item.tp == 1) {
            holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_search_red)
            holder.setTextColor(R.id.tv_state,context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_state,"实盘")
        } else if (item.tp == 3){
            holder.setBackgroundResource(R.id.tv_state,R.drawable.shape_search_blue)
            holder.setTextColor(R.id.tv_state,context.resources.getColor(R.color.blue_f4))
            holder.setText(R.id.tv_state,"投顾")
        }
        val ivAdd = holder.getView<ImageView>(R.id.iv_handle)
        if (item.is_follow==0){
            ivAdd.setImageResource(R.mipmap.icon_fund_add)
            ivAdd.setBackgroundResource(R.drawable.shape_search_fund)
        }else{
            ivAdd.setImageResource(R.mipmap.icon_fund_dis)
            ivAdd.setBackgroundResource(R.drawable.shape_search_fund_dis)
        }
        // rate.value is read without a null check and sets both text and color in every branch.
        // "--" is tested before the "-" prefix because it also starts with "-": "--" turns gray,
        // "-0.5%" green and "2.1%" red.
        if (item.rate.value == "--") {
            holder.setTextColor(
                R.id.tv_rate,
                context.resources.getColor(R.color.gray_33)
            )
            holder.setText(R.id.tv_rate,item.rate.value)
        } else if (item.rate.value.startsWith("-")) {
            holder.setTextColor(
                R.id.tv_rate,
                context.resources.getColor(R.color.green_78)
            )
            holder.setText(R.id.tv_rate,item.rate.value)

        } else {
            holder.setTextColor(
                R.id.tv_rate,
                context.resources.getColor(R.color.red_25)
            )
            holder.setText(R.id.tv_rate,item.rate.value)
        }

        // Detail taps pass the whole item, while the add icon passes only item.id. With no
        // listener set, both !! calls throw into empty catches and the tap does nothing.
        holder.itemView.setOnClickListener{v->
            try {
                itemViewClickListener!!.groupDetail(
                    item,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
        ivAdd.setOnClickListener{v->
            try {
                itemViewClickListener!!.addGroup(
                    item.id,
                    v,item.is_precise
                )
            } catch (e: Exception) {
            }
        }
    }
    interface onGroupItemViewClickListener {
        fun groupDetail(item: SearchItemBean, view: View,is_precise:Int)
        fun addGroup(id: String, view: View,is_precise:Int)
        fun showAll(id: Int, view: View,is_precise:Int)
    }
}
