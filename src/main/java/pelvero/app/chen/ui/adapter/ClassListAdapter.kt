/*
 * Binds class entries into cards showing cover image, title, author, company and time, plus a
 * status label. Each card is sized from the screen width.
 */
package pelvero.app.chen.ui.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.ClassList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class ClassListAdapter :
    BaseQuickAdapter<ClassList, BaseViewHolder> {
    constructor(
        data: java.util.ArrayList<ClassList>
    ) : super(R.layout.item_zb_list) {

    }

    override fun convert(holder: BaseViewHolder, item: ClassList) {
        GlideUtils.loadShapeImage(
            holder.getView(R.id.iv_head),
            item.avg,
            8
        )
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_user, item.author)
        holder.setText(R.id.tv_from, item.company)
        holder.setText(R.id.tv_time, item.create_time)
        // tv_states is visible only when is_pay equals 1.
        holder.setVisible(R.id.tv_states,item.is_pay == 1)

        //动态设置卡片大小
        val card = holder.getView<CardView>(R.id.card)
        // Width is 45.3% of the screen width and height 56.5% of that unrounded width. On a
        // 1080-wide screen the width is 489 and the height 276 (from 489.24 × 0.565).
        val params = card.layoutParams
        params.width = (AbScreenUtils.getScreenWidth(context, false)*0.453f).toInt()
        params.height = ((AbScreenUtils.getScreenWidth(context, false)*0.453f)*0.565f).toInt()
        holder.getView<CardView>(R.id.card).layoutParams = params
    }
}
