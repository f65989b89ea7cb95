package pelvero.app.chen.ui.adapter.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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
import pelvero.app.chen.ui.adapter.ImgAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.biz.TimeLineUtility

/* 长文布局 */
class ChangwenItemProvider(adapter: FollowMoreAdapter, from:String) : BaseItemProvider<HotList>() {
    /**
     * Every call except goAuth dereferences this with !!, so it must be set through
     * setOnFollowItemClickListener before the user can tap any bound row.
     */
    var listener: FollowItemClickListener? = null
    var toolMap: HashMap<String, String> = HashMap()
    override val itemViewType: Int
        get() = HotList.CHANGWEN

    /**
     * Filled once in init from adapter.hasHeaderLayout(). It is a snapshot, so setAdapter and
     * later header changes do not update it.
     */
    var has = true
    private var adapter: FollowMoreAdapter
    var from:String=""
    override val layoutId: Int
        get() = R.layout.item_recommend_changwen

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one, because
     * their click lambdas read the field when tapped, not when bound.
     */
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener

    }

    /**
     * Runs after the property initializers, so the constructor arguments overwrite the default
     * values of has, adapter and from.
     */
    init {
        has = adapter.hasHeaderLayout()
        this.adapter = adapter
        this.from=from
    }

    /**
     * Returns the FollowMoreAdapter given in the constructor or setAdapter. convert uses its data
     * list to look at the row above the current one.
     */
    override fun getAdapter(): FollowMoreAdapter {
        return adapter
    }

    /**
     * Swaps the adapter used for neighbour lookups in later convert calls. has is not recomputed
     * here.
     */
    fun setAdapter(adapter: FollowMoreAdapter) {
        this.adapter = adapter
    }

    /**
     * Called for every bind of a recycled view holder. Because views are reused, most branches
     * below set both VISIBLE and GONE (or "" text) explicitly, so a state left by a previous item
     * does not leak into this one.
     */
    @SuppressLint("NewApi")
    override fun convert(holder: BaseViewHolder, item: HotList) {
        // Loaded from assets on each bind. It is later applied to tv_detail, tv_topic and
        // tv_god_content so that marker characters inside their text render with this font.
        val typeFace = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        // Hides the separator only for the first adapter position. The block below may override
        // this for positions 2 and up.
        holder.getView<View>(R.id.v).visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE
        // True only for adapterPosition 2 and up. For example, position 1 gives 0 > 0, which is
        // false, so it takes the else branch: the separator stays visible and the top strip is
        // white.
        if (holder.adapterPosition - 1 > 0) {
            // The separator is hidden when the previous row's article is 11, whatever this row
            // holds.
            holder.getView<View>(R.id.v).visibility = if (adapter.data[holder.adapterPosition - 1].article == 11) View.GONE else View.VISIBLE
            // The top strip turns gray_F8 only when the previous row's itemType is 5 or 17. Every
            // other previous type gives white.
            if (adapter.data[holder.adapterPosition - 1].itemType != 5 &&
                    adapter.data[holder.adapterPosition - 1].itemType != 17)
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
            else   holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.gray_F8))
        } else {
            holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
        }
        // The circle-style user fields are always hidden in this layout, and the regular user
        // header views are forced visible before the data-driven checks below narrow them down.
        holder.getView<TextView>(R.id.tv_circle_user_name).visibility = View.GONE
        holder.getView<ImageView>(R.id.iv_circle_user_head).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_circle_user_user).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_circle_user_time).visibility = View.GONE

        holder.getView<TextView>(R.id.tv_see).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_user_time).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_user_name).visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.iv_vip).visibility = View.VISIBLE // 会员
        try {
            // userInfo!! throws when the item has no user, and the catch turns that into an empty
            // name rather than failing the bind.
            holder.setText(R.id.tv_user_name, item.userInfo!!.nick_name) //用户名
        } catch (e: Exception) {
            holder.setText(R.id.tv_user_name, "")
        }
        // For article 15 the line under the name shows the user's desc. Every other article shows
        // create_time.
        if (item.article == 15) {
            holder.setText(R.id.tv_user_time, item.userInfo?.desc) //描述设置为时间 . 不显示地理位置了
        } else {
            holder.setText(R.id.tv_user_time, item.create_time) //描述设置为时间 . 不显示地理位置了
        }
        //用户动态
        holder.setVisible(R.id.tv_see, item.theme_msg2 != null && item.theme_msg2.isNotEmpty())
        holder.setText(R.id.tv_see, if (item.theme_msg2 != null && item.theme_msg2.isNotEmpty()) item.theme_msg2 else "")
        ///用户认证
        try {
            // is_kbg takes priority: a positive value shows the icon_kbg badge with a goAuth
            // click, whatever user_admin holds. Otherwise user_admin "3" or "2" picks an icon, and
            // any other value hides the badge.
            if (item.userInfo!!.is_kbg > 0) {
                holder.setImageResource(R.id.iv_admin, R.mipmap.icon_kbg)
                holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_admin).setOnClickListener {
                    try {
                        // The empty catch swallows anything thrown here, including a missing
                        // listener, so tapping this badge never crashes the row.
                        listener!!.goAuth(it)
                    } catch (e: Exception) {
                    }
                }
            } else {
                if (item.userInfo!!.user_admin == "3") {
                    holder.setImageResource(R.id.iv_admin, R.mipmap.icon_li)
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else if (item.userInfo!!.user_admin == "2") {
                    holder.setImageResource(R.id.iv_admin, R.mipmap.icon_pu)
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            holder.getView<ImageView>(R.id.iv_admin).visibility = View.GONE
        }

        //会员标志
        try {
            // The VIP mark shows only for is_vip == 1. A null userInfo throws and the catch hides
            // it.
            holder.setVisible(R.id.iv_vip, item.userInfo!!.is_vip == 1)
        } catch (e: Exception) {
            holder.setVisible(R.id.iv_vip, false)
        }

        // A missing user or header_image passes an empty string, so the head view is still handed
        // to GlideUtils on every bind.
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_head), item.userInfo?.header_image ?: "")
        ///添加文件
        if (item.file_info != null && item.file_info.size > 0) {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_file).visibility = View.VISIBLE
            holder.setVisible(R.id.tv_file_more, item.file_info.size > 1)
            holder.setText(R.id.tv_file_name, item.file_info[0].enclosure_name) //文件名
            holder.getView<TextView>(R.id.tv_file_name).setOnClickListener {
                // The cast to FileInfo assumes file_info holds FileInfo objects. A different
                // element type would throw ClassCastException on tap.
                listener!!.fileClick(it, item.file_info[0] as FileInfo, item)
            }
            holder.getView<TextView>(R.id.tv_file_more).setOnClickListener {
                listener!!.commentData(it, item, holder.adapterPosition)
            }
        } else {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_file).visibility = View.GONE
        }
        /////添加音频
        if (item.audio_info != null && item.audio_info.size > 0) {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_audio).visibility = View.VISIBLE
            holder.setText(R.id.tv_audio_name, item.audio_info[0].enclosure_name) //文件名
            holder.getView<TextView>(R.id.tv_audio_name).setOnClickListener {
                listener!!.commentData(it, item, holder.adapterPosition)
            }
        } else {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_audio).visibility = View.GONE
        }
        // A non-empty image_url means the row shows the cover card. The rich-text preview and the
        // topic line are hidden, so topics appear only in the text-only layout.
        if (item.image_url != null && item.image_url.isNotEmpty()) {
            holder.getView<TextView>(R.id.tv_topic).visibility = View.GONE // 话题
            holder.setVisible(R.id.card, true)
            holder.getView<TextView>(R.id.tv_detail).visibility = View.GONE
            GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_img), item.image_url)
        } else {
            // The text-only layout: the body is built from image_text segments, links are recorded
            // in linkMap and linkStatus, and then topics are built into their own TextView.
            holder.getView<TextView>(R.id.tv_detail).typeface = typeFace

            holder.getView<androidx.cardview.widget.CardView>(R.id.card).visibility = View.GONE
            holder.setVisible(R.id.tv_detail, true)
            val sb = StringBuffer()
            val linkMap = HashMap<String, String>()
            val linkStatus = LinkedList<String>()
            for (i in item.image_text.indices) {
                var sb2 = StringBuffer()
                var content = item.image_text[i].name
                sb2.append(content)
                // 连续空行合并为一个换行
                while (sb2.toString().contains("\n\n")) {
                    val string = sb2.toString().replace("\n\n", "\n")
                    sb2 = java.lang.StringBuffer()
                    sb2.append(string)
                }

                if (item.image_text[i].is_click == "1") {
                    linkStatus.add(item.image_text[i].link + "^" + item.image_text[i].jump_type)
                    if (item.image_text[i].name == "查看链接") {
                        sb.append("\u200D\uE9CB "+sb2+" \u200D")
                    } else {
                        sb.append("\u200D"+sb2+"\u200D")
                    }
                } else {
                    sb.append(sb2.toString().replace("\u200B", ""))
                }
                // Every segment is recorded, clickable or not, keyed by its trimmed name. Two
                // segments with the same name keep only the later link.
                linkMap[item.image_text[i].name.trim()] = item.image_text[i].link
            }
            // All newlines are removed from the body before spanning, so the preview is shown as
            // one continuous paragraph even after the blank-line merge above.
            holder.getView<TextView>(R.id.tv_detail).text = TimeLineUtility.convertNormalStringToSpannableString(context, sb.toString().replace("\n", ""), linkStatus, TimeLineUtility.TimeLineStatus.FEED)
            // The top margin depends on how many lines the TextView reports right after its text
            // is set: more than one line gives 5dp, otherwise 10dp.
            if (holder.getView<TextView>(R.id.tv_detail).lineCount > 1) {
                AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_detail), 0, AbScreenUtils.dp2px(context,5f), 0, 0)
            } else {
                AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_detail), 0, AbScreenUtils.dp2px(context,10f), 0, 0)
            }
            // Attaches the span touch handling, with linkMap resolving taps on body spans back to
            // their link.
            addListener(holder.getView<TextView>(R.id.tv_detail), linkMap, item, holder.adapterPosition)
            ///topic话题
            val topicStr = StringBuffer()
            val topicMap = HashMap<String, String>()
            if (item.topic != null && item.topic.size > 0) {
                holder.getView<TextView>(R.id.tv_topic).visibility = View.VISIBLE
                for (i in item.topic.indices) {
                    if (item.topic[i].name != null) {
                        linkStatus.add(item.topic[i].url + "^1")
                        topicStr.append("\u200D#" + item.topic[i].name+"\u200D")
                        topicMap["#" + item.topic[i].name] = item.topic[i].url
                    }
                }
            } else {
                holder.getView<TextView>(R.id.tv_topic).visibility = View.GONE
            }
            holder.getView<TextView>(R.id.tv_topic).typeface = typeFace  // 话题
            holder.getView<TextView>(R.id.tv_topic).text = TimeLineUtility.convertNormalStringToSpannableString(context, topicStr.toString(), linkStatus, TimeLineUtility.TimeLineStatus.FEED)
            addListener(holder.getView<TextView>(R.id.tv_topic), topicMap, item, holder.adapterPosition)
        }

        // title is set on every bind, whether the cover or the text preview is shown.
        holder.setText(R.id.tv_content, item.title)// 正文标签
        // comment_num is a string and only the exact value "0" is blanked. zan_numbers is an
        // integer and 0 is blanked.
        holder.setText(R.id.tv_msg, if (item.comment_num == "0") "" else  item.comment_num) // 评论数
        holder.setText(R.id.tv_like, if (item.zan_numbers == 0) "" else  item.zan_numbers.toString()) //点赞数量

        holder.setTextColor(R.id.tv_like, if (item.is_zan == 0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25)) //点赞数量

        holder.getView<LinearLayout>(R.id.ll_circle).visibility = View.VISIBLE
        // 显示关注
        if (item.userInfo != null) {
            // Both branches end the same way: the follow button shows with red 关注 when is_follow
            // is 0 and is hidden otherwise. When userInfo is null, rl_add is left as the previous
            // bind set it.
            if (item.user_state == 1) {
                holder.setVisible(R.id.rl_add, true)
                if (item.userInfo.is_follow == 0) {
                    holder.setText(R.id.tv_add, "关注")
                    holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))
                } else {
                    holder.setVisible(R.id.rl_add, false)
                }
            } else {
                if (item.userInfo.is_follow == 0) {
                    holder.setVisible(R.id.rl_add, true)
                    holder.setText(R.id.tv_add, "关注")
                    holder.setTextColor(R.id.tv_add, context.resources.getColor(R.color.red_25))
                } else {
                    holder.setVisible(R.id.rl_add, false)
                }
            }
        }
        holder.getView<TextView>(R.id.tv_circle_t).visibility = if (item.theme_list != null && item.theme_list!!.size > 0) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_circle_t, if (item.theme_list != null && item.theme_list!!.size > 0) item.theme_list[0].tag_name else "")
        ///圈子标签
        holder.getView<TextView>(R.id.tv_circle).visibility = if (item.theme_info == null) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_circle, if (item.theme_info == null) "" else item.theme_info!!.name)

        // The circle row is hidden only when both tags are hidden. This has to come after both
        // visibilities are set, because it reads them back from the views.
        if ((holder.getView<TextView>(R.id.tv_circle).visibility != View.VISIBLE) &&
                (holder.getView<TextView>(R.id.tv_circle_t).visibility != View.VISIBLE)) {
            holder.getView<LinearLayout>(R.id.ll_circle).visibility = View.GONE
        } else {
            holder.getView<LinearLayout>(R.id.ll_circle).visibility = View.VISIBLE
        }
        // Runs after the follow logic, so ds_textType == true hides the follow button whatever
        // is_follow holds.
        if (item.ds_textType == true) {
            holder.setVisible(R.id.rl_add, false)
        }
        if (item.is_zan == 0) {
            holder.setImageResource(R.id.iv_like, R.mipmap.like)
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.inlike)
        }
        ///神评
        if (item.comment_ar == null) {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_god).visibility = View.GONE
        } else {
            holder.getView<androidx.cardview.widget.CardView>(R.id.card_god).visibility = View.VISIBLE
            if (item.comment_ar.is_shen == "0") {
                holder.getView<ImageView>(R.id.iv_god).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.VISIBLE
                GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_comment_head), item.comment_ar.header_image)
                holder.setText(R.id.iv_comment_name, item.comment_ar.nick_name)
            } else {
                holder.getView<ImageView>(R.id.iv_god).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_comment_c).visibility = View.GONE
            }

            // The comment text starts with its topic spans and then its comment_text segments, all
            // feeding one sb, linkStatus and linkMap. Unlike the body, newlines are kept in this
            // text.
            val sb = StringBuffer()
            val linkMap = HashMap<String, String>()
            val linkStatus = LinkedList<String>()
            if (item.comment_ar.topic != null && item.comment_ar.topic.size > 0) {
                for (i in item.comment_ar.topic.indices) {
                    if (item.comment_ar.topic[i].name != null) {
                        linkStatus.add(item.comment_ar.topic[i].url + "^1")
                        sb.append("\u200D#" + item.comment_ar.topic[i].name+"\u200D")
                        linkMap["#" + item.comment_ar.topic[i].name] = item.comment_ar.topic[i].url
                    }
                }
            }
            // comment_text!! throws when a comment_ar arrives without comment_text, and there is
            // no catch around this loop.
            for (i in item.comment_ar.comment_text!!.indices) {
                var sb2 = StringBuffer()
                var content = item.comment_ar.comment_text[i].name
                sb2.append(content)
                // 连续空行合并为一个换行
                while (sb2.toString().contains("\n\n")) {
                    val string = sb2.toString().replace("\n\n", "\n")
                    sb2 = java.lang.StringBuffer()
                    sb2.append(string)
                }
                if (item.comment_ar.comment_text[i].is_click == "1") {
                    linkStatus.add(item.comment_ar.comment_text[i].link + "^" + item.comment_ar.comment_text[i].jump_type)
                    if (item.comment_ar.comment_text[i].name == "查看链接") {
                        sb.append("\u200D\uE9CB "+sb2+" \u200D")
                    } else {
                        sb.append("\u200D"+sb2+"\u200D")
                    }
                } else {
                    sb.append(sb2.toString().replace("\u200B", ""))
                }
                // Topic keys ("#name") and segment names share linkMap, so a segment whose trimmed
                // name equals a topic key overwrites that topic's url.
                linkMap[item.comment_ar.comment_text[i].name.trim()] = item.comment_ar.comment_text[i].link
            }
            holder.getView<TextView>(R.id.tv_god_content).typeface = typeFace
            holder.getView<TextView>(R.id.tv_god_content).text = TimeLineUtility.convertNormalStringToSpannableString(context, sb.toString(), linkStatus, TimeLineUtility.TimeLineStatus.FEED)
            AbScreenUtils.setMargins(holder.getView<View>(R.id.tv_god_content), 0, AbScreenUtils.dp2px(context,4f), 0, 0)
            // tv_god_content gets special handling in addListener's click fallback, which routes
            // plain taps to commentGodData with this comment_ar.
            addListener(holder.getView<TextView>(R.id.tv_god_content), linkMap, item, holder.adapterPosition)

            // An empty string replaces zero counts, both for relay_num on the share button and for
            // the comment's zan_number.
            holder.setText(R.id.tv_share, if (item.relay_num == 0) "" else  item.relay_num.toString())
            holder.setText(R.id.tv_hot_num, if (item.comment_ar.zan_number == 0) "" else  item.comment_ar.zan_number.toString())
            holder.setTextColor(R.id.tv_hot_num, if (item.comment_ar.is_zan == 0) context.resources.getColor(R.color.gray_99) else context.resources.getColor(R.color.red_25)) //点赞数量
            if (item.comment_ar.is_zan == 0) {
                holder.setImageResource(R.id.iv_hot, R.mipmap.like)
            } else {
                holder.setImageResource(R.id.iv_hot, R.mipmap.inlike)
            }
            if (item.comment_ar.image_info == null) { // 显示图片
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
            } else {
                holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.VISIBLE
                // Builds two parallel lists from image_info. gallery feeds ImgAdapter in the grid,
                // and info feeds ImagePreview with the full image as originUrl and the small one
                // as thumbnailUrl.
                val gallery = ArrayList<ImageInfoAllBean>()
                val info = ArrayList<cc.shinichi.library.bean.ImageInfo>()
                for (i in item.comment_ar.image_info.indices) {
                    val imageInfo = ImageInfoAllBean()
                    imageInfo.imgurl = item.comment_ar.image_info[i].image_url
                    imageInfo.imgurls = item.comment_ar.image_info[i].image_url_s
                    imageInfo.width = item.comment_ar.image_info[i].width
                    imageInfo.height = item.comment_ar.image_info[i].height
                    gallery.add(imageInfo)

                    val chaoshi = cc.shinichi.library.bean.ImageInfo()
                    chaoshi.originUrl = item.comment_ar.image_info[i].image_url // 高清图
                    chaoshi.thumbnailUrl = item.comment_ar.image_info[i].image_url_s // 缩略图
                    info.add(chaoshi)
                }
                val adapter = ImgAdapter(this.context, gallery)
                if (gallery!!.size > 0) {
                    if (gallery!!.size == 1) {
                        // If the only image has an empty small URL, both image views are hidden
                        // while rl_god itself stays visible.
                        if (gallery[0].imgurls.length == 0) {
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.GONE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.GONE
                        } else {
                            holder.getView<ImageView>(R.id.iv_god_s).visibility = View.VISIBLE
                            holder.getView<SuperGridView>(R.id.ng_god).visibility = View.GONE
                            val layoutParams = holder.getView<ImageView>(R.id.iv_god_s).layoutParams
                            // The size is a third of the screen width minus fixed pixel gutters,
                            // with the height at 0.79 of a slightly narrower third. For example, a
                            // 1080px screen gives width (1080-57)/3 = 341 and height (1008/3)*0.79
                            // = 265.44, which becomes 265.
                            layoutParams.width = (AbScreenUtils.getScreenWidth(context,false) - 57)/3
                            layoutParams.height = (((AbScreenUtils.getScreenWidth(context,false) - 72) / 3) * 0.79).toInt()
                            holder.getView<ImageView>(R.id.iv_god_s).scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_god_s), gallery[0].imgurls)
                            holder.getView<ImageView>(R.id.iv_god_s).layoutParams = layoutParams
                            holder.getView<ImageView>(R.id.iv_god_s).setOnClickListener {
                                ImagePreview
                                        .getInstance()
                                        .setContext(this.context)
                                        .setIndex(0)
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(info)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                            listener!!.imageLongClick(
                                                activity!!,
                                                gallery[position].imgurl,
                                                view!!
                                            )
                                            // Returning true tells the preview library that the
                                            // long press was handled.
                                            true
                                        })
                                        .start()
                            }
                        }
                    } else {
                        holder.getView<ImageView>(R.id.iv_god_s).visibility = View.GONE
                        holder.getView<SuperGridView>(R.id.ng_god).visibility = View.VISIBLE
                        // With exactly four images a blank entry is inserted at index 2, so the
                        // 3-column grid shows them as two rows of two: positions 0 and 1, a blank
                        // at 2, then positions 3 and 4. info stays at four entries.
                        if (gallery.size == 4) {
                            gallery.add(2, ImageInfoAllBean()) // 2	索引值
                        }
                        holder.getView<SuperGridView>(R.id.ng_god).numColumns = 3
                        holder.getView<SuperGridView>(R.id.ng_god).adapter = adapter
                        holder.getView<SuperGridView>(R.id.ng_god).setOnItemClickListener { parent, view, position, id ->
                            if (item.hide == 1) {
                                listener!!.vipClick(view, item, holder.adapterPosition)
                            } else {
                                if (item.is_pro == 1) { //1是vip or 永久vip
                                    if (CacheUtil.getUser() == null ) { // 未登录
                                        listener!!.vipClick(view, item, holder.adapterPosition)
                                        return@setOnItemClickListener
                                    }
                                    if (CacheUtil.getUser() == null || !CacheUtil.getUser()!!.is_vip) { // 非会员
                                        listener!!.vipClick(view, item, holder.adapterPosition)
                                        return@setOnItemClickListener
                                    }
                                }
                                // With gd_follow == 1, a logged-in viewer who is not the author
                                // (userInfo.id compared with uid as a string) gets a toast instead
                                // of the preview. userInfo!! throws here if the item has no user.
                                if (item.gd_follow == 1 && CacheUtil.getUser() != null && item.userInfo!!.id != CacheUtil.getUser()!!.uid.toString()) {
                                    ToastUtils.show("订阅基金歌单后查看")
                                    return@setOnItemClickListener
                                }
                                // 跳过四图时插入的空白格
                                var  index=position
                                // Maps grid positions back to info indices for the four-image
                                // layout: grid 3 becomes 2 and grid 4 becomes 3. Positions 0 and 1
                                // stay the same, and so does 2, which is the inserted blank.
                                if (info.size==4){
                                    index= when(position){
                                        3->{2}
                                        4->{3}
                                        else->{position}
                                    }
                                }

                                ImagePreview
                                        .getInstance()
                                        .setContext(this.context)
                                        .setIndex(index)
                                        .setEnableDragClose(true)
                                        .setShowDownButton(false)
                                        .setImageInfoList(info)
                                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                                        .setBigImageLongClickListener(OnBigImageLongClickListener { activity, view, position ->
                                            listener!!.imageLongClick(
                                                activity!!,
                                                info[position].originUrl,
                                                view!!
                                            )
                                            true
                                        })
                                        .start()
                            }
                        }
                        // Touches on the grid that land outside any cell are sent to
                        // commentForwardData with the grid view itself.
                        holder.getView<SuperGridView>(R.id.ng_god).setOnTouchInvalidPositionListener {
                            listener!!.commentForwardData(holder.getView<View>(R.id.ng_god), item, holder.adapterPosition)
                        }
                    }
                } else {
                    holder.getView<RelativeLayout>(R.id.rl_god).visibility = View.GONE
                }
            }
        }

        // text_menu is read without a null check, so it must be non-null. The more button shows
        // only when it has at least one entry.
        holder.setVisible(R.id.iv_more, item.text_menu.size > 0)
        // These listeners are set on every bind and read holder.adapterPosition when tapped, not
        // when bound, so they report the row's current position.
        holder.getView<RelativeLayout>(R.id.rl_add).setOnClickListener {
            listener!!.itemfollow(it, item, holder.adapterPosition)
        }
        holder.getView<LinearLayout>(R.id.ll_comment_like).setOnClickListener {
            listener!!.itemCommentLike(it, item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.userData(it, item, holder.adapterPosition)
        }
        // A tap anywhere on the row that no child view consumes opens the detail view through
        // commentData.
        holder.itemView.setOnClickListener {
            listener!!.commentData(it, item, holder.adapterPosition)
        }
        holder.getView<LinearLayout>(R.id.ll_like).setOnClickListener {
            listener!!.itemLike(it, item, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            listener!!.itemMore(it, item, holder.adapterPosition)
        }

        holder.getView<TextView>(R.id.tv_share).setOnClickListener {
            listener!!.itemShare(it, item, holder.adapterPosition)
        }

        holder.getView<TextView>(R.id.tv_circle).setOnClickListener {
            listener!!.itemCircleClick(it, item.theme_info!!.link, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_circle_t).setOnClickListener {
            // Likewise, tv_circle_t is visible only when theme_list is non-empty, so index 0
            // exists when it can be tapped.
            listener!!.itemCircleClick(it, item.theme_list[0].link, holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_msg).setOnClickListener {
            listener!!.commentMsgData(it, item, holder.adapterPosition)
        }
    }

    /**
     * Every user action in the row is delivered through this interface. This provider calls only
     * some of its methods: for example, it never calls medalClick, canSlide or onCopy.
     */
    interface FollowItemClickListener {
        fun itemCommentLike(view: View, item: HotList, position: Int) // 留言点赞
        fun itemfollow(view: View, item: HotList, position: Int) // 关注
        fun topicLinkData(view: View, url: String, position: Int) // topic jump click
        fun commentForwardData(view: View, item: HotList, position: Int) // comment forward click
        fun commentGodData(view: View, item: CommentAr, position: Int, hot: HotList) // comment hot click
        fun userData(view: View, item: HotList, position: Int)
        fun userForwardLinkData(view: View, url: String, position: Int) // 用户转发卡片url 点击
        fun userNickData(view: View, uid: String, position: Int) // 个人跳转
        fun userScreenData(view: View,  url: String, position: Int) // 查看筛选结果
        fun commentData(view: View, item: HotList, position: Int) // 进入详情页点击
        fun commentMsgData(view: View, item: HotList, position: Int) // 评论
        fun itemLike(view: View, item: HotList, position: Int) // like click
        fun itemMore(view: View, item: HotList, position: Int)
        fun itemShare(view: View, item: HotList, position: Int)
        fun itemCircleClick(view: View, url: String, position: Int)
        fun itemRecommendfollow(view: View, parentposition: Int, item: FollowList, position: Int) // user item click
        fun cancelFollow(view: View, position: Int) // cancel
        fun closeFollow(view: View, position: Int) // cancel
        fun closeAvg(view: View, position: Int) // cancel
        fun medalClick(view: View, mid: String) // 勋章
        fun followHot(view: View, hot: HotList, position: Int)  // follow hot
        fun otherLinkClick(view: View, url: String, position: Int, type: String)
        fun imageLongClick(context: Activity, url: String, view: View)
        fun fileClick(view: View, file: FileInfo, item: HotList)
        fun vipClick(view: View, item: HotList, position: Int)
        fun canSlide(v: View, isMe: Boolean) // 是否可以划动
        fun goAuth(view:View)
        fun onTouch(x: Int, y: Int)
        fun onCopy(v:TextView,content: String)
    }

    /**
     * Installs the span touch handler and a plain click fallback on one TextView. map is the
     * name-to-link table built alongside that view's text, and position is captured when bound.
     */
    fun addListener(tv: TextView, map: HashMap<String, String>, item: HotList, position: Int) {

        val touchListener = ClickableTextViewMentionLinkOnTouchListener()
        touchListener.setOnClickStateListener(object : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
                // Forwards the raw touch coordinates to the listener before any span is resolved.
                override fun getXY(x: Int, y: Int) {
                    listener!!.onTouch(x,y)
                }

                override fun stateListener(view: View, id: Int, content: String, x: Int, y: Int, url: String, fust: String) {
                    var content = content.replace("\u200B", "")
                        content = content.replace("\u200B", "")
                        content = content.replace("\u200C", "")
                        content = content.replace("\u200E", "")
                    when (id) {
                        0 -> {
                            if (map.get(content.replace("\uE9CB", "").trim()) != null &&
                                    map.get(content.replace("\uE9CB", "").trim()) != "") {
                                listener!!.otherLinkClick(view, url, position, fust)
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        1 -> {///topic
                            if (map.get(content.replace("\u200D", "").trim().toString()) != null &&
                                    map.get(content.replace("\u200D","").trim()) != "") {
                                listener!!.topicLinkData(
                                    view,
                                    map.get(content.replace("\u200D", "").trim())!!,
                                    position
                                )
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        2 -> {///user forward
                            // Case 2 looks the text up with a leading @ added, and case 3 looks up
                            // the text exactly as received.
                            if (map.get("@" + content.trim()) != null && map.get("@" + content.trim()) != "") {
                                listener!!.userForwardLinkData(view, map.get("@" + content.trim())!!, position)
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        3 -> {////nickname
                            if (map.get(content) != null && map.get(content) != "") {
                                listener!!.userNickData(view, map.get(content)!!, position)
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        4 -> {
                            if (map.get(content.trim()) != null && map.get(content.trim()) != "") {
                                listener!!.otherLinkClick(view, map.get(content.replace("\u200D", "").trim())!!, position, "1")
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        5 -> {//查看筛选结果
                            // Case 5 ignores the tapped text and always looks up the fixed key
                            // 查看筛选结果.
                            if (map.get("查看筛选结果") != null && map.get("查看筛选结果") != "") {
                                listener!!.userScreenData(view, map.get("查看筛选结果")!! , position)
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                        8 -> {//显示查看链接的关键点击
                            if (map.get(content.replace("\uE9CB", "").trim()) != null &&
                                    map.get(content.replace("\uE9CB", "").trim()) != "") {
                                // Case 8 uses the same marker-stripped lookup as case 0. An empty
                                // url from the touch listener opens the detail view with tv as the
                                // view instead of following a link.
                                if (url.isEmpty()){
                                    listener!!.commentData(tv, item, position)
                                }else{
                                    listener!!.otherLinkClick(view, url, position, fust)
                                }
                            } else {
                                listener!!.commentData(view, item, position)
                            }
                        }
                    }
                }

        })
        // The touch listener handles span hits. Taps outside spans reach the click listener below,
        // which picks the callback by the TextView's id.
        tv.setOnTouchListener(touchListener)
        tv.setOnClickListener {
            if (it.id==R.id.tv_forward_content){
                // For the forward view, the item's original is reported when present, and the item
                // itself otherwise.
                listener!!.commentForwardData(it,if (item.original!=null) item.original else item,position)
            }else if (it.id==R.id.tv_god_content){
                // The featured comment's text opens commentGodData. comment_ar!! holds because
                // this listener is attached to tv_god_content only inside the non-null comment_ar
                // branch.
                listener!!.commentGodData(it, item.comment_ar!!,position,item)
            }else{
                listener!!.commentData(it, item, position)
            }
        }
    }


}
