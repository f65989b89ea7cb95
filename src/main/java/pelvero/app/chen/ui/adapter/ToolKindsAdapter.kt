/*
 * Shows a list of categories, each row holding a title and a nested five-column grid of tools
 * drawn by ToolsItemAdapter. Each bind builds a fresh child adapter and hands it the stored `b`
 * flag and `name` list from isShow. It then relays the child's clicks to
 * BottomImageStateClickListener, adding the category row position so the receiver gets both
 * indices.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.DownUrlBean
import pelvero.app.chen.model.Lists
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

class ToolKindsAdapter(data: ArrayList<DownUrlBean>, var from: String) : BaseQuickAdapter<DownUrlBean, BaseViewHolder>(R.layout.item_tool_kinds) {
    /**
     * Must be set through the setter before any nested item is clicked, because the forwarding
     * callbacks call it without a null check.
     */
    var listener: BottomImageStateClickListener? = null
    var b: Boolean = false
    var name: ArrayList<String> = arrayListOf()

    fun setOnBottomImageStateClickListener(listener: BottomImageStateClickListener) {
        this.listener = listener
    }

    /**
     * Only stores the values; rows already bound keep the old values until they are bound again.
     */
    fun isShow(b: Boolean, name: ArrayList<String>) {
        this.b = b
        this.name = name
    }

    override fun convert(holder: BaseViewHolder, item: DownUrlBean) {
        holder.setText(R.id.tv_kinds, item.name)
        // A new child adapter is made on every bind, so no child state survives when a row is
        // recycled.
        val toolsKindsAdapter = ToolsItemAdapter(item.lists, from)
        holder.getView<RecyclerView>(R.id.rl_kinds).layoutManager = GridLayoutManager(context, 5)
        holder.getView<RecyclerView>(R.id.rl_kinds).adapter = toolsKindsAdapter
        // Recycled rows keep their decorations, so this check stops a second 14dp top spacing from
        // stacking on each rebind.
        if (holder.getView<RecyclerView>(R.id.rl_kinds).itemDecorationCount == 0) {
            holder.getView<RecyclerView>(R.id.rl_kinds).addItemDecoration(RecyclerViewSpacesItemDecoration(HashMap<String, Int>().apply { put("top_decoration", AbScreenUtils.dp2px(context, 14f)) }))
        }
        toolsKindsAdapter.setList(item.lists)
        toolsKindsAdapter.isShow(b, name)
        toolsKindsAdapter.setOnImageStateClickListener(object : ToolsItemAdapter.ImageStateClickListener {
            override fun stateClickListener(v: View, index: Int) {
                // Reports the category row and the tool's index inside it, e.g. the third tool in
                // the second category gives (v, 1, 2).
                listener!!.stateClickListener(v, holder.adapterPosition, index)
            }

            override fun toWebItemClick(v: View, p: Lists) {
                listener!!.toWebItemClick(v, p)
            }

        })
        toolsKindsAdapter.notifyDataSetChanged()
    }

    interface BottomImageStateClickListener {
        fun stateClickListener(v: View, index: Int, child: Int)
        fun toWebItemClick(v: View, p: Lists)

    }
}
