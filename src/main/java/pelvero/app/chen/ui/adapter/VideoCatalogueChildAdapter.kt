/*
 * Binds coursesList entries inside a catalogue section. The item's select flag picks the text
 * colour and which of two indicators shows, and a lock icon marks courses with no link.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.coursesList

/**
 * 视频目录子集
 *
 */
class VideoCatalogueChildAdapter(data: ArrayList<coursesList>) :
    BaseQuickAdapter<coursesList, BaseViewHolder>(R.layout.item_video_catalogue_child_child) {

    override fun convert(holder: BaseViewHolder, item: coursesList) {

        // Selected courses use blue_18 and the rest use gray_26, matching the parent adapter's
        // colours.
        holder.setTextColor(
            R.id.tv_catalogue_name,
            if (item.select) context.resources.getColor(R.color.blue_18) else
                context.resources.getColor(R.color.gray_26)
        )
        holder.setText(R.id.tv_catalogue_name, item.title)

        // Exactly one of ll_state and iv_to is visible, depending on select.
        holder.setVisible(R.id.ll_state,item.select)
        holder.setVisible(R.id.iv_to,!item.select)



        // The lock is shown when link is null or empty, and hidden for any non-empty link.
        holder.getView<ImageView>(R.id.iv_lock).visibility =
            if (item.link == null || item.link!!.isEmpty()) View.VISIBLE else View.GONE

    }
}
