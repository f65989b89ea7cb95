/*
 * Binds each userTags entry to a cell showing its image through GlideUtils and its title.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.userTags
import pelvero.app.chen.utils.GlideUtils

/**
 * 我的适配器
 */
class OwnMyAdapter (data: ArrayList<userTags>) :
    BaseQuickAdapter<userTags, BaseViewHolder>(R.layout.item_own_my, null) {

    override fun convert(holder: BaseViewHolder, item: userTags) {

        GlideUtils.loadDefaultImage(
            holder.getView(R.id.iv1),
            item.img
        )

        holder.setText(R.id.tv2, item.title)
    }
}
