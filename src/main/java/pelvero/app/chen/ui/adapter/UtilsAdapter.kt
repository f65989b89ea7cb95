/*
 * Binds each Param entry to an icon, a name and a "new" badge, which is visible only when `is_new`
 * equals 1. There is no state button or click handling.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.Param
import pelvero.app.chen.utils.GlideUtils

class UtilsAdapter(data: ArrayList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_utils) {
    override fun convert(holder: BaseViewHolder, item: Param) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_head), item.pic_url)
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_new, item.is_new == 1)

    }
}
