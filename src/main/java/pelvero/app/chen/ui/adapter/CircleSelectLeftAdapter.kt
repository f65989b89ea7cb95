/*
 * Binds the left-hand category column of the circle picker and styles the selected entry
 * differently from the rest.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.CircleAssBean

class CircleSelectLeftAdapter :
    BaseQuickAdapter<CircleAssBean, BaseViewHolder> {
    constructor(
        data: java.util.ArrayList<CircleAssBean>
    ) : super(R.layout.item_select_circle_left) {

    }

    override fun convert(holder: BaseViewHolder, item: CircleAssBean) {
        holder.setText(R.id.tv_name, item.name)
        // Only the entry named "推荐" shows the iv_left icon; other entries set it GONE explicitly
        // so recycled rows lose it.
        if (item.name == "推荐"){
            holder.setVisible(R.id.iv_left,true)
        }else{
            holder.getView<ImageView>(R.id.iv_left).visibility = View.GONE
        }
        // item.select picks red text on white, otherwise gray text on a light gray background;
        // both colors are set on every bind.
        holder.setTextColor(R.id.tv_name,context.resources.getColor(if (item.select) R.color.red_2d else R.color.gray_99))
        holder.itemView.setBackgroundColor(context.resources.getColor(if (item.select) R.color.white else R.color.gray_f8))
    }
}
