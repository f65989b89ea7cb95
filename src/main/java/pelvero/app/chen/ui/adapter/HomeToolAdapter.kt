/*
 * Binds each Param item to an item_home_tool row by loading its pic_url into the iv1 image through
 * GlideUtils, and binds nothing else.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.Param
import pelvero.app.chen.utils.GlideUtils

class HomeToolAdapter constructor(data: ArrayList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_home_tool, null) {

    override fun convert(holder: BaseViewHolder, item: Param) {
        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv1), item.pic_url)
    }
}
