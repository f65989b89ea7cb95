/*
 * Builds a popup that lays out a post, its optional highlighted comment, images, forwarded
 * original and a QR code inside a scroll view, then renders that scroll view into a bitmap for
 * saving or sharing. The constructor fills the header and the comment area and calls contentInit.
 * contentInit picks one of three layouts by article type: plain spannable text, an announcement
 * with a badge, or HTML in a WebView whose height comes back through a JavaScript bridge. Each
 * layout ends by scheduling captureLater, which draws mDatabind.nsv into bt on the UI thread and
 * passes it to the listener. setOnPicListener must be called before that timer fires, and the
 * ProxyClick actions only act once bt is set.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import cc.shinichi.library.bean.ImageInfo

import com.hjq.toast.ToastUtils
import com.kdp.starbarcode.codec.QRCodeCodec

import java.util.HashMap
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

import pelvero.app.chen.R
import pelvero.app.chen.databinding.PopShareDetailNewBinding
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.ui.adapter.ForwardImgAdapter
import pelvero.app.chen.ui.adapter.ImgShareAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.CenterAlignImageSpan
import pelvero.app.chen.weights.DetailBitmapRoundBackgroundColorSpan
import pelvero.app.chen.weights.LoadingFundDialog
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.ShareStyleSpan
import pelvero.app.chen.weights.biz.TimeLineUtility

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import razerdp.basepopup.BasePopupWindow

/**
 * 帖子分享
 */
