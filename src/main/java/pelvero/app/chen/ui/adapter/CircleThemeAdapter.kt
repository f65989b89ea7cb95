/*
 * Binds the row of circle tiles. An entry with id "0" becomes a fixed create tile, while every
 * other entry shows the circle's image, shortened name, message, unread badge and role label.
 * Because holders are recycled, each branch sets the card color and badge visibility itself.
 */
package pelvero.app.chen.ui.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.ThemeList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class CircleThemeAdapter :
    BaseQuickAdapter<ThemeList, BaseViewHolder> {
    constructor(
        data: java.util.ArrayList<ThemeList>
    ) : super(R.layout.item_circle) {

    }

    override fun convert(holder: BaseViewHolder, item: ThemeList) {
        // The create tile uses a local icon and fixed text, a transparent card, and hides both the
        // role label and the badge.
        if (item.id == "0"){
            holder.setImageResource(R.id.iv_head,R.mipmap.icon_circle_add)
            holder.setText(R.id.tv_name,"创建投教圈")
            holder.setText(R.id.tv_msg,"创建投教圈")
            holder.getView<CardView>(R.id.card).setCardBackgroundColor(context.resources.getColor(R.color.TRANSPARENT))
            holder.setVisible(R.id.tv_type, false)
            holder.setVisible(R.id.v,false)
        }else{
            // The corner radius is converted from 5dp to pixels for the current screen density.
            GlideUtils.loadShapeImage(
                holder.getView(R.id.iv_head),
                item.header_image,
                AbScreenUtils.dp2px(context,5f)
            )
            // Names longer than five characters show their first four plus "...", so a
            // six-character name becomes four characters and an ellipsis; null or short names are
            // set as they are.
            if (item.name != null && item.name.length > 5){
                holder.setText(R.id.tv_name, item.name.substring(0,4)+"...")
            }else{
                holder.setText(R.id.tv_name, item.name)
            }
            holder.setText(R.id.tv_msg, item.msg)
            // tp 7 gets the red card background and all other types stay transparent. In both
            // cases the badge v appears with the red circle only when num is above zero.
            if (item.tp == 7) {
                holder.getView<CardView>(R.id.card).setCardBackgroundColor(context.resources.getColor(R.color.red_25))
                if (item.num > 0) {
                    holder.setVisible(R.id.v, true)
                    holder.setBackgroundResource(R.id.v, R.drawable.circle_red)
                } else {
                    holder.setVisible(R.id.v, false)
                }
                // Margins are set in both branches with different offsets, so a recycled badge
                // never keeps the other type's position.
                AbScreenUtils.setMargins(holder.getView(R.id.v),0,
                    AbScreenUtils.dp2px(context,0.5f),
                    AbScreenUtils.dp2px(context,-1.0f),0)
            }else{
                holder.getView<CardView>(R.id.card).setCardBackgroundColor(context.resources.getColor(R.color.TRANSPARENT))
                if (item.num > 0) {
                    holder.setVisible(R.id.v, true)
                    holder.setBackgroundResource(R.id.v, R.drawable.circle_red)
                } else {
                    holder.setVisible(R.id.v, false)
                }
                AbScreenUtils.setMargins(holder.getView(R.id.v),0,
                    AbScreenUtils.dp2px(context,1.5f),
                    0,0)
                }
            // is_own 1, 2 and 3 show a one-character label on a blue, red or yellow background; 0
            // hides it.
            when(item.is_own){
                0->{
                    holder.setVisible(R.id.tv_type, false)
                }
                1->{
                    holder.setVisible(R.id.tv_type, true)
                    holder.setText(R.id.tv_type, "管")
                    holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_circle_blue)
                }
                2->{
                    holder.setVisible(R.id.tv_type, true)
                    holder.setText(R.id.tv_type, "创")
                    holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_circle_red)
                }
                3->{
                    holder.setVisible(R.id.tv_type, true)
                    holder.setText(R.id.tv_type, "推")
                    holder.setBackgroundResource(R.id.tv_type, R.drawable.shape_circle_yellow)
                }
            }
        }

    }
}
