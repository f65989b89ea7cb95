/*
 * Shows each string of the list in the tv_name text of its own item_book_tips row, unformatted; an
 * empty list shows no rows.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R

/** One line of the member-equity tips. */
class BookTipsAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_book_tips, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
