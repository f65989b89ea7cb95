/*
 * Binds each followTextList entry to an item_all_follow row showing avatar, nickname, description
 * and a follow button. The button's label and colors depend on is_follow. Button taps reach
 * whoever owns this adapter through its child click listener.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.followTextList
import pelvero.app.chen.utils.GlideUtils

class AllFollowAdapter(data: ArrayList<followTextList>) :
    BaseQuickAdapter<followTextList, BaseViewHolder>(R.layout.item_all_follow, data) {
    init {
        // Registering tv_follow sends taps on the button to the child click listener rather than
        // to the row's item click.
        addChildClickViewIds(R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: followTextList) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_head), item.header_image)
        holder.setText(R.id.tv_name, item.nick_name)
        // A null description falls back to a fixed placeholder text.
        holder.setText(R.id.tv_desc, item.desc?:"ta很懒，什么都没留下")
        // Only 0 gets the red-on-white style; any other value, such as 1, gets the gray label on
        // the gray drawable.
        if (item.is_follow == 0) {
            holder.setTextColor(R.id.tv_follow, context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_follow, "+ 关注")
            holder.setBackgroundColor(R.id.tv_follow,context.resources.getColor(R.color.white))
        } else {
            holder.setTextColor(R.id.tv_follow, context.resources.getColor(R.color.gray_b1))
            holder.setText(R.id.tv_follow, "取消关注")
            holder.setBackgroundResource(R.id.tv_follow,R.drawable.shape_select_gray)

        }


    }


}
