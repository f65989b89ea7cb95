/*
 * Hosts an H5 page in a WebView alongside a native comment panel. initView builds the WebView,
 * picks its local resource list, rewrites the incoming url, styles the status bar, attaches the
 * chrome client and JavaScript bridges, and makes the first load. createObserver connects LiveData
 * results either to native views or to JavaScript notifications. Native events such as
 * screenshots, resume, comment close and picked files are sent to the page as JSON H5SuccessBean
 * objects through `_basics.app_notice.receive`, each posted onto the WebView. The WebView is kept
 * in viewmodel.web, so it must exist before any callback dereferences it; onDestroy dismantles it
 * and sets it to null.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentNewvalueBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.receiver.ScreenShotListenManager
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.Base64Utils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.NotificationUtil
import pelvero.app.chen.utils.OnKeyboardChangedListener
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.WebUtility
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.WXH5PayHandler
import pelvero.app.chen.weights.ZpWebChromeClient
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState
import kotlin.system.exitProcess

/**
 * Implementing every listener interface lets the fragment pass `this` to the screenshot manager,
 * WebView, chrome client, image adapters, picture selector, uploader and keyboard helper. Several
 * entry points share one path: onAddPicClick and openPicture both call WebUtility.addImg, and both
 * onItemClick overloads call WebUtility.itemClick with the same arguments.
 */
