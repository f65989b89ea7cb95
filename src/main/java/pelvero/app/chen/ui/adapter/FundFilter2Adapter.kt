/*
 * Shows strings as item_home_fund rows, each label prefixed by the icon_fund_item_1 drawable with
 * 3dp padding. It reapplies the global AutoSize density before each bind whenever CacheUtil.ac is
 * set.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

import me.jessyan.autosize.AutoSize

class FundFilter2Adapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_fund) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (CacheUtil.ac!=null)
        AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac);
        holder.setText(R.id.tv_fund, item)

        var drawable = context.resources.getDrawable(R.mipmap.icon_fund_item_1)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.getView<TextView>(R.id.tv_fund).setCompoundDrawables(drawable, null, null, null);
        holder.getView<TextView>(R.id.tv_fund).compoundDrawablePadding =
            AbScreenUtils.dp2px(context, 3f)
        // Exact string equality tints one fixed label gray_99. Both branches set a color, so a
        // recycled row never keeps an old tint.
        if (item=="更多持仓基金…"){
            holder.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_99))
        }else{
            holder.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_33))
        }
    }
}
