/*
 * Shows each ZbList item as a card with a rounded-corner image, title, person, company, start
 * time, a follow button and a live-state badge. The card is sized from the screen width every time
 * a row is bound. The follow button is registered as a child-click view, so taps on it go to the
 * adapter's child-click listener. The badge text and background come from is_zhibo1.
 */
package pelvero.app.chen.ui.adapter

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.ZbList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class ZbListAdapter(data: ArrayList<ZbList>) : BaseQuickAdapter<ZbList, BaseViewHolder>(R.layout.item_zb_list) {
    init {
        // Registering tv_like routes taps on the follow button to the adapter's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.tv_like)
    }
    override fun convert(holder: BaseViewHolder, item: ZbList) {
        GlideUtils.loadShapeImage(holder.getView(R.id.iv_head), item.zb_avg, 16)
        holder.setText(R.id.tv_name, item.zb_title)
        holder.setText(R.id.tv_user, item.zb_person_name)
        holder.setText(R.id.tv_from, item.zb_zb_company)
        holder.setText(R.id.tv_time, item.zb_start_time)
        // Shows the badge again before the when below, because a recycled holder may still have it
        // hidden by the else branch.
        holder.setVisible(R.id.tv_video_state, true)

        var params = holder.getView<CardView>(R.id.card).layoutParams

        // Both sides are truncated toward zero; for a screen width of 1080 the card is 410 wide
        // (410.4) and 284 tall (410.4 × 0.6924… ≈ 284.16).
        params.width = (AbScreenUtils.getScreenWidth(context, false) * 0.38).toInt()
        params.height = (AbScreenUtils.getScreenWidth(context, false) * 0.38 * 0.6924050632911393f).toInt()

        holder.getView<CardView>(R.id.card).layoutParams = params

        // Only is_follow == 1 counts as followed; any other value shows the follow prompt.
        if (item.is_follow == 1) {
            holder.setText(R.id.tv_like, "已关注")
            holder.setTextColor(R.id.tv_like, context.resources.getColor(R.color.gray_bf))
            holder.setBackgroundResource(R.id.tv_like, R.drawable.btn_video_followed)
        } else {
            holder.setText(R.id.tv_like, "+关注")
            holder.setTextColor(R.id.tv_like, context.resources.getColor(R.color.white))
            holder.setBackgroundResource(R.id.tv_like, R.drawable.btn_video_follow)
        }

        // Only values 1, 2 and 3 show a badge; any other value hides it.
        when (item.is_zhibo1) {
            1 -> {
                holder.setText(R.id.tv_video_state, "直播中")
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_state_red)
            }
            2 -> {
                holder.setText(R.id.tv_video_state, "未开始")
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_status_type_2)
            }
            3 -> {
                holder.setText(R.id.tv_video_state, "可回看")
                holder.setBackgroundResource(R.id.tv_video_state, R.drawable.shape_video_status_type_3)
            }
            else -> holder.setVisible(R.id.tv_video_state, false)
        }

    }
}
