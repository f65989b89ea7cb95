/*
 * Binds each fund item to a single text row that shows the fund name with a leading icon. Before
 * binding, it reapplies the global AutoSize density whenever CacheUtil.ac is set. The one literal
 * label "更多筛选条件…" is drawn in gray_99, and every other name in gray_33.
 */
package pelvero.app.chen.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.fundListBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

import me.jessyan.autosize.AutoSize

class FundNRAdapter(list: ArrayList<fundListBean>) :
    BaseQuickAdapter<fundListBean, BaseViewHolder>(R.layout.item_home_fund, null) {


    override fun convert(helper: BaseViewHolder, item: fundListBean) {
        if(CacheUtil.ac != null){
            AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac)
        }
        helper.setText(R.id.tv_fund,item.fund_name)
        // The bounds must be set to the drawable's minimum size, because setCompoundDrawables,
        // unlike the WithIntrinsicBounds variant, uses only the bounds already on the drawable.
        val drawable1 = context.resources.getDrawable(R.mipmap.icon_fund_item_1)
        drawable1.setBounds(
            0, 0, drawable1.minimumWidth,
            drawable1.minimumHeight
        )
        helper.getView<TextView>(R.id.tv_fund).setCompoundDrawables(drawable1,null,null,null)
        helper.getView<TextView>(R.id.tv_fund).compoundDrawablePadding = AbScreenUtils.dp2px(context,4f)
        // This is exact string equality, so a label with any extra or missing character falls into
        // the gray_33 branch.
        if(item.fund_name == "更多筛选条件…"){
            helper.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_99))
        }else{
            helper.setTextColor(R.id.tv_fund,context.resources.getColor(R.color.gray_33))
        }
    }
}
