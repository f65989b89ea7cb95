/*
 * Lists user accounts with a circular avatar, nickname and uid, and shows a check mark on each row
 * whose select is 1.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.UserList

class SwitchNumberAdapter(data: ArrayList<UserList>) :
        BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.item_switch_number) {
    override fun convert(holder: BaseViewHolder, item: UserList) {
        // Glide is tied to the adapter's context, and CircleCrop crops the loaded image to a
        // circle before it is put into the ImageView.
        Glide.with(context).load(item.header_image).apply(
                RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.iv_switch_head))
        holder.setText(R.id.tv_switch_name, item.nick_name)
        holder.setText(R.id.tv_switch_uid, item.uid)
        // Any select value other than 1 hides the mark. Both branches set visibility, so a
        // recycled row drops a check from an earlier item.
        if (item.select == 1) holder.setVisible(R.id.iv_switch_yes, true)
        else holder.setVisible(R.id.iv_switch_yes, false)
    }
}
