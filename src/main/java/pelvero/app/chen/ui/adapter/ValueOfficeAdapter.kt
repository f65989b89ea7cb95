/*
 * Binds flsInfoItem cards. Their size depends on how many items the adapter holds, and the money
 * label appears only when the item has a message.
 */
package pelvero.app.chen.ui.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.flsInfoItem
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class ValueOfficeAdapter(data: ArrayList<flsInfoItem>) :
    BaseQuickAdapter<flsInfoItem, BaseViewHolder>(R.layout.item_value_office) {

    override fun convert(holder: BaseViewHolder, item: flsInfoItem) {
        // The value passed to setViewLayoutParams is 35.7% of screen width when there are more
        // than two items, else 42.7%. On a 1080px screen that gives 385 or 461.
        if (data.size>2){
            AbScreenUtils.setViewLayoutParams(holder.itemView,
                (ScreenUtils.getScreenWidth() * 0.357f).toInt())

        }else{
            AbScreenUtils.setViewLayoutParams(holder.itemView,
                (ScreenUtils.getScreenWidth() * 0.427f).toInt())

        }

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_title),item.img)

        // Both branches set tv_money's visibility, so a reused holder never keeps the previous
        // item's state.
        if (item.msg!=null&&item.msg!!.isNotEmpty()) {
            holder.setText(R.id.tv_money, item.msg)
            holder.setVisible(R.id.tv_money, true)
        } else {
            holder.setGone(R.id.tv_money, true)
        }


    }
}
