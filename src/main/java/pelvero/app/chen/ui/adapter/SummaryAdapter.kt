/*
 * Binds list entries to rows with a name and a check icon that marks selection.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.BookListNew

class SummaryAdapter(data: ArrayList<BookListNew>) :
        BaseQuickAdapter<BookListNew, BaseViewHolder>(R.layout.item_summay) {
    override fun convert(holder: BaseViewHolder, item: BookListNew) {
        holder.setText(R.id.tv_name, item.name)
        // Only the exact string "selected" counts as chosen. Null, different casing or any other
        // value shows the unchecked icon.
        if (item.selected=="selected") {
            holder.setImageResource(R.id.iv_sel, R.mipmap.icon_check_sel)
        }
        else {
            holder.setImageResource(R.id.iv_sel, R.mipmap.icon_check_dis)
        }
    }
}
