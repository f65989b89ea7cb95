/*
 * Binds followTextList users into item_follow_follow rows with an avatar, nickname and
 * description, and shows fixed placeholder text when desc is null.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.followTextList
import pelvero.app.chen.utils.GlideUtils

class FollowTranslucentAdapter(data:ArrayList<followTextList>,var num:Int) :
    BaseQuickAdapter<followTextList,BaseViewHolder>(R.layout.item_follow_follow) {
    override fun convert(holder: BaseViewHolder, item: followTextList) {
        holder.apply {
            GlideUtils.loadImage(getView<ImageView>(R.id.iv_head),item.header_image)
            setText(R.id.tv_user_name,item.nick_name)
            setText(R.id.tv_user_desc,item.desc ?: "ta很懒，什么都没留下")
            // When num is below 3, the divider v is hidden on the last row only; for example, num
            // 2 with two items hides it at position 1. At 3 or more, every row shows it. Changing
            // num takes effect only when rows are rebound.
            if (num < 3){
                if (adapterPosition ==  data.size -1){
                    setVisible(R.id.v,false)
                }else{
                    setVisible(R.id.v,true)

                }
            }else{
                setVisible(R.id.v,true)
            }
        }
    }
}
