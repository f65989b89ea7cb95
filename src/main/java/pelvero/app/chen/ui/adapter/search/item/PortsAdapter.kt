/*
 * Binds one search-result post per row into item_all_search_posts: the author header and badges,
 * circle tags, a topic line, a video card, rich text, an image grid, audio and file cards, a
 * quoted forwarded post, a comment card and counters. For most text areas convert builds three
 * parallel structures. These are a marked-up buffer, a stringsInfo list of "link^jump_type"
 * strings in the order tappable segments are appended, and a label-to-link map. It hands the
 * buffer and list to TimeLineUtility and the map to a click-state listener. Taps go to the
 * SearchPortsItemClickListener set through setOnPortsItemClickListener, carrying the is_precise
 * value from setDesc, so the listener must be set before rows can be tapped. Image taps first pass
 * a gate on hide, is_pro, the cached user's VIP flag and gd_follow before ImagePreview opens.
 * ToolMap is the one piece of state shared across rows, and setSize should run before binding so
 * the last-row divider is chosen correctly.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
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
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.SearchItemBean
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
 * from is passed, together with context, into each WebUrlConfig link builder used for tool
 * criteria; it has no other use in this class.
 */
class PortsAdapter(data: ArrayList<SearchItemBean>,  var from: String) : BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_posts){
    /**
     * Receives the callbacks raised by this adapter. Click handlers dereference it with !!, so
     * taps before setOnPortsItemClickListener throw, except the goAuth handler, which catches the
     * exception and does nothing.
     */
    var listener: SearchPortsItemClickListener?=null
   /**
    * Accumulates item id to tool label across every bind. The toolLink loops store "查看筛选结果" and a
    * tool_criteria stores its tag_name under the same id, so for one item that has both, the later
    * tag_name write wins. Nothing in this class removes entries, so the map grows with the number
    * of distinct ids bound.
    */
   var ToolMap: java.util.HashMap<String, String> = java.util.HashMap()
    var dc:String=""
    /**
     * Row count used only to hide the divider view v on the last row. It stays 0 until setSize is
     * called, in which case len-1 is -1 and no row hides its divider.
     */
    var len:Int=0
    /**
     * Passed unchanged as the last argument of every listener call that takes it; 0 until setDesc
     * is called.
     */
    var is_precise:Int=0
    /**
     * Click handlers read is_precise from the adapter when tapped rather than capturing it at bind
     * time, so a new value reaches rows already on screen without rebinding them.
     */
    fun setDesc(desc: String, is_precise: Int) {
        dc=desc
        this.is_precise=is_precise
    }
    /**
     * The divider decision in convert is made at bind time, so a row bound under an older len
     * keeps its divider state until it is bound again.
     */
    fun setSize(s:Int){
        len=s
    }
    fun setOnPortsItemClickListener(listener: SearchPortsItemClickListener){
        this.listener=listener
    }
    /**
     * Binds the row top to bottom: header, badges, circle row, topic line, video card, content
     * text, images, audio, file, forward card, comment card, counters, and finally the click
     * handlers. Most sections set both the shown and the hidden state of their views because
     * holders are reused for other posts. The image section can replace what the content section
     * put into tv_content, so the two must keep this order. That happens for multi-image posts
     * whose article is outside 0, 5, 6, 7, 8, 9 and 11 and whose image_url is empty.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {

        // Hides v only on the row whose adapter position equals len-1: with len 10, position 9
        // hides it and positions 0 to 8 show it.
        holder!!.setVisible(R.id.v,holder!!.adapterPosition!=len-1)
        val typeface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // Runs only when a user is cached and the author has an id. Otherwise this block does not
        // touch rl_add or rl_num, and they keep the visibility from the layout or from the post
        // this holder showed before.
        if (CacheUtil.user!=null&&item!!.userInfo!=null&&item!!.userInfo!!.id!=null){
            // Ids are compared as strings, so the cached uid is converted with toString. An author
            // viewing their own post sees the read count in rl_num instead of the follow button.
            if (item!!.userInfo!!.id==CacheUtil.user!!.uid.toString()){
                try {
                    holder!!.getView<RelativeLayout>(R.id.rl_add).visibility=View.GONE
                    holder!!.getView<RelativeLayout>(R.id.rl_num).visibility=View.VISIBLE
                    holder!!.setText(R.id.tv_num,item!!.read_num)
                }catch (e:Exception){
                    // If setting read_num fails, the count view is hidden; rl_add stays GONE from
                    // the line above.
                    holder!!.getView<RelativeLayout>(R.id.rl_num).visibility=View.GONE

                }
            }else{
                // For other authors both user_state branches end the same way: the follow button
                // reads "关注" in red_25 when is_follow is 0 and is hidden for any other value. The
                // user_state 1 branch first shows rl_add and may then hide it again.
                holder!!.getView<RelativeLayout>(R.id.rl_num).visibility=View.GONE
                if (item!!.userInfo!=null){
                    if (item!!.user_state==1){
                        holder!!.setVisible(R.id.rl_add,true)
                        if (item!!.userInfo!!.is_follow==0){
                            holder!!.setText(R.id.tv_add,"关注")
                            holder!!.setTextColor(R.id.tv_add,context.resources.getColor(R.color.red_25))
                        }else{
                            holder!!.setVisible(R.id.rl_add,false)
                        }
                    }else{
                        if (item!!.userInfo!!.is_follow==0){
                            holder!!.setVisible(R.id.rl_add,true)
                            holder!!.setText(R.id.tv_add,"关注")
                            holder!!.setTextColor(R.id.tv_add,context.resources.getColor(R.color.red_25))
                        }else{
                            holder!!.setVisible(R.id.rl_add,false)
                        }
                    }
                }

            }
        }



        // A positive is_kbg takes priority over user_admin, so icon_kbg shows even when user_admin
        // is "2" or "3". A null userInfo throws inside the try, and the catch hides the badge.
        try {
            if(item!!.userInfo.is_kbg>0 ){
                holder!!.setImageResource(R.id.iv_admin,R.mipmap.icon_kbg)
                holder!!.getView<ImageView>(R.id.iv_admin).visibility=View.VISIBLE

                // The goAuth handler is attached only in this branch.
                holder!!.getView<ImageView>(R.id.iv_admin).setOnClickListener {
                  // Any exception from goAuth, including a null listener, is caught, so the tap
                  // then does nothing.
                  try {
                      listener!!.goAuth(it)
                  }catch (e:java.lang.Exception){

                  }
                }

            }else {
                // user_admin is compared as a string: "3" and "2" pick two different icons, and
                // any other value, including null, hides the badge.
                if (item!!.userInfo.user_admin == "3") {
                    holder!!.setImageResource(R.id.iv_admin, R.mipmap.icon_li)
                    holder!!.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else if (item!!.userInfo.user_admin == "2") {
                    holder!!.setImageResource(R.id.iv_admin, R.mipmap.icon_pu)
                    holder!!.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else {
                    holder!!.getView<ImageView>(R.id.iv_admin).visibility = View.GONE

                }
            }
        }catch (e:Exception){
            holder!!.getView<ImageView>(R.id.iv_admin).visibility = View.GONE

        }


        try {
            // Same pattern as the badge: a null userInfo throws and the catch hides iv_vip, so
            // only is_vip equal to 1 shows it.
            holder!!.setVisible(R.id.iv_vip,item!!.userInfo.is_vip==1)
        }catch (e:Exception){
            holder!!.setVisible(R.id.iv_vip,false)
        }

        // userInfo is read with ?. here, so a post without an author passes null to GlideUtils and
        // to the name view instead of throwing.
        GlideUtils.loadImage(holder!!.getView(R.id.iv_head),item!!.userInfo?.header_image)
        holder!!.setText(R.id.tv_user_name,item!!.userInfo?.nick_name)
        holder!!.setText(R.id.tv_user_time,item!!.create_time)

        // tv_see shows theme_msg2 only when it is non-empty. The text is cleared otherwise so a
        // reused holder does not keep the previous post's value.
        holder?.setVisible(R.id.tv_see,item!!.theme_msg2!=null&&item!!.theme_msg2.length>0)
        holder?.setText(R.id.tv_see,if (item!!.theme_msg2!=null&&item!!.theme_msg2.length>0)item!!.theme_msg2 else "")
        // Only the first entry of theme_list supplies tv_circle_t's text; further entries are not
        // shown.
        holder.getView<TextView>(R.id.tv_circle_t)?.visibility=if (item!!.theme_list!=null&&item!!.theme_list!!.size>0) View.VISIBLE else View.GONE
        holder?.setText(R.id.tv_circle_t,if (item!!.theme_list!=null&&item!!.theme_list!!.size>0) item!!.theme_list!![0].tag_name else "")
        // tv_circle is driven by theme_info alone, independent of theme_list.
        holder.getView<TextView>(R.id.tv_circle)?.visibility=if (item!!.theme_info==null) View.GONE else View.VISIBLE
        holder?.setText(R.id.tv_circle,if (item!!.theme_info==null) "" else item!!.theme_info!!.name)

        // Must run after both circle views have been set: ll_circle is hidden only when neither
        // tv_circle nor tv_circle_t is visible, and is shown when either one is.
        if ( holder.getView<TextView>(R.id.tv_circle).visibility!=View.VISIBLE&&holder.getView<TextView>(R.id.tv_circle_t).visibility!=View.VISIBLE){
            holder.getView<LinearLayout>(R.id.ll_circle).visibility=View.GONE
        }else{
            holder.getView<LinearLayout>(R.id.ll_circle).visibility=View.VISIBLE

        }

        // An empty title hides tv_title, the same as a null one.
        if (item!!.title!=null&&item!!.title.length>0){
            holder.getView<TextView>(R.id.tv_title).visibility=View.VISIBLE
            holder.setText(R.id.tv_title,item!!.title)
        }else{
            holder.getView<TextView>(R.id.tv_title).visibility=View.GONE
        }


        // For each article value outside 0, 5, 6, 7, 8, 9 and 11, the topics get their own
        // tv_topic line. For the listed values tv_topic is hidden, and when article is 0 the
        // topics are written inline into tv_content instead. Example: article 3 with topics A and
        // B shows "#A" and "#B" on tv_topic.
        if (item!!.article!=0&&item!!.article!=5&&item!!.article!=6&&item!!.article!=7&&item!!.article!=8&&item!!.article!=9&&item!!.article!=11){
            holder?.let { holder ->
                item?.let { item ->
                    if (item!!.topic!=null&&item!!.topic!!.size>0){
                        // stringsInfo stays empty on this line: no topic adds an entry, and the
                        // click targets come only from streets, keyed by "#" plus the name.
                        val buffer = StringBuffer()
                        val streets = HashMap<String, String>()
                        val stringsInfo = LinkedList<String>()
                        holder.getView<TextView>(R.id.tv_topic).visibility=View.VISIBLE

                        for ( ic in item!!.topic!!
                        ) {
                            // Topics with a null name are skipped. For the rest, url is asserted
                            // non-null. A repeated name is appended twice to the text but keeps
                            // only the later url in streets.
                            if (ic.name != null) {
                                buffer.append("#" + ic.name + "\u200B\u200D")
                                streets["#" + ic.name] = ic.url!!
                            }
                        }
                        holder.getView<TextView>(R.id.tv_topic).setTypeface(typeface)
                        holder.getView<TextView>(R.id.tv_topic)!!.text = TimeLineUtility.convertNormalStringToSpannableString(context,
                            buffer.toString(), stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                        )
                        // The position is read here at bind time and handed to addListener, unlike
                        // the content listeners, which take the holder.
                        addListener(holder.getView(R.id.tv_topic),streets,item, holder!!.adapterPosition)
                    }else{
                        holder.getView<TextView>(R.id.tv_topic).visibility=View.GONE
                    }
                }
            }
        }else{
            holder!!.getView<TextView>(R.id.tv_topic).visibility=View.GONE
        }
        // Only the first video is shown. type_params picks the layout: "1" hides the state badge
        // and shows the course text, "2" shows a "课程" badge on the yellow shape, and "5" chooses
        // by zb_status. Any other value leaves the badge and detail views as the previous bind
        // left them.
        if (item!!.video!=null&&item!!.video.size>0){
            holder?.let { holder ->
                holder!!.getView<CardView>(R.id.card).visibility=View.VISIBLE
                // The cover is the first video's avg with 3dp corners, converted to pixels by
                // dp2px.
                GlideUtils.loadShapeImage(holder!!.getView(R.id.iv_video),
                    if (item!!.video!=null) item!!.video[0].avg else R.mipmap.icon,
                    AbScreenUtils.dp2px(context,3f)
                )
                holder.setText(R.id.tv_video_name,  if (item!!.video!=null) item!!.video[0].title else "")
                // tv_col_title receives the title too, but every branch of the when below hides
                // it.
                holder.setText(R.id.tv_col_title, if (item!!.video!=null) item!!.video[0].title else "")
                holder.setText(R.id.tv_video_user, if (item!!.video!=null) item!!.video[0].author else "")
                holder.setText(R.id.tv_video_from,  if (item!!.video!=null) item!!.video[0].position else "")
                when(item!!.video!![0].type_params){
                    "1"->{
                        holder.getView<RelativeLayout>(R.id.rl_state).visibility=View.GONE
                        holder.getView<TextView>(R.id.tv_col).visibility=View.GONE
                        holder.getView<TextView>(R.id.tv_col_title).visibility=View.GONE
                        holder.getView<LottieAnimationView>(R.id.lv).visibility=View.GONE
                        holder.setText(R.id.tv_video_time,if (item!!.video!=null) item!!.video[0].course_text else "")
                        holder.getView<TextView>(R.id.tv_video_time).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_user).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_from).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_name).visibility=View.VISIBLE
                    }
                    "2"->{
                        // Same detail views as "1", but the name is limited to one line and the
                        // yellow state badge is shown.
                        holder!!.setVisible(R.id.tv_state, true)

                        holder!!.setVisible(R.id.rl_state, true)
                        holder?.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_yellow)
                        holder?.setText(R.id.tv_state, "课程")
                        holder.getView<TextView>(R.id.tv_video_name).setMaxLines(1)
                        holder.getView<LottieAnimationView>(R.id.lv).visibility=View.GONE
                        holder.setText(R.id.tv_video_time,if (item!!.video==null) "" else item!!.video!![0].course_text)
                        holder.getView<TextView>(R.id.tv_video_time).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_user).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_from).visibility=View.VISIBLE
                        holder.getView<TextView>(R.id.tv_col).visibility=View.GONE
                        holder.getView<TextView>(R.id.tv_col_title).visibility=View.GONE
                        holder.getView<TextView>(R.id.tv_video_name).visibility=View.VISIBLE
                    }
                    "5"->{
                        holder.getView<TextView>(R.id.tv_video_time).visibility=View.GONE
                        // status supplies the badge text, the name may take two lines, and the
                        // course time line is hidden. zb_status then picks the badge colour and
                        // extras: "0" is blue with the tv_col toggle, "1" is red with the Lottie
                        // view lv, "2" is gray, and any other value hides the badge.
                        holder.setText(R.id.tv_state, item!!.video!![0].status)
                        holder.getView<TextView>(R.id.tv_video_name).setMaxLines(2)

                        when (item!!.video!![0].zb_status) {
                            "0" -> {
                                holder!!.setVisible(R.id.tv_state, true)
                                holder!!.setVisible(R.id.rl_state, true)
                                holder!!.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_blue)
                                holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_col).visibility=View.VISIBLE
                                // is_collect 0 shows "预约" on shape_hot_video_like_blue. Any other
                                // value shows "已预约" on shape_hot_video_like_blued.
                                holder.setBackgroundResource(R.id.tv_col,if (item!!.video!![0].is_collect==0) R.drawable.shape_hot_video_like_blue else R.drawable.shape_hot_video_like_blued)
                                holder.setText(R.id.tv_col,if (item!!.video!![0].is_collect==0) "预约" else "已预约")

                            }
                            "1" -> {
                                holder!!.setVisible(R.id.tv_state, true)
                                holder!!.setVisible(R.id.rl_state, true)
                                holder!!.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_red)
                                holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                // Of the zb_status branches, only "1" shows the animation lv.
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_col).visibility=View.GONE
                            }
                            "2" -> {
                                holder!!.setVisible(R.id.tv_state, true)
                                holder!!.setVisible(R.id.rl_state, true)
                                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                                holder?.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_gray)
                                holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_col).visibility=View.GONE
                            }
                            else->{
                                // An unknown zb_status hides both the badge container and its
                                // text, but still shows the name, author and source lines.
                                holder.getView<RelativeLayout>(R.id.rl_state).visibility=View.GONE
                                holder.getView<TextView>(R.id.tv_video_name).visibility=View.VISIBLE
                                holder.getView<TextView>(R.id.tv_state).visibility=View.GONE
                                holder.getView<TextView>(R.id.tv_col_title).visibility = View.GONE
                                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_video_from).visibility = View.VISIBLE
                                holder.getView<TextView>(R.id.tv_col).visibility=View.GONE
                            }
                        }
                    }
                }
            }
        }else{
            // No video: the whole card is hidden. The card's click handler set at the end of
            // convert is then not reachable, because a GONE view receives no touches.
            holder!!.getView<CardView>(R.id.card).visibility=View.GONE
        }

        // A null image_text hides tv_content and skips all link building here. A non-null but
        // empty list still builds a buffer from the topics, tools, tags and gd_info.
        if (item!!.image_text==null){
            holder?.let { holder ->
                holder!!.getView<TextView>(R.id.tv_content).visibility = View.GONE
            }
        }else{
            holder?.let { holder ->
                item?.let{ item ->
                    holder!!.getView<TextView>(R.id.tv_content).visibility=View.VISIBLE
                    val buffer = StringBuffer()
                    val streets = HashMap<String, String>()
                    val stringsInfo = LinkedList<String>()
                    // Inline topics appear only for article 0. Like the tv_topic path, they add no
                    // stringsInfo entry and end with a zero-width space and a zero-width joiner.
                    if (item!!.article==0){
                        if (item!!.topic!=null&&item!!.topic!!.size>0){

                            for ( ic in item!!.topic!!
                            ) {
                                if (ic.name != null) {
                                    buffer.append("#" + ic.name + "\u200B\u200D")
                                    streets["#" + ic.name] = ic.url!!
                                }
                            }
                        }
                    }
                    // Segments with a null name are skipped entirely, including their streets
                    // entry; index is not read.
                    for ( (index,value) in item!!.image_text.withIndex()!!
                    ) {
                        if (value.name!=null){
                            var num = java.lang.StringBuffer()
                            num.append(value.name!!)
                            // collapse blank lines
                            while (num.toString().contains("\n\n")) {
                                val str = num.toString()
                                val ret = (str.replace("\n\n", "\n"))
                                num = java.lang.StringBuffer()
                                num.append(ret)
                            }
                            if (value.is_click=="1"){
                                stringsInfo.add(value.link+"^"+value.jump_type)
                                if (value.name=="查看链接"){
                                    buffer.append("\u200D\uE9CB "+num+" \u200D")
                                }else{
                                    buffer.append("\u200D"+num+"\u200D")
                                }
                            }else{
                                buffer.append(num.toString())
                            }
                            // streets is keyed by the raw name trimmed, not by the collapsed text.
                            // Every named segment, tappable or not, must carry a non-null link
                            // because of the !!.
                            streets[value.name!!.trim().toString()] = value.link!!
                        }
                    }
                   // Each toolLink adds one "查看筛选结果" segment and one "^1" entry, but all of them
                   // share a single streets key. With two toolLinks the text shows two labels,
                   // while the map keeps only the later non-empty link, prefixed with
                   // ApiService.WEB_URL.
                   if (item!!.toolLink!=null){
                       for (t in item!!.toolLink!!){
                           ToolMap.put(item!!.id,"查看筛选结果")
                           stringsInfo.add(t.link+"^1")
                           buffer.append("\u200D\uE900"+"查看筛选结果"+ "\u200D")
                           if (t.link!!.length>0 ){
                               streets["查看筛选结果"]=ApiService.WEB_URL+t.link
                           }
                       }
                   }
                    // mLink stays empty unless tool_id is 60, 65, 80 or 90. For any other id, the
                    // empty string is what streets and stringsInfo receive when tool_criteria.link
                    // is also empty.
                    val mLink = StringBuilder()
                    if (item!!.tool_criteria!=null){
                        ToolMap.put(item!!.id.toString(),item!!.tool_criteria!!.tag_name)
                        buffer.append("\u200D\uE900"+item!!.tool_criteria!!.tag_name+" \u200D")
                        // Only when criteria is present does streets gain an entry for the tag
                        // appended just above; stringsInfo gets an empty one otherwise.
                        if (item!!.tool_criteria!!.criteria!=null){
                            when (item!!.tool_criteria!!.criteria!!.tool_id) {
                                60 -> {
                                    mLink.append(
                                        WebUrlConfig.cattleRes(
                                            item!!.tool_criteria!!.criteria!!.keyword,
                                            item!!.tool_criteria!!.criteria!!.tp,
                                            item!!.tool_criteria!!.criteria!!.cate,
                                            item!!.tool_criteria!!.criteria!!.key,
                                            item!!.tool_criteria!!.criteria!!.include,
                                            from,context
                                        )
                                    )
                                }
                                // A comma-separated id uses its first two parts: "12,34" calls
                                // manPk("12","34"), "12,34,56" does the same, and "12" calls
                                // manPkOne("12"). Any exception while building the link yields an
                                // empty string instead of ending the bind.
                                65 -> {
                                    mLink.append(
                                        try {
                                            if (item!!.tool_criteria!!.criteria!!.id.contains(",")){
                                                WebUrlConfig.manPk(item!!.tool_criteria!!.criteria!!.id.split(",")[0],item!!.tool_criteria!!.criteria!!.id.split(",")[1],from,context)

                                            }else{
                                                WebUrlConfig.manPkOne(item!!.tool_criteria!!.criteria!!.id,from,context)
                                            }
                                        }catch (e:Exception){
                                            ""
                                        }

                                    )
                                }
                                80 -> {
                                    mLink.append(
                                        WebUrlConfig.cattleRenRes(
                                            item!!.tool_criteria!!.criteria!!.keyword,
                                            item!!.tool_criteria!!.criteria!!.include,
                                            from,context
                                        )
                                    )
                                }
                                90->{
                                    /**
                                     * 名基PK
                                     */
                                    mLink.append(
                                        WebUrlConfig.fundPkItem(
                                            item!!.tool_criteria!!.criteria!!.code,
                                            from,context))
                                }

                            }
                            // A non-empty tool_criteria.link takes precedence over the URL built
                            // from criteria: with link "x", both streets and stringsInfo receive
                            // "x" with the jump_type.
                            if (item!!.tool_criteria!!.link==null||item!!.tool_criteria!!.link!!.length==0){
                                streets[item!!.tool_criteria!!.tag_name] = mLink.toString()
                                stringsInfo.add(mLink.toString()+"^"+item!!.tool_criteria!!.jump_type)
                            }else{
                                streets[item!!.tool_criteria!!.tag_name] = item!!.tool_criteria!!.link!!
                                stringsInfo.add(item!!.tool_criteria!!.link+"^"+item!!.tool_criteria!!.jump_type)
                            }

                        } else {
                            stringsInfo.add("")
                        }

                    }
                    if (item!!.fund_tag!=null){
                        for (t in item!!.fund_tag!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }

                    // Same encoding as fund_tag, in the same $name$ key space.
                    if (item!!.fund_person!=null){
                        for (t in item!!.fund_person!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }

                    // Same encoding again; group_list entries follow the fund entries in the text
                    // and in stringsInfo.
                    if (item!!.group_list!=null){
                        for (t in item!!.group_list!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }
                    // tool_info entries are the last of the $name$ tags, so their stringsInfo
                    // entries come after the group_list ones.
                    if (item!!.tool_info!=null){
                        for (t in item!!.tool_info!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }

                    // gd_info is added only when jump_type is "1", on its own line after
                    // everything else. Its link is asserted non-null and is always put into
                    // streets, unlike the tag lists above.
                    if (item!!.gd_info!=null&&item!!.gd_info!!.jump_type=="1"){
                        stringsInfo.add(item!!.gd_info!!.link!!+"^"+item!!.gd_info!!.jump_type)
                        buffer.append("\n"+"\u200D$"+item!!.gd_info!!.tag_name+"$"+"\u200D")
                        streets["$"+item!!.gd_info!!.tag_name+"$"]=item!!.gd_info!!.link!!

                    }

                    holder.getView<TextView>(R.id.tv_content).setTypeface(typeface)
                    // An empty buffer hides tv_content even though image_text was non-null.
                    if (buffer.toString().length>0){
                        holder.getView<TextView>(R.id.tv_content).visibility=View.VISIBLE
                        // For article 0, 5, 6, 7, 8, 9 and 11 the text is shown whatever images
                        // the post has. For other values it may give way to the cover image below.
                        if (item!!.article==0||item!!.article==5||item!!.article==6||item!!.article==7||item!!.article==8||item!!.article==9||item!!.article==11) {
                            // For hide 1 the text is framed by three image spans. setText must
                            // come first and the remaining pieces must use append, because a later
                            // setText would drop the prefix.
                            if (item!!.hide == 1) {
                                var spannableString = SpannableString(" ")
                                val drawable: Drawable =ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.icon_circle_vip
                                )!!
                                //调用setBounds方法
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                                //要让图片替代指定的文字就要用ImageSpan
                                val span = CenterAlignHotImageSpan(drawable)
                                //开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
                                spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                holder.getView<TextView>(R.id.tv_content).setText(spannableString)
                                // Of the three spaces, only the middle one carries the lock icon,
                                // so the outer two act as padding around it.
                                spannableString = SpannableString("   ")
                                val drawable1: Drawable = ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.icon_circle_vip_lock
                                )!!
                                //调用setBounds方法
                                drawable1.setBounds(
                                    0,
                                    0,
                                    drawable1.getMinimumWidth(),
                                    drawable1.getMinimumHeight()
                                )
                                //要让图片替代指定的文字就要用ImageSpan
                                val span1 = CenterAlignHotImageSpan(drawable1)
                                //开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
                                spannableString.setSpan(span1, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                holder.getView<TextView>(R.id.tv_content).append(spannableString)
                                holder.getView<TextView>(R.id.tv_content).append(
                                    TimeLineUtility.convertNormalStringToSpannableString(
                                        context,
                                        buffer.toString(),
                                        stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                    )
                                )
                                // In "[秘密帖子 ]" the characters are a bracket, four Chinese
                                // characters, a space and a bracket, so the range 5..6 covers the
                                // space and both brackets stay visible.
                                val spannableString2 = SpannableString("[秘密帖子 ]")
                                val drawable2: Drawable =ContextCompat.getDrawable(
                                    context,
                                    R.mipmap.icon_circle_vip_key
                                )!!
                                //调用setBounds方法
                                drawable2.setBounds(
                                    0,
                                    0,
                                    drawable2.getMinimumWidth(),
                                    drawable2.getMinimumHeight()
                                )
                                //要让图片替代指定的文字就要用ImageSpan
                                val span2 = CenterAlignHotImageSpan(drawable2)
                                //开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
                                spannableString2.setSpan(span2, 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                holder.getView<TextView>(R.id.tv_content).append(spannableString2)
                            } else {
                                // Without hide, the converted text replaces whatever the holder
                                // showed before.
                                holder.getView<TextView>(R.id.tv_content).text =
                                    TimeLineUtility.convertNormalStringToSpannableString(
                                        context,
                                        buffer.toString(),
                                        stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                    )
                            }
                        }else{
                            // For the other article values: if the first image has a non-empty
                            // image_url, the text is hidden because the image section shows that
                            // image in card_cw. When image_info is empty or null, reading index 0
                            // throws, and the catch shows the text instead, the same way as the
                            // inner else.
                            try {
                                if ((item!!.image_info[0].image_url!=null&&item!!.image_info[0].image_url.length>0)){
                                    holder.getView<TextView>(R.id.tv_content).visibility=View.GONE
                                }else{
                                    holder.getView<TextView>(R.id.tv_content).visibility=View.VISIBLE
                                    holder.setText(
                                        R.id.tv_content,
                                        TimeLineUtility.convertNormalStringToSpannableString(
                                            context,
                                            buffer!!.toString().trim().toString(),
                                            stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                        )
                                    )
                                    // lineCount is read right after setText. A TextView reports 0
                                    // lines while it has no layout, so this check gives a real
                                    // count only when the view has already been laid out. When it
                                    // passes, "..." is appended after the full text.
                                    if (holder.getView<TextView>(R.id.tv_content).lineCount>5){
                                        holder.getView<TextView>(R.id.tv_content).append("...")
                                    }
                                }
                            }catch (e:Exception){
                                holder.getView<TextView>(R.id.tv_content).visibility=View.VISIBLE
                                holder.setText(
                                    R.id.tv_content,
                                    TimeLineUtility.convertNormalStringToSpannableString(
                                        context,
                                        buffer!!.toString().trim().toString(),
                                        stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                    )
                                )
                                if (holder.getView<TextView>(R.id.tv_content).lineCount>5){
                                    holder.getView<TextView>(R.id.tv_content).append("...")
                                }
                            }
                        }
                        // Top margin is 5dp for text of more than one line and 10dp otherwise; the
                        // same lineCount limit applies.
                        if ( holder.getView<TextView>(R.id.tv_content).lineCount>1){
                            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_content),0,
                                AbScreenUtils.dp2px(context,5f),0,0)
                        }else{
                            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_content),0,
                                AbScreenUtils.dp2px(context,10f),0,0)
                        }
                        // The touch listener handles taps on spans, and the click listener covers
                        // the rest of the text. PortsContentClickStateListener also sends taps outside any
                        // span to commentData.
                        val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                        touchListener.setOnClickStateListener(PortsContentClickStateListener(streets,this,item,holder!!))
                        holder.getView<TextView>(R.id.tv_content).setOnTouchListener(touchListener)
                        holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                            // holder.adapterPosition is read when tapped, so the position reflects
                            // inserts or removals made after binding.
                            listener!!.commentData(it,item,holder!!.adapterPosition,is_precise)
                        }

                    }else{
                        holder.getView<TextView>(R.id.tv_content).visibility=View.GONE

                    }
                }

            }
        }


        // image_info feeds two parallel lists. streets holds ImageInfoAllBean values with
        // thumbnail, original URL and size for the grid adapter, and albums holds ImagePreview
        // beans with origin and thumbnail URLs for the full-screen viewer. Their indices match
        // until a blank cell is inserted into streets for four images.
        holder?.let { holder ->
            item?.let { item ->
                if (item!!.image_info!=null&&item!!.image_info.size>0){
                    val streets = ArrayList<ImageInfoAllBean>()
                    val albums=java.util.ArrayList<cc.shinichi.library.bean.ImageInfo>()
                    holder!!.getView<ConstraintLayout>(R.id.rl_img).visibility=View.VISIBLE
                    for (image in item!!.image_info
                    ) {
                        val imageInfo = ImageInfoAllBean()
                        imageInfo.imgurl = image.image_url
                        imageInfo.imgurls = image.image_url_s

                        imageInfo.width = image.width
                        imageInfo.height = image.height
                        streets.add(imageInfo)
                        val bean = cc.shinichi.library.bean.ImageInfo()
                        bean.setOriginUrl(imageInfo.imgurl)
                        bean.setThumbnailUrl(imageInfo.imgurls)
                        albums.add(bean)
                    }
                    // The third argument is 2 when gd_follow is 1 and a logged-in viewer is not
                    // the author. It is 0 when gd_follow is 1 otherwise, including when no user is
                    // cached. In every other case it is the item's hide value.
                    val adapter = ImgAdapter(context, streets, if (item!!.gd_follow==1&& CacheUtil.user != null&& item!!.userInfo?.id!=CacheUtil!!.user!!.uid.toString())2 else if (item!!.gd_follow==1)0 else item!!.hide)
                    // For one image and an article in the listed set, the thumbnail URL imgurls
                    // decides the layout: an empty thumbnail hides every image view, even if the
                    // original URL is set.
                    if (streets.size == 1) {
                        if (item!!.article == 0||item!!.article==5||item!!.article==6||item!!.article==7||item!!.article==8||item!!.article==9||item!!.article==11){
                            val url = streets!![0].imgurls
                            if (url.length==0){
                                holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                                holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                                holder.getView<SuperGridView>(R.id.gv_nine).visibility=View.GONE
                                holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE

                            }else{
                                holder!!.getView<CardView>(R.id.card_single).visibility=View.VISIBLE
                                holder.getView<ImageView>(R.id.iv_img).visibility=View.VISIBLE
                                holder.getView<SuperGridView>(R.id.gv_nine).visibility=View.GONE
                                holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE
                                val lp = holder.getView<ImageView>(R.id.iv_single).layoutParams
                                // d is width over height. Between 0.94 and 1.63 the height is
                                // fixed at 176dp and the width follows: 1200x900 gives d of about
                                // 1.33 and roughly 235x176dp. Taller images (d below 0.94) get a
                                // fixed 99x176dp box. Wider ones get 272dp of width, so 2000x1000
                                // gives 272x136dp. A height of 0 makes d infinite or NaN, and both
                                // fall to the last branch.
                                val d = streets[0].width.toDouble() / streets[0].height

                                if (0.94 <= d && d <= 1.63) {
                                    lp.width = AbScreenUtils.dp2px(context, (176 * d).toFloat())
                                    lp.height = AbScreenUtils.dp2px(context, 176f)

                                } else if (d < 0.94) {
                                    lp.width = AbScreenUtils.dp2px(context, 99f)
                                    lp.height = AbScreenUtils.dp2px(context, 176f)

                                } else {
                                    lp.width = AbScreenUtils.dp2px(context, 272f)
                                    lp.height = AbScreenUtils.dp2px(context, (272 / d).toFloat())

                                }
                                // CENTER_CROP fills the computed box, cropping the overflow
                                // instead of letterboxing.
                                holder.getView<ImageView>(R.id.iv_single).scaleType = ImageView.ScaleType.CENTER_CROP
                                GlideUtils.loadDefaultImage(holder.getView(R.id.iv_single), streets[0].imgurls)
                                // Reassigning layoutParams makes the view request a new layout
                                // with the sizes set above; changing lp alone would not.
                                holder.getView<ImageView>(R.id.iv_single).layoutParams = lp
                                holder.getView<ImageView>(R.id.iv_single).setOnClickListener {
                                    // Gate order: hide 1 goes to vipClick. Then is_pro 1 goes to
                                    // vipClick unless a VIP user is cached. Then gd_follow 1 shows
                                    // a toast when a logged-in viewer is not the author. Only a
                                    // tap that passes all three opens ImagePreview. Example: hide
                                    // 0, is_pro 1 and no cached user go to vipClick.
                                    if (item.hide==1){
                                        listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                        return@setOnClickListener
                                    }

                                    if (item.is_pro==1){
                                        if (CacheUtil.user==null){
                                            listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                            return@setOnClickListener
                                        }else{
                                            if (!CacheUtil.user!!.is_vip){
                                                listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                                return@setOnClickListener
                                            }
                                        }
                                    }
                                    // With no cached user this check is false, so a gd_follow post
                                    // that is not hidden or pro opens the preview.
                                    if (item.gd_follow==1&& CacheUtil.user != null&& item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")
                                        return@setOnClickListener
                                    }
                                    ImagePreview.getInstance()
                                        .setContext(context)
                                        .setIndex(0) // 打开预览的时，初始索引
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(albums)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, _ ->
                                            if (url!!.length > 0) {
                                                listener!!.imageLongClick(activity!!,url,    view!!,is_precise)
                                            }
                                            true
                                        })
                                        .start()
                                }
                            }


                        }else{
                            // For one image and an article outside the set, the original image_url
                            // is shown in card_cw through loadRectDefaultImage. An empty URL hides
                            // it, and an exception while reading image_info also hides it.
                            holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                            holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                            holder.getView<SuperGridView>(R.id.gv_nine).visibility=View.GONE
                            try {
                                if ((item!!.image_info[0].image_url!=null&&item!!.image_info[0].image_url.length>0)){
                                    holder!!.getView<CardView>(R.id.card_cw).visibility=View.VISIBLE
                                    holder.getView<ImageView>(R.id.iv_img).visibility=View.VISIBLE
                                    GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_img), item!!.image_info[0].image_url)
                                }else{
                                    holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE
                                    holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                                }
                            }catch (e:Exception){
                                holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE
                                holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                            }
                        }
                    }else{

                        // Several images with an article in the set always use the three-column
                        // grid.
                        if (item!!.article == 0||item!!.article==5||item!!.article==6||item!!.article==7||item!!.article==8||item!!.article==9||item!!.article==11){

                            holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE
                            holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                            holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                            holder.getView<SuperGridView>(R.id.gv_nine).visibility=View.VISIBLE
                            // a 2x2 layout in a 3-column grid: insert a blank cell
                            if (streets.size==4){
                                streets.add(2,ImageInfoAllBean())
                            }
                            holder.getView<SuperGridView>(R.id.gv_nine).numColumns=3
                            holder.getView<SuperGridView>(R.id.gv_nine).adapter = adapter
                            // Same gate as the single image, then the viewer opens at the image
                            // under the tapped cell.
                            holder.getView<SuperGridView>(R.id.gv_nine).setOnItemClickListener { parent,  v,  position,  id ->
                                if (item.hide==1){
                                    listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                    return@setOnItemClickListener
                                }
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                        return@setOnItemClickListener
                                    }else{
                                        if (!CacheUtil.user!!.is_vip){
                                            listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                            return@setOnItemClickListener

                                        }
                                    }
                                }
                                if (item.gd_follow==1&& CacheUtil.user != null&& item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")

                                    return@setOnItemClickListener
                                }
                                // map the grid position back past the blank cell
                                var pos=position
                                // The size test uses albums, which still has 4 entries, because
                                // streets has grown to 5 with the blank cell. Grid positions 0 and
                                // 1 open images 0 and 1, 3 opens image 2, and 4 opens image 3.
                                if (albums.size==4){
                                    if (pos==3){
                                        pos=2
                                    }else if (pos==4){
                                        pos=3
                                    }
                                }
                                ImagePreview.getInstance()
                                    .setContext(context) // 上下文
                                    .setIndex(pos) // 第几张
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(albums)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                    .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                        if (albums[pos].originUrl!!.length>0){
                                            listener!!.imageLongClick(activity!!,albums[pos].originUrl!!,view!!,is_precise)
                                        }
                                        true
                                    })
                                    .start()
                            }

                            // Touches that land outside any cell open the post through
                            // commentData, as a tap on the row would.
                            holder.getView<SuperGridView>(R.id.gv_nine).setOnTouchInvalidPositionListener {
                                listener!!.commentData(holder.getView(R.id.gv_nine),item,holder!!.adapterPosition,is_precise)
                            }
                        }else{
                            // image_url on the item, separate from the per-image URLs, selects
                            // between rebuilding tv_content and the plain grid. This branch
                            // replaces the text, touch listener and click handler that the content
                            // section set on tv_content. It also hides the video card, card_cw and
                            // card_single, and it shows tv_content even when image_text is null.
                            if (item!!.image_url.length==0){
                                val buffer = StringBuffer()
                                val links = HashMap<String, String>()
                                val stringsInfo = LinkedList<String>()
                                if (item!!.article==0&&item!!.topic!=null&&item!!.topic!!.size>0){
                                    for ( ic in item!!.topic!!
                                    ) {
                                        if (ic.name != null) {
                                            stringsInfo.add(ic.url+"^1")
                                            buffer.append("\u200D#" + ic.name + "\u200D")
                                            links["#" + ic.name] = ic.url!!
                                        }
                                    }
                                }
                                if (item!!.respondent != null&&item!!.respondent.nick_name.length>0) {
                                    stringsInfo.add("")
                                    buffer.append("向"+"\u200B"+item!!.respondent.nick_name+"\u200B"+"提问:")
                                    links[item!!.respondent.nick_name.toString()] = item!!.respondent.id.toString()
                                }
                                // A null image_text is treated as an empty list here rather than
                                // skipping the section.
                                for ( value in item!!.image_text ?: emptyList()
                                ) {
                                    if (value.name!=null){
                                        var num = java.lang.StringBuffer()
                                        num.append(value.name!!)
                                        while (num.toString().contains("\n\n")) {
                                            val str = num.toString()
                                            val ret = (str.replace("\n\n", "\n"))
                                            num = java.lang.StringBuffer()
                                            num.append(ret)
                                        }
                                        if (value.is_click=="1"){
                                            stringsInfo.add(value.link+"^"+value.jump_type)
                                            if (value.name=="查看链接"){
                                                buffer.append("\u200D\uE9CB "+num+" \u200D")
                                            }else{
                                                buffer.append("\u200D"+num+"\u200D")
                                            }
                                        }else{
                                            buffer.append(num.toString().replace("\u200B",""))
                                        }
                                        links[value.name!!.trim().toString()] = value.link!!
                                    }
                                }
                                // Same toolLink handling as the content section, writing into
                                // links instead of streets.
                                if (item!!.toolLink!=null){
                                    for (t in item!!.toolLink!!){
                                        ToolMap.put(item!!.id,"查看筛选结果")
                                        stringsInfo.add(t.link+"^1")
                                        buffer.append("\u200D\uE900"+"查看筛选结果"+ "\u200D")
                                        if (t.link!!.length>0 ){
                                            links["查看筛选结果"]=ApiService.WEB_URL+t.link
                                        }
                                    }
                                }
                                val mLink = StringBuilder()
                                // Same tool_criteria handling as the content section, including
                                // the empty stringsInfo entry when criteria is null.
                                if (item!!.tool_criteria!=null){
                                    ToolMap.put(item!!.id.toString(),item!!.tool_criteria!!.tag_name)
                                    buffer.append("\u200D\uE900"+item!!.tool_criteria!!.tag_name+" \u200D")
                                    if (item!!.tool_criteria!!.criteria!=null){
                                        when (item!!.tool_criteria!!.criteria!!.tool_id) {
                                            60 -> {
                                                mLink.append(
                                                    WebUrlConfig.cattleRes(
                                                        item!!.tool_criteria!!.criteria!!.keyword,
                                                        item!!.tool_criteria!!.criteria!!.tp,
                                                        item!!.tool_criteria!!.criteria!!.cate,
                                                        item!!.tool_criteria!!.criteria!!.key,
                                                        item!!.tool_criteria!!.criteria!!.include,
                                                        from,context
                                                    )
                                                )
                                            }
                                            65 -> {
                                                mLink.append(
                                                    try {
                                                        if (item!!.tool_criteria!!.criteria!!.id.contains(",")){
                                                            WebUrlConfig.manPk(item!!.tool_criteria!!.criteria!!.id.split(",")[0],item!!.tool_criteria!!.criteria!!.id.split(",")[1],from,context)
                                                        }else{
                                                            WebUrlConfig.manPkOne(item!!.tool_criteria!!.criteria!!.id,from,context)
                                                        }
                                                    }catch (e:Exception){
                                                        ""
                                                    }
                                                )
                                            }
                                            80 -> {
                                                mLink.append(
                                                    WebUrlConfig.cattleRenRes(
                                                        item!!.tool_criteria!!.criteria!!.keyword,
                                                        item!!.tool_criteria!!.criteria!!.include,
                                                        from,context
                                                    )
                                                )
                                            }
                                            90->{
                                                mLink.append(
                                                    WebUrlConfig.fundPkItem(
                                                        item!!.tool_criteria!!.criteria!!.code,
                                                        from,context))
                                            }
                                        }
                                        if (item!!.tool_criteria!!.link==null||item!!.tool_criteria!!.link!!.length==0){
                                            links[item!!.tool_criteria!!.tag_name] = mLink.toString()
                                            stringsInfo.add(mLink.toString()+"^"+item!!.tool_criteria!!.jump_type)
                                        }else{
                                            links[item!!.tool_criteria!!.tag_name] = item!!.tool_criteria!!.link!!
                                            stringsInfo.add(item!!.tool_criteria!!.link+"^"+item!!.tool_criteria!!.jump_type)
                                        }
                                    } else {
                                        stringsInfo.add("")
                                    }
                                }
                                if (item!!.fund_tag!=null){
                                    for (t in item!!.fund_tag!!){
                                        stringsInfo.add(t.link+"^"+t.jump_type)
                                        buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                                        if (t.link.length>0){
                                            links["$"+t.tag_name+"$"]=t.link
                                        }
                                    }
                                }
                                if (item!!.fund_person!=null){
                                    for (t in item!!.fund_person!!){
                                        stringsInfo.add(t.link+"^"+t.jump_type)
                                        buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                                        if (t.link.length>0){
                                            links["$"+t.tag_name+"$"]=t.link
                                        }
                                    }
                                }
                                if (item!!.group_list!=null){
                                    for (t in item!!.group_list!!){
                                        stringsInfo.add(t.link+"^"+t.jump_type)
                                        buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                                        if (t.link.length>0){
                                            links["$"+t.tag_name+"$"]=t.link
                                        }
                                    }
                                }
                                if (item!!.tool_info!=null){
                                    for (t in item!!.tool_info!!){
                                        stringsInfo.add(t.link+"^"+t.jump_type)
                                        buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                                        if (t.link.length>0){
                                            links["$"+t.tag_name+"$"]=t.link
                                        }
                                    }
                                }
                                if (item!!.gd_info!=null&&item!!.gd_info!!.jump_type=="1"){
                                    stringsInfo.add(item!!.gd_info!!.link!!+"^"+item!!.gd_info!!.jump_type)
                                    buffer.append("\n"+"\u200D$"+item!!.gd_info!!.tag_name+"$"+"\u200D")
                                    links["$"+item!!.gd_info!!.tag_name+"$"]=item!!.gd_info!!.link!!
                                }
                                // The text path hides every other media view in the card, so only
                                // tv_content carries the post.
                                holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                                holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                                holder.getView<TextView>(R.id.tv_content).setTypeface(typeface)
                                holder.getView<CardView>(R.id.card).visibility=View.GONE
                                holder.getView<CardView>(R.id.card_cw).visibility=View.GONE
                                holder.getView<TextView>(R.id.tv_content).visibility=View.VISIBLE
                                holder.setText(
                                    R.id.tv_content,
                                    TimeLineUtility.convertNormalStringToSpannableString(
                                        context,
                                        buffer.toString(),
                                        stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                    )
                                )
                                if ( holder.getView<TextView>(R.id.tv_content).lineCount>1){
                                    AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_content),0,
                                        AbScreenUtils.dp2px(context,5f),0,0)
                                }else{
                                    AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_content),0,
                                        AbScreenUtils.dp2px(context,10f),0,0)
                                }
                                val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                                // PortsTagContentClickStateListener receives links and the holder,
                                // so it can read the position at tap time.
                                touchListener.setOnClickStateListener(PortsTagContentClickStateListener(links,this,item,holder))
                                holder.getView<TextView>(R.id.tv_content).setOnTouchListener(touchListener)
                                holder.getView<TextView>(R.id.tv_content).setOnClickListener {
                                    listener!!.commentData(it,item,holder.adapterPosition,is_precise)
                                }
                            }else{
                                // A non-empty image_url shows the grid with the same blank-cell
                                // layout and gate as the listed-article grid.
                                holder!!.getView<CardView>(R.id.card_cw).visibility=View.GONE
                                holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                                holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                                holder.getView<SuperGridView>(R.id.gv_nine).visibility=View.VISIBLE
                                if (streets.size==4){
                                    streets.add(2,ImageInfoAllBean())
                                }
                                holder.getView<SuperGridView>(R.id.gv_nine).numColumns=3
                                holder.getView<SuperGridView>(R.id.gv_nine).adapter = adapter
                                holder.getView<SuperGridView>(R.id.gv_nine).setOnItemClickListener { parent,  v,  position,  id ->
                                    if (item.hide==1){
                                        listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                        return@setOnItemClickListener
                                    }
                                    if (item.is_pro==1){
                                        if (CacheUtil.user==null){
                                            listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                            return@setOnItemClickListener
                                        }else{
                                            if (!CacheUtil.user!!.is_vip){
                                                listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                                return@setOnItemClickListener
                                            }
                                        }
                                    }
                                    if (item.gd_follow==1&& CacheUtil.user != null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")

                                        return@setOnItemClickListener
                                    }
                                    var pos=position

                                    // Same mapping past the blank cell as the first grid, tested
                                    // on albums for the same reason.
                                    if (albums.size==4){
                                        if (pos==3){
                                            pos=2
                                        }else if (pos==4){
                                            pos=3
                                        }
                                    }
                                    ImagePreview.getInstance()
                                        .setContext(context) // 上下文
                                        .setIndex(pos) // 第几张
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(albums)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                            if (albums[pos].originUrl!!.length>0){
                                                listener!!.imageLongClick(activity!!,albums[pos].originUrl!!,view!!,is_precise)
                                            }

                                            true
                                        })
                                        .start()
                                }

                                // Touches outside any cell open the post through commentData.
                                holder.getView<SuperGridView>(R.id.gv_nine).setOnTouchInvalidPositionListener {
                                    listener!!.commentData(holder.getView(R.id.gv_nine),item,holder!!.adapterPosition,is_precise)

                                }
                            }
                        }


                    }
                }else{
                    // No images: the image container and the single-image views are hidden.
                    holder!!.getView<ConstraintLayout>(R.id.rl_img).visibility=View.GONE
                    holder!!.getView<CardView>(R.id.card_single).visibility=View.GONE
                    holder.getView<ImageView>(R.id.iv_img).visibility=View.GONE
                }
            }
        }
        // Only the first audio entry is shown. Tapping its name opens the post through
        // commentData; there is no separate audio callback.
        if (item!!.audio_info!=null&&item!!.audio_info.size>0){
            holder!!.getView<CardView>(R.id.card_audio).visibility=View.VISIBLE
            holder.setText(R.id.tv_audio_name,item!!.audio_info[0].enclosure_name)
            holder.getView<TextView>(R.id.tv_audio_name).setOnClickListener {
                listener!!.commentData(it,item,holder.adapterPosition,is_precise)
            }
        }else{
            holder!!.getView<CardView>(R.id.card_audio).visibility=View.GONE

        }

        if (item!!.file_info!=null&&item!!.file_info.size>0){
            holder!!.getView<CardView>(R.id.card_file).visibility=View.VISIBLE
            // tv_file_more appears only for two or more files.
            holder.setVisible(R.id.tv_file_more,item!!.file_info.size>1)
            holder.setText(R.id.tv_file_name,item!!.file_info[0].enclosure_name)
            // The file name opens the first file through fileClick, while "more" opens the post
            // through commentData.
            holder.getView<TextView>(R.id.tv_file_name).setOnClickListener {
                listener!!.fileClick(it,item!!.file_info[0],item,is_precise)
            }
            holder.getView<TextView>(R.id.tv_file_more).setOnClickListener {
                listener!!.commentData(it,item,holder.adapterPosition,is_precise)
            }

        }else{
            holder!!.getView<CardView>(R.id.card_file).visibility=View.GONE

        }

        // A non-null original shows card_forward, built from the forwarded post's own topics,
        // text, tags, images, files and audio.
        if (item!!.original==null){
            holder?.let { holder ->
                holder!!.getView<CardView>(R.id.card_forward).visibility = View.GONE
            }
        }else{
            holder?.let { holder ->
                item?.let{ item ->
                    holder!!.getView<CardView>(R.id.card_forward).visibility=View.VISIBLE
                    val buffer = StringBuffer()
                    val streets = HashMap<String, String>()
                    val stringsInfo = LinkedList<String>()
                    if (item!!.original!=null&&item!!.original.userInfo!=null&& item!!.original.userInfo.nick_name!=null){
                        stringsInfo.add("")
                        streets[item!!.original.userInfo.nick_name+"："] = item!!.original.userInfo.id!!
                    }
                    if (item!!.original!!.topic!=null&&item!!.original!!.topic.size>0){

                        for ( ic in item!!.original!!.topic
                        ) {
                            if (ic.name != null) {
                                // Forward topics are tappable segments with a "url^1" entry, as in
                                // the tag-content text.
                                stringsInfo.add(ic.url+"^1")
                                buffer.append("\u200D#" + ic.name + "\u200D")
                                streets["#" + ic.name] = ic.url!!
                            }
                        }
                    }
                    // Same question prefix as the tag-content text: an empty stringsInfo entry,
                    // with the respondent's id as the streets value.
                    if (item!!.original!!.respondent != null&&item!!.original!!.respondent.nick_name.length>0) {
                        stringsInfo.add("")
                        buffer.append("向"+"\u200B"+item!!.original!!.respondent.nick_name+"\u200B"+"提问:")
                        streets[item!!.original!!.respondent.nick_name.toString()] = item!!.original!!.respondent.id.toString()

                    }
                   if (item!!.original!!.title!=null&&item!!.original!!.title.length>0){
                       // The title is appended as plain text followed by a zero-width non-joiner
                       // and adds no stringsInfo entry.
                       buffer.append("${item!!.original!!.title}\u200C")
                   }
                    for ( (index,value) in item!!.original!!.image_text.withIndex()!!
                    ) {
                        // Same collapse as the main content. A segment without a name is skipped.
                        if (value.name==null) continue
                        var num = java.lang.StringBuffer()
                        num.append(value.name!!)
                        while (num.toString().contains("\n\n")) {
                            val str = num.toString()
                            val ret = (str.replace("\n\n", "\n"))
                            num = java.lang.StringBuffer()
                            num.append(ret)
                        }
                        if (value.is_click=="1"){
                            stringsInfo.add(value.link+"^"+value.jump_type)
                            if (value.name=="查看链接"){
                                buffer.append("\u200D\uE9CB "+num+" \u200D")
                            }else{
                                buffer.append("\u200D"+num+"\u200D")
                            }
                        }else{

                            buffer.append(num.toString().replace("\u200B",""))
                        }
                        streets[value.name!!.trim().toString()] = value.link!!

                    }
                    // Unlike the content section, the forward's toolLink is stored without the
                    // ApiService.WEB_URL prefix and ToolMap is not written. No tool_criteria is
                    // read for forwards.
                    if (item!!.original!!.toolLink!=null){
                        for (t in item!!.original.toolLink!!){
                            stringsInfo.add(t.link+"^1")
                            buffer.append("\u200D\uE900"+"查看筛选结果"+ "\u200D")
                            if (t.link!!.length>0 ){
                                streets["查看筛选结果"]=t.link
                            }
                        }
                    }


                    if (item!!.original!!.fund_tag!=null){
                        for (t in item!!.original.fund_tag!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }

                    if (item!!.original!!.fund_person!=null){
                        for (t in item!!.original!!.fund_person!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }

                    if (item!!.original.group_list!=null){
                        for (t in item!!.original.group_list!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }
                    if (item!!.original.tool_info!=null){
                        for (t in item!!.original.tool_info!!){
                            stringsInfo.add(t.link+"^"+t.jump_type)
                            buffer.append("\u200D"+"$"+t.tag_name+"$"+"\u200D")
                            if (t.link.length>0){
                                streets["$"+t.tag_name+"$"]=t.link
                            }
                        }
                    }
                    // Forward gd_info follows the rest of the text on the same line, without the
                    // newline used for the main content.
                    if (item!!.original!!.gd_info!=null&&item!!.original!!.gd_info!!.jump_type=="1"){
                        buffer.append("\u200D"+"$"+item!!.original!!.gd_info!!.tag_name!!+"$"+"\u200D")
                        stringsInfo.add(item!!.original!!.gd_info!!.link!!+"^"+item!!.original!!.gd_info!!.jump_type)
                        streets["$"+item!!.original!!.gd_info!!.tag_name+"$"]=item!!.original!!.gd_info!!.link!!

                    }

                    holder.getView<TextView>(R.id.tv_forward_content).setTypeface(typeface)
                    // For an original with article 7, the prefix uses the author's fund_name
                    // instead of nick_name. streets gets a "fund_name：" key alongside the
                    // nick_name key added earlier.
                    if (item!!.original.article==7){
                        if (item!!.original.userInfo!=null&& item!!.original.userInfo.fund_name!=null) streets[item!!.original.userInfo.fund_name+"："] = item!!.original.userInfo.id
                        holder.getView<TextView>(R.id.tv_forward_content).visibility=View.VISIBLE

                        holder.setText(
                            R.id.tv_forward_content,
                            TimeLineUtility.convertNormalStringToSpannableString(
                                context,
                                "\u200B${if (item!!.original!=null&&item!!.original!!.userInfo!=null&& item!!.original!!.userInfo!!.fund_name!=null)item!!.original!!.userInfo!!.fund_name else ""}：\u200B${buffer.toString()}" ,
                                stringsInfo, TimeLineUtility.TimeLineStatus.FEED,
                                )
                        )
                    }else{
                        // The same prefix with nick_name. When the original has a title, the next
                        // branch also removes every "↵" from the text before converting it.
                        if (item!!.original!!.title==null||item!!.original!!.title!!.length==0){
                            holder.getView<TextView>(R.id.tv_forward_content).visibility=View.VISIBLE
                            holder.setText(
                                R.id.tv_forward_content,
                                TimeLineUtility.convertNormalStringToSpannableString(
                                    context,
                                    "\u200B${if (item!!.original!=null&&item!!.original!!.userInfo!=null&& item!!.original!!.userInfo!!.nick_name!=null)item!!.original!!.userInfo!!.nick_name else ""}：\u200B${buffer.toString()}" ,
                                     stringsInfo, TimeLineUtility.TimeLineStatus.FEED,
                                    )
                            )
                        }else{
                            holder.setText(
                                R.id.tv_forward_content,
                                TimeLineUtility.convertNormalStringToSpannableString(
                                    context,
                                    "\u200B${if (item!!.original!=null&&item!!.original!!.userInfo!=null&& item!!.original!!.userInfo!!.nick_name!=null)item!!.original!!.userInfo!!.nick_name else ""}：\u200B${buffer.toString().replace("↵","")}" ,
                                    stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                                )
                            )
                        }

                    }


                    val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                    // PortsForwardClickStateListener gets the forward's own streets map and the
                    // holder.
                    touchListener.setOnClickStateListener(PortsForwardClickStateListener(streets,this,item,holder!!))
                    holder.getView<TextView>(R.id.tv_forward_content).setOnTouchListener(touchListener)

                    holder.getView<TextView>(R.id.tv_forward_content).setOnClickListener {
                        // Inside this branch original is non-null, so the forwarded post is what
                        // commentForwardData receives.
                        listener!!.commentForwardData(it,if (item!!.original!=null)item!!.original else item,holder.adapterPosition,is_precise)
                    }

                    // A non-null image_info, even an empty one, shows rl_forward. An empty list
                    // falls to the grid branch, which then has no cells.
                    if (item!!.original!!.image_info!=null){
                        holder!!.getView<RelativeLayout>(R.id.rl_forward).visibility=View.VISIBLE

                        val streets = java.util.ArrayList<ImageInfoAllBean>()
                        val albums=java.util.ArrayList<cc.shinichi.library.bean.ImageInfo>()
                        for (image in item!!.original!!.image_info
                        ) {
                            val imageInfo = ImageInfoAllBean()
                            imageInfo.imgurl = image.image_url
                            imageInfo.imgurls = image.image_url_s

                            imageInfo.width = image.width
                            imageInfo.height = image.height
                            streets.add(imageInfo)
                            val bean = cc.shinichi.library.bean.ImageInfo()
                            bean.setOriginUrl(imageInfo.imgurl)
                            bean.setThumbnailUrl(imageInfo.imgurls)
                            albums.add(bean)
                        }
                        // Same mode rule as the main grid, but gd_follow and hide come from the
                        // original while the author comparison uses the outer item's userInfo.
                        val adapter = ImgAdapter(context, streets,if (item!!.original!!.gd_follow==1&& CacheUtil.user != null&& item!!.userInfo?.id!=CacheUtil!!.user!!.uid.toString())2 else if ( item!!.original!!.gd_follow==1)0 else item!!.original!!.hide)
                        if (streets.size==1){
                            holder.getView<ImageView>(R.id.iv_forward).visibility=View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility=View.GONE
                            val lp = holder.getView<ImageView>(R.id.iv_forward).layoutParams
                            // Sizes come from the screen width with integer division: at a width
                            // of 1080, the width is (1080-57)/3 = 341 and the height is
                            // ((1080-72)/3)*0.79 = 336*0.79, truncated to 265.
                            lp.width = (AbScreenUtils.getScreenWidth(context, false) - 57) / 3
                            lp.height = (((AbScreenUtils.getScreenWidth(context, false) - 72) / 3).toFloat()*0.79).toInt()
                            holder.getView<ImageView>(R.id.iv_forward).scaleType=ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(holder.getView(R.id.iv_forward), streets[0].imgurls)
                            holder.getView<ImageView>(R.id.iv_forward).layoutParams = lp
                            holder.getView<ImageView>(R.id.iv_forward).setOnClickListener {

                                // The gate reads the outer item's hide, is_pro, gd_follow and
                                // userInfo, not the original's, and vipClick receives the outer
                                // item.
                                if (item.hide==1){
                                    listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                    return@setOnClickListener
                                }
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                        return@setOnClickListener
                                    }else{
                                        if (!CacheUtil.user!!.is_vip){
                                            listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                            return@setOnClickListener
                                        }
                                    }
                                }

                                if (item.gd_follow==1&& CacheUtil.user != null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")

                                    return@setOnClickListener
                                }

                                ImagePreview.getInstance()
                                    .setContext(context)
                                    .setIndex(0) // 打开预览的时，初始索引
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(albums)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                    .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                        if (item!!.original!!.image_info[0].image_url.length>0){
                                            listener!!.imageLongClick(activity!!,item!!.original!!.image_info[0].image_url,view!!,is_precise)
                                        }
                                        true
                                    })
                                    .start()

                            }
                        }else{
                            holder.getView<ImageView>(R.id.iv_forward).visibility=View.GONE
                            holder.getView<SuperGridView>(R.id.ng_forward).visibility=View.VISIBLE
                            // Four forwarded images also get a blank third cell, so the grid shows
                            // two rows of two.
                            if (streets.size==4){
                                streets.add(2,ImageInfoAllBean())
                            }
                            holder.getView<SuperGridView>(R.id.ng_forward).numColumns=3
                            holder.getView<SuperGridView>(R.id.ng_forward).adapter = adapter
                            holder.getView<SuperGridView>(R.id.ng_forward).setOnItemClickListener { parent,  v,  position,  id ->
                                if (item.hide==1){
                                    listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                    return@setOnItemClickListener
                                }
                                if (item.is_pro==1){
                                    if (CacheUtil.user==null){
                                        listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                        return@setOnItemClickListener
                                    }else{
                                        if (!CacheUtil.user!!.is_vip){
                                            listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                            return@setOnItemClickListener
                                        }
                                    }
                                }
                                if (item.gd_follow==1&& CacheUtil.user != null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                    ToastUtils.show("订阅基金歌单后查看")

                                    return@setOnItemClickListener
                                }
                                var pos=position

                                // Same mapping past the blank cell, tested on albums, which still
                                // holds 4 entries.
                                if (albums.size==4){
                                    if (pos==3){
                                        pos=2
                                    }else if (pos==4){
                                        pos=3
                                    }
                                }

                                ImagePreview.getInstance()
                                    .setContext(context) // 上下文
                                    .setIndex(pos) // 第几张
                                    .setEnableDragClose(true)
                                    .setShowDownButton(false)
                                    .setImageInfoList(albums)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                    .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                        if (albums[pos].originUrl!!.length>0){

                                            listener!!.imageLongClick(activity!!,albums[pos].originUrl!!,view!!,is_precise)
                                        }
                                        true
                                    })
                                    .start()
                            }

                            // Touches outside any cell open the forwarded post through
                            // commentForwardData.
                            holder.getView<SuperGridView>(R.id.ng_forward).setOnTouchInvalidPositionListener {

                                listener!!.commentForwardData(holder.getView(R.id.ng_forward),    if (item!!.original!=null)item!!.original else item,holder.adapterPosition,is_precise)

                            }
                        }
                    }else{
                        holder!!.getView<RelativeLayout>(R.id.rl_forward).visibility=View.GONE
                    }
                    if (item!!.original!!.file_info!=null&&item!!.original!!.file_info.size>0){
                        holder!!.getView<CardView>(R.id.card_forward_file).visibility=View.VISIBLE
                        holder.setVisible(R.id.tv_forward_file_more,item!!.original!!.file_info.size>1)
                        holder.setText(R.id.tv_forward_file_name,item!!.original!!.file_info[0].enclosure_name)
                        holder.getView<TextView>(R.id.tv_forward_file_name).setOnClickListener {
                            // fileClick receives the original's first file but the outer item as
                            // the post.
                            listener!!.fileClick(it,item!!.original!!.file_info[0],item,is_precise)
                        }
                        holder.getView<TextView>(R.id.tv_forward_file_more).setOnClickListener {
                            listener!!.commentForwardData(it,if (item!!.original!=null)item!!.original else item,holder.adapterPosition,is_precise)

                        }

                    }else{
                        holder!!.getView<CardView>(R.id.card_forward_file).visibility=View.GONE

                    }

                    // Only the first forwarded audio is shown, and its tap opens the forwarded
                    // post.
                    if (item!!.original!!.audio_info!=null&&item!!.original!!.audio_info.size>0){
                        holder!!.getView<CardView>(R.id.card_forward_audio).visibility=View.VISIBLE
                        holder.setText(R.id.tv_forward_audio_name,item!!.original!!.audio_info[0].enclosure_name)
                        holder.getView<TextView>(R.id.tv_forward_audio_name).setOnClickListener {
                            listener!!.commentForwardData(it,if (item!!.original!=null)item!!.original else item,holder.adapterPosition,is_precise)
                        }
                    }else{
                        holder!!.getView<CardView>(R.id.card_forward_audio).visibility=View.GONE

                    }

                }
            }


        }


        // comment_ar drives card_god. A null comment_ar hides it without touching the views
        // inside.
        if (item!!.comment_ar==null){
            holder?.let { holder ->
                holder!!.getView<CardView>(R.id.card_god).visibility=View.GONE
            }
        }else{

            holder?.let { holder ->
                holder!!.getView<CardView>(R.id.card_god).visibility=View.VISIBLE
                item?.let{ item ->
                    if (item!!.comment_ar.is_shen=="0"){
                        holder.getView<ImageView>(R.id.iv_god).visibility=View.GONE
                        holder.getView<LinearLayout>(R.id.ll_comment_c).visibility=View.VISIBLE
                        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_comment_head),item!!.comment_ar.header_image)
                        holder.setText(R.id.iv_comment_name,item!!.comment_ar.nick_name)

                    }else{
                        holder.getView<ImageView>(R.id.iv_god).visibility=View.VISIBLE
                        holder.getView<LinearLayout>(R.id.ll_comment_c).visibility=View.GONE
                    }

                    val buffer = StringBuffer()
                    val streets = HashMap<String, String>()
                    val stringsInfo = LinkedList<String>()
                    // Comment topics follow the tv_topic encoding, with a trailing zero-width
                    // space and joiner and no stringsInfo entry.
                    if (item!!.comment_ar.topic!=null&&item!!.comment_ar.topic.size>0){

                        for ( ic in item!!.comment_ar.topic
                        ) {
                            if (ic.name != null) {
                                buffer.append("#" + ic.name + "\u200B\u200D")
                                streets["#" + ic.name] = ic.url!!
                            }
                        }

                    }

                    // Unlike the other segment loops, a null name is not skipped here: it is
                    // asserted non-null.
                    for ( (index,value) in item!!.comment_ar.comment_text.withIndex()!!
                    ) {
                        var num = java.lang.StringBuffer()
                        num.append(value.name!!)
                        while (num.toString().contains("\n\n")) {
                            val str = num.toString()
                            val ret = (str.replace("\n\n", "\n"))
                            num = java.lang.StringBuffer()
                            num.append(ret)
                        }
                        if (value.is_click=="1"){
                            stringsInfo.add(value.link+"^"+value.jump_type)
                            if (value.name=="查看链接"){
                                buffer.append("\u200D\uE9CB "+num+" \u200D")
                            }else{
                                buffer.append("\u200D"+num+"\u200D")
                            }
                        }else{
                            buffer.append(num.toString().replace("\u200B",""))

                        }
                        streets[value.name!!.trim().toString()] = value.link!!
                    }
                    holder.getView<TextView>(R.id.tv_god_content).setTypeface(typeface)

                    holder.getView<TextView>(R.id.tv_god_content)!!.setText(TimeLineUtility.convertNormalStringToSpannableString(context,
                        buffer.toString(), stringsInfo, TimeLineUtility.TimeLineStatus.FEED
                    ))
                    // The comment text always gets a 4dp top margin, with no line-count check.
                    AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_god_content),0,
                        AbScreenUtils.dp2px(context,4f),0,0)

                    val touchListener = ClickableTextViewMentionLinkOnTouchListener()
                    touchListener.setOnClickStateListener(PortsCommentClickStateListener(streets,this,item,holder!!))
                    holder.getView<TextView>(R.id.tv_god_content).setOnTouchListener(touchListener)
                    holder.getView<TextView>(R.id.tv_god_content).setOnClickListener {
                        // commentGodData receives the comment, the tap-time position and the post
                        // that holds it.
                        listener!!.commentGodData(it,item!!.comment_ar,holder.adapterPosition,item,is_precise)
                    }


                    // tv_share is set here and set again by the counters section when comment_num
                    // is non-null, and the later value wins.
                    holder.setText(R.id.tv_share,if (item!!.relay_num==0) "" else item!!.relay_num.toString())
                    // A zero count shows an empty string rather than "0", the same as the other
                    // counters.
                    holder.setText(R.id.tv_hot_num,if (item!!.comment_ar.zan_number==0) "" else item!!.comment_ar.zan_number.toString())
                    if (item!!.comment_ar.is_zan==0){
                        holder.setImageResource(R.id.iv_hot,R.mipmap.like)
                    }else{
                        holder.setImageResource(R.id.iv_hot,R.mipmap.inlike)
                    }
                    if (item!!.comment_ar.image_info!=null){
                        holder!!.getView<RelativeLayout>(R.id.rl_god).visibility=View.VISIBLE
                        val streets = java.util.ArrayList<ImageInfoAllBean>()
                        val albums=java.util.ArrayList<cc.shinichi.library.bean.ImageInfo>()

                        for (image in item!!.comment_ar.image_info
                        ) {
                            val imageInfo = ImageInfoAllBean()
                            imageInfo.imgurl = image.image_url
                            imageInfo.imgurls = image.image_url_s

                            imageInfo.width = image.width
                            imageInfo.height = image.height
                            streets.add(imageInfo)
                            val bean = cc.shinichi.library.bean.ImageInfo()
                            bean.setOriginUrl(imageInfo.imgurl)
                            bean.setThumbnailUrl(imageInfo.imgurls)
                            albums.add(bean)
                        }
                        // The two-argument ImgAdapter constructor is used, so no gd_follow or hide
                        // mode is passed for comment images.
                        val adapter = ImgAdapter(context, streets)

                        // An empty image_info hides rl_god, just as a null one does.
                        if (albums.size>0) {

                            if (streets.size==1){
                                holder.getView<ImageView>(R.id.iv_god_s).visibility=View.VISIBLE
                                holder.getView<SuperGridView>(R.id.ng_god).visibility=View.GONE

                                val lp = holder.getView<ImageView>(R.id.iv_god_s).layoutParams
                                // A single comment image is a fixed 100x100dp box with FIT_XY,
                                // stretched to fill rather than cropped.
                                lp.width =AbScreenUtils.dp2px(context,100f)
                                lp.height = AbScreenUtils.dp2px(context,100f)
                                holder.getView<ImageView>(R.id.iv_god_s).scaleType=ImageView.ScaleType.FIT_XY
                                GlideUtils.loadDefaultImage(holder.getView(R.id.iv_god_s), streets[0].imgurls)
                                holder.getView<ImageView>(R.id.iv_god_s).layoutParams = lp
                                holder.getView<ImageView>(R.id.iv_god_s).setOnClickListener {
                                    // The comment image gate reads the post's flags, not the
                                    // comment's.
                                    if (item.hide==1){
                                        listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                        return@setOnClickListener
                                    }

                                    if (item.is_pro==1){
                                        if (CacheUtil.user==null){
                                            listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                            return@setOnClickListener
                                        }else{
                                            if (!CacheUtil.user!!.is_vip){
                                                listener!!.vipClick(it,item,holder.adapterPosition,is_precise)
                                                return@setOnClickListener
                                            }
                                        }
                                    }

                                    if (item.gd_follow==1&& CacheUtil.user != null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")
                                        return@setOnClickListener
                                    }
                                    ImagePreview.getInstance()
                                        .setContext(context)
                                        .setIndex(0) // 打开预览的时，初始索引
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(albums)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                            if (albums[0].originUrl!!.length>0) {


                                                listener!!.imageLongClick(activity!!,albums[0].originUrl!!   ,    view!!,is_precise)

                                            }
                                            true
                                        })
                                        .start()
                                }
                            }else{
                                holder.getView<ImageView>(R.id.iv_god_s).visibility=View.GONE
                                holder.getView<SuperGridView>(R.id.ng_god).visibility=View.VISIBLE
                                // Same blank third cell for four comment images.
                                if (streets.size==4){
                                    streets.add(2, ImageInfoAllBean())
                                }
                                holder.getView<SuperGridView>(R.id.ng_god).numColumns=3
                                holder.getView<SuperGridView>(R.id.ng_god).adapter = adapter
                                holder.getView<SuperGridView>(R.id.ng_god).setOnItemClickListener { parent,  v,  position,  id ->
                                    if (item.hide==1){
                                        listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                        return@setOnItemClickListener
                                    }
                                    if (item.is_pro==1){
                                        if (CacheUtil.user==null){
                                            listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                            return@setOnItemClickListener
                                        }else{
                                            if (!CacheUtil.user!!.is_vip){
                                                listener!!.vipClick(v,item,holder.adapterPosition,is_precise)
                                                return@setOnItemClickListener
                                            }
                                        }
                                    }


                                    if (item.gd_follow==1&& CacheUtil.user != null&&item.userInfo?.id!=CacheUtil.user!!.uid.toString()){
                                        ToastUtils.show("订阅基金歌单后查看")

                                        return@setOnItemClickListener
                                    }
                                    var pos=position
                                    // Same mapping past the blank cell, tested on albums, which
                                    // still holds 4 entries.
                                    if (albums.size==4){
                                        if (pos==3){
                                            pos=2
                                        }else if (pos==4){
                                            pos=3
                                        }
                                    }
                                    ImagePreview.getInstance()
                                        .setContext(context) // 上下文
                                        .setIndex(pos) // 第几张
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(albums)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 强制原始加载
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                            if ( albums[pos].originUrl!!.length>0 ) {

                                                listener!!.imageLongClick(activity!!,albums[pos].originUrl!!   ,    view!!,is_precise)

                                            }
                                            true
                                        })
                                        .start()
                                }

                                holder.getView<SuperGridView>(R.id.ng_god).setOnTouchInvalidPositionListener {
                                    // Touches outside any cell call commentForwardData with the
                                    // outer item, not with the comment.
                                    listener!!.commentForwardData(holder.getView(R.id.ng_god),item,holder.adapterPosition,is_precise)

                                }
                            }
                        }else{
                            holder!!.getView<RelativeLayout>(R.id.rl_god).visibility=View.GONE
                        }


                    }else{
                        holder!!.getView<RelativeLayout>(R.id.rl_god).visibility=View.GONE
                    }
                }

            }

        }
        // A null comment_num hides the comment count, the like count and the like icon together;
        // tv_share is not hidden.
        if (item!!.comment_num==null){
            holder!!.getView<TextView>(R.id.tv_msg).visibility=View.GONE
            holder!!.getView<TextView>(R.id.tv_like).visibility=View.GONE
            holder!!.getView<ImageView>(R.id.iv_like).visibility=View.GONE

        }else{
            holder!!.getView<TextView>(R.id.tv_msg).visibility=View.VISIBLE
            holder!!.getView<TextView>(R.id.tv_like).visibility=View.VISIBLE
            holder!!.getView<ImageView>(R.id.iv_like).visibility=View.VISIBLE
            // comment_num is a string, so only the exact value "0" shows as empty; zan_numbers is
            // numeric and 0 shows as empty.
            holder.setText(R.id.tv_msg,if (item!!.comment_num=="0") "" else item!!.comment_num)
            holder.setText(R.id.tv_like,if (item!!.zan_numbers==0) "" else item!!.zan_numbers.toString())
            // The like count is gray_99 when is_zan is 0 and red_25 for any other value, matching
            // the icon chosen below.
            holder.setTextColor(R.id.tv_like,if (item!!.is_zan==0)context.resources!!.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_share,if (item!!.relay_num==0) "" else item!!.relay_num.toString())
            if (item!!.is_zan==0){
                holder.setImageResource(R.id.iv_like,R.mipmap.like)
            }else{
                holder.setImageResource(R.id.iv_like,R.mipmap.inlike)

            }
        }
        try {
            // A null text_menu throws here, and the catch hides iv_more, so the button shows only
            // for a non-empty menu.
            holder.setVisible(R.id.iv_more,item!!.text_menu.size>0)

        }catch (e:Exception){
            holder.setVisible(R.id.iv_more,false)

        }
        // These handlers are set on every bind, replacing those of the previous post in this
        // holder, and each reads holder.adapterPosition when tapped.
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.userData(it,item,holder.adapterPosition,is_precise)
        }





        // rl_add receives this same handler again further down; the later assignment replaces this
        // one with an identical call.
        holder.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it,item,holder.adapterPosition,is_precise)

        }

        // The Boolean tells itemCircleClick which circle view was tapped: true for tv_circle
        // (theme_info), false for tv_circle_t (theme_list).
        holder.getView<TextView>(R.id.tv_circle).setOnClickListener {
            listener!!.itemCircleClick(it,item,holder.adapterPosition,true,is_precise)

        }
        holder.getView<TextView>(R.id.tv_circle_t).setOnClickListener {
            listener!!.itemCircleClick(it,item,holder.adapterPosition,false,is_precise)
        }
        // The row itself opens the post. Child views with their own click handlers take their own
        // taps instead.
        holder.itemView?.setOnClickListener {
            listener!!.commentData(it,item,holder.adapterPosition,is_precise)
        }
        holder!!.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
            listener!!.itemLike(it,item,holder.adapterPosition,is_precise)
        }

        holder!!.getView<LinearLayout>(R.id.ll_comment_like).setOnClickListener {
            listener!!.itemCommentLike(it,item,holder.adapterPosition,is_precise)
        }
        holder!!.getView<ImageView>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(it,item,holder.adapterPosition,is_precise)

        }
        holder!!.getView<TextView>(R.id.tv_share).setOnClickListener {

            listener!!.itemShare(it,item,holder.adapterPosition,is_precise)
        }
        holder!!.getView<CardView>(R.id.card).setOnClickListener {
            // Passes only the first video, the same one the card displays.
            listener!!.videoOnDetail(it,item.video[0],holder.adapterPosition,is_precise)
        }

        holder!!.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it,item,holder.adapterPosition,is_precise)
        }
        holder!!.getView<TextView>(R.id.tv_msg).setOnClickListener {

            listener!!.commentMsgData(it,item!!,holder.adapterPosition,is_precise)
        }

    }
    /**
     * Callbacks raised by this adapter's handlers. Sixteen methods have no body and must be
     * implemented. itemCircleClick, fileClick, imageLongClick, goAuth and videoOnDetail have empty
     * default bodies, so an implementer may leave them out and those taps then do nothing.
     */
    interface SearchPortsItemClickListener{

        /**
         * 进入个人中心
         */
        fun userData(v:View, item:SearchItemBean, position:Int,is_precise:Int)

        /**
         * 进入个人中心
         */
        fun userForwardData(v:View, item:SearchItemBean, position:Int,is_precise:Int)

        /**
         * 进入图片预览
         */
        fun userScreenData(v:View, url:String, position: Int,is_precise:Int)

        /**
         * 进入图片预览
         */
        fun vipClick(v:View, item:SearchItemBean, position: Int,is_precise:Int)

        /**
         * 进入个人中心
         */
        fun userForwardLinkData(v:View, link:String, position:Int,is_precise:Int)

        /**
         * 话题点击
         */
        fun topicLinkData(v:View, item:String, position:Int,is_precise:Int)

        /**
         * 网址跳转点击
         */
        fun otherLinkClick(v:View, link:String, position: Int,type:String,is_precise:Int)
        /**
         * 评论点击
         */
        fun commentData(v:View, item: SearchItemBean,position:Int,is_precise:Int)
        /**
         * 评论点击
         */
        fun commentMsgData(v:View, item: SearchItemBean,position:Int,is_precise:Int)

        /**
         * 评论点击
         */
        fun commentForwardData(v:View, item: SearchItemBean,position:Int,is_precise:Int)
        /**
         * 评论点击
         */
        fun commentGodData(v:View, item: CommentAr,position:Int, hot: SearchItemBean,is_precise:Int)
        /**
         * 喜欢点击
         */
        fun itemLike(v:View, item: SearchItemBean,position:Int,is_precise:Int)
        /**
         * 喜欢评论点击
         */
        fun itemCommentLike(v:View, item: SearchItemBean,position:Int,is_precise:Int)
        /**
         * 点击更多
         */
        fun itemMore(v:View, item: SearchItemBean,position: Int,is_precise:Int)
        /**
         * 点击分享
         */
        fun itemShare(v:View, item: SearchItemBean,position: Int,is_precise:Int)
        /**
         * 点击
         */
        fun itemfollow(v:View, item: SearchItemBean,position: Int,is_precise:Int)

        /**
         * 圈子点击
         */
        fun itemCircleClick(v:View, item: SearchItemBean,position: Int,type:Boolean,is_precise:Int){}


        /**
         * file点击
         */
        fun fileClick(v:View, file: FileInfo,item: SearchItemBean,is_precise:Int){}

        /**
         * 图片长按
         */
        fun imageLongClick(context: Activity, url:String,view:View,is_precise:Int){}

        /**
         * Called only from the badge handler for a positive is_kbg, inside a try that swallows any
         * exception.
         */
        fun goAuth(v: View){}
        /**
         * Receives the first video of the post from the video card's click handler.
         */
        fun videoOnDetail(v: View, item: Video, position: Int,is_precise:Int) {

        }
    }
    /**
     * Routes a plain tap by the view's id. adapterPosition is fixed at bind time, while the
     * content, forward and comment click-state listeners read holder.adapterPosition on each tap. In this class it is
     * attached only to tv_topic, so taps land in commentData.
     */
    fun addListener(tv: TextView, map: HashMap<String, String>, item: SearchItemBean, adapterPosition: Int) {
        val touchListener = ClickableTextViewMentionLinkOnTouchListener()
        // PortsTopicClickStateListener gets the label-to-link map, this adapter, the item and the
        // bind-time position.
        touchListener.setOnClickStateListener(PortsTopicClickStateListener(map,this,item,adapterPosition))
        tv.setOnTouchListener(touchListener)
        tv.setOnClickListener {

            if (it.id==R.id.tv_forward_content){
                // For a forward view the original post is passed, falling back to the item itself
                // when original is null.
                listener!!.commentForwardData(it,if (item!!.original!=null)item!!.original else item,adapterPosition,is_precise)
            }else if (it.id==R.id.tv_god_content){
                // For the comment view both the comment and its post are passed, as in the comment
                // card's own click handler.
                listener!!.commentGodData(it,item!!.comment_ar,adapterPosition,item,is_precise)
            }else{
                listener!!.commentData(it,item,adapterPosition,is_precise)
            }
        }
    }
}
