/*
 * Binds each FindBean to a text row that shows its name. The fire icon is shown only when ishot
 * equals 1; otherwise it is GONE and takes no space.
 */
package pelvero.app.chen.ui.adapter.search

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.FindBean

class SearchFindAdapter(data: ArrayList<FindBean>) : BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_search_group_text) {
    override fun convert(holder: BaseViewHolder, item: FindBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.getView<ImageView>(R.id.iv_fire).visibility = if(item.ishot==1) View.VISIBLE else View.GONE
    }

}
