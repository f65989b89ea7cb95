/*
 * Draws one grid cell per tool: an icon, a name and an `iv_state` button, plus the `v` and
 * `iv_new` badges. When `b` is true, tools whose name is not in `name` show the button, and the
 * others show their badges. The `select` check runs afterwards and can hide the button again. Taps
 * on the button report the cell position, and taps on the whole cell report the item, both through
 * ImageStateClickListener.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.Lists

class ToolsItemAdapter(data: ArrayList<Lists>, var from: String) : BaseQuickAdapter<Lists, BaseViewHolder>(R.layout.item_utils) {
    var listener: ImageStateClickListener? = null
    /**
     * Nullable; a null value takes the same path as false because the check below compares with
     * `== true`.
     */
    var b: Boolean? = null
    var name: ArrayList<String> = arrayListOf()

    fun setOnImageStateClickListener(listener: ImageStateClickListener) {
        this.listener = listener
    }

    fun isShow(b: Boolean, name: ArrayList<String>) {
        this.b = b
        this.name = name
    }

    override fun convert(holder: BaseViewHolder, item: Lists) {
        Glide.with(context).load(item.pic_url).into(holder.getView(R.id.iv_head))
        // With `from` set to "video", a name such as "Map" is shown as "Map" followed by a second
        // line reading "攻略".
        holder.setText(R.id.tv_name, if (from == "video") item.name + "\n攻略" else item.name)
        if (b == true) {
            // This is an exact match against the entries of the list.
            if (!name.contains(item.name)) {
                holder.getView<ImageView>(R.id.iv_state).visibility = View.VISIBLE
            } else {
                // Shown for any nonzero `dis`, negative values included.
                holder.setVisible(R.id.v, item.dis != 0)
                holder.setVisible(R.id.iv_new, item.is_new == 1)
                holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
            }

        } else {
            holder.setVisible(R.id.v, item.dis != 0)
            holder.setVisible(R.id.iv_new, item.is_new == 1)
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE

        }

        // This runs after the branch above, so a selected item always ends with a hidden button,
        // even one the name check made visible.
        if (!item.select) {
            holder.setBackgroundResource(R.id.iv_state, R.drawable.btn_tools_add_round)
            holder.setImageResource(R.id.iv_state, R.mipmap.tool_add)
        } else {
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
        }
        holder.getView<ImageView>(R.id.iv_state).setOnClickListener {
            // The index is this cell's position inside its own grid; ToolKindsAdapter adds the
            // category position.
            listener!!.stateClickListener(it, holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            listener!!.toWebItemClick(it, item)
        }
    }

    interface ImageStateClickListener {
        fun stateClickListener(v: View, index: Int)
        fun toWebItemClick(v: View, p: Lists)

    }
}
