/*
 * Binds one notice row of a home feed: the user header, time, a notice body built from topics,
 * image_text pieces and several tag lists, and the like, comment and share counters. convert
 * builds three things for each bind: the body text, a map from each visible token to its link, and
 * a list of "link^jump_type" entries. It calls addKinds to add tool and tag tokens to all three,
 * then addListener to route taps. The body is shown behind a two-character badge span, with
 * convert appending the TimeLineUtility spannable after it. Taps go to the
 * FollowItemClickListener, and any token with no non-empty link falls back to noticeClick.
 */
package pelvero.app.chen.ui.adapter.home

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.LinkedList

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.weights.CenteredBackgroundSpan
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/**
 * adapter is used to read neighbouring rows by position. from is passed into every WebUrlConfig
 * URL builder in addKinds.
 */
class NoticeItemProvider(var adapter: FollowMoreAdapter, var from: String) :
    BaseItemProvider<HotList>() {
    /**
     * Only HotList items whose type is HotList.NOTICE are bound here, inflated from
     * item_follow_notice.
     */
    override val itemViewType: Int = HotList.NOTICE
    override val layoutId: Int = R.layout.item_follow_notice
    var has: Boolean = true
    /**
     * Keyed by item id, the value is the map key of that item's tool label, which the state 5 tap
     * branch resolves. One instance is shared by every row this provider binds. Entries are only
     * added or overwritten, never removed.
     */
    var ToolMap: HashMap<String, String> = HashMap()

    init {
        has = adapter.hasHeaderLayout()

    }

    /**
     * Every tap handler in this provider calls one of these methods, passing the adapter position
     * read at the moment of the tap.
     */
    interface FollowItemClickListener {
        fun itemMore(v: View, item: HotList, position: Int)

        fun itemLike(v: View, item: HotList, position: Int)

        fun itemShare(v: View, item: HotList, position: Int)

        fun userNickData(v: View, id: String, position: Int)

        fun userScreenData(v: View, url: String, position: Int)

        fun userForwardLinkData(v: View, link: String, position: Int)

        fun noticeClick(v: View, item: HotList, position: Int)

        fun userData(v: View, item: HotList, position: Int)

        fun commentData(v: View, item: HotList, position: Int)

        fun commentMsgData(v: View, item: HotList, position: Int)

        fun onCopy(v: TextView, content: String)

        fun onTouch(x: Int, y: Int)

        fun otherLinkClick(v: View, link: String, position: Int, type: String)

        fun topicLinkData(v: View, item: String, position: Int)

    }

    private var listener: FollowItemClickListener? = null

    /**
     * Every click path dereferences the listener with !!, so this must be called before the user
     * can tap a bound row.
     */
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: HotList) {
        // The font asset is loaded again on every bind. It supplies the glyphs for the private-use
        // code points that the body text inserts.
        val iconfont = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // The divider v is hidden only on the first row. Rows further down may be changed again by
        // the neighbour check below.
        if ((helper.adapterPosition) == 0) {
            helper.getView<View>(R.id.v).visibility = (View.GONE)
        } else {
            helper.getView<View>(R.id.v).visibility = (View.VISIBLE)
        }
        // The neighbour check runs only from position 2 upward. Position 1 keeps the divider
        // visible and a white top strip. Position 3 reads data[2]: article 11 hides the divider,
        // and itemType 5 or 17 paints v_top gray_F8.
        if ((helper.adapterPosition) - 1 > 0) {
            helper.getView<View>(R.id.v)
                .visibility =
                (if (adapter.data[(helper.adapterPosition) - 1].article == 11) View.GONE else View.VISIBLE)
            if (adapter.data[helper.adapterPosition - 1].itemType == 5 || adapter.data[helper.adapterPosition - 1].itemType == 17) {
                helper.setBackgroundColor(
                    R.id.v_top,
                    context.resources.getColor(R.color.gray_F8)
                )
            } else {
                helper.setBackgroundColor(
                    R.id.v_top,
                    context.resources.getColor(R.color.white)
                )
            }
        } else {
            helper.setBackgroundColor(
                R.id.v_top,
                context.resources.getColor(R.color.white)
            )
        }
        helper.setText(
            R.id.tv_head,
            item.userInfo!!.fund_code
        )

        helper.setText(
            R.id.tv_user_name,
            item.userInfo!!.fund_name
        )

        helper.setText(
            R.id.tv_user_time,
            item.create_time
        )

        // txt collects the body, map links each token key to its URL, and canMap keeps
        // "link^jump_type" entries in append order for TimeLineUtility.
        val txt = StringBuffer()
        val map = HashMap<String, String>()
        val canMap = LinkedList<String>()
        // Each topic becomes "#name" followed by a zero-width space and a zero-width joiner, keyed
        // as "#name". The tap handler strips both marks before the lookup, so the key matches.
        if (item.topic != null && (item.topic?.size ?: 0) > 0) {
            for (t in item.topic!!) {
                if (t.name != null) {
                    txt.append("#" + t.name + "\u200B\u200D")
                    map["#" + t.name] = t.url
                }
            }
        }
        // image_text is dereferenced with !!, so a null list throws here. Pieces with a null name
        // add nothing to the text or the map.
        for (it in item.image_text!!) {
            if (it.name != null) {
                var temp = StringBuffer()
                temp.append(it.name)
                // collapse repeated blank lines
                while (temp.toString().contains("\n\n")) {
                    val replaced = temp.toString().replace("\n\n", "\n")
                    temp = StringBuffer()
                    temp.append(replaced)
                }
                if (it.is_click == "1") {
                    // For the fixed link label, the link and jump_type go into canMap, and the
                    // label is wrapped in zero-width joiners around an icon glyph. State 0 strips
                    // the glyph and trims before the lookup. Because every such piece shares the
                    // same label key, map keeps only the last link while canMap keeps all of them.
                    if (it.name == "查看链接") {
                        canMap.add("${it.link}^${it.jump_type}")
                        txt.append("\u200D\uE9CB $temp \u200D")
                    } else if (it.name.startsWith("@")) {
                        // Mentions keep their leading "@" and are wrapped in left-to-right marks,
                        // which the tap handler strips.
                        txt.append("\u200E$temp\u200E")
                    } else if (it.name.startsWith("#")) {
                        txt.append("$temp\u200B\u200D")
                    } else if (it.name.startsWith("$")) {
                        // The first and last characters are dropped and the rest is re-wrapped in
                        // "$" with left-to-right marks. For example "$abc$" becomes "$" LRM "abc$"
                        // LRM ZWSP.
                        try {
                            txt.append(
                                "\$\u200E${
                                    it.name.substring(
                                        1,
                                        it.name.length - 1
                                    )
                                }\$\u200E\u200B"
                            )
                        } catch (e: Exception) {
                            // A name shorter than two characters, such as a lone "$", makes
                            // substring(1, 0) throw. In that case the raw name is appended,
                            // wrapped in marks.
                            txt.append("\u200E${it.name}\u200E\u200B")
                        }
                    } else if (temp.toString()
                            .startsWith("#") && !temp.toString().endsWith("#")
                    ) {
                        txt.append("$temp\u200B\u200D")
                    } else {
                        txt.append("$temp\u200B")
                    }
                } else {
                    // A piece that is not clickable is appended as plain text. It still gets a map
                    // entry below.
                    txt.append(temp)
                }
                // The key is the trimmed original name, not the collapsed text. When names repeat,
                // the later link overwrites the earlier one.
                map[it.name.trim().toString()] = it.link
            }
        }
        // The icon font is set on the text view so the inserted private-use glyphs render.
        helper.getView<TextView>(R.id.tv_notice).typeface = iconfont
        // addKinds must run before the emptiness check, so an item with only tool or tag tokens
        // still shows the body.
        addKinds(item, txt, map, canMap)
        val string = txt.toString()

        // The string is empty only when no topic, named piece or tag token contributed anything.
        // In that case tv_notice is hidden.
        if (string.isNotEmpty()) {
            helper.getView<TextView>(R.id.tv_notice).visibility = View.VISIBLE

            val backgroundColor = Color.parseColor("#E5F1FD")
            val strokeColor = Color.parseColor("#0274F4")
            // Stroke width stays a float, while corner radius and padding are truncated to ints.
            // At density 2.0, for example, 2dp gives 4px and 4dp gives 8.
            val strokeWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    context.resources.displayMetrics
                )
            val cornerRadius =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    context.resources.displayMetrics
                )
                    .toInt()
            val padding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    context.resources.displayMetrics
                )
                    .toInt()
            // The badge text size uses sp, so it follows the user's font scale as well as screen
            // density.
            val textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    9f,
                    context.resources.displayMetrics
                )

            // The badge covers characters 0 to 2, exactly the two-character label. Exclusive
            // bounds keep the span from spreading onto the text appended later.
            val spannableString = SpannableStringBuilder("公告")
            val span =
                CenteredBackgroundSpan(
                    backgroundColor,
                    strokeColor,
                    strokeWidth,
                    cornerRadius,
                    padding,
                    textSize,
                    "公告"
                )
            spannableString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // setText replaces whatever a recycled view showed before, so the badge is always the
            // first thing in the view.
            helper.getView<TextView>(R.id.tv_notice).setText(spannableString)
            // The tag listener reads helper.adapterPosition at click time, as do the lambdas below.
            addListener(helper.getView<TextView>(R.id.tv_notice), map, item, helper)
            // Appended after the badge so both share one TextView. canMap is handed over together
            // with the same text that was checked for emptiness.
            helper.getView<TextView>(R.id.tv_notice).append(
                TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    txt.toString(),
                    canMap,
                    TimeLineUtility.TimeLineStatus.FEED
                )
            )

        } else {
            helper.getView<TextView>(R.id.tv_notice).visibility = View.GONE
        }

        // comment_num is a String, so only the exact text "0" is shown blank. Likes compare the
        // number zan_numbers with 0.
        helper.setText(
            R.id.tv_msg,
            if (item.comment_num == "0") "" else item.comment_num
        )

        helper.setText(
            R.id.tv_like,
            if (item.zan_numbers != 0) "${item.zan_numbers}" else ""
        )
        helper.setTextColor(
            R.id.tv_like,
            context.resources
                .getColor(if (item.is_zan == 0) R.color.gray_99 else R.color.red_25)
        )

        // is_zan 0 means the unliked icon and gray text. Any other value gets the liked icon and
        // red text.
        if (item.is_zan == 0) {
            helper.setImageResource(
                R.id.iv_like,
                R.mipmap.like
            )
        } else {
            helper.setImageResource(
                R.id.iv_like,
                R.mipmap.inlike
            )
        }

        helper.setVisible(R.id.iv_more, if (item.text_menu.size == 0) true else false)

        // The whole row opens the notice. The header, name, like, more, share and comment views
        // each have their own callback.
        helper.itemView.setOnClickListener {
            listener!!.noticeClick(it, item, helper.adapterPosition)
        }
        helper.getView<TextView>(R.id.tv_head).setOnClickListener {
            listener!!.userData(it, item, helper.adapterPosition)
        }
        helper.getView<TextView>(R.id.tv_user_name).setOnClickListener {
            listener!!.userData(it, item, helper.adapterPosition)
        }
        helper.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
            listener!!.itemLike(it, item, helper.adapterPosition)
        }
        helper.getView<ImageView>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(it, item, helper.adapterPosition)
        }
        helper.getView<TextView>(R.id.tv_share).setOnClickListener {
            listener!!.itemShare(it, item, helper.adapterPosition)
        }
        helper.getView<TextView>(R.id.tv_msg).setOnClickListener {
            listener!!.commentMsgData(it, item, helper.adapterPosition)
        }
    }

    /**
     * 处理tag
     */
    fun addKinds(
        item: HotList,
        txt: StringBuffer,
        map: HashMap<String, String>,
        canmap: LinkedList<String>,
    ) {
        // Each toolLink entry appends the same label and records it in ToolMap. A non-empty link
        // is stored under that label with ApiService.WEB_URL prefixed, so later entries overwrite
        // earlier links.
        if (item.toolLink != null) {
            for (it in item.toolLink!!) {
                ToolMap.put(item.id, "查看筛选结果")
                txt.append("\uE900查看筛选结果 \u200B")
                if (it.link.isNotEmpty()) {
                    map["查看筛选结果"] = ApiService.WEB_URL + it.link
                }

            }
        }
        if (item.tool_criteria != null) {
            // Written after the toolLink loop, so when an item has both, state 5 resolves the
            // tag_name rather than the fixed label.
            ToolMap.put(item.id.toString(), "${item.tool_criteria!!.tag_name}")
            txt.append("\u200D\uE900${item.tool_criteria!!.tag_name} \u200D")

            if (item.tool_criteria?.criteria != null) {
                var url = ""
                // tool_id picks the WebUrlConfig builder. An id with no branch leaves url empty.
                when (item.tool_criteria?.criteria?.tool_id) {
                    80 -> {
                        url =
                            WebUrlConfig.cattleRenRes(
                                item.tool_criteria!!.criteria!!.keyword,
                                item.tool_criteria!!.criteria!!.include,
                                from,
                                context
                            )
                    }

                    90 -> {
                        url = WebUrlConfig.fundPkItem(
                            item.tool_criteria!!.criteria!!.code,
                            from,
                            context
                        )
                    }

                    60 -> {
                        url =
                            WebUrlConfig.cattleRes(
                                item.tool_criteria!!.criteria!!.keyword,
                                item.tool_criteria!!.criteria!!.tp,
                                item.tool_criteria!!.criteria!!.cate,
                                item.tool_criteria!!.criteria!!.key,
                                item.tool_criteria!!.criteria!!.include,
                                from,
                                context
                            )
                    }

                    65 -> {
                        try {
                            // An id like "a,b" is split into two arguments for manPk, and an id
                            // with no comma goes to manPkOne. Any exception while building the URL
                            // leaves url empty.
                            url =
                                if (item.tool_criteria!!.criteria!!.id.contains(",")) {
                                    WebUrlConfig.manPk(
                                        item.tool_criteria!!.criteria!!.id.split(
                                            ","
                                        )[0],
                                        item.tool_criteria!!.criteria!!.id.split(
                                            ","
                                        )[1],
                                        from,
                                        context
                                    )
                                } else {
                                    WebUrlConfig.manPkOne(
                                        item.tool_criteria!!.criteria!!.id,
                                        from,
                                        context
                                    )
                                }
                        } catch (e: Exception) {
                            url = ""
                        }
                    }

                    else -> {}
                }
                // An explicit non-empty link is preferred over the computed url. An empty url is
                // still stored, and the tap branches treat "" as missing and fall back to
                // noticeClick.
                if (item.tool_criteria!!.link == null || item.tool_criteria!!.link!!.isEmpty()) {
                    map[item.tool_criteria!!.tag_name!!] = url
                    canmap.add("${url}^${item.tool_criteria!!.jump_type}")
                } else {
                    map[item.tool_criteria!!.tag_name!!] = item.tool_criteria!!.link!!
                    canmap.add("${item.tool_criteria!!.link!!}^${item.tool_criteria!!.jump_type}")
                }

            }
        }
        // fund_tag, fund_person, group_list and tool_info all use the same token form and "$name$"
        // key. Entries with an empty link add text but no map entry, so a tap on them opens the
        // notice.
        if (item.fund_tag != null) {
            for (it in item.fund_tag!!) {
                txt.append("\$\u200E${it.tag_name}\$\u200E\u200B")
                if (it.link.isNotEmpty()) {
                    map["\$${it.tag_name}\$"] = it.link
                }
            }
        }
        if (item.fund_person != null) {
            for (it in item.fund_person!!) {
                txt.append("\$\u200E${it.tag_name}\$\u200E\u200B")
                if (it.link.isNotEmpty()) {
                    map["\$${it.tag_name}\$"] = it.link
                }
            }
        }
        if (item.group_list != null) {
            for (it in item.group_list!!) {
                txt.append("\$\u200E${it.tag_name}\$\u200E\u200B")
                if (it.link.isNotEmpty()) {
                    map["\$${it.tag_name}\$"] = it.link
                }
            }
        }
        if (item.tool_info != null) {
            for (it in item.tool_info!!) {
                txt.append("\$\u200E${it.tag_name}\$\u200E\u200B")
                if (it.link.isNotEmpty()) {
                    map["\$${it.tag_name}\$"] = it.link
                }
            }
        }
    }

    /**
     * tag点击监听
     */
    fun addListener(
        tv: TextView,
        map: HashMap<String, String>,
        item: HotList,
        helper: BaseViewHolder,
    ) {
        val clickableTextViewMentionLinkOnTouchListener =
            ClickableTextViewMentionLinkOnTouchListener()

        clickableTextViewMentionLinkOnTouchListener.setOnClickStateListener(object :
            ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
            override fun stateListener(
                v: View,
                state: Int,
                content: String,
                x: Int,
                y: Int,
                url: String,
                jumpType: String,
            ) {
                // The position is read when the tap happens, not when the row is bound, so a
                // recycled or moved row reports its current position.
                val adapterPosition = helper.adapterPosition
                // Zero-width spaces, non-joiners and left-to-right marks are removed here. The
                // zero-width joiner is kept, and branch 1 strips it itself.
                val trim = content
                    .replace("\u200B".toRegex(), "")
                    .replace("\u200B".toRegex(), "")
                    .replace("\u200C".toRegex(), "")
                    .replace("\u200E".toRegex(), "")
                // Each state picks its own key form: state 0 drops the icon glyph, state 1 drops
                // joiners, state 2 adds back "@", state 3 uses the text untrimmed, state 4 trims
                // it, and state 5 goes through ToolMap. A missing or empty link always falls back
                // to noticeClick.
                when (state) {
                    0 -> {
                        if (map[trim.replace("\uE9CB", "")
                                .trim()] != null && map[trim.replace("\uE9CB", "")
                                .trim()] != ""
                        ) {
                            listener!!.otherLinkClick(
                                v,
                                map[trim.replace("\uE9CB", "")
                                    .trim()]!!,
                                adapterPosition,
                                "1"
                            )
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }

                    1 -> {
                        if (map[trim.replace("\u200D", "")
                                .trim()] != null && map[trim.replace("\u200D", "")
                                .trim()] != ""
                        ) {
                            listener!!.topicLinkData(
                                v,
                                map[trim.replace("\u200D", "")
                                    .trim()]!!,
                                adapterPosition
                            )
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }

                    // Mention keys were stored with their "@", so it is added back before the
                    // lookup.
                    2 -> {
                        if (map["@${trim.trim()}"] != null && map["@${trim.trim()}"] != "") {
                            listener!!.userForwardLinkData(v, map["@${trim.trim()}"]!!, adapterPosition)
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }

                    3 -> {
                        if (map[trim] != null && map[trim] != "") {
                            listener!!.userNickData(v, map[trim]!!, adapterPosition)
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }

                    4 -> {
                        if (map[trim.trim()] != null && map[trim.trim()] != "") {
                            listener!!.otherLinkClick(
                                v,
                                map[trim.trim()]!!,
                                adapterPosition,
                                "1"
                            )
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }

                    // Looks up the label ToolMap holds for this item's id, then that label's link
                    // in this bind's map.
                    5 -> {
                        val toolKey = ToolMap[item.id]
                        if (toolKey != null && map[toolKey] != null && map[toolKey] != "") {
                            listener!!.userScreenData(v, map[toolKey]!!, adapterPosition)
                        } else {
                            listener!!.noticeClick(v, item, adapterPosition)
                        }
                    }
                }
            }

            // Touch coordinates are passed straight through to onTouch.
            override fun getXY(x: Int, y: Int) {
                listener!!.onTouch(x, y)
            }
        })
        tv.setOnTouchListener(clickableTextViewMentionLinkOnTouchListener)

        // A plain click on the text view, outside the touch listener's handling, opens the notice.
        tv.setOnClickListener {
            listener!!.noticeClick(it, item, helper.adapterPosition)
        }
    }
}
