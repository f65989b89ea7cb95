/*
 * Binds each HotList record into one row: a poster header, a card for the first video entry, a
 * role badge, a circle label, a rich text body, an optional quoted comment card and the counters.
 * For the body, convert appends segments to one buffer and, in step, adds one entry per clickable
 * segment to converts and maps display keys to links in colorLinkArr. TimeLineUtility turns the
 * buffer and converts into a spannable. A per-row touch listener then resolves taps through
 * colorLinkArr and calls the listener given to setOnOtherClickListener. ToolMap is shared by all
 * rows and is filled while rows bind.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList
import java.util.HashMap

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * from is passed unchanged into every WebUrlConfig URL builder used for tool criteria links.
 */
class VideoCommentAdapter(data: ArrayList<HotList>,  var from: String) :
    BaseQuickAdapter<HotList, BaseViewHolder>(R.layout.item_video_comment_child, data) {
    /**
     * Body-text taps dereference this with !!, so setOnOtherClickListener must be called before
     * any link in the body can be tapped.
     */
    private var listener: onOtherClickListener? = null

    init {

        // These ids go to BaseQuickAdapter's child-click handling. Taps inside tv_content go
        // instead to the touch listener set in convert.
        addChildClickViewIds(R.id.iv_head, R.id.tv_name, R.id.tv_time, R.id.card, R.id.iv_comment_head, R.id.tv_comment_name,
                R.id.tv_comment_time, R.id.card2, R.id.iv_forward, R.id.tv_share, R.id.tv_msg, R.id.ll_like, R.id.tv_circle, R.id.iv_more)
    }

    fun setOnOtherClickListener(listener: onOtherClickListener) {
        this.listener = listener
    }

    /**
     * otherLinkClick receives a resolved link plus a jump type, and commentData receives the whole
     * item when a tap resolves to no link. goAuth is called from the badge shown for is_kbg users.
     */
    interface onOtherClickListener {
        fun otherLinkClick(view: View, url: String, position: Int, type: String)
        fun userScreenData(view: View, url: String, position: Int)
        fun commentData(view: View, url: HotList, position: Int)
        fun topicLinkData(view: View, url: String, position: Int)
        fun goAuth(view: View);

    }

    /**
     * Maps an item id to the tool label shown in that item's body. Entries are only added or
     * overwritten, so they stay after the row is rebound or scrolled away.
     */
    var ToolMap = HashMap<String, String>();

    /**
     * Most of the binding runs only when userInfo is present. The counters and the more button
     * below are bound for every item. A recycled holder keeps the old content in any view that a
     * branch does not set.
     */
    override fun convert(holder: BaseViewHolder, item: HotList) {
        // The typeface is loaded on every bind and later set on tv_content, so the private-use
        // characters appended to the body draw from this font.
        val fontFace = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")

        // Both branches set visibility because holders are reused. With 5 items, only position 4
        // hides the divider.
        if (holder.adapterPosition == data.size - 1) {
            holder.getView<View>(R.id.v).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.v).visibility = View.VISIBLE

        }
        if (item.userInfo != null) {
            // The header image and name come straight from userInfo, since the outer check already
            // requires it.
            GlideUtils.loadImage(holder.getView(R.id.iv_head), if (item.userInfo == null) "" else item.userInfo.header_image)
            holder.setText(R.id.tv_name, if (item.userInfo == null) "小韭菜" else item.userInfo.nick_name) //昵称
            holder.setText(R.id.tv_time, item.create_time) //时间

            // Only the first video entry feeds the card. A null or empty list shows R.mipmap.icon
            // and empty texts.
            GlideUtils.loadDefaultImage(holder.getView(R.id.iv_video), if (item.video.isNullOrEmpty()) R.mipmap.icon else item.video[0].avg)
            holder.setText(R.id.tv_video_name, if (item.video.isNullOrEmpty()) "" else item.video[0].title)
            try {
                // Authors longer than 8 characters keep their first 7 characters plus "...", so a
                // 10-character name shows as 7 characters and the dots. An 8-character name shows
                // whole. Any exception leaves the previous text in place.
                holder.setText(R.id.tv_video_user, if (item.video == null) "" else if (item.video[0].author.length > 8) item.video[0].author.substring(0, 7) + "..." else item.video[0].author)
            } catch (e: Exception) {

            }

            holder.setText(R.id.tv_video_from, if (item.video.isNullOrEmpty()) "" else item.video[0].position)
            holder.setText(R.id.tv_video_time, if (item.video.isNullOrEmpty()) "" else item.video[0].create_time)

            // tv_content is made visible here; it can be hidden only by layout defaults, not by
            // any later branch.
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            try {
                // Badge priority: is_kbg > 0 first, then user_admin "3", then "2"; anything else
                // hides it. Only the is_kbg badge gets a click handler, and that handler swallows
                // any error from calling goAuth.
                if (item.userInfo.is_kbg > 0) {
                    holder.setImageResource(R.id.iv_admin, R.mipmap.icon_kbg)

                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_admin).setOnClickListener { view ->
                        try {
                            listener!!.goAuth(view);
                        } catch (e: Exception) {

                        }
                    }
                } else if (item.userInfo.user_admin == "3") {
                    holder.setImageResource(R.id.iv_admin, R.mipmap.icon_li)

                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else if (item.userInfo.user_admin == "2") {
                    holder.setImageResource(R.id.iv_admin, R.mipmap.icon_pu)

                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any failure while reading userInfo fields hides the badge rather than showing a
                // stale one.
                holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
            }

            try {
                // The VIP mark shows only for is_vip exactly 1; any exception hides it.
                holder.setVisible(R.id.iv_vip, item.userInfo.is_vip == 1)
            } catch (e: Exception) {
                holder.setVisible(R.id.iv_vip, false)
            }

            // theme_info wins over theme_list. Without it, the first theme_list tag shows with
            // icon_tj, or the view is hidden when the list is empty. With it, theme_info.name
            // shows with icon_community.
            if (item.theme_info == null) {
                holder.getView<TextView>(R.id.tv_circle).visibility = if (item.theme_list != null && item.theme_list.size > 0) View.VISIBLE else View.GONE
                holder.setText(R.id.tv_circle, if (item.theme_list != null && item.theme_list.size > 0) item.theme_list[0].tag_name else "")
                val drawable: Drawable? = context.resources.getDrawable(R.mipmap.icon_tj)
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // icon would have zero size and not draw.
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                holder.getView<TextView>(R.id.tv_circle).setCompoundDrawables(drawable, null, null, null)
            } else {
                holder.getView<TextView>(R.id.tv_circle).visibility = if (item.theme_info == null) View.GONE else View.VISIBLE
                holder.setText(R.id.tv_circle, if (item.theme_info == null) "" else item.theme_info.name)
                val drawable: Drawable? = context.resources.getDrawable(R.mipmap.icon_community)
                drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                holder.getView<TextView>(R.id.tv_circle).setCompoundDrawables(drawable, null, null, null)
            }
            try {
                // type_params of the first video picks the state label: "1" hides it, "2" shows a
                // yellow label with fixed text, and "5" defers to zb_status. Other values change
                // nothing here. An exception, such as an empty video list, skips the rest of this
                // block.
                when (item.video[0].type_params) {
                    "1" -> {

                        holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE


                        // For types "1" and "2", course_text overwrites the create_time set
                        // earlier in tv_video_time.
                        holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                        holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE


                        holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                    }
                    "2" -> {
                        holder.setVisible(R.id.tv_state, true)
                        holder.setVisible(R.id.rl_state, true)
                        holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_yellow)
                        holder.setText(R.id.tv_state, "课程")
                        holder.getView<TextView>(R.id.tv_video_name).maxLines = 1
                        holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                        holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                        holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE


                        holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                    }
                    "5" -> {
                        // For type "5" the time is hidden and tv_state shows status. zb_status
                        // only picks the colour and the Lottie view: "0" blue, "1" red with the
                        // animation shown, "2" gray. Any other value hides the state and col
                        // views.
                        holder.getView<TextView>(R.id.tv_video_time).visibility = View.GONE

                        holder.setText(R.id.tv_state, item.video[0].status)
                        holder.getView<TextView>(R.id.tv_video_name).maxLines = 2
                        when (item.video[0].zb_status) {
                            "0" -> {
                                holder.setVisible(R.id.tv_state, true)
                                holder.setVisible(R.id.rl_state, true)
                                holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_blue)
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE

                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            }
                            "1" -> {
                                holder.setVisible(R.id.tv_state, true)
                                holder.setVisible(R.id.rl_state, true)
                                holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_red)
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.VISIBLE


                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            }
                            "2" -> {
                                holder.setVisible(R.id.tv_state, true)
                                holder.setVisible(R.id.rl_state, true)
                                holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_gray)
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE


                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            }
                            else -> {
                                holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_state).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE


                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE

                                holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }


            val sb = StringBuffer()
            val colorLinkArr = java.util.HashMap<String, String>()
            val converts = java.util.LinkedList<String>()


            // A hidden post gets a leading glyph here and a bracketed trailing label after the
            // image text. Neither has a converts entry.
            if (item.hide == 1) {
                sb.append("\uE98F")
            }



            if (item.topic != null && item.topic.size > 0) {
                for (topic in item.topic) {
                    if (topic.name != null) {
                        converts.add("")
                        sb.append("\u200D" + "#" + topic.name + "\u200B" + "\u200D")
                        colorLinkArr.put("#" + topic.name, topic.url)

                    }
                }
            }

            //拿到替换过的值
            for (it in item.image_text) {
                if (it.name != null) {
                    val stringBuffer = java.lang.StringBuffer()
                    stringBuffer.append(it.name)
                    // Each pass turns pairs of newlines into one until none remain, so "a\n\n\nb"
                    // becomes "a\n\nb" and then "a\nb".
                    while (stringBuffer.toString().contains("\n\n")) {
                        val str = stringBuffer.toString()
                        val str2 = str.replace("\n\n", "\n")
                        stringBuffer.setLength(0)
                        stringBuffer.append(str2)
                    }


                    if (it.is_click == "1") {
                        converts.add(it.link + "^" + it.jump_type)

                        if (it.name == "查看链接") {
                            sb.append("\u200D" + "\uE9CB" + " " + stringBuffer + " " + "\u200D")
                        } else {
                            sb.append("\u200D" + stringBuffer + "\u200D")

                        }
                    } else {

                        sb.append(stringBuffer.toString().replace("\u200B", ""))
                    }


                    // The key is the trimmed original name, taken before blank lines were
                    // collapsed. It is stored for clickable and plain parts alike, and a later
                    // part with the same name overwrites the link.
                    colorLinkArr.put(it.name.trim(), it.link)
                }

            }

            if (item.hide == 1) {
                sb.append("[秘密帖子\uE98D]")
            }
            if (item.toolLink != null) {
                // Every toolLink entry appends the same fixed label with jump type "1". All
                // entries share one colorLinkArr key, so the last non-empty link wins.
                for (what_stock in item.toolLink) {
                    ToolMap.put(item.id, "查看筛选结果")

                    converts.add(what_stock.link + "^" + "1")
                    sb.append("\u200D" + "\uE900查看筛选结果" + "\u200D")
                    if (what_stock.link.length > 0) {
                        colorLinkArr.put("查看筛选结果", what_stock.link)

                    }
                }
            }
            // The tool label is always appended. Its URL is built from criteria.tool_id (60, 65,
            // 80 or 90); any other id leaves url empty. A non-empty tool_criteria.link replaces
            // the built URL. Without criteria, only an empty converts entry is added and no key is
            // stored.
            if (item.tool_criteria != null) {
                ToolMap.put(item.id.toString(), item.tool_criteria.tag_name)
                sb.append("\u200D" + "\uE900" + item.tool_criteria.tag_name + " " + "\u200D")
                var url = "";


                if (item.tool_criteria.criteria != null) {

                    when (item.tool_criteria.criteria.tool_id) {
                        60 -> {
                            url = WebUrlConfig.cattleRes(item.tool_criteria.criteria.keyword, item.tool_criteria.criteria.tp, item.tool_criteria.criteria.cate, item.tool_criteria.criteria.key, item.tool_criteria.criteria.include, from, context)

                        }
                        65 -> {
                            try {

                                // An id such as "a,b" builds a two-item comparison from a and b;
                                // an id without a comma builds a single-item URL. Any exception
                                // leaves url empty.
                                if (item.tool_criteria.criteria.id.contains(",")) {
                                    url = WebUrlConfig.manPk(item.tool_criteria.criteria.id.split(",")[0], item.tool_criteria.criteria.id.split(",")[1], from, context)

                                } else {
                                    url = WebUrlConfig.manPkOne(item.tool_criteria.criteria.id, from, context)

                                }
                            } catch (e: Exception) {

                            }

                        }
                        80 -> {
                            url = WebUrlConfig.cattleRenRes(item.tool_criteria.criteria.keyword, item.tool_criteria.criteria.include, from, context)

                        }
                        90 -> {
                            url = WebUrlConfig.fundPkItem(item.tool_criteria.criteria.code, from, context)
                        }

                    }

                    if (item.tool_criteria.link == null || item.tool_criteria.link.length == 0) {
                        colorLinkArr.put(item.tool_criteria.tag_name, url);
                        converts.add(url + "^" + item.tool_criteria.jump_type)
                    } else {
                        colorLinkArr.put(item.tool_criteria.tag_name, item.tool_criteria.link);
                        converts.add(item.tool_criteria.link + "^" + item.tool_criteria.jump_type)
                    }

                } else {
                    converts.add("")
                }
            }
            // fund_tag, fund_person, group_list, group and tool_info all add the same "$tag$"
            // segment shape. A key is stored only when the link is non-empty, and equal tags
            // across these lists overwrite each other.
            if (item.fund_tag != null) {
                for (stockEntity in item.fund_tag) {
                    converts.add(stockEntity.link + "^" + stockEntity.jump_type)
                    sb.append("\u200D" + "$" + stockEntity.tag_name + "$" + "\u200D")
                    if (stockEntity.link.length > 0) {
                        colorLinkArr.put("$" + stockEntity.tag_name + "$", stockEntity.link)
                    }
                }
            }

            if (item.fund_person != null) {
                for (stockEntity in item.fund_person) {
                    converts.add(stockEntity.link + "^" + stockEntity.jump_type)
                    sb.append("\u200D" + "$" + stockEntity.tag_name + "$" + "\u200D")
                    if (stockEntity.link.length > 0) {
                        colorLinkArr.put("$" + stockEntity.tag_name + "$", stockEntity.link)
                    }
                }
            }
            if (item.group_list != null) {
                for (stockEntity in item.group_list) {
                    converts.add(stockEntity.link + "^" + stockEntity.jump_type)
                    sb.append("\u200D" + "$" + stockEntity.tag_name + "$" + "\u200D")
                    if (stockEntity.link.length > 0) {
                        colorLinkArr.put("$" + stockEntity.tag_name + "$", stockEntity.link)
                    }
                }
            }
            if (item.group != null) {
                for (stockEntity in item.group) {
                    converts.add(stockEntity.link + "^" + stockEntity.jump_type)
                    sb.append("\u200D" + "$" + stockEntity.tag_name + "$" + "\u200D")
                    if (stockEntity.link.length > 0) {
                        colorLinkArr.put("$" + stockEntity.tag_name + "$", stockEntity.link)
                    }
                }
            }
            if (item.tool_info != null) {
                for (stockEntity in item.tool_info) {
                    converts.add(stockEntity.link + "^" + stockEntity.jump_type)
                    sb.append("\u200D" + "$" + stockEntity.tag_name + "$" + "\u200D")
                    if (stockEntity.link.length > 0) {
                        colorLinkArr.put("$" + stockEntity.tag_name + "$", stockEntity.link)
                    }
                }
            }

            // gd_info is added only when jump_type is "1", and it starts on a new line.
            if (item.gd_info != null && item.gd_info.jump_type == "1") {
                converts.add(item.gd_info.link + "^" + item.gd_info.jump_type)
                sb.append("\n" + "\u200D" + "$" + item.gd_info.tag_name + "$" + "\u200D")
                colorLinkArr.put("$" + item.gd_info.tag_name + "$", item.gd_info.link)
            }

            holder.getView<TextView>(R.id.tv_content).typeface = fontFace
            // With an empty body, the text and touch listener are cleared so a recycled row keeps
            // no taps from a previous item.
            if (sb.toString().isNotEmpty()) {
                holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_content).setText(TimeLineUtility.convertNormalStringToSpannableString(context, sb.toString(), converts, TimeLineUtility.TimeLineStatus.FEED))
                // A new listener is made on every bind. It captures this item, this holder and
                // this item's colorLinkArr.
                val listener = ClickableTextViewMentionLinkOnTouchListener()
                listener.setOnClickStateListener(object :
                        ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
                    // Only states 3 and 8 act; every other state is ignored. The content is
                    // stripped of zero-width characters and U+E900, so that a tool label matches
                    // the bare tag name stored as its key.
                    override fun stateListener(view: View, state: Int, content: String, length: Int, positon: Int, url: String, type: String) {
                        // the lookups below use the stripped text
                        val content = content.replace("\u200b", "").replace("\u200b", "").replace("\u200c", "").replace("\u200D", "").replace("\u200e", "").replace("\uE900", "")
                        when (state) {
                            3 -> {

                                // State 3 passes the mapped link with type "1". For example, a tap
                                // on "#abc" looks up "#abc" and passes that topic's url. A missing
                                // or empty mapping falls back to commentData with the whole item.
                                if (colorLinkArr[content.trim()] != null && colorLinkArr[content.trim()] != "") {

                                    this@VideoCommentAdapter.listener!!.otherLinkClick(view, colorLinkArr[content.trim()]!!, holder.adapterPosition,"1")
                                } else {
                                    this@VideoCommentAdapter.listener!!.commentData(view, item, holder.adapterPosition)
                                }
                            }
                            8 -> {


                                // State 8 also strips U+E9CB for the lookup but uses the map only
                                // as a check. What is passed on is the url and type supplied by
                                // the touch listener.
                                if (colorLinkArr[content.replace("\uE9CB", "").trim()] != null && colorLinkArr[content.replace("\uE9CB", "").trim()] != "") {
                                    this@VideoCommentAdapter.listener!!.otherLinkClick(view, url, holder.adapterPosition,type)
                                } else {
                                    this@VideoCommentAdapter.listener!!.commentData(view, item, holder.adapterPosition)
                                }
                            }

                            else -> {
                            }
                        }
                    }

                    override fun getXY(x: Int, y: Int) {

                    }

                })
                holder.getView<TextView>(R.id.tv_content).setOnTouchListener(listener)

            } else {
                holder.getView<TextView>(R.id.tv_content).text = ""
                holder.getView<TextView>(R.id.tv_content).setOnTouchListener(null)
            }


            // The quote card shows the first comment_text entry's name as its body.
            if (item.comment_ar == null) {
                holder.getView<CardView>(R.id.card2).visibility = View.GONE
            } else {
                holder.getView<CardView>(R.id.card2).visibility = View.VISIBLE
                GlideUtils.loadImage(holder.getView(R.id.iv_comment_head), if (item.comment_ar == null) R.mipmap.icon else item.comment_ar.header_image)
                holder.setText(R.id.tv_comment_name, if (item.comment_ar == null) "" else item.comment_ar.nick_name)
                holder.setText(R.id.tv_comment_time, if (item.comment_ar == null) "" else item.comment_ar.create_time)
                holder.setText(R.id.tv_comment_content, if (item.comment_ar == null) "" else item.comment_ar.comment_text[0].name)
            }
            // The like icon is set here and again below whenever comment_num is present.
            holder.setImageResource(R.id.iv_like, if (item.is_zan == 1) R.mipmap.inlike else R.mipmap.like)

        }
        // A null comment_num hides the comment count, like count and like icon; tv_share is not
        // touched. Otherwise zero counts show as empty text, and likes are gray for is_zan 0 and
        // red for any other value.
        if (item.comment_num == null) {
            holder.getView<TextView>(R.id.tv_msg).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_like).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_like).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_msg).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_like).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_like).visibility = View.VISIBLE
            holder.setText(R.id.tv_msg, if (item.comment_num == "0") "" else item.comment_num)
            holder.setText(R.id.tv_like, if (item.zan_numbers == 0) "" else item.zan_numbers.toString() + "")
            holder.setTextColor(R.id.tv_like, if (item.is_zan == 0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_share, if (item.relay_num == 0) "" else item.relay_num.toString() + "")
            if (item.is_zan == 0) {
                holder.setImageResource(R.id.iv_like, R.mipmap.like)
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.inlike)
            }
        }
        try {

            // The more button shows only for a non-empty text_menu. Any exception, such as a
            // missing list, hides it.
            holder.setVisible(R.id.iv_more, item.text_menu.size > 0)

        } catch (e: Exception) {
            holder.setVisible(R.id.iv_more, false)
        }
    }
}
