/*
 * Builds a popup that renders a comment on a post as a shareable card and hands a screenshot of it
 * to a listener. The constructor fills the header with a QR code of `code` and the commenter's
 * avatar, name and time. It renders the original post through `contentInit` and `contentImg`, then
 * builds the comment text with zero-width-joiner markers around clickable segments for
 * `TimeLineUtility`. `contentInit` also schedules a 500 ms one-shot timer that captures the scroll
 * view into `bt` and passes it to `picState(Bitmap)`. The `ProxyClick` actions work only once `bt`
 * is set: they dismiss the popup and report 0, 1 or 2 through `picState(Int)`.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.kdp.starbarcode.codec.QRCodeCodec
import pelvero.app.chen.R
import pelvero.app.chen.databinding.PopCommentShareDetailBinding
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.ui.adapter.ImgShareAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.CenterCommentAlignImageSpan
import pelvero.app.chen.weights.LoadingFundDialog
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ShareStyleSpan
import pelvero.app.chen.weights.biz.TimeLineUtility
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import razerdp.basepopup.BasePopupWindow
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * `commnet` is declared nullable but is dereferenced with `!!` in init, so passing null throws a
 * NullPointerException while the popup is being built.
 */
class PopCommentShareDetail(context: Activity, bean: TextDetailBean, commnet: Lss?, code: String) : BasePopupWindow(context) {
    /**
     * Stays null until the timer task captures the card; every `ProxyClick` share action checks it
     * before proceeding.
     */
    var bt: Bitmap? = null
    /**
     * Shown at the start of init and dismissed by the timer task, whether the capture succeeds or
     * fails.
     */
    var loading: LoadingFundDialog
    private var listener: onBitmapListener? = null

    /**
     * `picState(Bitmap)` receives the captured card once. `picState(Int)` receives 0 from save, 1
     * from `shareWl` and 2 from `shareWc`.
     */
    interface onBitmapListener {
        //声明回调方法
        fun picState(bit: Bitmap)
        fun picState(pos: Int)
    }

    private var ct: Activity? = null

    val isChang = BooleanLiveData()
    val isLong = BooleanLiveData()
    fun setOnPicListener(listener: onBitmapListener) {
        this.listener = listener
    }

    private lateinit var mDatabind: PopCommentShareDetailBinding

