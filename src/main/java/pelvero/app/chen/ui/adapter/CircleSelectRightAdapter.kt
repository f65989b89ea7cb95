/*
 * Binds circle entries for the right-hand picker column from AssList items: name, image with
 * corner value 20, and description, using the item_select_circle_right layout also used by the
 * recommend and search adapters.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.AssList
import pelvero.app.chen.utils.GlideUtils

class CircleSelectRightAdapter :
    BaseQuickAdapter<AssList, BaseViewHolder> {
    constructor(
        data: java.util.ArrayList<AssList>
    ) : super(R.layout.item_select_circle_right) {

    }

    override fun convert(holder: BaseViewHolder, item: AssList) {
        holder.setText(R.id.tv_circle_name, item.tag_name)
        GlideUtils.loadShapeImage(
            holder.getView(R.id.iv_circle_img),
            item.image_url,
            20
        )
        holder.setText(R.id.tv_circle_desc, item.f_desc)

    }
}
