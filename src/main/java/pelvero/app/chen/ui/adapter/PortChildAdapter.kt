/*
 * Renders each Lss reply as one styled line in a TextView. The line holds the author's nick, an
 * optional author badge, "回复", the replied-to nick, a colon, the comment and tag segments, and an
 * optional image link. While building the text, convert fills mapColor with visible text mapped to
 * a user id or link, and linkTags with "link^jump_type" entries for the clickable segments.
 * addListener later uses that map to turn a touched piece of text into a call on the
 * onListItemClickListener set through setOnListItemClickListener.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.FundPerson
import pelvero.app.chen.model.FundTag
import pelvero.app.chen.model.GroupList
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.ToolInfo
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.CenterAlignHotImageSpan
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * parentId is copied into uid at construction, and each Lss in data becomes one row inflated from
 * item_port_childe.
 */
class PortChildAdapter(data: java.util.ArrayList<Lss>, parentId: String) :
    BaseQuickAdapter<Lss, BaseViewHolder>(R.layout.item_port_childe, data) {

    /**
     * Stays null until setOnListItemClickListener is called.
     */
    private var listener: onListItemClickListener? = null
    var uid = ""

    init {
        uid = parentId
    }

    override fun convert(holder: BaseViewHolder, item: Lss) {
        val tf = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        val tv = holder.getView<TextView>(R.id.tv_content)
        tv.typeface = tf
        val builder = SpannableStringBuilder()
        // Maps the text a user can tap to the value a tap should deliver. A later put with the
        // same key replaces the earlier value, so two segments with the same text share one
        // target.
        val mapColor = HashMap<String, String>()
        mapColor.put(item.userInfo.nick_name, item.userInfo.id.toString())
        val clickableSpan1: SpannableString = TimeLineUtility.convertNormalStringToSpannableString(
            context,
            "\u200a${item.userInfo.nick_name}\u200a",
            LinkedList(),
            TimeLineUtility.TimeLineStatus.FEED
        )
        builder.append(clickableSpan1)
        // The badge appears only when a user is cached and this reply's author has landlord == 1.
        if (CacheUtil.getUser() != null && item.userInfo.landlord == 1) {
            val ss = SpannableString("作者")
            val mDrawable = ContextCompat.getDrawable(
                context, R.mipmap.icon_port_user
            )
            // The bounds are set to the drawable's minimum size so the image span has a size to
            // draw at.
            mDrawable!!.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
            val span = CenterAlignHotImageSpan(mDrawable)
            // The span covers both characters of "作者" (0 to 2), so the image takes the place of
            // that text.
            ss.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(ss)
        }

        builder.append("回复");
        // When commendUserInfo is null, the !! throws and the empty catch skips the step. With
        // this block and the next both skipped, the line reads "回复:" with no target nick.
        try {
            mapColor.put(item.commendUserInfo!!.nick_name, item.commendUserInfo!!.id.toString())
        } catch (e: Exception) {
        }
        try {
            val commendClickable: SpannableString =
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    "\u200a${item.commendUserInfo!!.nick_name}\u200a",
                    LinkedList(),
                    TimeLineUtility.TimeLineStatus.FEED
                )
            builder.append(commendClickable)
        } catch (ex: Exception) {
        }

        builder.append(":")
        // Collects every comment and tag segment so they are converted together into one span
        // below.
        var content: StringBuffer = StringBuffer()
        //记录可点击文本的链接和跳转类型
        val linkTags: LinkedList<String> = LinkedList()
        try {
            // With empty comment_text, addKinds and addListener are skipped, so tag segments are
            // not appended and any touch or click listener from an earlier bind is removed.
            if (item.comment_text.size > 0) {
                for (value in item.comment_text) {
                    if (value.name != null) {
                        var stringBuffer = StringBuffer()
                        stringBuffer.append(value.name)
                        // Collapses runs of blank lines by repeating the replace until no "\n\n"
                        // is left. For example, "a\n\n\nb" becomes "a\n\nb" on the first pass and
                        // "a\nb" on the second.
                        while (stringBuffer.toString().contains("\n\n")) {
                            var temp = stringBuffer.toString()
                            temp = temp.replace("\n\n", "\n")
                            stringBuffer = StringBuffer()
                            stringBuffer.append(temp)
                        }
                        if (value.is_click == "1") {
                            linkTags.add(value.link + "^" + value.jump_type)
                            if (value.name == "查看链接") {
                                content.append("\u200d\ue9cb ${stringBuffer} \u200d")
                            } else {
                                content.append("\u200d${stringBuffer}\u200d")
                            }
                        } else {
                            content.append(stringBuffer.toString().replace("\u200b", ""))
                        }
                        // Keys are trimmed names, matching the trim done on tapped text in
                        // addListener. Non-clickable segments are stored as well.
                        mapColor.put(value.name.trim(), value.link)
                    }
                }
                // Tag segments are appended after all comment segments, so their linkTags entries
                // come after the comment ones.
                addKinds(item, content, mapColor, linkTags)
                addListener(tv, mapColor)
            } else {
                tv.setOnTouchListener(null)
                tv.setOnClickListener(null)
            }
        } catch (e: Exception) {
        }
        // This runs even when the try block above threw, and it converts whatever content had
        // gathered by then.
        val nextClickable: SpannableString = TimeLineUtility.convertNormalStringToSpannableString(
            context,
            content.toString(),
            linkTags,
            TimeLineUtility.TimeLineStatus.FEED
        )
        builder.append(nextClickable)

        if (item.image_info.size > 0) {
            var imgc = "查看图片\u200b"
            mapColor.put("查看图片", item.image_info.get(0).link)
            imgc = " \ue927" + imgc
            val imageClickable: SpannableString =
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    imgc,
                    LinkedList(),
                    TimeLineUtility.TimeLineStatus.FEED
                );
            builder.append(imageClickable)
        }
        tv.setText(builder)
    }

    /**
     * These are the callbacks the touch handler calls on the listener set through
     * setOnListItemClickListener.
     */
    interface onListItemClickListener {
        fun link(v: View, url: String, type: String)
        fun img(v: View, url: String)
        fun userDetail(v: View, uid: String)
        fun commentData(v: View)
    }


    /**
     * Each bind installs a new touch listener that replaces the one from the row's previous bind.
     * A plain click on the view reports commentData.
     */
    fun addListener(tv: TextView, map: HashMap<String, String>, ) {
        val linkListener: ClickableTextViewMentionLinkOnTouchListener =
            ClickableTextViewMentionLinkOnTouchListener()
        linkListener.setOnClickStateListener(object : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
            override fun stateListener(
                v: View,
                state: Int,
                content: String,
                x: Int,
                y: Int,
                href: String,
                type: String,
            ) {
                var content = content
                // 去掉零宽字符和图标字符
                content = content.replace("\u200b", "")
                    .replace("\u200b", "")
                    .replace("\u200c", "")
                    .replace("\u200d", "")
                    .replace("\u200e", "")
                    .replace("\ue900", "")

                when (state) {
                    3 -> {
                        if (map[content.replace("\ue9cb", "").replace("\u200a", "").trim()] != null && map[content.replace(
                                "\ue9cb", ""
                            )
                                .replace("\u200a", "").trim()] != ""
                        ) {
                            listener!!.userDetail(
                                v, map[content.trim()]!!
                            )
                        }
                    }
                    8 -> {
                        if (map[content.replace("\ue9cb", "")
                                .trim()] == null || map[content.replace("\ue9cb", "").trim()] == ""
                        ) {
                            return
                        }
                        listener!!.link(v, href, type)
                    }
                    7 -> {
                        if (map[content.replace("\ue9cb", "").replace("\u200a", "")
                                .trim()] == null || map[content.replace(
                                "\ue9cb", ""
                            ).replace("\u200a", "").trim()] == ""
                        ) {
                            return
                        }
                        listener!!.userDetail(
                            v, map[content.replace("\u200a", "").trim()]!!
                        )
                    }
                    // This is the only branch that checks listener for null before using it.
                    6 -> {
                        if (listener == null) return
                        listener!!.img(v, map["查看图片"]!!)
                    }
                }
            }

            override fun getXY(x: Int, y: Int) {
            }
        })
        tv.setOnTouchListener(linkListener)
        tv.setOnClickListener {
            listener!!.commentData(it)
        }
    }

    fun addKinds(
        item: Lss, txt: StringBuffer, map: HashMap<String, String>, canmap: LinkedList<String>
    ) {
        if (item.fund_tag != null) {
            for (tag: FundTag in item.fund_tag) {
                canmap.add(tag.link + "^" + tag.jump_type)
                txt.append("\u200d$" + tag.tag_name + "$\u200d")
                if (tag.link.isNotEmpty()) {
                    map.put("${"$"}${tag.tag_name}${"$"}", tag.link)
                }
            }
        }
        if (item.fund_person != null) {
            for (person: FundPerson in item.fund_person) {
                canmap.add(person.link + "^" + person.jump_type)
                txt.append("\u200d$" + person.tag_name + "$\u200d")
                if (person.link.isNotEmpty()) {
                    map.put("${"$"}${person.tag_name}${"$"}", person.link)
                }
            }
        }

        if (item.group != null) {
            for (group: GroupList in item.group) {
                canmap.add(group.link + "^" + group.jump_type)
                txt.append("\u200d$" + group.tag_name + "$\u200d")
                if (group.link.isNotEmpty()) {
                    map.put("${"$"}${group.tag_name}${"$"}", group.link)
                }
            }
        }
        if (item.tool_info != null) {
            for (tool: ToolInfo in item.tool_info) {
                canmap.add(tool.link + "^" + tool.jump_type)
                txt.append("\u200d$" + tool.tag_name + "$\u200d")
                if (tool.link.isNotEmpty()) {
                    map.put("${"$"}${tool.tag_name}${"$"}", tool.link)
                }
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnListItemClickListener(listener: onListItemClickListener) {
        this.listener = listener
    }
}
