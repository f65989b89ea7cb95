/*
 * Binds each serveBean as a row with a name and an icon. A divider line is shown under every row
 * except the last.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.serveBean
import pelvero.app.chen.utils.GlideUtils

/**
 * 个人中心底部适配器
 */
class OwnBottomAdapter(list: ArrayList<serveBean>) :
    BaseQuickAdapter<serveBean, BaseViewHolder>(
        R.layout.item_own_bottom, null
    ) {


    override fun convert(holder: BaseViewHolder, item: serveBean) {

        holder.setText(R.id.tv_bottom, item.name)

        GlideUtils.loadDefaultImage(
            holder.getView(R.id.iv_left),
            item.img_icon
        )

        // The last row is judged by data.size at bind time. After items are appended, the former
        // last row keeps no divider until it is rebound.
        holder.setVisible(R.id.v_line, holder.absoluteAdapterPosition != data.size - 1)

    }

}
