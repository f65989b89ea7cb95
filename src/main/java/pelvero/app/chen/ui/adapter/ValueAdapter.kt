/*
 * Binds HotList items into rows whose height, visible views and rounded background depend on the
 * item's user_state, its adapter position and the isLastPage flag. A caller sets that flag through
 * setLastPage, and convert reads it to decide how the final rows are drawn.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class ValueAdapter(data: ArrayList<HotList>) :
    BaseQuickAdapter<HotList, BaseViewHolder>(R.layout.item_value) {

    /**
     * Only convert reads this flag, so a change shows on rows as they are next bound. Rows already
     * bound keep their background.
     */
    private var isLastPage = false

    fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // The divider v is hidden for user_state -10 rows and for the row at absolute position 1.
        // Every other row shows it.
        if (item.user_state == -10) {
            holder.setVisible(R.id.v, false)
        } else {
            if (holder.absoluteAdapterPosition == 1) {
                holder.setVisible(R.id.v, false)
            } else {
                holder.setVisible(R.id.v, true)

            }
        }
        //是否多余底部
        if (item.user_state == -10) {
            // user_state -10 rows collapse to 56dp with name, time and head hidden. Other rows are
            // 102dp and show title, create_time and image.
            AbScreenUtils.setViewLayoutParamsHeight(
                holder.itemView,
                AbScreenUtils.dp2px(context, 56f)
            )
            holder.setVisible(R.id.tv_name, false)
            holder.setVisible(R.id.tv_time, false)
            holder.setVisible(R.id.iv_head, false)
        } else {
            AbScreenUtils.setViewLayoutParamsHeight(
                holder.itemView,
                AbScreenUtils.dp2px(context, 102f)
            )
            holder.setVisible(R.id.tv_name, true)
            holder.setVisible(R.id.tv_time, true)
            holder.setVisible(R.id.iv_head, true)
            holder.setText(R.id.tv_name, item.title)
            holder.setText(R.id.tv_time, item.create_time)
            GlideUtils.loadDefaultImage(holder.getView(R.id.iv_head), item.image_url)

        }
        val position = holder.absoluteAdapterPosition
        val len = itemCount

        if (isLastPage) {
            // The end positions are checked before position 0. With 4 items, position 3 is
            // transparent, 2 gets the bottom shape, 0 the top and 1 the center. With 2 items,
            // position 0 equals len - 2, so it gets the bottom shape, not the top.
            if (position == len - 1) {
                holder.itemView.setBackgroundColor(
                    Color.TRANSPARENT
                )
            } else if (position == len - 2) {
                holder.itemView.setBackgroundResource(R.drawable.shape_home_bottom)
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_home_top)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_home_center)
            }
        } else {
            if (position == len - 1) {
                // A single row has position 0 and len - 1 at once, so it takes the bottom shape.
                holder.itemView.setBackgroundResource(R.drawable.shape_home_bottom)
            } else if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.shape_home_top)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_home_center)
            }
        }



    }
}
