/*
 * Lists UserList entries in item_pop_user rows, loading the head image through GlideUtils and
 * showing uid as the name. Rows whose select is 1 show the check mark on a grey_e9 background; all
 * others hide it on grey_f4.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.GlideUtils

class PopUserAdapter(data: ArrayList<UserList>) :
    BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.item_pop_user, data) {

    override fun convert(holder: BaseViewHolder, item: UserList) {
        val iv_user_head = holder.getView<ImageView>(R.id.iv_user_head)
        GlideUtils.loadImage(iv_user_head, item.header_image)
        holder.setText(R.id.tv_user_name, item.uid)
        // Both branches set visibility and colour, because a recycled row would otherwise keep the
        // previous user's selection look.
        if (item.select == 1) {
            holder.setVisible(R.id.iv_user_yes,true)
            holder.setBackgroundColor(R.id.rl_user,context.resources.getColor(R.color.grey_e9))
        } else {
            holder.setVisible(R.id.iv_user_yes,false)
            holder.setBackgroundColor(R.id.rl_user,context.resources.getColor(R.color.grey_f4))
        }
    }
}