    init {
        ct = context
        loading = LoadingFundDialog(context)
        // Inflates the layout through the popup library and binds it, so the views below are
        // reached through `mDatabind`.
        mDatabind = PopCommentShareDetailBinding.bind(createPopupById(R.layout.pop_comment_share_detail))
        mDatabind.apply {
            setContentView(root)
            // Hands the popup and a `ProxyClick` instance to the layout's binding variables, which
            // lets the layout's click expressions reach `save`, `shareWl`, `shareWc` and `dis`.
            this.data = this@PopCommentShareDetail
            this.click = ProxyClick()
            loading.show()
            // Encodes `code` as a 500-pixel QR bitmap.
            ivCode.setImageBitmap(QRCodeCodec().encodeQRCode(code, 500))
            GlideUtils.loadImage(ivHead, commnet!!.userInfo.header_image)
            tvName.text = commnet.userInfo.nick_name
            tvTime.text = commnet.create_time
            // This call also starts the capture timer. The capture runs on the UI thread, so it
            // cannot run until init returns, and the comment text built below is therefore already
            // set when it does.
            contentInit(bean, tvTitle)
            contentImg(context, bean, rlImg, cardSingle, gvNine, ivSingle)
            llGodContent.visibility = View.VISIBLE
            ivTop.visibility = View.VISIBLE
            ivBottom.visibility = View.VISIBLE
            ivContent.visibility = View.VISIBLE
            val font = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            var stringHtml = StringBuffer()
            val doc = HashMap<String, String?>()
            val clickEnabledPosition = LinkedList<String>()
            for (item in commnet.comment_text) {
                if (item.name != null) {
                    var html = StringBuffer()
                    html.append(item.name.replace("<br />", "\n"))
                    // A single replace is not enough for longer runs. For example, "\n\n\n"
                    // becomes "\n\n" after one pass and "\n" after a second, so the loop repeats
                    // until no double newline remains.
                    while (html.toString().contains("\n\n")) {
                        html = StringBuffer(
                            html.toString().replace("\n\n", "\n")
                        )
                    }
                    if (item.is_click == "1") {
                        clickEnabledPosition.add(item.link + "^" + item.jump_type)
                        if (item.name == "查看链接") {
                            stringHtml.append("\u200D\uE9CB " + html + " \u200D")
                        } else stringHtml.append("\u200D$html\u200D")
                    } else {
                        stringHtml.append(html.toString().replace("\u200B", ""))
                    }
                    doc[item.name.trim()] = item.link
                }
            }
            tvGodContent.setTypeface(font, Typeface.BOLD)
            if (commnet.toolLink != null) {
                for (item in commnet.toolLink) {
                    clickEnabledPosition.add(item.link + "^1")
                    stringHtml.append("\u200D\uE900查看筛选结果\u200D")
                    if (item.link.isNotEmpty()) {
                        doc["查看筛选结果"] = item.link
                    }
                }
            }
            // The tag, person, group and tool lists all append their names as "$name$" between
            // markers, each with its own jump type.
            if (commnet.fund_tag != null) {
                for (item in commnet.fund_tag) {
                    clickEnabledPosition.add(item.link + "^" + item.jump_type)
                    stringHtml.append("\u200D$" + item.tag_name + "$\u200D")
                    if (item.link.isNotEmpty()) {
                        doc["$" + item.tag_name + "$"] = item.link
                    }
                }
            }
            if (commnet.fund_person != null) {
                for (item in commnet.fund_person) {
                    clickEnabledPosition.add(item.link + "^" + item.jump_type)
                    stringHtml.append("\u200D$" + item.tag_name + "$\u200D")
                    if (item.link.isNotEmpty()) {
                        doc["$" + item.tag_name + "$"] = item.link
                    }
                }
            }
            if (commnet.group != null) {
                for (item in commnet.group) {
                    clickEnabledPosition.add(item.link + "^" + item.jump_type)
                    stringHtml.append("\u200D$" + item.tag_name + "$\u200D")
                    if (item.link.isNotEmpty()) {
                        doc["$" + item.tag_name + "$"] = item.link
                    }
                }
            }
            if (commnet.tool_info != null) {
                for (item in commnet.tool_info) {
                    clickEnabledPosition.add(item.link + "^" + item.jump_type)
                    stringHtml.append("\u200D$" + item.tag_name + "$\u200D")
                    if (item.link.isNotEmpty()) {
                        doc["$" + item.tag_name + "$"] = item.link
                    }
                }
            }
            // `gd_info` is shown only when its jump type is "1".
            if (commnet.gd_info != null && commnet.gd_info.jump_type == "1") {
                stringHtml.append("\u200D$" + commnet.gd_info.tag_name + "$\u200D")
                clickEnabledPosition.add(commnet.gd_info.link + "^" + commnet.gd_info.jump_type)
                doc["$" + commnet.gd_info.tag_name + "$"] = commnet.gd_info.link
            }
            //convert normal string to clickabalestring
            tvGodContent.text = TimeLineUtility.convertNormalStringToSpannableString(
                context,
                stringHtml.toString(),
                clickEnabledPosition,
                TimeLineUtility.TimeLineStatus.FEED
            )
            // Only the first comment image is shown, in a 70 dp square card.
            if (commnet.image_info.size > 0) {
                cardGodSingle.visibility = View.VISIBLE
                val layoutParams = cardGodSingle.layoutParams
                layoutParams.width = AbScreenUtils.dp2px(context, 70f)
                layoutParams.height = AbScreenUtils.dp2px(context, 70f)
                cardGodSingle.layoutParams = layoutParams
                GlideUtils.loadDefaultImage(ivGodSingle, commnet.image_info[0].image_url)
            } else {
                cardGodSingle.visibility = View.GONE
            }
        }
    }

