/*
 * Binds each menuNew item into a fixed-height cell. When isGu is set, the title and subtitle come
 * from gs_name and gs_desc; otherwise they come from zs_name and desc. The iv_book_gu icon shows
 * only for isGu items, and two arrow images follow status. The cell width depends on the title's
 * length, so it is read back only after the title is set.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.menuNew
import pelvero.app.chen.utils.AbScreenUtils

class BookFundTopAdapter (data: ArrayList<menuNew>) :
    BaseQuickAdapter<menuNew, BaseViewHolder>(R.layout.item_book_fund_top) {
    override fun convert(holder: BaseViewHolder, item: menuNew) {
        holder.setText(
            R.id.tv_book_fund_title,
            if (item.isGu) item.gs_name else item.zs_name
        )
        holder.setText(R.id.tv_book_fund_time, if (item.isGu) item.gs_desc else item.desc)

        holder.setVisible(R.id.iv_book_gu, item.isGu)

        // Status 0 leaves both arrows plain, 1 reddens only the down arrow and 2 reddens only the
        // up arrow. Any other value sets no image, so a recycled view keeps its earlier arrows.
        when (item.status) {
            0 -> {//持平
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown)
            }

            1 -> {//降
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown_red)
            }

            2 -> {//升
                holder.setImageResource(R.id.iv, R.mipmap.icon_toup_red)
                holder.setImageResource(R.id.iv2, R.mipmap.icon_todown)
            }
        }


        // A title of up to four characters gets an 81dp-wide cell and a longer one 85dp, both 44dp
        // high; for example, a five-character title gives 85dp.
        if ((holder.getView<TextView>(R.id.tv_book_fund_title)).text.toString().length <= 4) {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 81F),
                AbScreenUtils.dp2px(context, 44F)
            )
        } else {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 85F),
                AbScreenUtils.dp2px(context, 44F)
            )
        }
    }
}
