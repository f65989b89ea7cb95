/*
 * Holds the state and request logic behind a post detail screen: the main post, its paged comment
 * list, and a comment box that can carry one picked image. ViewInit wires the title menu,
 * pull-to-refresh, the paging scroll listener and the header buttons, then requests the first
 * comment page and the post detail from the activity's text_id and parent_id extras. commentInit
 * sets up the image strip and the bottom button row. Each network method builds a TreeMap of
 * parameters, usually adds the cached user's authtoken or an empty string, and hands a suspend
 * call to requestNoCheck, which delivers a ResultState into one of the LiveData fields below.
 * initHeader must run before ViewInit because ViewInit attaches listeners to the lateinit header
 * views, and lss must be set before any comment, like or menu action because those read it with
 * !!.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.LinkedList
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.ActivityPortDetailListBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.ImageInfo
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.ImgAdapter
import pelvero.app.chen.ui.adapter.PortDetailListAdapter
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SolveEditTextScrollClash
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.viewmodel.TitleViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.RoundImageView
import pelvero.app.chen.weights.SuperGridView
import pelvero.app.chen.weights.biz.TimeLineUtility
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

import org.json.JSONObject

class PortDetailListViewModel : BasePortFragmentViewModel() {
    /**
     * Comment list page number, starting at 1; the scroll listener increments it before each
     * further getLb call, so the second request asks for page 2.
     */
    var page = 1
    /**
     * Set to 0 by the title menu and header like handlers before they open the menu or send a
     * like; -1 until then.
     */
    var position: Int = -1
    /**
     * Set to false by the title menu handler before the menu opens.
     */
    var isList = false
    var can: Boolean = true
    var rd: Int = 0
    /**
     * The main post as an Lss row; both comments overloads, submit, the title menu and the like
     * button dereference it with !!, so it has to be assigned before the user can act on the post.
     */
    var lss: Lss? = null
    /**
     * Main post detail; while it is null the share button shows a toast and does not open the
     * share pop.
     */
    var port: TextDetailBean? = null
    var note: String = ""
    var commentId: String = ""

    var userid: String = ""
    var name = StringLiveData()
    var time = StringLiveData()
    var content = StringLiveData()
    var like = StringLiveData()
    var hintName = StringLiveData()
    var hasNum: Int = 0
    /**
     * Overwritten with the current wall-clock millis on every scroll event of the comment list.
     */
    var pageTime: Long = 0
    var mobile = ""
    var codeShare = ""
    lateinit var shareBt: Bitmap
    /**
     * Title bar model whose navigation text is set by initHead.
     */
    val titleViewModel = TitleViewModel()
    /**
     * Recreated on each tap of the title's right icon, with a menu that depends on whether the
     * current user wrote the post.
     */
    lateinit var morepop: PopPortsMore
    var phonebindfirstpop: PopBoundPhoneFirst? = null
    var phonebindSecondpop: PopBoundPhoneSecond? = null
    lateinit var popCommentShareDetail: PopCommentShareDetail
    lateinit var selectorStyle: PictureSelectorStyle
    /**
     * Receives the result of getDetail.
     */
    val detail = MutableLiveData<ResultState<BaseBean<TextDetailBean>>>() // 主贴
    /**
     * Receives every page from getLb; the first load and all later pages arrive through this same
     * LiveData.
     */
    var lb: MutableLiveData<ResultState<BaseBean<PortsDetailBean>>> = MutableLiveData() // 评论列表
    var textlink: MutableLiveData<ResultState<BaseBean<TextLinkBean>>> = MutableLiveData() // 短链跳转
    val listStates: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData() // 点赞列表
    /**
     * Shared result target for all three comment-sending paths: the three-argument comments, the
     * reply overload of comments, and submit.
     */
    var comments: MutableLiveData<ResultState<BaseBean<CommentsBean>>> = MutableLiveData() // 回复
    /**
     * Shared by delcomment and commentReport, so an observer of this LiveData alone cannot tell
     * which of the two requests produced a result.
     */
    var delcomment: MutableLiveData<ResultState<BaseBean<Any>>> = MutableLiveData() // 删除评论

    /**
     * Header views of the main post, bound by initHeader and uninitialized until it runs; ViewInit
     * uses llLike, ivMsg, ivShare, ivHead and tvName.
     */
    lateinit var header: View
    lateinit var ivHead: ImageView
    lateinit var tvName: TextView
    lateinit var tvOwn: ImageView
    lateinit var tvContent: TextView
    lateinit var cardSingle: CardView
    lateinit var ivSingle: RoundImageView
    lateinit var ngGod: SuperGridView
    lateinit var tvTime: TextView
    lateinit var ivMsg: ImageView
    lateinit var ivVip: ImageView
    lateinit var ivShare: ImageView
    lateinit var llLike: LinearLayout
    lateinit var ivLike: ImageView
    lateinit var tvLike: TextView

    /**
     * Inflates header_ports with no parent and looks up each header child by id; the inflated root
     * is kept in header.
     */
    fun initHeader(context: Activity) {
        header = View.inflate(context, R.layout.header_ports, null)
        ivHead = header.findViewById(R.id.iv_head)
        tvName = header.findViewById(R.id.tv_name)
        tvOwn = header.findViewById(R.id.tv_own)
        tvContent = header.findViewById(R.id.tv_content)
        cardSingle = header.findViewById(R.id.card_single)
        ivSingle = header.findViewById(R.id.iv_single)
        ngGod = header.findViewById(R.id.ng_god)
        tvTime = header.findViewById(R.id.tv_time)
        ivMsg = header.findViewById(R.id.iv_msg)
        ivVip = header.findViewById(R.id.iv_vip)
        ivShare = header.findViewById(R.id.iv_share)
        llLike = header.findViewById(R.id.ll_like)
        ivLike = header.findViewById(R.id.iv_like)
        tvLike = header.findViewById(R.id.tv_like)
    }

    /**
     * Shows the given name as the title bar text.
     */
    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }

    /**
     * Asks the server to resolve a short link, with the url as the only parameter; unlike most
     * requests here it sends no authtoken.
     */
    fun textLink(param: String) {
        val map = TreeMap<String, Any>()
        map["url"] = param
        requestNoCheck(
            { textLink(map) },
            textlink
        )
    }

    fun getDetail(id: String) {
        val map = TreeMap<String, Any>()
        map["text_id"] = if (id.isEmpty()) "" else id
        // tp, t_id and category_id are the same fixed values on every detail request.
        map["tp"] = 0
        map["t_id"] = 0
        map["category_id"] = "undefined"
        map["version"] = APPUtil.getVersionName(appContext)
        // With no cached user the token is the empty string, so the request still goes out, just
        // with an empty authtoken.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.getDetail(map) },
            detail
        )
    }

    /**
     * Likes a comment inside the list. The result goes to listStates, while the main post's like
     * in addCommentLike goes to hotStates, so observers can tell the two apart.
     */
    fun addListCommentLike(comment_id: String) {
        val map = TreeMap<String, Any>()
        map["comment_id"] = comment_id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.addListCommentLike(map) },
            listStates
        )
    }

    /**
     * Posts a new comment on the main post. The default parent_id of 0 leaves the parent_id key
     * out entirely, so a top-level comment sends no parent; any other value attaches the comment
     * under that parent.
     */
    fun comments(id: String, word: String, parent_id: Int = 0) {
        val map = TreeMap<String, Any>()
        map["word"] = word
        map["text_id"] = id
        if (parent_id != 0)
            map["parent_id"] = parent_id
        map["comment_type"] = 1
        // commend_uid, original_id and relay_id come from lss, so this requires lss to be set.
        map["commend_uid"] = lss!!.userInfo.id
        map["original_id"] = lss!!.original_id
        map["relay_id"] = lss!!.relay_id
        // The picked images go under url as a JSON array string of SubmitImgBean; with nothing
        // picked Gson writes an empty array.
        val s = Gson().toJson(selectImgList)
        map["url"] = s
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { postComment(map) },
            comments
        )
    }

    /**
     * Requests one page of 20 comments for the post, narrowed to replies under parent_id when it
     * is non-empty; uid and authtoken are empty strings when no user is cached.
     */
    fun getLb(text_id: String, parent_id: String, page: Int) {
        val map = TreeMap<String, Any>()
        map["uid"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
        map["text_id"] = if (text_id.isEmpty()) "" else text_id
        map["parent_id"] = if (parent_id.isEmpty()) "" else parent_id
        map["text_type"] = "detail"
        map["page"] = page
        map["limit"] = 20
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.getLb(map) },
            lb
        )
    }

    /**
     * Reply variant. The caller supplies parent_id, note, last_id and commend_uid, com is fixed at
     * 2, and parent_id is always sent, even when it is 0, unlike the three-argument overload. Both
     * overloads report into the same comments LiveData.
     */
    fun comments(
        word: String,
        text_id: Int,
        parent_id: Int,
        note: String,
        last_id: String,
        commend_uid: String
    ) {
        val map = TreeMap<String, Any>()
        map["word"] = word
        map["note"] = note
        map["text_id"] = text_id
        map["parent_id"] = parent_id
        map["comment_type"] = 1
        map["commend_uid"] = commend_uid
        map["original_id"] = lss!!.original_id
        map["com"] = 2
        map["relay_id"] = lss!!.relay_id
        map["last_id"] = last_id
        val s = Gson().toJson(selectImgList)
        map["url"] = s
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { replyComment(map) },
            comments
        )
    }

    /**
     * Same parameters as the reply overload of comments, plus relay = 1 and act_time, the current
     * epoch millis as a string. It goes through the submit call that takes the map, but its result
     * still lands in comments.
     */
    fun submit(
        word: String,
        text_id: Int,
        parent_id: Int,
        note: String,
        last_id: String,
        commend_uid: String
    ) {
        val map = TreeMap<String, Any>()
        map["word"] = word
        val s = Gson().toJson(selectImgList)
        map["url"] = s
        map["note"] = note
        map["text_id"] = text_id
        map["parent_id"] = parent_id
        map["comment_type"] = 1
        map["commend_uid"] = commend_uid
        map["original_id"] = lss!!.original_id
        map["com"] = 2
        map["relay"] = 1
        map["last_id"] = last_id
        map["relay_id"] = lss!!.relay_id
        map["act_time"] = System.currentTimeMillis().toString()
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { submit(map) },
            comments
        )
    }

    /**
     * Deletes the comment with this id; the result is posted to delcomment.
     */
    fun delcomment(id: Int) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.delcomment(map) },
            delcomment
        )
    }

    /**
     * Reports the comment with this id, using the same delcomment LiveData as deletion.
     */
    fun commentReport(id: Int) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.commentReport(map) },
            delcomment
        )
    }

    /**
     * Images picked for the pending comment. Every comment-sending method serializes this list
     * when it builds its request, so whatever the list holds at that moment is sent.
     */
    var selectImgList: ArrayList<SubmitImgBean> = ArrayList()
    var selectImgMap: HashMap<String, String> = HashMap()

    /**
     * Runs on GlobalScope, so it is not cancelled with the view model. The upload and the comment
     * request are done by the suspend upfile in PortDetailListViewModelUpfile.kt.
     */
    fun upfile(
        type: String,
        outils: OssUtils,
        rladapter: GridImageAdapter,
        context: Activity,
        isChecked: Boolean,
        etComment: MentionEditText,
        text_id: Int,
        last_id: String,
        commend_uid: String
    ) {
        // The type is set on the OssUtils before launching, so the suspend upload reads it.
        outils.type = type
        GlobalScope.launch {
            upfile(rladapter, isChecked, etComment, text_id, last_id, commend_uid, outils, context)
        }
    }

    /**
     * Sends an account and password together with the cached jq_cid, without an authtoken; the
     * reply goes to the inherited login LiveData.
     */
    fun registerWithNumberUser(uid: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck(
            { registerWithNumberUser(map) },
            login
        )
    }

    /**
     * Sends a like for the main post when the header like button is tapped; the result goes to the
     * inherited hotStates.
     */
    fun addCommentLike(comment_id: String) {
        val map = TreeMap<String, Any>()
        map["comment_id"] = comment_id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            { pelvero.app.chen.ui.page.portdetaillist.addCommentLike(map) },
            hotStates
        )
    }

    /**
     * Same as registerWithNumberUser, but the identifier is sent under the phone key.
     */
    fun registerWithPhoneUser(phone: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        requestNoCheck(
            { registerWithPhoneUser(map) },
            login
        )
    }

    /**
     * Builds a post's display text from its comment_text pieces and tags, then renders it into tv
     * with TimeLineUtility. Each clickable piece is wrapped in zero-width joiners (U+200D), and
     * its link^jump_type pair is queued in list in the same order, so the Nth marked span matches
     * the Nth list entry. map collects each trimmed piece name with its link for the click
     * listener.
     */
    fun handleContent(
        item: Lss,
        context: Activity,
        tv: TextView,
        stateviewmodel: StateViewModel
    ) {
        // The icon font is loaded from assets on every call so that the glyph placed before link
        // labels below renders with it.
        val typeface: Typeface = Typeface.createFromAsset(context.assets, "font/icomoon.ttf")
        val buffer = StringBuffer()

        val map = HashMap<String, String>()
        val list = LinkedList<String>()
        try {
            // If comment_text is null, or anything in the loop throws, the empty catch ends the
            // loop and keeps whatever buffer already holds.
            for (i in item.comment_text!!.indices) {
                val texts = item.comment_text!![i]
                if (texts.name != null) {
                    var buffer1 = StringBuffer()
                    buffer1.append(texts.name)
                    // Collapses runs of blank lines. Each pass halves a run, so four newlines
                    // become two and then one, and the loop repeats until no double newline
                    // remains.
                    while (buffer1.toString().contains("\n\n")) {
                        val str = buffer1.toString();
                        val newStr = str.replace("\n\n", "\n");
                        buffer1 = StringBuffer()
                        buffer1.append(newStr)
                    }
                    // An is_click of "1" marks a clickable piece.
                    if ("1" == texts.is_click) {
                        list.add(texts.link + "^" + texts.jump_type)
                        // For the piece labelled 查看链接, the icon-font glyph and the spaces sit
                        // inside the joiners, so the glyph becomes part of the clickable span.
                        if ("查看链接" == texts.name) {
                            buffer.append("\u200d" + "\uE9CB" + " " + buffer1 + " " + "\u200d")
                        } else {
                            buffer.append("\u200d" + buffer1 + "\u200d")
                        }
                    } else {
                        // Non-clickable text loses its zero-width spaces (U+200B) and gets no
                        // joiners, so it never becomes a span.
                        buffer.append(buffer1.toString().replace("\u200b", ""))
                    }
                    // Keyed by the trimmed raw name, not the collapsed text; a later piece with
                    // the same name overwrites the earlier link.
                    map[texts.name!!.trim()] = texts.link
                }
            }
        } catch (e: java.lang.Exception) {
        }
        tv.typeface = typeface
        // Tags are appended after the body text, so their spans and list entries follow those of
        // the clickable pieces.
        addKinds(item, buffer, map, list)
        // When nothing was built, tv is left as it was, neither shown nor hidden.
        if (buffer.toString().isNotEmpty()) {
            tv.visibility = View.VISIBLE
            tv.text = TimeLineUtility.convertNormalStringToSpannableString(
                context, buffer.toString(),
                list, TimeLineUtility.TimeLineStatus.FEED
            )
            // The inherited click listener receives the name-to-link map; the remaining arguments
            // are fixed values.
            addListener(
                context,
                tv,
                map,
                stateviewmodel,
                null,
                false, "100010007"
            )
        }
    }

    /**
     * Shows a post's images in one of three ways. Nothing appears when image_info is null or
     * empty, one sized thumbnail appears in the card for a single image, and a three-column grid
     * is used for several. Tapping an image opens ImagePreview over the full list.
     */
    fun contentImg(
        item: Lss,
        card_single: CardView,
        iv_single: ImageView,
        ng: SuperGridView,
        context: Activity,
        stateviewmodel: StateViewModel
    ) {
        if (item.image_info != null && item.image_info!!.size > 0) {
            card_single.visibility = View.VISIBLE
            // Builds two parallel lists from image_info: ImageInfoAllBean entries for layout and
            // the adapters, and the preview library's ImageInfo entries, original plus thumbnail
            // url, for the viewer.
            var list: ArrayList<ImageInfoAllBean> = ArrayList()
            var imgs: ArrayList<cc.shinichi.library.bean.ImageInfo> = ArrayList()
            for (i in item.image_info!!.indices) {
                val bean = ImageInfoAllBean()
                bean.imgurl = item.image_info!![i].image_url
                bean.imgurls = item.image_info!![i].image_url_s
                bean.width = item.image_info!![i].width
                bean.height = item.image_info!![i].height
                list.add(bean)
                val imageInfo = cc.shinichi.library.bean.ImageInfo()
                imageInfo.originUrl = item.image_info!![i].image_url
                imageInfo.thumbnailUrl = item.image_info!![i].image_url_s
                imgs.add(imageInfo)
            }
            if (list.size == 1) {
                // A single image with an empty url hides the card and returns.
                if (list[0].imgurl!!.isEmpty()) {
                    card_single.visibility = View.GONE
                    return
                } else card_single.setBackgroundColor(context.resources.getColor(R.color.gray_ec))
                card_single.visibility = View.VISIBLE
                val param = iv_single.layoutParams
                // Width-to-height ratio of the single image, which decides the thumbnail size
                // below.
                val wh = list[0].width.toDouble() / (list[0].height)
                val w = 88
                val h = 88
                val yuzhi = 1.63
                // A ratio from 0.94 to 1.63 keeps the height at 88dp and scales the width:
                // 1200x900 gives 1.333, so about 117dp by 88dp. Narrower images are fixed at 50 by
                // 88dp. Wider ones get 136dp width and 136 / ratio height, so 2000x1000 gives 136
                // by 68dp.
                if (0.94 <= wh && wh <= yuzhi) {
                    param.width = AbScreenUtils.dp2px(context, (w * wh).toFloat())
                    param.height = AbScreenUtils.dp2px(context, (h).toFloat())
                } else if (wh < 0.94) {
                    param.width = AbScreenUtils.dp2px(context, (50).toFloat())
                    param.height = AbScreenUtils.dp2px(context, (h).toFloat())
                } else {
                    param.width = AbScreenUtils.dp2px(context, (136).toFloat())
                    param.height = AbScreenUtils.dp2px(context, (136 / wh).toFloat())
                }
                iv_single.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideUtils.loadDefaultImage(iv_single, list[0].imgurl)
                iv_single.layoutParams = param
                // The preview starts at index 0, allows drag to close, hides the download button
                // and always loads the original image.
                iv_single.setOnClickListener {
                    ImagePreview
                        .instance
                        .setContext(context)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setIndex(0)
                        .setImageInfoList(imgs)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                            override fun onLongClick(
                                activity: Activity?,
                                view: View?,
                                position: Int
                            ): Boolean {
                                // Returning false leaves the long press unhandled by this
                                // listener.
                                return false
                            }
                        })
                        .start()
                }
            } else {
                // Color 0 is fully transparent, which clears the gray background set in the
                // single-image case.
                card_single.setBackgroundColor(0)
                // Rebuilds the same two lists for the grid; these shadow the lists built above.
                var list: ArrayList<ImageInfoAllBean> = ArrayList()
                var imgs: ArrayList<cc.shinichi.library.bean.ImageInfo> = ArrayList()

                for (i in item.image_info!!.indices) {
                    val bean = ImageInfoAllBean()
                    bean.imgurl = item.image_info!![i].image_url
                    bean.imgurls = item.image_info!![i].image_url_s
                    bean.width = item.image_info!![i].width
                    bean.height = item.image_info!![i].height
                    list.add(bean)
                    val imageInfo = cc.shinichi.library.bean.ImageInfo()
                    imageInfo.originUrl = item.image_info!![i].image_url
                    imageInfo.thumbnailUrl = item.image_info!![i].image_url_s
                    imgs.add(imageInfo)
                }
                val albumNineGridAdapter =
                    ImgAdapter(
                        context,
                        list
                    )
                // With exactly four images, a blank bean goes in at index 2. In three columns the
                // cells become image, image, blank, then image, image, a two-by-two block.
                if (list.size == 4) {
                    list.add(2, ImageInfoAllBean())
                }
                ng.numColumns = 3
                // The grid click listener maps cells back to image indices. With four images, cell
                // 3 opens image 2 and cell 4 opens image 3, undoing the blank at index 2; for any
                // other count the position is used as is.
                ng.adapter = albumNineGridAdapter
                //给gridview设置监听器来监听每一项item的点击事件
                ng.onItemClickListener =
                    AdapterView.OnItemClickListener { view, view1, position, l ->
                        ImagePreview
                            .instance
                            .setContext(context)
                            .setIndex(if (imgs.size == 4) if (position == 3) 2 else if (position == 4) 3 else position else position)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageInfoList(imgs)
                            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                                override fun onLongClick(
                                    activity: Activity?,
                                    view: View?,
                                    position: Int
                                ): Boolean {
                                    return false
                                }
                            })
                            .start()
                    }
            }
        } else {
            // Hides the card when image_info is null or empty; the grid is left untouched in that
            // case.
            card_single.visibility = View.GONE
        }
    }


    /**
     * Appends four kinds of tags, fund_tag, fund_person, group and tool_info, in that order, each
     * as $name$ between zero-width joiners. Every tag pushes link^jump_type onto canmap so spans
     * and entries stay aligned, but map gets $name$ with its link only when the link is non-empty.
     * For example, a tag named abc with an empty link still adds text and a canmap entry but no
     * map key.
     */
    fun addKinds(
        item: Lss,
        txt: StringBuffer,
        map: HashMap<String, String>,
        canmap: LinkedList<String>
    ) {
        if (null != item.fund_tag) {
            for (fundTag in item.fund_tag!!) {
                canmap.add(fundTag.link + "^" + fundTag.jump_type)
                txt.append("\u200d" + "$" + fundTag.tag_name + "$" + "\u200d")
                if (fundTag.link.isNotEmpty())
                    map["$" + fundTag.tag_name + "$"] = fundTag.link
            }
        }
        if (null != item.fund_person) {
            for (fundTag in item.fund_person!!) {
                canmap.add(fundTag?.link + "^" + fundTag?.jump_type)
                txt.append("\u200d" + "$" + fundTag?.tag_name + "$" + "\u200d")
                if (fundTag?.link!!.isNotEmpty())
                    map["$" + fundTag.tag_name + "$"] = fundTag.link
            }
        }
        if (null != item.group) {
            for (fundTag in item.group!!) {
                canmap.add(fundTag?.link + "^" + fundTag.jump_type)
                txt.append("\u200d" + "$" + fundTag?.tag_name + "$" + "\u200d")
                if (fundTag?.link!!.isNotEmpty())
                    map["$" + fundTag.tag_name + "$"] = fundTag.link

            }
        }
        if (null != item.tool_info) {
            for (fundTag in item.tool_info!!) {
                canmap.add(fundTag?.link + "^" + fundTag.jump_type)
                txt.append("\u200d" + "$" + fundTag?.tag_name + "$" + "\u200d")
                if (fundTag?.link!!.isNotEmpty())
                    map["$" + fundTag.tag_name + "$"] = fundTag.link
            }
        }
    }

    /**
     * Passed into both one-key auth theme configs.
     */
    var other = BooleanLiveData()
    /**
     * Applies the main theme to the one-key login page and opens it; the two listeners are passed
     * straight to openLoginAuth.
     */
    fun unLogin(
        applicationContext: Context,
        openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(AuthUtils().getMainConfig(applicationContext, other), null) //设置各种样式

        OneKeyLoginManager.getInstance().openLoginAuth(
            true, openLoginAuthListener, oneKeyLoginListener)

    }

    /**
     * Same flow as unLogin but with the theme from getHConfig; the like button uses it when the
     * cached user has no mobile number.
     */
    fun unBind(
        applicationContext: Context,
        openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, other), null) //设置各种样式

        OneKeyLoginManager.getInstance().openLoginAuth(
            true, openLoginAuthListener, oneKeyLoginListener)

    }

    /**
     * Inserts a just-posted comment into the adapter at index. The row is built from the server's
     * CommentsBean, with 刚刚 as its time text and empty reply and menu lists.
     */
    fun addComment(data: CommentsBean, adapter: PortDetailListAdapter, index: Int) {
        var imgurl = java.util.ArrayList<ImageInfo>()
        try {
            // When the first image has no image_url, one ImageInfo is built from its link for the
            // url fields, with a fixed 100 by 100 size. An empty image_info throws on the index
            // access, and the catch falls back to the raw list.
            if (data.image_info[0].image_url == null) {
                imgurl = ArrayList()
                imgurl.add(
                    ImageInfo(
                        data.image_info[0].id,
                        data.image_info[0].link,
                        data.image_info[0].link, 100, 100, data.image_info[0].link
                    )
                )
            } else {
                imgurl = data.image_info
            }
        } catch (e: java.lang.Exception) {
            imgurl = data.image_info
        }
        try {
            adapter.addData(
                index,
                Lss(
                    false, ArrayList<Lss>(),
                    data.commendUserInfo, data.commend_uid, data.comment_num, "",
                    data.ip_sd, data.comment_text, 0, "刚刚", data.fund_person, data.fund_tag,
                    data.group, data.id, imgurl, imgurl, data.image_url, data.is_hd, data.is_own,
                    data.is_relay, data.is_shen, data.is_zan, data.last_id, data.parent_id,
                    data.relay_id, data.show, data.state, data.state2, data.text_id, data.tool_info,
                    data.type, data.uid, data.update_time, data.userInfo, data.zan_number,
                    data.original_id, ArrayList<TextMenu>(), data.gd_info, data.toolLink
                )
            )
            // A full notifyDataSetChanged follows the insert, so every visible row rebinds.
            adapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Wires the screen once: the title back and more buttons, pull-to-refresh, the list manager
     * and adapters, the phone-binding pops, the first comment page and detail requests, the
     * send-button toggle, paging on scroll, and the header buttons. initHeader must already have
     * run; lss and port can still be null when this returns.
     */
    fun ViewInit(
        mDatabind: ActivityPortDetailListBinding,
        activity: PortDetailListActivity,
        listener: PopPortsMore.ItemClickListener,
        openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener,
        refreshlistener: OnRefreshListener,
        adapter: PortDetailListAdapter,
        listlistener: PortDetailListAdapter.onListItemClickListener,
        itemlistener: OnItemClickListener,
        phonelistener: PopBoundPhoneFirst.phoneClickListener,
        pslistener: PopBoundPhoneSecond.phoneClickListener,
        rladapter: GridImageAdapter,
        btlistener: PopCommentShareDetail.onBitmapListener
    ) {
        mDatabind.title.ivRight.setImageResource(R.mipmap.more_black)
        mDatabind.title.back.setOnClickListener { activity.finish() }
        // Logged-in users get a menu: delete and edit when the cached uid matches the post
        // author's id, report otherwise, and copy text for everyone. Logged-out users get the
        // one-key login instead, with boundOrLogin set to false first.
        mDatabind.title.ivRight.setOnClickListener {
            if (CacheUtil.getUser() != null) {
                position = 0
                isList = false
                val lists: ArrayList<TextMenu> = ArrayList()
                // Ownership is decided by comparing the author id with the cached uid as strings.
                if (lss!!.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
                    lists.add(TextMenu(1, "删除", "", 0))
                } else {
                    lists.add(TextMenu(6, "举报", "", 0))
                }
                lists.add(TextMenu(12, "复制文字", "", 0))
                if (lss!!.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
                    lists.add(TextMenu(13, "编辑", "", 0))
                }
                morepop = PopPortsMore(activity, lists, lss!!)
                morepop.setOnItemClickListener(listener)
                morepop.showPopupWindow()
            } else {
                boundOrLogin.value = false
                unLogin(activity.applicationContext, openLoginAuthListener, oneKeyLoginListener)
            }
        }

        mDatabind.refresh.setOnRefreshListener(refreshlistener)

        //去掉RecyclerView刷新的动画，防止闪烁。
        val animator: RecyclerView.ItemAnimator = mDatabind.rlAll.itemAnimator!!
        if (animator is SimpleItemAnimator) {
            val simpleItemAnimator =
                animator
            simpleItemAnimator.supportsChangeAnimations = false
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        mDatabind.rlAll.init(linearLayoutManager, adapter)
        adapter.setOnListItemClickListener(listlistener)
        adapter.setOnItemClickListener(itemlistener)

        //弹窗
        phonebindfirstpop = PopBoundPhoneFirst(activity)
        //设置回调监听
        phonebindfirstpop!!.setOnWxClickListener(phonelistener)
        // Each binding pop is created once here and keeps the listener it is given.
        phonebindSecondpop = PopBoundPhoneSecond(activity)
        //设置回调监听
        phonebindSecondpop!!.setOnPhoneSecondClickListener(pslistener)


        // Extras that are missing or empty become empty strings before they reach getLb.
        val text_id =
            if (activity.intent.getStringExtra("text_id") != null && activity.intent.getStringExtra(
                    "text_id"
                )!!.isNotEmpty()
            ) activity.intent.getStringExtra("text_id") else ""
        val parent_id =
            if (activity.intent.getStringExtra("parent_id") != null && activity.intent.getStringExtra(
                    "parent_id"
                )!!.isNotEmpty()
            ) activity.intent.getStringExtra("parent_id") else ""
        // The first comment page and the post detail are requested independently, and their
        // results arrive in lb and detail in whatever order the server answers.
        getLb(text_id!!, parent_id!!, page)
        // This reads the raw extra, not the normalized text_id, so the text_id extra must be
        // present.
        getDetail(activity.intent.getStringExtra("text_id")!!)
        // Shows rlSend once there is text or a picked image; with both empty, rlSmile comes back
        // instead.
        mDatabind.etComment.addTextChangedListenerDsl {
            afterTextChanged { s ->
                if (s.isNullOrEmpty() && rladapter.getData().isEmpty()) {
                    mDatabind.rlSend.visibility = View.GONE
                    mDatabind.rlSmile.visibility = View.VISIBLE
                } else {
                    mDatabind.rlSend.visibility = View.VISIBLE
                    mDatabind.rlSmile.visibility = View.GONE
                }
            }
        }

        mDatabind.rlAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                pageTime = System.currentTimeMillis()
                try {
                    // The root background turns white once the first visible row is past position
                    // 0 and goes back to gray_ed at the top.
                    if (pastVisibleItems != 0) {
                        activity.mDatabind.root.setBackgroundResource(R.color.white)
                    } else activity.mDatabind.root.setBackgroundResource(R.color.gray_ed)
                    // 滑到底部时加载下一页
                    if (adapter.data.isNotEmpty() && visibleItemCount + pastVisibleItems + 1 >= totalItemCount) {
                        // Loads the next page when the last visible row is within one of the end.
                        // For example, 10 visible rows starting at 30 out of 41 items gives 10 +
                        // 30 + 1 = 41 >= 41. onload is set true here, so later scroll events skip
                        // this branch while it stays true; hasNext stops paging, and page is
                        // incremented before the request.
                        if (!activity.onload) {
                            if (activity.hasNext) {
                                activity.onload = true
                                // Paging reads the raw extras, and a missing parent_id becomes an
                                // empty string.
                                getLb(
                                    activity.intent.getStringExtra("text_id")!!,
                                    activity.intent.getStringExtra("parent_id") ?: "", ++page
                                )
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        })

        // The icon and count change before the server replies, based on lss.is_zan and zan_number,
        // which this handler never updates. For example, zan_number 5 shows 6 when not yet liked
        // and 4 when liked, and a liked post with a count below 2 shows an empty label.
        llLike.setOnClickListener {
            if(CacheUtil.getUser()!=null){
                // A logged-in user without a mobile number goes to the binding flow instead of
                // liking.
                if(CacheUtil.getUser()!!.mobile!=null&&CacheUtil.getUser()!!.mobile.isNotEmpty()){
                    VibrateHelp.vSimple(activity, 100)
                    position = 0
                    addCommentLike(lss!!.id.toString())
                    if (lss!!.is_zan == 0) {
                        ivLike.setImageResource(R.mipmap.inlike)
                        tvLike.setTextColor(activity.resources.getColor(R.color.red_25))
                        tvLike.text = if (lss!!.zan_number == 0) "1" else (lss!!.zan_number + 1).toString()
                    } else {
                        ivLike.setImageResource(R.mipmap.icon_list_like)
                        tvLike.setTextColor(activity.resources.getColor(R.color.gray_666))
                        tvLike.text = if (lss!!.zan_number < 2) "" else (lss!!.zan_number -1).toString()
                    }
                }else{
                    boundOrLogin.value = false
                    unBind(activity.applicationContext, openLoginAuthListener, oneKeyLoginListener)
                }
            }else{
                boundOrLogin.value = false
                unLogin(activity.applicationContext, openLoginAuthListener, oneKeyLoginListener)
            }

        }

        ivMsg.setOnClickListener {
            activity.ProxyClick().comment()
        }
        // Requires port from the detail response; lss and codeShare are passed as they stand, so
        // lss may still be null and codeShare empty.
        ivShare.setOnClickListener {
            if(port==null){
                ToastUtils.show("主贴信息获取失败，请刷新页面以获取主贴信息")
                return@setOnClickListener
            }
            popCommentShareDetail = PopCommentShareDetail(activity, port!!, lss,codeShare)

            //设置回调监听
            popCommentShareDetail.setOnPicListener(btlistener)
            popCommentShareDetail.showPopupWindow()
        }
        // The head image and the name open the same user page in WebviewActivity, built from
        // userid, which stays empty until something assigns it.
        ivHead.setOnClickListener {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.userData(userid,"100010007",activity))
            activity.startActivity(intent)
        }
        tvName.setOnClickListener {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.userData(userid,"100010007",activity))
            activity.startActivity(intent)
        }
    }

    /**
     * Sets up the comment box: a one-column picker strip, a 70dp content area, and a five-column
     * row of bottom buttons taken from the shared StateViewModel.
     */
    fun commentInit(
        mDatabind: ActivityPortDetailListBinding,
        activity: PortDetailListActivity,
        rladapter: GridImageAdapter,
        bottomadapter: AddButtonAdapter,
        statemodel: StateViewModel,
        listener: OnItemClickListener,
        l: GridImageAdapter.OnItemClickListener
    ) {

        //相册选择样式
        selectorStyle = PictureSelectorStyle()
        // Limits the picker strip to a single image.
        rladapter.setSelectMax(1)
        mDatabind.rcPic.setLayoutManager(
            FullyGridLayoutManager(
                activity,
                1,
                RecyclerView.VERTICAL,
                false
            )
        )
        mDatabind.rcPic.setAdapter(rladapter)

        mDatabind.etComment.setOnTouchListener(SolveEditTextScrollClash(mDatabind.etComment))



        val layoutParams = mDatabind.nsvContent.layoutParams
        layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
        mDatabind.nsvContent.layoutParams = layoutParams

        mDatabind.rlBottom.init(
            StaggeredGridLayoutManager(
                5,
                StaggeredGridLayoutManager.VERTICAL
            ), bottomadapter
        )
        // The default buttons are added only while the shared list is empty, so running this again
        // does not duplicate them.
        if (statemodel.addWebButton.size == 0) {
            statemodel.addWebButton.add(TextTags(5, "图片", ""))
            statemodel.addWebButton.add(TextTags(2, "基金", ""))
            statemodel.addWebButton.add(TextTags(0, "经理", ""))
            statemodel.addWebButton.add(TextTags(1, "组合", ""))
            statemodel.addWebButton.add(TextTags(3, "工具", ""))
        }
        bottomadapter.setList(statemodel.addWebButton)
        bottomadapter.setOnItemClickListener(listener)

        // Same show and hide rule for rlSend and rlSmile as in ViewInit.
        mDatabind.etComment.addTextChangedListenerDsl {
            afterTextChanged { s ->
                if (s.isNullOrEmpty() && rladapter.getData().isEmpty()) {
                    mDatabind.rlSend.visibility = View.GONE
                    mDatabind.rlSmile.visibility = View.VISIBLE
                } else {
                    mDatabind.rlSend.visibility = View.VISIBLE
                    mDatabind.rlSmile.visibility = View.GONE
                }
            }
        }

        rladapter.setOnItemClickListener(l)
        // Making the field focusable in touch mode first lets requestFocus succeed while the
        // device is in touch mode.
        mDatabind.etComment.isFocusableInTouchMode = true
        mDatabind.etComment.requestFocus()


    }

}
