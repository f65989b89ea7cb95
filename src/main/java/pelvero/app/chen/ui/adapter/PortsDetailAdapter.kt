/*
 * Binds each Lss post into an item_port_detail row: author header and badges, time and location
 * line, like state, a preview list of child comments, tappable rich body text and an image area.
 * All user actions go out through one onPortListener that setOnPortListener stores; every handler
 * calls it with !!, so it must be set before the first click. parentId, set through setUid, marks
 * the viewer's own posts and is passed to each child comment adapter. In convert, the body is
 * built into a StringBuffer plus two side collections; addKinds appends tags, TimeLineUtility
 * turns the result into a spannable, addListener resolves taps against the map, and contentImg
 * chooses between the single-image and grid layouts.
 */
package pelvero.app.chen.ui.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.ChildPortRecyclerview
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

class PortsDetailAdapter(data: ArrayList<Lss>) : BaseQuickAdapter<Lss, BaseViewHolder>(R.layout.item_port_detail) {
    /**
     * Compared as a string with item.userInfo.id to decide whether tv_own shows on a row.
     */
    var parentId ="" // userId
    /**
     * Calls notifyDataSetChanged because every bound row's tv_own visibility and child adapter
     * depend on parentId.
     */
    fun setUid(uid: String) {
        parentId = uid
        notifyDataSetChanged()
    }

    /**
     * Stays null until setOnPortListener is called; the click handlers dereference it with !!, so
     * a tap before then throws a NullPointerException.
     */
    private var listener: onPortListener? = null

    fun setOnPortListener(listener: onPortListener) {
        this.listener = listener
    }

    /**
     * Called per bound row; because views are recycled, every visibility and listener is set in
     * both branches so that no state from an earlier item is left behind.
     */
    override fun convert(holder: BaseViewHolder, item: Lss) {
        GlideUtils.loadImage(holder.getView(R.id.iv_head), item.userInfo.header_image)
        holder.setText(R.id.tv_name, item.userInfo.nick_name)
        holder.setVisible(
            R.id.iv_hot,
            item.is_shen == 1
        )
        // With a location the line reads create_time, a middle dot, then ip_sd; for example,
        // "10:30" and "A" give "10:30 · A".
        if (item.ip_sd != null && !item.ip_sd.isNullOrEmpty()) {
            holder.setText(
                R.id.tv_time, item.create_time + " · " + item.ip_sd
            )
        } else {
            holder.setText(R.id.tv_time, item.create_time)
        }
        // If reading userInfo or its id throws, the marker is hidden instead of the bind failing.
        try {
            holder.setVisible(
                R.id.tv_own,
                parentId == item.userInfo.id.toString()
            )
        } catch (e: Exception) {
            holder.setVisible(R.id.tv_own, false)
        }

        // A zero count shows empty text next to the icon rather than "0".
        holder.setText(R.id.tv_like, if (item.zan_number == 0) "" else item.zan_number.toString())
        if (item.is_zan == 1) {
            //已赞
            holder.setImageResource(R.id.iv_like, R.mipmap.inlike)
            holder.setTextColor(R.id.tv_like, context.resources.getColor(R.color.red_25))
        } else {
            //没赞
            holder.setImageResource(R.id.iv_like, R.mipmap.icon_list_like)
            holder.setTextColor(R.id.tv_like, context.resources.getColor(R.color.gray_666))
        }
        try {
            holder.setVisible(
                R.id.iv_vip,
                item.userInfo.is_vip == 1
            )
        } catch (e: Exception) {
            holder.setVisible(R.id.iv_vip, false)
        }

        // A null children list counts as 0, so the comment card shows only when at least one child
        // exists.
        if ((item.children?.size ?: 0) > 0) {
            holder.setVisible(R.id.card_list, true)
            //添加列表
            val adapter = PortChildAdapter(item.children, parentId)

            //固定大小，关闭嵌套滑动和焦点
            (holder.getView(R.id.rl_list) as ChildPortRecyclerview).setHasFixedSize(true)
            (holder.getView(R.id.rl_list) as ChildPortRecyclerview).setNestedScrollingEnabled(false)
            (holder.getView(R.id.rl_list) as ChildPortRecyclerview).isFocusable = false
            (holder.getView(R.id.rl_list) as ChildPortRecyclerview).setFocusableInTouchMode(false)
            (holder.getView(R.id.rl_list) as ChildPortRecyclerview).requestFocus()
            // Turning off vertical scrolling makes the nested list lay out all its rows inside the
            // post instead of scrolling on its own.
            val lp: LinearLayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    //禁止滑动
                    return false
                }
            }

