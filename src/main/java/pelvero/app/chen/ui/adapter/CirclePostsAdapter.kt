/*
 * Binds one HotList post to each row of a quick-adapter list and fills a single row layout section
 * by section: the header with its follow button, a topic line, a video card, the body text, the
 * images, file and audio attachments, a forwarded original post, a highlighted comment and the
 * counters. The text areas are built in a common way. A StringBuffer collects plain text and
 * segments wrapped in zero-width joiners. A list collects one link^jump_type entry per marked
 * segment. A map ties each segment's shown text to its link or id. TimeLineUtility turns the
 * buffer and list into the shown text, and a ClickableTextViewMentionLinkOnTouchListener receives
 * the map. Every tap ends in the FollowItemClickListener set through setOnFollowItemClickListener,
 * and each handler dereferences it with !!, so it must be set before any row is tapped. ToolMap is
 * the only field that convert writes to.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.CenterAlignHotImageSpan
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * isFind turns on the follow button and drops the time from the header. from is handed unchanged
 * to each WebUrlConfig link builder that convert calls.
 */
class CirclePostsAdapter(
    data: ArrayList<HotList>, isFind: Boolean, from: String
) : BaseQuickAdapter<HotList, BaseViewHolder>(R.layout.item_circle_posts) {
    /**
     * Shared by all rows. It maps a post id to the label of its tool link and is written during
     * convert whenever a post has toolLink or tool_criteria. A later bind of the same id
     * overwrites the value, and no method here removes entries, so the map holds one entry per
     * distinct id seen.
     */
    var ToolMap: HashMap<String, String> = HashMap()
    /**
     * Copy of the constructor's isFind. convert reads it to decide whether rl_add can show and
     * whether create_time goes in front of the fixed suffix.
     */
    var isf = false
    /**
     * Receiver for every tap from a bound row. Each handler calls it with !!, so a tap before
     * setOnFollowItemClickListener throws a NullPointerException.
     */
    var listener: FollowItemClickListener? = null
    /**
     * Stores one receiver, and a later call replaces the earlier one. Rows that are already bound
     * use the new one too, because their lambdas read the field at tap time rather than when they
     * were built.
     */
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    /**
     * Passed as an argument to cattleRenRes, cattleRes, manPk, manPkOne and fundPkItem whenever a
     * tool_criteria URL is built.
     */
    var from = ""

    /**
     * Copies the constructor arguments into fields. The parameter from shadows the field, which is
     * why this.from is needed.
     */
    init {
        isf = isFind
        this.from = from
    }

    /**
     * Runs for every bind, including when a recycled row is reused for another post. Each section
     * must therefore set the visibility and text of its views in all of its branches, because a
     * view left untouched keeps whatever the previous post set. The sections run in a fixed order,
     * and a later one can overrule an earlier one. For example, the image section can make
     * tv_content visible again after the body section hid it. Outside the few try blocks, any !!
     * on absent data throws out of the whole bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: HotList
    ) {
        val typeface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // The divider v is GONE on the first row only, so no line sits above the first post.
        holder.getView<View>(R.id.v).visibility =
            if (holder.adapterPosition == 0)  View.GONE else View.VISIBLE
        // Without theme_info the header uses a fixed remote image; otherwise it uses the theme's
        // header_image. The 20 is passed straight to GlideUtils.loadShapeImage.
        GlideUtils.loadShapeImage(holder.getView<ImageView>(R.id.iv_head)
            ,if(item.theme_info==null)"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2Ftp01%2F1ZZQ214233446-0-lp.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651566791&t=f050bd37d0684ace2cb9f0a72eaec7a0" else item.theme_info.header_image, 20)
        // rl_add shows only in find mode, and only when theme_info.is_follow is 0. A null
        // theme_info makes the !! throw, and the catch hides the button instead of failing the
        // bind. Outside find mode the button is always hidden.
        if (isf) {
            try {
                if (item.theme_info!!.is_follow==0) {
                    holder.setVisible(R.id.rl_add,true)
                } else {
                    holder.setVisible(R.id.rl_add,false)
                }
            } catch (e: Exception) {
                holder.setVisible(R.id.rl_add,false)
            }
            // Find mode leaves create_time out and keeps only the fixed suffix with its leading
            // space. The other mode puts create_time in front of that suffix.
            holder.setText(R.id.tv_user_time, " 发布了")
        } else {
            holder.setVisible(R.id.rl_add,false)
            holder.setText(R.id.tv_user_time, item.create_time+" 发布了")
        }
        // A null theme_info gives the name view a fixed string and leaves tv_own empty. Otherwise
        // both views show the theme's name.
        holder.setText(R.id.tv_user_name, if(item.theme_info==null)"韭圈儿" else item.theme_info.name)
        holder.setText(R.id.tv_own,if(item.theme_info==null)"" else item.theme_info.name)
        // userInfo must be non-null. Its !! here and on the next line throws out of convert for a
        // post without a user.
        GlideUtils.loadImage(
            holder.getView<ImageView>(R.id.iv_user_head),
            item.userInfo!!.header_image)
        holder.setText(R.id.tv_user_user, item.userInfo!!.nick_name)
        // The title row shows only for a non-null, non-empty title. Otherwise it is set to GONE,
        // so a recycled row does not keep an older post's title.
        if (item.title != null && item.title.length > 0) {
            holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.setText(R.id.tv_title, item.title)
        } else {
            holder.getView<TextView>(R.id.tv_title).visibility = View.GONE
        }
        //话题、评论区提问
        holder.getView<TextView>(R.id.tv_topic).typeface = typeface
        // The topic line is used for every article value outside 0, 5, 6, 7, 8, 9 and 11. For
        // article 0 the topics are put into the body text instead. The remaining values in the set
        // show their topics in neither place.
        if (item.article != 0 && item.article != 5 && item.article != 6 && item.article != 7
            && item.article != 8 && item.article != 9 && item.article != 11
        ) {
            // At least one topic is needed. A null or empty topic list hides the line even when
            // there is a respondent, because the respondent is only added inside this branch.
            if(item.topic != null && item.topic!!.size > 0){
                // The three collectors are filled together, so the n-th marked segment in buffer
                // and the n-th entry in list always come from the same topic or respondent.
                val buffer = StringBuffer()
                val map = HashMap<String, String>()
                val list: MutableList<String> = LinkedList()
                holder.getView<TextView>(R.id.tv_topic).visibility = View.VISIBLE
                for (topicc in item.topic!!) {
                    if (topicc.name != null) {
                        list.add(topicc.url + "^" + "1")
                        buffer.append("\u200d" + "#" + topicc.name + "\u200d")
                        map["#" + topicc.name] = topicc.url
                    }
                }
                if (item.respondent != null) {
                    if (item.respondent.nick_name!!.length > 0) {
                        list.add("")
                        buffer.append("向\u200b" + item.respondent.nick_name + "\u200b提问:")
                        map[item.respondent.nick_name.toString()] = item.respondent.id.toString()
                    }
                }
                // TimeLineUtility builds the shown text from buffer and list in FEED mode.
                // addListener then attaches tap handling that carries the map.
                holder.getView<TextView>(R.id.tv_topic).text =
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        buffer.toString(),
                        list,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
                // adapterPosition is read now, at bind time, and that value is what the handlers
                // later pass to the listener.
                addListener(holder.getView(R.id.tv_topic),map,item,holder.adapterPosition)
            }else{
                holder.getView<TextView>(R.id.tv_topic).visibility = View.GONE
            }
        } else {
            holder.getView<TextView>(R.id.tv_topic).visibility = View.GONE
        }
        //视频区
        if (item.video != null && item.video!!.size > 0) {
            // Only the first entry of video is shown. The card is GONE when the list is null or
            // empty, so the card's click handler at the end of convert can only be reached when a
            // first video exists.
            holder.getView<CardView>(R.id.card).visibility = View.VISIBLE
            //设置视频封面
            GlideUtils.loadShapeImage(      holder.getView<ImageView>(R.id.iv_video)
                , if(item.video==null) R.mipmap.icon else  item.video!![0].avg, AbScreenUtils.dp2px(context,3f))

            // tv_video_name and tv_col_title both get the title, but every type branch below keeps
            // tv_col_title hidden and tv_video_name shown.
            holder.setText(R.id.tv_video_name, if(item.video==null) "" else  item.video!![0].title)
            holder.setText(R.id.tv_col_title, if(item.video==null) "" else  item.video!![0].title)
            holder.setText(R.id.tv_video_user, if(item.video==null) "" else  item.video!![0].author)
            holder.setText(R.id.tv_video_from, if(item.video==null) "" else  item.video!![0].position)
            // type_params picks the card layout. A value other than "5", "2" and "1" matches no
            // branch, so the badge, timer, collect and lottie views keep whatever state the
            // recycled row had.
            when (item.video!![0].type_params) {
                "5" -> {
                    holder.getView<TextView>(R.id.tv_video_time).visibility = View.GONE
                    // For type "5", tv_state shows the status string from the data, while type "2"
                    // uses a fixed label. tv_video_name may take two lines only in this type.
                    holder.setText(R.id.tv_state, item.video!![0].status)
                    holder.getView<TextView>(R.id.tv_video_name).maxLines = 2
                    // zb_status decides the badge colour and the extra views. "0" gives blue and
                    // adds the collect button, "1" gives red and adds the lottie view, and "2"
                    // gives gray with neither. Any other value hides the badge.
                    when (item.video!![0].zb_status) {
                        "0" -> {
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(
                                R.id.rl_state,
                                R.drawable.shape_hot_video_blue
                            )
                            holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.VISIBLE
                            // An is_collect of 0 gives the unbooked background and text. Any other
                            // value gives the booked ones.
                            holder.setBackgroundResource(R.id.tv_col,
                                if (item.video!![0].is_collect == 0) R.drawable.shape_hot_video_like_blue else R.drawable.shape_hot_video_like_blued
                            )
                            holder.setText(R.id.tv_col,
                                if (item.video!![0].is_collect == 0) "预约" else "已预约"
                            )
                        }
                        "1" -> {
                            // zb_status "1" is the only case that shows the LottieAnimationView.
                            // The collect button is hidden.
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(
                                R.id.rl_state,
                                R.drawable.shape_hot_video_red
                            )
                            holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<LottieAnimationView>(R.id.lv).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                        }
                        "2" -> {
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(
                                R.id.rl_state,
                                R.drawable.shape_hot_video_gray
                            )
                            holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                        }
                        else -> {
                            // An unknown zb_status hides both rl_state and tv_state, so no colour
                            // or status from another row remains.
                            holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_state).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                            holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                        }
                    }
                }
                "2" -> {
                    // Type "2" shows a yellow badge with a fixed label, a one-line name and
                    // course_text in tv_video_time.
                    holder.setVisible(R.id.tv_state, true)
                    holder.setVisible(R.id.rl_state,true)
                    holder.setBackgroundResource(
                        R.id.rl_state,
                        R.drawable.shape_hot_video_yellow
                    )
                    holder.setText(R.id.tv_state, "课程")
                    holder.getView<TextView>(R.id.tv_video_name).maxLines = 1
                    holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                    holder.setText(R.id.tv_video_time, if(item.video==null) "" else item.video!![0].course_text)
                    holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                }
                "1" -> {
                    // Type "1" hides the badge and shows course_text in tv_video_time.
                    // tv_video_name's maxLines is not set here, so it keeps the value of the last
                    // bind that set it.
                    holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE
                    holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                    holder.setText(R.id.tv_video_time, if(item.video==null) "" else item.video!![0].course_text)
                    holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                }
            }
        } else {
            holder.getView<CardView>(R.id.card).visibility = View.GONE
        }
        //正文区
        if (item.image_text == null) {
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
        }else {
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            //将text全部连接成一个字符串
            val buffer = StringBuffer()
            val map = HashMap<String, String>()
            val list: MutableList<String> = LinkedList()
            // Topics go into the body only for article 0, the one value whose topics the topic
            // line never shows.
            if (item.article == 0) {
                if (item.topic != null) {
                    if (item.topic!!.size > 0) {
                        for (topicc in item.topic!!) {
                            if (topicc.name != null) {
                                list.add(topicc.url + "^" + "1")
                                buffer.append("\u200d" + "#" + topicc.name + "\u200d")
                                map["#" + topicc.name] = topicc.url
                            }
                        }
                    }
                }
            }
            // The respondent segment is added here whatever the article value, as long as
            // image_text is non-null. It uses the same delimiter, empty entry and map key as in
            // the topic line.
            if (item.respondent != null) {
                if (item.respondent.nick_name!!.length > 0) {
                    list.add("")
                    buffer.append("向\u200b" + item.respondent.nick_name + "\u200b提问:")
                    map[item.respondent.nick_name.toString()] = item.respondent.id.toString()
                }
            }
            // The try covers the whole loop. A null link hitting s.link!!, or any other exception,
            // ends the loop silently. Segments already appended are kept, and the rest of
            // image_text is dropped.
            try {
                for (s in item.image_text!!) {
                    if (s.name!= null) {
                        val ss = StringBuffer()
                        ss.append(s.name)
                        // Collapses runs of blank lines into single line breaks, which can take
                        // more than one replace pass. Example: a, three newlines, b becomes a, two
                        // newlines, b after the first pass, then a, one newline, b after the
                        // second, where the loop stops.
                        while (ss.toString().contains("\n\n")) {
                            val replace = ss.toString().replace("\n\n", "\n")
                            ss.delete(0, ss.length)
                            ss.append(replace)
                        }
                        if (s.is_click == "1") {
                            list.add(s.link + "^" + s.jump_type)
                            if (s.name == "查看链接") {
                                buffer.append("\u200d" + "\uE9CB" + " " + ss.toString() + " \u200d")
                            } else {
                                buffer.append("\u200d" + ss.toString() + "\u200d")
                            }
                        } else {
                            buffer.append(ss.toString().replace("\u200b", ""))
                        }
                        // Every named segment goes into the map under its trimmed name, clickable
                        // or not. When the same name appears twice, only the last link is kept.
                        map[s.name!!.trim()] = s.link!!
                    }
                }
            } catch (ignored: Exception) {
            }
            // Each toolLink entry adds the same fixed label and a list entry with jump type 1. The
            // map has only one fixed key for that label, whose value is ApiService.WEB_URL
            // followed by the link, so with several entries the last non-empty link wins. This is
            // outside the try, so a null link throws out of convert at s.link!!.
            if (item.toolLink != null) {
                for (s in item.toolLink!!) {

                    list.add(s.link!! + "^" + "1")
                    // ToolMap is keyed by item.id here and by item.id.toString() under
                    // tool_criteria, which is the same String key. A post with both ends up with
                    // the tool_criteria label, because that one is written later.
                    ToolMap[item.id] = "查看筛选结果"
                    buffer.append("\u200d" + "\uE900" + "查看筛选结果" + "\u200d")
                    if (s.link!!.isNotEmpty()) {
                        map["查看筛选结果"] =
                            ApiService.WEB_URL + s.link
                    }
                }
            }
            // tool_criteria adds one labelled segment, with a space before its closing marker, and
            // exactly one list entry. That entry is a link when criteria is present and otherwise
            // an empty entry, which keeps the list in step with the segment.
            if (item.tool_criteria != null) {
                ToolMap[item.id.toString()] = item.tool_criteria.tag_name
                buffer.append("\u200d" + "\uE900" + item.tool_criteria.tag_name + " \u200d")
                if (item.tool_criteria.criteria != null) {
                    // The URL is built from criteria according to tool_id, and any tool_id not
                    // listed yields an empty string. For 65, an id that holds a comma is split and
                    // its first two parts go to manPk, so "12,34" calls manPk("12", "34", from,
                    // context). An id without a comma goes to manPkOne, and any exception in
                    // either call gives an empty string.
                    val s: String = when (item.tool_criteria!!.criteria.tool_id) {
                        80 -> {
                            WebUrlConfig.cattleRenRes(
                                item.tool_criteria!!.criteria.keyword,
                                item.tool_criteria!!.criteria.include, from, context
                            )
                        }
                        60 -> {
                            WebUrlConfig.cattleRes(
                                item.tool_criteria!!.criteria.keyword,
                                item.tool_criteria!!.criteria.tp,
                                item.tool_criteria!!.criteria.cate,
                                item.tool_criteria!!.criteria.key,
                                item.tool_criteria!!.criteria.include,
                                from, context
                            )
                        }
                        65 -> {
                            try {
                                if (item.tool_criteria!!.criteria.id.contains(",")) {
                                    WebUrlConfig.manPk(
                                        item.tool_criteria!!.criteria.id.split(",")[0],
                                        item.tool_criteria!!.criteria.id.split(",")[1],
                                        from, context
                                    )
                                } else {
                                    WebUrlConfig.manPkOne(
                                        item.tool_criteria!!.criteria.id, from, context
                                    )
                                }
                            } catch (e: Exception) {
                                ""
                            }
                        }
                        90 -> {
                            //90基金对比
                            WebUrlConfig.fundPkItem(
                                item.tool_criteria!!.criteria.code,
                                from, context
                            )
                        }
                        else -> {
                            ""
                        }
                    }

                    // A non-empty link on tool_criteria overrides the built URL in both the map
                    // and the list entry. The built s is used only when that link is null or
                    // empty.
                    if (item.tool_criteria!!.link != null && item.tool_criteria!!.link.isNotEmpty()) {
                        map[item.tool_criteria!!.tag_name] = item.tool_criteria!!.link!!

                        list.add(item.tool_criteria!!.link + "^" + item.tool_criteria!!.jump_type)
                    } else {
                        map[item.tool_criteria!!.tag_name] = s
                        list.add(s + "^" + item.tool_criteria!!.jump_type)
                    }
                } else {
                    list.add("")
                }
            }
            //基金标签
            if (item.fund_tag != null) {
                // fund_tag, fund_person, group_list, group and tool_info all follow this form.
                // Each adds a $name$ segment and always a link^jump_type entry, but adds the map
                // key $name$ only for a non-empty link, so an entry can exist with no map match.
                // Names repeated across these lists share one map key, and the last one wins.
                for (item1 in item.fund_tag!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //基金人物
            if (item.fund_person != null) {
                for (item1 in item.fund_person!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //基金分组
            if (item.group_list != null) {
                for (item1 in item.group_list!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //牛人计划
            if (item.group != null) {
                for (item1 in item.group!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //相关工具
            if (item.tool_info != null) {
                for (item1 in item.tool_info!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            // gd_info is shown only when its jump_type is "1". Unlike the tag lists, its map entry
            // is written even when the link is empty.
            if (item.gd_info != null && item.gd_info!!.jump_type == "1") {
                buffer.append("\u200d" + "$" + item.gd_info!!.tag_name + "$" + "\u200d")
                list.add(item.gd_info!!.link + "^" + item.gd_info!!.jump_type)
                map["$" + item.gd_info!!.tag_name + "$"] = item.gd_info!!.link
            }
            holder.getView<TextView>(R.id.tv_content).typeface = typeface
            //显示标签和正文
            if (buffer.toString().isNotEmpty()) {
                holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            // For article values outside the set, the text is hidden whenever the first image has
            // a non-empty image_url. A null or empty image_info, or a null image_url, throws
            // inside the try, and the catch shows the text instead.
            if(item.article != 0 && item.article != 5 && item.article != 6 && item.article != 7
                && item.article != 8 && item.article != 9 && item.article != 11){
                try {
                    if(item.image_info!![0].image_url!!.isNotEmpty()){
                        holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                    }else{
                        //显示正文
                        holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_content).text =
                            TimeLineUtility.convertNormalStringToSpannableString(
                                context,
                                buffer.toString().trim(),
                                list,
                                TimeLineUtility.TimeLineStatus.FEED
                            )
                    }
                } catch (ignored: Exception) {
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            buffer.toString().trim(),
                            list,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }
            }else{
                // hide 1 puts two characters in front of the text. The first is a space carrying
                // the icon span and the second is an invisible colon. The converted text is then
                // appended after them, starting at offset 2.
                if(item.hide ==1){
                    var  sp = SpannableString(" ")
                    var drawable1: Drawable = ContextCompat.getDrawable(context, R.mipmap.icon_circle_vip1)!!
                    // The bounds keep the drawable's own size but move it up by 5dp: the top is
                    // -5dp and the bottom is minimumHeight minus 5dp. Example: if dp2px gives 15
                    // for 5dp, an icon 48 px high is drawn from -15 to 33.
                    drawable1.setBounds(
                        0,
                        -AbScreenUtils.dp2px(context, 5f),
                        drawable1.minimumWidth,
                        drawable1.minimumHeight - AbScreenUtils.dp2px(context, 5f)
                    )
                    var centerAlignHotImageSpan = CenterAlignHotImageSpan(drawable1)
                    sp.setSpan(centerAlignHotImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.getView<TextView>(R.id.tv_content).text = sp

                    sp = SpannableString(":")
                    // An alpha of 0 in Color.argb makes the colon fully transparent, so it takes
                    // up width without being seen.
                    var colorSpan = ForegroundColorSpan(Color.argb(0, 255, 255, 255))
                    sp.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.getView<TextView>(R.id.tv_content).append(sp)
                    holder.getView<TextView>(R.id.tv_content).append(
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            buffer.toString(),
                            list,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                    )
                }else{
                    // For article values in the set without hide 1, the text is set untrimmed.
                    // Only the branch for other article values trims the buffer.
                    holder.getView<TextView>(R.id.tv_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            buffer.toString(),
                            list,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }
            }

                // The top margin is 5dp for text spanning more than one line and 10dp otherwise.
                // getLineCount returns 0 while the TextView has no layout yet, which also lands in
                // the 10dp case.
                if (holder.getView<TextView>(R.id.tv_content).lineCount > 1) {
                    AbScreenUtils.setMargins(
                        holder.getView<View>(R.id.tv_content),
                        0,
                        AbScreenUtils.dp2px(context, 5f),
                        0,
                        0
                    )
                } else {
                    AbScreenUtils.setMargins(
                        holder.getView<View>(R.id.tv_content),
                        0,
                        AbScreenUtils.dp2px(context, 10f),
                        0,
                        0
                    )
                }
                // Taps on marked spans (user names, links) go to CirclePostsContentClickStateListener;
                // other taps open the post.
                val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                touchListener.setOnClickStateListener(CirclePostsContentClickStateListener(map, this, item, holder))
                holder.getView<TextView>(R.id.tv_content).setOnTouchListener(touchListener)
                // A plain tap on the body opens the post through commentData with the bind-time
                // position.
                holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                    listener!!.commentData(it, item, holder.adapterPosition)
                }
            } else {
                holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
            }
        }

        //多图片区

        if (item.image_info != null && item.image_info!!.size > 0) {

            // rl_img is shown as soon as there is at least one image. The branches below then pick
            // which of its views carry the images.
            holder.getView<ConstraintLayout>(R.id.rl_img).visibility = View.VISIBLE
            // Two parallel lists are built from image_info. list feeds ImgAdapter with the full
            // and small URLs and the size, and list2 feeds ImagePreview with the origin and
            // thumbnail URLs. width!! and height!! throw for an image whose size is null.
            val list = ArrayList<ImageInfoAllBean>()

            val list2 = ArrayList<cc.shinichi.library.bean.ImageInfo>()
            for (i in item.image_info!!) {
                val imageInfo = ImageInfoAllBean()
                imageInfo.imgurl =i.image_url
                imageInfo.imgurls = i.image_url_s
                imageInfo.width = i.width!!
                imageInfo.height = i.height!!
                list.add(imageInfo)
                var imageInfos = cc.shinichi.library.bean.ImageInfo()
                imageInfos.originUrl =  i.image_url
                imageInfos.thumbnailUrl = i.image_url_s
                list2.add(imageInfos)
            }
            // hide is the value passed to ImgAdapter. With gd_follow 1 it is 0 for the post's
            // author, 2 for any other signed-in user, and stays 0 when no user is cached.
            // Otherwise it is the post's own hide value.
            var hide=0
            if(item.gd_follow==1){
               if(CacheUtil.getUser() !=null){
                   if(item.userInfo!!.id == CacheUtil.getUser()!!.uid.toString() ){
                       hide=0
                   } else{
                       hide= 2
                   }
               }
            }else{
                hide=item.hide
            }
            val adapter =ImgAdapter(context, list,hide)
            // With one image, article values outside the set show the full image_url in card_cw.
            // The remaining values get a thumbnail card sized from the image's aspect ratio.
            if(list.size==1){
                if(item.article != 0 && item.article != 5 && item.article != 6 && item.article != 7
                    && item.article != 8 && item.article != 9 && item.article != 11){
                    holder.getView<CardView>(R.id.card_single).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                    holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.GONE
                    // A null image_url throws at the !! inside the try, and the catch hides
                    // card_cw exactly as for an empty URL.
                    try {
                        if(item.image_info!![0].image_url!!.isNotEmpty()){
                            holder.getView<CardView>(R.id.card_cw).visibility = View.VISIBLE
                            holder.getView<ImageView>(R.id.iv_img).visibility = View.VISIBLE
                            GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_img),item.image_info!![0].image_url)
                        }else{
                            holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                            holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                        }
                    } catch (ignored: Exception) {
                        holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                        holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                    }
                }else{
                    // An empty thumbnail URL hides every image view, while rl_img stays visible
                    // with nothing in it. imgurls!! throws for a null thumbnail.
                    if (list[0].imgurls!!.isEmpty()) {
                        holder.getView<CardView>(R.id.card_single).visibility = View.GONE
                        holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                        holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.GONE
                        holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                    } else {
                        holder.getView<CardView>(R.id.card_single).visibility = View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_img).visibility = View.VISIBLE
                        holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.GONE
                        holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                        //只有1张图片
                        val linearParams =
                            holder.getView<ImageView>(R.id.iv_single).layoutParams
                        // The ratio is width over height in floating point. Between 0.94 and 1.63
                        // the height is 176dp and the width follows the ratio. Narrower images get
                        // 99 by 176dp, and wider ones are 272dp wide with the height following.
                        // Examples: 1600x1200 gives 1.33, about 235 by 176dp; 600x1000 gives 0.6,
                        // 99 by 176dp; 2000x1000 gives 2.0, 272 by 136dp.
                        val rate = list[0].width.toDouble() / list[0].height
                        if (0.94 <=rate && rate <= 1.63) {
                            linearParams.width =
                                AbScreenUtils.dp2px(context, (rate * 176).toFloat())
                            linearParams.height = AbScreenUtils.dp2px(context, 176f)
                        } else if (rate < 0.94) {
                            linearParams.width =
                                AbScreenUtils.dp2px(context, 99f)
                            linearParams.height = AbScreenUtils.dp2px(context, 176f)
                        } else {
                            linearParams.width =
                                AbScreenUtils.dp2px(context, 272f)
                            linearParams.height = AbScreenUtils.dp2px(
                                context,
                                (272 / rate)
                            .toFloat())
                        }
                        // The params object is changed in place above and written back after the
                        // load starts, which makes the view lay out again at the new size.
                        holder.getView<ImageView>(R.id.iv_single).scaleType = ImageView.ScaleType.CENTER_CROP
                        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_single), list[0].imgurls)
                        holder.getView<ImageView>(R.id.iv_single).layoutParams=linearParams
                        // Checks run in order. hide 1 goes to vipClick. is_pro 1 goes to vipClick
                        // when no user is cached or the cached user is not VIP. gd_follow 1 shows
                        // a toast to a signed-in user who is not the author. Only a tap that
                        // passes all three opens the preview, and a guest passes the gd_follow
                        // check because it needs a cached user.
                        holder.getView<ImageView>(R.id.iv_single).setOnClickListener { view ->
                            if(item.hide==1) {
                                listener!!.vipClick(view, item, holder.adapterPosition)
                                return@setOnClickListener
                            }
                            if(item.is_pro==1){
                                if(CacheUtil.getUser() ==null){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnClickListener
                                }
                                if(CacheUtil.getUser() !=null){
                                    if(!CacheUtil.getUser()!!.is_vip){
                                        listener!!.vipClick(view, item, holder.adapterPosition)
                                        return@setOnClickListener
                                    }
                                }
                            }
                            if(item.gd_follow==1){
                                if(CacheUtil.getUser() !=null){
                                    if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")
                                        return@setOnClickListener
                                    }
                                }
                            }
                            // Opens the preview over list2 at index 0, always loading the origin
                            // URLs.
                            ImagePreview.instance
                                .setContext(context)
                                .setIndex(0)
                                .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                                .setShowDownButton(false) // 是否显示下载按钮
                                .setImageInfoList(list2)
                                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                .setBigImageLongClickListener(object :
                                    OnBigImageLongClickListener {
                                    override fun onLongClick(
                                        activity: Activity?,
                                        view: View?,
                                        position: Int
                                    ): Boolean {
                                        // A long press hands the first thumbnail URL to
                                        // imageLongClick and returns true, so the preview treats
                                        // the press as handled. Nothing is called if the preview
                                        // passes a null activity or view.
                                        if (activity != null && view != null) {
                                            listener!!.imageLongClick(activity, list[0].imgurls.toString(), view)
                                        }
                                        return true
                                    }
                                })
                                .start()
                        }
                    }
                }
            }else{
                // Two or more images. For article values outside the set with an empty
                // item.image_url, no image is shown, and tv_content is rebuilt as text that
                // replaces what the body section set. image_url!! is only evaluated when the
                // article check passes, and it throws for a null value.
                if (item.article != 0 && item.article != 5 && item.article != 6 && item.article != 7
                    && item.article != 8 && item.article != 9 && item.article != 11 && item.image_url!!.isEmpty()) {
                    //显示标签和正文
                    val buffer = java.lang.StringBuffer()
                    val map = HashMap<String, String>()
                    var list2: MutableList<String> = LinkedList()
                    // This rebuild repeats the body section with list2 in place of list. Its topic
                    // segments hold the name without #, and its tag segments use a different
                    // marker.
                    if (item.article == 0) {
                        if (item.topic != null) {
                            if (item.topic!!.size > 0) {
                                for (topicc in item.topic!!) {
                                    if (topicc.name != null) {
                                        list2.add(topicc.url + "^" + "1")
                                        buffer.append("\u200d" + topicc.name + "\u200d")
                                        map["#" + topicc.name] = topicc.url
                                    }
                                }
                            }
                        }
                    }
                    if (item.respondent != null) {
                        if (item.respondent.nick_name!!.length > 0) {
                            list2.add("")
                            buffer.append("向\u200b" + item.respondent.nick_name + "\u200b提问:")
                            map[item.respondent.nick_name.toString()] = item.respondent.id.toString()
                        }
                    }
                    // There is no try around this loop. A null image_text, or a named segment with
                    // a null link, throws out of convert.
                    for (s in item.image_text!!) {
                        if (s.name!= null) {
                            val ss = StringBuffer()
                            ss.append(s.name)
                            while (ss.toString().contains("\n\n")) {
                                val replace = ss.toString().replace("\n\n", "\n")
                                ss.delete(0, ss.length)
                                ss.append(replace)
                            }
                            if (s.is_click == "1") {
                                list2.add(s.link + "^" + s.jump_type)
                                if (s.name == "查看链接") {
                                    buffer.append("\u200d" + "\uE9CB" + " " + ss.toString() + " \u200d")
                                } else {
                                    buffer.append("\u200d" + ss.toString() + "\u200d")
                                }
                            } else {
                                buffer.append(ss.toString().replace("\u200b", ""))
                            }
                            map[s.name!!.trim()] = s.link!!
                        }
                    }

                    // In this rebuild, toolLink entries add the label and the map value but no
                    // list2 entry.
                    if (item.toolLink != null) {
                        for (s in item.toolLink!!) {

                            ToolMap[item.id] = "查看筛选结果"
                            buffer.append("\u200d" + "\uE900" + "查看筛选结果" + "\u200d")
                            if (s.link!!.isNotEmpty()) {
                                map["查看筛选结果"] =
                                    ApiService.WEB_URL + s.link
                            }
                        }
                    }
                    // Here tool_criteria adds nothing to list2 when criteria is null.
                    if (item.tool_criteria != null) {
                        ToolMap[item.id.toString()] = item.tool_criteria.tag_name
                        buffer.append("\u200d" + "\uE900" + item.tool_criteria.tag_name + " \u200d")
                        if (item.tool_criteria.criteria != null) {
                            val s: String = when (item.tool_criteria!!.criteria.tool_id) {
                                80 -> {
                                    WebUrlConfig.cattleRenRes(
                                        item.tool_criteria!!.criteria.keyword,
                                        item.tool_criteria!!.criteria.include, from, context
                                    )
                                }
                                60 -> {
                                    WebUrlConfig.cattleRes(
                                        item.tool_criteria!!.criteria.keyword,
                                        item.tool_criteria!!.criteria.tp,
                                        item.tool_criteria!!.criteria.cate,
                                        item.tool_criteria!!.criteria.key,
                                        item.tool_criteria!!.criteria.include,
                                        from, context
                                    )
                                }
                                65 -> {
                                    try {
                                        if (item.tool_criteria!!.criteria.id.contains(",")) {
                                            WebUrlConfig.manPk(
                                                item.tool_criteria!!.criteria.id.split(",")[0],
                                                item.tool_criteria!!.criteria.id.split(",")[1],
                                                from, context
                                            )
                                        } else {
                                            WebUrlConfig.manPkOne(
                                                item.tool_criteria!!.criteria.id, from, context
                                            )
                                        }
                                    } catch (e: Exception) {
                                        ""
                                    }
                                }
                                90 -> {
                                    //90基金对比
                                    WebUrlConfig.fundPkItem(
                                        item.tool_criteria!!.criteria.code,
                                        from, context
                                    )
                                }
                                else -> {
                                    ""
                                }
                            }

                            if (item.tool_criteria!!.link != null && item.tool_criteria!!.link.isNotEmpty()) {
                                map[item.tool_criteria!!.tag_name] = item.tool_criteria!!.link!!

                                list2.add(item.tool_criteria!!.link + "^" + item.tool_criteria!!.jump_type)
                            } else {
                                map[item.tool_criteria!!.tag_name] = s
                                list2.add(s + "^" + item.tool_criteria!!.jump_type)
                            }
                        }
                    }
                    //基金标签
                    if (item.fund_tag != null) {
                        for (item1 in item.fund_tag!!) {
                            buffer.append("$\u200e" + item1.tag_name + "$\u200e\u200b")
                            if (item1.link.isNotEmpty()) {
                                map["$"+item1.tag_name+"$"] = item1.link
                            }
                        }
                    }
                    //基金人物
                    if (item.fund_person != null) {
                        for (item1 in item.fund_person!!) {
                            buffer.append("$\u200e" + item1.tag_name + "$\u200e\u200b")
                            if (item1.link.isNotEmpty()) {
                                map["$"+item1.tag_name+"$"] = item1.link
                            }
                        }
                    }
                    //基金分组
                    if (item.group_list != null) {
                        for (item1 in item.group_list!!) {
                            buffer.append("$\u200e" + item1.tag_name + "$\u200e\u200b")
                            if (item1.link.isNotEmpty()) {
                                map["$"+item1.tag_name+"$"] = item1.link
                            }
                        }
                    }
                    //相关工具
                    if (item.tool_info != null) {
                        for (item1 in item.tool_info!!) {
                            buffer.append("$\u200e" + item1.tag_name + "$\u200e\u200b")
                            if (item1.link.isNotEmpty()) {
                                map["$"+item1.tag_name+"$"] = item1.link
                            }
                        }
                    }
                    // In the text-only case every image view and the video card are hidden,
                    // leaving tv_content as the only visible part of this section.
                    holder.getView<CardView>(R.id.card_single).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                    //显示标签和正文
                    holder.getView<TextView>(R.id.tv_content).typeface = typeface
                    holder.getView<CardView>(R.id.card).visibility = View.GONE
                    holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            buffer.toString().trim(),
                            list2,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                    // Uses the same 5dp or 10dp rule as the body, measured on the rebuilt text.
                    if (holder.getView<TextView>(R.id.tv_content).lineCount > 1) {
                        AbScreenUtils.setMargins(
                            holder.getView<View>(R.id.tv_content),
                            0,
                            AbScreenUtils.dp2px(context, 5f),
                            0,
                            0
                        )
                    } else {
                        AbScreenUtils.setMargins(
                            holder.getView<View>(R.id.tv_content),
                            0,
                            AbScreenUtils.dp2px(context, 10f),
                            0,
                            0
                        )
                    }
                    val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                    // The body's touch listener is replaced by one carrying this rebuild's map,
                    // using CirclePostsTagContentClickStateListener.
                    touchListener.setOnClickStateListener(CirclePostsTagContentClickStateListener(map, this, item, holder))
                    holder.getView<TextView>(R.id.tv_content).setOnTouchListener(touchListener)
                    holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                        listener!!.commentData(
                            it, item, holder.adapterPosition
                        )
                    }
                } else {
                    holder.getView<CardView>(R.id.card_cw).visibility = View.GONE
                    holder.getView<CardView>(R.id.card_single).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
                    // Grid case. The grid has three columns, and a new ImgAdapter is set on each
                    // bind.
                    holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.VISIBLE
                    // With exactly four images a blank bean goes in at index 2, giving image 0,
                    // image 1, blank, image 2, image 3. In three columns this puts the images two
                    // per row, with the blank cell ending the first row. list2 is left unchanged,
                    // so the preview still has four entries.
                    if(list.size==4){
                        list.add(2,ImageInfoAllBean())
                    }
                    holder.getView<SuperGridView>(R.id.gv_nine).numColumns = 3
                    holder.getView<SuperGridView>(R.id.gv_nine).adapter = adapter
                    holder.getView<SuperGridView>(R.id.gv_nine).setOnItemClickListener { _, view, position, _ ->
                        if(item.hide==1) {
                            listener!!.vipClick(view, item, holder.adapterPosition)
                            return@setOnItemClickListener
                        }
                        if(item.is_pro==1){
                            if(CacheUtil.getUser() ==null){
                                listener!!.vipClick(view, item, holder.adapterPosition)
                                return@setOnItemClickListener
                            }
                            if(CacheUtil.getUser() !=null){
                                if(!CacheUtil.getUser()!!.is_vip){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        if(item.gd_follow==1){
                            if(CacheUtil.getUser() !=null){
                                if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        // 四张图时网格第 2 格为占位，需换算成图片下标
                        var iPosition=position
                        // Example for four images: cells 0 and 1 open images 0 and 1, cell 3 opens
                        // image 2 and cell 4 opens image 3. Cell 2 keeps index 2. Any other image
                        // count uses the cell position as it is.
                        if(list2.size==4){
                            if(position==3){
                                iPosition=2
                            }else if(position==4){
                                iPosition=3
                            }else{
                                iPosition=position
                            }
                        }
                        ImagePreview.instance
                            .setContext(context)
                            .setIndex(iPosition)
                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowDownButton(false) // 是否显示下载按钮
                            .setImageInfoList(list2)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(object :
                                OnBigImageLongClickListener {
                                override fun onLongClick(
                                    activity: Activity?,
                                    view: View?,
                                    index: Int
                                ): Boolean {
                                    if (activity != null && view != null) {
                                        // index is the page the long press happened on, so that
                                        // page's thumbnail is passed. The single-image handler
                                        // always passes the first one.
                                        listener!!.imageLongClick(activity, list2[index].thumbnailUrl.toString(), view)
                                    }
                                    return true
                                }
                            })
                            .start()
                    }
                    // The callback given to SuperGridView's invalid-position hook opens the post
                    // through commentData, passing the grid view.
                    holder.getView<SuperGridView>(R.id.gv_nine).setOnTouchInvalidPositionListener {
                        listener!!.commentData(holder.getView<View>(R.id.gv_nine), item, holder.adapterPosition)
                    }
                }
            }
        } else {
            // No images: hides the rl_img container and the two single-image views.
            holder.getView<ConstraintLayout>(R.id.rl_img).visibility = View.GONE
            holder.getView<CardView>(R.id.card_single).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_img).visibility = View.GONE
        }
        // Only the first file's name is shown. tv_file_more shows for two or more files. Tapping
        // the name calls fileClick with that first file, and tapping more opens the post.
        if (item.file_info != null && item.file_info!!.size > 0) {
            holder.getView<CardView>(R.id.card_file).visibility = View.VISIBLE
            holder.setVisible(R.id.tv_file_more, item.file_info!!.size>1)
            holder.setText(R.id.tv_file_name, item.file_info!![0].enclosure_name)
            holder.getView<TextView>(R.id.tv_file_name).setOnClickListener {
                listener!!.fileClick(it, item.file_info!![0],item)
            }
            holder.getView<TextView>(R.id.tv_file_more).setOnClickListener {
                listener!!.commentData(it, item, holder.adapterPosition)
            }
        } else {
            holder.getView<CardView>(R.id.card_file).visibility = View.GONE
        }
        // The audio card names only the first audio. Tapping it opens the post through
        // commentData, not through a separate callback.
        if (item.audio_info != null&& item.audio_info!!.size > 0) {
            //音频区
            holder.getView<CardView>(R.id.card_audio).visibility = View.VISIBLE
            holder.setText(R.id.tv_audio_name, item.audio_info!![0].enclosure_name)

            holder.getView<TextView>(R.id.tv_audio_name).setOnClickListener{
                listener!!.commentData(it, item, holder.adapterPosition)
            }
        }  else {
            holder.getView<CardView>(R.id.card_audio).visibility = View.GONE
        }
        // Forwarded original. Its text is collected like the body, and the original author's name
        // is put in front only when the text is set further down.
        if(item.original==null){
            holder.getView<CardView>(R.id.card_forward).visibility = View.GONE
        }else{
            holder.getView<CardView>(R.id.card_forward).visibility = View.VISIBLE
            //将text全部连接成一个字符串
            val buffer = StringBuffer()
            val map = HashMap<String, String>()
            val list: MutableList<String> = LinkedList()
            // The empty entry added first stands for that name prefix, which later goes before the
            // buffer, so the list and the segments stay aligned. Its map key is the nick name with
            // a full-width colon, pointing at the author's id.
            if (item.original != null&&item.original!!.userInfo != null&&item.original!!.userInfo!!.nick_name != null) {
                list.add("")
                map[item.original!!.userInfo!!.nick_name + "："] = item.original!!.userInfo!!.id
            }
            if (item.original!!.topic != null) {
                if (item.original!!.topic!!.size > 0) {
                    for (topicc in item.original!!.topic!!) {
                        if (topicc.name!= null) {
                            list.add(topicc.url + "^" + "1")
                            buffer.append("\u200d" + "#" + topicc.name + "\u200d")
                            map["#" + topicc.name] = topicc.url
                        }
                    }
                }
            }
            if (item.original!!.respondent != null) {
                if (item.original!!.respondent!!.nick_name!!.length > 0) {
                    list.add("")
                    buffer.append("向\u200b" + item.original!!.respondent!!.nick_name + "\u200b提问:")
                    map[item.original!!.respondent!!.nick_name.toString()] = item.original!!.respondent!!.id.toString()
                }
            }
            // A non-empty title goes in before the segments and ends with a zero-width non-joiner.
            if (item.original!!.title != null) {
                if (item.original!!.title!!.isNotEmpty()) {
                    buffer.append(item.original!!.title + "\u200c")
                }
            }
            // A segment without a name is skipped. Each other segment needs a non-null link. There
            // is no try here, so a missing one throws out of convert.
            for (s in item.original!!.image_text!!) {
                if (s.name == null) continue
                val ss = StringBuffer()
                ss.append(s.name)
                while (ss.toString().contains("\n\n")) {
                    val replace = ss.toString().replace("\n\n", "\n")
                    ss.delete(0, ss.length)
                    ss.append(replace)
                }
                if (s.is_click == "1") {
                    list.add(s.link + "^" + s.jump_type)
                    if (s.name == "查看链接") {
                        buffer.append("\u200d" + "\uE9CB" + " " + ss.toString() + " \u200d")
                    } else {
                        buffer.append("\u200d" + ss.toString() + "\u200d")
                    }
                } else {
                    buffer.append(ss.toString().replace("\u200b", ""))
                }
                map[s.name!!.trim()] = s.link!!
            }
            // In the forwarded text, toolLink entries add the label and the map value but no list
            // entry.
            if (item.original!!.toolLink != null) {
                for (s in item.original!!.toolLink!!) {
                    buffer.append("\u200d" + "\uE900" + "查看筛选结果" + "\u200d")
                    if (s.link!!.isNotEmpty()) {
                        map["查看筛选结果"] =
                            ApiService.WEB_URL + s.link
                    }
                }
            }
            //基金标签
            if (item.original!!.fund_tag != null) {
                // The five tag lists follow the body's form: a $name$ segment, an entry always,
                // and a map key only when the link is non-empty.
                for (item1 in item.original!!.fund_tag!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //基金人物
            if (item.original!!.fund_person != null) {
                for (item1 in item.original!!.fund_person!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //基金分组
            if (item.original!!.group_list != null) {
                for (item1 in item.original!!.group_list!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //牛人计划
            if (item.original!!.group != null) {
                for (item1 in item.original!!.group!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            //相关工具
            if (item.original!!.tool_info != null) {
                for (item1 in item.original!!.tool_info!!) {
                    list.add(item1.link + "^" + item1.jump_type)
                    buffer.append("\u200d" + "$" + item1.tag_name + "$" + "\u200d")
                    if (item1.link.isNotEmpty()) {
                        map["$" + item1.tag_name + "$"] = item1.link
                    }
                }
            }
            // Same rule as the body: gd_info shows only with jump_type "1".
            if (item.original!!.gd_info != null&&item.original!!.gd_info!!.jump_type=="1"){
                buffer.append("\u200d$"+item.original!!.gd_info!!.tag_name+"$\u200d")
                list.add(item.original!!.gd_info!!.link+"^"+item.original!!.gd_info!!.jump_type)
                map["$"+item.original!!.gd_info!!.tag_name+"$"] = item.original!!.gd_info!!.link
            }
            holder.getView<TextView>(R.id.tv_forward_content).typeface = typeface
            //tv_forward_content
            if( item.original!!.article==7){
                // For article 7, the author's fund_name replaces the nick name, both as a map key
                // and as the shown prefix. With a null fund_name the prefix is just a full-width
                // colon between two zero-width spaces.
                if (item.original!!.userInfo != null && item.original!!.userInfo!!.fund_name != null) map[item.original!!.userInfo!!.fund_name + "："] = item.original!!.userInfo!!.id
                //显示标签和正文
                holder.getView<TextView>(R.id.tv_forward_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_forward_content).text =
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        '\u200b'+((if (item.original != null&&item.original!!.userInfo != null&&item.original!!.userInfo!!.fund_name != null) item.original!!.userInfo!!.fund_name else "")+"："+'\u200b')+buffer.toString(),
                        list,
                        TimeLineUtility.TimeLineStatus.FEED
                    )

            }else{
                // Without a title, the nick name prefix goes before the buffer as it is. With a
                // title, every U+21B5 character is removed from the buffer text first.
                if(item.original!!.title == null||item.original!!.title!!.isEmpty()){
                    //显示标签和正文
                    holder.getView<TextView>(R.id.tv_forward_content).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_forward_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            '\u200b'+((if (item.original != null&&item.original!!.userInfo != null&&item.original!!.userInfo!!.nick_name != null) item.original!!.userInfo!!.nick_name else "")+"："+'\u200b')+buffer,
                            list,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }else{
                    //显示文章
                    holder.getView<TextView>(R.id.tv_forward_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            '\u200b'+((if (item.original != null&&item.original!!.userInfo != null&&item.original!!.userInfo!!.nick_name != null) item.original!!.userInfo!!.nick_name else "")+"："+'\u200b')+buffer.toString().replace("\u21b5",""),
                            list,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }
            }
            // Taps on marked spans go to CirclePostsForwardClickStateListener. Other taps open the
            // original through commentForwardData.
            val touchListener = ClickableTextViewMentionLinkOnTouchListener()
            touchListener.setOnClickStateListener(CirclePostsForwardClickStateListener(map, this, item, holder))
            holder.getView<TextView>(R.id.tv_forward_content).setOnTouchListener(touchListener)
            holder.getView<TextView>(R.id.tv_forward_content).setOnClickListener {
                listener!!.commentForwardData(it, item.original!!, holder.adapterPosition)
            }
            // Forwarded images use a fixed thumbnail size for one image and the same four-image
            // blank cell for a grid.
            if(item.original!!.image_info != null){
                holder.getView<RelativeLayout>(R.id.rl_forward).visibility = View.VISIBLE
                //多图片区
                val list = java.util.ArrayList<ImageInfoAllBean>()

                val list2 = ArrayList<cc.shinichi.library.bean.ImageInfo>()
                for (i in item.original!!.image_info!!) {
                    val imageInfo = ImageInfoAllBean()
                    imageInfo.imgurl =i.image_url
                    imageInfo.imgurls = i.image_url_s
                    imageInfo.width = i.width!!
                    imageInfo.height = i.height!!
                    list.add(imageInfo)
                    var imageInfos = cc.shinichi.library.bean.ImageInfo()
                    imageInfos.originUrl =  i.image_url
                    imageInfos.thumbnailUrl = i.image_url_s
                    list2.add(imageInfos)
                }
                // hide is 2 when the original has gd_follow 1, a user is cached and that user's
                // uid differs from the outer post's author id. Under gd_follow it stays 0
                // otherwise. Without gd_follow it is the original's own hide.
                var hide=0
                if(item.original!!.gd_follow==1){
                    if(CacheUtil.getUser() !=null){
                        if(item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString() ){
                            hide=2
                        }
                    }
                }else{
                    hide=item.original!!.hide
                }
                val adapter =ImgAdapter(context, list,hide)
                if (list.size == 1) {
                    holder.getView<ImageView>(R.id.iv_forward).visibility = View.VISIBLE
                    holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.GONE
                    val linearParams =
                        holder.getView<ImageView>(R.id.iv_forward).layoutParams
                    // One forwarded image is sized from the screen width in integer pixels. With a
                    // width of 1080, the width is (1080 - 57) / 3 = 341, and the height is (1080 -
                    // 72) / 3 = 336 times 0.79, cut to 265.
                    linearParams.width = (AbScreenUtils.getScreenWidth(context,false) - 57) / 3
                    linearParams.height = ((AbScreenUtils.getScreenWidth(context,false) - 72) / 3*0.79).toInt()
                    holder.getView<ImageView>(R.id.iv_forward).scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_forward), list[0].imgurls)
                    holder.getView<ImageView>(R.id.iv_forward).layoutParams=linearParams
                    // The same three checks as the main single image, read from the outer post's
                    // flags, then a preview at index 0.
                    holder.getView<ImageView>(R.id.iv_forward).setOnClickListener { view ->
                        if(item.hide==1) {
                            listener!!.vipClick(view, item, holder.adapterPosition)
                            return@setOnClickListener
                        }
                        if(item.is_pro==1){
                            if(CacheUtil.getUser() ==null){
                                listener!!.vipClick(view, item, holder.adapterPosition)
                                return@setOnClickListener
                            }
                            if(CacheUtil.getUser() !=null){
                                if(!CacheUtil.getUser()!!.is_vip){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnClickListener
                                }
                            }
                        }
                        if(item.gd_follow==1){
                            if(CacheUtil.getUser() !=null){
                                if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnClickListener
                                }
                            }
                        }
                        ImagePreview.instance
                            .setContext(context)
                            .setIndex(0)
                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowDownButton(false) // 是否显示下载按钮
                            .setImageInfoList(list2)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(object :
                                OnBigImageLongClickListener {
                                override fun onLongClick(
                                    activity: Activity?,
                                    view: View?,
                                    position: Int
                                ): Boolean {
                                    if (activity != null && view != null) {
                                        listener!!.imageLongClick(activity, list[0].imgurls.toString(), view)
                                    }
                                    return true
                                }
                            })
                            .start()
                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_forward).visibility = View.GONE
                    holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.VISIBLE
                    // The same four-image blank cell as the main grid, with the same cell-to-index
                    // mapping below.
                    if(list.size==4){
                        list.add(2,ImageInfoAllBean())
                    }
                    holder.getView<SuperGridView>(R.id.ng_forward).numColumns = 3
                    holder.getView<SuperGridView>(R.id.ng_forward).adapter = adapter
                    holder.getView<SuperGridView>(R.id.ng_forward).setOnItemClickListener { _, view, position, _ ->

                        if(item.hide==1) {
                            listener!!.vipClick(view, item, holder.adapterPosition)
                            return@setOnItemClickListener
                        }
                        if(item.is_pro==1){
                            if(CacheUtil.getUser() ==null){
                                listener!!.vipClick(view, item, holder.adapterPosition)
                                return@setOnItemClickListener
                            }
                            if(CacheUtil.getUser() !=null){
                                if(!CacheUtil.getUser()!!.is_vip){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        if(item.gd_follow==1){
                            if(CacheUtil.getUser() !=null){
                                if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        var iPosition=position
                        if(list2.size==4){
                            if(position==3){
                                iPosition=2
                            }else if(position==4){
                                iPosition=3
                            }else{
                                iPosition=position
                            }
                        }
                        ImagePreview.instance
                            .setContext(context)
                            .setIndex(iPosition)
                            .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                            .setShowDownButton(false) // 是否显示下载按钮
                            .setImageInfoList(list2)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(object :
                                OnBigImageLongClickListener {
                                override fun onLongClick(
                                    activity: Activity?,
                                    view: View?,
                                    index: Int
                                ): Boolean {
                                    if (activity != null && view != null) {
                                        listener!!.imageLongClick(activity, list2[index].thumbnailUrl.toString(), view)
                                    }
                                    return true
                                }
                            })
                            .start()
                    }
                    holder.getView<SuperGridView>(R.id.ng_forward).setOnTouchInvalidPositionListener {
                        // A touch reported through the invalid-position hook opens the original,
                        // or the outer post when original is null.
                        listener!!.commentForwardData(holder.getView<View>(R.id.ng_forward), item.original?:item, holder.adapterPosition)
                    }
                }
            }else{
                holder.getView<RelativeLayout>(R.id.rl_forward).visibility = View.GONE
            }

            // Forwarded file: the name calls fileClick with the original's first file together
            // with the outer post. The more label opens the original.
            if (item.original!!.file_info != null&& item.original!!.file_info!!.size > 0) {
                holder.getView<CardView>(R.id.card_forward_file).visibility = View.VISIBLE
                holder.setVisible(R.id.tv_forward_file_more, item.original!!.file_info!!.size>1)
                holder.setText(R.id.tv_forward_file_name, item.original!!.file_info!![0].enclosure_name)
                holder.getView<TextView>(R.id.tv_forward_file_name).setOnClickListener {
                    listener!!.fileClick(it, item.original!!.file_info!![0],item)
                }
                holder.getView<TextView>(R.id.tv_forward_file_more).setOnClickListener {
                    listener!!.commentForwardData(it, item.original?:item,holder.adapterPosition)
                }
            } else {
                holder.getView<CardView>(R.id.card_forward_file).visibility = View.GONE
            }

            // Forwarded audio: the card names the original's first audio, and tapping it opens the
            // original through commentForwardData.
            if (item.original!!.audio_info != null&& item.original!!.audio_info!!.size > 0) {
                //音频区
                holder.getView<CardView>(R.id.card_forward_audio).visibility = View.VISIBLE
                holder.setText(R.id.tv_forward_audio_name, item.original!!.audio_info!![0].enclosure_name)

                holder.getView<TextView>(R.id.tv_forward_audio_name).setOnClickListener{
                    listener!!.commentForwardData(it, item.original?:item,holder.adapterPosition)
                }
            }  else {
                holder.getView<CardView>(R.id.card_forward_audio).visibility = View.GONE
            }
        }
        if(item.comment_ar==null){
            // The highlighted comment card is GONE when comment_ar is null.
            holder.getView<CardView>(R.id.card_god).visibility = View.GONE
        }else{
            holder.getView<CardView>(R.id.card_god).visibility = View.VISIBLE
            // is_shen "0" shows the commenter's avatar and name. Any other value shows iv_god and
            // hides the commenter row.
            if(item.comment_ar!!.is_shen=="0"){
                holder.getView<ImageView>(R.id.iv_god).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.VISIBLE
                GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_comment_head),item.comment_ar!!.header_image)
                holder.setText(R.id.iv_comment_name,item.comment_ar!!.nick_name)
            }else{
                holder.getView<ImageView>(R.id.iv_god).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.GONE
            }

            val buffer = java.lang.StringBuffer()
            val map = HashMap<String, String>()
            val list: MutableList<String> = LinkedList()

            if (item.comment_ar!!.topic != null) {
                if (item.comment_ar!!.topic!!.size > 0) {
                    for (topicc in item.comment_ar!!.topic!!) {
                        if (topicc.name!= null) {
                            list.add(topicc.url + "^" + "1")
                            buffer.append("\u200d"  + topicc.name + "\u200d")
                            map["#" + topicc.name] = topicc.url
                        }
                    }
                }
            }


            // Comment text follows the body's segment rules with no null checks. comment_text!!,
            // s.name!! and s.link!! throw out of convert for absent data, and there is no try
            // around this loop.
            for (s in item.comment_ar!!.comment_text!!) {
                val ss = StringBuffer()
                ss.append(s.name)
                while (ss.toString().contains("\n\n")) {
                    val replace = ss.toString().replace("\n\n", "\n")
                    ss.delete(0, ss.length)
                    ss.append(replace)
                }
                if (s.is_click == "1") {
                    list.add(s.link + "^" + s.jump_type)
                    if (s.name == "查看链接") {
                        buffer.append("\u200d" + "\uE9CB" + " " + ss.toString() + " \u200d")
                    } else {
                        buffer.append("\u200d" + ss.toString() + "\u200d")
                    }
                } else {
                    buffer.append(ss.toString().replace("\u200b", ""))
                }
                map[s.name!!.trim()] = s.link!!
            }
            holder.getView<TextView>(R.id.tv_god_content).typeface = typeface
            //显示标签和正文
            holder.getView<TextView>(R.id.tv_god_content).text =
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    buffer.toString(),
                    list,
                    TimeLineUtility.TimeLineStatus.FEED
                )

            // A fixed 4dp top margin, with no dependence on line count.
            AbScreenUtils.setMargins(
                holder.getView<View>(R.id.tv_god_content),
                0,
                AbScreenUtils.dp2px(context, 4f),
                0,
                0
            )
            val touchListener = ClickableTextViewMentionLinkOnTouchListener()
            // Taps on marked spans go to CirclePostsCommentClickStateListener. Other taps go to
            // commentGodData, which receives the comment and the post.
            touchListener.setOnClickStateListener(CirclePostsCommentClickStateListener(map, this, item, holder))
            holder.getView<TextView>(R.id.tv_god_content).setOnTouchListener(touchListener)
            holder.getView<TextView>(R.id.tv_god_content).setOnClickListener {
                listener!!.commentGodData(it, item.comment_ar!!, holder.adapterPosition,item)
            }
            // tv_share is set here and set again in the counter section below. A count of 0 shows
            // as an empty label.
            holder.setText(R.id.tv_share, if (item.relay_num == 0) "" else item.relay_num.toString())

            // The comment's own like count and icon: 0 likes show an empty label, and an is_zan of
            // 0 shows the plain icon.
            holder.setText(R.id.tv_hot_num, if (item.comment_ar!!.zan_number == 0) "" else item.comment_ar!!.zan_number.toString())
            if(item.comment_ar!!.is_zan==0){
                holder.setImageResource(R.id.iv_hot,R.mipmap.like)
            }else{
                holder.setImageResource(R.id.iv_hot,R.mipmap.inlike)
            }
            if(item.comment_ar!!.image_info!=null){
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.VISIBLE
                //多图片区
                val list = java.util.ArrayList<ImageInfoAllBean>()

                val list2 = ArrayList<cc.shinichi.library.bean.ImageInfo>()
                for (i in item.comment_ar!!.image_info!!) {
                    val imageInfo = ImageInfoAllBean()
                    imageInfo.imgurl =i.image_url
                    imageInfo.imgurls = i.image_url_s
                    imageInfo.width = i.width!!
                    imageInfo.height = i.height!!
                    list.add(imageInfo)
                    var imageInfos = cc.shinichi.library.bean.ImageInfo()
                    imageInfos.originUrl =  i.image_url
                    imageInfos.thumbnailUrl = i.image_url_s
                    list2.add(imageInfos)
                }


                // This ImgAdapter is built without a hide value, unlike the post and forward
                // grids.
                val adapter =ImgAdapter(context, list)
                val imgsize: Int = list.size
                    if (imgsize > 0) {
                        if (imgsize == 1) {
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.GONE
                            val linearParams: ViewGroup.LayoutParams =holder.getView<ImageView>(R.id.iv_god_s).layoutParams
                                // One comment image is a fixed 100 by 100dp square stretched with
                                // FIT_XY. The aspect-ratio sizing used for post images is not
                                // applied.
                                linearParams.width=AbScreenUtils.dp2px(context, 100f)
                                linearParams.height=AbScreenUtils.dp2px(context, 100f)
                            holder.getView<ImageView>(R.id.iv_god_s).setScaleType(ImageView.ScaleType.FIT_XY)
                            GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_god_s), list[0].imgurls)
                            holder.getView<ImageView>(R.id.iv_god_s).setLayoutParams(linearParams)
                            holder.getView<ImageView>(R.id.iv_god_s).setOnClickListener { view ->
                                if(item.hide==1) {
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnClickListener
                                }
                                if(item.is_pro==1){
                                    if(CacheUtil.getUser() ==null){
                                        listener!!.vipClick(view, item, holder.adapterPosition)
                                        return@setOnClickListener
                                    }
                                    if(CacheUtil.getUser() !=null){
                                        if(!CacheUtil.getUser()!!.is_vip){
                                            listener!!.vipClick(view, item, holder.adapterPosition)
                                            return@setOnClickListener
                                        }
                                    }
                                }
                                if(item.gd_follow==1){
                                    if(CacheUtil.getUser() !=null){
                                        if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                            ToastUtils.show("订阅基金歌单后查看")
                                            return@setOnClickListener
                                        }
                                    }
                                }
                                ImagePreview.instance
                                    .setContext(context)
                                    .setIndex(0)
                                    .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                                    .setShowDownButton(false) // 是否显示下载按钮
                                    .setImageInfoList(list2)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(object :
                                        OnBigImageLongClickListener {
                                        override fun onLongClick(
                                            activity: Activity?,
                                            view: View?,
                                            position: Int
                                        ): Boolean {
                                            if (activity != null && view != null) {
                                                listener!!.imageLongClick(activity, list[0].imgurls.toString(), view)
                                            }
                                            return true
                                        }
                                    })
                                    .start()
                            }
                        } else {
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.GONE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.VISIBLE
                            // The same blank cell for four images as the other grids, with the
                            // same cell-to-index mapping.
                            if(list.size==4){
                                list.add(2,ImageInfoAllBean())
                            }
                            holder.getView<SuperGridView>(R.id.ng_god).numColumns = 3
                            holder.getView<SuperGridView>(R.id.ng_god).adapter = adapter
                            holder.getView<SuperGridView>(R.id.ng_god).setOnItemClickListener { _, view, position, _ ->
                                if(item.hide==1) {
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnItemClickListener
                                }
                                if(item.is_pro==1){
                                    if(CacheUtil.getUser() ==null){
                                        listener!!.vipClick(view, item, holder.adapterPosition)
                                        return@setOnItemClickListener
                                    }
                                    if(CacheUtil.getUser() !=null){
                                        if(!CacheUtil.getUser()!!.is_vip){
                                            listener!!.vipClick(view, item, holder.adapterPosition)
                                            return@setOnItemClickListener
                                        }
                                    }
                                }
                                if(item.gd_follow==1){
                                    if(CacheUtil.getUser() !=null){
                                        if(item.userInfo!!.id!=CacheUtil.getUser()!!.uid.toString()){
                                            ToastUtils.show("订阅基金歌单后查看")
                                            return@setOnItemClickListener
                                        }
                                    }
                                }
                                var iPosition=position
                                if(list2.size==4){
                                    if(position==3){
                                        iPosition=2
                                    }else if(position==4){
                                        iPosition=3
                                    }else{
                                        iPosition=position
                                    }
                                }
                                ImagePreview.instance
                                    .setContext(context)
                                    .setIndex(iPosition)
                                    .setEnableDragClose(true) // 是否启用上拉/下拉关闭
                                    .setShowDownButton(false) // 是否显示下载按钮
                                    .setImageInfoList(list2)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(object :
                                        OnBigImageLongClickListener {
                                        override fun onLongClick(
                                            activity: Activity?,
                                            view: View?,
                                            index: Int
                                        ): Boolean {
                                            if (activity != null && view != null) {
                                                listener!!.imageLongClick(activity, list2[index].thumbnailUrl.toString(), view)
                                            }
                                            return true
                                        }
                                    })
                                    .start()
                            }
                            holder.getView<SuperGridView>(R.id.ng_god).setOnTouchInvalidPositionListener {
                                // A touch reported through the invalid-position hook calls
                                // commentForwardData with the outer post.
                                listener!!.commentForwardData(holder.getView<View>(R.id.ng_god), item, holder.adapterPosition)
                            }
                        }
                    } else {
                        // An empty but non-null image list hides rl_god, the same as a null one.
                        holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
                    }
            }else{
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
            }
        }
        //其它区
        if(item.comment_num==null){
            // A null comment_num hides the comment count and the like count and icon together.
            holder.getView<TextView>(R.id.tv_msg).visibility=View.GONE
            holder.getView<TextView>(R.id.tv_like).visibility=View.GONE
            holder.getView<ImageView>(R.id.iv_like).visibility=View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_msg).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tv_like).visibility=View.VISIBLE
            holder.getView<ImageView>(R.id.iv_like).visibility=View.VISIBLE
            // A comment_num of "0" and a zan_numbers of 0 both show as empty labels instead of a
            // zero.
            holder.setText(R.id.tv_msg, if (item.comment_num == "0") "" else item.comment_num)

            holder.setText(R.id.tv_like, if (item.zan_numbers == 0) "" else item.zan_numbers.toString())
            // The like text colour follows is_zan: gray_99 for 0 and red_25 for any other value.
            holder.setTextColor(R.id.tv_like, if(item.is_zan==0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_share, if (item.relay_num == 0) "" else item.relay_num.toString())
            if(item.is_zan==0){
                holder.setImageResource(R.id.iv_like,R.mipmap.like)
            }else{
                holder.setImageResource(R.id.iv_like,R.mipmap.inlike)
            }
        }
        // The more icon needs a non-empty text_menu. A null text_menu throws at the !!, and the
        // catch hides the icon.
        try {
            holder.setVisible(R.id.iv_more, item.text_menu!!.size>0)
        }catch (e:Exception){
            holder.setVisible(R.id.iv_more, false)
        }

        // The handlers are set again on every bind, so each reused view points at the current post
        // and its bind-time position.
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.postData(it, item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_user_head).setOnClickListener {
            listener!!.userData(it, item, holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            listener!!.commentData(it, item, holder.adapterPosition)
        }
        holder.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
            listener!!.itemLike(it, item, holder.adapterPosition)
        }
        holder.getView<LinearLayout>(R.id.ll_comment_like).setOnClickListener {
            listener!!.itemCommentLike(it, item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(it, item, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_share).setOnClickListener {
            listener!!.itemShare(it, item, holder.adapterPosition)
        }
        // card is visible only when video has an entry, so item.video!![0] has data whenever the
        // card can be tapped.
        holder.getView<CardView>(R.id.card).setOnClickListener {
            listener!!.videoOnDetail(it, item.video!![0], holder.adapterPosition)
        }
        // rl_add is only visible in find mode with is_follow 0, so only then can this follow tap
        // be reached.
        holder.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it, item, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_msg).setOnClickListener {
            listener!!.commentMsgData(it, item, holder.adapterPosition)
        }
    }


    /**
     * Callbacks for the taps in a row. Every one that convert and addListener call goes through
     * the listener field with !!. Where a position is passed, it is the adapter position read at
     * bind time.
     */
    interface FollowItemClickListener {
        fun postData(v: View, item: HotList, position: Int)
        fun userData(v: View, item: HotList, position: Int)
        fun commentData(v: View, item: HotList, position: Int)//评论
        fun commentForwardData(v: View, item: HotList, position: Int)//转发
        /**
         * Receives the highlighted comment together with the whole post in hot.
         */
        fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList)//优质回答

        fun itemLike(v: View, item: HotList, position: Int)
        fun itemCommentLike(v: View, item: HotList, position: Int)
        fun itemMore(v: View, item: HotList, position: Int)
        fun userForwardData(v: View, item: HotList, position: Int)
        fun itemShare(v: View, item: HotList, position: Int)
        fun videoOnDetail(v: View, item: Video, position: Int)
        fun userForwardLinkData(v: View, link: String, position: Int)
        fun topicLinkData(v: View, item: String, position: Int)
        fun userScreenData(v: View, url: String, position: Int)
        fun otherLinkClick(v: View, link: String, position: Int, type: String)
        fun itemfollow(v: View, item: HotList, position: Int)
        fun commentMsgData(v: View, item: HotList, position: Int)
        fun fileClick(v: View, file: FileInfo, item: HotList)
        /**
         * Gets the URL passed on a long press in the preview: the first thumbnail for single
         * images, the pressed page's thumbnail for grids.
         */
        fun imageLongClick(context: Activity, url: String, view: View)
        /**
         * Called when an image tap is stopped by the hide or VIP check.
         */
        fun vipClick(v: View, item: HotList, position: Int)
    }

    /**
     * Attaches marked-span and plain-tap handling to a text view. The id checks let the same
     * wiring serve the forward and comment text views. In convert it is only called for tv_topic,
     * whose id matches neither case, so a plain tap there reaches commentData.
     */
    fun addListener(
        tv: TextView,
        map: HashMap<String, String>,
        item: HotList,
        adapterPosition: Int
    ) {
        val touchListener = ClickableTextViewMentionLinkOnTouchListener()
        // Taps on marked spans go to AddListenerClickStateListener; a tap elsewhere reaches the
        // click listener below, which routes by the view's id.
        touchListener.setOnClickStateListener(AddListenerClickStateListener(map, this, item, adapterPosition, tv))
        tv.setOnTouchListener(touchListener)
        tv.setOnClickListener{
            when {
                it.id==R.id.tv_forward_content -> {
                    // item.original ?: item falls back to the post itself when nothing was
                    // forwarded.
                    listener!!.commentForwardData(it, item.original ?: item,adapterPosition)
                }
                it.id==R.id.tv_god_content -> {
                    // Requires comment_ar to be non-null. Its !! throws for a post without a
                    // highlighted comment if a view with this id is wired here.
                    listener!!.commentGodData(it, item.comment_ar!!,adapterPosition,item)
                }
                else -> {
                    listener!!.commentData(it, item,adapterPosition)
                }
            }
        }
    }


}
