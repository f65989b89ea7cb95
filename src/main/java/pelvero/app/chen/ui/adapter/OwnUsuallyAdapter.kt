/*
 * Binds each serveBean as a row with a name, an icon and an optional badge (iv_hot) chosen by the
 * is_hot and is_red flags.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.serveBean
import pelvero.app.chen.utils.GlideUtils

/**
 * 个人中心常用适配器
 */
class OwnUsuallyAdapter(list: ArrayList<serveBean>) :
    BaseQuickAdapter<serveBean, BaseViewHolder>(
        R.layout.item_own_usually, null
    ) {


    override fun convert(holder: BaseViewHolder, item: serveBean) {

        holder.setText(R.id.tv_bottom, item.name)

        GlideUtils.loadDefaultImage(
            holder.getView(R.id.iv_left),
            item.img_icon
        )

        // Only the value 1 counts as on, so any other value hides the badge. When both flags are
        // 1, is_hot wins and the hot icon is shown.
        if (item.is_hot != 1 && item.is_red != 1)
            holder.setGone(R.id.iv_hot,true)
        else{
            holder.setVisible(R.id.iv_hot,true)
            if (item.is_hot == 1)
                holder.setImageResource(R.id.iv_hot,R.mipmap.icon_own_hot)
            else
                holder.setImageResource(R.id.iv_hot,R.drawable.circle_red_li)
        }
    }

}
