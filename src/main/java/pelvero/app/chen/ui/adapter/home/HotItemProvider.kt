/*
 * Binds one feed post of type HotList into the item_hot row of a multi-type list adapter, and
 * sends every tap in that row to a FollowItemClickListener. convert works through the post from
 * top to bottom: author header and follow button, circle tags, video card, rich text, images,
 * attachments, a featured comment, an embedded forwarded post, then counters and click handlers.
 * Each rich-text block is built the same way. It produces a marked-up string, an ordered list of
 * "link^jump_type" entries and a map from visible text to link. TimeLineUtility turns these into
 * spans and addListener wires them to taps. The listener must be set before the user taps, because
 * most handlers dereference it with !!.
 */
package pelvero.app.chen.ui.adapter.home

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.ImgAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.CenterAlignHotImageSpan
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * 帖子
 */
class HotItemProvider(var adapter: FollowMoreAdapter, var from: String) : BaseItemProvider<HotList>() {

    /**
     * Callbacks the provider fires from a bound row. Each receives the tapped view and, for most,
     * the HotList and an adapter position. Handlers in convert reach them through listener!!, with
     * two exceptions. The image long-press uses a safe call. The goAuth call sits inside a try
     * block whose catch does nothing.
     */
    interface FollowItemClickListener {
        fun userData(v: View, item: HotList, position: Int)
        fun followHot(v: View, item: HotList, position: Int)
        fun itemLike(v: View, item: HotList, position: Int)
        fun canSlide(v: View, bool: Boolean)
        fun itemCommentLike(v: View, item: HotList, position: Int)
        fun itemMore(v: View, item: HotList, position: Int)
        fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int)
        fun itemfollow(v: View, item: HotList, position: Int)
        fun itemCircleClick(v: View, url: String, position: Int)  //圈子跳转链接
        fun commentData(v: View, item: HotList, position: Int)
        /**
         * Receives the post's featured comment together with the post that owns it. It is fired
         * from taps on card_god and on the tv_god_content text.
         */
        fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList)
        fun commentMsgData(v: View, item: HotList, position: Int)
        fun itemShare(v: View, item: HotList, position: Int)
        fun vipClick(v: View, item: HotList, position: Int)
        fun userNickData(v: View, id: String, position: Int)
        fun topicLinkData(v: View, item: String, position: Int)
        fun medalClick(v: View, mid: String)
        /**
         * Both video callbacks receive only the first entry of item.video, whatever the list's
         * length.
         */
        fun videoOnDetail(v: View, item: Video, position: Int)
        fun videoOnCollect(v: View, item: Video, position: Int)
        fun userScreenData(v: View, url: String, position: Int)
        fun userForwardLinkData(v: View, link: String, position: Int)
        fun otherLinkClick(v: View, link: String, position: Int, type: String)
        fun onCopy(v: TextView, content: String)
        fun onTouch(x: Int, y: Int)
        fun cancelFollow(v: View, i: Int)
        fun closeFollow(v: View, i: Int)
        fun closeAvg(v: View, i: Int)
        /**
         * The file passed is the first attachment of either the post or its forwarded original.
         * The item passed is always the outer post.
         */
        fun fileClick(v: View, o: FileInfo, item: HotList)
        /**
         * Receives the forwarded original when the post has one; otherwise it receives the post
         * itself.
         */
        fun commentForwardData(v: View, item: HotList, position: Int)
        fun goAuth(v: View)

        /**
         * Receives the activity hosting the full-screen preview and the URL of the long-pressed
         * image. Every preview long-press handler in this file returns false after calling it.
         */
        fun imageLongClick(context: Activity, url: String, view: View)
    }

    /**
     * Null until setOnFollowItemClickListener is called. Tap handlers dereference it with !!, so a
     * listener must be set before the user can tap a bound row.
     */
    internal var listener: FollowItemClickListener? = null
    /**
     * Replaces any earlier listener. Rows already bound use the new one on their next tap, because
     * each handler reads this field when the tap happens.
     */
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    /**
     * Maps a post id to the label of its tool link or tool criteria. addKinds writes to it on
     * every bind, and nothing in this class removes entries. It therefore holds one entry per
     * distinct post bound with tool data.
     */
    var ToolMap: HashMap<String, String> = HashMap()
    /**
     * The adapter hands HotList items of this view type to this provider, which inflates
     * R.layout.item_hot for them.
     */
    override val itemViewType: Int = HotList.Hot
    override val layoutId: Int = R.layout.item_hot
    /**
     * Copied from adapter.hasHeaderLayout() once, in init. Later changes to the adapter's header
     * are not reflected here.
     */
    var has: Boolean = true
    var hl: BaseViewHolder? = null

    init {
        has = adapter.hasHeaderLayout()
    }

    /**
     * Fills every part of a reused row from one post. Most sections set both the shown and the
     * hidden state of their views, so leftovers from a previous post are cleared. Where a branch
     * sets nothing, such as an unknown video type_params, those views keep the state the previous
     * binding gave them.
     */
    override fun convert(holder: BaseViewHolder, item: HotList) {
        // The follow button and read count depend on the logged-in user returned by CacheUtil. If
        // no user is cached, the post has no userInfo, or the author id is null, this block leaves
        // rl_add and rl_num as they were.
        if (CacheUtil.getUser() != null && item.userInfo != null && item.userInfo.id != null) {
            // Author viewing their own post: the follow button is removed and the read count is
            // shown. If setting read_num throws, the count is hidden instead.
            if (item.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
                try {
                    holder.getView<View>(R.id.rl_add).visibility = View.GONE
                    holder.getView<View>(R.id.rl_num).visibility = View.VISIBLE
                    holder.setText(R.id.tv_num, item.read_num)
                } catch (e: Exception) {
                    holder.getView<View>(R.id.rl_num).visibility = View.GONE
                }
            } else {
                // Any other viewer: the read count is removed. In both user_state branches, the
                // red "关注" follow button shows only while userInfo.is_follow is 0.
                // setVisible(false) leaves rl_add INVISIBLE, so it still takes up space.
                holder.getView<View>(R.id.rl_num).visibility = View.GONE
                if(item.userInfo!=null){
                    if(item.user_state==1){
                        holder.setVisible(R.id.rl_add,true)
                        if(item.userInfo!!.is_follow==0){
                            holder.setText(R.id.tv_add,"关注")
                            holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))
                        }else{
                            holder.setVisible(R.id.rl_add,false)
                        }
                    }else{
                        if(item.userInfo!!.is_follow==0){
                            holder.setVisible(R.id.rl_add,true)
                            holder.setText(R.id.tv_add,"关注")
                            holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))
                        }else{
                            holder.setVisible(R.id.rl_add,false)
                        }
                    }
                }
            }
        }
        // Runs after the follow logic. This way ds_textType posts always lose both the follow
        // button and the read count, whoever is viewing.
        if(item.ds_textType==true){
            holder.getView<View>(R.id.rl_add).visibility = View.GONE
            holder.getView<View>(R.id.rl_num).visibility = View.GONE
        }
        val fontIcon = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // Divider v is hidden on row 0. From row 2 on, the previous entry of adapter.data is read
        // as a HotList. Article 11 there hides the divider, and itemType 5 or 17 paints v_top
        // gray_F8 instead of white. Example: adapterPosition 3 inspects adapter.data[2]. Row 1
        // fails the check adapterPosition - 1 > 0, so it keeps the divider and a white v_top.
        holder.getView<View>(R.id.v).visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE
        if (holder.adapterPosition - 1 > 0) {
            holder.getView<View>(R.id.v).visibility =
                if ((adapter.data[holder.adapterPosition - 1] as HotList).article == 11) View.GONE else View.VISIBLE
            if ((adapter.data[holder.adapterPosition - 1] as HotList).itemType != 5 && (adapter.data[holder.adapterPosition - 1] as HotList).itemType != 17) {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
            } else {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.gray_F8))
            }
        } else {
            holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
        }

        // Resets the circle-user header views to GONE and re-shows the normal author views on
        // every bind, before the sections below decide what to show.
        holder.getView<TextView>(R.id.tv_circle_user_name).visibility = View.GONE
        holder.getView<ImageView>(R.id.iv_circle_user_head).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_circle_user_user).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_circle_user_time).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_see).visibility = View.VISIBLE
        holder.getView<LinearLayout>(R.id.ll_circle).visibility = View.VISIBLE

        holder.getView<TextView>(R.id.tv_user_time).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_user_name).visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.iv_vip).visibility = View.VISIBLE

        // tv_see appears only for a non-null, non-empty theme_msg2. Otherwise its text is cleared
        // and setVisible(false) leaves it INVISIBLE.
        holder.setVisible(R.id.tv_see, item.theme_msg2 != null && item.theme_msg2.length>0)
        holder.setText(R.id.tv_see, if (item.theme_msg2 != null && item.theme_msg2.length>0) item.theme_msg2 else ""
        )

        // The first theme_list tag becomes tv_circle_t. Its click handler further down reads
        // theme_list[0], which exists whenever this view is visible.
        holder.getView<TextView>(R.id.tv_circle_t).visibility =
            if (item.theme_list != null && item.theme_list.size > 0) View.VISIBLE else View.GONE
        holder.setText(
            R.id.tv_circle_t,
            if (item.theme_list != null && item.theme_list.size > 0) item.theme_list[0].tag_name else ""
        )



        // The circle name comes from theme_info. Its tap handler reads theme_info.link through !!,
        // inside a try block.
        holder.getView<TextView>(R.id.tv_circle).visibility =
            if (item.theme_info == null) View.GONE else  View.VISIBLE
        holder.setText(R.id.tv_circle, if (item.theme_info == null) "" else item.theme_info.name)

        // Must come after both circle views are set. The ll_circle container is hidden only when
        // neither tv_circle nor tv_circle_t ended up VISIBLE.
        if (!(holder.getView<TextView>(R.id.tv_circle).visibility==View.VISIBLE
                    || holder.getView<TextView>(R.id.tv_circle_t).visibility==View.VISIBLE )){
            holder.getView<View>(R.id.ll_circle).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.ll_circle).visibility = View.VISIBLE
        }

        // Without userInfo, the avatar falls back to a fixed remote image URL and the name to a
        // fixed placeholder text.
        GlideUtils.loadImage(
            holder.getView(R.id.iv_head),
            if (item.userInfo == null) "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2Ftp01%2F1ZZQ214233446-0-lp.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651566791&t=f050bd37d0684ace2cb9f0a72eaec7a0" else item.userInfo.header_image
        )
        holder.setText(R.id.tv_user_time, item.create_time)
        holder.setText(R.id.tv_user_name, if (item.userInfo == null) "示例社区" else item.userInfo.nick_name)

          // Role badge. is_kbg > 0 takes priority, showing icon_kbg and making the badge call
          // goAuth when tapped. Otherwise user_admin "3" picks icon_li, "2" picks icon_pu, and any
          // other value hides the badge. A null userInfo throws at the !! and the catch hides the
          // badge.
          try {
              if (item.userInfo!!.is_kbg>0  ) {
                  holder.setImageResource(R.id.iv_admin,R.mipmap.icon_kbg)
                  holder.getView<View>(R.id.iv_admin).visibility = View.VISIBLE
                  holder.getView<View>(R.id.iv_admin).setOnClickListener {
                      try {
                          listener!!.goAuth(it)
                      } catch (e: Exception) {
                      }
                  }
              } else {
                  if (item.userInfo!!.user_admin == "3") {
                      holder.setImageResource(R.id.iv_admin,R.mipmap.icon_li)
                      holder.getView<View>(R.id.iv_admin).visibility = View.VISIBLE
                  } else if (item.userInfo!!.user_admin == "2") {
                      holder.setImageResource(R.id.iv_admin,R.mipmap.icon_pu)
                      holder.getView<View>(R.id.iv_admin).visibility = View.VISIBLE
                  } else {
                      holder.getView<View>(R.id.iv_admin).visibility = View.GONE
                  }
              }
        } catch (e: Exception) {
            holder.getView<View>(R.id.iv_admin).visibility = View.GONE
        }

        try {
            // The VIP mark shows when userInfo.is_vip is 1. A null userInfo throws, and the catch
            // makes the mark INVISIBLE.
            holder.setVisible(R.id.iv_vip, item.userInfo!!.is_vip == 1)
        } catch (e: Exception) {
            holder.setVisible(R.id.iv_vip, false)
        }


        // The video card uses only item.video[0]. An empty or null list hides the card, so its tap
        // handler, which reads video[0], can only fire for a post that has at least one video.
        if (item.video != null && item.video.size > 0) {
            holder.getView<View>(R.id.card).visibility = View.VISIBLE
            // The cover's corner radius is 3dp converted to pixels. The title is written to both
            // tv_video_name and tv_col_title; the branches below choose which one shows.
            GlideUtils.loadShapeImage(
                holder.getView(R.id.iv_video),
                if (item.video == null) R.mipmap.icon else item.video[0].avg,
                AbScreenUtils.dp2px(context, 3f)
            )
            holder.setText(R.id.tv_video_name, if (item.video == null) "" else item.video[0].title)
            holder.setText(R.id.tv_col_title, if (item.video == null) "" else item.video[0].title)
            holder.setText(R.id.tv_video_user, if (item.video == null) "" else item.video[0].author)
            holder.setText(R.id.tv_video_from, if (item.video == null) "" else item.video[0].position)
            // type_params sets the card layout. "1" shows plain course text. "2" adds a yellow
            // "课程" badge and a one-line title. "5" shows a live-style status driven by zb_status.
            // Any other value changes none of these views, so they keep the previous binding's
            // state.
            when (item.video[0].type_params) {
                "1" -> {
                    holder.getView<View>(R.id.rl_state).visibility = View.GONE
                    holder.getView<View>(R.id.tv_col).visibility = View.GONE
                    holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                    holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                    holder.getView<View>(R.id.tv_video_time).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                }
                "2" -> {
                    holder.setVisible(R.id.tv_state, true)
                    holder.setVisible(R.id.rl_state, true)
                    holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_yellow)
                    holder.setText(R.id.tv_state, "课程")
                    holder.getView<TextView>(R.id.tv_video_name).maxLines = 1
                    holder.getView<View>(R.id.lv).visibility = View.GONE
                    holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                    holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE
                    holder.getView<View>(R.id.tv_col).visibility = View.GONE
                    holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                    holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                }
                "5" -> {
                    holder.getView<View>(R.id.tv_video_time).visibility = View.GONE
                    holder.setText(R.id.tv_state, item.video[0].status)
                    holder.getView<TextView>(R.id.tv_video_name).maxLines = 2
                    // For type "5", tv_state shows video[0].status and the course time is removed.
                    // zb_status picks the badge: "0" is blue with a reservation button, "1" is red
                    // with lv shown, "2" is gray. Any other value hides the badge and the button.
                    when (item.video[0].zb_status) {
                        "0" -> {
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state, true)
                            holder.setBackgroundResource(
                                R.id.rl_state, R.drawable.shape_hot_video_blue
                            )
                            holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<View>(R.id.lv).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE

                            holder.getView<TextView>(R.id.tv_col).visibility = View.VISIBLE
                            // The reservation button follows is_collect. 0 shows "预约" with
                            // shape_hot_video_like_blue; any other value shows "已预约" with
                            // shape_hot_video_like_blued. A tap calls videoOnCollect with
                            // video[0].
                            holder.setBackgroundResource(
                                R.id.tv_col,
                                if (item.video[0].is_collect == 0) R.drawable.shape_hot_video_like_blue else R.drawable.shape_hot_video_like_blued
                            )
                            holder.setText(R.id.tv_col, if (item.video[0].is_collect == 0) "预约" else "已预约")
                        }
                        "1" -> {
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state, true)
                            holder.setBackgroundResource(
                                R.id.rl_state, R.drawable.shape_hot_video_red
                            )
                            holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<View>(R.id.lv).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                        }
                        "2" -> {
                            holder.setVisible(R.id.tv_state, true)
                            holder.setVisible(R.id.rl_state, true)
                            holder.setBackgroundResource(
                                R.id.rl_state, R.drawable.shape_hot_video_gray
                            )
                            holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<View>(R.id.lv).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<TextView>(R.id.tv_col).visibility = View.GONE
                        }
                        else -> {
                            holder.getView<View>(R.id.rl_state).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_name).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_state).visibility = View.GONE
                            holder.getView<View>(R.id.tv_col_title).visibility = View.GONE
                            holder.getView<View>(R.id.lv).visibility = View.GONE
                            holder.getView<View>(R.id.tv_video_user).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_video_from).visibility = View.VISIBLE
                            holder.getView<View>(R.id.tv_col).visibility = View.GONE
                        }
                    }
                }
                else -> {
                }
            }
        } else {
            holder.getView<View>(R.id.card).visibility = View.GONE
        }

        // Post body. txt collects the displayed text. canmap gets one entry per marked segment, in
        // the same order the segments are appended. map links visible text, or a user's nick name,
        // to the link or user id used when that text is tapped.
        if (item.image_text == null) {
            holder.getView<View>(R.id.tv_content).visibility = View.GONE
        } else {
            val txt = StringBuffer()
            val map = HashMap<String, String>()
            val canmap = LinkedList<String>()
            if (item.topic != null && item.topic.size > 0) {
                for (ic in item.topic) {
                    if (ic.name != null) {
                        canmap.add(ic.url+"^"+1)
                        txt.append("\u200d#" + ic.name + "\u200d")
                        map["#" + ic.name] = ic.url
                    }
                }
            }
            if (item.respondent != null  && item.respondent.nick_name.length>0) {
                canmap.add("")
                txt.append("向\u200b" + item.respondent.nick_name + "\u200b提问:")
                map[item.respondent.nick_name.toString()] = item.respondent.id.toString()
            }
            // image_text fragments are handled in order. A fragment with a null name is skipped
            // completely, adding no text, no canmap entry and no map key.
            for (text in item.image_text) {
                if (text.name != null) {
                    var sb = StringBuffer()
                    sb.append(text.name)
                    // 连续空行合并为一个换行
                    while (sb.toString().contains("\n\n")){
                        val replaced = sb.toString().replace("\n\n","\n")
                        sb = StringBuffer()
                        sb.append(replaced)
                    }
                    if (text.is_click == "1") {
                        canmap.add(text.link+"^"+text.jump_type)
                        if (text.name == "查看链接") {
                            txt.append("\u200d\uE9CB $sb \u200d")
                        } else {
                            txt.append("\u200d$sb\u200d")
                        }
                    } else {
                        // Plain fragments have their zero-width spaces removed. As a result, the
                        // only U+200B characters in txt are the ones placed around names.
                        txt.append(sb.toString().replace("\u200b",""))
                    }
                    // The key is the trimmed fragment name, stored for plain and clickable
                    // fragments alike. A later fragment with the same trimmed name overwrites the
                    // earlier link.
                    map[text.name.trim()] = text.link
                }
            }
            holder.getView<TextView>(R.id.tv_content).typeface = fontIcon
            // Tool, fund and group tags are appended after the body text. Their segments and
            // canmap entries therefore come after those of the topics and fragments.
            addKinds(item, txt, map, canmap)
            if (txt.toString().length > 0) {
                holder.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                // For hide == 1, the text starts with an image span over a single space. It is
                // followed by a ":" painted with alpha 0, so it takes up width but cannot be seen,
                // and then the converted body is appended after both.
                if (item.hide == 1) {
                    val spannable = SpannableString(" ")
                    // The drawable keeps its natural width and height, but its bounds are moved up
                    // 5dp: top is -5dp and bottom is minimumHeight - 5dp. It is then wrapped in
                    // CenterAlignHotImageSpan.
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_circle_vip1)!!
                    //指定本次绘画的区域，如果不制定 绘制是0宽1高
                    drawable.setBounds(
                        0, -AbScreenUtils.dp2px(
                            context, 5f
                        ), drawable.minimumWidth, drawable.minimumHeight - AbScreenUtils.dp2px(
                            context, 5f
                        )
                    )
                    val imageSpan = CenterAlignHotImageSpan(drawable)
                    spannable.setSpan(
                        imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.tv_content).text = spannable
                    val spannableStringBuilder = SpannableString(":")
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.argb(0, 255, 255, 255)),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.tv_content).append(spannableStringBuilder)
                    holder.getView<TextView>(R.id.tv_content).append(
                        TimeLineUtility.convertNormalStringToSpannableString(context, txt.toString(),
                            canmap, TimeLineUtility.TimeLineStatus.FEED)
                    )
                } else {
                    holder.getView<TextView>(R.id.tv_content).text =
                        TimeLineUtility.convertNormalStringToSpannableString(context, txt.toString(),
                            canmap, TimeLineUtility.TimeLineStatus.FEED)
                }

                // The top margin follows the line count the TextView reports at this point: 5dp
                // above multi-line text, 10dp above a single line.
                if (holder.getView<TextView>(R.id.tv_content).lineCount>1){
                    AbScreenUtils.setMargins(holder.getView(R.id.tv_content),0,
                        AbScreenUtils.dp2px(context,5f),0,0)
                }else{
                    AbScreenUtils.setMargins(holder.getView(R.id.tv_content),0,
                        AbScreenUtils.dp2px(context,10f),0,0)
                }
                // Taps on linked segments go through the touch listener, which receives this map.
                // A plain tap on the text goes to commentData through addListener's click handler.
                addListener(holder,holder.getView(R.id.tv_content), map, item, holder.adapterPosition)
            } else {
                holder.getView<View>(R.id.tv_content).visibility = View.GONE
            }
        }

       // Builds two parallel lists from image_info. ImageInfoAllBean entries (URL, thumbnail,
       // size) feed the grid adapter. ImageInfo entries (origin and thumbnail URL) feed the
       // full-screen preview. Indexes match until a placeholder is inserted for the four-image
       // case.
       if(item.image_info != null && item.image_info.size>0) {
           holder.getView<View>(R.id.rl_img).visibility = View.VISIBLE
           val imgList: MutableList<ImageInfoAllBean> = ArrayList()
           val imgList2: MutableList<cc.shinichi.library.bean.ImageInfo> = ArrayList()
           for (image in item.image_info) {
               val imgbean = ImageInfoAllBean()
               imgbean.imgurl = image.image_url
               imgbean.imgurls = image.image_url_s
               imgbean.width = image.width
               imgbean.height = image.height
               imgList.add(imgbean)
               val img = cc.shinichi.library.bean.ImageInfo()
               img.originUrl = image.image_url
               img.thumbnailUrl = image.image_url_s
               imgList2.add(img)
           }

           // hie is passed to ImgAdapter. For gd_follow 1 it is 2 only when a user is cached and
           // is not the author; otherwise it stays 0. Without gd_follow it copies item.hide.
           // Example: gd_follow 1, cached uid 7 and author id "9" give 2; the same post with no
           // cached user gives 0.
           var hie = 0
           if(item.gd_follow==1){
               if(CacheUtil.getUser() != null) {
                   if (item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                      hie = 2
                   }
               }
           }else{
               hie = item.hide
           }

           val imgAdapter = ImgAdapter(context, imgList, hie)
           // A single image with an empty URL hides both the single-image card and the grid, which
           // leaves rl_img visible but empty.
           if (imgList.size == 1) {
               if (imgList[0].imgurl.length == 0){
                   holder.getView<View>(R.id.card_single).visibility = View.GONE
                   holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.GONE
               }else{
                   holder.getView<View>(R.id.card_single).visibility = View.VISIBLE
                   holder.getView<SuperGridView>(R.id.gv_nine).visibility = View.GONE
                   val ivSingle = holder.getView<ImageView>(R.id.iv_single)
                   val lp = ivSingle.layoutParams
                   // The single image is sized by its aspect ratio f = width/height, in dp. From
                   // 0.94 to 1.63 the height is fixed at 176 and the width scales. Taller images
                   // get 99x176, and wider ones get a width of 272 with scaled height. Examples:
                   // 1000x800 gives f 1.25 and 220x176; 600x1200 gives 99x176; 1200x600 gives f
                   // 2.0 and 272x136.
                   val f = imgList[0].width.toDouble() / imgList[0].height
                   if (0.94 <= f && f <= 1.63) {
                       //高度为176
                       lp.width = AbScreenUtils.dp2px(context, (176 * f).toFloat())
                       lp.height = AbScreenUtils.dp2px(context, 176f)
                   } else if (f < 0.94) {
                       lp.width = AbScreenUtils.dp2px(context, 99f)
                       lp.height = AbScreenUtils.dp2px(context, 176f)
                   } else {
                       lp.width = AbScreenUtils.dp2px(context, 272f)
                       lp.height = AbScreenUtils.dp2px(context, (272 / f).toFloat())
                   }
                   holder.getView<ImageView>(R.id.iv_single).scaleType = ImageView.ScaleType.CENTER_CROP
                    // hide == 1 loads the blurred version without the lock icon. A gd_follow post
                    // seen by a cached non-author also loads blurred, with the lock icon.
                    // Everything else loads normally and hides the lock.
                    if (item.hide == 1 ) {
                        GlideUtils.loadDefaultGaussianImage(
                            holder.getView<ImageView>(R.id.iv_single),
                            imgList[0].imgurl
                        )
                        holder.getView<View>(R.id.iv_lock).visibility = View.GONE
                    }else if  (item.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                        GlideUtils.loadDefaultGaussianImage(
                            holder.getView<ImageView>(R.id.iv_single),
                            imgList[0].imgurl
                        )
                        holder.setVisible(R.id.iv_lock,true)
                    }else{
                        GlideUtils.loadDefaultImage(
                            holder.getView<ImageView>(R.id.iv_single),
                            imgList[0].imgurl
                        )
                        holder.getView<View>(R.id.iv_lock).visibility = View.GONE
                    }
                   holder.getView<ImageView>(R.id.iv_single).layoutParams = lp
                   // Tap checks run in this order. First, hide == 1 goes to vipClick. Next, is_pro
                   // == 1 with no cached user or a non-VIP user goes to vipClick. Then a gd_follow
                   // post seen by a cached non-author shows a toast. Only after all three does the
                   // preview open at index 0.
                   holder.getView<ImageView>(R.id.iv_single).setOnClickListener {
                       if (item.hide==1) {
                           listener!!.vipClick(it, item, holder.adapterPosition)
                       } else {
                           if (item.is_pro == 1 && (CacheUtil.getUser() == null || (CacheUtil.getUser() != null && !CacheUtil.getUser()!!.is_vip))){
                               listener!!.vipClick(it, item, holder.adapterPosition)
                               return@setOnClickListener
                           }
                           if(item.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                               ToastUtils.show("订阅基金歌单后查看")
                               return@setOnClickListener
                           }


                           ImagePreview.instance.setContext(context).setEnableDragClose(
                               true
                           ).setShowDownButton(false).setIndex(0).setImageInfoList(imgList2)
                               .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                               .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                   // The long-pressed URL is taken from imgList at the preview's
                                   // position. With one image that position is 0.
                                   override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                       if (activity != null && view != null) {
                                           listener?.imageLongClick(activity, imgList[position].imgurl, view)
                                       }
                                       return false
                                   }
                               })
                               .start()
                       }
                   }
               }
           } else {
               // With four images, an empty ImageInfoAllBean is inserted at index 2 so the
               // three-column grid shows them as 2x2. Row one holds image0, image1 and a blank;
               // row two holds image2 and image3. Other counts fill the grid in order.
               if (imgList.size == 4) {
                   imgList.add(2, ImageInfoAllBean())
               }
               holder.getView<SuperGridView>(R.id.gv_nine).setNumColumns(3)
               holder.getView<View>(R.id.card_single).visibility = View.GONE
               holder.getView<View>(R.id.gv_nine).visibility = View.VISIBLE
               holder.getView<SuperGridView>(R.id.gv_nine).adapter = imgAdapter

               holder.getView<SuperGridView>(R.id.gv_nine).setOnItemClickListener { v, view, position, l ->
                   if (item.hide==1) {
                       listener!!.vipClick(view, item, holder.adapterPosition)
                   } else {
                       if (item.is_pro == 1 && (CacheUtil.getUser() == null || (CacheUtil.getUser() != null && !CacheUtil.getUser()!!.is_vip))){
                           listener!!.vipClick(view, item, holder.adapterPosition)
                           return@setOnItemClickListener
                       }
                       if(item.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                           ToastUtils.show("订阅基金歌单后查看")
                           return@setOnItemClickListener
                       }
                       // 四图时网格中插入了空位，需换算成预览下标
                       var pos = position
                       // Only imgList2 has no placeholder, so its size of 4 marks this case. Grid
                       // position 3 (image2) opens preview index 2, and position 4 opens 3.
                       // Positions 0 and 1 pass through unchanged.
                       if (imgList2.size == 4) {
                           if (pos == 3) {
                               pos = 2
                           } else if (pos == 4) {
                               pos = 3
                           }
                       }
                       ImagePreview.instance.setContext(context).setIndex(pos)
                           .setEnableDragClose(true).setShowDownButton(false)
                           .setImageInfoList(imgList2)
                           .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                           .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                               override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                   if (activity != null && view != null) {
                                       listener?.imageLongClick(activity, imgList2[position].originUrl, view)
                                   }
                                   return false
                               }
                           })
                           .start()
                   }
               }
               // When the grid reports a touch at an invalid position, the post opens through
               // commentData.
               holder.getView<SuperGridView>(R.id.gv_nine).setOnTouchInvalidPositionListener {
                   listener!!.commentData(holder.getView(R.id.gv_nine), item, holder.adapterPosition)
               }
           }
       }else{
           holder.getView<View>(R.id.rl_img).visibility = View.GONE
       }

        // Only the first attachment is named. tv_file_more shows when there is more than one, and
        // tapping it opens the post through commentData rather than a file.
        if (item.file_info != null && item.file_info != null && item.file_info.size > 0) {
            holder.getView<View>(R.id.card_file).visibility = View.VISIBLE
            holder.setVisible(R.id.tv_file_more, item.file_info.size > 1)
            holder.setText(R.id.tv_file_name, item.file_info[0].enclosure_name)
            holder.getView<View>(R.id.tv_file_name).setOnClickListener {
                listener!!.fileClick(
                    it,
                    item.file_info[0],
                    item
                )
            }
            holder.getView<View>(R.id.tv_file_more)
                .setOnClickListener {
                    listener!!.commentData(
                        it,
                        item,
                        holder.adapterPosition
                    )
                }
        } else {
            holder.getView<View>(R.id.card_file).visibility = View.GONE
        }
        // The audio card names the first audio entry. Tapping the name calls commentData with the
        // post, not a file callback.
        if (item.audio_info != null && item.audio_info != null && item.audio_info.size > 0) {
            holder.getView<View>(R.id.card_audio).visibility = View.VISIBLE
            holder.setText(R.id.tv_audio_name, item.audio_info[0].enclosure_name)
            holder.getView<View>(R.id.tv_audio_name)
                .setOnClickListener {
                    listener!!.commentData(
                        it,
                        item,
                        holder.adapterPosition
                    )
                }
        } else {
            holder.getView<View>(R.id.card_audio).visibility = View.GONE
        }

        // card_forward is first set from is_relay. The item.original check further down sets it
        // again, so the final visibility depends only on whether an original exists.
        if (item.is_relay=="0"){
            holder.getView<View>(R.id.card_forward).visibility = View.GONE
        }else {
            holder.getView<CardView>(R.id.card_forward).visibility = View.VISIBLE
        }

        // Featured comment. When is_shen is "0", the commenter's avatar and name are shown and
        // iv_god is hidden. Any other value shows iv_god and hides the commenter block.
        if (item.comment_ar == null) {
            holder.getView<View>(R.id.card_god).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.card_god).visibility = View.VISIBLE
            if (item.comment_ar.is_shen == "0") {
                holder.getView<View>(R.id.iv_god).visibility = View.GONE
                holder.getView<View>(R.id.ll_comment_c).visibility = View.VISIBLE
                GlideUtils.loadImage(holder.getView(R.id.iv_comment_head), item.comment_ar.header_image)
                holder.setText(R.id.iv_comment_name, item.comment_ar.nick_name)
            } else {
                holder.getView<View>(R.id.iv_god).visibility = View.VISIBLE
                holder.getView<View>(R.id.ll_comment_c).visibility = View.GONE
            }

            // The comment text is built the same way as the post body, including topics, newline
            // collapsing and link segments. It has no question target and no addKinds tags.
            val txt = StringBuffer()
            val map = HashMap<String, String>()
            val canmap = LinkedList<String>()
            if (item.comment_ar.topic != null && item.comment_ar.topic.size > 0) {
                for (ic in item.comment_ar.topic) {
                    if (ic.name != null) {
                        canmap.add(ic.url+"^"+1)
                        txt.append("\u200d#" + ic.name + "\u200d")
                        map["#" + ic.name] = ic.url
                    }
                }
            }
            for (text in item.comment_ar.comment_text) {
                var sb = StringBuffer()
                sb.append(text.name)
                while (sb.toString().contains("\n\n")){
                    val replaced = sb.toString().replace("\n\n","\n")
                    sb = StringBuffer()
                    sb.append(replaced)
                }
                if (text.is_click == "1") {
                    canmap.add(text.link+"^"+text.jump_type)
                    if (text.name == "查看链接") {
                        txt.append("\u200d\uE9CB $sb \u200d")
                    } else {
                        txt.append("\u200d$sb\u200d")
                    }
                } else {
                    txt.append(sb.toString().replace("\u200b",""))
                }
                map[text.name.trim()] = text.link
            }
            holder.getView<TextView>(R.id.tv_god_content).typeface = fontIcon
            holder.getView<TextView>(R.id.tv_god_content).text = TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    txt.toString(),
                    canmap,
                    TimeLineUtility.TimeLineStatus.FEED
                )
            addListener(holder,holder.getView(R.id.tv_god_content), map, item, holder.adapterPosition)
            // tv_share is also written in the counter section below whenever comment_num is not
            // null. That later value is the one left on screen.
            holder.setText(R.id.tv_share,if (item.relay_num == 0) "" else item.relay_num.toString())
            // A like count of 0 is shown blank. is_zan 0 gives gray_99 text and the like icon; any
            // other value gives red_25 and inlike.
            holder.setText(
                R.id.tv_hot_num, if (item.comment_ar.zan_number == 0) "" else item.comment_ar.zan_number.toString())
            holder.setTextColor(R.id.tv_hot_num, if (item.comment_ar.is_zan == 0)
                context.resources.getColor(R.color.gray_99)
            else
                context.resources.getColor(R.color.red_25))

            if (item.comment_ar.is_zan == 0) {
                holder.setImageResource(
                    R.id.iv_hot,
                    R.mipmap.like
                )
            } else {
                holder.setImageResource(
                    R.id.iv_hot,
                    R.mipmap.inlike
                )
            }

            // Comment images use the same two parallel lists. ImgAdapter is created without a hie
            // value, and an empty list hides rl_god.
            if(item.comment_ar.image_info != null){
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.VISIBLE
                val imgList: MutableList<ImageInfoAllBean> = ArrayList()
                val imgList2: MutableList<cc.shinichi.library.bean.ImageInfo> = ArrayList()
                for (image in item.comment_ar.image_info!!) {
                    val imgbean = ImageInfoAllBean()
                    imgbean.imgurl = image.image_url
                    imgbean.imgurls = image.image_url_s
                    imgbean.width = image.width
                    imgbean.height = image.height
                    imgList.add(imgbean)
                    val img = cc.shinichi.library.bean.ImageInfo()
                    img.originUrl = image.image_url
                    img.thumbnailUrl = image.image_url_s
                    imgList2.add(img)
                }
                val imgAdapter = ImgAdapter(context, imgList)
                if(imgList.size>0){
                    holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.VISIBLE
                    if(imgList.size==1){
                        // A single comment image is checked and loaded by its thumbnail URL
                        // (imgurls). Width is (screenWidth - 57) / 3. Height is ((screenWidth -
                        // 72) / 3) * 0.79, with the integer division done first. Example at 1080:
                        // width 341, height 336 * 0.79 = 265.44, stored as 265. Its tap opens the
                        // preview with no VIP or subscription check.
                        if(imgList[0].imgurls.length==0){
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.GONE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.GONE
                        }else{
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.GONE
                            val ivSingle = holder.getView<ImageView>(R.id.iv_god_s)
                            val lpS = ivSingle.layoutParams
                            lpS.width = (AbScreenUtils.getScreenWidth(context, false) - 57) / 3
                            lpS.height = ((AbScreenUtils.getScreenWidth(context, false) - 72) / 3 * 0.79).toInt()
                            holder.getView<ImageView>(R.id.iv_god_s).scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_god_s),imgList[0].imgurls)
                            holder.getView<ImageView>(R.id.iv_god_s).layoutParams = lpS
                            holder.getView<ImageView>(R.id.iv_god_s).setOnClickListener {
                                ImagePreview.instance.setContext(context).setIndex(0)
                                    .setEnableDragClose(true).setShowDownButton(false)
                                    .setImageInfoList(imgList2)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            if (activity != null && view != null) {
                                                listener?.imageLongClick(activity, imgList[position].imgurl, view)
                                            }
                                            return false
                                        }
                                    })
                                    .start()
                            }
                        }
                    }else {
                        holder.getView<ImageView>(R.id.iv_god_s).visibility = View.GONE
                        holder.getView<SuperGridView>(R.id.ng_god).visibility = View.VISIBLE
                        if (imgList.size == 4) {
                            imgList.add(2, ImageInfoAllBean())
                        }
                        holder.getView<SuperGridView>(R.id.ng_god).setNumColumns(3)
                        holder.getView<SuperGridView>(R.id.ng_god).adapter = imgAdapter

                        // Grid taps in the comment check the post's hide, is_pro and gd_follow
                        // flags, not the comment's.
                        holder.getView<SuperGridView>(R.id.ng_god).setOnItemClickListener { v, view, position, l ->
                            if (item.hide==1) {
                                listener!!.vipClick(view, item, holder.adapterPosition)
                            } else {
                                if (item.is_pro == 1 && (CacheUtil.getUser() == null || (CacheUtil.getUser() != null && !CacheUtil.getUser()!!.is_vip))){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnItemClickListener
                                }
                                if(item.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                                var pos = position
                                if (imgList2.size == 4) {
                                    if (pos == 3) {
                                        pos = 2
                                    } else if (pos == 4) {
                                        pos = 3
                                    }
                                }
                                ImagePreview.instance.setContext(context).setIndex(pos)
                                    .setEnableDragClose(true).setShowDownButton(false)
                                    .setImageInfoList(imgList2)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            if (activity != null && view != null) {
                                                listener?.imageLongClick(activity, imgList2[position].originUrl, view)
                                            }
                                            return false
                                        }
                                    })
                                    .start()
                            }
                        }
                        // When this grid reports an invalid-position touch, commentForwardData is
                        // called with the post itself, not an original.
                        holder.getView<SuperGridView>(R.id.ng_god)
                            .setOnTouchInvalidPositionListener {
                                listener!!.commentForwardData(
                                    holder.getView(R.id.ng_god),
                                    item,
                                    holder.adapterPosition
                                )
                            }
                    }
                }else{
                    holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
                }
            }else{
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
            }


        }

        // Embedded forwarded post, built from item.original with its own txt, map and canmap.
        if (item.original == null) {
            holder.getView<CardView>(R.id.card_forward).visibility = View.GONE
        } else {
            holder.getView<CardView>(R.id.card_forward).visibility = View.VISIBLE
            //转发
            val txt = StringBuffer()
            val map = HashMap<String, String>()
            val canmap = LinkedList<String>()

            if (item.original != null && item.original.userInfo != null && item.original.userInfo.nick_name != null){
                canmap.add("")
                map[item.original.userInfo.nick_name+"："] = item.original.userInfo.id
            }
            if (item.original.topic != null && item.original.topic.size > 0) {
                for (ic in item.original.topic) {
                    if (ic.name != null) {
                        canmap.add(ic.url+"^"+1)
                        txt.append("\u200d#" + ic.name + "\u200d")
                        map["#" + ic.name] = ic.url
                    }
                }
            }
            if (item.original.respondent != null && item.original.respondent.nick_name.length>0) {
                canmap.add("")
                txt.append("向\u200b" + item.original.respondent.nick_name + "\u200b提问:")
                map[item.original.respondent.nick_name.toString()] = item.original.respondent.id.toString()
            }
            // A non-empty title is appended with a zero-width non-joiner (U+200C) after it, and
            // the title also changes the image layout below.
            if (item.original.title != null && item.original.title .length>0 ) {
                txt.append("${item.original.title }\u200c")
            }

            // Fragments are handled as in the post body; null names are skipped with continue.
            if (item.original.image_text != null  && item.original.image_text.size>0) {
                for (text in item.original.image_text) {
                    if (text.name == null) continue
                    var sb = StringBuffer()
                    sb.append(text.name)
                    while (sb.toString().contains("\n\n")){
                        val replaced = sb.toString().replace("\n\n","\n")
                        sb = StringBuffer()
                        sb.append(replaced)
                    }
                    if (text.is_click == "1") {
                        canmap.add(text.link+"^"+text.jump_type)
                        if (text.name == "查看链接") {
                            try {
                                txt.append("\u200d\uE9CB $sb \u200d")
                            } catch (e: Exception) {
                                txt.append("\u200d$sb\u200d")
                            }
                        } else {
                            txt.append("\u200d$sb\u200d")
                        }
                    } else {
                        txt.append(sb.toString().replace("\u200b",""))
                    }

                    map[text.name.trim()] = text.link
                }
            }
            if (item.original.toolLink != null) {
                for (toollink in item.original.toolLink) {
                    canmap.add(toollink.link+"^"+1)
                    txt.append("\u200d\uE900查看筛选结果\u200d")
                    if (toollink.link.length>0){
                        map["查看筛选结果"] = toollink.link
                    }
                }
            }

            if (item.original.fund_tag != null) {
                for (product in item.original.fund_tag) {
                    canmap.add(product.link+"^"+product.jump_type)
                    txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                    if (product.link.length>0){
                        map["$"+product.tag_name+"$"] = product.link
                    }
                }
            }
            if (item.original.fund_person != null) {
                for (product in item.original.fund_person) {
                    canmap.add(product.link+"^"+product.jump_type)
                    txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                    if (product.link.length>0){
                        map["$"+product.tag_name+"$"] = product.link
                    }
                }
            }
            if (item.original.group_list != null) {
                for (product in item.original.group_list) {
                    canmap.add(product.link+"^"+product.jump_type)
                    txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                    if (product.link.length>0){
                        map["$"+product.tag_name+"$"] = product.link
                    }
                }
            }
            if (item.original.group != null) {
                for (products in item.original.group) {
                    canmap.add(products.link+"^"+products.jump_type)
                    txt.append("\u200d\$" + products.tag_name + "\$\u200d")
                    if (products.link.length>0){
                        map["$"+products.tag_name+"$"] = products.link
                    }
                }
            }
            if (item.original.tool_info != null) {
                for (ic in item.original.tool_info) {
                    canmap.add(ic.link+"^"+ic.jump_type)
                    txt.append("\u200d\$" + ic.tag_name + "\$\u200d")
                    if (ic.link.length>0){
                        map["$"+ic.tag_name+"$"] = ic.link
                    }
                }
            }
            // gd_info is shown only when its jump_type is "1".
            if (item.original.gd_info != null && item.original.gd_info.jump_type=="1") {
                txt.append("\u200d\$" + item.original.gd_info.tag_name + "\$\u200d")
                canmap.add(item.original.gd_info.link+"^"+item.original.gd_info.jump_type)
                map["$" + item.original.gd_info.tag_name + "$"] = item.original.gd_info.link
            }

            holder.getView<TextView>(R.id.tv_forward_content).typeface = fontIcon
            if(item.original.article ==7){
                if (item.original.userInfo != null && item.original.userInfo.fund_name != null) map[item.original.userInfo.fund_name+"："] = item.original.userInfo.id
                holder.getView<View>(R.id.tv_forward_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_forward_content).text = TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        "\u200b"+
                        (if (item.original != null && item.original.userInfo != null && item.original.userInfo.fund_name != null) item.original.userInfo.fund_name  else "")+"："+"\u200b" +
                        txt.toString(),
                        canmap,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
            }else{
                if (item.original.title == null || item.original.title.length ==0){
                    holder.getView<View>(R.id.tv_forward_content).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_forward_content).text = TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            "\u200b"+
                            (if (item.original != null  && item.original.userInfo != null  && item.original.userInfo.nick_name != null) item.original.userInfo.nick_name  else "")+"："+"\u200b" +
                            txt.toString(),
                            canmap,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                }else{
                    // With a title, "↵" characters are removed from the text, and this branch does
                    // not set tv_forward_content's visibility.
                    holder.getView<TextView>(R.id.tv_forward_content).text = TimeLineUtility.convertNormalStringToSpannableString(context,
                        "\u200b"+
                                (if (item.original != null  && item.original.userInfo != null  && item.original.userInfo.nick_name != null) item.original.userInfo.nick_name  else "")+"："+"\u200b" +
                                txt.toString().replace("↵",""),
                        canmap,
                        TimeLineUtility.TimeLineStatus.FEED)
                }
            }

            // The forwarded text gets no top margin when it wraps onto several lines, and 5dp when
            // it fits on one.
            if(holder.getView<TextView>(R.id.tv_forward_content).lineCount>1){
                AbScreenUtils.setMargins(holder.getView(R.id.tv_forward_content),0,0,0,0)
            }else{
                AbScreenUtils.setMargins(holder.getView(R.id.tv_forward_content),0,
                    AbScreenUtils.dp2px(context,5f),0,0)
            }
            addListener(holder,holder.getView(R.id.tv_forward_content), map, item, holder.adapterPosition)
            // Forwarded images use the same two parallel lists as the post. A null image_info
            // hides rl_forward.
            if(item.original.image_info != null){
                holder.getView<RelativeLayout>(R.id.rl_forward).visibility = View.VISIBLE
                val imgList: MutableList<ImageInfoAllBean> = ArrayList()
                val imgList2: MutableList<cc.shinichi.library.bean.ImageInfo> = ArrayList()
                for (image in item.original.image_info) {
                    val imgbean = ImageInfoAllBean()
                    imgbean.imgurl = image.image_url
                    imgbean.imgurls = image.image_url_s
                    imgbean.width = image.width
                    imgbean.height = image.height
                    imgList.add(imgbean)
                    val img = cc.shinichi.library.bean.ImageInfo()
                    img.originUrl = image.image_url
                    img.thumbnailUrl = image.image_url_s
                    imgList2.add(img)
                }
                // hie uses the original's gd_follow and hide. The author compared with the cached
                // user, however, is item.userInfo, the author of the forwarding post.
                var hie = 0
                if(item.original.gd_follow==1){
                    if(CacheUtil.getUser() != null) {
                        if (item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                            hie = 2
                        }
                    }
                }else{
                    hie = item.original.hide
                }
                val imgAdapter = ImgAdapter(context, imgList, hie)
                // With a title, the first thumbnail becomes a banner. Its width is screenWidth -
                // 57 and its height is scaled by 150/351; at 1080 that gives 1023 x 437. This
                // branch sets no click listener on iv_forward.
                if(item.original.title != null && item.original.title.length>0){
                    if(imgList.size>0){
                        if(imgList[0].imgurls.length==0){
                            holder.getView<CardView>(R.id.card_forward_c).visibility = View.GONE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.GONE
                        }else {
                            holder.getView<CardView>(R.id.card_forward_c).visibility = View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.GONE
                            val ivSingle = holder.getView<ImageView>(R.id.iv_forward)
                            val lp = ivSingle.layoutParams
                            lp.width =  AbScreenUtils.getScreenWidth(context,false) - 57
                            lp.height =  ((AbScreenUtils.getScreenWidth(context,false) - 57) * 150f / 351).toInt()
                            holder.getView<ImageView>(R.id.iv_forward).scaleType = ImageView.ScaleType.CENTER_CROP

                            GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_forward),
                                imgList[0].imgurls
                            )
                            holder.getView<ImageView>(R.id.iv_forward).layoutParams = lp
                        }

                    }
                }else{
                    // Without a title, a single image becomes a thumbnail sized like the comment
                    // image, and two or more images go to the grid.
                    if (imgList.size ==1){
                        if (imgList[0].imgurls.length==0){
                            holder.getView<CardView>(R.id.card_forward_c).visibility = View.GONE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.GONE
                        }else{
                            holder.getView<CardView>(R.id.card_forward_c).visibility = View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.GONE
                            val ivSingle = holder.getView<ImageView>(R.id.iv_forward)
                            val lp = ivSingle.layoutParams
                            lp.width =  (AbScreenUtils.getScreenWidth(context,false) - 57) /3
                            lp.height = ((AbScreenUtils.getScreenWidth(context,false) - 72) /3 *0.79).toInt()
                            holder.getView<ImageView>(R.id.iv_forward).scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_forward),
                                imgList[0].imgurls
                            )
                            holder.getView<ImageView>(R.id.iv_forward).layoutParams = lp
                            holder.getView<ImageView>(R.id.iv_forward).setOnClickListener{
                                // A forwarded article of type 1 opens the forwarded post instead
                                // of the preview. Other types check only the subscription
                                // condition before previewing at index 0.
                                if (item.original.article==1){
                                    listener!!.commentForwardData(
                                        it,
                                        if(item.original!=null ) item.original!! else item,
                                        holder.adapterPosition
                                    )
                                }else{
                                    if  (item.original.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")
                                        return@setOnClickListener
                                    }
                                    ImagePreview.instance.setContext(context).setIndex(0)
                                        .setEnableDragClose(true).setShowDownButton(false)
                                        .setImageInfoList(imgList2)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                            override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                                if (activity != null && view != null) {
                                                    listener?.imageLongClick(activity, imgList[position].imgurl, view)
                                                }
                                                return false
                                            }
                                        }).start()
                                }
                            }
                        }
                    }else{
                        holder.getView<CardView>(R.id.card_forward_c).visibility = View.GONE
                        holder.getView<SuperGridView>(R.id.ng_forward).visibility = View.VISIBLE
                        if (imgList.size == 4) {
                            imgList.add(2, ImageInfoAllBean())
                        }
                        holder.getView<SuperGridView>(R.id.ng_forward).setNumColumns(3)

                        holder.getView<SuperGridView>(R.id.ng_forward).adapter = imgAdapter
                        // Forwarded grid taps check the outer post's hide, is_pro and gd_follow
                        // flags, then map the grid position as in the post grid.
                        holder.getView<SuperGridView>(R.id.ng_forward).setOnItemClickListener { v, view, position, l ->
                            if (item.hide==1) {
                                listener!!.vipClick(view, item, holder.adapterPosition)
                            } else {
                                if (item.is_pro == 1 && (CacheUtil.getUser() == null || (CacheUtil.getUser() != null && !CacheUtil.getUser()!!.is_vip))){
                                    listener!!.vipClick(view, item, holder.adapterPosition)
                                    return@setOnItemClickListener
                                }
                                if(item.gd_follow==1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                                var pos = position
                                if (imgList2.size == 4) {
                                    if (pos == 3) {
                                        pos = 2
                                    } else if (pos == 4) {
                                        pos = 3
                                    }
                                }
                                ImagePreview.instance.setContext(context).setIndex(pos)
                                    .setEnableDragClose(true).setShowDownButton(false)
                                    .setImageInfoList(imgList2)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            if (activity != null && view != null) {
                                                listener?.imageLongClick(activity, imgList2[position].originUrl, view)
                                            }
                                            return false
                                        }
                                    })
                                    .start()
                            }
                        }
                        // When the forwarded grid reports an invalid-position touch, the forwarded
                        // post opens, or the post itself if it has no original.
                        holder.getView<SuperGridView>(R.id.ng_forward)
                            .setOnTouchInvalidPositionListener {
                                listener!!.commentForwardData(
                                    holder.getView(R.id.ng_forward),
                                    if(item.original!=null ) item.original!! else item,
                                    holder.adapterPosition
                                )
                            }
                    }
                }
            }else{
                holder.getView<RelativeLayout>(R.id.rl_forward).visibility = View.GONE
            }




            // Tapping the forwarded file name calls fileClick with the original's first file but
            // the outer post. Tapping "more" or the audio name opens the forwarded post.
            if (item.original.file_info != null && item.original.file_info != null && item.original.file_info.size > 0) {
                holder.getView<View>(R.id.card_forward_file).visibility = View.VISIBLE
                holder.setVisible(R.id.tv_forward_file_more, item.original.file_info.size > 1)
                holder.setText(R.id.tv_forward_file_name, item.original.file_info[0].enclosure_name)
                holder.getView<View>(R.id.tv_forward_file_name).setOnClickListener {
                    listener!!.fileClick(
                        it,
                        item.original.file_info[0],
                        item
                    )
                }
                holder.getView<View>(R.id.tv_forward_file_more)
                    .setOnClickListener {
                        listener!!.commentForwardData(
                            it,
                            if(item.original!=null ) item.original!! else item,
                            holder.adapterPosition
                        )
                    }
            } else {
                holder.getView<View>(R.id.card_forward_file).visibility = View.GONE
            }
            if (item.original.audio_info != null && item.original.audio_info != null && item.original.audio_info.size > 0) {
                holder.getView<View>(R.id.card_forward_audio).visibility = View.VISIBLE
                holder.setText(R.id.tv_forward_audio_name, item.original.audio_info[0].enclosure_name)
                holder.getView<View>(R.id.tv_forward_audio_name)
                    .setOnClickListener {
                        listener!!.commentForwardData(
                            it,
                            if(item.original!=null ) item.original!! else item,
                            holder.adapterPosition
                        )
                    }
            } else {
                holder.getView<View>(R.id.card_forward_audio).visibility = View.GONE
            }
        }
        // With a null comment_num, the comment and like counters are hidden. Otherwise "0"
        // comments and 0 likes show as blank text.
        if(item.comment_num==null ){
            holder.getView<View>(R.id.tv_msg).visibility = View.GONE
            holder.getView<View>(R.id.tv_like).visibility = View.GONE
            holder.getView<View>(R.id.iv_like).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.tv_msg).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_like).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_like).visibility = View.VISIBLE
            holder.setText(R.id.tv_msg, if (item.comment_num=="0") "" else item.comment_num)
            holder.setText(
                R.id.tv_like, if (item.zan_numbers == 0) "" else item.zan_numbers.toString()
            )
            holder.setTextColor(
                R.id.tv_like, if (item.is_zan == 0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25)
            )
            holder.setText(R.id.tv_share,if (item.relay_num == 0) "" else item.relay_num.toString())
            if (item.is_zan == 0) {
                holder.setImageResource(R.id.iv_like, R.mipmap.like)
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.inlike)
            }
        }
        // iv_more appears when text_menu is non-empty. A null list throws, and the catch makes the
        // button INVISIBLE.
        try {
            holder.setVisible(R.id.iv_more, item.text_menu.size > 0)
        } catch (e: Exception) {
            holder.setVisible(R.id.iv_more, false)
        }
        // These handlers read holder.adapterPosition when tapped, so the position they pass
        // reflects any moves since binding.
        holder.getView<View>(R.id.iv_head).setOnClickListener { v ->
            listener!!.userData(
                v, item, holder.adapterPosition
            )
        }
        holder.getView<TextView>(R.id.tv_user_name)
            .setOnClickListener { v ->
                listener!!.userData(
                    v, item, holder.adapterPosition
                )
            }
        holder.getView<View>(R.id.ll_comment)
            .setOnClickListener { v ->
                listener!!.commentData(
                    v, item, holder.adapterPosition
                )
            }
        holder.getView<View>(R.id.ll_like)
            .setOnClickListener { v ->
                listener!!.itemLike(
                    v, item, holder.adapterPosition
                )
            }
        holder.getView<View>(R.id.ll_comment_like)
            .setOnClickListener { v ->
                listener!!.itemCommentLike(
                    v, item, holder.adapterPosition
                )
            }
        holder.getView<View>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(
                it, item, holder.adapterPosition
            )
        }
        holder.getView<View>(R.id.tv_share).setOnClickListener {
            listener!!.itemShare(
                it, item, holder.adapterPosition
            )
        }
        holder.getView<View>(R.id.rl_add).setOnClickListener { v ->
            listener!!.itemfollow(
                v, item, holder.adapterPosition
            )
        }
        // theme_info!! throws when there is no circle, and the empty catch then drops the tap
        // without a callback.
        holder.getView<View>(R.id.tv_circle).setOnClickListener { v ->
            try {
                listener!!.itemCircleClick(
                    v, item.theme_info!!.link, holder.adapterPosition
                )
            } catch (e: Exception) {

            }
        }

        // tv_circle_t is visible only when theme_list is non-empty, so index 0 exists for a
        // visible view.
        holder.getView<View>(R.id.tv_circle_t).setOnClickListener { v ->
            listener!!.itemCircleClick(
                v, item.theme_list[0].link, holder.adapterPosition
            )
        }
        holder.getView<View>(R.id.tv_col).setOnClickListener { v ->
            listener!!.videoOnCollect(
                v, item.video[0], holder.adapterPosition
            )
        }
        holder.getView<View>(R.id.card).setOnClickListener { v ->
            listener!!.videoOnDetail(
                v, item.video[0], holder.adapterPosition
            )
        }
        // The forwarded card passes the original when there is one, and the post otherwise.
        holder.getView<View>(R.id.card_forward).setOnClickListener { v ->
            listener!!.commentForwardData(
                v,
                if(item.original!=null ) item.original!! else item,
                holder.adapterPosition
            )
        }
        // card_god is visible only when comment_ar is non-null, which the !! relies on when the
        // card is tapped.
        holder.getView<View>(R.id.card_god)
            .setOnClickListener { v ->
                listener!!.commentGodData(
                    v, item.comment_ar!!, holder.adapterPosition, item
                )
            }
        holder.getView<View>(R.id.tv_msg).setOnClickListener { v ->
            listener!!.commentMsgData(
                v, item, holder.adapterPosition
            )
        }
    }

    //处理自定义点击事件
    fun addListener(holder: BaseViewHolder, tv: TextView, map: HashMap<String, String>, item: HotList, adapterPosition: Int) {
        // The touch listener gets an ItemClickStateListener carrying the map, this provider, the
        // post, the position and the view, and handles taps on linked segments. adapterPosition
        // here is the value captured at bind time, not read at tap time.
        val actcription: ClickableTextViewMentionLinkOnTouchListener = ClickableTextViewMentionLinkOnTouchListener()
        actcription.setOnClickStateListener(ItemClickStateListener(map, this, item, adapterPosition, tv))
        tv.setOnTouchListener(actcription)
        tv.setOnClickListener {
            // A tap on the text outside any segment is routed by view id. Forwarded text goes to
            // commentForwardData, the featured-comment text to commentGodData, and any other view
            // to commentData.
            if(it.id == R.id.tv_forward_content){
                listener!!.commentForwardData(
                    it,
                    if(item.original!=null ) item.original!! else item,
                    adapterPosition
                )
            }else if(it.id == R.id.tv_god_content){
                listener!!.commentGodData(
                    it, item.comment_ar!!, adapterPosition, item
                )
            }else {
                listener!!.commentData(
                    it, item, adapterPosition
                )
            }
        }
    }

    fun setDismiss() {

    }
    /**
     * Appends tool, fund, group and list tags to the caller's txt, map and canmap. Each appended
     * segment gets exactly one canmap entry, so entries stay in step with the segments added
     * before them.
     */
    fun addKinds(
        item: HotList,
        txt: StringBuffer,
        map: HashMap<String, String>,
        canmap: LinkedList<String>
    ){
        if (item.toolLink != null) {
            for (toollink in item.toolLink) {
                // canmap gets the raw link with "^1", while the map value is prefixed with
                // ApiService.WEB_URL. ToolMap records the label under item.id.
                canmap.add(toollink.link+"^1")
                ToolMap[item.id]= "查看筛选结果"
                txt.append("\u200d\uE900查看筛选结果\u200d")
                if (toollink.link.length>0){
                    map["查看筛选结果"] = ApiService.WEB_URL + toollink.link
                }
            }
        }

        // The criteria label segment ends with a space inside the joiners. ToolMap stores it under
        // item.id.toString() and replaces any label written for the same id just above.
        if (item.tool_criteria != null) {
            ToolMap[item.id.toString()] = item.tool_criteria.tag_name
            txt.append("\u200d\uE900" + item.tool_criteria.tag_name + " \u200d")
            if (item.tool_criteria.criteria != null) {
                var toolLink: String = ""
                // tool_id selects a WebUrlConfig builder and passes the fixed argument
                // "100010005". Any id other than 60, 65, 80 or 90 leaves toolLink empty.
                when (item.tool_criteria.criteria.tool_id) {
                    60 -> {
                        toolLink =  WebUrlConfig.cattleRes(
                            item.tool_criteria.criteria.keyword,
                            item.tool_criteria.criteria.tp,
                            item.tool_criteria.criteria.cate,
                            item.tool_criteria.criteria.key,
                            item.tool_criteria.criteria.include,"100010005",context)
                    }
                    65 -> {
                        try{
                            // An id containing a comma sends its first two parts to manPk; for
                            // example "12,34" gives manPk("12", "34", ...). An id without a comma
                            // goes to manPkOne. Any exception leaves toolLink empty.
                            toolLink = if(item.tool_criteria.criteria.id.contains(",")){
                                WebUrlConfig.manPk(
                                    item.tool_criteria.criteria.id.split(",")[0],
                                    item.tool_criteria.criteria.id.split(",")[1],"100010005",context)
                            }else{
                                WebUrlConfig.manPkOne(item.tool_criteria.criteria.id,"100010005",context)
                            }
                        }catch ( e : Exception){
                            toolLink = ""
                        }
                    }
                    80 -> {
                        toolLink = WebUrlConfig.cattleRenRes(item.tool_criteria.criteria.keyword,item.tool_criteria.criteria.include,"100010005",context)
                    }
                    90 -> {
                        toolLink = WebUrlConfig.fundPkItem(item.tool_criteria.criteria.code,"100010005",context)
                    }
                }
                // A non-empty explicit link takes precedence over the built one for both map and
                // canmap. An empty built link still adds a "^jump_type" entry.
                if (item.tool_criteria.link != null && item.tool_criteria.link.length>0){
                    map[item.tool_criteria.tag_name] = item.tool_criteria.link
                    canmap.add(item.tool_criteria.link+"^"+item.tool_criteria.jump_type)
                }else{
                    map[item.tool_criteria.tag_name] = toolLink
                    canmap.add(toolLink+"^"+item.tool_criteria.jump_type)
                }

            } else {
                // With null criteria, an empty canmap entry still matches the segment appended
                // above, but no map key is added.
                canmap.add("")
            }
        }
        if (item.fund_tag != null) {
            for (product in item.fund_tag) {
                canmap.add(product.link+"^"+product.jump_type)
                txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                if (product.link.length>0){
                    map["$"+product.tag_name+"$"] = product.link
                }
            }
        }
        if (item.fund_person != null) {
            for (product in item.fund_person) {
                canmap.add(product.link+"^"+product.jump_type)
                txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                if (product.link.length>0){
                    map["$"+product.tag_name+"$"] = product.link
                }
            }
        }
        if (item.group_list != null) {
            for (product in item.group_list) {
                canmap.add(product.link+"^"+product.jump_type)
                txt.append("\u200d\$" + product.tag_name + "\$\u200d")
                if (product.link.length>0){
                    map["$"+product.tag_name+"$"] = product.link
                }
            }
        }
        if (item.group != null) {
            for (products in item.group) {
                canmap.add(products.link+"^"+products.jump_type)
                txt.append("\u200d\$" + products.tag_name + "\$\u200d")
                if (products.link.length>0){
                    map["$"+products.tag_name+"$"] = products.link
                }
            }
        }
        if (item.tool_info != null) {
            for (ic in item.tool_info) {
                canmap.add(ic.link+"^"+ic.jump_type)
                txt.append("\u200d\$" + ic.tag_name + "\$\u200d")
                if (ic.link.length>0){
                    map["$"+ic.tag_name+"$"] = ic.link
                }
            }
        }
        // gd_info is added only for jump_type "1". Its leading "\n" moves the segment onto a new
        // line, and its canmap entry comes after all the tag entries.
        if (item.gd_info != null && item.gd_info.jump_type=="1") {
            canmap.add(item.gd_info.link+"^"+item.gd_info.jump_type)
            txt.append("\n\u200d\$" + item.gd_info.tag_name + "\$\u200d")
            map["$" + item.gd_info.tag_name + "$"] = item.gd_info.link
        }
    }

}
