/*
 * Shows each string as a tag view, with no left margin on the first tag and a 4dp left margin on
 * every later tag so tags sit spaced in a row.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils

class BookFundTagsAdapter(data: ArrayList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_book_fund_tags, null){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_fund_qdii,item)
        // The margin is set in both branches so recycled holders do not keep a stale gap.
        if(holder.absoluteAdapterPosition==0){
            AbScreenUtils.setMargins(holder.getView(R.id.tv_fund_qdii),0, 0,0,0)
        }else{
            AbScreenUtils.setMargins(holder.getView(R.id.tv_fund_qdii),AbScreenUtils.dp2px(context,4f), 0,0,0)
        }
    }
}