class PopShareDetail(
    context: Activity,
    bean: TextDetailBean,
    commnet: Lss?,
    code: String
) :
    BasePopupWindow(context) {
    /**
     * Binding for the popup layout; init gives it this popup as data and a ProxyClick as the click
     * handler before any view is filled.
     */
    lateinit var mDatabind: PopShareDetailNewBinding
    /**
     * Captured share picture; it stays null until captureLater succeeds, and every ProxyClick
     * share action refuses to run while it is null.
     */
    var bt: Bitmap? = null
    /**
     * Kept so that callbacks from the timer and the JavaScript bridge, which do not run on the UI
     * thread, can post their work with runOnUiThread.
     */
    private lateinit var activity: Activity
    /**
     * True when the author's user_admin is "2" or "3"; it decides whether the tvLi badge is shown.
     */
    var isLi = true
    private var listener: onBitmapListener? = null
    /**
     * contentInit sets this true for any article type other than 0, and the article 7 branch then
     * sets it back to false.
     */
    val isChang = BooleanLiveData()
    /**
     * Set true only on the WebView path of contentInit.
     */
    val isLong = BooleanLiveData()
    /**
     * Shown at the start of init and dismissed by captureLater, whether the capture succeeds or
     * fails.
     */
    lateinit var loading: LoadingFundDialog

    /**
     * Height limit for both the content area and the WebView: half the screen height minus
     * AbScreenUtils.dp2px(context, 100f). Content that reaches this height is clamped to it and
     * the fold views are shown.
     */
    private var cardH: Int = AbScreenUtils.getScreenHeight(context, false)/2 - AbScreenUtils.dp2px(context,100f)

    /**
     * Receives the rendered bitmap through picState(Bitmap), and an action code from ProxyClick
     * through picState(Int): 0 from save, 2 from shareWc and 1 from shareWl.
     */
    interface onBitmapListener {
        fun picState(bitmap: Bitmap)
        fun picState(index: Int)
    }

    /**
     * Order matters here: the binding and contentView must exist before contentInit and the
     * comment block touch any view, and loading is shown before any capture is scheduled.
     */
    init {
        activity = context
        loading = LoadingFundDialog(context)
        mDatabind = PopShareDetailNewBinding.bind(createPopupById(R.layout.pop_share_detail_new))
        contentView = mDatabind.root
        mDatabind.data = this
        mDatabind.click = ProxyClick()
        loading.show()
        // The QR code encodes the code argument at a requested size of 500.
        mDatabind.ivCode.setImageBitmap(QRCodeCodec().encodeQRCode(code, 500))
        // Setting a click listener makes vWeb clickable, so while it is visible it consumes taps
        // instead of passing them to the views below.
        mDatabind.vWeb.setOnClickListener {
            println()
        }
        GlideUtils.loadImage(mDatabind.ivHead, bean.userInfo.header_image)
        // user_admin values "3" and "2" each pick a badge image; any other value, including null,
        // hides the badge.
        if (bean.userInfo.user_admin == "3") {
            isLi = true
            mDatabind.tvLi.setImageResource(R.mipmap.icon_li)
        } else if (bean.userInfo.user_admin == "2") {
            isLi = true
            mDatabind.tvLi.setImageResource(R.mipmap.icon_pu)
        } else {
            isLi = false
        }
        mDatabind.tvLi.visibility = if (isLi) View.VISIBLE else View.GONE
        mDatabind.tvName.text = bean.userInfo.nick_name
        mDatabind.tvTime.text = bean.create_time
        val tvContent: TextView = mDatabind.tvContent
        // contentInit schedules the capture timer, but the timer posts its drawing to the UI
        // thread, so it cannot run until init has returned and the comment block below is in
        // place.
        contentInit(bean, tvContent)
        //大神信息
        if (commnet != null) {
            // The comment block appears only when a comment is given and its is_shen is 1; every
            // other case hides the same four views.
            mDatabind.llGodContent.visibility = View.VISIBLE
            mDatabind.ivTop.visibility = View.VISIBLE
            mDatabind.ivBottom.visibility = View.VISIBLE
            mDatabind.ivContent.visibility = View.VISIBLE
            if (commnet.is_shen == 1) {
                mDatabind.ivContent.setImageResource(R.mipmap.icon_hot_share)
                val typeface1 = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
                val txt = StringBuffer()
                val mapTag = HashMap<String, String>()
                val listUrl = LinkedList<String>()
                for (texts in commnet.comment_text) {
                    if (texts.name != null) {
                        var itemKeyword = StringBuffer()
                        itemKeyword.append(texts.name.replace("<br />", "\n"))
                        // The loop repeats because one replace pass is not enough: "a\n\n\nb"
                        // becomes "a\n\nb" after the first pass and "a\nb" after the second.
                        while (itemKeyword.toString().contains("\n\n")) {
                            val replaced = itemKeyword.toString().replace("\n\n", "\n")
                            itemKeyword = StringBuffer()
                            itemKeyword.append(replaced)
                        }
                        if (texts.is_click == "1") {
                            listUrl.add(texts.link + "^" + texts.jump_type)
                            // The segment named 查看链接 gets an extra leading character and spaces
                            // inside its wrapper; all other clickable segments are wrapped as they
                            // are.
                            if (texts.name == "查看链接") {
                                txt.append("\u200D\uE9CB " + itemKeyword + " \u200D")
                            } else {
                                txt.append("\u200D$itemKeyword\u200D")
                            }
                        } else {
                            // Non-clickable segments push nothing onto listUrl, so the order of
                            // listUrl is tied to the wrapped segments only.
                            txt.append(itemKeyword.toString().replace("\u200B", ""))
                        }
                        mapTag[texts.name.trim { it <= ' ' }] = texts.link
                    }
                }
                // The typeface comes from the icomoon font asset and applies to the whole
                // converted text.
                mDatabind.tvGodContent.setTypeface(typeface1)
                // Each tool link appends the same fixed 查看筛选结果 label and a listUrl entry whose
                // jump type is always 1.
                if (commnet.toolLink != null) {
                    for (link in commnet.toolLink!!) {
                        listUrl.add(link.link + "^1")
                        txt.append("\u200D\uE900查看筛选结果\u200D")
                        if (link.link.isNotEmpty()) {
                            mapTag["查看筛选结果"] = link.link
                        }
                    }
                }
                //添加基金快讯/基金/消息/工具链接描述字样
                if (commnet.fund_tag != null) {
                    for (tag in commnet.fund_tag!!) {
                        listUrl.add(tag.link + "^" + tag.jump_type)
                        txt.append("\u200D$" + tag.tag_name + "$\u200D")
                        if (tag.link.isNotEmpty()) {
                            mapTag["$" + tag.tag_name + "$"] = tag.link
                        }
                    }
                }
                if (commnet.fund_person != null) {
                    for (person in commnet.fund_person!!) {
                        listUrl.add(person.link + "^" + person.jump_type)
                        txt.append("\u200D$" + person.tag_name + "$\u200D")
                        if (person.link.isNotEmpty()) {
                            mapTag["$" + person.tag_name + "$"] = person.link
                        }

                    }
                }
                if (commnet.group != null) {
                    for (group in commnet.group!!) {
                        listUrl.add(group.link + "^" + group.jump_type)
                        txt.append("\u200D$" + group.tag_name + "$\u200D")
                        if (group.link.isNotEmpty()) {
                            mapTag["$" + group.tag_name + "$"] = group.link
                        }
                    }
                }
                if (commnet.tool_info != null) {
                    for (tools in commnet.tool_info!!) {
                        listUrl.add(tools.link + "^" + tools.jump_type)
                        txt.append("\u200D$" + tools.tag_name + "$\u200D")
                        if (tools.link.isNotEmpty()) {
                            mapTag["$" + tools.tag_name + "$"] = tools.link
                        }
                    }
                }
                // gd_info is added only when its jump_type is "1"; otherwise it adds no text and
                // no listUrl entry.
                if (commnet.gd_info != null && commnet.gd_info!!.jump_type == "1") {
                    txt.append("\u200D$" + commnet.gd_info!!.tag_name + "$\u200D")
                    listUrl.add(commnet.gd_info!!.link + "^" + commnet.gd_info!!.jump_type)
                    mapTag["$" + commnet.gd_info!!.tag_name + "$"] = commnet.gd_info!!.link
                }

                // The joined text and the ordered listUrl are converted together, which is why the
                // text and the URLs above are always appended in step.
                mDatabind.tvGodContent.text =
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        txt.toString(),
                        listUrl,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
                // Only the first comment image is shown, and its card size depends on the image's
                // width to height ratio.
                if (commnet.image_info.size > 0) {
                    mDatabind.cardGodSingle.visibility = View.VISIBLE
                    val layoutParams = mDatabind.cardGodSingle.layoutParams
                    var w = commnet.image_info[0].width
                    var h = commnet.image_info[0].height
                    // Example: a 1080 x 720 image gives a ratio of 1.5, inside the 0.94 to 1.63
                    // band. The width value is then 176 * 1.5 = 264 and the height value is 176,
                    // each multiplied by 211 / screen width before dp2px. On a screen 1080 px wide
                    // that is about 51.6 and 34.4.
                    val imgRate = w / h.toDouble()
                    //图片比例在0.94-1.63之外时按规定大小显示
                    if (0.94 <= imgRate && imgRate <= 1.63) {
                        layoutParams.width = AbScreenUtils.dp2px(
                            context,
                            (176 * imgRate).toFloat() * (211f / AbScreenUtils.getScreenWidth(
                                context,
                                false
                            ))
                        )
                        layoutParams.height = AbScreenUtils.dp2px(
                            context,
                            176 * (211f / AbScreenUtils.getScreenWidth(context, false))
                        )
                    } else if (imgRate < 0.94) {
                        // Tall images, with a ratio below 0.94, get a fixed 99 by 176 box before
                        // the same 211 / screen width scaling.
                        val width = 99
                        val height = 176
                        layoutParams.width = AbScreenUtils.dp2px(
                            context,
                            width * (211f / AbScreenUtils.getScreenWidth(
                                context,
                                false
                            ))
                        )
                        layoutParams.height = AbScreenUtils.dp2px(
                            context,
                            height * (211f / AbScreenUtils.getScreenWidth(context, false))
                        )
                    } else {
                        // Wide images, with a ratio above 1.63, keep a width of 272 and take their
                        // height from the ratio before scaling; for example, a ratio of 2.0 gives
                        // 272 / 2.0 = 136.
                        val width = 272
                        layoutParams.width = AbScreenUtils.dp2px(
                            context,
                            width * (211f / AbScreenUtils.getScreenWidth(
                                context,
                                false
                            ))
                        )
                        layoutParams.height = AbScreenUtils.dp2px(
                            context,
                            (272 / imgRate).toFloat() * (211f / AbScreenUtils.getScreenWidth(
                                context,
                                false
                            ))
                        )
                    }
                    // The params object is assigned back to the card so that the new size takes
                    // effect.
                    mDatabind.cardGodSingle.layoutParams = layoutParams
                    GlideUtils.loadDefaultImage(
                        mDatabind.ivGodSingle,
                        commnet.image_info[0].image_url
                    )
                } else {
                    mDatabind.cardGodSingle.visibility = View.GONE
                }
            } else {
                mDatabind.llGodContent.visibility = View.GONE
                mDatabind.ivTop.visibility = View.GONE
                mDatabind.ivBottom.visibility = View.GONE
                mDatabind.ivContent.visibility = View.GONE
            }
        } else {
            mDatabind.llGodContent.visibility = View.GONE
            mDatabind.ivTop.visibility = View.GONE
            mDatabind.ivBottom.visibility = View.GONE
            mDatabind.ivContent.visibility = View.GONE
        }

    }

    /**
     * 设置帖子内容
     */
    fun contentInit(item: TextDetailBean, tv: TextView) {
        //圈子为空，隐藏
        mDatabind.tvCircleT.visibility =
            if (item.theme_list != null && item.theme_list!!.size > 0) View.VISIBLE else View.GONE
        // Only the first entry of theme_list is shown, and only when the list has at least one
        // entry.
        mDatabind.tvCircleT.text =
            if (item.theme_list != null && item.theme_list!!.size > 0) item.theme_list!![0].tag_name else ""
        mDatabind.tvCircle.visibility =
            if (item.theme_info == null) View.GONE else View.VISIBLE
        mDatabind.tvCircle.text =
            if (item.theme_info == null) "" else item.theme_info!!.name
        // The circle row is visible when either label is visible; with no theme_list entry and no
        // theme_info, llCircle is hidden.
        if (mDatabind.tvCircle.visibility == View.VISIBLE || mDatabind.tvCircleT.visibility == View.VISIBLE) {
            mDatabind.llCircle.visibility = View.VISIBLE
        } else {
            mDatabind.llCircle.visibility = View.GONE
        }
        isChang.value = item.article != 0
        // Article 0 is a plain post shown as spannable text in tv. Article 7 is an announcement
        // with a badge prefix. Every other value shows HTML in the WebView.
        if (item.article == 0) {
            val typeface1 = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            val txt = StringBuffer()
            val mapTag = HashMap<String, String>()
            val listUrl = LinkedList<String>()
            //添加topic
            if (item.topic != null && item.topic!!.size > 0) {
                for (topic in item.topic!!) {
                    if (topic.name != null) {
                        txt.append("#" + topic.name + "\u200B\u200D")
                        mapTag["#" + topic.name] = topic.url
                    }
                }
            }
            // Segments follow the same rules as the comment block, except that repeated line
            // breaks are not collapsed here.
            for (text in item.image_text) {
                if (text.name != null) {
                    val itemKeyword = StringBuffer()
                    itemKeyword.append(text.name.replace("<br />", "\n"))
                    if (text.is_click == "1") {
                        listUrl.add(text.link + "^" + text.jump_type)
                        if (text.name == "查看链接") {
                            txt.append("\u200D\uE9CB " + itemKeyword + " \u200D")
                        } else {
                            txt.append("\u200D$itemKeyword\u200D")
                        }
                    } else {
                        txt.append(itemKeyword.toString().replace("\u200B", ""))
                    }
                    mapTag[text.name.trim { it <= ' ' }] = text.link
                }
            }
            tv.typeface = typeface1
            // addKinds appends the tag labels to txt but adds nothing to listUrl.
            addKinds(item, txt, mapTag)
            // When txt ends up empty, tv keeps its current visibility and text.
            if (txt.toString().isNotEmpty()) {
                tv.visibility = View.VISIBLE
                tv.text = TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    txt.toString(),
                    listUrl,
                    TimeLineUtility.TimeLineStatus.FEED
                )
            }
            // The listener waits for a layout pass so that rlContent has a real height. It removes
            // itself first, so the clamp runs only once.
            mDatabind.rlContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mDatabind.rlContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val height = mDatabind.rlContent.height
                    println("帖子内容高度：$height")
                    // Example: with cardH at 900 px, content measuring 1400 px is cut to 900 px
                    // and tvDown plus three other views become visible; content measuring 800 px
                    // is left alone.
                    if (height >= cardH) {
                        val layoutParams = mDatabind.rlContent.layoutParams
                        layoutParams.height = cardH
                        mDatabind.rlContent.layoutParams = layoutParams
                        mDatabind.v.visibility = View.VISIBLE
                        mDatabind.tvDown.visibility = View.VISIBLE
                        mDatabind.v5.visibility = View.VISIBLE
                        mDatabind.v6.visibility = View.VISIBLE
                    }
                }
            })
            // The capture runs 500 ms later on its own timer, with no link to when the layout
            // listener above fires.
            captureLater(500)
        } else if (item.article == 7) {
            //公告
            isChang.value = false
            // Announcements hide the avatar and title, show tvHead with fund_code, and use
            // fund_name as the display name.
            mDatabind.tvTitle.visibility = View.GONE
            mDatabind.ivHead.visibility = View.GONE
            mDatabind.tvHead.visibility = View.VISIBLE
            mDatabind.tvContent.visibility = View.VISIBLE
            mDatabind.rlImg.visibility = View.VISIBLE
            mDatabind.web.visibility = View.GONE
            mDatabind.tvName.text = item.userInfo.fund_name
            mDatabind.tvHead.text = item.userInfo.fund_code
            val typeface1 = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
            val txt = StringBuffer()
            val mapTag = HashMap<String, String>()
            val listUrl = LinkedList<String>()
            //添加topic
            if (item.topic != null && item.topic!!.size > 0) {
                for (topic in item.topic!!) {
                    if (topic.name != null) {
                        listUrl.add(topic.url + "^" + 1)
                        txt.append("\u200D#" + topic.name + "\u200D")
                        mapTag["#" + topic.name] = topic.url
                    }
                }
            }
            for (text in item.image_text) {
                if (text.name != null) {
                    val itemKeyword = StringBuffer()
                    itemKeyword.append(
                        text.name.replace("<br />", "\n")
                    )
                    if (text.is_click == "1") {
                        listUrl.add(text.link + "^" + text.jump_type)
                        if (text.name == "查看链接") {
                            txt.append("\u200D\uE9CB " + itemKeyword + " \u200D")
                        } else {
                            txt.append("\u200D$itemKeyword\u200D")
                        }
                    } else {
                        txt.append(itemKeyword.toString().replace("\u200B", ""))
                    }
                    mapTag[text.name.trim { it <= ' ' }] = text.link
                }
            }
            // Precondition: file_info must hold at least one entry, or this index throws.
            mapTag["查看链接"] = item.file_info[0].image_url
            tv.typeface = typeface1
            addKinds(item, txt, mapTag)
            // The visible text is the 公告 badge span followed by the converted body. A 查看链接 segment
            // is appended to txt after addKinds, so it comes at the very end of the body.
            if (txt.toString().isNotEmpty()) {
                tv.visibility = View.VISIBLE
                val mSpan = SpannableString("公告")
                // The badge span covers characters 0 to 2, which is the whole two-character word.
                mSpan.setSpan(
                    DetailBitmapRoundBackgroundColorSpan(
                        Color.parseColor("#E5F1FD"),
                        context.resources.getColor(R.color.blue_f4),
                        AbScreenUtils.dp2px(context, 11f)
                    ), 0,
                    2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = mSpan
                tv.text = mSpan
                txt.append("\u200D\uE9CB 查看链接 \u200D")
                tv.append(
                    TimeLineUtility.convertNormalStringToSpannableString(
                        context,
                        txt.toString(),
                        listUrl,
                        TimeLineUtility.TimeLineStatus.FEED
                    )
                )
            }
            // Announcements are captured after the same 500 ms delay as plain posts.
            captureLater(500)
        } else {
            // WebView path: JavaScript is enabled because the loaded page reports its own height
            // back through the AndroidFunction bridge.
            val mWebSettings = mDatabind.web!!.settings
            mWebSettings.loadsImagesAutomatically = true
            mWebSettings.defaultTextEncodingName = "utf-8"
            mWebSettings.javaScriptCanOpenWindowsAutomatically = false
            mWebSettings.useWideViewPort = false
            //设置WebView是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
            mWebSettings.setBuiltInZoomControls(false)
            //隐藏原生的缩放控件
            mWebSettings.displayZoomControls = false
            mWebSettings.domStorageEnabled = true
            //开启JavaScript支持
            mWebSettings.javaScriptEnabled = true
            mWebSettings.loadWithOverviewMode = false

            mWebSettings.databaseEnabled = true
            // 设置可以访问文件
            mWebSettings.allowFileAccess = true
            mWebSettings.allowContentAccess = true
            mWebSettings.allowUniversalAccessFromFileURLs = false
            mWebSettings.allowFileAccessFromFileURLs = false
            mWebSettings.textZoom = 100
            // 多窗口
            mWebSettings.setSupportMultipleWindows(true)
            isLong.value = true
            // Article 4 shows the title with a leading icon sized to the drawable's minimum
            // bounds. Other types show the title only when it is non-empty.
            if (item.article == 4) {
                mDatabind.tvTitle.visibility = View.VISIBLE
                mDatabind.tvTitle.text = item.title
                val drawable = context.resources.getDrawable(R.mipmap.icon_question);
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                );
                mDatabind.tvTitle.setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                );
            } else {
                if (item.title!!.isNotEmpty()) {
                    mDatabind.tvTitle.text = item.title
                    mDatabind.tvTitle.visibility = View.VISIBLE
                } else {
                    mDatabind.tvTitle.visibility = View.GONE
                }

            }
            // The tool and topic rows are filled for WebView articles whose type is not 5, 6, 8, 9
            // or 11; types 0 and 7 never reach this branch.
            if (item.article != 0 && item.article != 5 && item.article != 6 && item.article != 7 && item.article != 8 && item.article != 9 && item.article != 11) {
                val txt = StringBuffer()
                val txt1 = StringBuffer()
                val mapTag = HashMap<String, String>()
                val mapTag1 = HashMap<String, String>()
                val listUrl = LinkedList<String>()

                mDatabind.tvTool.visibility = View.VISIBLE
                val typeface1 = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
                mDatabind.tvTool.typeface = typeface1
                addKinds(item, txt, mapTag)
                mDatabind.tvTool.text = TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    txt.toString(),
                    listUrl,
                    TimeLineUtility.TimeLineStatus.FEED
                )

                //添加topic
                if (item.topic != null && item.topic!!.size > 0) {
                    // tvTopic is shown only when there is at least one topic, but its text is set
                    // from txt1 either way; txt1 is empty when there are no topics.
                    mDatabind.tvTopic.visibility = View.VISIBLE
                    for (topic in item.topic!!) {
                        if (topic.name != null) {
                            listUrl.add(topic.url + "^" + 1)
                            txt1.append("\u200D#" + topic.name + "\u200D")
                            mapTag1["#" + topic.name] = topic.url
                        }
                    }
                } else {
                    mDatabind.tvTopic.visibility = View.GONE
                }
                mDatabind.tvTopic.typeface = typeface1
                mDatabind.tvTopic.text = TimeLineUtility.convertNormalStringToSpannableString(
                    context,
                    txt1.toString(),
                    listUrl,
                    TimeLineUtility.TimeLineStatus.FEED
                )

            }

            mDatabind.web.isVerticalScrollBarEnabled = false

            // The bridge object is exposed to page scripts as AndroidFunction, and onPageFinished
            // below calls its resize method.
            mDatabind.web.addJavascriptInterface(WebAppInterface(), "AndroidFunction")
            mDatabind.web.setMaxHeight(cardH)
            mDatabind.web.setOnTouchListener { _, _ -> false }
            val htmlData = "<html><header>" +
                    "<link rel=\"stylesheet\" href=\"file:///android_asset/long_article_share.css\" type=\"text/css\">" +
                    "</header>" +
                    getNewContent(item.image_text[0].name) +
                    "</body></html>"
            mDatabind.web.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlData,
                "text/html",
                "utf-8",
                null
            )
            // When loading finishes, the page's scrollHeight goes to WebAppInterface.resize, and
            // the capture is scheduled 3000 ms later, after that asynchronous resize round trip.
            mDatabind.web.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    mDatabind.web.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
                    captureLater(3000)
                }
            }
        }
        //文章还是帖子
        contentImg(
            context,
            item,
            mDatabind.rlImg,
            mDatabind.cardSingle,
            mDatabind.gvNine,
            mDatabind.ivSingle
        )
        //转发展示
        if (item.original != null) {
            // A forwarded post shows its original in cardForward, filled by handleForward.
            mDatabind.cardForward.visibility = View.VISIBLE
            handleForward(item.original!!)
        } else {
            mDatabind.cardForward.visibility = View.GONE
        }
    }

    fun addKinds(
        item: TextDetailBean,
        txt: StringBuffer,
        map: HashMap<String, String>
    ) {


        if (item.tool_link != null) {
            for (link in item.tool_link!!) {
                // Every tool link appends the same label, so several links share one map key and
                // the last non-empty link is the one kept.
                txt.append("\u200D\uE900查看筛选结果\u200D")
                if (link.link.isNotEmpty()) {
                    map["查看筛选结果"] = link.link
                }
            }
        }
        //添加基金快讯/基金/消息/工具链接描述字样
        if (item.fund_tag != null) {
            for (tag in item.fund_tag!!) {
                txt.append("\u200D$" + tag.tag_name + "$\u200D")
                if (tag.link.isNotEmpty()) {
                    map["$" + tag.tag_name + "$"] = tag.link
                }
            }
        }
        if (item.fund_person != null) {
            for (person in item.fund_person!!) {
                txt.append("\u200D$" + person.tag_name + "$\u200D")
                if (person.link.isNotEmpty()) {
                    map["$" + person.tag_name + "$"] = person.link
                }

            }
        }
        if (item.group != null) {
            for (group in item.group!!) {
                txt.append("\u200D$" + group.tag_name + "$\u200D")
                if (group.link.isNotEmpty()) {
                    map["$" + group.tag_name + "$"] = group.link
                }
            }
        }
        if (item.tool_info != null) {
            for (tools in item.tool_info!!) {
                txt.append("\u200D$" + tools.tag_name + "$\u200D")
                if (tools.link.isNotEmpty()) {
                    map["$" + tools.tag_name + "$"] = tools.link
                }
            }
        }
        if (item.gd_info != null && item.gd_info!!.jump_type == "1") {
            txt.append("\u200D$" + item.gd_info!!.tag_name + "$\u200D")
            map["$" + item.gd_info!!.tag_name + "$"] = item.gd_info!!.link
        }
    }

    //图片处理
    fun contentImg(
        context: Activity,
        item: TextDetailBean,
        rl_img: RelativeLayout,
        card_single: CardView,
        gv_nine: SuperGridView,
        iv_single: ImageView
    ) {
        // Images are laid out only for article 0; other types, a null list or an empty list hide
        // rl_img.
        if (item.image_info == null || item.image_info!!.size <= 0 || item.article != 0) {
            rl_img.visibility = View.GONE
        } else {
            rl_img.visibility = View.VISIBLE
            // Two parallel lists are built from the same entries: one holds size and URL beans for
            // the share adapter, the other holds ImageInfo objects with origin and thumbnail URLs.
            val listImg = java.util.ArrayList<ImageInfoAllBean>()
            val listImgS = java.util.ArrayList<ImageInfo>()
            for (img in item.image_info!!) {
                val bean = ImageInfoAllBean()
                bean.imgurl = img.image_url
                bean.imgurls = img.image_url_s
                bean.width = img.width
                bean.height = img.height
                listImg.add(bean)
                val s = ImageInfo()
                s.originUrl = img.image_url
                s.thumbnailUrl = img.image_url_s
                listImgS.add(s)
            }

            //图片处理
            val shareAdapter = ImgShareAdapter(
                context,
                listImg
            )
            // One image uses the single card, four images use the grid with a blank slot added,
            // and any other count uses a plain three-column grid.
            when (listImg.size) {
                1 -> {
                    val s: String = listImg[0].imgurl
                    // A single image with an empty URL hides both the card and the grid.
                    if (s.isEmpty()) {
                        card_single.visibility = View.GONE
                        gv_nine.visibility = View.GONE
                    } else {
                        card_single.visibility = View.VISIBLE
                        iv_single.visibility = View.VISIBLE
                        gv_nine.visibility = View.GONE
                        val layoutParams = iv_single.layoutParams
                        val rate = listImg[0].width / listImg[0].height.toDouble()
                        // The maximum image width is the screen width minus dp2px(30), and every
                        // size below is scaled by imgMW / screen width. Example: on a 1080 px
                        // screen where dp2px(30) returns 90, the factor is 990 / 1080 ≈ 0.917, so
                        // a ratio of 1.2 gives 211.2 * 0.917 ≈ 193.6 for the width and 176 * 0.917
                        // ≈ 161.3 for the height before dp2px.
                        val imgMW = AbScreenUtils.getScreenWidth(context, false).toFloat() -
                                AbScreenUtils.dp2px(context, 30f)
                        //图片比例在0.94-1.63之外时按规定大小显示
                        when {
                            0.94 <= rate && rate <= 1.63 -> {
                                layoutParams.width = AbScreenUtils.dp2px(
                                    context,
                                    (176 * rate).toFloat() * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                                layoutParams.height = AbScreenUtils.dp2px(
                                    context,
                                    176 * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                            }

                            rate < 0.94 -> {
                                val mW = 99
                                val mH = 176
                                layoutParams.width = AbScreenUtils.dp2px(
                                    context,
                                    mW * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                                layoutParams.height = AbScreenUtils.dp2px(
                                    context,
                                    mH * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                            }

                            else -> {
                                val mW = 272
                                layoutParams.width = AbScreenUtils.dp2px(
                                    context,
                                    mW * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                                layoutParams.height = AbScreenUtils.dp2px(
                                    context,
                                    (mW / rate).toFloat() * imgMW / AbScreenUtils.getScreenWidth(context, false)
                                )
                            }
                        }
                        // The single image is cropped to fill the computed box.
                        iv_single.scaleType = ImageView.ScaleType.CENTER_CROP
                        GlideUtils.loadDefaultImage(iv_single, listImg[0].imgurl)
                        iv_single.layoutParams = layoutParams
                    }
                }

                4 -> {
                    // An empty bean is inserted at index 2 of the list the adapter was built with.
                    // In three columns the rows then read image, image, blank and then image,
                    // image.
                    listImg.add(2, ImageInfoAllBean())
                    gv_nine.numColumns = 3
                    card_single.visibility = View.GONE
                    gv_nine.visibility = View.VISIBLE
                    gv_nine.adapter = shareAdapter
                }

                else -> {
                    gv_nine.numColumns = 3
                    card_single.visibility = View.GONE
                    gv_nine.visibility = View.VISIBLE
                    gv_nine.adapter = shareAdapter
                }
            }
        }
    }

    //分享转发处理
    fun handleForward(item: HotList) {

        mDatabind.cardForward.visibility = View.VISIBLE
        val txt = StringBuffer()
        val mapTag1 = HashMap<String, String>()
        val listUrlx = LinkedList<String>()
        //用户信息
        if (item.userInfo != null && item.userInfo!!.nick_name != null) {
            mapTag1[item.userInfo!!.nick_name + "："] = item.userInfo!!.id
        }

        // Clickable segments that start with # are skipped, so topic tags do not appear in the
        // forwarded text. All other segments, clickable or not, are appended as their raw names.
        for (text in item.image_text) {
            if (text.name.startsWith("#") && text.is_click == "1") continue
            txt.append(text.name)
        }
        // On the forwarded path the tag families add labels only, with no URL list, and the text
        // is later appended as a plain string rather than converted.
        if (item.toolLink != null) {
            for (link in item.toolLink!!) {
                txt.append("\u200D\uE900查看筛选结果\u200D")
            }
        }
        if (item.fund_tag != null) {
            for (tag in item.fund_tag!!) {
                txt.append("\u200D$" + tag.tag_name + "$\u200D")
            }
        }
        if (item.fund_person != null) {
            for (person in item.fund_person!!) {
                txt.append("\u200D$\u200E" + person.tag_name + "$\u200D")
            }
        }
        if (item.group_list != null) {
            for (group in item.group_list!!) {
                txt.append("\u200D$\u200E" + group.tag_name + "$\u200D")
            }
        }
        if (item.tool_info != null) {
            for (tools in item.tool_info!!) {
                txt.append("\u200D$" + tools.tag_name + "$\u200D")
            }
        }
        // The image span covers both characters of 原贴, so the text opens with the icon in place of
        // the word.
        val mSpan = SpannableString("原贴")
        val mDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.icon_port_comment)
        mDrawable!!.setBounds(0, 0, mDrawable.minimumWidth, mDrawable.minimumHeight)
        val mImageSpan = CenterAlignImageSpan(mDrawable)
        mSpan.setSpan(mImageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Text is appended, never set, so it adds to whatever tvForwardContent already holds.
        mDatabind.tvForwardContent.append(mSpan)
        // Without a title, the collected text follows the icon directly. With a title, the title
        // is styled with ShareStyleSpan across its full length and the text follows it. In both
        // cases every "↵" is removed.
        if (item.title == null || item.title!!.isEmpty()) {
            mDatabind.tvForwardContent.visibility = View.VISIBLE
            mDatabind.tvForwardContent.append(txt.toString().replace("↵", ""))
        } else {
            val length = item.title!!.length
            val mSpan = SpannableString(item.title)
            mSpan.setSpan(
                ShareStyleSpan(),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mDatabind.tvForwardContent.append(mSpan)
            mDatabind.tvForwardContent.append(txt.toString().replace("↵", ""))
        }
        // lineCount is read in a posted runnable, after the view has laid out its text. A single
        // line gets a top margin of dp2px(5); more lines get no margin.
        mDatabind.tvForwardContent.post {
            if (mDatabind.tvForwardContent.lineCount > 1) {
                AbScreenUtils.setMargins(mDatabind.tvForwardContent, 0, 0, 0, 0)
            } else {
                AbScreenUtils.setMargins(
                    mDatabind.tvForwardContent, 0, AbScreenUtils.dp2px(context, 5f), 0, 0
                )
            }
        }
        // With a title, only the first thumbnail is shown, in the small card. Without a title, one
        // image uses that card and any other count uses a grid capped at three images.
        if (item.image_info != null) {
            mDatabind.rlForward.visibility = View.VISIBLE
            val listImgX = java.util.ArrayList<ImageInfoAllBean>()
            val listImgS = java.util.ArrayList<ImageInfo>()
            for (img in item.image_info!!) {
                val s = ImageInfo()
                //原图
                s.originUrl = img.image_url
                //缩略图
                s.thumbnailUrl = img.image_url_s
                listImgS.add(s)
                val bean = ImageInfoAllBean()
                bean.imgurl = img.image_url
                bean.imgurls = img.image_url_s
                bean.width = img.width
                bean.height = img.height
                listImgX.add(bean)
            }
            if (item.title != null && item.title!!.isNotEmpty()) {
                // An empty image list gives an empty URL here, which hides both forward image
                // views.
                val s: String = if (listImgX.isEmpty()) "" else listImgX[0].imgurls
                if (s.isEmpty()) {
                    mDatabind.cardForwardC.visibility = View.GONE
                    mDatabind.ngForward.visibility = View.GONE
                } else {
                    mDatabind.cardForwardC.visibility = View.VISIBLE
                    mDatabind.ngForward.visibility = View.GONE
                    val layoutParams: ViewGroup.LayoutParams =
                        mDatabind.ivForward.layoutParams
                    // The card image gets a fixed box of dp2px(73.62) by dp2px(51.53), whatever
                    // the image ratio.
                    layoutParams.width = AbScreenUtils.dp2px(context, 73.62f)
                    layoutParams.height = AbScreenUtils.dp2px(context, 51.53f)

                    mDatabind.ivForward.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideUtils.loadDefaultImage(mDatabind.ivForward, listImgX[0].imgurls)
                    mDatabind.ivForward.layoutParams = layoutParams
                }
            } else {
                when (listImgX.size) {
                    1 -> {
                        val s = listImgX[0].imgurls
                        if (s.isEmpty()) {
                            mDatabind.cardForwardC.visibility = View.GONE
                            mDatabind.ngForward.visibility = View.GONE
                        } else {
                            mDatabind.cardForwardC.visibility = View.VISIBLE
                            mDatabind.ngForward.visibility = View.GONE
                            val layoutParam: ViewGroup.LayoutParams =
                                mDatabind.ivForward.layoutParams
                            layoutParam.width = AbScreenUtils.dp2px(context, 73.62f)
                            layoutParam.height = AbScreenUtils.dp2px(context, 51.53f)

                            mDatabind.ivForward.scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideUtils.loadDefaultImage(mDatabind.ivForward, listImgX[0].imgurls)
                            mDatabind.ivForward.layoutParams = layoutParam
                        }
                    }

                    else -> {
                        // This branch also handles zero images, giving the grid an empty list.
                        // Example: with five images, only the first three are shown.
                        mDatabind.cardForwardC.visibility = View.GONE
                        mDatabind.ngForward.visibility = View.VISIBLE
                        val mImgData: MutableList<ImageInfoAllBean> =
                            java.util.ArrayList()
                        if (listImgX.size > 3) {
                            mImgData.add(listImgX[0])
                            mImgData.add(listImgX[1])
                            mImgData.add(listImgX[2])
                        } else {
                            for (img in listImgX) {
                                mImgData.add(img)
                            }
                        }
                        mDatabind.ngForward.numColumns = 3
                        val imgAdapter = ForwardImgAdapter(context, mImgData)
                        mDatabind.ngForward.adapter = imgAdapter
                    }
                }
            }
        } else {
            mDatabind.rlForward.visibility = View.GONE
        }
        // Only the first file's name is shown. tvForwardFileMore is visible for two or more files,
        // and INVISIBLE, keeping its space, for exactly one.
        if (item.file_info != null && item.file_info!!.size > 0) {
            mDatabind.cardForwardFile.visibility = View.GONE
            if (item.file_info!!.size > 1) {
                mDatabind.tvForwardFileMore.visibility = View.VISIBLE
            } else {
                mDatabind.tvForwardFileMore.visibility = View.INVISIBLE
            }
            mDatabind.tvForwardFileName.text = item.file_info!![0].enclosure_name
        } else {
            mDatabind.cardForwardFile.visibility = View.GONE
        }
        // Only the first audio entry's name is used.
        if (item.audio_info != null && item.audio_info!!.size > 0) {
            mDatabind.cardForwardAudio.visibility = View.GONE
            mDatabind.tvForwardAudioName.text = item.audio_info!![0].enclosure_name
        } else {
            mDatabind.cardForwardAudio.visibility = View.GONE
        }
    }

    /**
     * 将富文本内容中的图片宽度设为100%，高度自适应
     */
    fun getNewContent(htmltext: String): String {
        // If parsing throws, the original string is returned, so the page still loads without
        // changes.
        return try {
            val doc: Document = Jsoup.parse(htmltext)
            val elements: Elements = doc.getElementsByTag("img")
            for (element in elements) {
                // Each img gets width 100% and height auto. The returned string is Jsoup's
                // serialization of the whole parsed document.
                element.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: Exception) {
            htmltext
        }
    }

    /**
     * 供网页回传内容高度的JS接口
     */
    inner class WebAppInterface {
        /**
         * Called by the page through the AndroidFunction bridge on a thread other than the UI
         * thread, so the layout change is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun resize(height: Float) {
            activity.runOnUiThread(Runnable {
                val layoutParams = mDatabind.web.layoutParams
                // scrollHeight is in CSS pixels and is multiplied by the system display density.
                // Example: 600 at density 3 gives 1800 px, which with cardH at 900 shows vWeb,
                // tvDown and the other fold views, while 250 gives 750 px and hides them.
                layoutParams.height =
                    (height * Resources.getSystem().displayMetrics.density).toInt()
                mDatabind.web.layoutParams = layoutParams
                if (height * Resources.getSystem().displayMetrics.density >= cardH) {
                    mDatabind.vWeb.visibility = View.VISIBLE
                    mDatabind.v.visibility = View.VISIBLE
                    mDatabind.tvDown.visibility = View.VISIBLE
                    mDatabind.v5.visibility = View.VISIBLE
                    mDatabind.v6.visibility = View.VISIBLE
                } else {
                    mDatabind.vWeb.visibility = View.GONE
                    mDatabind.v.visibility = View.GONE
                    mDatabind.tvDown.visibility = View.GONE
                    mDatabind.v5.visibility = View.GONE
                    mDatabind.v6.visibility = View.GONE
                }
            })
        }
    }


    /** Draws the share picture [delay] ms on, on the UI thread, and hands it to the listener. */
    private fun captureLater(delay: Long) {
        // Each call creates a new Timer, and the task cancels it inside run, so the timer fires
        // only once.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // A TimerTask runs on the timer's own thread, so view access and drawing move to
                // the UI thread.
                activity.runOnUiThread {
                    try {
                        loading.dismiss()
                        // The bitmap is drawn from nsv at ivHeader's measured width.
                        bt = Utils.getNestedScrollViewBitmap(
                            mDatabind.ivHeader.measuredWidth,
                            mDatabind.nsv
                        )
                        // Any exception thrown here, including one from an unset listener, ends in
                        // the catch, which shows a toast, dismisses loading and closes the popup.
                        listener!!.picState(bt!!)
                    } catch (error: Exception) {
                        ToastUtils.show("分享图生成失败，请重新操作")
                        loading.dismiss()
                        dismiss()
                    }
                }
            }
        }, delay)
    }

    /**
     * Must be called before the first capture fires, 500 or 3000 ms after construction, and before
     * any ProxyClick share action.
     */
    fun setOnPicListener(listener: onBitmapListener) {
        this.listener = listener
    }

    /**
     * Click handlers bound through mDatabind.click. Each share action needs bt, so a tap before
     * the capture finishes only shows a wait toast.
     */
    inner class ProxyClick {
        fun dis() {
            dismiss()
        }

        /**
         * Closes the popup first, then reports action 0 to the listener.
         */
        fun save() {
            if (bt == null) {
                ToastUtils.show("图片生成中，请稍后...")
            } else {
                dismiss()
                listener!!.picState(0)
            }
        }

        /**
         * 分享到微信
         */
        fun shareWc() {
            if (bt == null) {
                ToastUtils.show("图片生成中，请稍后...")
            } else {
                dismiss()
                listener!!.picState(2)
            }
        }

        /**
         * 分享到朋友圈
         */
        fun shareWl() {
            if (bt == null) {
                ToastUtils.show("图片生成中，请稍后...")
            } else {
                dismiss()
                listener!!.picState(1)
            }
        }

    }

}
