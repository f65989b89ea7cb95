/*
 * Binds combination entries to rows showing the title, the manager name after a fixed prefix, and
 * a badge whose colours and text depend on tp.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.CombinationList

class SelectCombinationAdapter(data: ArrayList<CombinationList>) :
        BaseQuickAdapter<CombinationList, BaseViewHolder>(R.layout.item_select_combination) {
    override fun convert(holder: BaseViewHolder, item: CombinationList) {
        holder.setText(R.id.tv_title, item.name)
        // The prefix is joined to zlr by plain concatenation, so the label always starts with the
        // prefix even when zlr is empty.
        holder.setText(R.id.tv_name, "主理人:" + item.zlr)
        // tp 0, 1 and 3 each set the badge background, colour and text. Any other value, 2
        // included, clears the badge text and background.
        if (item.tp == 0) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_com_yellow)
            holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.yellow_00))
            holder.setText(R.id.tv_state, "回测")
        } else if (item.tp == 1) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_com_red)
            holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.red_6a))
            holder.setText(R.id.tv_state, "实盘")
        } else if (item.tp == 3) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_com_blue)
            holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.blue_18))
            holder.setText(R.id.tv_state, "投顾")
        } else {
            // Resource 0 removes the background and the empty string clears the text, resetting a
            // recycled row. The text colour stays as the previous item set it, which cannot be
            // seen while the text is empty.
            holder.setBackgroundResource(R.id.tv_state, 0)
            holder.setText(R.id.tv_state, "")
        }
    }
}