    /**
     * Fills `tv` with a "原贴" icon, the styled title and the post's plain text, then schedules the
     * capture. Items with a null name are skipped. Items that start with "#" and are clickable are
     * skipped as well. Tag labels are appended without links. Because `append` is used, each call
     * adds to any text already in `tv`.
     */
    fun contentInit(item: TextDetailBean, tv: TextView) {
        val stringHtml = StringBuffer()
        val list = item.image_text
        for (text in list) {
            if (text.name == null || (text.name.startsWith("#") && text.is_click == "1")) {
                continue
            }
            val html = StringBuffer()
            // Converts `<br />` to a newline first, so line breaks survive the tag stripping.
            html.append(delHTMLTag(text.name.replace("<br />", "\n")))
            stringHtml.append(html.toString())
        }
        if (item.tool_link != null) {
            for (toolLink in item.tool_link) {
                stringHtml.append("\u200D\uE900查看筛选结果\u200D")
            }
        }
        if (item.fund_tag != null) {
            for (fundTag in item.fund_tag) {
                stringHtml.append("\u200D$" + fundTag.tag_name + "$\u200D")
            }
        }
        if (item.fund_person != null) {
            for (fundPerson in item.fund_person) {
                stringHtml.append("\u200D$" + fundPerson.tag_name + "$\u200D")
            }
        }
        if (item.group != null) {
            for (group in item.group) {
                stringHtml.append("\u200D$" + group.tag_name + "$\u200D")
            }
        }
        if (item.tool_info != null) {
            for (toolInfo in item.tool_info) {
                stringHtml.append("\u200D$" + toolInfo.tag_name + "$\u200D")
            }
        }
        if (item.gd_info != null && item.gd_info.jump_type == "1") {
            stringHtml.append("\u200D$" + item.gd_info.tag_name + "$\u200D")
        }
        val content = stringHtml.toString()
        // When the post yields no text, `tv` keeps its layout-defined visibility and gets no
        // prefix or title.
        if (content.isNotEmpty()) {
            tv.visibility = View.VISIBLE
            val spannable = SpannableString("原贴")
            val drawable: Drawable = ContextCompat.getDrawable(
                context, R.mipmap.icon_port_comment
            )!!
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val imageSpan = CenterCommentAlignImageSpan(drawable)
            // The span covers both characters of "原贴", so the word is drawn as the icon.
            spannable.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tv.append(spannable)
            if (item.title != null && item.title.isNotEmpty()) {
                val titlen = item.title.length
                val sp = SpannableString(item.title)
                sp.setSpan(ShareStyleSpan(), 0, titlen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.append(sp)
            }
            // Removes ↵ (U+21B5) characters from the body text.
            tv.append(content.replace("\u21B5", ""))
        }
        //1.创建一个定时器
        val timer = Timer()
        //2.创建一个定时任务，重新父类的方法
        val task = object : TimerTask() {
            // Fires on the Timer's background thread, which then ends, and posts the capture to
            // the UI thread. Any exception, including a missing listener or a null bitmap, shows
            // a toast, hides the loading dialog and closes the popup.
            override fun run() {
                // Cancelling right away makes the timer one-shot and lets its thread end.
                timer.cancel()
                context.runOnUiThread {
                    try {
                        loading.dismiss()
                        // The bitmap is as wide as the measured header and is taken from the
                        // nested scroll view. If this runs before layout, or with no listener set,
                        // the resulting exception goes to the catch below.
                        bt = Utils.getNestedScrollViewBitmap(mDatabind.ivHeader.measuredWidth, mDatabind.nsv)
                        listener!!.picState(bt!!)
                    } catch (e: java.lang.Exception) {
                        ToastUtils.show("分享图生成失败，请重新操作")
                        loading.dismiss()
                        dismiss()
                    }
                }
            }
        }
        //3.执行定时任务
        timer.schedule(task, 500)
    }

    /**
     * Targets for the layout's click bindings. The three share actions refuse with a toast until
     * the capture has produced `bt`.
     */
    inner class ProxyClick {

        /**
         * Reports 0 to the listener after closing the popup.
         */
        fun save() {
            if (bt == null) ToastUtils.show("图片生成中，请稍后...") else {
                dismiss()
                listener!!.picState(0)
            }
        }

        /**
         * Reports 1 to the listener after closing the popup.
         */
        fun shareWl() {
            if (bt == null) ToastUtils.show("图片生成中，请稍后...") else {
                dismiss()
                listener!!.picState(1)
            }
        }

        /**
         * Reports 2 to the listener after closing the popup.
         */
        fun shareWc() {
            if (bt == null) ToastUtils.show("图片生成中，请稍后...") else {
                dismiss()
                listener!!.picState(2)
            }
        }

        /**
         * Closes the popup without notifying the listener.
         */
        fun dis() {
            dismiss()
        }

    }

    /**
     * Chooses the image layout. A null or empty list hides `rl_img`. One image goes in the single
     * card at 81×57 dp with center crop. Two or more go in a three-column grid, capped at the
     * first three. For example, five images show images 0 to 2 in one row.
     */
    fun contentImg(
        context: Activity,
        item: TextDetailBean,
        rl_img: RelativeLayout,
        card_single: CardView,
        gv_nine: SuperGridView,
        iv_single: ImageView
    ) {
        //判断有没图片，并且是单张还是多张,进行区分显示
        if (item.image_info != null && item.image_info.size > 0) {
            rl_img.visibility = View.VISIBLE
            var mPhotoBeans = ArrayList<ImageInfoAllBean>()
            val listinfo = ArrayList<cc.shinichi.library.bean.ImageInfo>()
            for (res in item.image_info) {
                val info = ImageInfoAllBean()
                info.imgurl = res.image_url
                info.imgurls = res.image_url_s
                info.width = res.width
                info.height = res.height
                mPhotoBeans.add(info)
                val temp = cc.shinichi.library.bean.ImageInfo()
                temp.originUrl = res.image_url
                temp.thumbnailUrl = res.image_url_s
                listinfo.add(temp)
            }
            if (mPhotoBeans.size == 1) {
                // A single image with an empty URL hides both views but leaves `rl_img` visible.
                if (mPhotoBeans[0].imgurl.isEmpty()) {
                    card_single.visibility = View.GONE
                    gv_nine.visibility = View.GONE
                } else {
                    card_single.visibility = View.VISIBLE
                    iv_single.visibility = View.VISIBLE
                    gv_nine.visibility = View.GONE
                    val layoutParams = iv_single.layoutParams
                    layoutParams.width = AbScreenUtils.dp2px(context, 81f)
                    layoutParams.height = AbScreenUtils.dp2px(context, 57f)
                    iv_single.scaleType = ImageView.ScaleType.CENTER_CROP

                    GlideUtils.loadDefaultImage(iv_single, mPhotoBeans[0].imgurl)
                    iv_single.layoutParams = layoutParams
                }
            } else {

                val mPhotoBeans2 = ArrayList<ImageInfoAllBean>()
                // Keeps only the first three beans, so the grid never has a second row.
                if (mPhotoBeans.size > 3) {
                    mPhotoBeans2.add(mPhotoBeans[0])
                    mPhotoBeans2.add(mPhotoBeans[1])
                    mPhotoBeans2.add(mPhotoBeans[2])
                    mPhotoBeans = mPhotoBeans2
                }
                val mPhotoAdapter = ImgShareAdapter(context, mPhotoBeans)
                gv_nine.numColumns = 3
                card_single.visibility = View.GONE
                gv_nine.visibility = View.VISIBLE
                gv_nine.adapter = mPhotoAdapter
            }
        } else {
            rl_img.visibility = View.GONE
        }
    }

    /**
     * Strips markup in a fixed order: script blocks with their contents, then style blocks, then
     * any remaining tags. For example, "<p>Hi<script>x</script></p> " becomes "<p>Hi</p> ", then
     * "Hi ", then "Hi". Removing tags first would leave the "x" behind.
     */
    fun delHTMLTag(htmlStr: String): String {
        var htmlStr = htmlStr
        val regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>" //定义script的正则表达式

        val regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>" //定义style的正则表达式

        val regEx_html = "<[^>]+>" //定义HTML标签的正则表达式

        val p_script: Pattern
        val m_script: Matcher
        p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        m_script = p_script.matcher(htmlStr)
        htmlStr = m_script.replaceAll("") //过滤script标签

        val p_style: Pattern
        val m_style: Matcher
        p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
        m_style = p_style.matcher(htmlStr)
        htmlStr = m_style.replaceAll("") //过滤style标签

        val p_html: Pattern
        val m_html: Matcher
        p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        m_html = p_html.matcher(htmlStr)
        htmlStr = m_html.replaceAll("") //过滤html标签

        // Trims every leading and trailing character up to U+0020, which covers control characters
        // as well as spaces.
        return htmlStr.trim { it <= ' ' } //返回文本字符串

    }
}
