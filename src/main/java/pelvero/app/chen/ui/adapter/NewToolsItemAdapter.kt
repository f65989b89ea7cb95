/*
 * Binds one CateList cell in a tool grid: a Glide-loaded icon, a name, a state icon (iv_state) and
 * an overlay view (v). Visibility is decided in two passes. The first uses b and the name list to
 * show or hide iv_state. The second uses count and item.select, and may hide iv_state again and
 * show the overlay. For example, b=true, an empty name list, count=3 and select=false shows the
 * add icon and hides the overlay. Changing count to 10 hides the icon and shows the overlay. Both
 * clicks go to the listener, which must be set before any click.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.CateList

/**
 * 工具栏子网格适配器
 */
class NewToolsItemAdapter (data: ArrayList<CateList>) :
    BaseQuickAdapter<CateList, BaseViewHolder>
        (R.layout.item_utils, null) {

    var count = 0
    /**
     * Nullable; null is treated the same as false by the b == true check.
     */
    var b: Boolean? = null
    var name = ArrayList<String>()

    var listener: ImageStateClickListener? = null

    /**
     * 点击事件
     */
    fun setOnImageStateClickListener(listener: ImageStateClickListener) {
        this.listener = listener
    }

    fun isShow(b: Boolean, name: ArrayList<String>, count: Int) {
        this.b = b
        this.name = name
        this.count = count
    }

    override fun convert(holder: BaseViewHolder, item: CateList) {

        Glide.with(context).load(item.pic_url).into(holder.getView<ImageView>(R.id.iv_head))

        holder.setText(R.id.tv_name, item.name)

        if (b == true){
            // This matches whole names in the list only. For example,
            // name ["股票基金"] does not hide the icon for an item named "基金".
            if (name.contains(item.name)){
                holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
            }else{
                holder.getView<ImageView>(R.id.iv_state).visibility = View.VISIBLE
            }
        }else{
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
        }

        // This pass runs after the one above and can override it. A count of exactly 10 always
        // shows the overlay and hides iv_state, whatever b and name decided.
        if (count == 10) {
            holder.setVisible(R.id.v, true)
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
        }
        else if (!item.select){
            // Unselected items get the add drawable, while iv_state keeps the visibility chosen by
            // the first pass.
            holder.setBackgroundResource(R.id.iv_state, R.drawable.btn_tools_add_round)
            holder.setImageResource(R.id.iv_state,R.mipmap.tool_add)
            holder.setVisible(R.id.v, false)
        }else{
            // Selected items show the overlay and hide iv_state, the same as the count == 10 case.
            holder.setVisible(R.id.v, true)
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
        }


        // Reports the position within this grid; the parent adapter adds its own row position
        // before passing it on.
        holder.getView<ImageView>(R.id.iv_state).setOnClickListener(View.OnClickListener { view ->
            listener!!.stateClickListener(
                view,
                holder.adapterPosition
            )
        })

        // A tap anywhere on the cell reports the item captured at bind time.
        holder.itemView.setOnClickListener(View.OnClickListener { view ->
            listener!!.toWebItemClick(
                view,
                item
            )
        })
    }

    interface ImageStateClickListener {
        //点击事件
        fun stateClickListener(v: View, index: Int)

        fun toWebItemClick(v: View, p: CateList)
    }
}
