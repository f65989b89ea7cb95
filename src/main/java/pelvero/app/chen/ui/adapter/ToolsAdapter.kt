/*
 * Binds each CateList entry to a single image loaded from its pic_url through GlideUtils' default
 * loader, with no text or click handling.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.CateList
import pelvero.app.chen.utils.GlideUtils

class ToolsAdapter(data: ArrayList<CateList>) : BaseQuickAdapter<CateList, BaseViewHolder>(R.layout.item_tools) {
    override fun convert(holder: BaseViewHolder, item: CateList) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv), item.pic_url)
    }
}
