/*
 * Binds one search-result post row into a large card layout, working top to bottom: section header
 * and divider, author row, circle tags, title, topic line, video card, rich content text, images,
 * audio and file cards, a reposted original, a highlighted comment, and counters. Each rich-text
 * section is built the same way. A StringBuffer collects the segments, a LinkedList collects
 * "link^jump_type" labels added in step with the clickable segments, and a HashMap maps visible
 * text to a link. These feed TimeLineUtility and a ClickableTextViewMentionLinkOnTouchListener
 * with a click-state class for that section. Taps go to the SearchPortsItemClickListener set
 * through setOnPortsItemClickListener, and handlers use it with !!, so it must be set before rows
 * can be tapped. Because holders are recycled, most views get an explicit visibility in both
 * branches of each check, so state from an earlier post does not carry over.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.ImgAdapter
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.CenterAlignHotImageSpan
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * BaseItemProvider gives this provider the items whose view type equals itemViewType
 * (SearchItemBean.PORT) and inflates layoutId for them. The adapter kept in at is used here only
 * to read its data size.
 */
class PortsProvider : BaseItemProvider<SearchItemBean> {
    override val layoutId: Int = R.layout.item_all_search_posts_new
    override val itemViewType: Int = SearchItemBean.PORT

    /**
     * Keyed by item id, holding the tool label last written for that post. When an item has both
     * toolLink and tool_criteria, the criteria's tag_name replaces the earlier label, because
     * item.id and item.id.toString() give the same String key.
     */
    var ToolMap: HashMap<String, String> = HashMap()
    var at: AllNewAdapter
    /**
     * Nullable, yet the handlers below call it with !!, so a tap before
     * setOnPortsItemClickListener throws. Only the showAll and goAuth handlers catch that.
     */
    var listener: SearchPortsItemClickListener? = null
    /**
     * Passed to every WebUrlConfig builder when a tool_criteria URL is built, both in the content
     * section and in the multi-image text fallback.
     */
    var from = ""
    fun setOnPortsItemClickListener(listener: SearchPortsItemClickListener) {
        this.listener = listener
    }

    var dc = ""

    fun setDesc(desc: String) {
        dc = desc
    }

    /**
     * The adapter is kept so the bound position can be compared with the last index of its data;
     * from is stored for URL building.
     */
    constructor(adapter: AllNewAdapter, from: String) {
        this.at = adapter
        this.from = from
    }

