/*
 * Lists tag items as rows that show only each item's name, with no child-click views registered
 * here.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.respondentDataTags

class SelectCircleAdapter(data: ArrayList<respondentDataTags>) :
        BaseQuickAdapter<respondentDataTags, BaseViewHolder>(R.layout.item_select_circle) {
    override fun convert(holder: BaseViewHolder, item: respondentDataTags) {
        holder.setText(R.id.tv_name, item.name)
    }
}
