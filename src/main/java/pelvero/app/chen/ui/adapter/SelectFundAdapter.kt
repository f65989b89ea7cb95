package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ResultFund

/** A fund row (code over name) in the fund picker's search, optional and recommended lists. */
class SelectFundAdapter(data: ArrayList<ResultFund>) :
        BaseQuickAdapter<ResultFund, BaseViewHolder>(R.layout.item_ports_select_fund, data) {
    override fun convert(holder: BaseViewHolder, item: ResultFund) {
        holder.setText(R.id.tv_code, item.fund_code)
        holder.setText(R.id.tv_name, item.fund_name)
    }
}
