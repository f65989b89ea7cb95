/*
 * Binds recommended circle entries (name, rounded image, description) and hides the divider under
 * the last row.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.utils.GlideUtils

class CircleRecommendAdapter :
    BaseQuickAdapter<CricleTBean.Data, BaseViewHolder> {
    /**
     * Holds the row count passed to the constructor; convert compares it with the adapter
     * position, so it must match the list later set.
     */
    var s = 0

    constructor(
        data: java.util.ArrayList<CricleTBean.Data>,
        size: Int
    ) : super(R.layout.item_select_circle_right) {
        this.s = size
    }

    override fun convert(holder: BaseViewHolder, item: CricleTBean.Data) {
        holder.setText(R.id.tv_circle_name, item.tag_name)
        GlideUtils.loadShapeImage(
            holder.getView(R.id.iv_circle_img),
            item.image_url,
            20
        )
        holder.setText(R.id.tv_circle_desc, item.f_desc)

        // With s = 3 only position 2 hides the divider; the else branch restores VISIBLE because
        // recycled holders keep their previous state.
        if (holder.adapterPosition == (s-1)) {
            holder.getView<View>(R.id.v).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        }
    }

}
