/*
 * Binds each Lss record to one row of item_port_detail_list, filling in the author header, the
 * time with an optional ip_sd, the like state and count, the badges, one preview image and a body
 * of clickable text. convert builds the body as a plain string whose segments are tagged with
 * invisible Unicode marks: hair space, zero-width space, zero-width joiner and left-to-right mark.
 * While it does so, hrefMap records the target each segment's text should open. TimeLineUtility
 * turns the string into spans, and the touch handler from addListener strips the same marks from a
 * touched span's key to find it in hrefMap. Every user action ends in a call on
 * onListItemClickListener, which must be set before any tap.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * Adapter with a single view type: every row inflates item_port_detail_list and is filled by
 * convert.
 */
class PortDetailListAdapter(data: ArrayList<Lss>) : BaseQuickAdapter<Lss, BaseViewHolder>(
    R.layout.item_port_detail_list, null) {

    /**
     * Receives every row action. It stays null until setOnListItemClickListener runs, and nearly
     * all handlers below dereference it with !!.
     */
    private var listener: onListItemClickListener? = null
    var b = false


    fun setOnListItemClickListener(listener: onListItemClickListener) {
        this.listener = listener
    }

    /**
     * Runs on every bind, including recycled views, so each branch sets both the on and off state
     * of its view.
     */
    override fun convert(helper: BaseViewHolder, item: Lss) {
        GlideUtils.loadImage(helper.getView(R.id.iv_head), item.userInfo.header_image)
        helper.setText(R.id.tv_name, item.userInfo.nick_name)
        // Reading landlord inside a try means any exception while reading userInfo hides the badge
        // instead of aborting the bind.
        try {
            helper.setVisible(R.id.tv_own, item.userInfo.landlord == 1)
        } catch (e: Exception) {
            helper.setVisible(R.id.tv_own, false)
        }
        // Example: create_time "10:30" with ip_sd "X" shows "10:30 · X". A null or empty ip_sd
        // shows only the time.
        if (item.ip_sd!=null&&item.ip_sd.isNotEmpty()){
            helper.setText(R.id.tv_time, "${item.create_time} · ${item.ip_sd}")
        }else{
            helper.setText(R.id.tv_time, item.create_time)
        }
        // is_zan equal to 1 selects the inlike icon with red_25 text. Any other value gets
        // icon_list_like with gray_666.
        if (item.is_zan==1) {
            helper.setImageResource(R.id.iv_like, R.mipmap.inlike)
            helper.setTextColor(R.id.tv_like, context.getResources().getColor(R.color.red_25))
        }else{
            helper.setImageResource(R.id.iv_like, R.mipmap.icon_list_like)
            helper.setTextColor(R.id.tv_like, context.getResources().getColor(R.color.gray_666))
        }
        try {
            helper.setVisible(R.id.iv_vip, item.userInfo.is_vip==1)
        } catch (e: Exception) {
            helper.setVisible(R.id.iv_vip, false)
        }
        // A count of zero shows empty text, so only the icon is visible.
        helper.setText(R.id.tv_like, if (item.zan_number==0) "" else item.zan_number.toString())
        contentImg(item,helper.getView<CardView>(R.id.card_single),helper.getView<ImageView>(R.id.iv_single))
        val iconfont = Typeface.createFromAsset(context.getAssets(), "font/icomoon.ttf")
        val html = StringBuffer()
        // hrefMap keys are trimmed segment texts, "$tag$" keys and the reply target's nick. Values
        // are links, or a user id for the nick. clickTexts starts with one empty entry, then gets
        // one "link^jump_type" per 查看链接 segment, in order.
        var hrefMap: HashMap<String, String> = HashMap<String, String>()
        val clickTexts = LinkedList<String>()
        // Everything that builds tv_content is in one try. The reply prefix is added only when
        // commendUserInfo is present.
        try {
            //回复别人
            if (item.commendUserInfo != null) {
                // Maps the reply target's nick to its user id. The type 3 and 7 branches in
                // addListener strip the hair spaces wrapped around the name here and look it up to
                // call userDetail.
                hrefMap[item.commendUserInfo!!.nick_name] = item.commendUserInfo!!.id.toString()

                html.append("回复" + "\u200a${item.commendUserInfo!!.nick_name}" + "\u200a" + ":")
            }
            clickTexts.add("")
            //判断是否有话题和链接
            for (commentTexts in item.comment_text) {
                if (commentTexts.name != null) {
                    var buffer = StringBuffer()
                    buffer.append(commentTexts.name)
                    // Repeats until no blank line pair is left. Example: "a\n\n\nb" becomes
                    // "a\n\nb" on the first pass and "a\nb" on the second.
                    while (buffer.toString().contains("\n\n")) {
                        val name = buffer.toString()
                        val replace = name.replace("\n\n", "\n")
                        buffer = StringBuffer()
                        buffer.append(replace)
                    }
                    // is_click is compared as the string "1". Any other value falls to the
                    // plain-text branch.
                    if (commentTexts.is_click == "1") {//可点击
                        if (commentTexts.name == "查看链接") {
                            // Stores the link and jump_type joined by "^" for TimeLineUtility, in
                            // the same order as the link labels appear in html.
                            clickTexts.add(commentTexts.link + "^" + commentTexts.jump_type)//有新的链接要点击添加 超链接
                            // The label is wrapped in zero-width joiners, with the icon glyph and
                            // a space in front.
                            html.append("\u200d" + "\ue9cb" + " " + buffer + " " + "\u200d")
                        } else if (commentTexts.name!!.startsWith("@")) {//@某人
                            // Mentions are wrapped in left-to-right marks. Their hrefMap key is
                            // the trimmed name, "@" included.
                            html.append("\u200e$buffer" + "\u200e")
                        } else if (commentTexts.name!!.startsWith("#")) {//话题
                            html.append("$buffer" + "\u200b" + "\u200d")
                        } else if (commentTexts.name!!.startsWith("$")) {//代码
                            try {
                                // Drops the first and last characters. "$ABC$" becomes "ABC" and
                                // is written as "$"+LRM+"ABC$"+LRM+ZWSP, the same shape addKinds
                                // uses. A lone "$" makes substring(1, 0) throw, so the catch wraps
                                // the raw name instead.
                                val replace1 = commentTexts.name!!.substring(1, commentTexts.name!!.length - 1)
                                html.append("$" + "\u200e" + replace1 + "$" + "\u200e" + "\u200b")
                            } catch (e: Exception) {
                                html.append("\u200e${commentTexts.name}" + "\u200e" + "\u200b")
                            }

                        } else {//普通的超链接
                            if (buffer.toString().startsWith("#") && !buffer.toString().endsWith("#")) {
                                html.append("$buffer" + "\u200b" + "\u200d")
                            } else {
                                html.append(buffer.toString() + "\u200b")
                            }

                        }
                    } else {//不可超链接就修改掉
                        // Removes any zero-width space from plain text, since that mark ends
                        // clickable segments.
                        html.append(buffer.toString().replace("\u200b", ""))
                    }
                    // The key is the raw trimmed name, not the newline-collapsed buffer. A later
                    // segment with the same text overwrites an earlier entry, including the reply
                    // nick's.
                    hrefMap[commentTexts.name!!.trim()] = commentTexts.link
                }
            }
            helper.getView<TextView>(R.id.tv_content).setTypeface(iconfont)
            // Must run before the conversion below, so the tag text is part of the converted
            // string and its keys are in hrefMap before any tap.
            addKinds(item, html, hrefMap)
            helper.getView<TextView>(R.id.tv_content).text = TimeLineUtility.convertNormalStringToSpannableString(context, html.toString(), clickTexts, TimeLineUtility.TimeLineStatus.FEED)

            // Installs a fresh touch listener on each bind. It replaces the one from the row's
            // previous item and closes over this item's hrefMap.
            addListener(helper.getView<TextView>(R.id.tv_content), hrefMap);

        } catch (e: Exception) {

        }

        // Positions are read through adapterPosition when the click happens, not at bind time, so
        // they reflect later moves in the list.
        helper.getView<ImageView>(R.id.iv_head).setOnClickListener { listener!!.userDetail(it, item.userInfo.id.toString()) }
        helper.getView<TextView>(R.id.tv_name).setOnClickListener { listener!!.userDetail(it, item.userInfo.id.toString()) }
        helper.getView<ImageView>(R.id.iv_more).setOnClickListener { listener!!.more(it, item, helper.adapterPosition) }
        helper.getView<LinearLayout>(R.id.ll_like).setOnClickListener { listener!!.like(it, item, helper.adapterPosition) }
        helper.getView<ImageView>(R.id.iv_msg).setOnClickListener { listener!!.msg(it, item, helper.adapterPosition) }
    }

    /**
     * Shows card_single only for a non-empty image_info. It builds two parallel lists in the same
     * order: ImageInfoAllBean for sizing and download, and ImageInfo for the preview library.
     */
    fun contentImg(item: Lss, card_single: CardView, iv_single: ImageView) {
        if (item.image_info!=null&&item.image_info.size>0) {
            card_single.setVisibility(View.VISIBLE)
            val imgList = ArrayList<ImageInfoAllBean>()
            val lstImageInfo = ArrayList<cc.shinichi.library.bean.ImageInfo>()
            // Shadows the outer item. Inside the loop, item is one image entry.
            for (item in item.image_info) {
                val imgBean = ImageInfoAllBean()
                // When image_url is null, link serves as both the full and the thumbnail URL.
                if (item.image_url==null){
                    imgBean.imgurl = item.link
                    imgBean.imgurls = item.link
                }else{
                    imgBean.imgurl = item.image_url
                    imgBean.imgurls = item.image_url_s
                }
                // Zero sizes become 100, so an image with both sizes missing gets ratio 1.0.
                imgBean.width = if (item.width==0) 100 else item.width
                imgBean.height = if (item.height==0) 100 else item.height


                imgList.add(imgBean)
                val imageInfo = cc.shinichi.library.bean.ImageInfo()
                if (item.image_url==null){
                    imageInfo.setOriginUrl(item.link)
                    imageInfo.setThumbnailUrl(item.link)
                }else{
                    imageInfo.setOriginUrl(item.image_url)
                    imageInfo.setThumbnailUrl(item.image_url_s)

                }
                lstImageInfo.add(imageInfo)
            }
            // Only the one-image case sizes, loads and wires iv_single.
            if (imgList.size == 1) {
                //单张图片.布局显示原始比例
                if (imgList[0].imgurl.isEmpty()) {
                    card_single.setVisibility(View.GONE)
                    return
                }
                card_single.setVisibility(View.VISIBLE)
                val params = iv_single.getLayoutParams()
                val wihe = imgList[0].width.toDouble() / imgList[0].height
                // The result is in dp. 1200x800 gives ratio 1.5 and a 132x88 view. 600x1200 gives
                // ratio 0.5, below 0.94, and a fixed 50x88. 2000x1000 gives ratio 2 and a 136x68
                // view.
                if (0.94<= wihe && wihe <= 1.63) {
                    params.width = AbScreenUtils.dp2px(context, (88 * wihe).toFloat())
                    params.height = AbScreenUtils.dp2px(context, 88f)
                } else if (wihe < 0.94) {
                    params.width = AbScreenUtils.dp2px(context, 50f)
                    params.height = AbScreenUtils.dp2px(context, 88f)
                } else {
                    params.width = AbScreenUtils.dp2px(context, 136f)
                    params.height = AbScreenUtils.dp2px(context, (136 / wihe).toFloat())
                }
                iv_single.setScaleType(ImageView.ScaleType.CENTER_CROP)
                GlideUtils.loadDefaultImage(iv_single, imgList[0].imgurl)
                iv_single.setLayoutParams(params)
                // Opens the full-screen preview at index 0, always loading the origin URL, with
                // drag-to-close on and the library's download button hidden.
                iv_single.setOnClickListener(View.OnClickListener {
                    ImagePreview
                        .getInstance().setContext(context)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setIndex(0) //设置要展示的图片索引
                        .setImageInfoList(lstImageInfo)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                                // position indexes imgList, which matches lstImageInfo because
                                // both were filled in the same loop. The long-pressed image's
                                // imgurl goes to downImg.
                                listener!!.downImg(activity!!, imgList[position].imgurl, view!!)
                                return true
                            }
                        })
                        .start()
                })
            }
        }else{
            card_single.setVisibility(View.GONE)
        }
    }

    /**
     * Appends each tag of the four lists as "$"+LRM+name+"$"+LRM+ZWSP. Once addListener removes
     * LRM and ZWSP, a touched key reads "$name$", which matches the key stored here. Tags with an
     * empty link are shown but have no map entry, so a tap on them is ignored.
     */
    fun addKinds(item: Lss, html: StringBuffer, hrefMap: HashMap<String, String>) {
        if (item.fund_tag != null) {
            for (s in item.fund_tag) {
                html.append("$" + "\u200e" + s.tag_name + "$" + "\u200e" + "\u200b")
                if (s.link.length > 0) {
                    hrefMap["$" + s.tag_name + "$"] = s.link
                }
            }
        }
        if (item.fund_person != null) {
            for (s in item.fund_person) {
                html.append("$" + "\u200e" + s.tag_name + "$" + "\u200e" + "\u200b")
                if (s.link.length > 0) {
                    hrefMap["$" + s.tag_name + "$"] = s.link
                }
            }
        }
        if (item.group != null) {
            for (s in item.group) {
                html.append("$" + "\u200e" + s.tag_name + "$" + "\u200e" + "\u200b")
                if (s.link.length > 0) {
                    hrefMap["$" + s.tag_name + "$"] = s.link
                }
            }
        }
        if (item.tool_info != null) {
            for (s in item.tool_info) {
                html.append("$" + "\u200e" + s.tag_name + "$" + "\u200e" + "\u200b")
                if (s.link.length > 0) {
                    hrefMap["$" + s.tag_name + "$"] = s.link
                }
            }
        }
    }

    /**
     * Routes span taps by linkType. Each branch first normalizes linkKey and requires a non-empty
     * hrefMap entry before calling the listener. Taps on unlisted types do nothing.
     */
    fun addListener(tv:TextView,hrefMap: HashMap<String, String>) {
        val clickableTextViewMentionOnTouch = ClickableTextViewMentionLinkOnTouchListener()
        clickableTextViewMentionOnTouch.setOnClickStateListener(object : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
            //type 链接类型
            override fun stateListener(view: View, linkType: Int, linkKey: String, x: Int, y: Int, link: String, type: String) {

                // Removes zero-width spaces, zero-width non-joiners and left-to-right marks, the
                // wrappers added around mentions, codes and tags.
                val finalLinkKey = linkKey.replace("\u200b", "").replace("\u200b", "").replace("\u200c", "").replace("\u200c", "").replace("\u200e", "")
                when (linkType) {
                    // The key check only gates the call. The URL passed on is the link reported by
                    // the touch listener, not the map value.
                    0 -> {
                        if (hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] != null && hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] != "") {
                            listener!!.otherType(view, link, type)
                        }
                    }
                    // Here the URL passed on is the hrefMap value, not the reported link. This is
                    // the only branch that returns quietly when no listener is set.
                    1, 4 -> {
                        if (hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] == null || hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] == "") {
                            return
                        }
                        if (listener == null) return
                        listener!!.otherType(view, hrefMap[finalLinkKey.replace("\u200d", "").trim()]!!, type)
                    }
                    3 -> {
                        if (hrefMap[finalLinkKey.replace("\ue9cb", "").replace("\u200a","").trim()] == null || hrefMap[finalLinkKey.replace("\ue9cb", "").replace("\u200a","").trim()] == "") {
                            return
                        }
                        listener!!.userDetail(view, hrefMap[finalLinkKey.replace("\u200a","").trim()]!!)
                    }
                    // Same lookup as type 3: the hrefMap value is passed to userDetail as the id.
                    7 -> {
                        if (hrefMap[finalLinkKey.replace("\ue9cb", "").replace("\u200a","").trim()] == null || hrefMap[finalLinkKey.replace("\ue9cb", "").replace("\u200a","").trim()] == "") {
                            return
                        }
                        listener!!.userDetail(view, hrefMap[finalLinkKey.replace("\u200a","").trim()]!!)
                    }
                    8 -> {
                        if (hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] == null || hrefMap[finalLinkKey.replace("\ue9cb", "").trim()] == "") {
                            return
                        }
                        // Like type 0, this passes the reported link rather than the map value.
                        listener!!.otherType(view, link, type)
                    }
                }
            }
            override fun getXY(x: Int, y: Int) {

            }
        })
        tv.setOnTouchListener(clickableTextViewMentionOnTouch)
    }
    /**
     * Row actions handed to the host. userDetail receives either userInfo.id or an hrefMap value.
     * downImg receives the preview's activity and the long-pressed image's URL.
     */
    interface onListItemClickListener {
        fun userDetail(view: View, id: String)
        fun more(view: View, item: Lss, position: Int)
        fun like(view: View, item: Lss, position: Int)
        fun msg(view: View, item: Lss, position: Int)
        fun otherType(view: View, url: String, type: String)
        fun downImg(context: Activity, url: String, v: View)
    }

}
