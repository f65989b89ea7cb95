/*
 * Binds each course-catalogue entry into a row whose background, title colour and "正在播放" label all
 * follow the entry's select flag. A trial tag marks the entry whose id equals CacheUtil.isTrySee.
 * BaseQuickAdapter calls convert for every row it binds, and convert sets each visibility in both
 * branches, so a recycled holder keeps nothing from its previous item. The nested class list and
 * arrow are always hidden, so rows never expand here.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.coursesList
import pelvero.app.chen.utils.CacheUtil

class VideoCourseCatalogueAdapter(
    data: ArrayList<coursesList>
) : BaseQuickAdapter<coursesList, BaseViewHolder>(R.layout.item_video_catalogue_child, data) {

    override fun convert(holder: BaseViewHolder, item: coursesList) {
        holder.setBackgroundResource(
            R.id.cl_bg,
            if (item.select)
                R.drawable.shape_video_catalogue_blue
            else
                R.drawable.shape_video_catalogue_gray
        )
        holder.setText(R.id.tv_catalogue_name, item.title)
        holder.setTextColor(
            R.id.tv_catalogue_name,
            if (item.select)
                context.resources.getColor(R.color.blue_18)
            else
                context.resources.getColor(R.color.gray_26)
        )

        holder.setTextColor(
            R.id.tv_num,
            if (item.select)
                context.resources.getColor(R.color.blue_18)
            else
                context.resources.getColor(R.color.gray_26)
        )

        // Only an entry whose id equals CacheUtil.isTrySee shows the trial tag; any other entry
        // hides it.
        holder.getView<TextView>(R.id.tv_try).visibility = if (item.id == CacheUtil.isTrySee) View.VISIBLE else View.GONE

        holder.setVisible(R.id.ll_state, item.select)
        if (item.select) {
            holder.getView<TextView>(R.id.tv_num).visibility = View.VISIBLE
            // A selected row gets a " | " prefix only when it is also the trial entry, because
            // tv_try is then visible beside it. When isTrySee is -1, or the ids differ, the label
            // is plain.
            if (CacheUtil.isTrySee == -1){
                holder.setText(R.id.tv_num, "正在播放")
            }else{
                if (item.id == CacheUtil.isTrySee){
                    holder.setText(R.id.tv_num, "  | 正在播放")
                }else{
                    holder.setText(R.id.tv_num, "正在播放")
                }
            }
        }else {
            holder.getView<TextView>(R.id.tv_num).visibility = View.GONE
        }
        holder.getView<RecyclerView>(R.id.rv_classes).visibility = View.GONE
        holder.getView<ImageView>(R.id.iv_down).visibility = View.GONE
        // The lock shows when link is null or empty and hides once the entry has a link.
        holder.getView<ImageView>(R.id.iv_lock).visibility =
            if (!item.link.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