class NewValueFragment : BaseFragment<NewValueViewModel, FragmentNewvalueBinding>(),
    //第一个逗号,监听截屏
    ScreenShotListenManager.OnScreenShotListener,
    //第二个逗号WebView回调
    FinishWebView.OnWebViewListener,
    //第三个逗号WebView打开文件选择器回调
    ZpWebChromeClient.OpenFileChooserCallBack,
    //第四个逗号RecyclerView点击添加按钮回调
    GridImageAdapter.onAddPicClickListener,
    //第五个逗号RecyclerView条目点击回调
    OnItemClickListener,
    //第六个逗号图片选择器选择完成回调
    OnResultCallbackListener<LocalMedia>,
    //第七个逗号oss上传回调
    OssUtils.UploadCallBack,
    //第八个逗号键盘监听
    OnKeyboardChangedListener,
    //第九个逗号RecyclerView图片删除回调
    GridImageAdapter.OnItemClickListener {
    //图片选择器的UI风格
    lateinit var selectorStyle: PictureSelectorStyle

    var outils: OssUtils? = null

    //截图监听manager
    var screenManager: ScreenShotListenManager? = null
    /**
     * Holds the "url" argument. initView rewrites it through festivalUrl, the news-link swap and
     * the status-height parameter, and onStart reads the result to decide whether to call
     * putState.
     */
    var url = ""
    /**
     * Passed with `!!` into handleJs, so it must be non-null whenever the page calls showToast.
     */
    val wcu = WeChatShareUtils.instance


    //评论的图片adapter
    val rladapter: GridImageAdapter by lazy {
        // Built lazily on first access, which needs an attached context because of requireContext.
        GridImageAdapter(requireContext(), this)
    }
    /**
     * AddButtonAdapterFactory is the lazy initializer, so the adapter is created only when first
     * used.
     */
    val adapter: AddButtonAdapter by lazy(AddButtonAdapterFactory)
    /**
     * Fragment-scoped instance that owns the WebView and the image selection state. File chooser
     * callbacks are stored on mViewModel from the base class instead.
     */
    val viewmodel: NewValueViewModel by viewModels()
    override fun layoutId() = R.layout.fragment_newvalue
    /**
     * Application-wide instance obtained from the BaseApp provider, so screens that use that
     * provider share it. If the Application is not a BaseApp, requireNonNull throws a
     * NullPointerException carrying the message.
     */
    val portvm: PortViewModel by lazy {
        val app = Objects.requireNonNull(
            requireActivity().application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Activity-scoped, so back presses, exitTime and the one-key login flag are shared with the
     * host activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    //-------------变量静态初始化位置-----------结束
    override fun initView(savedInstanceState: Bundle?) {
        //网络请求回调和界面数据绑定初始化------------开始
        mDatabind.setData(viewmodel)
        // The layout calls ProxyClick's methods through data binding.
        mDatabind.setClick(ProxyClick())
        // Must exist before any JavaScript or upload callback arrives, because uploadFailed,
        // handleJs and downPng all use it.
        loading = LoadingDialog(requireActivity())
        //网络请求回调和界面数据绑定初始化------------结束
        //初始化WebView
        viewmodel.web = viewmodel.webInit(BaseApplication.context)
        mDatabind.web.addView(viewmodel.web!!)
        //url初始化和截屏监听初始化----------开始
        url = requireArguments().getString("url")!!
        url = WebUrlConfig.festivalUrl(url, "11111111", requireContext())
        // Registers this fragment so that onShot forwards each screenshot to the page; listening
        // stops in onDestroy.
        screenManager = ScreenShotListenManager.newInstance(requireContext())
        screenManager!!.startListen()
        screenManager!!.setListener(this)
        //url初始化和截屏监听初始化----------结束
        //监测H5zip是否有更新------------------开始
        var h5FileName =
            requireActivity().filesDir.toString() + "/h5/" + SharedPreferencesUtils.getParam(
                requireContext(),
                "h5v",
                ""
            ).toString().replace(".zip", "").replace(".7z", "")
        // The directory name comes from the "h5v" preference with ".zip" or ".7z" removed, so
        // "v3.zip" becomes filesDir/h5/v3. If that unpacked directory exists, resList is filled
        // from it; otherwise the bundled assets "h5" folder is listed.
        val files1 = File(h5FileName)
        if (files1.isDirectory) {
            // resList is cleared first in both branches, so entries never build up across pages.
            viewmodel.web!!.resList.clear()
            viewmodel.web!!.printFolderFiles(
                File(
                    "${
                        requireActivity().filesDir.toString()
                    }/h5/${(SharedPreferencesUtils.getParam(requireContext(), "h5v", "").toString().replace(".zip", "").replace(".7z", ""))}"
                )
            )
        } else {
            viewmodel.web!!.resList.clear()
            viewmodel.web!!.printAssetFiles(requireContext(), "h5")
        }
        //监测H5zip是否有更新------------------结束

        //文章url地址处理-------------------------开始
        if (url.startsWith("${ApiService.WEB_URL}/pagesA/news/news?")) {
            url = Uri.decode(WebUrlConfig.msg("4024", requireActivity())).replace("+", "%2B")
        }
        var status = false
        var urls = viewmodel.urls
        // A non-empty pageslist from statemodel takes priority over the view model's default list
        // of page fragments.
        if (statemodel.pageslist.size > 0) urls = statemodel.pageslist
        // status becomes true as soon as any listed fragment appears anywhere in the url.
        for (s in urls) {
            if (url.contains(s)) {
                status = true
                break
            }
        }
        // Matching pages get the status bar height as a query parameter. For a height of 72,
        // "p?a=1" becomes "p?a=1&app_status_height=72" and "p" becomes "p?app_status_height=72".
        // The contains check prevents adding the parameter twice.
        if (status && !url.contains("app_status_height")) {
            url = if (url.contains("?")) {
                "$url&app_status_height=" + AbScreenUtils.getStatusBarHeight(requireContext())
            } else {
                "$url?app_status_height=" + AbScreenUtils.getStatusBarHeight(requireContext())
            }
        }
        // When the page receives the height, it draws beneath the status bar without fitting
        // system windows and uses light icons. Otherwise the bar is white with dark icons and the
        // content fits below it.
        if (url.contains("app_status_height")) {
            ImmersionBar.with(this, false).statusBarDarkFont(false)
                .keyboardEnable(true)
                .fitsSystemWindows(false).init()
        } else {
            ImmersionBar.with(this, false).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).keyboardEnable(true).init()
        }
        //文章url地址处理-------------------------结束

        //WebView相关回调-----------开始

        //为WebView设置WebChromeClient
        val zw = ZpWebChromeClient(requireActivity())
        viewmodel.web!!.setWebChromeClient(zw)
        viewmodel.web!!.setOnWebViewListener(this)
        // Two names are bound, each to its own AllJavaScriptInterface instance. Page requests call
        // showToast, and the blob download script calls window.java.down.
        viewmodel.web!!.addJavascriptInterface(AllJavaScriptInterface(), "AndroidView")
        viewmodel.web!!.addJavascriptInterface(AllJavaScriptInterface(), "java")
        zw.setOpenFileChooserCallBack(this)
        //WebView相关回调-----------结束
        //header头根据需求携带参数
        val head: MutableMap<String, String> =
            HashMap()
        head["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        head["only_dev_id"] = BaseApplication.onlyDevId
        val headers: MutableMap<String, String> =
            HashMap()
        // These headers apply only to this first loadUrl request; later navigations inside the
        // page do not carry them.
        headers["Referer"] = "https://app.example"
        //wenview完成首次加载-----------开始
        viewmodel.web!!.setLoadUrl(url)
        viewmodel.web!!.loadUrl(url, headers)
        // Shows the progress bar, which WebViewFinish or a progress value of 100 hides again.
        viewmodel.pbShow.value = true
        //wenview完成首次加载-----------结束

        //初始化图片选择器
        selectorStyle = PictureSelectorStyle()

        //WebUtility数据初始化
        WebUtility.DataInit(portvm)

        //评论初始化-----------开始
        WebUtility.commentInit(
            requireContext(),
            rladapter,
            mDatabind.rcPic,
            mDatabind.nsv,
            mDatabind.rlBottom,
            adapter,
            statemodel,
            mDatabind.etComment,
            mDatabind.tvSubmit,
            viewmodel,
            this,
            this
        )
        //评论初始化-----------结束
    }

    /**
     * Holds one removal action for each observeForever registration; onDestroy runs all of them
     * and then clears the list.
     */
    private val foreverObservers = mutableListOf<() -> Unit>()

    /**
     * observeForever ignores the lifecycle, so the matching removeObserver is recorded here.
     * Without it, the observer would keep a reference to the fragment after it is destroyed.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverObservers.add { data.removeObserver(observer) }
    }

    //-------------LiveData初始化位置-----------开始
    override fun createObserver() {
        // Search tag results stay observed until onDestroy. Successful results go to
        // TabValueObserver.
        observeUntilDestroy(statemodel.getsearchtags) {
            parseState(it, {
                onSearchTagsSuccess(it)
            })
        }
        //设置在本页面跳转其他页面的回调
        viewmodel.unPageState.observe(this) {
            if (it) mainViewModel.oneKeyLogin.value = true
            else {
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
            }
        }

        // Back presses first walk the WebView history backward from -1 and stop at the first
        // network url that is not an H5 pay page. For history [A, payPage, current], step -1 is
        // skipped and step -2 goes back to A. If no entry qualifies, the loop ends without
        // navigating.
        mainViewModel.backClickObserver.observe(this) {     //  监听返回点击事件
            if (viewmodel.web!!.canGoBack()) {
                var canBackDistance = -1
                val copyBackForwardList = viewmodel.web!!.copyBackForwardList()
                while (viewmodel.web!!.canGoBackOrForward(canBackDistance)) {
                    // 指定返回的页面
                    val historyUrl =
                        copyBackForwardList.getItemAtIndex(copyBackForwardList.currentIndex + canBackDistance).url
                    // 获取返回页面的含义就行一个判断进行 goBackOrForward
                    if (URLUtil.isNetworkUrl(historyUrl)) {
                        if (!WXH5PayHandler.isWXH5Pay(historyUrl)) {
                            viewmodel.web!!.goBackOrForward(canBackDistance)    //  网络链接则进行 back  操作
                            break
                        }
                    }
                    canBackDistance--
                }
            } else if (System.currentTimeMillis() - mainViewModel.exitTime > 2000) {
                ToastUtils.show("再按一次退出程序")
                mainViewModel.exitTime = System.currentTimeMillis()
            } else {
                try {
                    APPUtil.clearAllCache(requireContext())
                    exitProcess(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //把评论内容给H5
        statemodel.commentEdit.observe(this) {
            try {
                val successBean = H5SuccessBean(
                    "remark_success",
                    0,
                    Gson().toJson(it)
                )
                // The JavaScript call is queued on the WebView, and exceptions are swallowed so a
                // missing page function cannot crash the app.
                viewmodel.web!!.post {
                    try {
                        viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(successBean) + ")")
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Fires after ProxyClick.submit calls getVoucher; successful results go to
        // VoucherObserver.
        viewmodel.getVoucher.observe(this) { resultState ->
            parseState(resultState, {
                onVoucherSuccess(it)
            })
        }
        statemodel.upload.observe(this) {
            if (it.result) {
                if (it.type == "img") {
                    // The map key is the uploaded url's last path segment, so ".../x.jpg" looks up
                    // "x.jpg". Its value is a comma-separated pair: "100,200" yields "100" and
                    // "200" as the bean's two fields. The map must already hold the key, or `!!`
                    // throws.
                    val str = it.url.split("/").last()
                    // The position reported by the upload keeps selectImgList in the order of the
                    // picked images, even when uploads finish out of order.
                    viewmodel.selectImgList.add(
                        it.position, SubmitImgBean(
                            it.url,
                            viewmodel.selectImgMap[str]!!.split(",")[0],
                            viewmodel.selectImgMap[str]!!.split(",")[1]
                        )
                    )
                }
            } else {
                // A failed upload closes the loading dialog so the user is not left blocked.
                loading.dismiss()
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        }
        statemodel.login.observe(this) {
            // A change in login state reloads the page so it shows the new state.
            viewmodel.web!!.reload()
        }
        // 接收从用户页面选择的话题
        viewmodel.selectUser.observe(this) { label ->
            viewmodel.setTopic(
                1,
                label.tagId.toString(),
                label.tagType.toString(),
                label.tagLable.toString(),
                mDatabind.etComment
            )
            // The topic is inserted with setTopic type 1. If the comment panel is open, focus and
            // the keyboard are restored after 500 ms. The fund, combination and tool observers
            // below follow the same steps.
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    //弹出软件盘
                    KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
                }, 500)
            }
        }

        // 接收从基金页面选择的话题
        viewmodel.selectFund.observe(this) { label ->
            viewmodel.setTopic(
                1,
                label.tagId.toString(),
                label.tagType.toString(),
                label.tagLable.toString(),
                mDatabind.etComment
            )
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    //弹出软件盘
                    KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
                }, 500)
            }
        }

        // 接收从组合页面选择的话题
        viewmodel.selectCombination.observe(this) { label ->
            viewmodel.setTopic(
                1,
                label.tagId.toString(),
                label.tagType.toString(),
                label.tagLable.toString(),
                mDatabind.etComment
            )
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    //弹出软件盘
                    KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
                }, 500)
            }
        }

        // 接收从工具页面选择的话题
        viewmodel.selectTool.observe(this) { label ->
            viewmodel.setTopic(
                1,
                label.tagId.toString(),
                label.tagType.toString(),
                label.tagLable.toString(),
                mDatabind.etComment
            )
            if (mDatabind.clAll.visibility == View.VISIBLE) {
                mDatabind.etComment.postDelayed({
                    mDatabind.etComment.requestFocus()
                    //弹出软件盘
                    KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
                }, 500)
            }
        }
        // Successful comment results go to CommentResultObserver.
        viewmodel.comments.observe(this) { resultState ->
            parseState(resultState, {
                onCommentsSuccess(it)
            })
        }
    }

    /**
     * Each success handler builds a new observer object around this fragment and invokes it once
     * with the data.
     */
    private fun onSearchTagsSuccess(data: BaseBean<RecommendBean>) {
        TabValueObserver(this)(data)
    }

    private fun onVoucherSuccess(data: BaseBean<VoucherBean>) {
        VoucherObserver(this)(data)
    }

    private fun onCommentsSuccess(data: BaseBean<CommentsBean>) {
        CommentResultObserver(this)(data)
    }

    override fun onShot(imagePath: String) {
        // Only the current time is sent as "screen" data; imagePath is not passed to the page.
        val successBean = H5SuccessBean("screen", 1, System.currentTimeMillis())
        viewmodel.web!!.post {
            try {
                viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                    successBean
                ) + ")")
            } catch (e: Exception) {
            }
        }
    }

    override fun onAddPicClick() {
        // Setting selectPic makes onResult treat the picks as comment images rather than as an
        // answer to a WebView file chooser.
        viewmodel.selectPic = true
        WebUtility.addImg(
            1,
            rladapter.data,
            mDatabind.etComment,
            requireContext(),
            viewmodel,
            selectorStyle,
            this
        )
    }

    override fun onItemClick(v: View, position: Int) {
        WebUtility.itemClick(
            portvm,
            mDatabind.etComment,
            adapter,
            rladapter,
            position,
            requireContext(),
            viewmodel,
            childFragmentManager,
            selectorStyle,
            this
        )
    }

    override fun openPicture() {
        viewmodel.selectPic = true
        WebUtility.addImg(
            1,
            rladapter.data,
            mDatabind.etComment,
            requireContext(),
            viewmodel,
            selectorStyle,
            this
        )
    }

    /**
     * Reverses the 77 dp that onResult adds to the scroll view when the first image arrives, and
     * hides the grid once it is empty.
     */
    override fun deletePic() {
        mDatabind.rcPic.visibility =
            if (rladapter.data.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        val lp: ViewGroup.LayoutParams = mDatabind.nsv.layoutParams
        lp.height = lp.height - AbScreenUtils.dp2px(requireContext(), 77f)   //减掉图片适配器的高度
        mDatabind.nsv.layoutParams = lp
    }

    override fun onCancel() {
        // The pending chooser is answered with null so the WebView can open a file chooser again
        // later.
        mViewModel.filePathCallback?.onReceiveValue(null)
        mViewModel.filePathCallback = null
    }

    override fun dismissLoading() {

    }

    /**
     * The panel is resized to the full screen size minus the status bar height; isShow and
     * keyboardHeight are not used.
     */
    override fun onChange(isShow: Boolean, keyboardHeight: Int, screenWidth: Int, screenHeight: Int) {
        AbScreenUtils.setViewLayoutParams(
            mDatabind.clAll,
            screenWidth,
            screenHeight - ImmersionBar.getStatusBarHeight(this)
        )
    }

    /**
     * Does the same insertion as the upload observer: the filename key must be present in
     * selectImgMap, and its comma-separated value supplies two fields.
     */
    override fun uploadSuccess(type: String, position: Int, name: String, img: String?) {
        if (type == "img") {
            val str = img!!.split("/").last()
            viewmodel.selectImgList.add(
                position, SubmitImgBean(
                    img,
                    viewmodel.selectImgMap[str]!!.split(",")[0],
                    viewmodel.selectImgMap[str]!!.split(",")[1]
                )
            )
        }
    }

    override fun uploadFailed(t: String, message: String?) {
        println("上传失败：$message")
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    override fun WebViewError(wb: FinishWebView, code: Int) {
    }

    override fun WebViewDownLoad(url: String, filename: String) {
        // The request callback ignores the grant flags, so the download is attempted whatever the
        // user answers.
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request { _, _ ->
                if (url.startsWith("blob")) {
                    val blobDownloadScript = "  var request = new XMLHttpRequest();" +
                            "        request.open('GET', '" + url + "', true);" +
                            "        request.setRequestHeader('Content-type', 'text/plain');" +
                            "        request.responseType = 'blob';" +
                            "        request.onload = function (e) {" +
                            "            if (this.status === 200) {" +
                            "                var blobFile = this.response;" +
                            "                var reader = new FileReader();" +
                            "                reader.readAsDataURL(blobFile);" +
                            "                reader.onloadend = function() {" +
                            "                var base64data = reader.result;" +
                            "                window.java.down(base64data);" +
                            "                }" +
                            "             }" +
                            "        };" +
                            "        request.send();"
                    viewmodel.web!!.evaluateJavascript("javascript:$blobDownloadScript", null)
                } else {
                    //下载网络图片
                    viewmodel.downPng(url, loading, requireActivity())
                }
            }

    }

    /**
     * WebUtility.wbLoading does the per-navigation handling and uses the ll view.
     */
    override fun WebViewLoading(wb: FinishWebView, url: String) {
        WebUtility.wbLoading(
            wb, viewmodel, url, statemodel, requireActivity(), mDatabind.ll
        )
    }

    //回调方法
    override fun WebViewFinish(url: String) {
        // Hides the progress bar. On fund detail pages, when fundList is non-empty, the list is
        // then pushed to the page as "zxcode_jump_details".
        viewmodel.pbShow.value = false
        try {
            if (viewmodel.web != null) {
                if (url.contains("pagesA/gz/details") && statemodel.fundList.isNotEmpty()) {
                    viewmodel.web!!.post {
                        try {
                            val successBean2 = H5SuccessBean(
                                "zxcode_jump_details",
                                0,
                                statemodel.fundList
                            )
                            viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                                successBean2
                            ) + ")")
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun WebViewOnProgressChanged(view: WebView?, newProgress: Int) {
        mDatabind.pb.progress = newProgress
        // Reaching 100 hides the bar even if WebViewFinish has not fired yet.
        if (newProgress == 100) {
            viewmodel.pbShow.value = false
        }
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        WebUtility.itemClick(
            portvm,
            mDatabind.etComment,
            adapter,
            rladapter,
            position,
            requireContext(),
            viewmodel,
            childFragmentManager,
            selectorStyle,
            this
        )
    }

    override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        // The single-uri callback is stored in mUploadMsg. onResult answers only filePathCallback.
        mViewModel.mUploadMsg = uploadMsg
        mViewModel.showSelect(
            requireActivity(),
            viewmodel.wechatStyle(requireContext(), selectorStyle),
            this
        )
    }

    override fun showFileChooserCallBack(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        // The callback is stored before the selector opens. onResult answers it in its branch for
        // when selectPic is false.
        mViewModel.filePathCallback = filePathCallback
        mViewModel.showSelect(
            requireActivity(),
            viewmodel.wechatStyle(requireContext(), selectorStyle),
            this
        )
    }

    override fun showPermissionRequest(request: PermissionRequest?) {
        // The cast throws if the WebView passes null.
        mViewModel.requestCameraPermissions(request as PermissionRequest, requireActivity())
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}
    override fun onHideCustomView() {}
    override fun getVideoLoadingProgressView(): View? {
        return null
    }
    /**
     * JavaScript alerts are confirmed at once, with no dialog shown.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult) { result.confirm() }
    override fun showLoading(message: String) {}
    /**
     * Handles two kinds of pick. For comment images it adjusts the scroll view height, replaces
     * the grid's list and scrolls down. For a WebView file chooser it converts each pick to a file
     * Uri and returns the array.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        if (viewmodel.selectPic) {
            if ((result as java.util.ArrayList<LocalMedia>).size == 0) {
                // Picking nothing while images exist and the text is empty collapses the scroll
                // view to a fixed 70 dp.
                if (rladapter.data.size > 0 && mDatabind.etComment.text.toString().isEmpty()) {
                    val lp: ViewGroup.LayoutParams = mDatabind.nsv.layoutParams
                    lp.height = AbScreenUtils.dp2px(requireContext(), 70f)
                    mDatabind.nsv.layoutParams = lp
                }
            } else {
                // The first non-empty pick grows the scroll view by the 77 dp the image grid
                // needs; deletePic subtracts the same amount.
                if (rladapter.data.size == 0) {
                    val lp: ViewGroup.LayoutParams = mDatabind.nsv.layoutParams
                    lp.height = lp.height + AbScreenUtils.dp2px(requireContext(), 77f)  //加上图片适配器的高度
                    mDatabind.nsv.layoutParams = lp
                }
            }
            rladapter.setList(result)
            rladapter.notifyDataSetChanged()
            mDatabind.rcPic.visibility = if (rladapter.data.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The 200 ms delay lets the grid lay out before the scroll to the bottom.
            mDatabind.nsv.postDelayed({
                if (rladapter.data.size > 0) {
                    mDatabind.nsv.fullScroll(View.FOCUS_DOWN)
                }
            }, 200)
        } else {
            if (mViewModel.filePathCallback == null) {
                mViewModel.filePathCallback?.onReceiveValue(null)
                mViewModel.filePathCallback = null
                return
            }
            try {
                // Each pick's realPath becomes a file Uri. requireNoNulls works because every
                // index is filled, so 3 picks give a full array of 3 Uris.
                val results = arrayOfNulls<Uri>(result!!.size)
                for ((index, file) in result.withIndex()) {
                    println(index)
                    results[index] = Uri.fromFile(File(file.realPath))
                }
                mViewModel.filePathCallback!!.onReceiveValue(results.requireNoNulls())
                mViewModel.filePathCallback = null
            } catch (e: Exception) {
                // On any failure the chooser is still answered, with null, so the WebView is not
                // left waiting.
                e.printStackTrace()
                mViewModel.filePathCallback!!.onReceiveValue(null)
                mViewModel.filePathCallback = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Each resume tells the page "app_h5_show" with the data "1".
            val successBean = H5SuccessBean("app_h5_show", 0, "1")
            viewmodel.web!!.post {
                try {
                    viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                        successBean
                    ) + ")")
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // If the comment panel is still open, focus and the keyboard are restored 200 ms after the
        // fragment starts.
        if (mDatabind.clAll.visibility == View.VISIBLE) {
            mDatabind.etComment.postDelayed({
                mDatabind.etComment.requestFocus()
                //弹出软件盘
                KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
            }, 200)
        }
        if (viewmodel.web!!.url == "about:blank") {
        }
        // The grid's visibility is re-synced with the adapter each time the fragment starts.
        mDatabind.rcPic.visibility = if (rladapter.data.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the remind page gets putState on each start.
        if (url.contains("/pagesC/user/remind")) {
            viewmodel.putState(viewmodel.web!!, requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observeForever registrations are removed before the WebView is dismantled.
        foreverObservers.forEach { it() }
        foreverObservers.clear()
        try {
            viewmodel.destoryBt()
            screenManager!!.stopListen()    //取消截屏监听
            // The JavaScript bridges are removed and a blank page is loaded before destroy, so the
            // page can no longer reach the fragment.
            viewmodel.web!!.removeJavascriptInterface("AndroidView")   //JS中的 window 关键词调java
            viewmodel.web!!.removeJavascriptInterface("java")   //JS中的 window 关键词调java
            viewmodel.web!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            viewmodel.web!!.unOnWebViewListener()   //取消监听web加载
            viewmodel.web!!.stopLoading()
            viewmodel.web!!.settings.javaScriptEnabled = false
            try {
                // Clears the FinishWebView's client field inside its own try block, so an
                // exception there does not skip the remaining teardown steps.
                viewmodel.web!!.mClient = null
            } catch (e: java.lang.Exception) {
            }
            viewmodel.web!!.setWebChromeClient(null)
            viewmodel.web!!.removeAllViews()
            viewmodel.web!!.destroy()
            // Setting the field to null drops the view model's reference, so the destroyed WebView
            // is not reused.
            viewmodel.web = null
            try {
                mDatabind.web.removeAllViews()
            } catch (e: java.lang.Exception) {
            }
            screenManager = null
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance(url: String): NewValueFragment {
            val args = Bundle()
            val fragment = NewValueFragment()
            // The arguments are attached before the url is put in. This still works because both
            // refer to the same Bundle object.
            fragment.arguments = args
            args.putString("url", url)
            return fragment
        }
    }

    //////////////////////////////互动内容回调及需要优先处理的回调方法--------------------------------------开始------------------------------------
    inner class AllJavaScriptInterface {
        /**
         * showToast is the single entry point for page requests. handleJs parses req_data and acts
         * on the views and adapter passed to it. WebView calls this method on its own background
         * thread.
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        @JavascriptInterface
        fun showToast(req_data: String) {
            viewmodel.handleJs(
                requireActivity(),
                viewmodel.web!!,
                loading,
                statemodel,
                req_data,
                wcu!!,
                null,
                null,
                mDatabind.clAll,
                mDatabind.etComment,
                mDatabind.rcPic,
                rladapter,
                false
            )
        }

        /**
         * Receives the data URL produced by the blob download script and passes it to Base64Utils
         * for processing.
         */
        @JavascriptInterface
        fun down(base64: String?) {
            Base64Utils.convertToGifAndProcess(requireContext(), base64, "")
        }
    }

    //////////////////////////////互动内容回调及需要优先处理的回调方法--------------------------------------结束------------------------------------
    //-------------网络请求回调及主动触发用户操作和调用方法位置-----------开始

    inner class ProxyClick {
        fun all() {
            println("")
        }

        fun submit() {
            try {
                // After removing '$', the text is compared with the topic label parsed from the
                // formatted content. A match means the comment holds a topic but no text of its
                // own, so the toast is shown and nothing is submitted. If parsing fails, the
                // exception is swallowed and submission continues.
                if (mDatabind.etComment.text!!.toString().trim()
                        .replace("$", "") == mDatabind.etComment.parseXMLWithPull(
                        mDatabind.etComment.formatCharSequence.toString()
                    ).tagLable.toString().trim()
                ) {
                    ToastUtils.show("您还没有填写内容")
                    return
                }
            } catch (e: Exception) {
            }
            // The voucher result is handled by the getVoucher observer through VoucherObserver.
            viewmodel.getVoucher()
        }

        fun check() {
            mDatabind.cbForward.isChecked = !mDatabind.cbForward.isChecked
        }

        /**
         * Closes the panel and saves a draft into commentMap, keyed by the current comment's id.
         */
        fun dismiss() {
            ImmersionBar.with(requireActivity()).statusBarColor(R.color.white)
                .statusBarAlpha(0f).init()
            KeyBoardUtils.closeKeybord(mDatabind.etComment, requireActivity() as Context)
            mDatabind.clAll.visibility = View.GONE
            val comment = ArrayList<Any>()
            // Formatted text such as "hi<span…>t</span> ok" is saved as ["hi", parsed topic, "
            // ok"]: the text before the first span, each TOPIC_URL match, then the text after the
            // last span. Plain text is saved as a single entry.
            if (mDatabind.etComment.formatCharSequence.toString().contains("<span")) {
                comment.add(mDatabind.etComment.formatCharSequence.toString().split("<span")[0])
                val matcher = MentionEditText.TOPIC_URL.matcher(mDatabind.etComment.formatCharSequence.toString())
                while (matcher.find()) {
                    comment.add(
                        mDatabind.etComment.parseXMLWithPull(
                            matcher.group(0)!!
                        )
                    )
                }
                comment.add(mDatabind.etComment.formatCharSequence.toString().split("</span>").last())
            } else {
                comment.add(mDatabind.etComment.text.toString())
            }
            // viewmodel.comment must be set here, or `!!` throws.
            statemodel.commentMap[viewmodel.comment!!.comment_id] = comment
            // Only when no_push is 1 is the page told "remark_close", with the plain text, the
            // no_push value and whether notifications are enabled (1 or 0).
            if (viewmodel.no_push == 1) {
                //把评论内容传给H5
                val commentBean = mDatabind.etComment.text.toString()
                val noPush = viewmodel.no_push
                val sendMessage = ""
                val openNote =
                    if (NotificationUtil.isNotificationEnabled(requireContext())) 1 else 0
                var successBean = H5SuccessBean(
                    "remark_close",
                    1,
                    H5Data(
                        sendMessage, commentBean, noPush, openNote
                    )
                )
                viewmodel.web!!.post {
                    try {
                        viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                            successBean
                        ) + ")")
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
