/*
 * Binds HotList rows of the COURSE view type inside a FollowMoreAdapter. It shows the course
 * cover, title, author and view count. It fills a nested horizontal RecyclerView with the course's
 * avatar list. The divider and the top-band colour follow the same neighbour check as the other
 * home providers. A row tap goes to FollowItemClickListener.hotCourseLook, so
 * setOnFollowItemClickListener must be called first.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.HomeCourseSeeAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewToolsHomeSpacesItemDecoration

class CourseItemProvider(var adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    override val itemViewType: Int = HotList.COURSE
    override val layoutId: Int = R.layout.item_recommend_course

    private var listener: FollowItemClickListener? = null
    var has: Boolean = true

    init {
        has = adapter.hasHeaderLayout()
        this.adapter = adapter
    }

    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    val seeAdapter: HomeCourseSeeAdapter by lazy { HomeCourseSeeAdapter(arrayListOf()) }

    var rvSee: RecyclerView? = null
    var lm: LinearLayoutManager? = null
    var hm: HashMap<String, Int>? = null

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // Same rule as the ad provider: the first row has no divider, and from row 2 onward the
        // previous entry's article and itemType decide the divider and whether the band is gray or
        // white.
        holder.getView<View>(R.id.v).visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE

        if (holder.adapterPosition - 1 > 0) {
            holder.getView<View>(R.id.v).visibility = if (adapter.data[holder.adapterPosition - 1].article == 11) View.GONE else View.VISIBLE

            if (adapter.data[holder.adapterPosition - 1].itemType == 5 || adapter.data[holder.adapterPosition - 1].itemType == 17) {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.gray_F8))
            } else {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
            }
        } else {
            holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
        }

        // Each field is written only when it is non-null and non-empty. Otherwise the view keeps
        // whatever the recycled holder last showed.
        if (item.course_info?.avg != null && item.course_info!!.avg!!.isNotEmpty()) {
            GlideUtils.loadRectDefaultImage(holder.getView(R.id.course_imgv), item.course_info!!.avg)
        }
        if (item.course_info?.title != null && item.course_info!!.title!!.isNotEmpty()) {
            holder.setText(R.id.tv_course_title, item.course_info!!.title)
        }
        if (item.course_info?.company != null && item.course_info!!.company!!.isNotEmpty()) {
            holder.setText(R.id.tv_course_auth, item.course_info!!.company)
        }

        // These fields are reassigned on every bind, so they only ever refer to the most recently
        // bound row.
        rvSee = null
        lm = null
        hm = null

        rvSee = holder.getView(R.id.rv_see)
        // Horizontal with reverseLayout set to true, so the first avatar sits at the end edge and
        // the list fills toward the start.
        lm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        // Reuses the nested adapter that an earlier bind already attached to this RecyclerView,
        // and creates one only the first time.
        val rowSeeAdapter = rvSee!!.adapter as? HomeCourseSeeAdapter ?: HomeCourseSeeAdapter(arrayListOf())
        rvSee!!.init(lm!!, rowSeeAdapter)

        hm = HashMap()
        // Stores a negative left offset equal to 9dp in pixels under the key "left_decoration",
        // which is passed to the spacing decoration.
        hm!!["left_decoration"] = -AbScreenUtils.dp2px(context, 9f)

        // Holders are rebound many times, and this check keeps the decoration from being added
        // again on each bind.
        if (rvSee!!.itemDecorationCount < 1) {
            rvSee!!.addItemDecoration(RecyclerViewToolsHomeSpacesItemDecoration(hm))
        }
        rowSeeAdapter.data.clear()
        // Replaces the nested list with this course's avatars; a null list leaves it empty.
        rowSeeAdapter.setList(item.course_info?.avatar)
        rowSeeAdapter.notifyDataSetChanged()

        // Elvis binds tighter than !=, so this is simply read_num != null. For example, "120" is
        // shown as "120 人已看".
        if (item.course_info?.read_num ?: null != null && item.course_info!!.read_num!!.isNotEmpty()) {
            holder.setText(R.id.tv_course_see_desc, item.course_info!!.read_num + " 人已看")
        }

        holder.itemView.setOnClickListener { v ->
            listener!!.hotCourseLook(v, item, holder.adapterPosition)
        }
    }

    interface FollowItemClickListener {

        fun hotCourseLook(v: View, item: HotList, position: Int)
    }

}
