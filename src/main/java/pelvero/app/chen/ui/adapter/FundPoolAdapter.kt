/*
 * Binds each fund name string into an item_home_fund row, with a fixed icon to the left of the
 * text and a 3dp gap between them. The entry "更多同类基金…" is drawn in gray_99 and every other entry
 * in gray_33.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

import me.jessyan.autosize.AutoSize

/**
 * 基金池
 */
class FundPoolAdapter(list : ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_fund) {



    override fun convert(holder: BaseViewHolder, item: String) {
        // When CacheUtil.ac is set, the global AutoSize density is applied again before each row
        // is bound.
        if (CacheUtil.ac != null) {
            AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac)
        }

        holder.setText(R.id.tv_fund,item)
        var img = context.resources.getDrawable(
                R.mipmap.icon_fund_item_1
        )

        // 这一步必须要做,否则不会显示.
        img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        holder.getView<TextView>(R.id.tv_fund).setCompoundDrawables(
                img, null, null, null
        )
        // 这一步影响到TextView的内容与图标之间留出的空. 如果不设置,将会非常近
        holder.getView<TextView>(R.id.tv_fund).setCompoundDrawablePadding(AbScreenUtils.dp2px(context, 3.0f))


        // This is an exact string match, including the trailing ellipsis character. Any other text
        // takes the gray_33 branch.
        if (item == "更多同类基金…") {
            holder.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_99))

        } else {
            holder.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_33))

        }

    }

}
