/*
 * Renders a horizontal strip of tool cells, each sized to a fraction of the screen width and
 * showing an icon, a name and a "new" badge. Before measuring, it reapplies the AutoSize global
 * density from the cached activity. The first cell gets a left inset; all others get zero margins.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.Param
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import me.jessyan.autosize.AutoSize

class ToolsNewAdapter(data: ArrayList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_tools_new) {
    override fun convert(holder: BaseViewHolder, item: Param) {
        // Skipped when no activity is cached in CacheUtil.
        CacheUtil.ac?.let { AutoSize.autoConvertDensityOfGlobal(it) }
        val layoutParams  = holder.itemView.layoutParams
        // For example, a 1080px-wide screen gives 1080 × 0.178 = 192.24, truncated to 192px.
        layoutParams.width =  (AbScreenUtils.getScreenWidth(context,false) * 0.178).toInt()
        holder.itemView.layoutParams = layoutParams
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_tool), item.pic_url)
        holder.setText(R.id.tv_tool,item.name)
        holder.setVisible(R.id.iv_new, item.is_new == 1)
        if(holder.adapterPosition == 0){
            AbScreenUtils.setMargins(holder.itemView, AbScreenUtils.dp2px(context,10f), 0 ,0,0)
        }else{
            // Recycled views could still carry the first cell's 10dp inset, so the margins are
            // reset explicitly.
            AbScreenUtils.setMargins(holder.itemView, 0, 0 ,0,0)
        }

    }
}
