/*
 * Shows each user entry as a single row holding its nickname, with no image, state or click
 * handling set up here.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.SelBean

class SelfUserAdapter(data: ArrayList<SelBean>) :
        BaseQuickAdapter<SelBean, BaseViewHolder>(R.layout.item_self_user) {
    override fun convert(holder: BaseViewHolder, item: SelBean) {
        holder.setText(R.id.tv_name, item.nick_name)
        
    }
}
