/*
 * Renders each KJTLSiteTGzcpzGZFXBean as a text chip showing its title, with the chip's background
 * drawable and text color driven entirely by item.selected.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.KJTLSiteTGzcpzGZFXBean

/**
 *  资产品种弹窗右侧数据item
 */
class InvestmentItemPZJHAdapter(data: ArrayList<KJTLSiteTGzcpzGZFXBean>) :
    BaseQuickAdapter<KJTLSiteTGzcpzGZFXBean, BaseViewHolder>(R.layout.item_investment_zcpz_right) {

    override fun convert(holder: BaseViewHolder, item: KJTLSiteTGzcpzGZFXBean) {
        holder.setText(R.id.item_selected,item.title)
        // Only the value 1 counts as selected; any other value, including 0, gets the unselected
        // drawable and text color. Both branches set the background and the color, so a recycled
        // chip never keeps the other state's styling.
        if (item.selected == 1){
            holder.getView<TextView>(R.id.item_selected).setBackgroundResource(R.drawable.shape_investment_zcpz_tv_yesbg)
            holder.getView<TextView>(R.id.item_selected).setTextColor(Color.parseColor("#FF2525"))
        }else{
            holder.getView<TextView>(R.id.item_selected).setBackgroundResource(R.drawable.shape_investment_zcpz_tv_nobg)
            holder.getView<TextView>(R.id.item_selected).setTextColor(Color.parseColor("#4C4F66"))
        }
    }
}
