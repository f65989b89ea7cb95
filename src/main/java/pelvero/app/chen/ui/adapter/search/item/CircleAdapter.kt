/*
 * Binds search-result rows for circles. Each row shows the name with the search text highlighted,
 * a shaped header image, a joined count and a follow button whose look depends on is_follow. The
 * caller sets the row count with setSize, and the search text and is_precise with setDesc, before
 * rows bind, because convert reads those fields on every bind. Row and button taps go to the
 * listener set through setOnCircleItemViewClickListener, and each tap passes is_precise on
 * unchanged.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

class CircleAdapter(data: ArrayList<SearchItemBean>, from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_circle) {

    private var itemViewClickListener: onCircletemViewClickListener? = null
    var is_precise: Int = 0
    /**
     * Total row count from setSize. convert hides the divider at position len - 1, so with len 5
     * the row at position 4 has none. The default 0 gives -1, which matches no position, so every
     * row keeps its divider.
     */
    var len: Int = 0
    fun setSize(s: Int) {
        len = s
    }
    fun setOnCircleItemViewClickListener(itemViewClickListener: onCircletemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    /**
     * Search text that highlightSubstring marks inside each circle name.
     */
    var dc = ""
    var from: String = from
    fun setDesc(desc: String, is_precise: Int) {
        this.dc = desc
        this.is_precise = is_precise
    }

    interface onCircletemViewClickListener {
        fun circleDetail(url: String, view: View, is_precise: Int)
        fun circleAdd(item: SearchItemBean, view: View, is_precise: Int) //加关注
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            holder.getView(R.id.tv_name)
        )
        GlideUtils.loadShapeImage(
            holder.getView<ImageView>(R.id.iv_head),
            item.header_image, 16
        )
        holder.setText(R.id.tv_desc, item.follow_num.toString() + "人已加入")
        holder.setText(R.id.tv_time, item.date)

        val view = holder.getView<TextView>(R.id.tv_follow)
        // An is_follow of 0 shows the red follow label on the follow background; any other value
        // shows the grey followed label on the disabled background.
        if (item.is_follow == 0) {
            view.setBackgroundResource(R.drawable.shape_search_person_follow)
            view.setText("关注")
            view.setTextColor(context.getResources().getColor(R.color.red_25))
        } else {
            view.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            view.setText("已关注")
            view.setTextColor(context.getResources().getColor(R.color.gray_b1))
        }

        holder.getView<ConstraintLayout>(R.id.cl_list).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_state).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_rate).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_time).visibility = View.GONE

        // With no listener set, the !! throws and the empty catch drops the exception, so the tap
        // does nothing. The detail URL is built by WebUrlConfig.festivalUrl from the item link,
        // from and context.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.circleDetail(WebUrlConfig.festivalUrl(item.link, from, context), it, is_precise)
            } catch (e: Exception) {
            }
        }
        view.setOnClickListener {
            try {
                itemViewClickListener!!.circleAdd(item, it, is_precise)
            } catch (e: Exception) {
            }
        }
    }

}