    /**
     * Runs on every bind of a PORT row and fills the sections in a fixed order. Later sections can
     * overwrite earlier ones: the multi-image text fallback rewrites tv_content and hides the
     * video card after both were set above.
     */
    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The section title gets an 18dp top margin on the first row of the list and 12dp
        // elsewhere. This is recomputed per bind because a holder can be reused at another
        // position.
        if (holder.adapterPosition==0){
            AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_title_name),0, AbScreenUtils.dp2px(context, 18F),0,0)
        }else{
            AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_title_name),0, AbScreenUtils.dp2px(context, 12F),0,0)
        }
        // index sets header and dividers: 0 or 3 shows cl_title, 2 or 3 shows v_t (except on the
        // last row), and v shows for anything other than 2 or 3. For index 3 the title and v_t
        // show and v hides; for index 1 only v shows.
        if (item.index==0||item.index==3){
            holder.setVisible(R.id.cl_title,true)
        }else{
            holder.getView<ConstraintLayout>(R.id.cl_title).visibility=View.GONE
        }
        if (item.index==2||item.index==3){
            // With 10 rows in at.data, position 9 hides v_t so the list does not end on a divider.
            if (holder.adapterPosition==at.data.size-1){
                holder.getView<View>(R.id.v_t).visibility=View.GONE
            }else{
                holder.getView<View>(R.id.v_t).visibility=View.VISIBLE
            }
        }else{
            holder.getView<View>(R.id.v_t).visibility=View.GONE
        }
        holder.setText(R.id.tv_title_name,item.title_name)
        holder.setVisible(R.id.v,item.index != 2&&item.index != 3)
        // Sends this group's search_type_title. Any exception in the call, a null listener
        // included, is swallowed.
        holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener {
            try {
                listener!!.showAll(item.search_type_title, it,item.is_precise)
            }catch (e:Exception){

            }

        }

        val tf = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")

        // Runs only when a user is cached and the post has an author id. On the viewer's own post
        // the follow control hides and the read count shows. For another author the read count
        // hides and the follow control depends on is_follow.
        if (CacheUtil.user != null&&item.userInfo!=null&&item.userInfo.id!=null) {
            // uid is turned into a String so it can be compared with the item's String id.
            if(item.userInfo.id==CacheUtil.user!!.uid.toString()){
                // If any step here throws, the catch hides the read-count row.
                try{
                    holder.getView<RelativeLayout>(R.id.rl_add).visibility=View.GONE
                    holder.getView<RelativeLayout>(R.id.rl_num).visibility=View.VISIBLE
                    holder.setText(R.id.tv_num,item.read_num)
                }catch (e:Exception){
                    holder.getView<RelativeLayout>(R.id.rl_num).visibility=View.GONE
                }
            }else{
                holder.getView<RelativeLayout>(R.id.rl_num).visibility=View.GONE
                if (item.userInfo!=null){
                    // The user_state == 1 path and the other path end the same way: with is_follow
                    // 0 the button shows with its label in red_25, and with any other value it
                    // hides.
                    if (item.user_state==1){
                        holder.setVisible(R.id.rl_add,true)
                        if (item.userInfo.is_follow == 0) {
                            //未关注
                            holder.setText(R.id.tv_add, "关注")
                            holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))

                        }else{
                            holder.setVisible(R.id.rl_add,false)
                        }
                    } else if (item.userInfo.is_follow == 0) {
                        //未关注
                        holder.setVisible(R.id.rl_add, true)
                        holder.setText(R.id.tv_add, "关注")
                        holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))
                    } else {
                        holder.setVisible(R.id.rl_add, false)
                    }
                }

            }
        }
        // The safe call passes a null URL to GlideUtils when the item has no userInfo.
        GlideUtils.loadImage(holder.getView(R.id.iv_head), item.userInfo?.header_image)
        // is_kbg above 0 takes priority and makes the badge tappable to goAuth. Otherwise
        // user_admin "3" and "2" pick their icons, and any other value hides the badge. A null
        // userInfo throws inside the try, and the catch also hides the badge.
        try {
            if (item.userInfo.is_kbg > 0) {

                holder.setImageResource(R.id.iv_admin,R.mipmap.icon_kbg)
                holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_admin).setOnClickListener {
                    try {
                        listener!!.goAuth(it)
                    } catch (e: Exception) {

                    }

                }
            } else {
                if (item.userInfo.user_admin == "3") {
                    holder.setImageResource(R.id.iv_admin,R.mipmap.icon_li)
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else if (item.userInfo.user_admin == "2") {
                    holder.setImageResource(R.id.iv_admin,R.mipmap.icon_pu)
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
        }
        try {
            // A null userInfo throws here, and the catch hides the VIP icon.
            holder.setVisible(R.id.iv_vip,item.userInfo.is_vip==1)
        }catch (e:Exception){
            holder.setVisible(R.id.iv_vip,false)
        }
        holder.setText(R.id.tv_user_name, item.userInfo?.nick_name)
        holder.setText(R.id.tv_user_time, item.create_time)
        // The text is set only after checking that theme_msg2 is non-empty. The else clears the
        // text so a recycled row shows nothing.
        if (item.theme_msg2!=null&&item.theme_msg2.length>0){
            holder.setVisible(R.id.tv_see,true)
            holder.setText(R.id.tv_see, if (item.theme_msg2!=null&&item.theme_msg2.length>0)item.theme_msg2 else "")
        }else{
            holder.setVisible(R.id.tv_see,false)
            holder.setText(R.id.tv_see, "")
        }
        // tv_circle_t shows the first theme_list entry's tag_name and tv_circle shows
        // theme_info.name; each label hides when it has no data.
        holder.getView<TextView>(R.id.tv_circle_t).visibility=if (item.theme_list!=null&&item.theme_list.size>0)View.VISIBLE else View.GONE
        holder.setText(R.id.tv_circle_t,if (item.theme_list!=null&&item.theme_list.size>0)item.theme_list[0].tag_name else "")
        holder.getView<TextView>(R.id.tv_circle).visibility=if (item.theme_info==null)View.GONE else View.VISIBLE
        holder.setText(R.id.tv_circle,if (item.theme_info==null)"" else item.theme_info.name)
        // The ll_circle container shows when at least one of its two labels is visible. For
        // example, an empty theme_list with a theme_info still shows it, holding only tv_circle.
        if (holder.getView<TextView>(R.id.tv_circle).visibility==View.VISIBLE||holder.getView<TextView>(R.id.tv_circle_t).visibility==View.VISIBLE){
            holder.getView<LinearLayout>(R.id.ll_circle).visibility=View.VISIBLE
        }else{
            holder.getView<LinearLayout>(R.id.ll_circle).visibility=View.GONE
        }

        // A null or empty title hides the view; the old text is left in place, which does not show
        // while hidden.
        if (item.title!=null&&item.title.length>0){
            holder.getView<TextView>(R.id.tv_title).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_title, item.title)
        }else{
            holder.getView<TextView>(R.id.tv_title).setVisibility(View.GONE)
        }
        // The separate topic line is used only for article values outside 0, 5, 6, 7, 8, 9 and 11
        // that have at least one topic. For article 0, topics are merged into the front of
        // tv_content further down instead.
        if (item.article == 0||item.article == 5||item.article == 6||item.article == 7||item.article == 8||item.article == 9||item.article == 11 ||item.topic==null||item.topic.size<=0){
            holder.getView<TextView>(R.id.tv_topic).setVisibility(View.GONE)
        }else{
            // Three collections are filled together: content gets the visible text, listLabel gets
            // one "url^1" entry per clickable segment in order, and hashMap maps the segment's
            // text to its URL.
            var content: StringBuffer = StringBuffer()
            var hashMap: HashMap<String, String> = HashMap()
            var listLabel: java.util.LinkedList<String> = LinkedList()

            holder.getView<TextView>(R.id.tv_topic).setVisibility(View.VISIBLE)
            for (topic in item.topic){
                if (topic.name!=null){
                    listLabel.add(topic.url + "^" + "1")
                    content.append("\u200D" + "#" + topic.name + "\u200D")
                    hashMap["#" + topic.name] =topic.url
                }
            }
            holder.getView<TextView>(R.id.tv_topic).setTypeface(tf)
            holder.getView<TextView>(R.id.tv_topic).setText(
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    content.toString(),
                    listLabel,
                    TimeLineUtility.TimeLineStatus.FEED
                )
            )
            // addListener sets the touch and click handlers. It captures holder.adapterPosition as
            // an Int now, while the lambdas elsewhere in convert read it at tap time.
            addListener(holder.getView<TextView>(R.id.tv_topic),hashMap,item,holder.adapterPosition)        }

        // Only the first video entry is shown. The card's click at the end of convert also opens
        // video[0].
        if (item.video!=null&&item.video.size>0){
            holder.getView<CardView>(R.id.card).setVisibility(View.VISIBLE)
            GlideUtils.loadShapeImage(
                holder.getView<ImageView>(R.id.iv_video),
                if (item.video == null) R.mipmap.icon else item.video[0].avg, AbScreenUtils.dp2px(context, 3f)
            )
            holder.setText(R.id.tv_video_name, if (item.video == null) "" else item.video[0].title)
            holder.setText(R.id.tv_col_title, if (item.video == null) "" else item.video[0].title)
            holder.setText(R.id.tv_video_user, if (item.video == null) "" else item.video[0].author)
            holder.setText(R.id.tv_video_from, if (item.video == null) "" else item.video[0].position)
            // type_params picks the card style. "1" is plain, with no state badge or tv_col; "2"
            // is a course with the yellow badge and a one-line name; "5" is a live entry whose
            // badge depends on zb_status. Any other value only gets the shared texts set above.
            when (item.video[0].type_params) {
                "1" -> {
                    holder.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.tv_col).setVisibility(View.GONE)
                    holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                    holder.getView<TextView>(R.id.tv_video_time).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)

                }
                "2" -> {
                    holder.setVisible(R.id.tv_state,true)
                    holder.setVisible(R.id.rl_state,true)
                    holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_yellow)
                    holder.setText(R.id.tv_state,"课程")
                    // A course name is kept to one line; the live branch allows two.
                    holder.getView<TextView>(R.id.tv_video_name).setMaxLines(1)

                    holder.getView<LottieAnimationView>(R.id.lv).setVisibility(View.GONE)
                    holder.setText(R.id.tv_video_time, if (item.video == null) "" else item.video[0].course_text)
                    holder.getView<TextView>(R.id.tv_video_time).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.tv_col).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.tv_col_title).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)

                }
                "5" -> {

                    // For "5" the time text hides, and tv_state shows the status string carried by
                    // the video.
                    holder.getView<TextView>(R.id.tv_video_time).setVisibility(View.GONE)
                    holder.setText(R.id.tv_state, item.video[0].status)
                    holder.getView<TextView>(R.id.tv_video_name).setMaxLines(2)
                    // zb_status "1" uses the red badge and shows the Lottie animation, and "2"
                    // uses the gray badge. "0" uses the blue badge plus the reservation button
                    // tv_col, and any other value hides the badge completely.
                    when (item.video[0].zb_status) {
                        "1" -> {
                            holder.setVisible(R.id.tv_state,true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_red)
                            holder.getView<TextView>(R.id.tv_col_title).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)
                            holder.getView<LottieAnimationView>(R.id.lv).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_col).setVisibility(View.GONE)

                        }
                        "2" -> {
                            holder.setVisible(R.id.tv_state,true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_gray)
                            holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_col_title).setVisibility(View.GONE)

                            holder.getView<LottieAnimationView>(R.id.lv).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_col).setVisibility(View.GONE)

                        }
                        "0" -> {
                            holder.setVisible(R.id.tv_state,true)
                            holder.setVisible(R.id.rl_state,true)
                            holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_blue)
                            holder.getView<TextView>(R.id.tv_col_title).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)
                            holder.getView<LottieAnimationView>(R.id.lv).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_col).setVisibility(View.VISIBLE)
                            // is_collect 0 picks the unreserved background and first label; any
                            // other value picks the reserved pair.
                            holder.setBackgroundResource(
                                R.id.tv_col,
                                if (item.video[0].is_collect == 0) R.drawable.shape_hot_video_like_blue else R.drawable.shape_hot_video_like_blued
                            )
                            holder.setText(R.id.tv_col, if (item.video[0].is_collect == 0) "预约" else "已预约")

                        }
                        else -> {
                            holder.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_name).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_state).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_col_title).setVisibility(View.GONE)
                            holder.getView<LottieAnimationView>(R.id.lv).setVisibility(View.GONE)
                            holder.getView<TextView>(R.id.tv_video_user).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_video_from).setVisibility(View.VISIBLE)
                            holder.getView<TextView>(R.id.tv_col).setVisibility(View.GONE)
                        }
                    }
                }

            }
        }else{
            holder.getView<CardView>(R.id.card).setVisibility(View.GONE)
        }

        // The content text is built only when image_text is non-null. A null list hides tv_content
        // even if the post has topics or tool tags.
        if (item.image_text == null)
        {
            holder.getView<TextView>(R.id.tv_content).setVisibility(View.GONE)

        } else {
            //拼接文字
            holder.getView<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)

            val content = StringBuffer()
            var hashMap: HashMap<String, String> = HashMap()
            var listLabel: java.util.LinkedList<String> = LinkedList()

            //article为0时才拼接话题
            if (item.article==0&&item.topic!=null&&item.topic.size>0){
                // Only article 0 merges topics in front of the text here. This matches the topic
                // line above, which excludes article 0.
                for (topic in item.topic){
                    if (topic.name!=null){
                        listLabel.add(topic.url + "^" + "1")
                        content.append("\u200D" + "#" + topic.name + "\u200D")
                        hashMap["#" + topic.name] =topic.url
                    }
                }
            }
            // Each image_text entry with a name becomes one segment; entries with a null name are
            // skipped and add no label.
            for ((index, imageItem) in item.image_text!!.withIndex()) {

                if (imageItem.name!=null){
                    var formatContent= StringBuffer()
                    formatContent?.append(imageItem?.name)
                    // Runs of blank lines collapse to single newlines by repeating the replace
                    // until no pair is left. For example, "a\n\n\nb" becomes "a\n\nb" after one
                    // pass and "a\nb" after the second.
                    while (formatContent.toString().contains("\n\n")) {
                        formatContent = StringBuffer(formatContent.toString().replace("\n\n", "\n"))
                    }

                    // Only is_click "1" segments are wrapped in U+200D and get a "link^jump_type"
                    // label. Other text is appended bare and adds no label.
                    if (imageItem.is_click=="1") {
                        listLabel.add(imageItem.link + "^" + imageItem.jump_type)

                        if (imageItem.name=="查看链接"){
                            content.append("\u200D" + "\uE9CB "+ formatContent + " \u200D")

                        }else{

                            content.append("\u200D" + formatContent + "\u200D")
                        }
                    }else{
                        content.append(formatContent.toString())
                    }
                    // The map key is the trimmed name, added for clickable and plain segments
                    // alike. Two entries with the same name keep the later link.
                    hashMap[imageItem.name!!.trim()] =imageItem.link

                }

            }
            // Each toolLink entry appends the same visible label and a "link^1" label, but all
            // entries share one map key, so the last non-empty link wins. The stored URL is
            // ApiService.WEB_URL followed by tool.link.
            if (item.toolLink != null) {

                for (tool in item.toolLink) {
                    ToolMap[item.id] = "查看筛选结果"
                    listLabel.add(tool.link + "^" + "1")
                    content.append( "\u200D" +"\uE900查看筛选结果"+ "\u200D")
                    if (tool.link.length > 0) {
                        hashMap.put("查看筛选结果", ApiService.WEB_URL + tool.link)
                    }
                }
            }

            // The criteria tag is always appended to content, but its map entry is only added when
            // criteria is non-null; otherwise its label is empty.
            if (item.tool_criteria != null) {
                ToolMap[item.id.toString()] = item.tool_criteria.tag_name
                content.append("\u200D"+"\uE900"+item.tool_criteria.tag_name+" "+"\u200D")
                //筛选结果
                var url = ""
                if (item.tool_criteria.criteria!=null){

                    // The fallback URL depends on tool_id: 60 uses cattleRes, 65 uses manPk or
                    // manPkOne, 80 uses cattleRenRes, 90 uses fundPkItem, and anything else gives
                    // an empty string.
                    url = if (item.tool_criteria.criteria.tool_id == 60)
                    //牛雷达
                        WebUrlConfig.cattleRes(
                            item.tool_criteria.criteria.keyword,
                            item.tool_criteria.criteria.tp,
                            item.tool_criteria.criteria.cate,
                            item.tool_criteria.criteria.key,
                            item.tool_criteria.criteria.include,
                            from,
                            context
                        )
                    else if (item.tool_criteria.criteria.tool_id == 65)
                    //大哥俩
                        try {
                            // An id with a comma is read as two ids: "12,34" gives manPk("12",
                            // "34"). Without a comma, manPkOne takes the whole id. Any exception,
                            // such as from a null id, yields an empty URL.
                            if (item.tool_criteria.criteria.id.contains(",")) {

                                WebUrlConfig.manPk(
                                    item.tool_criteria.criteria.id.split(",")[0],
                                    item.tool_criteria.criteria.id.split(",")[1],from,context
                                )

                            } else {
                                WebUrlConfig.manPkOne(item.tool_criteria.criteria.id,from,context)
                            }

                        } catch (e: Exception) {
                            ""
                        }
                    else if (item.tool_criteria.criteria.tool_id == 80)
                    //牛人雷达
                        WebUrlConfig.cattleRenRes(item.tool_criteria.criteria.keyword,item.tool_criteria.criteria.include,from,context)

                    else if (item.tool_criteria.criteria.tool_id == 90)
                    //基金PK
                        WebUrlConfig.fundPkItem(item.tool_criteria.criteria.code,from,context)

                    else
                        ""

                    // A non-empty tool_criteria.link overrides the built URL in both the map and
                    // the label; jump_type is used either way.
                    if (item.tool_criteria.link != null&&item.tool_criteria.link.length!=0) {

                        hashMap[item.tool_criteria.tag_name] = item.tool_criteria.link
                        listLabel.add(item.tool_criteria.link + "^" + item.tool_criteria.jump_type)
                    } else {
                        hashMap.put(item.tool_criteria.tag_name, url)
                        listLabel.add(url + "^" + item.tool_criteria.jump_type)

                    }
                } else {
                    // The empty entry still fills the label slot for the tag segment appended
                    // above, as the other branch does.
                    listLabel.add("")
                }

            }
            // fund_tag, fund_person, group_list and tool_info follow one pattern. Each entry adds
            // a "$tag_name$" segment wrapped in joiners and a label, and gets a map key only when
            // its link is non-empty.
            if (item.fund_tag != null) {
                for (bottomItem in item.fund_tag) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }
            if (item.fund_person != null) {
                for (bottomItem in item.fund_person) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }
            if (item.group_list != null) {
                for (bottomItem in item.group_list) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }
            if (item.tool_info != null) {
                for (bottomItem in item.tool_info) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }
            // gd_info is added only when its jump_type is "1". Its segment starts with a newline,
            // so it begins a new line in the text.
            if (item.gd_info != null && item.gd_info.jump_type == "1")
            {
                listLabel.add(item.gd_info.link + "^" + item.gd_info.jump_type)

                content.append( "\n\u200D" +"\$"+ item.gd_info.tag_name+"\$"+ "\u200D")
                hashMap["\$"+item.gd_info.tag_name+"\$"] = item.gd_info.link

            }

            holder.getView<TextView>(R.id.tv_content).setTypeface(tf)

            // An empty buffer hides tv_content, for example when image_text has only null names
            // and there are no tags.
            if (content.toString().isNotEmpty()){
                holder.getView<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)

                // Article values 0, 5, 6, 7, 8, 9 and 11 form the group handled as regular posts
                // throughout convert. They get the full text; other values get trimmed text or
                // none.
                if (item.article==0||item.article == 5||item.article == 6||item.article == 7||item.article == 8||item.article == 9||item.article == 11){
                    // hide == 1 builds the text from four appended parts. First comes an icon over
                    // a one-space string, then a lock icon over the middle of three spaces, then
                    // the rich content. Last comes a bracketed literal whose space at index 5 is
                    // covered by a key icon, placing that icon just before the closing bracket.
                    if (item.hide == 1) {

                        var spa = SpannableString(" ")
                        var drawable = ContextCompat.getDrawable(context, R.mipmap.icon_circle_vip)
                        // A drawable placed in a span needs explicit bounds, so its minimum size
                        // is used.
                        drawable!!.setBounds(0, 0, drawable.minimumWidth , drawable.minimumHeight)
                        var span = CenterAlignHotImageSpan(drawable)
                        spa.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.getView<TextView>(R.id.tv_content).text=spa

                        var spa2 = SpannableString("   ")
                        var drawable2 = ContextCompat.getDrawable(context, R.mipmap.icon_circle_vip_lock)
                        drawable2!!.setBounds(0, 0, drawable2.minimumWidth , drawable2.minimumHeight)
                        var span2 = CenterAlignHotImageSpan(drawable2)
                        spa2.setSpan(span2, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.getView<TextView>(R.id.tv_content).append(spa2)

                        holder.getView<TextView>(R.id.tv_content).append(
                            TimeLineUtility.convertNormalStringToSpannableString(
                                context,
                                content.toString(),
                                listLabel,
                                TimeLineUtility.TimeLineStatus.FEED
                            )
                        )
                        var spa3 = SpannableString("[秘密帖子 ]")
                        var drawable3 = ContextCompat.getDrawable(context, R.mipmap.icon_circle_vip_key)
                        drawable3!!.setBounds(0, 0, drawable3.minimumWidth , drawable3.minimumHeight)
                        var span3 = CenterAlignHotImageSpan(drawable3)
                        spa3.setSpan(span3, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.getView<TextView>(R.id.tv_content).append(spa3)

                    } else {
                        holder.setText(
                            R.id.tv_content, TimeLineUtility.convertNormalStringToSpannableString(
                                context,
                                content.toString(),
                                listLabel,
                                TimeLineUtility.TimeLineStatus.FEED

                            )
                        )
                    }


                }else{
                    // Outside the group, a first image with a full image_url hides the text, and
                    // that image is shown through card_cw below. Otherwise the trimmed text is
                    // shown.
                    if (item.image_info!=null&&item.image_info.size>0){
                        if (item.image_info[0].image_url!=null&&item.image_info[0].image_url.length>0){
                            holder.getView<TextView>(R.id.tv_content).setVisibility(View.GONE)

                        }else{
                            holder.getView<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)

                            holder.setText(
                                R.id.tv_content, TimeLineUtility.convertNormalStringToSpannableString(
                                    context,
                                    content.toString().trim(),
                                    listLabel,
                                    TimeLineUtility.TimeLineStatus.FEED

                                )
                            )
                            // Three dots are appended when the text already spans more than five
                            // lines.
                            if(holder.getView<TextView>(R.id.tv_content).lineCount > 5){
                                holder.getView<TextView>(R.id.tv_content).append("...")
                            }
                        }

                    }else{
                        holder.getView<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)
                        holder.setText(
                            R.id.tv_content, TimeLineUtility.convertNormalStringToSpannableString(
                                context,
                                content.toString().trim(),
                                listLabel,
                                TimeLineUtility.TimeLineStatus.FEED

                            )
                        )
                        if(holder.getView<TextView>(R.id.tv_content).lineCount > 5){
                            holder.getView<TextView>(R.id.tv_content).append("...")
                        }

                    }

                }

                // Multi-line text sits 5dp below the view above it; a single line sits 10dp below.
                if (holder.getView<TextView>(R.id.tv_content).lineCount>1){
                    AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_content),0, AbScreenUtils.dp2px(context, 5F),0,0)
                }else{
                    AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_content),0, AbScreenUtils.dp2px(context, 10F),0,0)

                }
                // hashMap is passed to PortsProviderContentClickStateListener along with this
                // provider, the item and the holder. That listener is then installed as
                // tv_content's touch handler.
                val mOnTouchListener = ClickableTextViewMentionLinkOnTouchListener().apply {
                    setOnClickStateListener(PortsProviderContentClickStateListener(hashMap, this@PortsProvider, item, holder))
                }
                holder.getView<TextView>(R.id.tv_content).setOnTouchListener(mOnTouchListener)

                // A plain click on the text opens the post through commentData.
                holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                    listener!!.commentData(it,item,holder.adapterPosition,item.is_precise)
                }

            }else{
                holder.getView<TextView>(R.id.tv_content).setVisibility(View.GONE)

            }

        }

        // Two parallel lists are built from image_info in the same order. ImageInfoAllBean entries
        // feed ImgAdapter, and ImageInfo entries (original and thumbnail URL) feed the full-screen
        // preview.
        if (item.image_info!=null&&item.image_info.size>0){
            holder.getView<ConstraintLayout>(R.id.rl_img).setVisibility(View.VISIBLE)
            val imgAdapter: ArrayList<ImageInfoAllBean> = ArrayList<ImageInfoAllBean>()

            val images: MutableList<ImageInfo> = ArrayList<ImageInfo>()
            for (imageInfo in item.image_info) {
                val bean = ImageInfoAllBean()
                bean.imgurl = imageInfo.image_url
                bean.imgurls = imageInfo.image_url_s
                bean.width = imageInfo.width
                bean.height = imageInfo.height

                imgAdapter.add(bean)
                val previewInfo = ImageInfo()
                previewInfo.originUrl = imageInfo.image_url
                previewInfo.thumbnailUrl = imageInfo.image_url_s

                images.add(previewInfo)

            }

            //计算图片适配器的显示状态
            var isVis=0
            // isVis for ImgAdapter: with gd_follow 1 it is 2 for a logged-in viewer who is not the
            // author, and 0 for the author or a logged-out viewer. Otherwise it is item.hide, so
            // gd_follow 0 with hide 1 gives 1.
            if (item.gd_follow==1){
                if (CacheUtil.user!=null){
                    if (item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                        isVis=2
                    }else{
                        isVis=0
                    }
                }else{
                    isVis=0
                }
            }else{
                isVis=item.hide
            }


            // imgsAdapter receives the imgAdapter list object before the grid branch may insert a
            // placeholder into that list.
            val imgsAdapter = ImgAdapter(context,imgAdapter,isVis)

            // Exactly one image takes the single-image path; two or more go to the grid logic.
            if (imgAdapter.size == 1) {
                if (item.article==0||item.article == 5||item.article == 6||item.article == 7||item.article == 8||item.article == 9||item.article == 11){
                    var urls=imgAdapter[0].imgurls

                    // Inside the group, an empty thumbnail URL hides every image view in this
                    // section.
                    if (urls.length==0){
                        holder.getView<CardView>(R.id.card_single).setVisibility(View.GONE)
                        holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)
                        holder.getView<SuperGridView>(R.id.gv_nine).setVisibility(View.GONE)
                        holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)

                    }else{
                        holder.getView<CardView>(R.id.card_single).setVisibility(View.VISIBLE)
                        holder.getView<ImageView>(R.id.iv_img).setVisibility(View.VISIBLE)
                        holder.getView<SuperGridView>(R.id.gv_nine).setVisibility(View.GONE)
                        holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)

                        val params = holder.getView<ImageView>(R.id.iv_single).layoutParams

                        // Width over height picks the frame. Between 0.94 and 1.63 the height is
                        // 176dp and the width follows: 1200x800 gives 1.5 and 264x176dp. Below
                        // 0.94 the frame is 99x176dp. Above 1.63 the width is 272dp and the height
                        // follows: 2000x1000 gives 136dp. A height of 0 with a positive width
                        // gives an infinite ratio, the wide branch, and a height of 0dp.
                        var ratio = imgAdapter[0].width.toDouble() / imgAdapter[0].height.toDouble()

                        if (0.94 <= ratio && ratio <= 1.63) {
                            params.width = AbScreenUtils.dp2px(context, (176 * ratio).toFloat());
                            params.height = AbScreenUtils.dp2px(context, 176F);
                        }else{//对于宽高比小于0.94:1的图片：固定宽高为  99*176dp（手机屏幕上显示为确定的尺寸）；
                            if (ratio < 0.94) {
                                params.width = AbScreenUtils.dp2px(context, 99F);
                                params.height = AbScreenUtils.dp2px(context, 176F);

                            }else{
                                //对于宽高比大于1.63:1的图片：宽固定为272dp，高按宽高比计算
                                params.width = AbScreenUtils.dp2px(context, 272F);
                                params.height = AbScreenUtils.dp2px(context, (272 / ratio).toFloat());

                            }
                        }

                        holder.getView<ImageView>(R.id.iv_single)
                            .setScaleType(ImageView.ScaleType.CENTER_CROP)
                        GlideUtils.loadDefaultImage(
                            holder.getView<ImageView>(R.id.iv_single),
                            imgAdapter[0].imgurls
                        )

                        holder.getView<ImageView>(R.id.iv_single).setLayoutParams(params)

                        // The tap is checked in order. hide 1 goes to vipClick. is_pro 1 with no
                        // user or a non-VIP user goes to vipClick. gd_follow 1 with a logged-in
                        // non-author shows a toast and stops. Only then does the preview open at
                        // index 0.
                        holder.getView<ImageView>(R.id.iv_single).setOnClickListener {
                            if (item.hide==1){
                                listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)

                            }else{
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                        return@setOnClickListener
                                    }
                                    if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                        listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                        return@setOnClickListener

                                    }
                                }
                                if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnClickListener
                                }
                                // The preview shows the images list, always loads originals, hides
                                // the download button and allows drag to close.
                                ImagePreview
                                    .instance
                                    .setContext(context)
                                    .setIndex(0)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(images)
                                    .setLoadStrategy(
                                        ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                    )
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        //长按事件处理
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            // A long press reports the full URL of the pressed
                                            // image; with one image, position 0 maps to
                                            // imgAdapter[0].
                                            if (activity != null && view != null) {
                                                listener!!.imageLongClick(
                                                    activity,
                                                    imgAdapter[position].imgurl,
                                                    view,
                                                    item.is_precise
                                                )
                                            }
                                            return false
                                        }
                                    })
                                    .start()
                            }

                        }
                    }

                }else{
                    // Outside the group, a single image uses its full image_url in iv_img inside
                    // card_cw, not the sized iv_single. Any exception while reading it hides both
                    // views.
                    holder.getView<CardView>(R.id.card_single).setVisibility(View.GONE)
                    holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)
                    holder.getView<SuperGridView>(R.id.gv_nine).setVisibility(View.GONE)
                    try{
                        if (item.image_info[0].image_url!=null&&item.image_info[0].image_url.length>0){
                            holder.getView<CardView>(R.id.card_cw).setVisibility(View.VISIBLE)
                            holder.getView<ImageView>(R.id.iv_img).setVisibility(View.VISIBLE)

                            GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_img), item.image_info[0].image_url)

                        }else{
                            holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)
                            holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)
                        }

                    }catch (e:Exception){
                        holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)
                        holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)

                    }

                }

            }else {
                //图片超过一张的情况
                if (item.article == 0||item.article == 5||item.article == 6||item.article == 7||item.article == 8||item.article == 9||item.article == 11 || item.image_url.length>0){
                    // The grid is used for group articles or when item.image_url is non-empty.
                    // Otherwise the else branch below shows text in place of the images.
                    holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)
                    holder.getView<CardView>(R.id.card_single).setVisibility(View.GONE)
                    holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)
                    holder.getView<SuperGridView>(R.id.gv_nine).setVisibility(View.VISIBLE)

                    //当图片数量等于四张时 第三个条目位置填个空
                    if (imgAdapter.size == 4 ) {
                        // With four images, a blank bean is inserted at index 2, giving five slots
                        // in three columns. The images then sit in slots 0, 1, 3 and 4, forming
                        // two rows of two.
                        val entity: ImageInfoAllBean =
                            ImageInfoAllBean()
                        imgAdapter.add(2, entity)
                    }
                    holder.getView<SuperGridView>(R.id.gv_nine).setNumColumns(3)
                    holder.getView<SuperGridView>(R.id.gv_nine).setAdapter(imgsAdapter)
                    holder.getView<SuperGridView>(R.id.gv_nine)
                        .setOnItemClickListener { parent, view, position, id ->

                            if (item.hide==1){
                                listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                            }else{
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                        return@setOnItemClickListener
                                    }
                                    if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                        listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                        return@setOnItemClickListener

                                    }
                                }

                                if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }

                                //当图片数量等于四张时 占位图之后的条目位置减一
                                var pos = position
                                if (images.size == 4) {
                                    if (pos == 3) {
                                        pos = 2
                                    } else if (pos == 4) {
                                        pos = 3
                                    }
                                }
                                ImagePreview
                                    .instance
                                    .setContext(context)
                                    .setIndex(pos)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(images)
                                    .setLoadStrategy(
                                        ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                    )
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        //长按事件处理
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            // position here is the preview page index, so
                                            // images[position] is the page on screen, with no
                                            // placeholder to skip.
                                            if (activity != null && view != null) {
                                                listener!!.imageLongClick(
                                                    activity,
                                                    images[position].originUrl,
                                                    view,item.is_precise
                                                )
                                            }
                                            return false
                                        }
                                    }).start()
                            }


                        }

                    // A touch on an empty part of the grid opens the post, the same as a tap on
                    // the row.
                    holder.getView<SuperGridView>(R.id.gv_nine).setOnTouchInvalidPositionListener(
                        SuperGridView.OnTouchInvalidPositionListener {
                            listener!!.commentData(holder.getView<SuperGridView>(R.id.gv_nine),item,holder.adapterPosition,item.is_precise)
                        })


                }else{
                    // This branch rebuilds tv_content from scratch using the content section's
                    // segment rules and adds a question prefix when there is a respondent. It then
                    // hides the single-image, video and card_cw views.
                    val content = StringBuffer()
                    var hashMap: HashMap<String, String> = HashMap()
                    var listLabel: java.util.LinkedList<String> = LinkedList()

                    if (item.article==0&&item.topic!=null&&item.topic.size>0){
                        for (topic in item.topic){
                            if (topic.name!=null){
                                listLabel.add(topic.url + "^" + "1")
                                content.append("\u200D" + "#" + topic.name + "\u200D")
                                hashMap["#" + topic.name] =topic.url
                            }
                        }
                    }

                    // The respondent name is wrapped in U+200B, not U+200D. Its label is empty,
                    // and its map key is the name, mapped to the respondent id.
                    if (item.respondent!=null&&item.respondent.nick_name.length>0){
                        listLabel.add("")
                        content.append( "向"+"\u200B" +item.respondent.nick_name+"\u200B"+"提问:")
                        hashMap[item.respondent.nick_name.toString()] = item.respondent.id.toString()
                    }

                    for (imageItem in item.image_text ?: emptyList()) {
                        if (imageItem.name!=null){
                            var formatContent= StringBuffer()
                            formatContent.append(imageItem.name)
                            while (formatContent.toString().contains("\n\n")) {
                                formatContent = StringBuffer(formatContent.toString().replace("\n\n", "\n"))
                            }
                            if (imageItem.is_click=="1") {
                                listLabel.add(imageItem.link + "^" + imageItem.jump_type)
                                if (imageItem.name=="查看链接"){
                                    content.append("\u200D" + "\uE9CB "+ formatContent + " \u200D")
                                }else{
                                    content.append("\u200D" + formatContent + "\u200D")
                                }
                            }else{
                                // Here, and in the forwarded and comment sections, U+200B is
                                // removed from plain text before it is appended; the content
                                // section above appends plain text unchanged.
                                content.append(formatContent.toString().replace("\u200B",""))
                            }
                            hashMap[imageItem.name!!.trim()] =imageItem.link
                        }
                    }
                    if (item.toolLink != null) {
                        for (tool in item.toolLink) {
                            ToolMap[item.id] = "查看筛选结果"
                            listLabel.add(tool.link + "^" + "1")
                            content.append( "\u200D" +"\uE900查看筛选结果"+ "\u200D")
                            if (tool.link.length > 0) {
                                hashMap.put("查看筛选结果", ApiService.WEB_URL + tool.link)
                            }
                        }
                    }

                    if (item.tool_criteria != null) {
                        ToolMap[item.id.toString()] = item.tool_criteria.tag_name
                        content.append("\u200D"+"\uE900"+item.tool_criteria.tag_name+" "+"\u200D")
                        //筛选结果
                        if (item.tool_criteria.criteria!=null){
                            val url = if (item.tool_criteria.criteria.tool_id == 60)
                                WebUrlConfig.cattleRes(
                                    item.tool_criteria.criteria.keyword,
                                    item.tool_criteria.criteria.tp,
                                    item.tool_criteria.criteria.cate,
                                    item.tool_criteria.criteria.key,
                                    item.tool_criteria.criteria.include,
                                    from,
                                    context
                                )
                            else if (item.tool_criteria.criteria.tool_id == 65)
                                try {
                                    if (item.tool_criteria.criteria.id.contains(",")) {
                                        WebUrlConfig.manPk(
                                            item.tool_criteria.criteria.id.split(",")[0],
                                            item.tool_criteria.criteria.id.split(",")[1],from,context
                                        )
                                    } else {
                                        WebUrlConfig.manPkOne(item.tool_criteria.criteria.id,from,context)
                                    }
                                } catch (e: Exception) {
                                    ""
                                }
                            else if (item.tool_criteria.criteria.tool_id == 80)
                                WebUrlConfig.cattleRenRes(item.tool_criteria.criteria.keyword,item.tool_criteria.criteria.include,from,context)
                            else if (item.tool_criteria.criteria.tool_id == 90)
                                WebUrlConfig.fundPkItem(item.tool_criteria.criteria.code,from,context)
                            else
                                ""

                            if (item.tool_criteria.link != null&&item.tool_criteria.link.length!=0) {
                                hashMap[item.tool_criteria.tag_name] = item.tool_criteria.link
                                listLabel.add(item.tool_criteria.link + "^" + item.tool_criteria.jump_type)
                            } else {
                                hashMap.put(item.tool_criteria.tag_name, url)
                                listLabel.add(url + "^" + item.tool_criteria.jump_type)
                            }
                        } else {
                            listLabel.add("")
                        }
                    }
                    if (item.fund_tag != null) {
                        for (bottomItem in item.fund_tag) {
                            listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                            content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                            if (bottomItem.link.length > 0) {
                                hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                            }
                        }
                    }
                    if (item.fund_person != null) {
                        for (bottomItem in item.fund_person) {
                            listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                            content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                            if (bottomItem.link.length > 0) {
                                hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                            }
                        }
                    }
                    if (item.group_list != null) {
                        for (bottomItem in item.group_list) {
                            listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                            content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                            if (bottomItem.link.length > 0) {
                                hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                            }
                        }
                    }
                    if (item.tool_info != null) {
                        for (bottomItem in item.tool_info) {
                            listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                            content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                            if (bottomItem.link.length > 0) {
                                hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                            }
                        }
                    }
                    if (item.gd_info != null && item.gd_info.jump_type == "1")
                    {
                        listLabel.add(item.gd_info.link + "^" + item.gd_info.jump_type)
                        content.append( "\n\u200D" +"\$"+ item.gd_info.tag_name+"\$"+ "\u200D")
                        hashMap["\$"+item.gd_info.tag_name+"\$"] = item.gd_info.link
                    }

                    // This fallback hides the video card even when the item has a video.
                    holder.getView<CardView>(R.id.card_single).setVisibility(View.GONE)
                    holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.tv_content).setTypeface(tf)
                    holder.getView<CardView>(R.id.card).setVisibility(View.GONE)
                    holder.getView<CardView>(R.id.card_cw).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)
                    holder.setText(
                        R.id.tv_content, TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            content.toString(),
                            listLabel,
                            TimeLineUtility.TimeLineStatus.FEED
                        )
                    )
                    if (holder.getView<TextView>(R.id.tv_content).lineCount>1){
                        AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_content),0, AbScreenUtils.dp2px(context, 5F),0,0)
                    }else{
                        AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_content),0, AbScreenUtils.dp2px(context, 10F),0,0)
                    }
                    val mOnTouchListener = ClickableTextViewMentionLinkOnTouchListener().apply {
                        // Uses PortsClickStateListener, not the content section's listener class,
                        // together with this branch's own hashMap.
                        setOnClickStateListener(PortsClickStateListener(hashMap, this@PortsProvider, item, holder))
                    }
                    holder.getView<TextView>(R.id.tv_content).setOnTouchListener(mOnTouchListener)

                    holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                        listener!!.commentData(it,item,holder.adapterPosition,item.is_precise)
                    }

                }

            }


        }else{
            // Without images, both the image container and the single-image views are hidden.
            holder.getView<ConstraintLayout>(R.id.rl_img).setVisibility(View.GONE)

            holder.getView<CardView>(R.id.card_single).setVisibility(View.GONE)
            holder.getView<ImageView>(R.id.iv_img).setVisibility(View.GONE)

        }
        // Only the first audio entry is named; tapping the name opens the post, as a row tap does.
        if (item.audio_info != null&&item.audio_info.size>0) {
            holder.getView<CardView>(R.id.card_audio).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_audio_name,item.audio_info[0].enclosure_name)
            holder.getView<TextView>(R.id.tv_audio_name).setOnClickListener {
                listener!!.commentData(it,item,holder.adapterPosition,item.is_precise)
            }
        } else {
            holder.getView<CardView>(R.id.card_audio).setVisibility(View.GONE)
        }
        if (item.file_info != null&&item.file_info.size>0) {
            holder.getView<CardView>(R.id.card_file).setVisibility(View.VISIBLE)
            // tv_file_more shows only when there is more than one file, and it opens the post; the
            // file name passes the first FileInfo to fileClick.
            holder.setVisible(R.id.tv_file_more,item.file_info.size>1)
            holder.setText(R.id.tv_file_name,item.file_info[0].enclosure_name)
            holder.getView<TextView>(R.id.tv_file_name).setOnClickListener {
                listener!!.fileClick(it,item.file_info[0],item,item.is_precise)
            }
            holder.getView<TextView>(R.id.tv_file_more).setOnClickListener {
                listener!!.commentData(it,item,holder.adapterPosition,item.is_precise)
            }
        } else {
            holder.getView<CardView>(R.id.card_file).setVisibility(View.GONE)
        }

        // The reposted original gets its own text, images, audio and file cards inside
        // card_forward, built from item.original with the same segment rules.
        if (item.original!=null){
            holder.getView<CardView>(R.id.card_forward).setVisibility(View.VISIBLE)

            val content = StringBuffer()
            var hashMap: HashMap<String, String> = HashMap()
            var listLabel: java.util.LinkedList<String> = LinkedList()

            // The author comes first: an empty label is added now, and the map key is the name
            // followed by the same colon the setText prefix uses, mapped to the author id. The
            // name itself is added in front at setText, wrapped in U+200B.
            if (item.original!=null&&item.original.userInfo!=null&&item.original.userInfo.nick_name!=null){
                listLabel.add("")
                hashMap["${item.original.userInfo.nick_name}："] = item.original.userInfo.id
            }


            if (item.original.topic!=null&&item.original.topic.size>0){
                for (topic in item.original.topic){
                    if (topic.name!=null){
                        listLabel.add(topic.url + "^" + "1")
                        content.append("\u200D" + "#" + topic.name + "\u200D")
                        hashMap["#" + topic.name] =topic.url
                    }
                }
            }

            if (item.original.respondent!=null&&item.original.respondent.nick_name.length>0){
                listLabel.add("")
                content.append( "向"+"\u200B" +item.original.respondent.nick_name+"\u200B"+"提问:")

                hashMap[item.original.respondent.nick_name.toString()] = item.original.respondent.id.toString()

            }

            // A title is followed by U+200C. For a titled original, U+21B5 characters are removed
            // from the content before display.
            if (item.original.title!=null&&item.original.title.length>0){
                content.append( "${item.original.title}"+"\u200C")
            }

            // map is used here only to iterate; entries with a null name are skipped through
            // return@map.
            item.original.image_text.map { t ->
                if (t.name==null) return@map
                var formatContent= StringBuffer()
                formatContent?.append(t?.name)
                while (formatContent.toString().contains("\n\n")) {
                    formatContent = StringBuffer(formatContent.toString().replace("\n\n", "\n"))
                }
                if (t.is_click=="1") {
                    listLabel.add(t.link + "^" + t.jump_type)
                    if (t.name=="查看链接"){
                        content.append("\u200D" + "\uE9CB "+ formatContent + " \u200D")
                    }else{
                        content.append("\u200D" + formatContent + "\u200D")

                    }
                }else{
                    content.append(formatContent.toString().replace("\u200B",""))
                }
                hashMap[t.name!!.trim()] =t.link

            }
            if (item.original.toolLink != null) {

                for (tool in item.original.toolLink) {
                    listLabel.add(tool.link + "^" + "1")
                    content.append( "\u200D" +"\uE900查看筛选结果"+ "\u200D")
                    if (tool.link.length > 0) {
                        // Here the map keeps tool.link as given, while the post's own tool links
                        // above are stored with ApiService.WEB_URL in front.
                        hashMap["查看筛选结果"] = tool.link
                    }
                }
            }

            if (item.original.fund_tag != null) {
                for (bottomItem in item.original.fund_tag) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }

            if (item.original.fund_person != null) {
                for (bottomItem in item.original.fund_person) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }
            if (item.original.group_list != null) {
                // An exception while reading group_list entries ends that list quietly; entries
                // appended before it stay in content and listLabel.
                try {
                    for (bottomItem in item.original.group_list) {
                        listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                        content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                        if (bottomItem.link.length > 0) {
                            hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                        }
                    }
                }catch (e:Exception){

                }
            }
            if (item.original.tool_info != null) {
                for (bottomItem in item.original.tool_info) {
                    listLabel.add(bottomItem.link + "^" + bottomItem.jump_type)
                    content.append( "\u200D" +"\$"+ bottomItem.tag_name+"\$"+ "\u200D")
                    if (bottomItem.link.length > 0) {
                        hashMap.put("\$"+bottomItem.tag_name+"\$", bottomItem.link)
                    }
                }
            }

            // This segment has no leading newline, unlike the post's own gd_info.
            if (item.original.gd_info != null && item.original.gd_info.jump_type== "1")
            {
                content.append( "\u200D" +"\$"+ item.original.gd_info.tag_name+"\$"+ "\u200D")
                listLabel.add(item.original.gd_info.link + "^" + item.original.gd_info.jump_type)
                hashMap.put("\$"+item.original.gd_info.tag_name+"\$", item.original.gd_info.link)
            }
            holder.getView<TextView>(R.id.tv_forward_content).setTypeface(tf)
            // For article 7 the prefix shows fund_name instead of nick_name. A map key built from
            // fund_name and the colon is added so that prefix also resolves to the author id.
            if (item.original.article==7){
                if (item.original.userInfo!=null&&item.original.userInfo.fund_name!=null) hashMap["${item.original.userInfo.fund_name}："] = item.original.userInfo.id
                holder.getView<TextView>(R.id.tv_forward_content).setVisibility(View.VISIBLE)
                holder.setText(
                    R.id.tv_forward_content, TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        "\u200B"+(if (item.original!=null&&item.original.userInfo!=null&&item.original.userInfo.fund_name!=null)item.original.userInfo.fund_name else "")+"："+"\u200B" + content.toString(),listLabel,
                        TimeLineUtility.TimeLineStatus.FEED

                    )
                )

            }else{
                // The prefix is U+200B, the name, the colon and U+200B again. The name is empty
                // when userInfo or nick_name is null.
                if (item.original.title!=null&&item.original.title.length!=0){
                    holder.setText(
                        R.id.tv_forward_content, TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            "\u200B"+(if (item.original!=null&&item.original.userInfo!=null&&item.original.userInfo.nick_name!=null)item.original.userInfo.nick_name else "")+"："+"\u200B" + content.toString().replace("\u21B5",""),listLabel,
                            TimeLineUtility.TimeLineStatus.FEED

                        )
                    )
                }else{
                    holder.getView<TextView>(R.id.tv_forward_content).setVisibility(View.VISIBLE)
                    holder.setText(
                        R.id.tv_forward_content, TimeLineUtility.convertNormalStringToSpannableString(
                            context,
                            "\u200B"+(if (item.original!=null&&item.original.userInfo!=null&&item.original.userInfo.nick_name!=null)item.original.userInfo.nick_name else "")+"："+"\u200B" + content.toString(),listLabel,
                            TimeLineUtility.TimeLineStatus.FEED

                        )
                    )
                }


            }
            val mOnTouchListener = ClickableTextViewMentionLinkOnTouchListener().apply {
                // PortsProviderForwardClickStateListener receives this section's hashMap,
                // including the author and topic keys.
                setOnClickStateListener(PortsProviderForwardClickStateListener(hashMap, this@PortsProvider, item, holder))
            }
            holder.getView<TextView>(R.id.tv_forward_content).setOnTouchListener(mOnTouchListener)

            // item.original is non-null inside this block, so commentForwardData receives the
            // original.
            holder.getView<TextView>(R.id.tv_forward_content).setOnClickListener {
                listener!!.commentForwardData(it,item.original?:item,holder.adapterPosition,item.is_precise)
            }
            // isVis follows the rule used for the post's images but reads gd_follow and hide from
            // the original; the author check still compares the reposting post's userInfo.
            if (item.original.image_info!=null){
                holder.getView<RelativeLayout>(R.id.rl_forward).setVisibility(View.VISIBLE)

                val imgAdapter: ArrayList<ImageInfoAllBean> = ArrayList<ImageInfoAllBean>()
                val images: MutableList<ImageInfo> = ArrayList<ImageInfo>()
                for (imageInfo in item.original.image_info!!)
                {
                    val bean = ImageInfoAllBean()
                    bean.imgurl = imageInfo.image_url
                    bean.imgurls = imageInfo.image_url_s
                    bean.width = imageInfo.width
                    bean.height = imageInfo.height
                    imgAdapter.add(bean)
                    val previewInfo = ImageInfo()
                    previewInfo.originUrl = imageInfo.image_url
                    previewInfo.thumbnailUrl = imageInfo.image_url_s
                    images.add(previewInfo)

                }
                //计算图片适配器的显示状态
                var isVis=0
                if (item.original.gd_follow==1){
                    if (CacheUtil.user!=null){
                        if (item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                            isVis=2
                        }else{
                            isVis=0
                        }
                    }else{
                        isVis=0
                    }
                }else{
                    isVis=item.original.hide
                }

                val imgsAdapter = ImgAdapter(context,imgAdapter,isVis)

                if (imgAdapter.size == 1) {
                    holder.getView<ImageView>(R.id.iv_forward).setVisibility(View.VISIBLE)
                    holder.getView<SuperGridView>(R.id.ng_forward).setVisibility(View.GONE)

                    val params =
                        holder.getView<ImageView>(R.id.iv_forward).layoutParams
                    // The frame is sized from the screen width, with the offsets subtracted as
                    // they are. For a width of 1080 it is (1080 - 57) / 3 = 341 wide and (1080 -
                    // 72) / 3 * 0.79 = 265 high after truncation.
                    params.width = (AbScreenUtils.getScreenWidth(context, false) - 57) / 3
                    params.height =
                        (((AbScreenUtils.getScreenWidth(context, false) - 72) / 3).toFloat() * 0.79).toInt()
                    holder.getView<ImageView>(R.id.iv_god_s)
                        .setScaleType(ImageView.ScaleType.CENTER_CROP)
                    GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_forward), imgAdapter[0].imgurls)
                    holder.getView<ImageView>(R.id.iv_forward).setLayoutParams(params)

                    // The check reads hide, is_pro and gd_follow from the reposting item, not from
                    // the original.
                    holder.getView<ImageView>(R.id.iv_forward).setOnClickListener {
                        if (item.hide==1){
                            listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                        }else{
                            if (item.is_pro==1){
                                if (CacheUtil.user==null){
                                    listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                    return@setOnClickListener
                                }
                                if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                    listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                    return@setOnClickListener

                                }
                            }
                            if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                ToastUtils.show("订阅基金歌单后查看")
                                return@setOnClickListener
                            }
                            ImagePreview
                                .instance
                                .setContext(context)
                                .setIndex(0)
                                .setEnableDragClose(true)
                                .setShowDownButton(false)
                                .setImageInfoList(images)
                                .setLoadStrategy(
                                    ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                )
                                .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                    //长按事件处理
                                    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                        if (activity != null && view != null) {
                                            listener!!.imageLongClick(
                                                activity,
                                                imgAdapter[position].imgurl,
                                                view,item.is_precise
                                            )
                                        }
                                        return false
                                    }
                                })
                                .start()
                        }


                    }
                } else {
                    holder.getView<ImageView>(R.id.iv_forward).setVisibility(View.GONE)
                    holder.getView<SuperGridView>(R.id.ng_forward).setVisibility(View.VISIBLE)

                    //当图片数量等于四张时 第三个条目位置填个空
                    if (imgAdapter.size == 4 ) {
                        // The same two-rows-of-two placeholder as in the post grid; the click
                        // handler below maps positions back in the same way.
                        val entity: ImageInfoAllBean =
                            ImageInfoAllBean()
                        imgAdapter.add(2, entity)
                    }
                    holder.getView<SuperGridView>(R.id.ng_forward).setNumColumns(3)
                    holder.getView<SuperGridView>(R.id.ng_forward).setAdapter(imgsAdapter)
                    holder.getView<SuperGridView>(R.id.ng_forward)
                        .setOnItemClickListener { parent, view, position, id ->

                            if (item.hide==1){
                                listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                            }else{
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                        return@setOnItemClickListener
                                    }
                                    if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                        listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                        return@setOnItemClickListener

                                    }
                                }
                                if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                                //当图片数量等于四张时 占位图之后的条目位置减一
                                var pos = position
                                if (images.size == 4) {
                                    if (pos == 3) {
                                        pos = 2
                                    } else if (pos == 4) {
                                        pos = 3
                                    }
                                }
                                ImagePreview
                                    .instance
                                    .setContext(context)
                                    .setIndex(pos)
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(images)
                                    .setLoadStrategy(
                                        ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                    )
                                    .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                        //长按事件处理
                                        override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                            if (activity != null && view != null) {
                                                listener!!.imageLongClick(
                                                    activity,
                                                    images[position].originUrl,
                                                    view,item.is_precise
                                                )
                                            }
                                            return false
                                        }
                                    }).start()
                            }


                        }
                    // An empty part of this grid opens the original through commentForwardData.
                    holder.getView<SuperGridView>(R.id.ng_forward).setOnTouchInvalidPositionListener(
                        SuperGridView.OnTouchInvalidPositionListener {
                            listener!!.commentForwardData(holder.getView<SuperGridView>(R.id.ng_forward),item.original?:item,holder.adapterPosition,item.is_precise)
                        })
                }

            }else{
                holder.getView<RelativeLayout>(R.id.rl_forward).setVisibility(View.GONE)

            }
            // The original's audio and file cards mirror the post's own. The audio name and the
            // more label open the original, while the file name passes the original's first file
            // together with the reposting item.
            if (item.original.audio_info != null&&item.original.audio_info.size>0) {
                holder.getView<CardView>(R.id.card_forward_audio).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_forward_audio_name,item.original.audio_info[0].enclosure_name)
                holder.getView<TextView>(R.id.tv_forward_audio_name).setOnClickListener {
                    listener!!.commentForwardData(it,item.original?:item, holder.adapterPosition,item.is_precise);
                }
            } else {
                holder.getView<CardView>(R.id.card_forward_audio).setVisibility(View.GONE)
            }
            if (item.original.file_info != null&&item.original.file_info.size>0) {
                holder.getView<CardView>(R.id.card_forward_file).setVisibility(View.VISIBLE)

                holder.setVisible(R.id.tv_forward_file_more,item.original.file_info.size>1)
                holder.setText(R.id.tv_forward_file_name,item.original.file_info[0].enclosure_name)

                holder.getView<TextView>(R.id.tv_forward_file_name).setOnClickListener {
                    listener!!.fileClick(
                        it,
                        item.original.file_info[0],
                        item,
                        item.is_precise
                    );
                }
                holder.getView<TextView>(R.id.tv_forward_file_more).setOnClickListener {
                    listener!!.commentForwardData(it,item.original?:item,holder.adapterPosition,item.is_precise)
                }
            } else {
                holder.getView<CardView>(R.id.card_forward_file).setVisibility(View.GONE)
            }

        }else{
            holder.getView<CardView>(R.id.card_forward).setVisibility(View.GONE)

        }

        // card_god shows when the item carries a highlighted comment; its content is filled in the
        // block below.
        if (item.comment_ar!=null){
            holder.getView<CardView>(R.id.card_god).setVisibility(View.VISIBLE)
        }else{
            holder.getView<CardView>(R.id.card_god).setVisibility(View.GONE)
        }
        if (item.comment_ar!=null){

            // is_shen "0" shows the commenter's head image and name; any other value shows the
            // iv_god badge instead.
            if (item.comment_ar.is_shen == "0"){
                holder.getView<ImageView>(R.id.iv_god).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.VISIBLE
                GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_comment_head), item.comment_ar.header_image)
                holder.setText(R.id.iv_comment_name, item.comment_ar.nick_name)
            }else{
                holder.getView<ImageView>(R.id.iv_god).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.GONE
            }


            val content = StringBuffer()
            var hashMap: HashMap<String, String> = HashMap()
            var listLabel: java.util.LinkedList<String> = LinkedList()
            // Comment topics are written as "#name" followed by U+200B and U+200D, with no leading
            // joiner and no listLabel entry, unlike topics in the other sections. They get only a
            // map key.
            if (item.comment_ar.topic!=null&&item.comment_ar.topic.size>0){
                for (topic in item.comment_ar.topic){
                    if (topic.name!=null){
                        content.append("#" + topic.name + "\u200B" + "\u200D")
                        hashMap["#" + topic.name] =topic.url
                    }
                }
            }
            // Each comment_text entry follows the content rules: blank lines collapsed, clickable
            // segments wrapped and labelled, plain text with U+200B removed, and the trimmed name
            // mapped to its link.
            item.comment_ar.comment_text.map { t->
                var formatContent= StringBuffer()
                formatContent?.append(t?.name)
                while (formatContent.toString().contains("\n\n")) {
                    formatContent = StringBuffer(formatContent.toString().replace("\n\n", "\n"))
                }
                if (t.is_click=="1") {
                    listLabel.add(t.link + "^" + t.jump_type)
                    if (t.name=="查看链接"){
                        content.append("\u200D" + "\uE9CB "+ formatContent + " \u200D")

                    }else{

                        content.append("\u200D" + formatContent + "\u200D")
                    }
                }else{
                    content.append(formatContent.toString().replace("\u200B",""))
                }
                hashMap[t.name!!.trim()] = t.link
            }
            holder.getView<TextView>(R.id.tv_god_content).setTypeface(tf)

            holder.getView<TextView>(R.id.tv_god_content).setText(
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    content.toString(),
                    listLabel,
                    TimeLineUtility.TimeLineStatus.FEED

                )
            )
            // The comment text gets a fixed 4dp top margin, whatever its line count.
            AbScreenUtils.setMargins(holder.getView<TextView>(R.id.tv_god_content),0, AbScreenUtils.dp2px(context, 4F),0,0)
            val mOnTouchListener = ClickableTextViewMentionLinkOnTouchListener().apply {
                // PortsProviderCommentClickStateListener receives the comment's map; a plain click
                // opens the comment through commentGodData.
                setOnClickStateListener(PortsProviderCommentClickStateListener(hashMap, this@PortsProvider, item, holder))
            }
            holder.getView<TextView>(R.id.tv_god_content).setOnTouchListener(mOnTouchListener)

            holder.getView<TextView>(R.id.tv_god_content).setOnClickListener {
                listener!!.commentGodData(it,item.comment_ar,holder.adapterPosition,item,item.is_precise)
            }

            // tv_share is set here and again in the counter block below when comment_num is
            // non-null, both times from relay_num; 0 shows an empty label.
            holder.setText(R.id.tv_share, if (item.relay_num== 0) "" else item.relay_num.toString())
            // The comment's own like count and like state drive tv_hot_num and iv_hot; 0 likes
            // shows nothing.
            holder.setText(R.id.tv_hot_num, if (item.comment_ar.zan_number== 0) "" else item.comment_ar.zan_number.toString())
            if (item.comment_ar.is_zan==0){

                holder.setImageResource(R.id.iv_hot,R.mipmap.like)
            }else{
                holder.setImageResource(R.id.iv_hot,R.mipmap.inlike)
            }
            val images: MutableList<ImageInfo> = ArrayList<ImageInfo>()

            // A non-null image_info shows rl_god, but an empty list hides it again below.
            if (item.comment_ar.image_info!=null){
                holder.getView<RelativeLayout>(R.id.rl_god).setVisibility(View.VISIBLE)

                val imgAdapter: ArrayList<ImageInfoAllBean> = ArrayList<ImageInfoAllBean>()

                for (imageInfo in item.comment_ar.image_info)
                {
                    val bean = ImageInfoAllBean()

                    bean.imgurl = imageInfo.image_url
                    bean.imgurls = imageInfo.image_url_s
                    bean.width = imageInfo.width
                    bean.height = imageInfo.height
                    imgAdapter.add(bean)
                    val previewInfo = ImageInfo()
                    previewInfo.originUrl = imageInfo.image_url
                    previewInfo.thumbnailUrl = imageInfo.image_url_s
                    images.add(previewInfo)

                }
                // This ImgAdapter is built without an isVis argument, unlike the post and original
                // grids.
                val imgsAdapters = ImgAdapter(context,imgAdapter)

                if (imgAdapter.size>0){
                    if (imgAdapter.size == 1) {
                        holder.getView<ImageView>(R.id.iv_god_s).setVisibility(View.VISIBLE)
                        holder.getView<SuperGridView>(R.id.ng_god).setVisibility(View.GONE)

                        val layoutParams = holder.getView<ImageView>(R.id.iv_god_s).layoutParams

                        // A single comment image is a fixed 100x100dp square, stretched with
                        // FIT_XY.
                        layoutParams.width = AbScreenUtils.dp2px(context, 100F)
                        layoutParams.height = AbScreenUtils.dp2px(context, 100F)

                        holder.getView<ImageView>(R.id.iv_god_s).setScaleType(ImageView.ScaleType.FIT_XY)
                        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_god_s), imgAdapter[0].imgurls)

                        holder.getView<ImageView>(R.id.iv_god_s).setLayoutParams(layoutParams)

                         holder.getView<ImageView>(R.id.iv_god_s).setOnClickListener {
                             // The check reads the post's hide, is_pro and gd_follow, not any flag
                             // of the comment.
                             if (item.hide==1){
                                 listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)

                             }else{
                                 if (item.is_pro==1){
                                     if (CacheUtil.user==null){
                                         listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                         return@setOnClickListener
                                     }
                                     if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                         listener!!.vipClick(it,item,holder.adapterPosition,item.is_precise)
                                         return@setOnClickListener

                                     }
                                 }
                                 if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                     ToastUtils.show("订阅基金歌单后查看")
                                     return@setOnClickListener
                                 }
                                 ImagePreview
                                     .instance
                                     .setContext(context)
                                     .setIndex(0)
                                     .setEnableDragClose(true)
                                     .setShowDownButton(false)
                                     .setImageInfoList(images)
                                     .setLoadStrategy(
                                         ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                     )
                                     .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                         //长按事件处理
                                         override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                             if (activity != null && view != null) {
                                                 listener!!.imageLongClick(
                                                     activity,
                                                     imgAdapter[position].imgurl,
                                                     view,item.is_precise
                                                 )
                                             }
                                             return false
                                         }
                                     })
                                     .start()
                             }

                        }
                    } else {
                        holder.getView<ImageView>(R.id.iv_god_s).setVisibility(View.GONE)
                        holder.getView<SuperGridView>(R.id.ng_god).setVisibility(View.VISIBLE)

                        if (imgAdapter.size == 4 ) {
                            val entity: ImageInfoAllBean =
                                ImageInfoAllBean()
                            imgAdapter.add(2, entity)
                        }
                        holder.getView<SuperGridView>(R.id.ng_god).setNumColumns(3)
                        holder.getView<SuperGridView>(R.id.ng_god).setAdapter(imgsAdapters)
                        holder.getView<SuperGridView>(R.id.ng_god)
                            .setOnItemClickListener { parent, view, position, id ->

                                if (item.hide==1){
                                    listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                }else{
                                    if (item.is_pro==1){
                                        if (CacheUtil.user==null){
                                            listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                            return@setOnItemClickListener
                                        }
                                        if (CacheUtil.user!=null&&!CacheUtil.user!!.is_vip){
                                            listener!!.vipClick(view,item,holder.adapterPosition,item.is_precise)
                                            return@setOnItemClickListener

                                        }
                                    }
                                    if (item.gd_follow==1&&CacheUtil.user!=null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")
                                        return@setOnItemClickListener
                                    }
                                    // The same placeholder mapping as in the other grids.
                                    var pos = position
                                    if (images.size == 4) {
                                        if (pos == 3) {
                                            pos = 2
                                        } else if (pos == 4) {
                                            pos = 3
                                        }
                                    }
                                    ImagePreview
                                        .instance
                                        .setContext(context)
                                        .setIndex(pos)
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(images)
                                        .setLoadStrategy(
                                            ImagePreview.LoadStrategy.AlwaysOrigin //加载策略
                                        )
                                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                            //长按事件处理
                                            override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                                if (activity != null && view != null) {
                                                    listener!!.imageLongClick(
                                                        activity,
                                                        images[position].originUrl,
                                                        view,item.is_precise
                                                    )
                                                }
                                                return false
                                            }
                                        }).start()
                                }

                            }
                        // An empty part of the comment grid calls commentForwardData with the item
                        // itself, not the original.
                        holder.getView<SuperGridView>(R.id.ng_god).setOnTouchInvalidPositionListener(
                            SuperGridView.OnTouchInvalidPositionListener {
                                listener!!.commentForwardData(holder.getView<SuperGridView>(R.id.ng_god),item,holder.adapterPosition,item.is_precise)
                            })

                        }

                }else{
                    holder.getView<RelativeLayout>(R.id.rl_god).setVisibility(View.GONE)
                }

            }else{
                holder.getView<RelativeLayout>(R.id.rl_god).setVisibility(View.GONE)

            }

        }

        // A null comment_num hides the message and like counters. Otherwise "0" comments and 0
        // likes show as empty text. is_zan 0 picks gray text and the unfilled icon; any other
        // value picks red_25 and the filled one.
        if (item.comment_num==null){
            holder.getView<TextView>(R.id.tv_msg).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_like).setVisibility(View.GONE)
            holder.getView<ImageView>(R.id.iv_like).setVisibility(View.GONE)
        }else{
            holder.getView<TextView>(R.id.tv_msg).setVisibility(View.VISIBLE)
            holder.getView<TextView>(R.id.tv_like).setVisibility(View.VISIBLE)
            holder.getView<ImageView>(R.id.iv_like).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_msg, if (item.comment_num=="0") "" else item.comment_num)
            holder.setText(R.id.tv_like, if (item.zan_numbers== 0) "" else item.zan_numbers.toString())

            holder.setTextColor(R.id.tv_like, if (item.is_zan == 0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(
                R.color.red_25
            ))
            holder.setText(R.id.tv_share, if (item.relay_num == 0) "" else item.relay_num.toString())

            if (item.is_zan==0){
                holder.setImageResource(R.id.iv_like,R.mipmap.like)
            }else{
                holder.setImageResource(R.id.iv_like,R.mipmap.inlike)
            }

        }

        // iv_more shows only when text_menu is non-empty; a null list throws, and the catch hides
        // it.
        try{
            holder.setVisible(R.id.iv_more,item.text_menu.size>0)

        }catch (e:Exception){
            holder.setVisible(R.id.iv_more,false)

        }
        // Every tap below goes through listener!!, and each one reads holder.adapterPosition at
        // tap time, not at bind time.
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.userData(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<TextView>(R.id.tv_circle).setOnClickListener {
            // itemCircleClick's Boolean tells the two labels apart: true for tv_circle
            // (theme_info), false for tv_circle_t (theme_list).
            listener!!.itemCircleClick(it,item,holder.adapterPosition,true,item.is_precise)
        }

        holder.getView<TextView>(R.id.tv_circle_t).setOnClickListener {
            listener!!.itemCircleClick(it,item,holder.adapterPosition,false,item.is_precise)
        }
        // A tap anywhere else on the row opens the post.
        holder.itemView.setOnClickListener {
            listener!!.commentData(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
            listener!!.itemLike(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<LinearLayout>(R.id.ll_comment_like).setOnClickListener {
            listener!!.itemCommentLike(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(it,item,holder.adapterPosition,item.is_precise)
        }
        holder.getView<TextView>(R.id.tv_share).setOnClickListener {
            listener!!.itemShare(it,item,holder.adapterPosition,item.is_precise)
        }


        // card is made visible only when video is non-empty, and a GONE view gets no taps, so
        // video[0] exists whenever this handler can run.
        holder.getView<CardView>(R.id.card).setOnClickListener {
            listener!!.videoOnDetail(it,item.video[0],holder.adapterPosition,item.is_precise)
        }
        holder.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it,item,holder.adapterPosition,item.is_precise)
        }
        // Tapping the message count calls commentMsgData, not commentData.
        holder.getView<TextView>(R.id.tv_msg).setOnClickListener {
            listener!!.commentMsgData(it,item,holder.adapterPosition,item.is_precise)
        }

    }

    /**
     * Each callback receives the is_precise of the item it came from. position is the holder's
     * adapter position at tap time, except in addListener, which passes the value captured at
     * bind.
     */
    interface SearchPortsItemClickListener {
        fun itemCommentLike(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun videoOnDetail(v: View, item: Video, position: Int,is_precise: Int)
        fun commentMsgData(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun itemfollow(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun fileClick(v: View, file: FileInfo, item: SearchItemBean,is_precise: Int)
        fun userData(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun itemShare(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun itemMore(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun commentData(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun imageLongClick(context: Activity, url: String, view: View,is_precise: Int)
        fun itemLike(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun itemCircleClick(v: View, item: SearchItemBean, position: Int, type: Boolean,is_precise: Int)
        fun commentForwardData(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun commentGodData(v: View, item: CommentAr, position: Int, hot: SearchItemBean,is_precise: Int)
        fun userForwardData(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun userScreenData(v: View, url: String, position: Int,is_precise: Int)
        fun topicLinkData(v: View, item: String, position: Int,is_precise: Int)
        fun otherLinkClick(v: View, link: String, position: Int, type: String,is_precise: Int)
        fun showAll(id: Int, view: View,is_precise: Int)
        fun vipClick(v: View, item: SearchItemBean, position: Int,is_precise: Int)
        fun userForwardLinkData(v: View, link: String, position: Int,is_precise: Int)
        fun goAuth(v: View)
    }
    /**
     * Installs a PortsProviderAddListener with the map and a bind-time position, then routes a
     * plain click by view id. tv_forward_content goes to commentForwardData with the original (or
     * the item when there is none), tv_god_content goes to commentGodData, and any other view goes
     * to commentData. convert passes tv_topic, which takes the last route.
     */
    fun addListener(tv: TextView, map: HashMap<String,String>,item: SearchItemBean,adapterPosition: Int){
        val mOnTouchListener = ClickableTextViewMentionLinkOnTouchListener().apply {
            setOnClickStateListener(PortsProviderAddListener(map, this@PortsProvider, item, adapterPosition))
        }
        tv.setOnTouchListener(mOnTouchListener)
        tv.setOnClickListener {
            if (it.id==R.id.tv_forward_content){
                listener!!.commentForwardData(it,item.original?:item,adapterPosition,item.is_precise)
            }else if (it.id==R.id.tv_god_content){
                listener!!.commentGodData(it,item.comment_ar,adapterPosition,item,item.is_precise)
            }else{
                listener!!.commentData(it,item,adapterPosition,item.is_precise)
            }
        }
    }
}
