/*
 * Lists respondentData entries for a selection popup, showing each entry's name in a single text
 * view.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.respondentData

class  popSelectQuestionAdapter(data: ArrayList<respondentData>) : BaseQuickAdapter<respondentData, BaseViewHolder>(R.layout.item_select_question, data) {
    override fun convert(holder: BaseViewHolder, item: respondentData) {
        holder.setText(R.id.tv_name, item.name)
    }

}
