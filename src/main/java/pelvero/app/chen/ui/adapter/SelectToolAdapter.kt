/*
 * Renders tool items in the same layout as the search variant: an image through
 * GlideUtils.loadDefaultImage, the name text, and a row background that is grey for selected items
 * and white for the rest.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ToolList
import pelvero.app.chen.utils.GlideUtils

class SelectToolAdapter(data: ArrayList<ToolList>) :
        BaseQuickAdapter<ToolList, BaseViewHolder>(R.layout.item_select_tool) {
    override fun convert(holder: BaseViewHolder, item: ToolList) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_tool), item.img)
        holder.setText(R.id.tv_tool, item.name)
        // Setting the background in both branches resets rows reused from the other state.
        if (item.select)
            holder.itemView.setBackgroundResource(R.drawable.shape_tool_gray)
        else
            holder.itemView.setBackgroundResource(R.drawable.shape_tool_white)
    }
}
