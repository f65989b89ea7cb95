/*
 * Binds the small tag chips inside a fund search row; FundAdapter creates one per row and calls
 * setDesc before setList. When t equals "7", the tag name is shown as plain text; otherwise the
 * search text dc is highlighted inside it. A null or empty name hides both the divider v and the
 * tag view. Any exception thrown during binding is swallowed, which leaves the row as it was.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchTagInfo
import pelvero.app.chen.utils.TypefaceUtil

class FundTagAdapter(data: ArrayList<SearchTagInfo>) :
    BaseQuickAdapter<SearchTagInfo, BaseViewHolder>(R.layout.item_fund_search_tag) {

    var dc = ""
    var t = ""
    fun setDesc(desc: String, t: String) {
        this.dc = desc
        this.t = t
    }


    override fun convert(holder: BaseViewHolder, item: SearchTagInfo) {
        try {
            // String equals compares content, so only the exact string "7" selects the plain-text
            // branch.
            if (t.equals("7")) {
                if (item.name == null || item.name.isEmpty()) {
                    holder.getView<View>(R.id.v).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.v).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                    holder.setText(R.id.tv_tag, item.name)
                }
            } else {
                if (item.name == null || item.name.isEmpty()) {
                    holder.getView<View>(R.id.v).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_tag).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.v).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                    TypefaceUtil.highlightSubstring(
                        context,
                        dc,
                        item.name,
                        holder.getView<TextView>(R.id.tv_tag)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

}