            (holder.getView(R.id.rl_list) as RecyclerView).init(
                lp,
                adapter
            )


            adapter.setList(item.children)
            // Child comment events are forwarded to this adapter's listener; commentData opens the
            // parent post, using item.id rather than the child's id.
            adapter.setOnListItemClickListener(object : PortChildAdapter.onListItemClickListener {
                override fun userDetail(view: View, id: String) {
                    listener!!.userDetail(view, id)
                }

                override fun link(v: View, url: String, type: String) {
                    listener!!.link(v, url, type)
                }

                override fun img(v: View, url: String) {
                    listener!!.img(v, url)
                }
                override fun commentData(view: View) {
                    listener!!.contentDetail(view, item.id.toString())
                }
            })

            // The "view all" link appears only above three comments; for example, comment_num 5
            // shows the text with 5 in it, while 3 hides it.
            if (item.comment_num > 3) {
                (holder.getView(R.id.tv_go) as TextView).visibility = View.VISIBLE
                holder.setText(R.id.tv_go, "查看全部${item.comment_num}条回复")
            } else {
                (holder.getView(R.id.tv_go) as TextView).visibility = View.GONE
            }


        } else {
            (holder.getView(R.id.card_list) as CardView).visibility = View.GONE
        }

        //正文
        val kindbuffer = StringBuffer()
        // Keys are trimmed segment names, or "$name$" for tags, and values are their links;
        // addListener uses it to decide whether a tapped span does anything.
        val kindmap = HashMap<String, String>() //名称对应的链接
        // Holds "link^jump_type" entries in the order in which clickable segments are written to
        // kindbuffer, including the tags that addKinds appends later.
        val canmap = LinkedList<String>() //可点击项的链接和跳转类型

        val view = holder.getView<TextView>(R.id.tv_content)
        if (item.comment_text != null) {
            for (at in item.comment_text!!) {
                if (at.name != null) {
                    var ab: StringBuffer? = StringBuffer()
                    ab!!.append(at.name)
                    // Collapses runs of blank lines one pass at a time; for example, "a\n\n\nb"
                    // becomes "a\n\nb" and then "a\nb".
                    while (ab!!.toString().contains("\n\n")) {
                        val rStr: String = ab!!.toString().replace("\n\n", "\n")
                        ab = StringBuffer()
                        ab!!.append(rStr)
                    }
                    // Clickable segments are wrapped in zero-width joiners; the view-link label
                    // also gets a private-use glyph from the icon font and padding spaces.
                    if (at.is_click == "1") {
                        canmap.add(at.link.toString() + "^" + at.jump_type)
                        if (at.name=="查看链接"){
                            kindbuffer!!.append("\u200D" + "\uE9CB " + (ab).toString() + " \u200D")
                        }else{
                            kindbuffer!!.append("\u200D" + (ab).toString() + "\u200D")
                        }

                    } else {
                        // Plain segments lose any zero-width spaces, and no canmap entry is added
                        // for them.
                        kindbuffer!!.append(ab!!.toString().replace("\u200B", ""))
                    }
                    // Every named segment is recorded, clickable or not, and a repeated name keeps
                    // the last link; a null link throws here because of !!.
                    kindmap.put(at.name!!.trim().toString(), at.link!!)
                }

            }
        }

        // The icomoon font is needed so that the private-use glyphs inserted above render as
        // icons.
        view.typeface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        addKinds(item, kindbuffer, kindmap, canmap)
        val sb = kindbuffer.toString()
        view.text = TimeLineUtility.convertNormalStringToSpannableString(
            context,
            sb,
            canmap,
            TimeLineUtility.TimeLineStatus.FEED
        )
        // Must run after view.text is set, since the touch listener reads the spans of the current
        // text.
        addListener(view, kindmap, item.id.toString())
        contentImg(item, holder.getView(R.id.card_single), holder.getView(R.id.iv_single), holder.getView(R.id.ng_god))
        // select is a one-shot flag: the overlay flashes its alpha from 0 to 0.55 and back over
        // 1000 ms, then the flag is cleared so that a later rebind does not replay it.
        if (item.select) {
            (holder.getView(R.id.t) as View).visibility = View.VISIBLE
            ObjectAnimator.ofFloat(holder.getView(R.id.t), "alpha", 0.0f, 0.55f, 0.0f)
                .setDuration(1000).start()
            item.select = false
        } else {
            (holder.getView(R.id.t) as View).visibility = View.GONE
        }
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.userDetail(it, item.userInfo.id.toString())
        }
        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            listener!!.userDetail(it, item.userInfo.id.toString())
        }

        holder.getView<CardView>(R.id.card_list).setOnClickListener {
            listener!!.contentDetail(it, item.id.toString())
        }

        // holder.adapterPosition is read when the click happens, so it reflects the row's current
        // position and not the one it had at bind time.
        holder.getView<ImageView>(R.id.iv_more)
            .setOnClickListener { listener!!.more(it, item, holder.adapterPosition) }

        holder.getView<ImageView>(R.id.iv_share)
            .setOnClickListener { listener!!.share(it, item, holder.adapterPosition) }
        holder.getView<LinearLayout>(R.id.ll_like)
            .setOnClickListener { listener!!.like(it, item, holder.adapterPosition) }
        holder.getView<ImageView>(R.id.iv_msg)
            .setOnClickListener { listener!!.msg(it, item, holder.adapterPosition) }

    }


    /**
     * 添加基金标签、人物、圈子和工具
     */
    fun addKinds(
        item: Lss,
        txt: StringBuffer,
        map: HashMap<String, String>,
        canmap: LinkedList<String>
    ) {
        if (item.fund_tag != null) {
            for (f in item.fund_tag!!) {
                canmap.add(f.link.toString() + "^" + f.jump_type)
                txt.append("\u200D" + "$" + f.tag_name + "$" + "\u200D")
                if (f.link!!.length > 0) {
                    map.put("$" + f.tag_name + "$", f.link!!)
                }
            }
        }
        if (item.fund_person != null) {
            for (p in item.fund_person!!) {
                canmap.add(p.link.toString() + "^" + p.jump_type)
                txt.append("\u200D" + "$" + p.tag_name + "$" + "\u200D")
                if (p.link!!.length > 0) map.put("$" + p.tag_name + "$", p.link!!)
            }
        }
        if (item.group != null) {
            for (g in item.group!!) {
                canmap.add(g.link.toString() + "^" + g.jump_type)
                txt.append("\u200D" + "$" + g.tag_name + "$" + "\u200D")
                if (g.link!!.length > 0) map.put("$" + g.tag_name + "$", g.link!!)
            }
        }
        if (item.tool_info != null) {
            for (t in item.tool_info!!) {
                canmap.add(t.link.toString() + "^" + t.jump_type)
                txt.append("\u200D" + "$" + t.tag_name + "$" + "\u200D")
                if (t.link!!.length > 0) map.put("$" + t.tag_name + "$", t.link!!)
            }
        }
    }


    /**
     * Pairs a span-aware touch listener with a plain click listener. Taps on recognised spans go
     * to link or userDetail; any other click on the text opens the post detail for id.
     */
    fun addListener(tv: TextView, map: HashMap<String, String>, id: String) {
        val listener = ClickableTextViewMentionLinkOnTouchListener()
        listener.setOnClickStateListener(object :
            ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
            override fun getXY(x: Int, y: Int) {}
            override fun stateListener(
                view: View,
                state: Int,
                content: String,
                x: Int,
                y: Int,
                link: String,
                type: String
            ) {
                //去掉零宽字符和图标字符
                val line =
                    content.replace("\u200B", "").replace("\u200B", "")
                        .replace("\u200C", "")
                        .replace("\u200D", "").replace("\u200E", "")
                        .replace("\uE900", "")
                // Only state codes 8 (link), 7 (person) and 3 (fund), as labelled below, are acted
                // on; any other state is ignored.
                when (state) {
                    //链接
                    8 -> {
                        // A tap goes forward only when the cleaned name maps to a non-empty link,
                        // but the link and type passed on come from the touch listener, not from
                        // the map.
                        if (map.get(line.replace("\uE9CB", "").trim().toString()) == null || map.get(line.replace("\uE9CB", "").trim().toString()) == ""
                        ) {

                        } else {
                            this@PortsDetailAdapter.listener!!.link(view, link, type)
                        }

                    }
                    //人
                    7 -> {
                        if (map.get(line.replace("\uE9CB", "").replace("\u200A", "").trim().toString()) == null ||
                            map.get(line.replace("\uE9CB", "").replace("\u200A", "").trim().toString()) == ""
                        ) {

                        } else {
                            // The id passed to userDetail is the link stored in the map under the
                            // cleaned name.
                            this@PortsDetailAdapter.listener!!.userDetail(view, map[line.replace("\u200A", "")
                                .trim().toString()]!!)
                        }

                    }
                    //基金
                    3 -> {
                        if (map.get(line.replace("\uE9CB", "").replace("\u200A", "").trim().toString()) == null ||
                            map.get(line.replace("\uE9CB", "").replace("\u200A", "").trim().toString()) == ""
                        ) {

                        } else {
                            // Fund taps are also routed to userDetail, using the map value for the
                            // trimmed name.
                            this@PortsDetailAdapter.listener!!.userDetail(view, map[(line.trim()).toString()]!!)
                        }
                    }
                }
            }
        })
        // Both listeners are set, so the click listener opens the detail whenever the touch
        // listener lets the click through.
        tv.setOnTouchListener(listener)
        tv.setOnClickListener {
            //to detail
            this@PortsDetailAdapter.listener!!.contentDetail(it, id)
        }

    }


    /**
     * Builds two parallel lists from image_info: ImageInfoAllBean rows for display and
     * preview-library ImageInfo objects. Exactly one image gets a sized single view; two or more
     * go into a three-column grid. A null or empty image_info hides the whole card.
     */
    fun contentImg(item: Lss, card_single: CardView, iv_single: ImageView, ng: SuperGridView) {
        if ((item.image_info?.size ?: 0) > 0) {
            card_single.visibility = View.VISIBLE
            val bigList = ArrayList<ImageInfoAllBean>()
            val previewInfoList = ArrayList<cc.shinichi.library.bean.ImageInfo>()
            //所有图集
            for (m in item.image_info!!) {
                val msg = ImageInfoAllBean()
                msg.imgurl = (m.image_url)
                msg.imgurls = (m.image_url_s)
                msg.width = (m.width)
                msg.height = (m.height)
                bigList.add(msg)
                val ali3 = cc.shinichi.library.bean.ImageInfo()
                ali3.originUrl = (m.image_url)
                ali3.thumbnailUrl = (m.image_url_s)
                previewInfoList.add(ali3)

            }


            // In the single-image branch the grid is hidden, and a blank URL hides the card
            // entirely.
            if (bigList.size == 1) {
                ng.visibility = View.GONE
                if (bigList[0].imgurl.length == 0) {
                    card_single.visibility = View.GONE
                } else {
                    card_single.setBackgroundColor(
                        context.resources.getColor(R.color.gray_ec)
                    )

                    card_single.visibility = View.VISIBLE
                    iv_single.visibility = View.VISIBLE
                    val cardParams = iv_single.layoutParams
                    // The width-to-height ratio picks the box size; for example, 1200x800 gives
                    // 1.5, so 132x88 dp, a ratio of 0.5 gives 50x88 dp, and a ratio of 2 gives
                    // 136x68 dp.
                    val scale = bigList[0].width.toDouble() / bigList[0].height
                    if (0.94 <= scale && scale <= 1.63) {
                        cardParams.width = AbScreenUtils.dp2px(context, (88 * scale).toFloat())
                        cardParams.height = AbScreenUtils.dp2px(context, 88f)
                    } else if (scale < 0.94) {
                        cardParams.width = AbScreenUtils.dp2px(context, 50f)
                        cardParams.height = AbScreenUtils.dp2px(context, 88f)
                    } else {
                        cardParams.width = AbScreenUtils.dp2px(context, 136f)
                        cardParams.height = AbScreenUtils.dp2px(context, (136 / scale).toFloat())
                    }

                    iv_single.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideUtils.loadDefaultImage(iv_single, bigList[0].imgurl)
                    // The modified params are assigned back so that the new size takes effect on
                    // the next layout.
                    iv_single.layoutParams = cardParams

                    //跳转至查看大图

                    iv_single.setOnClickListener {

                        // Opens the full-screen preview at index 0 over the single-image list,
                        // always loading the original image.
                        ImagePreview
                            .getInstance()
                            .setContext(context)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setIndex(0)
                            .setImageInfoList(previewInfoList)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                override fun onLongClick(
                                    activity: Activity?,
                                    view: View?,
                                    position: Int
                                ): Boolean {

                                    // A long press hands the URL at the pressed position to
                                    // downLoad.
                                    listener!!.downLoad(
                                        activity!!,
                                        view!!,
                                        bigList[position].imgurl
                                    )


                                    return true
                                }
                            }).start()

                    }
                }
            } else {
                ng.visibility = View.VISIBLE
                iv_single.visibility = View.GONE
                // The grey background used for a single image is cleared for the grid.
                card_single.setBackgroundColor(Color.TRANSPARENT)
                val data = ArrayList<ImageInfoAllBean>()
                val urlList = ArrayList<cc.shinichi.library.bean.ImageInfo>()
                //所有图集
                for (m in item.image_info!!) {
                    val msg = ImageInfoAllBean()
                    msg.imgurl = (m.image_url)
                    msg.imgurls = (m.image_url_s)
                    msg.width = (m.width)
                    msg.height = (m.height)
                    data.add(msg)
                    val ali3 = cc.shinichi.library.bean.ImageInfo()
                    ali3.originUrl = (m.image_url)
                    ali3.thumbnailUrl = (m.image_url_s)
                    urlList.add(ali3)

                }
                val adapter = ImgAdapter(context, data)
                //四张图时第三格留空
                if (data.size == 4) {
                    data.add(2, ImageInfoAllBean())
                }
                ng.setNumColumns(3)
                ng.adapter = adapter
                ng.setOnItemClickListener { parent, view, position, id ->
                    var positionline = position
                    // Grid positions after the blank cell are shifted back to preview indices:
                    // position 3 becomes 2 and position 4 becomes 3.
                    if (urlList.size == 4) {
                        when (positionline) {
                            3 -> {
                                positionline = 2
                            }
                            4 -> {
                                positionline = 3
                            }
                        }

                    }

                    ImagePreview
                        .getInstance()
                        .setContext(context)
                        // 设置从第几张开始显示
                        .setIndex(positionline)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setImageInfoList(urlList)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            override fun onLongClick(
                                activity: Activity?,
                                view: View?,
                                position: Int
                            ): Boolean {
                                // A long press in the grid preview goes to imageLongClick with the
                                // original URL, unlike the single-image path, which uses downLoad.
                                listener!!.imageLongClick(
                                    activity!!, urlList[position].originUrl, view!!
                                )

                                return true
                            }
                        }).start()

                }

                // Touches on grid space that is not a cell open the post detail.
                ng.setOnTouchInvalidPositionListener {
                    listener!!.contentDetail(ng, item.id.toString())

                }


            }
        } else {
            card_single.visibility = View.GONE
        }
    }

    /**
     * Callbacks that carry every user action out of a row; the adapter only forwards views, ids,
     * URLs, items and positions and performs none of the actions itself.
     */
    interface onPortListener {
        fun link(v: View?, url: String?, type: String?)

        fun img(v: View?, url: String?)

        fun userDetail(v: View, id: String)
        fun contentDetail(v: View, id: String?)

        fun like(v: View, item: Lss?, position: Int)
        fun msg(v: View, item: Lss?, position: Int)
        fun share(v: View, item: Lss?, position: Int)
        fun imageLongClick(activity: Activity, url: String, view: View)
        fun downLoad(activity: Activity, view: View, downurl: String)

        fun more(view: View, item: Lss?, position: Int)
    }
}
