/*
 * Binds circle search results of type CricleTBean.Data with the same fields and layout as the
 * right-hand picker column. Unlike CircleRecommendAdapter it has no divider handling, so every row
 * looks the same.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.utils.GlideUtils

class CircleSelectSearchAdapter :
    BaseQuickAdapter<CricleTBean.Data, BaseViewHolder> {
    constructor(
        data: java.util.ArrayList<CricleTBean.Data>
    ) : super(R.layout.item_select_circle_right) {

    }

    override fun convert(holder: BaseViewHolder, item: CricleTBean.Data) {
        holder.setText(R.id.tv_circle_name, item.tag_name)
        GlideUtils.loadShapeImage(
            holder.getView(R.id.iv_circle_img),
            item.image_url,
            20
        )
        holder.setText(R.id.tv_circle_desc, item.f_desc)
    }
}
