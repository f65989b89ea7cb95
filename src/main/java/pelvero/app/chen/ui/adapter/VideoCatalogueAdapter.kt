/*
 * Binds DirectoryList sections as expandable rows. Each row hosts a nested
 * VideoCatalogueChildAdapter for its courses. The section's select flag drives every visual
 * switch: background, text colour, arrow icon and whether the nested list shows. Taps on child
 * rows are forwarded through classChildClickListener along with the parent position.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.DirectoryList
import pelvero.app.chen.model.coursesList

/**
 * 视频目录
 */
class VideoCatalogueAdapter(data: ArrayList<DirectoryList>) :
    BaseQuickAdapter<DirectoryList, BaseViewHolder>(R.layout.item_video_catalogue_child) {
    /**
     * This must be set before any child row is tapped, because the tap handler dereferences it
     * without a check.
     */
    private var listener: classChildClickListener? = null

    fun setOnClassChildClickListener(listener: classChildClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: DirectoryList) {

        // select changes the background, both text colours, the arrow icon and the visibility of
        // rv_classes together.
        holder.setBackgroundResource(
            R.id.cl_bg,
            if (item.select) R.drawable.shape_video_catalogue_blue else R.drawable.shape_video_catalogue_gray
        )
        // When title is null, the directory value is shown instead.
        holder.setText(R.id.tv_catalogue_name, if (item.title == null) item.directory else item.title)
        holder.getView<TextView>(R.id.tv_num).visibility = View.VISIBLE
        // The count comes from course.size, so an empty course list shows zero sections.
        holder.setText(R.id.tv_num, "共" + item.course.size + "小节")
        holder.setTextColor(
            R.id.tv_catalogue_name, if (item.select)
                context.resources.getColor(R.color.blue_18)
            else context.resources.getColor(R.color.gray_26)
        )
        holder.setTextColor(
            R.id.tv_num, if (item.select)
                context.resources.getColor(R.color.blue_18)
            else context.resources.getColor(R.color.gray_26)
        )

        holder.setImageResource(
            R.id.iv_down,
            if (item.select) R.mipmap.icon_video_up else R.mipmap.icon_video_down
        )

        // ll_state is hidden for every directory row.
        holder.getView<LinearLayout>(R.id.ll_state).visibility=View.GONE

        holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_classes).visibility =
            if (!item.select) View.GONE else View.VISIBLE
        // A new child adapter is created and attached on every bind, including for collapsed rows.
        // It then gets the current course list.
        val childAdapter = VideoCatalogueChildAdapter(ArrayList())

        holder.getView<RecyclerView>(R.id.rv_classes).init(
            LinearLayoutManager(context),
            childAdapter
        )
        childAdapter.setList(item.course)
        // The child position picks the course from item.course. The parent's adapterPosition is
        // read at tap time.
        childAdapter.setOnItemClickListener { adapter, view, position ->
            listener!!.cclistener(view, item.course[position], position, holder.adapterPosition)

        }
    }

    /**
     * pPosition is the parent directory row, and position is the course index within it.
     */
    interface classChildClickListener {
        fun cclistener(view: View, s: coursesList, position: Int, pPosition: Int)
    }
}
