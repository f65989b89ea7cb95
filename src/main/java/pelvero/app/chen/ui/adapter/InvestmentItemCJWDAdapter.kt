/*
 * Puts each KJTLSiteTGTextInfoTagsBean title into tv_bottom and shows the v_line divider on every
 * row except the final one, by comparing absoluteAdapterPosition with data.size - 1.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.KJTLSiteTGTextInfoTagsBean

class InvestmentItemCJWDAdapter(list: ArrayList<KJTLSiteTGTextInfoTagsBean>) :
    BaseQuickAdapter<KJTLSiteTGTextInfoTagsBean, BaseViewHolder>(R.layout.item_investment_cjwd) {

    override fun convert(holder: BaseViewHolder, item: KJTLSiteTGTextInfoTagsBean) {
        holder.setText(R.id.tv_bottom,item.title)
        holder.setVisible(R.id.v_line,holder.absoluteAdapterPosition != data.size-1)
    }
}
