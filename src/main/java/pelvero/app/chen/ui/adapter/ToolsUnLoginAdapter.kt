/*
 * Binds each Param entry to a single image loaded from its pic_url through GlideUtils, with no
 * text, badge or click handling.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.Param
import pelvero.app.chen.utils.GlideUtils

class ToolsUnLoginAdapter(data: ArrayList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_tools) {
    override fun convert(holder: BaseViewHolder, item: Param) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv), item.pic_url)
    }
}
