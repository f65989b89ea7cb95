/*
 * Builds a page of stacked video sections, one outer row per VideoKindsBean, and fills each row
 * with an inner RecyclerView showing that section's list. The init block maps six section types to
 * layouts. On each bind, convert branches on the holder's view type, casts bean.bean to the
 * matching model list, then installs a layout manager and a fresh inner adapter. It adds spacing
 * only once per inner RecyclerView. Every tap on an inner item, on a header's more button, or a
 * touch on the course row goes through the one VideoItemClickListener, tagged with the section
 * type so one handler can tell sections apart.
 */
package pelvero.app.chen.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.Category
import pelvero.app.chen.model.CourseList
import pelvero.app.chen.model.FunccourseNewList
import pelvero.app.chen.model.FundtalkList
import pelvero.app.chen.model.LivingList
import pelvero.app.chen.model.OfficialvideosList
import pelvero.app.chen.model.VideoKindsBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.itemdecoration.GridSpaceItemDecoration
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

class VideoPageAdapter(data: ArrayList<VideoKindsBean>) :
    BaseMultiItemQuickAdapter<VideoKindsBean, BaseViewHolder>(data) {

    /**
     * Single receiver for every callback from every section. It stays null until
     * setOnVideoItemClickListener is called, and each callback reaches it with !!, so a listener
     * has to be registered before the user can tap.
     */
    private var listener: VideoItemClickListener? = null

    /**
     * JJ, CP, ZL and GN all inflate item_video_kinds, which is why their branches look up the same
     * ids tv_kinds_name, rv_kinds and rl_more. RecyclerView still keeps holders per view type, so
     * an rv_kinds prepared for JJ is only ever rebound as JJ.
     */
    init {
        addItemType(VideoKindsBean.TOP, R.layout.item_video_top)
        addItemType(VideoKindsBean.DAY, R.layout.item_video_day)
        addItemType(VideoKindsBean.JJ, R.layout.item_video_kinds)
        addItemType(VideoKindsBean.CP, R.layout.item_video_kinds)
        addItemType(VideoKindsBean.ZL, R.layout.item_video_kinds)
        addItemType(VideoKindsBean.GN, R.layout.item_video_kinds)
    }

    /**
     * The click lambdas set in convert read this field when a tap happens, not when the row is
     * bound, so a listener registered after binding still receives the events.
     */
    fun setOnVideoItemClickListener(listener: VideoItemClickListener) {
        this.listener = listener
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. Each branch therefore creates a
     * new layout manager and inner adapter every time, while the decoration checks keep spacing
     * from being added twice.
     */
    override fun convert(holder: BaseViewHolder, bean: VideoKindsBean) {
        val type = holder.itemViewType
        if (type == VideoKindsBean.TOP) {
            //头部get
            val topList = bean.bean as ArrayList<Category>
            // Four columns, so a list of eight categories fills two rows.
            holder.getView<RecyclerView>(R.id.rv_top)
                .layoutManager = GridLayoutManager(context, 4)

            val topAdapter = VideoTopAdapter(arrayListOf())
            // A recycled holder already carries the decoration from its first bind. When one is
            // present nothing is added, so spacing does not grow with each rebind.
            if (holder.getView<RecyclerView>(R.id.rv_top).itemDecorationCount > 0) {
                holder.getView<RecyclerView>(R.id.rv_top).getItemDecorationAt(0)
            } else {
                holder.getView<RecyclerView>(R.id.rv_top)
                    .addItemDecoration(GridSpaceItemDecoration())
            }
            holder.getView<RecyclerView>(R.id.rv_top).adapter = topAdapter

            topAdapter.setList(topList)

            // Passes the whole Category list and the tapped index, unlike the other sections,
            // which pass the outer bean plus a section type.
            topAdapter.setOnItemClickListener { _, v, position ->
                listener!!.topItemClick(v, topList, position)
            }

        } else if (type == VideoKindsBean.DAY) {
            //重磅推荐
            val dayList = bean.bean as ArrayList<FundtalkList>
            holder.getView<RecyclerView>(R.id.rv_video_day)
                .layoutManager = LinearLayoutManager(context)

            val dayAdapter = VideoDayAdapter(arrayListOf())
            holder.getView<RecyclerView>(R.id.rv_video_day).adapter = dayAdapter
            // The keys are read by RecyclerViewSpacesItemDecoration. The 16s here go in as they
            // are, without dp2px, unlike the 15 dp top spacing used by JJ and CP.
            val map = HashMap<String, Int>()
            map["top_decoration"] = 16
            map["bottom_decoration"] = 16

            if (holder.getView<RecyclerView>(R.id.rv_video_day).itemDecorationCount > 0) {
                holder.getView<RecyclerView>(R.id.rv_video_day).getItemDecorationAt(0)
            } else {
                holder.getView<RecyclerView>(R.id.rv_video_day)
                    .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            dayAdapter.setList(dayList)

            holder.getView<ConstraintLayout>(R.id.ct_more).setOnClickListener {
                // holder.adapterPosition is read at tap time, so it reports the row's current
                // place in the outer list rather than where it was when bound.
                listener!!.iItemTopClick(it, bean, holder.adapterPosition, VideoKindsBean.DAY)
            }
            // position indexes the inner list. The receiver gets the outer bean and the type, so
            // it can look the item up in bean.bean.
            dayAdapter.setOnItemClickListener { _, v, position ->
                listener!!.videoItemClick(v, bean, position, VideoKindsBean.DAY)
            }
        } else if (type == VideoKindsBean.JJ) {
            // The cast checks only that bean.bean is an ArrayList, because the element type is
            // erased. A list of another model passes here and fails only when an item is read, so
            // each type constant must be stored with its matching list.
            val list = bean.bean as ArrayList<LivingList>
            holder.setText(R.id.tv_kinds_name, "直播集锦")

            // Insets the two-column grid by 10 dp on each side. ZL and GN holders use the same
            // layout but never set these margins.
            AbScreenUtils.setMargins(
                holder.getView<View>(R.id.rv_kinds),
                AbScreenUtils.dp2px(context, 10f),
                0,
                AbScreenUtils.dp2px(context, 10f),
                0
            )
            holder.getView<RecyclerView>(R.id.rv_kinds)
                .layoutManager = GridLayoutManager(context, 2)

            val videoJJAdapter = VideoJJAdapter(arrayListOf())
            val map = HashMap<String, Int>()
            map["top_decoration"] = AbScreenUtils.dp2px(context, 15f)
            if (holder.getView<RecyclerView>(R.id.rv_kinds).itemDecorationCount > 0) {
                holder.getView<RecyclerView>(R.id.rv_kinds).getItemDecorationAt(0)
            } else {
                holder.getView<RecyclerView>(R.id.rv_kinds)
                    .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            holder.getView<RecyclerView>(R.id.rv_kinds).adapter = videoJJAdapter

            videoJJAdapter.setList(list)

            holder.getView<RelativeLayout>(R.id.rl_more).setOnClickListener {
                listener!!.iItemTopClick(it, bean, holder.adapterPosition, VideoKindsBean.JJ)
            }
            videoJJAdapter.setOnItemClickListener { _, v, position ->
                listener!!.videoItemClick(v, bean, position, VideoKindsBean.JJ)
            }
        } else if (type == VideoKindsBean.CP) {
            // Same setup as JJ; only the model, the title, the inner adapter and the type sent to
            // the listener differ.
            val list = bean.bean as ArrayList<OfficialvideosList>
            holder.setText(R.id.tv_kinds_name, "官方出品")

            AbScreenUtils.setMargins(
                holder.getView<View>(R.id.rv_kinds),
                AbScreenUtils.dp2px(context, 10f),
                0,
                AbScreenUtils.dp2px(context, 10f),
                0
            )
            holder.getView<RecyclerView>(R.id.rv_kinds)
                .layoutManager = GridLayoutManager(context, 2)

            val videoCPAdapter = VideoCPAdapter(arrayListOf())
            val map = HashMap<String, Int>()
            map["top_decoration"] = AbScreenUtils.dp2px(context, 15f)
            if (holder.getView<RecyclerView>(R.id.rv_kinds).itemDecorationCount > 0) {
                holder.getView<RecyclerView>(R.id.rv_kinds).getItemDecorationAt(0)
            } else {
                holder.getView<RecyclerView>(R.id.rv_kinds)
                    .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            holder.getView<RecyclerView>(R.id.rv_kinds).adapter = videoCPAdapter

            videoCPAdapter.setList(list)

            holder.getView<RelativeLayout>(R.id.rl_more).setOnClickListener {
                listener!!.iItemTopClick(it, bean, holder.adapterPosition, VideoKindsBean.CP)
            }

            videoCPAdapter.setOnItemClickListener { _, v, position ->
                listener!!.videoItemClick(v, bean, position, VideoKindsBean.CP)
            }
        } else if (type == VideoKindsBean.ZL) {

            val list = bean.bean as ArrayList<CourseList>
            holder.setText(R.id.tv_kinds_name, "课程专栏")
            // A horizontal row with no item decoration, because VideoZLAdapter sets each card's
            // margins itself.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            holder.getView<RecyclerView>(R.id.rv_kinds)
                .layoutManager = layoutManager

            val videoZLAdapter = VideoZLAdapter(arrayListOf())

            holder.getView<RecyclerView>(R.id.rv_kinds).adapter = videoZLAdapter

            videoZLAdapter.setList(list)

            holder.getView<RelativeLayout>(R.id.rl_more).setOnClickListener {
                listener!!.iItemTopClick(it, bean, holder.adapterPosition, VideoKindsBean.ZL)
            }
            // Sends true to canSlide on ACTION_DOWN and false for every other action. A drag gives
            // true once, then false for each MOVE and for the UP. Returning false leaves the event
            // unconsumed, so the row still scrolls.
            holder.getView<RecyclerView>(R.id.rv_kinds).setOnTouchListener { view, motionEvent ->
                listener!!.canSlide(view, motionEvent.action == MotionEvent.ACTION_DOWN)
                false
            }
            videoZLAdapter.setOnItemClickListener { _, v, position ->
                listener!!.videoItemClick(v, bean, position, VideoKindsBean.ZL)
            }
        } else if (type == VideoKindsBean.GN) {
            val list = bean.bean as ArrayList<FunccourseNewList>
            holder.setText(R.id.tv_kinds_name, "功能教程")


            // Five columns with 16 of spacing on the left and right.
            holder.getView<RecyclerView>(R.id.rv_kinds)
                .layoutManager = GridLayoutManager(context, 5)

            val videoGNAdapter = VideoGNAdapter(arrayListOf())
            holder.getView<RecyclerView>(R.id.rv_kinds).adapter = videoGNAdapter
            val map = HashMap<String, Int>()
            map["right_decoration"] = 16
            map["left_decoration"] = 16

            if (holder.getView<RecyclerView>(R.id.rv_kinds).itemDecorationCount > 0) {
                holder.getView<RecyclerView>(R.id.rv_kinds).getItemDecorationAt(0)
            } else {
                holder.getView<RecyclerView>(R.id.rv_kinds)
                    .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            videoGNAdapter.setList(list)

            holder.getView<RelativeLayout>(R.id.rl_more).setOnClickListener {
                listener!!.iItemTopClick(it, bean, holder.adapterPosition, VideoKindsBean.GN)
            }
            videoGNAdapter.setOnItemClickListener { _, v, position ->
                listener!!.videoItemClick(v, bean, position, VideoKindsBean.GN)
            }
        }
    }
    // 定义回调接口
    interface VideoItemClickListener {
        /**
         * Called only from the TOP grid, with the full category list.
         */
        fun topItemClick(v: View, item: ArrayList<Category>, position: Int)
        /**
         * position is within the section's inner list; type is the VideoKindsBean constant of the
         * section.
         */
        fun videoItemClick(v: View, item: VideoKindsBean, position: Int, type: Int)
        /**
         * position is the outer row's adapter position when the more button is tapped.
         */
        fun iItemTopClick(v: View, item: VideoKindsBean, position: Int, type: Int)

        /**
         * enable is true only for the touch that starts a gesture on the ZL row.
         */
        fun canSlide(v: View, enable: Boolean)
    }
}
