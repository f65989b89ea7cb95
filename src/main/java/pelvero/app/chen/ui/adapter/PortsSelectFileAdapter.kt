/*
 * Binds each selected file entry to a row that shows its display name with a leading icon. The
 * delete button is registered so the host receives child-click events for it.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.io.File
import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.SelectFileBean

class PortsSelectFileAdapter(data: ArrayList<SelectFileBean>) :
        BaseQuickAdapter<SelectFileBean, BaseViewHolder>(R.layout.item_ports_select_file, data) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: SelectFileBean) {
        val drawable: Drawable
        // The name comes from the File object if present, else from a non-blank
        // file_info.file_name, else from the last segment of path. For example, path
        // "/a/b/report.pdf" with no file and no file_info gives "report.pdf".
        val name = if (item.file == null) {
            if (item.file_info != null && item.file_info.file_name.isNotBlank()) {
                item.file_info.file_name
            }
            else {
                File(item.path).name
            }
        }
        else {
            item.file!!.name
        }
        holder.setText(R.id.tv_pdf, name)

        // The check is case-insensitive, so "Song.MP3" takes the first icon and every other name
        // takes the second.
        if (name.lowercase().endsWith(".mp3")) {
            drawable = context.resources.getDrawable(R.mipmap.icon_pdf)
        }
        else {
            drawable = context.resources.getDrawable(R.mipmap.pdf)
        }
        // The icon goes at the start of the text with its intrinsic bounds, replacing whatever
        // drawable an earlier bind left there.
        holder.getView<TextView>(R.id.tv_pdf).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        
    }
}
