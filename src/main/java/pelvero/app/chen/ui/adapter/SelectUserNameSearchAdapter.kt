/*
 * Binds person search results to the same row layout as the name list, with avatar, name and
 * company, but leaves the divider as the layout defines it.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ResultList
import pelvero.app.chen.utils.GlideUtils

class SelectUserNameSearchAdapter(data: ArrayList<ResultList>) :
        BaseQuickAdapter<ResultList, BaseViewHolder>(R.layout.item_select_user) {
    override fun convert(holder: BaseViewHolder, item: ResultList) {
        // Any exception while binding is caught and ignored, so that row may stay partly filled
        // while the rest of the list still binds.
        try {
            GlideUtils.loadImage(holder.getView(R.id.iv_title), item.avatar)
            holder.setText(R.id.tv_name, item.person_name)
            holder.setText(R.id.tv_desc, item.fund_company)
        } catch (e: Exception) {

        }

    }
}
