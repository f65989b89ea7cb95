/*
 * Runs a screen that shows one comment and its paged replies, with a reply panel that accepts one
 * topic tag and at most one image, plus menus for deleting, reporting, copying and editing, and
 * sharing a rendered bitmap. Work is handed to PortDetailListViewModel (viewmodel) and to an
 * app-wide PortViewModel (portvm), and createObserver routes each LiveData result to a matching
 * observer class. Unsent reply drafts live in statemodel.commentMap, keyed by viewmodel.commentId.
 * dismiss writes a draft there, and msg and comment read it back when the panel reopens. initView
 * binds the layout, calls ViewInit and then DataInit, which resets portvm paging before requesting
 * the first pages.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.File
import java.util.Objects
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortDetailListBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortDetailListAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The activity implements every adapter, popup, login, upload and picker callback itself, so it
 * passes itself into ViewInit, commentInit, addImg and the dialogs it creates, and all of their
 * events come back to the overrides below.
 */
class PortDetailListActivity : BaseActivity<PortDetailListViewModel, ActivityPortDetailListBinding>(), OnRefreshListener,
    PortDetailListAdapter.onListItemClickListener, GridImageAdapter.onAddPicClickListener, OssUtils.UploadCallBack,
    OnItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener,
    PopPortsMore.ItemClickListener,
    LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener,
    PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener,
    PopCommentShareDetail.onBitmapListener {
    /**
     * Scoped to this activity by the viewModels() delegate. Every screen state the activity reads
     * or writes, such as position, isList, lss, commentId and page, lives here.
     */
    val viewmodel: PortDetailListViewModel by viewModels()
    /**
     * Taken from the application's app-level provider rather than from this activity, so any
     * screen that uses that provider shares the same page counters and lists. If the application
     * is not a BaseApp, the cast yields null and requireNonNull throws NullPointerException with
     * its message.
     */
    val portvm: PortViewModel by lazy {
        val app = application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    // Load-more guard for the reply list: onload is true while a page request is out.
    var onload = false
    var hasNext = true
    /**
     * Built on first access by the given lazy initializer. The first access is the ViewInit call
     * in initView.
     */
    val adapter: PortDetailListAdapter by lazy(PortDetailListAdapterProvider)
    val bottomadapter: AddButtonAdapter by lazy(PortDetailListBottomAdapterProvider)
    /**
     * Holds the image picked for the reply. This activity serves as both its context and its
     * add-picture listener. The toolbar and picker paths below allow only one item in it.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    /**
     * Replaced each time a login dialog is shown, so it always refers to the most recent
     * LoginFragment.
     */
    var loginPop: LoginFragment? = null
    /**
     * May be null. picState dereferences it with !! before either WeChat share.
     */
    val wcu: WeChatShareUtils? = WeChatShareUtils.instance
    var outils: OssUtils? = null

    /**
     * The order matters: the binding's data, click proxy and title model are set before ViewInit
     * and DataInit use mDatabind, and DataInit runs last so that commentInit sees the initialised
     * views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@PortDetailListActivity, false).statusBarColor(R.color.white).autoDarkModeEnable(true)
            .navigationBarColor(R.color.white).init()
        // Keeps the soft keyboard closed when the screen opens. The comment box only takes focus
        // once msg or comment opens the panel.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        KeyBoardUtils.hideInputManager(this, mDatabind.etComment)
        mDatabind.let {
            it.setData(viewmodel)
            //设置 Click 事件
            it.click = ProxyClick()
            it.title.viewmodel = viewmodel.titleViewModel
        }
        // Only an intent that carries push_notice_id records the push-message click event,
        // together with that id.
        if (intent.getStringExtra("push_notice_id") != null) {
            statemodel.click("0001_App推送消息", intent.getStringExtra("push_notice_id")!!)
        }
        //初始化头部
        viewmodel.initHead("评论详情")
        viewmodel.initHeader(this@PortDetailListActivity)
        //初始化视图
        viewmodel.ViewInit(
            mDatabind,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            adapter,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            this@PortDetailListActivity,
            rladapter,
            this@PortDetailListActivity
        )
        //初始化接口数据
        DataInit()
    }

    /**
     * Starts the visit timer. onPause reports the elapsed time, so a resume at 10000 ms and a
     * pause at 13500 ms report 3500.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.pageTime = System.currentTimeMillis()
        statemodel.page("100010007_社区-更多评论")
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("100010007_社区-更多评论", System.currentTimeMillis() - viewmodel.pageTime)
    }

    /**
     * When this activity is the task root, so that nothing of this task lies beneath it,
     * MainActivity is started as the screen is closed. Without this, backing out would leave the
     * app.
     */
    override fun finish() {
        super.finish()
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * portvm is shared app-wide, so its page counters may still hold later pages from another
     * screen. Each one is reset to 1 before the first page of each list is requested with an empty
     * keyword.
     */
    fun DataInit() {
        portvm.userPage = 1
        portvm.groupSearchPage = 1
        portvm.groupFollowPage = 1
        portvm.groupMinePage = 1
        portvm.fundMinePage = 1
        portvm.recommendPage = 1
        portvm.getResult(portvm.userPage, "")
        portvm.getGroup(portvm.groupSearchPage, "")
        portvm.getFollowGroup(portvm.groupFollowPage)
        portvm.getMineGroup(portvm.groupMinePage)
        // Both fund requests use getFund. Type 1 fills fundMineresult and type 2 fills
        // fundRecomendresult, each with its own page counter.
        portvm.getFund(portvm.fundMinePage, "", 1, portvm.fundMineresult)
        portvm.getFund(portvm.recommendPage, "", 2, portvm.fundRecomendresult)
        portvm.getTools("")
        // Runs after the portvm requests are queued. It receives the grid and toolbar adapters, so
        // the bottom toolbar adapter is first built here.
        viewmodel.commentInit(
            mDatabind, this@PortDetailListActivity, rladapter, bottomadapter, statemodel,
            this@PortDetailListActivity, this@PortDetailListActivity
        )

    }


    /**
     * Links every LiveData to its handler. Most results go through parseState with an observer
     * object that holds a reference back to this activity.
     */
    override fun createObserver() {
        // An edited comment updates the head comment when its id equals lss.id. Otherwise it
        // replaces the reply with the same id in the list. Any exception, for example from a null
        // lss, is caught, and that update is dropped without notice.
        statemodel.commentEdit.observe(this) {
            //编辑了评论 更新数据
            try {
                if (it.id == viewmodel.lss!!.id) {
                    viewmodel.lss = it
                    viewmodel.handleContent(it, this, viewmodel.tvContent, statemodel)
                    viewmodel.contentImg(it, viewmodel.cardSingle, viewmodel.ivSingle, viewmodel.ngGod, this, statemodel)
                } else {
                    // When the list is empty, the edited comment is appended as the only entry
                    // instead of being looked up.
                    if (adapter.data.size == 0) {
                        adapter.data.add(it)
                    } else {
                        // withIndex().firstOrNull returns the matching IndexedValue or null. With
                        // null, no list entry changes, but the adapter is still refreshed below.
                        val index =
                            adapter.data.withIndex()
                                .firstOrNull { set ->
                                    set.value.id == it.id
                                }
                        index?.apply {
                            adapter.data[index.index] = it
                            // Only a replaced list item has its images forced to 100 by 100. A
                            // null or empty image_info is skipped.
                            if (it.image_info != null) {
                                if (it.image_info.size > 0) {
                                    it.image_info.forEach { image ->
                                        image.height = 100
                                        image.width = 100
                                    }
                                }
                            }
                        }
                    }
                    // A full refresh runs on every non-head path, whether an item was replaced,
                    // appended or not found.
                    adapter.notifyDataSetChanged()

                }
            } catch (e: Exception) {

            }
        }
        // A failed detail request shows the error message from the result state as a toast.
        viewmodel.detail.observe(this) {
            parseState(it, TextDetailObserver(this), {
                ToastUtils.show(it.errorMsg)
            })
        }
        viewmodel.textlink.observe(this) {
            parseState(it, ShareLinkResult(this), ShareLinkError(this))
        }
        // onload is cleared before the result is parsed, so the next load-more can fire even when
        // this page failed.
        viewmodel.lb.observe(this) {
            onload = false
            parseState(it, PortsListResult(this, this))
        }
        viewmodel.hotStates.observe(this) {
            parseState(it, LikeStateResult(this))
        }
        viewmodel.listStates.observe(this) {
            parseState(it, LikeCountResult(this))
        }
        viewmodel.getVoucher.observe(this) {
            parseState(it, VoucherResult(this))
        }
        statemodel.upload.observe(this) {
            // Only successful uploads of type "img" are recorded. Any failure closes the loading
            // dialog that submit opened and shows a toast.
            if (it.result) {
                if (it.type == "img") {
                    //评论输入框所选图片上传完成后记录地址
                    val fileName = it.url.split("/").last()
                    // The file name is the last "/" segment of the uploaded URL, for example
                    // ".../x/123.jpg" gives "123.jpg". Its selectImgMap value is a comma-joined
                    // pair, such as "720,1280", whose first and second parts go into
                    // SubmitImgBean. The !! throws if the name has no entry, and add(position)
                    // needs position to be no larger than the list size.
                    viewmodel.selectImgList.add(
                        it.position,
                        SubmitImgBean(it.url, viewmodel.selectImgMap[fileName]!!.split(",")[0], viewmodel.selectImgMap[fileName]!!.split(",")[1])
                    )
                }
            } else {
                loading.dismiss()
                //提示上传失败
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        }
        // A user picked in SelectUserFragment is inserted into the comment box as a topic. The
        // pickers were opened with the keyboard closed by onItemClick.
        viewmodel.selectUser.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            // The keyboard reopens only if the reply panel is still visible. Focus and keyboard
            // are deferred by 500 ms instead of being requested at once.
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500L)
            }
        }

        // Same handling as selectUser, for a fund picked in SelectFundFragment.
        viewmodel.selectFund.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500L)
            }
        }
        // Same handling as selectUser, for a combination picked in SelectCombinationFragment.
        viewmodel.selectCombination.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500L)
            }
        }
        // Same handling as selectUser, for a tool picked in SelectToolFragment.
        viewmodel.selectTool.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                }, 500L)
            }
        }
        viewmodel.delcomment.observe(this) {
            parseState(it, DeleteResultObserver(this))
        }

        viewmodel.comments.observe(this) {
            parseState(it, CommentResultObserver(this))
        }
        // The loading dialog that loginType or getOneKeyLoginStatus opened is closed before the
        // login result is parsed, on success and on failure alike.
        viewmodel.login.observe(this) {
            loading.dismiss()
            parseState(it, OneKeyLoginResultObserver(this))
        }
        viewmodel.sendcode.observe(this) {
            parseState(it, SmsCodeResultObserver(this))
        }
        viewmodel.registeruser.observe(this) {
            parseState(it, LoginResultObserver(this))
        }
        viewmodel.loginwx.observe(this) {
            parseState(it, LoginPopResultObserver(this))
        }
        viewmodel.changePhone.observe(this) {
            parseState(it, ChangeWxResultObserver(this))
        }
        // A true value shows the login dialog in login mode, with boundOrLogin set to false.
        viewmodel.other.observe(this) {
            if (it) {
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.show(supportFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this@PortDetailListActivity)
                // Resetting the value to false stops a re-delivered true, as LiveData gives its
                // latest value to a newly active observer, from opening a second dialog.
                viewmodel.other.value = false
            }
        }
        viewmodel.bindphone.observe(this) {
            parseState(it, WxBoundResultObserver(this))
        }
        // A null value is ignored here and never reaches parseState.
        viewmodel.getInfo.observe(this) {
            if (it == null) return@observe
            parseState(it, UserSaveObserver(this))
        }
    }

    /**
     * Pull-to-refresh goes back to reply page 1 and also reloads the head comment. The text_id and
     * parent_id extras must be present, or the !! throws.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        //加载评论列表
        viewmodel.getLb(intent.getStringExtra("text_id")!!, intent.getStringExtra("parent_id")!!, viewmodel.page)
        //动态详情获取
        viewmodel.getDetail(intent.getStringExtra("text_id")!!)
    }

    /**
     * Opens the user's page in WebviewActivity, with a URL built from the user id and this
     * screen's code "100010007".
     */
    override fun userDetail(view: View, id: String) {
        val intent = Intent()
        intent.setClass(this@PortDetailListActivity, WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(id, "100010007", this@PortDetailListActivity))
        startActivity(intent)
    }

    override fun downImg(context: Activity, url: String, v: View) {
        viewmodel.downFile(statemodel, context, url, v)
    }

    /**
     * An empty type is treated as 1, and any other value is parsed, so "3" gives 3 and a
     * non-numeric value throws NumberFormatException.
     */
    override fun otherType(view: View, url: String, type: String) {
        val bean = AllJumpBean()
        bean.type = if (type.isEmpty()) 1 else type.toInt()
        bean.url = url
        statemodel.typeJump(bean, this@PortDetailListActivity, "100010007")
    }

    /**
     * Builds the more menu for a reply. A user who is not logged in is sent to the login flow, and
     * no menu is shown.
     */
    override fun more(view: View, item: Lss, position: Int) {
        //点更多 弹窗 删除、举报、复制或编辑
        if (CacheUtil.getUser() == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        // isList and position tell popitemclick to act on a list item rather than on the head
        // comment.
        viewmodel.isList = true
        // The callback's position is one past the data index used with adapter.data, so position 3
        // refers to adapter.data[2].
        viewmodel.position = position - 1
        val list = ArrayList<TextMenu>()
        // The author gets Delete (id 1), and anyone else gets Report (id 6). These ids are the
        // cases handled in popitemclick.
        if (item.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
            list.add(TextMenu(1, "删除", "", 0))
        } else {
            list.add(TextMenu(6, "举报", "", 0))
        }
        // Copy text (id 12) is offered to every logged-in user. Edit (id 13) is added last and
        // only for the author.
        list.add(TextMenu(12, "复制文字", "", 0))
        //编辑
        if (item.userInfo.id == CacheUtil.getUser()!!.uid.toString()) {
            list.add(TextMenu(13, "编辑", "", 0))
        }
        viewmodel.morepop = PopPortsMore(this@PortDetailListActivity, list, item)
        viewmodel.morepop.setOnItemClickListener(this@PortDetailListActivity)
        viewmodel.morepop.showPopupWindow()
    }

    /**
     * A like needs a logged-in user with a non-empty bound mobile. Otherwise the login or
     * phone-binding flow opens, and nothing is sent.
     */
    override fun like(view: View, item: Lss, position: Int) {
        //点赞 或 取消点赞
        if (CacheUtil.getUser() == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile!!.isEmpty()) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unBind(applicationContext!!, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        // A 100 ms vibration gives immediate feedback before the request.
        VibrateHelp.vSimple(this@PortDetailListActivity, 100)
        viewmodel.position = position - 1
        // The toggle request is sent, then the local count and flag are flipped at once without
        // waiting for the reply. For example, is_zan 1 with zan_number 5 becomes 0 with 4.
        viewmodel.addListCommentLike(item.id.toString())
        if (item.is_zan == 1) {
            adapter.data[viewmodel.position].zan_number = adapter.data[viewmodel.position].zan_number - 1
            adapter.data[viewmodel.position].is_zan = 0
        } else {
            adapter.data[viewmodel.position].zan_number = adapter.data[viewmodel.position].zan_number + 1
            adapter.data[viewmodel.position].is_zan = 1
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the reply panel aimed at a list item's author, with the same login and bound-mobile
     * checks as like.
     */
    override fun msg(view: View, item: Lss, position: Int) {
        //回复
        if (CacheUtil.getUser() == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile!!.isEmpty()) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unBind(applicationContext!!, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        // The hint reads "回复@" plus the nickname, and commentId is the author's user id, which is
        // also the key for the saved draft.
        viewmodel.position = position - 1
        viewmodel.note = "回复@" + item.userInfo.nick_name
        viewmodel.commentId = item.userInfo.id.toString()
        mDatabind.etComment.hint = viewmodel.note
        mDatabind.clAll.visibility = View.VISIBLE
        mDatabind.etComment.isFocusable = true
        mDatabind.etComment.isFocusableInTouchMode = true
        mDatabind.etComment.requestFocus()
        KeyBoardUtils.openKeybord(mDatabind.etComment, this)
        // A draft saved by dismiss under this commentId is replayed in order. Strings are appended
        // as text, and every other element is cast to Label and inserted as a topic, so any other
        // type throws ClassCastException.
        if (statemodel.commentMap != null) {
            if (statemodel.commentMap[viewmodel.commentId] != null) {
                statemodel.commentMap[viewmodel.commentId]!!.forEach {
                    when (it) {
                        is String -> {
                            mDatabind.etComment.append(it)
                        }

                        else -> {
                            it as Label
                            viewmodel.setTopic(
                                1,
                                it.tagId.toString(),
                                it.tagType.toString(),
                                it.tagLable.toString(),
                                mDatabind.etComment
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Click handlers reached through the layout's click variable, set in initView.
     */
    inner class ProxyClick {
        fun all() {


        }

        /**
         * Closes the reply panel and saves its contents as a draft so that msg or comment can
         * restore it.
         */
        fun dismiss() {
            //关闭软键盘 关闭布局，并保存未发送的输入内容
            ImmersionBar.with(this@PortDetailListActivity).statusBarColor(R.color.white).statusBarAlpha(0f).init()
            KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
            mDatabind.clAll.visibility = View.GONE
            val list = ArrayList<Any>()
            // Topic tags appear as "<span" markup in formatCharSequence. The draft is split into
            // the text before the first tag, each parsed tag, and the text after the last
            // "</span>". Example: "hi <span..>$A$</span> there" gives ["hi ", Label A, " there"].
            if (mDatabind.etComment.formatCharSequence.toString().contains("<span")) {
                list.add(mDatabind.etComment.formatCharSequence.toString().split("<span")[0])
                val matcher = MentionEditText.TOPIC_URL.matcher(mDatabind.etComment.formatCharSequence.toString())
                while (matcher.find()) {
                    val tag = mDatabind.etComment.parseXMLWithPull(matcher.group(0).toString())
                    list.add(tag)
                }
                list.add(mDatabind.etComment.formatCharSequence.toString().split("</span>").last())
            } else {
                list.add(mDatabind.etComment.text.toString())
            }
            // Keyed by the current commentId, so this overwrites any earlier draft for that user.
            // The box is cleared only after the draft is saved.
            statemodel.commentMap[viewmodel.commentId] = list
            mDatabind.etComment.clear()
        }

        //选择
        fun check() {
            // Flips the forward checkbox each time it is tapped.
            mDatabind.cbForward.isChecked = !mDatabind.cbForward.isChecked
        }

        //提交评论
        fun submit() {
            //用户没有登录过直接跳转登录
            if (CacheUtil.getUser() == null) {
                // A user who is not logged in is sent to the login flow. Unlike msg and comment,
                // no bound-mobile check is made here.
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
                return
            }
            // A rapid second tap returns at once, so the same reply is not submitted twice.
            if (Utils.isFastClick()) return
            try {
                val all = mDatabind.etComment.text
                // With "$" removed, text that equals the first parsed tag's label counts as empty.
                // For example, "$ABC$" becomes "ABC" and matches a tag labelled ABC. If the check
                // throws, the exception is ignored and submission goes on.
                if (all!!.toString().trim().replace("$", "") ==
                    mDatabind.etComment.parseXMLWithPull(mDatabind.etComment.formatCharSequence.toString()).tagLable
                        .toString().trim()
                ) {
                    ToastUtils.show("您还没有填写内容")
                    return
                }
            } catch (e: Exception) {
            }
            // Submitting does not send the comment here. It shows loading, disables the submit
            // button and requests a voucher, whose result is handled by VoucherResult.
            loading.show()
            mDatabind.tvSubmit.isClickable = false
            viewmodel.getVoucher()
        }

        /**
         * Aims the reply panel at the head comment's author instead of a list item, with the same
         * login and bound-mobile checks as msg.
         */
        fun comment() {
            //回复
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
                return
            }
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile!!.isEmpty()) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(applicationContext!!, this@PortDetailListActivity, this@PortDetailListActivity)
                return
            }
            // If lss is null, the exception is swallowed, and note and commentId keep their
            // previous values.
            try {
                viewmodel.note = "回复@" + viewmodel.lss!!.userInfo.nick_name
                viewmodel.commentId = viewmodel.lss!!.userInfo.id.toString()
            } catch (e: Exception) {
            }
            mDatabind.etComment.hint = viewmodel.note
            // Dims the status bar while the panel is open. dismiss sets the alpha back to 0.
            ImmersionBar.with(this@PortDetailListActivity).statusBarColor(R.color.white).statusBarAlpha(0.7f).init()
            mDatabind.clAll.visibility = View.VISIBLE
            mDatabind.etComment.isFocusable = true
            mDatabind.etComment.isFocusableInTouchMode = true
            mDatabind.etComment.requestFocus()
            KeyBoardUtils.openKeybord(mDatabind.etComment, this@PortDetailListActivity)
            // The saved draft for this author is restored exactly as in msg.
            if (statemodel.commentMap != null) {
                if (statemodel.commentMap[viewmodel.commentId] != null) {
                    statemodel.commentMap[viewmodel.commentId]!!.forEach {
                        when (it) {
                            is String -> {
                                mDatabind.etComment.append(it)
                            }

                            else -> {
                                it as Label
                                viewmodel.setTopic(
                                    1,
                                    it.tagId.toString(),
                                    it.tagType.toString(),
                                    it.tagLable.toString(),
                                    mDatabind.etComment
                                )
                            }
                        }

                    }
                }
            }


        }

    }

    /**
     * Handles taps on the bottom toolbar only. Taps from any other adapter fall through with no
     * effect.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (at) {
            bottomadapter -> {
                if (CacheUtil.getUser() == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
                    return
                }
                //判断已添加的topic
                portvm.showTopList.clear()
                // The current topics are rebuilt from the markup: the text is split on "<span",
                // the prefix is added back to each non-empty piece, and TOPIC_URL matches are
                // parsed into showTopList.
                mDatabind.etComment.formatCharSequence.toString().split("<span").forEach {
                    if (it != "") {
                        val matcher = MentionEditText.TOPIC_URL.matcher("<span$it")
                        while (matcher.find()) {
                            portvm.showTopList.add(mDatabind.etComment.parseXMLWithPull(matcher.group(0).toString()))
                        }
                    }
                }
                // Toolbar id 5 is the image button, limited to one image. Every other button adds
                // a topic, and only one topic may exist in total.
                if (bottomadapter.data[position].id == 5) {
                    //最多只能添加1张图片
                    if (rladapter.data.size == 1) {
                        ToastUtils.show("最多只能添加1张图片")
                        return
                    }
                } else {
                    //最多选择1项topic
                    if (portvm.showTopList.size == 1) {
                        ToastUtils.show("最多选择1项")
                        return
                    }
                }
                // Ids 0, 1, 2 and 3 open the user, combination, fund and tool pickers with the
                // keyboard closed. Their picks come back through the select* observers in
                // createObserver.
                when (bottomadapter.data[position].id) {
                    0 -> {
                        KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
                        SelectUserFragment.newInstance(1, "web").show(supportFragmentManager, "su")
                    }

                    1 -> {
                        KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
                        viewmodel.circleUserName.value = false
                        SelectCombinationFragment.newInstance(1, "web")
                            .show(supportFragmentManager, "sc")
                    }

                    2 -> {
                        viewmodel.circleUserName.value = false
                        KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
                        SelectFundFragment.newInstance(1, "web").show(supportFragmentManager, "sf")
                    }

                    3 -> {
                        KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
                        SelectToolFragment.newInstance(1, "web").show(supportFragmentManager, "st")
                    }

                    5 -> {
                        if (rladapter.data.size > 0) {
                            ToastUtils.show("只能选择一张图片")
                            return
                        }
                        KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortDetailListActivity)
                        //选择图片
                        viewmodel.addImg(
                            1,
                            rladapter.data,
                            mDatabind.etComment,
                            this@PortDetailListActivity,
                            viewmodel.selectorStyle,
                            this@PortDetailListActivity
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }


    override fun onResult(result: ArrayList<LocalMedia>) {
        // When the picker returns nothing, an image is present and the text is empty, the scroll
        // area is set to 70 dp.
        if (result.size == 0) {
            if (rladapter.data.size > 0 && mDatabind.etComment.text.toString().isEmpty()) {
                val layoutParams = mDatabind.nsvContent.layoutParams
                layoutParams.height = AbScreenUtils.dp2px(this@PortDetailListActivity, 70f)
                mDatabind.nsvContent.layoutParams = layoutParams
            }
        } else {
            // The first image added grows the scroll area by 77 dp. deletePic takes the same 77 dp
            // away.
            if (rladapter.data.size == 0) {
                val layoutParams = mDatabind.nsvContent.layoutParams
                layoutParams.height += AbScreenUtils.dp2px(this@PortDetailListActivity, 77f)
                mDatabind.nsvContent.layoutParams = layoutParams
            }
        }
        // The picker's result replaces the grid's contents rather than being appended to them.
        rladapter.setList(result)
        rladapter.notifyDataSetChanged()
        mDatabind.rcPic.visibility =
            if (rladapter.data.size > 0) View.VISIBLE else View.GONE
        // After 200 ms, the scroll area moves to the bottom so that the picked image is in view.
        mDatabind.nsvContent.postDelayed({
            //滑动到底部
            if (rladapter.data.size > 0) {
                mDatabind.nsvContent.fullScroll(View.FOCUS_DOWN)
            }
        }, 200L)
    }

    /**
     * Receives events from the full-screen preview opened in onItemClick.
     */
    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        /**
         * Deleting in the preview removes the grid item and then calls deletePic, so the
         * visibility and height stay in step.
         */
        override fun onPreviewDelete(position: Int) {
            rladapter.remove(position)
            rladapter.notifyItemRemoved(position)
            if (rladapter.data.size == rladapter.selectMax - 1) rladapter.notifyItemInserted(rladapter.data.size) // the grid was full: the add cell comes back
            deletePic()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }

    }

    //OnItemClickListener

    override fun onItemClick(v: View?, position: Int) {
        // Opens a full-screen preview of the grid, starting at the tapped image. Deletions made
        // there come back through MyExternalPreviewEventListener.
        PictureSelector.create(this@PortDetailListActivity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(viewmodel.selectorStyle).isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
            .startActivityPreview(position, true, rladapter.data)
    }

    /**
     * The grid's add cell opens the same one-image picker as the toolbar's image button.
     */
    override fun onAddPicClick() {
        viewmodel.addImg(
            1,
            rladapter.data,
            mDatabind.etComment,
            this@PortDetailListActivity,
            viewmodel.selectorStyle,
            this@PortDetailListActivity
        )
    }

    /**
     * Opens the same one-image picker as onAddPicClick.
     */
    override fun openPicture() {
        viewmodel.addImg(
            1,
            rladapter.data,
            mDatabind.etComment,
            this@PortDetailListActivity,
            viewmodel.selectorStyle,
            this@PortDetailListActivity
        )
    }

    /**
     * Hides the grid once it is empty. The height shrink below runs on every call, not only when
     * the grid becomes empty.
     */
    override fun deletePic() {
        mDatabind.rcPic.visibility =
            if (rladapter.data.size == 0) View.GONE else View.VISIBLE
        val layoutParams = mDatabind.nsvContent.layoutParams
        // Takes back the 77 dp that onResult added when the first image arrived.
        layoutParams.height -= AbScreenUtils.dp2px(this@PortDetailListActivity, 77f)
        mDatabind.nsvContent.layoutParams = layoutParams
    }

    /**
     * OssUtils reports a finished upload here. The result is recorded in the same way as the
     * statemodel.upload observer does.
     */
    override fun uploadSuccess(t: String, position: Int, name: String, img: String?) {
        // img must be non-null, and its file name must have a selectImgMap entry, or the !!
        // throws.
        val fileName = img!!.split("/").last()
        viewmodel.selectImgList.add(position, SubmitImgBean(img, viewmodel.selectImgMap[fileName]!!.split(",")[0], viewmodel.selectImgMap[fileName]!!.split(",")[1]))
    }

    /**
     * Prints the message, then closes the loading dialog and shows a toast, as the upload observer
     * does on failure.
     */
    override fun uploadFailed(t: String, message: String?) {
        println("上传失败：$message")
        //关闭loading
        loading.dismiss()
        //提示上传失败
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    /**
     * Acts on the menu built in more. isList decides whether the target is adapter.data[position]
     * or the head comment lss.
     */
    override fun popitemclick(v: View, position: Int, item: ArrayList<TextMenu>, lss: Lss) {
        if (CacheUtil.getUser() == null) {
            viewmodel.boundOrLogin.value = false
            viewmodel.unLogin(applicationContext, this@PortDetailListActivity, this@PortDetailListActivity)
            return
        }
        // Ids 1 and 6 record their choice in rd before sending the delete or report request.
        when (item[position].id) {
            1 -> {
                viewmodel.rd = 1
                val lssdem = if (!viewmodel.isList) viewmodel.lss!! else adapter.data[viewmodel.position]
                viewmodel.delcomment(lssdem.id)
            }

            6 -> {
                viewmodel.rd = 6
                val lss = if (!viewmodel.isList) viewmodel.lss!! else adapter.data[viewmodel.position]
                viewmodel.commentReport(lss.id)
            }

            // A list item is copied as its comment_str followed by each fund, tool and group tag
            // wrapped in "$". For example, "Nice" with fund tag "A" becomes "Nice$A$". The head
            // comment is copied from tvContent as it is shown.
            12 -> {
                if (viewmodel.isList) {
                    val buffer = StringBuffer()
                    buffer.append(adapter.data[viewmodel.position].comment_str)
                    adapter.data[viewmodel.position].fund_tag.forEach {
                        buffer.append("$" + it.tag_name + "$")
                    }
                    adapter.data[viewmodel.position].tool_info.forEach {
                        buffer.append("$" + it.tag_name + "$")
                    }
                    adapter.data[viewmodel.position].group.forEach {
                        buffer.append("$" + it.tag_name + "$")
                    }
                    SystemUtil.copyStr(this@PortDetailListActivity, buffer.toString())
                } else {
                    SystemUtil.copyStr(this@PortDetailListActivity, viewmodel.tvContent.text.toString())
                }
                ToastUtils.show("复制成功")
            }
            13 -> {//跳转编辑评论
                // Editing opens EditCommentActivity with the lss passed to this callback, whatever
                // isList holds.
                val intent = Intent(this, EditCommentActivity::class.java)
                intent.putExtra("id", lss.id.toString())
                startActivity(intent)
            }
            else -> {
            }
        }
        // The popup is dismissed after every handled or unhandled id, but not when the login check
        // returns early.
        viewmodel.morepop.dismiss()
    }

    override fun onCancel() {
    }

    /**
     * Requests an SMS code for the number entered in a bind popup.
     */
    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(null, phone)
    }

    /**
     * Shows loading, then registers or logs in with the phone and SMS code.
     */
    override fun bound(v: View, phone: String, code: String) {
        loading.show()
        viewmodel.registeruser(null, phone, code)
    }

    /**
     * Type 0 uses an SMS code, 1 binds a phone, 2 uses an account, and 3 uses a password. Loading
     * is shown for every type and is closed by the matching observer.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading.show()
        when (type) {
            0 -> {//手机验证码登录
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
                viewmodel.registeruser(null, phone, code)
            }

            1 -> {//绑定时点击的绑定按钮数据
                statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
                viewmodel.bindphone(null, "", phone, code)
            }

            2 -> {//账号登录
                statemodel.click("190006_登录-云帆号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }

            3 -> {//手机号或账号密码登录
                // For type 3, a value that Utils.isMobile accepts is treated as a phone number.
                // Anything else goes to account login and records the account-login click event.
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-云帆号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(phone, code)
                }
            }

            else -> {
            }
        }

    }

    /**
     * Starts WeChat authorisation. A returned code is sent to registerwx, and a failure is only
     * printed.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                // A null code throws at the !!.
                viewmodel.registerwx(null, code!!)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // When the status code is not 1000, the LoginFragment dialog is shown instead, in the
        // current boundOrLogin mode.
        if (code != 1000) {
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
            loginPop!!.show(supportFragmentManager, "number")
            loginPop!!.setOnLoginClickListener(this@PortDetailListActivity)
        }
    }

    /**
     * Proceeds only on code 1000. Any other status is ignored here.
     */
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000) {
            loading.show()
            statemodel.click("190008_登录-一键登录的登录按钮", 0)
            // The SDK result is parsed by Gson into a map, and its "token" entry is sent to
            // oneKeyLogin. A missing token becomes the string "null" through toString.
            val data: Map<String, Any?> = Gson().fromJson<Map<*, *>>(result, Map::class.java) as Map<String, Any?>
            viewmodel.oneKeyLogin(null, data["token"].toString())
        }
    }

    /**
     * Switches to bind mode (hasNum 2, boundOrLogin true) and publishes the mobile through
     * statemodel.poj before the login dialog opens.
     */
    override fun phoneLogin(v: View, wb: WxBoundBean) {
        viewmodel.hasNum = 2
        viewmodel.mobile = wb.mobile
        statemodel.poj.value = viewmodel.mobile
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
        loginPop!!.setOnLoginClickListener(this@PortDetailListActivity)
        loginPop!!.show(supportFragmentManager, "main")
        // The first bind popup is dismissed only after the new dialog is shown. It must exist, or
        // the !! throws.
        viewmodel.phonebindfirstpop!!.dismiss()
    }

    /**
     * Fills the second bind popup with the bean before showing it. The popup must exist, or the !!
     * throws.
     */
    override fun phoneAgain(v: View, wb: WxBoundBean) {
        viewmodel.phonebindSecondpop!!.DataInit(wb)
        viewmodel.phonebindSecondpop!!.showPopupWindow()
    }

    /**
     * Sends the chosen uid to the change-phone request. Its result goes to ChangeWxResultObserver.
     */
    override fun phoneSubmit(v: View, uid: String) {
        viewmodel.changePhone(null, uid)
    }

    /**
     * Stores the rendered share image. picState(index) reads this field, so the bitmap must arrive
     * before a save or share choice is made.
     */
    override fun picState(bitmap: Bitmap) {
        viewmodel.shareBt = bitmap

    }

    /**
     * Choice 0 saves the image to the gallery. Choices 1 and 2 share it to WeChat with scene 0 and
     * 1. Each choice first asks for the storage permission group.
     */
    override fun picState(index: Int) {
        when (index) {
            0 -> {
                // The path is fixed before the permission prompt, as Pictures/yunfan/<current
                // millis>.png under public external storage.
                val fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/yunfan/")
                    .toString() + "/" + System.currentTimeMillis().toString() + ".png"
                XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // A null result from saveBitmap is reported as a failed save. A file
                            // is added to the gallery before the success toast.
                            val fle = FileUtils.saveBitmap(viewmodel.shareBt, fileName, this@PortDetailListActivity)
                            if (fle != null) {
                                statemodel.galleryAddPic(this@PortDetailListActivity, fle)
                                //提示保存成功
                                ToastUtils.show("保存成功")
                            } else {
                                //提示保存失败
                                ToastUtils.show("保存失败")
                            }
                        }

                        // On denial, a toast is shown and the app's permission settings page is
                        // opened.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            Toast.makeText(
                                this@PortDetailListActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》云帆-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            XXPermissions.startPermissionActivity(
                                this@PortDetailListActivity,
                                permissions
                            )
                        }
                    })
            }

            1 -> {
                // Both WeChat choices stop with a toast when WeChat is missing or does not support
                // sharing, before any permission is requested.
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            //缓存目录下的临时文件路径
                            val fileName = this@PortDetailListActivity.cacheDir.toString() + "/" + System.currentTimeMillis().toString() + ".png"
                            // The bitmap is written as a PNG to a file in cacheDir, named by the
                            // current time in milliseconds, and that file is what gets sent.
                            ImageUtils.save(viewmodel.shareBt, fileName, Bitmap.CompressFormat.PNG)
                            // Sends the cached file with scene 0, then calls
                            // statemodel.shareTools.
                            wcu!!.sendImageToWeiXinOs11(this@PortDetailListActivity, File(fileName), 0)
                            statemodel.shareTools()

                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            Toast.makeText(
                                this@PortDetailListActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》云帆-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            XXPermissions.startPermissionActivity(
                                this@PortDetailListActivity,
                                permissions
                            )
                        }
                    })
            }

            2 -> {
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            //缓存目录下的临时文件路径
                            val fileName = this@PortDetailListActivity.cacheDir.toString() + "/" + System.currentTimeMillis().toString() + ".png"
                            ImageUtils.save(viewmodel.shareBt, fileName, Bitmap.CompressFormat.PNG)
                            // Same as choice 1, except that scene 1 is passed.
                            wcu!!.sendImageToWeiXinOs11(this@PortDetailListActivity, File(fileName), 1)

                            statemodel.shareTools()
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            Toast.makeText(
                                this@PortDetailListActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》云帆-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            XXPermissions.startPermissionActivity(
                                this@PortDetailListActivity,
                                permissions
                            )
                        }
                    })
            }

            else -> {

            }
        }
    }


}
