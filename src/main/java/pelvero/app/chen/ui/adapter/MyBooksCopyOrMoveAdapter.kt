/*
 * Lists MyBooksData rows, each with a name and a check icon that reflects item.selected. The v_up
 * view is hidden on every row, and the iv_line divider is hidden on the row whose id equals the
 * last element's id.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.MyBooksData

class MyBooksCopyOrMoveAdapter(data: ArrayList<MyBooksData>,type : Int) : BaseQuickAdapter<MyBooksData, BaseViewHolder>(R.layout.item_group) {

    override fun convert(holder: BaseViewHolder, item: MyBooksData) {
        holder.setText(R.id.tv_name,item.name)
        // Matches by id rather than by position, so any row sharing the last item's id also hides
        // its divider.
        holder.setVisible(R.id.iv_line ,item.id != data[data.size-1].id)
        holder.setVisible(R.id.v_up,false)
        // Only the exact string "selected" shows icon_check_sel; any other value, including null
        // or an empty string, shows icon_check_dis.
        if (item.selected == "selected"){
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_check_sel)
        }else{
            holder.setImageResource(R.id.iv_select,R.mipmap.icon_check_dis)
        }
    }
}
