/*
 * Lists people with avatar, name and fund company, and draws a divider under each row except the
 * last.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ResultList
import pelvero.app.chen.utils.GlideUtils

class SelectUserNameAdapter(data: ArrayList<ResultList>) :
        BaseQuickAdapter<ResultList, BaseViewHolder>(R.layout.item_select_user) {
    override fun convert(holder: BaseViewHolder, item: ResultList) {
        GlideUtils.loadImage(holder.getView(R.id.iv_title), item.avatar)
        holder.setText(R.id.tv_name, item.person_name)
        holder.setText(R.id.tv_desc, item.fund_company)
        // With five items, rows 0 to 3 show the divider and row 4 hides it. Appending an item
        // needs the old last row rebound to get its divider back.
        if (holder.adapterPosition == data.size - 1)
            holder.setVisible(R.id.v, false)
        else holder.setVisible(R.id.v, true)
    }
}
