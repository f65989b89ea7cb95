/*
 * Shows each FileInfo as an item_pdf row, putting its enclosure_name in tv_pdf; no other field of
 * the file is bound.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.FileInfo

class PdfAdapter(data: ArrayList<FileInfo>) :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_pdf, data) {
    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        holder.setText(R.id.tv_pdf, item.enclosure_name)
    }
}
