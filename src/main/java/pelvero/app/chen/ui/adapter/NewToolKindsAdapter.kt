/*
 * Shows one row per getCate category: its name above a five-column grid driven by its own
 * NewToolsItemAdapter. The flags set through isShow (b, name, count) are copied into every child
 * grid when a row binds. Clicks inside a grid are relayed to the listener with this row's position
 * added. setOnBottomImageStateClickListener must be called before any click, because the relay
 * dereferences the listener with !!.
 */
package pelvero.app.chen.ui.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.CateList
import pelvero.app.chen.model.getCate
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

/**
 * 工具栏分类适配器
 */
class NewToolKindsAdapter (data: ArrayList<getCate>) :
    BaseQuickAdapter<getCate, BaseViewHolder>
        (R.layout.item_tool_kinds, null) {

    /**
     * These three values are passed unchanged to each child adapter in convert; this class does
     * not read them itself.
     */
    var b = false
    var count = 0
    var listener: BottomImageStateClickListener? = null
    var name = ArrayList<String>()

    /**
     * 点击事件
     */
    fun setOnBottomImageStateClickListener(listener: BottomImageStateClickListener) {
        this.listener = listener
    }

    /**
     * Only stores the values and triggers no refresh. Rows already on screen keep the old state
     * until they are rebound, for example after notifyDataSetChanged.
     */
    fun isShow(b: Boolean, name: ArrayList<String>, count: Int) {
        this.b = b
        this.name = name
        this.count = count
    }

    override fun convert(holder: BaseViewHolder, item: getCate) {

        holder.setText(R.id.tv_kinds,item.name)

        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // category's items or listener.
        val adapter = NewToolsItemAdapter(item.lists)
        val manager = GridLayoutManager(context,5)
        holder.getView<RecyclerView>(R.id.rl_kinds).layoutManager = manager
        // The top spacing is added only while the grid has no decorations, so rebinding a recycled
        // holder does not add the 14dp spacing twice.
        if (holder.getView<RecyclerView>(R.id.rl_kinds).itemDecorationCount == 0) {
            val params: MutableMap<String?, Int?> = HashMap()
            params["top_decoration"] = AbScreenUtils.dp2px(context, 14f)
            holder.getView<RecyclerView>(R.id.rl_kinds)
                .addItemDecoration(RecyclerViewSpacesItemDecoration(params))
        }
        holder.getView<RecyclerView>(R.id.rl_kinds).adapter = adapter
        adapter.setList(item.lists)
        adapter.isShow(b, name, count)
        adapter.setOnImageStateClickListener(object : NewToolsItemAdapter.ImageStateClickListener {
            override fun stateClickListener(v: View, index: Int) {
                // Combines this row's position with the child's index. holder.adapterPosition is
                // -1 if the row is no longer in the adapter when clicked.
                listener!!.stateClickListener(v, holder.adapterPosition, index)
            }

            override fun toWebItemClick(v: View, p: CateList) {
                listener!!.toWebItemClick(v, p)
            }

        })
        // Forces the child grid to rebind so the flags from isShow, set after setList, are applied
        // to its cells.
        adapter.notifyDataSetChanged()
    }

    interface BottomImageStateClickListener {
        //父列表点击事件
        fun stateClickListener(v: View?, index: Int, child: Int)

        fun toWebItemClick(v: View?, p: CateList?)
    }
}
