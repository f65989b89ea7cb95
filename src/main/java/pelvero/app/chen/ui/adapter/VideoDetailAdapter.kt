/*
 * Binds the rows of a video detail screen, choosing one of five layouts per row from its item type
 * and filling it from the row's bean. The description, catalogue and PPT rows use a
 * VideoDetailBean, the comment row uses a HotBean, and the related-video row uses a list of
 * VideoOtherBean. Each bind wires click handlers that pass the tapped view and its data to one
 * VideoItemClickListener, which must be registered through setOnVideoItemClickListener before any
 * tap arrives. Rows with nested lists get a new child adapter on every bind; the comment child
 * adapter reports some clicks back to this adapter, which forwards them to the same listener.
 * Every branch of convert swallows exceptions, so a bad field stops the rest of that row from
 * binding without failing the list.
 */
package pelvero.app.chen.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.LinkedList
import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.VideoDetailAllBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.model.coursesList
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.ExpandTextView
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

/**
 * The data list goes straight to the base adapter; this class reads `from` only to pass it to each
 * VideoCommentAdapter it creates.
 */
class VideoDetailAdapter(data: LinkedList<VideoDetailAllBean>, var from: String) :
    BaseMultiItemQuickAdapter<VideoDetailAllBean, BaseViewHolder>(data), VideoCommentAdapter.onOtherClickListener {
    /**
     * Holds the text the last DETAILS bind put in tv_title. It is read back from the view, so it
     * matches whichever of zb_title or title was chosen. It stays empty until such a bind happens
     * and can be written only inside this class.
     */
    var title: String = ""
        private set
    /**
     * Read only when a tap fires or a forwarded comment callback arrives, never during binding, so
     * rows can bind before it is set. Any such call before setOnVideoItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: VideoItemClickListener

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the item's type, and convert branches
     * on the same constants, so a new type needs an entry here and a branch there.
     */
    init {
        addItemType(VideoDetailAllBean.DETAILS, R.layout.item_video_desc)
        addItemType(VideoDetailAllBean.CATALOGUE, R.layout.item_video_catalogue)
        addItemType(VideoDetailAllBean.COMMENT, R.layout.item_video_comment)
        addItemType(VideoDetailAllBean.PPT, R.layout.item_video_ppt)
        addItemType(VideoDetailAllBean.OTHER, R.layout.item_video_other)
    }

    /**
     * Callbacks fired from the comment row's handlers in convert pass holder.adapterPosition, the
     * outer row's position, not the comment's index in its list.
     */
    interface VideoItemClickListener {
        fun videoData(v: View, item: Video, position: Int) //查看视频详情
        fun itemForward(v: View, item: HotList, position: Int) //转发
        fun itemDescShare(v: View, position: Int) //转发
        fun itemShare(v: View, item: HotList, position: Int) //评论分享
        fun itemMsg(v: View, item: HotList, position: Int) //评论消息
        fun itemMoreClick(v: View, item: HotList, position: Int)  //item 更多按钮点击
        fun topicLinkData(v: View, item: String, position: Int)  // 话题点击
        fun itemLike(v: View, item: HotList, position: Int) //评论点赞
        fun openVip(v: View, item: VideoDetailBean) //开通VIP
        fun videoCircleClick(v: View, item: VideoDetailBean) //详情关联自媒体圈子
        fun classListItemClick(v: View, item: VideoDetailBean, position: Int) // 章节点击
        /**
         * The argument order differs from VideoCatalogueAdapter's cclistener: the bean comes first
         * and the view second, then the course, its position and its parent position.
         */
        fun classListChildItemClick(
            item: VideoDetailBean,
            v: View,
            c: coursesList,
            p: Int,
            parentPosition: Int
        ) // 章节点击
        fun classItemClick(v: View, item: VideoDetailBean, position: Int) //课程点击
        fun userCommentChild(v: View, item: HotList, position: Int)  //评论-回复
        fun userComment(v: View, item: HotList, position: Int)  //评论-回复
        fun itemCircleClick(v: View, url: String, position: Int)  //回复关联圈子
        fun videoConnectClick(v: View, item: VideoDetailBean)  //收藏
        fun videoLikeClick(v: View, item: VideoDetailBean)  //点赞
        fun userData(v: View, item: HotList, position: Int)  //个人信息 头像/名称/时间
        fun userCommentData(v: View, item: HotList, position: Int)  //评论个人信息 头像/名称/时间
        fun commentData(v: View, item: HotList, position: Int)  //评论完整信息
        fun userScreenData(v: View, url: String, position: Int)  //当前用户个人信息
        fun fileClick(v: View, item: FileInfo)  //文件点击查看
        fun goVipClick(v: View, item: VideoDetailBean) // 进入VIP圈子
        fun videoItemClick(v: View, item: VideoOtherBean, position: Int) // 相关视频
        /**
         * Within this adapter it is called only from the goAuth forwarder, which relays it from
         * the comment child adapter.
         */
        fun goAuth(v: View)
        fun otherLinkClick(v: View, link: String, position: Int, type: String)  //文章
        fun moreComments(v: View)  //查看更多评论
    }

    /**
     * Replaces the single listener. Handlers wired by earlier binds read the field when tapped, so
     * they also reach the new listener.
     */
    fun setOnVideoItemClickListener(listener: VideoItemClickListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VideoDetailAllBean) {
        // Placeholder texts. The description falls back to this one, while vip becomes an empty
        // string when vip_desc is null.
        var vip = "暂无数据"
        var desc = "暂无数据"
        if (holder.itemViewType == VideoDetailAllBean.DETAILS) {
            try {
                // A non-null zb_title makes the header prefer the zb_ fields. The same null test
                // drives the price tag and the tv_vip block below.
                holder.setText(
                    R.id.tv_title,
                    if ((item.bean as VideoDetailBean).zb_title == null) (item.bean as VideoDetailBean).title else (item.bean as VideoDetailBean).zb_title
                )
                title = holder.getView<TextView>(R.id.tv_title).text.toString()
                // With is_jump_account 0, the button gets a fixed label and shows only when
                // theme_id is non-empty. Any other value relabels it as jump_account_btn plus ">"
                // and leaves its visibility as it was.
                if ((item.bean as VideoDetailBean).is_jump_account == 0) {
                    holder.setVisible(
                        R.id.tv_go_vip,
                        !(item.bean as VideoDetailBean).theme_id.isNullOrEmpty()
                    )
                    holder.setText(R.id.tv_go_vip, "进入VIP圈子>")
                } else {
                    holder.setText(
                        R.id.tv_go_vip,
                        (item.bean as VideoDetailBean).jump_account_btn + ">"
                    )
                }
                // Prefers zb_start_time. Otherwise it shows the part of create_time before the
                // first space, so "A B" gives "A". If this throws, the inner catch blanks the
                // field and the rest of the row still binds.
                try {
                    holder.setText(
                        R.id.tv_time,
                        if ((item.bean as VideoDetailBean).zb_start_time == null) (item.bean as VideoDetailBean).create_time.split(
                            " "
                        )[0] else (item.bean as VideoDetailBean).zb_start_time
                    )
                } catch (e: Exception) {
                    holder.setText(
                        R.id.tv_time,
                        "",
                    )
                }
                // Only the count is colored. A read_num of 120 renders as 观看120人, with 120 in
                // #F5222D.
                holder.setText(
                    R.id.tv_num,
                    Html.fromHtml("观看<font color=\"#F5222D\">${(item.bean as VideoDetailBean).read_num}</font>人"),
                )
                // BaseViewHolder.setVisible(false) makes a view INVISIBLE, which keeps its space,
                // whereas tv_vip is set to GONE for zb_ items. A price of 99 shows 付费课程：￥99 when
                // is_pay is 1.
                if ((item.bean as VideoDetailBean).zb_title == null) {
                    holder.setVisible(R.id.tv_video_state, (item.bean as VideoDetailBean).is_pay == 1)
                    holder.setVisible(R.id.tv_vip, true)
                    holder.setText(R.id.tv_video_state, "付费课程：￥${(item.bean as VideoDetailBean).price}")
                } else {
                    holder.setVisible(R.id.tv_video_state, false)
                    holder.getView<ExpandTextView>(R.id.tv_vip).visibility = View.GONE
                }
                // The VIP card needs is_vip to be exactly false, so a null is_vip hides it. Both
                // vip_tips and vip_price_btn must also be non-empty.
                if ((item.bean as VideoDetailBean).is_vip != null && (item.bean as VideoDetailBean).is_vip == false) {
                    if (!(item.bean as VideoDetailBean).vip_tips.isNullOrEmpty() && !(item.bean as VideoDetailBean).vip_price_btn.isNullOrEmpty()) {
                        holder.getView<CardView>(R.id.card_vip).visibility = View.VISIBLE
                        try {
                            // Drops the first character of vip_tips_color and prefixes #26, so
                            // Color.parseColor gets #AARRGGBB with alpha 0x26: #1890FF becomes
                            // #261890FF. A null color fails at !! and a malformed one makes
                            // parseColor throw; both land in the catch, which falls back to
                            // #26F0C86D.
                            holder.getView<ConstraintLayout>(R.id.cl).setBackgroundColor(
                                Color.parseColor(
                                    "#26" + (item.bean as VideoDetailBean).vip_tips_color!!.substring(
                                        1,
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            holder.getView<ConstraintLayout>(R.id.cl).setBackgroundColor(
                                Color.parseColor(
                                    "#26F0C86D"
                                )
                            )
                        }
                        holder.setText(
                            R.id.tv_vip_desc,
                            (item.bean as VideoDetailBean).vip_tips
                        )
                        holder.setText(
                            R.id.tv_vip_type,
                            (item.bean as VideoDetailBean).vip_price_btn
                        )
                        // Set on every bind, replacing the earlier handler, and it captures this
                        // bind's item.
                        holder.getView<CardView>(R.id.card_vip).setOnClickListener {
                            listener.openVip(it, item.bean as VideoDetailBean)
                        }
                    } else holder.getView<CardView>(R.id.card_vip).visibility = View.GONE
                } else {
                    holder.getView<CardView>(R.id.card_vip).visibility = View.GONE
                }
                // The status badge applies only when zb_title is non-empty. Otherwise tv_status
                // keeps whatever the layout or an earlier bind gave it.
                if ((item.bean as VideoDetailBean).zb_title.isNullOrEmpty()) {

                } else {
                    // Maps zb_status "0", "1" and "2" to blue, red and gray styles. Any other
                    // value skips styling, but the text is still set, from status rather than
                    // zb_status.
                    when ((item.bean as VideoDetailBean).zb_status) {
                        "0" -> {
                            holder.setBackgroundResource(
                                R.id.tv_status,
                                R.drawable.shape_video_status_blue
                            )
                            holder.setTextColor(
                                R.id.tv_status,
                                context.resources.getColor(R.color.blue_18)
                            )
                        }
                        "1" -> {
                            holder.setBackgroundResource(
                                R.id.tv_status,
                                R.drawable.shape_video_status_red
                            )
                            holder.setTextColor(
                                R.id.tv_status,
                                context.resources.getColor(R.color.login_red)
                            )
                        }
                        "2" -> {
                            holder.setBackgroundResource(
                                R.id.tv_status,
                                R.drawable.shape_video_status_gray
                            )
                            holder.setTextColor(
                                R.id.tv_status,
                                context.resources.getColor(R.color.white)
                            )
                        }
                    }
                    holder.setText(R.id.tv_status, (item.bean as VideoDetailBean).status)
                }
                try {
                    // Uses zb_desc when it is non-null, then desc, then the placeholder. The catch
                    // restores the placeholder if reading the bean throws.
                    desc = if ((item.bean as VideoDetailBean).zb_desc == null) {
                        if ((item.bean as VideoDetailBean).desc != null) (item.bean as VideoDetailBean).desc else "暂无数据"
                    } else if ((item.bean as VideoDetailBean).zb_desc != null) (item.bean as VideoDetailBean).zb_desc else "暂无数据"
                } catch (e: Exception) {
                    desc = "暂无数据"
                }
                try {
                    // A null vip_desc gives an empty string, which renders as empty text. The
                    // placeholder survives only if this line throws.
                    vip = (item.bean as VideoDetailBean).vip_desc ?: ""
                } catch (e: Exception) {
                }
                holder.getView<ExpandTextView>(R.id.tv_desc).setCurrentText(
                    desc,
                )
                // Html.fromHtml lets vip_desc carry markup, unlike tv_desc, which gets desc as
                // plain text.
                holder.getView<ExpandTextView>(R.id.tv_vip)
                    .setCurrentText(Html.fromHtml(vip))
                // A tap on ExpandTextView's special text sets tv_desc to the opposite of the state
                // it reports; taps on the content do nothing.
                holder.getView<ExpandTextView>(R.id.tv_desc).setClickListener(object :
                    ExpandTextView.ClickListener {
                    override fun onContentTextClick() {

                    }

                    override fun onSpecialTextClick(currentExpand: Boolean) {
                        holder.getView<ExpandTextView>(R.id.tv_desc).setExpand(!currentExpand)
                    }
                })
                // Same toggle for tv_vip, kept separate so each block expands on its own.
                holder.getView<ExpandTextView>(R.id.tv_vip).setClickListener(object :
                    ExpandTextView.ClickListener {
                    override fun onContentTextClick() {
                    }

                    override fun onSpecialTextClick(currentExpand: Boolean) {
                        holder.getView<ExpandTextView>(R.id.tv_vip).setExpand(!currentExpand)
                    }
                })
                holder.setText(
                    R.id.tv_circle,
                    "评论"
                )
                // An is_like of 1 shows 已赞 with the like icon above the text. Any other value
                // shows 点赞 and the unlike icon.
                holder.setText(
                    R.id.tv_like, if ((item.bean as VideoDetailBean).is_like == 1) "已赞" else
                        "点赞"
                )
                holder.getView<TextView>(R.id.tv_like).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    if ((item.bean as VideoDetailBean).is_like == 1) context.resources.getDrawable(R.mipmap.icon_video_like)
                    else
                        context.resources.getDrawable(R.mipmap.icon_video_unlike),
                    null,
                    null
                )
                // When is_collect is 1, the count shown is collect_num plus one: a collect_num of
                // 5 shows 已收藏·6, and shows 收藏·5 otherwise.
                holder.setText(
                    R.id.tv_follow, if ((item.bean as VideoDetailBean).is_collect == 1) "已收藏·${
                        (item.bean as VideoDetailBean).collect_num + 1
                    }" else
                        "收藏·${(item.bean as VideoDetailBean).collect_num}"
                )
                holder.getView<TextView>(R.id.tv_follow).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    if ((item.bean as VideoDetailBean).is_collect == 1) context.resources.getDrawable(R.mipmap.icon_video_follow)
                    else
                        context.resources.getDrawable(R.mipmap.icon_video_unfollow),
                    null,
                    null
                )
                // Falls back to zb_avg only when header_img is null, not when it is an empty
                // string.
                GlideUtils.loadImage(
                    holder.getView<ImageView>(R.id.iv_head),
                    (item.bean as VideoDetailBean).header_img ?: (item.bean as VideoDetailBean).zb_avg
                )
                // Name, company and introduction each take the zb_ or source_param value when it
                // is non-null, else author, company or position.
                holder.setText(
                    R.id.tv_name,
                    if ((item.bean as VideoDetailBean).zb_person_name == null) (item.bean as VideoDetailBean).author else (item.bean as VideoDetailBean).zb_person_name
                )
                holder.setText(
                    R.id.tv_from,
                    if ((item.bean as VideoDetailBean).zb_zb_company == null) (item.bean as VideoDetailBean).company else (item.bean as VideoDetailBean).zb_zb_company
                )
                holder.setText(
                    R.id.tv_introduce,
                    if ((item.bean as VideoDetailBean).source_param == null) (item.bean as VideoDetailBean).position else (item.bean as VideoDetailBean).source_param
                )
                // adapterPosition is read at tap time, so it reflects moves since binding and is
                // -1 (NO_POSITION) if the row has been removed.
                holder.getView<TextView>(R.id.tv_share).setOnClickListener {
                    listener.itemDescShare(
                        it,
                        holder.adapterPosition
                    )
                }
                holder.getView<TextView>(R.id.tv_go_vip).setOnClickListener {
                    listener.goVipClick(it, item.bean as VideoDetailBean)
                }
                holder.getView<TextView>(R.id.tv_like).setOnClickListener {
                    listener.videoLikeClick(it, item.bean as VideoDetailBean)
                }
                holder.getView<TextView>(R.id.tv_follow).setOnClickListener {
                    listener.videoConnectClick(it, item.bean as VideoDetailBean)
                }
                // Both this 评论 label and the comment row's tv_more lead to moreComments.
                holder.getView<TextView>(R.id.tv_circle).setOnClickListener {
                    listener.moreComments(it)
                }
            } catch (e: Exception) {

            }
        } else if (holder.itemViewType == VideoDetailAllBean.CATALOGUE) {
            try {
                val bean = (item.bean as VideoDetailBean)
                // The block hides only when directory and category are both null. When directory
                // is null, the list is filled from course, not category.
                if (bean.directory == null && bean.category == null) {
                    holder.getView<View>(R.id.cl_classes).visibility = View.GONE
                } else {
                    holder.getView<ConstraintLayout>(R.id.cl_classes).visibility = View.VISIBLE
                    val map = HashMap<String, Int>()
                    // The same spacing map, top_decoration set to 32, is handed to
                    // RecyclerViewSpacesItemDecoration for either child adapter.
                    map["top_decoration"] = 32
                    if (bean.directory != null) {
                        // A new child adapter on every bind means listeners and data never carry
                        // over from the item this holder showed before.
                        val adapter = VideoCatalogueAdapter(arrayListOf())
                        holder.getView<RecyclerView>(R.id.rv_classes).init(
                            LinearLayoutManager(context),
                            adapter
                        )
                        // RecyclerView keeps decorations across rebinds, so this check stops a
                        // recycled holder from stacking one more spacing decoration per bind.
                        if (holder.getView<RecyclerView>(R.id.rv_classes).itemDecorationCount == 0) {
                            holder.getView<RecyclerView>(R.id.rv_classes)
                                .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
                        }
                        // Here the position is the chapter's index within the child list, not the
                        // outer row.
                        adapter.setOnItemClickListener { _, v, position ->
                            listener.classListItemClick(v, bean, position)
                        }
                        adapter.setOnClassChildClickListener(object :
                            VideoCatalogueAdapter.classChildClickListener {
                            override fun cclistener(
                                v: View,
                                c: coursesList,
                                p: Int,
                                pp: Int
                            ) {
                                listener.classListChildItemClick(bean, v, c, p, pp)
                            }
                        })
                        adapter.setList(bean.directory)
                    } else {
                        // The course list wires only item taps to classItemClick; it has no
                        // child-click path like the chapter list.
                        val adapter = VideoCourseCatalogueAdapter(arrayListOf())
                        holder.getView<RecyclerView>(R.id.rv_classes).init(
                            LinearLayoutManager(context),
                            adapter
                        )
                        if (holder.getView<RecyclerView>(R.id.rv_classes).itemDecorationCount == 0) {
                            holder.getView<RecyclerView>(R.id.rv_classes)
                                .addItemDecoration(RecyclerViewSpacesItemDecoration(map))
                        }
                        adapter.setList(bean.course)
                        adapter.setOnItemClickListener { _, v, position ->
                            listener.classItemClick(v, bean, position)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == VideoDetailAllBean.COMMENT) {
            try {
                // A non-empty list shows the comment list, the divider v and tv_more and hides
                // rl_empty; an empty list does the reverse.
                val bean = (item.bean as HotBean)
                if (bean.list.size > 0) {
                    holder.getView<RelativeLayout>(R.id.rl_empty).visibility = View.GONE
                    holder.getView<RecyclerView>(R.id.rv_comment).visibility = View.VISIBLE
                    holder.getView<View>(R.id.v).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_more).visibility = View.VISIBLE
                    // Passing this as the other-click listener routes the callbacks this adapter
                    // implements through the forwarders at the end of the class.
                    val adapter = VideoCommentAdapter(arrayListOf(), from)
                    adapter.setOnOtherClickListener(this)
                    holder.getView<RecyclerView>(R.id.rv_comment).init(
                        LinearLayoutManager(context),
                        adapter,
                    )
                    adapter.setList(bean.list)
                    holder.getView<TextView>(R.id.tv_more).setOnClickListener {
                        listener.moreComments(it)
                    }
                    // The comment is picked by its inner position, but every callback here passes
                    // holder.adapterPosition, the outer row's position, read at tap time.
                    adapter.setOnItemClickListener { _, v, position ->
                        listener.userComment(
                            v, bean.list[position], holder.adapterPosition
                        )
                    }
                    // Taps are dispatched by view id; an id with no matching case is ignored.
                    adapter.setOnItemChildClickListener { _, v, position ->
                        when (v.id) {
                            R.id.ll_like -> {
                                listener.itemLike(v, bean.list[position], holder.adapterPosition)
                            }

                            R.id.tv_share -> {
                                listener.itemShare(v, bean.list[position], holder.adapterPosition)
                            }

                            R.id.iv_forward -> {
                                listener.itemForward(v, bean.list[position], holder.adapterPosition)
                            }

                            R.id.tv_msg -> {
                                listener.itemMsg(v, bean.list[position], holder.adapterPosition)
                            }

                            // The author's head, name and time open userData; the iv_comment_ and
                            // tv_comment_ counterparts open userCommentData.
                            R.id.iv_head, R.id.tv_name, R.id.tv_time -> {
                                listener.userData(v, bean.list[position], holder.adapterPosition)
                            }
                            R.id.iv_comment_head, R.id.tv_comment_name, R.id.tv_comment_time -> {
                                listener.userCommentData(
                                    v,
                                    bean.list[position],
                                    holder.adapterPosition
                                )
                            }
                            R.id.iv_more -> {
                                listener.itemMoreClick(v, bean.list[position], holder.adapterPosition)
                            }

                            // Opens the first entry of the comment's video list. These handlers
                            // run at tap time, outside the try around this branch, so an empty
                            // video list throws there.
                            R.id.card -> {
                                listener.videoData(
                                    v, bean.list[position].video[0], holder.adapterPosition
                                )
                            }

                            // Uses theme_info's link when present, otherwise the link of the first
                            // theme_list entry.
                            R.id.tv_circle -> {
                                listener.itemCircleClick(
                                    v,
                                    if (bean.list[position].theme_info == null) bean.list[position].theme_list[0].link else bean.list[position].theme_info!!.link,
                                    holder.adapterPosition
                                )
                            }
                            R.id.card2 -> {
                                listener.userCommentChild(
                                    v,
                                    bean.list[position],
                                    holder.adapterPosition
                                )
                            }
                        }
                    }
                } else {
                    // With no comments, the empty placeholder replaces the list, the divider and
                    // the more link.
                    holder.getView<RelativeLayout>(R.id.rl_empty).visibility = View.VISIBLE
                    holder.getView<RecyclerView>(R.id.rv_comment).visibility = View.GONE
                    holder.getView<View>(R.id.v).visibility = View.GONE
                    holder.getView<View>(R.id.tv_more).visibility = View.GONE
                }

            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == VideoDetailAllBean.PPT) {
            try {
                val bean = (item.bean as VideoDetailBean)
                // Only an empty ppt_name hides the block. A null name is not equal to "", so it
                // leaves the block visible.
                if (bean.ppt_name == "") {
                    holder.getView<ConstraintLayout>(R.id.cl_ppt).visibility = View.GONE
                } else {
                    holder.getView<ConstraintLayout>(R.id.cl_ppt).visibility = View.VISIBLE
                    holder.setText(R.id.tv_name, (item.bean as VideoDetailBean).ppt_name)
                    holder.getView<TextView>(R.id.tv_down).setOnClickListener {
                        // ppt_url is passed as both the second and the fifth FileInfo argument,
                        // with 0 for the other three.
                        listener.fileClick(
                            it, FileInfo(
                                0, (item.bean as VideoDetailBean).ppt_url, 0, 0,
                                (item.bean as VideoDetailBean).ppt_url
                            )
                        )
                    }
                }

            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == VideoDetailAllBean.OTHER) {
            try {
                // The cast checks only that the bean is an ArrayList, since element types are
                // erased. A list of another type fails later, when an element is used as a
                // VideoOtherBean.
                val bean = (item.bean as ArrayList<VideoOtherBean>)
                val adapter = VideoOtherAdapter(arrayListOf())
                // This layout reuses the rv_comment id for the related-video list.
                holder.getView<RecyclerView>(R.id.rv_comment).init(
                    LinearLayoutManager(context),
                    adapter,
                )
                adapter.setList(bean)
                // Unlike the comment row, this passes the tapped video's index within the inner
                // list.
                adapter.setOnItemClickListener { _, v, position ->
                    listener.videoItemClick(
                        v, bean[position], position
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The five overrides from here on implement VideoCommentAdapter.onOtherClickListener by
     * relaying each call unchanged to listener, so they throw if no listener has been set.
     */
    override fun otherLinkClick(v: View, link: String, position: Int, type: String) {
        listener.otherLinkClick(v, link, position, type)
    }

    override fun commentData(v: View, item: HotList, position: Int) {
        listener.commentData(v, item, position)
    }

    override fun topicLinkData(v: View, item: String, position: Int) {
        listener.topicLinkData(v, item, position)
    }

    override fun userScreenData(v: View, url: String, position: Int) {
        listener.userScreenData(v, url, position)
    }

    override fun goAuth(v: View) {
        listener.goAuth(v)
    }
}
