/*
 * Hosts an H5 page in a WebView held on UnknownViewModel and connects it to native features: a
 * comment panel with mention tags and images, photo picking for the page's file inputs, downloads,
 * screenshots and back-key navigation. initView builds the WebView, rewrites the URL, installs the
 * chrome client, the page listener and the JavaScript bridge, and only then loads the page.
 * createObserver wires LiveData from the fragment, activity and app view models to the page.
 * Native events reach the page as a posted loadUrl("javascript:_basics.app_notice.receive(...)")
 * carrying a Gson-serialized H5SuccessBean. onDestroy tears the WebView down and sets
 * viewmodel.web to null, so nothing may touch it after that.
 */
package pelvero.app.chen.ui.fragment.unknown

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import java.util.Objects
import java.util.concurrent.ExecutionException

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentUnknownBinding
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.receiver.ScreenShotListenManager
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewViewmodel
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

import kotlin.system.exitProcess

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

/**
 * One instance serves as the callback for the screenshot manager, the WebView, the chrome client,
 * both adapters, the picture selector, the uploader and the keyboard listener, so these paths
 * share this fragment's state.
 */
class UnknownFragment : BaseFragment<UnknownViewModel, FragmentUnknownBinding>(),ScreenShotListenManager.OnScreenShotListener,
    FinishWebView.OnWebViewListener, ZpWebChromeClient.OpenFileChooserCallBack,
    GridImageAdapter.onAddPicClickListener, OnItemClickListener,
    OnResultCallbackListener<LocalMedia>, OssUtils.UploadCallBack, OnKeyboardChangedListener,GridImageAdapter.OnItemClickListener {

    /**
     * Created and started in initView, stopped and cleared in onDestroy.
     */
    var screenManager: ScreenShotListenManager? = null
    /**
     * Assigned in initView; the picker paths (onAddPicClick, openPicture, onItemClick, the file
     * chooser callbacks) read it, so they must run after initView.
     */
    lateinit var selectorStyle: PictureSelectorStyle
    /**
     * Fetched once and handed to handleJs for every bridge request.
     */
    val wcu = WeChatShareUtils.getInstance()

    /**
     * Starts from the "url" argument and is rewritten in initView; onStart later checks it for the
     * remind page.
     */
    var url: String = ""
    /**
     * Lazy because it needs requireContext(); the first access must come after the fragment is
     * attached.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(requireContext(), this) }
    val adapter: AddButtonAdapter by lazy { UnknownFragmentAdapterFactory() }
    val viewmodel : UnknownViewModel by viewModels()
    /**
     * App-scoped view model from BaseApp's provider; requireNonNull throws with that message if
     * the Application is not a BaseApp.
     */
    val portvm: PortViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Shared with the host activity, which sends the back-key events and keeps the exit timestamp.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    var outils: OssUtils? = null

    override fun layoutId(): Int {
        return R.layout.fragment_unknown
    }

    /**
     * Order matters here: the WebView is created and attached first, the clients and both bridge
     * names are installed, and loadUrl comes last so the first page load already sees the
     * interfaces.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        loading = LoadingDialog(requireActivity())

        // Built with the application context, not the activity.
        viewmodel.web = viewmodel.webInit(BaseApplication.getContext())
        mDatabind.web.addView(viewmodel.web!!)
        val urls = requireArguments().getString("url")
        // urls!! throws if the argument is missing; newInstance always supplies it.
        url = WebUrlConfig.festivalUrl(urls!!,"11111111",requireContext())
        screenManager = ScreenShotListenManager.newInstance(requireContext())
        screenManager!!.startListen()
        screenManager!!.setListener(this)

        // The folder name is the stored "h5v" value with ".zip" or ".7z" removed, so "pkg.zip"
        // gives filesDir/h5/pkg. If that extracted folder exists it is scanned, otherwise the
        // bundled "h5" assets are used; resList is cleared first so the scan starts from empty.
        val fPath = requireActivity().filesDir.toString() + "/h5/" + SharedPreferencesUtils.getParam(requireContext(),"h5v","").toString().replace(".zip","").replace(".7z","")
        val isDirectory = File(fPath).isDirectory
        viewmodel.web!!.resList.clear()
        if (isDirectory){
            //有压缩包的情况
            viewmodel.web!!.printFolderFiles(File(requireActivity().filesDir.toString() + "/h5/" + SharedPreferencesUtils.getParam(requireContext(),"h5v","").toString().replace(".zip","").replace(".7z","")))
        }else{
            //加载本地的
            viewmodel.web!!.printAssetFiles(requireContext(),"h5")
        }


        //动态拼接点击链接跳转方式默认
        if (url.startsWith(ApiService.WEB_URL+"/pagesA/news/news?")) {
            // News links are replaced by the address from WebUrlConfig.msg, URL-decoded, with '+'
            // re-escaped to %2B so a literal plus is not read as a space.
            url = Uri.decode(
                WebUrlConfig.msg(
                    "4024",
                    requireActivity()
                )
            ).replace("+","%2B")
        }

        // chk becomes true when url contains any entry of statemodel.pageslist, or of
        // viewmodel.urls when that list is empty. return@forEach ends only the current iteration,
        // but chk can no longer go back to false.
        var chk = false
        val list = if (statemodel.pageslist.size > 0){
            statemodel.pageslist
        }else{
            viewmodel.urls
        }

        list.forEach {
            if (url.contains(it)) {
                chk = true
                return@forEach
            }
        }
        // Matching pages get the status-bar height in pixels, skipped when the parameter is
        // already there. With a height of 72: "…/x" becomes "…/x?app_status_height=72", and
        // "…/x?a=1" becomes "…/x?a=1&app_status_height=72".
        if (chk &&!url.contains("app_status_height")) {
            if (url.contains("?")) {
                url += "&app_status_height" + "="+AbScreenUtils.getStatusBarHeight(requireContext())
            } else {
                url += "?app_status_height" + "="+AbScreenUtils.getStatusBarHeight(requireContext())
            }
        }

        // A page that knows the bar height draws under the status bar (no system-window fitting,
        // light icons); any other page gets a white bar with dark icons and content placed below
        // it.
        if (url.contains("app_status_height")){
            ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).fitsSystemWindows(false).init()
        }else{
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).init()
        }

        // The chrome client passes file-chooser requests back to this fragment through
        // OpenFileChooserCallBack.
        val zpch = ZpWebChromeClient(requireActivity()).apply {
            setOpenFileChooserCallBack(this@UnknownFragment)
        }
        viewmodel.web!!.webChromeClient = zpch
        viewmodel.web!!.setOnWebViewListener(this)
        // The same bridge is registered under two names; the blob download script in
        // WebViewDownLoad calls it as window.java.down.
        viewmodel.web!!.addJavascriptInterface(
            AllJavaScriptInterface(), "AndroidView"
        )
        viewmodel.web!!.addJavascriptInterface(
            AllJavaScriptInterface(), "java"
        )
        val hashMap = HashMap<String, String>()
        hashMap["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        hashMap["only_dev_id"] = BaseApplication.getOnlyDevId()
        viewmodel.web!!.setLoadUrl(this.url)
        // Headers passed to loadUrl go only with this first request, not with later navigations
        // inside the page.
        val header = mutableMapOf<String, String>()
        header.put("Referer","https://app.example")
        viewmodel.web!!.loadUrl(this.url,header)

        //开始加载动画
        viewmodel.pbShow.value = true

        selectorStyle = PictureSelectorStyle()

        WebUtility.DataInit(portvm)

       // The comment panel, mention buttons and image grid are wired by WebUtility. The cast to
       // WebviewViewmodel means UnknownViewModel must extend it, or a ClassCastException is thrown
       // here.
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
            viewmodel as WebviewViewmodel,this@UnknownFragment,
            this@UnknownFragment
        )
    }

    /**
     * Click handlers bound from the layout through data binding (mDatabind.click).
     */
    inner class ProxyClick {
        fun all(){
            println("")
        }
        /**
         * Closes the comment panel and keeps the draft in statemodel.commentMap under the current
         * comment id, so it can be restored later; when no_push is 1 the page is also told the
         * panel closed.
         */
        fun dismiss() {
           ImmersionBar.with(requireActivity()).statusBarColor(R.color.white).statusBarAlpha(0F)
               .init()
           mDatabind.apply {
               KeyBoardUtils.closeKeybord(etComment, requireActivity())
               clAll.visibility = View.GONE

               val commentContent = arrayListOf<Any>()
               val contentStr = mDatabind.etComment.formatCharSequence.toString()
               // A draft with mention spans is stored as segments: the text before the first
               // "<span", one parsed object per TOPIC_URL match, and the text after the last
               // "</span>". For "hi <span…>@A</span> ok" this gives ["hi ", object for A, " ok"].
               if (contentStr.contains("<span")) {
                   val contentPre = contentStr.split("<span").get(0)
                   commentContent.add(contentPre)
                   val pattern = MentionEditText.TOPIC_URL
                   val matcher = pattern.matcher(contentStr)
                   while (matcher.find()) {
                       val obj = mDatabind.etComment.parseXMLWithPull(matcher.group(0))
                       commentContent.add(obj)
                   }
                   val contentLast = contentStr.split("</span>").last()
                   commentContent.add(contentLast)
               } else {
                   commentContent.add(mDatabind.etComment.text.toString())
               }
               // viewmodel.comment must have been set by the page before the panel opened, or the
               // !! throws.
               statemodel.commentMap.put(
                   viewmodel.comment!!.comment_id,
                   commentContent
               )
               // Sends "remark_close" with the plain text, the no_push flag and 1 or 0 for whether
               // notifications are enabled, so the page can decide whether to prompt.
               if (viewmodel.no_push == 1) {
                   val copyTxt = "${mDatabind.etComment.text}"
                   val no_push = viewmodel.no_push
                   val nCanPush =
                       if (NotificationUtil.isNotificationEnabled(requireContext())) 1 else 0
                   val data = H5Data(
                       "",
                       copyTxt,
                       no_push,
                       nCanPush
                   )
                   val dataJs = H5SuccessBean(
                       "remark_close", 1, data
                   )
                   // Posted so the script call runs on the WebView's thread.
                   viewmodel.web!!.post {
                       try {
                           viewmodel.web!!
                               .loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                                   dataJs
                               ) + ")")
                       } catch (e: java.lang.Exception) {
                       }
                   }
               }
           }
        }

        fun check(){
            mDatabind.apply {
                cbForward.isChecked = !cbForward.isChecked
            }
        }

        /**
         * Stops with a toast when the text, trimmed and with '$' removed, equals only the label of
         * the parsed mention, meaning nothing but a tag was typed. A parse exception is ignored
         * and submission goes on. getVoucher starts the voucher-then-comment chain observed in
         * createObserver.
         */
        fun submit() {
            try {
                if (mDatabind.etComment.text!!.trim().toString().replace("\$","") == mDatabind.etComment.parseXMLWithPull(mDatabind.etComment.formatCharSequence.toString()).tagLable.toString().trim()){
                    ToastUtils.show("您还没有填写内容")
                    return
                }
            }catch (e: Exception){}
            viewmodel.getVoucher()
        }
    }

    override fun createObserver() {
        // true asks the activity for one-key login; false triggers the bind-phone prompt without
        // its tips.
        viewmodel.unPageState.observe(this){
            if (it){
                mainViewModel.oneKeyLogin.value = true
            }else{
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
            }
        }

        //监听返回键事件并自行处理
        mainViewModel.backClickObserver.observe(this){
            // Walks back through history from one step, skipping entries that are not network URLs
            // or are WeChat H5 pay pages. With history [A http, B pay page, C current], j=-1 hits
            // B and is skipped, j=-2 hits A and goes back two. If canGoBackOrForward fails first,
            // the loop breaks and the page stays put.
            if (viewmodel.web!!.canGoBack()) {
                val webBackForwardList = viewmodel.web!!.copyBackForwardList()
                var j = -1
                do {
                    if (!viewmodel.web!!.canGoBackOrForward(j)) break
                    val itemAtIndex = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex + j)
                    val url = itemAtIndex.url
                    if (URLUtil.isNetworkUrl(url) && !WXH5PayHandler.isWXH5Pay(url)) {
                        viewmodel.web!!.goBackOrForward(j)
                        break
                    }
                    j--
                } while (true)
            } else {
                // A second back press within 2000 ms of the first clears the app cache and ends
                // the process; otherwise only the timestamp is recorded and a toast shown.
                if (System.currentTimeMillis() - mainViewModel.exitTime > 2000) {
                    ToastUtils.show("再按一次退出程序")
                    mainViewModel.exitTime = System.currentTimeMillis()
                } else {
                    try {
                        APPUtil.clearAllCache(requireContext())
                        exitProcess(0)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        //保存评论内容，准备评论后的结果面
        statemodel.commentEdit.observe(this){lss ->
            try {
                // The comment result is serialized to a JSON string first and then wrapped, so the
                // page receives it as a string field inside the outer JSON.
                val data = H5SuccessBean(
                    "remark_success", 0,Gson().toJson(lss)
                )
                viewmodel.web!!.post {
                    try {
                        viewmodel.web!!
                            .loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                                data
                            ) + ")")
                    } catch (e: java.lang.Exception) {
                    }
                }
            }catch (e: Exception){
            }
        }

        // This and the next three observers insert the picked user, fund, combination or tool as a
        // mention tag; if the panel is open, focus and keyboard return after 500 ms.
        viewmodel.selectUser.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(),mDatabind.etComment)
            mDatabind.apply {
                if (clAll.visibility == View.VISIBLE) {
                    etComment.postDelayed({
                        etComment.requestFocus()
                        KeyBoardUtils.openKeybord(etComment, requireContext())
                    }, 500)
                }
            }
        }

        viewmodel.selectFund.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(),mDatabind.etComment)
            mDatabind.apply {
                if (clAll.visibility == View.VISIBLE) {
                    etComment.postDelayed({
                        etComment.requestFocus()
                        KeyBoardUtils.openKeybord(etComment, requireContext())
                    }, 500)
                }
            }
        }

        viewmodel.selectCombination.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(),mDatabind.etComment)
            mDatabind.apply {
                if (clAll.visibility == View.VISIBLE) {
                    etComment.postDelayed({
                        etComment.requestFocus()
                        KeyBoardUtils.openKeybord(etComment, requireContext())
                    }, 500)
                }
            }
        }

        viewmodel.selectTool.observe(this) {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(),mDatabind.etComment)
            mDatabind.apply {
                if (clAll.visibility == View.VISIBLE) {
                    etComment.postDelayed({
                        etComment.requestFocus()
                        KeyBoardUtils.openKeybord(etComment, requireContext())
                    }, 500)
                }
            }
        }

        // Voucher and comment results are handled by separate observer classes that receive this
        // fragment.
        viewmodel.getVoucher.observe(this,Observer{ result->
            //先获取凭证
            parseState(result, UnknownFragmentVoucherObserver(this@UnknownFragment))
        })

        viewmodel.comments.observe(this,Observer{ result->
            parseState(result, UnknownFragmentCommentObserver(this@UnknownFragment))
        })

        /**
         * 监听图片上传结果对项目进行操作
         */
        statemodel.upload.observe(this) {
            // The selectImgMap key is the last path segment of the uploaded URL, and its value
            // holds two comma-separated parts. A URL ending in "p.jpg" with the value "a,b" gives
            // SubmitImgBean(url, "a", "b") at it.position. A missing key or a value without a
            // comma throws.
            if (it.result) {
                if (it.type == "img") {
                    val url = it.url.split("/").last()
                    viewmodel.selectImgList.add(it.position,
                        SubmitImgBean(it.url,viewmodel.selectImgMap[url]!!.split(",")[0],viewmodel.selectImgMap[url]!!.split(",")[1])
                    )
                }
            } else {
                loading.dismiss()
                ToastUtils.show("图片上传失败，请稍后重试")
            }
        }

        // A login change reloads the page so it picks up the new session.
        statemodel.login.observe(this) {
            viewmodel.web!!.reload()
        }

    }

    /**
     * Only the event and a timestamp reach the page; imagePath is not forwarded.
     */
    override fun onShot(imagePath: String) {
        val dataJs = H5SuccessBean(
            "screen", 1, System.currentTimeMillis()
        )
        viewmodel.web!!.post {
            try {
                viewmodel.web!!
                    .loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                        dataJs
                    ) + ")")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Teardown order: stop screenshot listening, remove both bridge names, load a blank document,
     * detach the listener, stop loading, disable JavaScript, drop both clients, then destroy the
     * WebView and null the shared reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewmodel.destoryBt()
        screenManager!!.stopListen()
        viewmodel.web!!.removeJavascriptInterface("AndroidView")
        viewmodel.web!!.removeJavascriptInterface("java")
        viewmodel.web!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        viewmodel.web!!.unOnWebViewListener()
        viewmodel.web!!.stopLoading()
        viewmodel.web!!.settings.javaScriptEnabled = false
        try {
            viewmodel.web!!.mClient = null
        } catch (e: Exception) {
        }
        viewmodel.web!!.webChromeClient = null
        viewmodel.web!!.removeAllViews()
        viewmodel.web!!.destroy()
        viewmodel.web = null
        mDatabind.web.removeAllViews()
        screenManager = null
        super.onDestroy()
    }

    /**
     * Setting selectPic routes the picker result in onResult to the comment image grid instead of
     * the file chooser.
     */
    override fun onAddPicClick() {
        viewmodel.selectPic = true
        WebUtility.addImg(1,rladapter.getData(),mDatabind.etComment,requireContext(),viewmodel as WebviewViewmodel,selectorStyle,this@UnknownFragment)
    }

    override fun onItemClick(
        v: View,
        position: Int
    ) {
      WebUtility.itemClick(portvm,mDatabind.etComment,adapter,rladapter,position,requireContext(),viewmodel as WebviewViewmodel,childFragmentManager,selectorStyle,this@UnknownFragment)
    }

    override fun openPicture() {
        viewmodel.selectPic = true
        WebUtility.addImg(1,rladapter.getData(),mDatabind.etComment,requireContext(),viewmodel as WebviewViewmodel,selectorStyle,this@UnknownFragment)
    }

    /**
     * Undoes the 77 dp that onResult adds to the scroll area when the first image is picked, and
     * hides the grid once it is empty.
     */
    override fun deletePic() {
        mDatabind.apply {
            rcPic.visibility = if (rladapter.getData().size == 0) View.GONE else View.VISIBLE
            val layoutParams = nsv.layoutParams
            layoutParams.height -= AbScreenUtils.dp2px(requireContext(), 77F)
            nsv.layoutParams = layoutParams
        }
    }

    /**
     * Only the screen size is used: the panel is resized to the full screen height minus the
     * status bar, whether the keyboard is showing or not.
     */
    override fun onChange(
        isShow: Boolean,
        keyboardHeight: Int,
        screenWidth: Int,
        screenHeight: Int
    ) {
        AbScreenUtils.setViewLayoutParams(mDatabind.clAll, screenWidth, screenHeight - ImmersionBar.getStatusBarHeight(this))
    }

    companion object {
        /**
         * Putting the string after assigning arguments still works because the fragment holds this
         * same Bundle.
         */
        fun newInstance(url: String): UnknownFragment {
            val args = Bundle()
            val fragment = UnknownFragment()
            fragment.arguments = args
            args.putString("url",url)
            return fragment
        }
    }

    /**
     * Picker results serve two flows chosen by selectPic: the comment image grid, or the WebView
     * file chooser callback stored on mViewModel.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        //图片选择结果回调
        if (viewmodel.selectPic){
            mDatabind.apply {
                // An empty pick with images already shown and no text fixes the scroll area at 70
                // dp. The first pick into an empty grid grows it by 77 dp, the amount deletePic
                // takes back.
                if ((result as java.util.ArrayList<LocalMedia>).size == 0){
                    if (rladapter.getData().size > 0 && mDatabind.etComment.text.toString().isEmpty()){
                        val layoutParams = nsv.layoutParams
                        layoutParams.height = AbScreenUtils.dp2px(requireContext(), 70F)
                        nsv.layoutParams = layoutParams
                    }
                }else{
                    if (rladapter.getData().size == 0){
                        val layoutParams = nsv.layoutParams
                        layoutParams.height += AbScreenUtils.dp2px(requireContext(), 77F)
                        nsv.layoutParams = layoutParams
                    }
                }
            }
            //选择图片界面
            rladapter.setList(result)
            rladapter.notifyDataSetChanged()
            mDatabind.rcPic.visibility = if (rladapter.getData().size > 0) View.VISIBLE else View.GONE
            // Scrolls after 200 ms so the newly shown images are laid out before scrolling to the
            // bottom.
            mDatabind.nsv.postDelayed({
                if (rladapter.getData().size > 0){
                    mDatabind.nsv.fullScroll(View.FOCUS_DOWN)
                }
            },200)

        }else{
            //对应上传图片界面
            if (mViewModel.filePathCallback == null){
                mViewModel.filePathCallback?.onReceiveValue(null)
                mViewModel.filePathCallback = null
                return
            }
            try {
                // Each picked item's realPath becomes a file Uri in the same order. On failure
                // null is delivered instead, and the callback is cleared in every case, so the
                // page's file input is always answered once.
                val uris = Array<Uri>(result!!.size){Uri.EMPTY}
                result.forEachIndexed { index, localmedia ->
                    println(index)
                    uris[index] = Uri.fromFile(File(localmedia.realPath))
                }
                mViewModel.filePathCallback!!.onReceiveValue(uris)
                mViewModel.filePathCallback = null
            } catch (e: Exception) {
                e.printStackTrace()
                mViewModel.filePathCallback!!.onReceiveValue(null)
                mViewModel.filePathCallback = null
            }
        }

    }

    /**
     * Sends "app_h5_show" each time the fragment resumes, so the page knows it is visible again.
     */
    override fun onResume() {
        super.onResume()
        try {
            val dataJs = H5SuccessBean(
                "app_h5_show", 0, "1"
            )
            viewmodel.web!!.post {
                try {
                    viewmodel.web!!
                        .loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                            dataJs
                        ) + ")")
                } catch (e: java.lang.Exception) {
                }
            }
        } catch (e: java.lang.Exception) {
        }


    }

    override fun onStart() {
        super.onStart()
        // Reopens the keyboard 200 ms after returning when the comment panel was left open.
        if (mDatabind.clAll.visibility == View.VISIBLE) {
            mDatabind.etComment.postDelayed({
                mDatabind.etComment.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etComment, requireContext())
            }, 200)
        }
        if (viewmodel.web!!.url == "about:blank") {
        }
        mDatabind.rcPic.visibility = if (rladapter.getData().size > 0) View.VISIBLE else View.GONE

        // The remind page gets its state pushed on every start.
        if (url.contains("/pagesC/user/remind")){
            viewmodel.putState(viewmodel.web!!, requireActivity())
        }
    }

    /**
     * Adapter item clicks take the same path as grid item clicks.
     */
    override fun onItemClick(
        at: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        WebUtility.itemClick(portvm,mDatabind.etComment,adapter,rladapter,position,requireContext(),viewmodel as WebviewViewmodel,childFragmentManager,selectorStyle,this@UnknownFragment)
    }

    /**
     * Same bookkeeping as the statemodel.upload observer, driven by the uploader callback: the key
     * is the file name and the map value is split on a comma.
     */
    override fun uploadSuccess(
        type: String,
        position: Int,
        name: String,
        img: String?
    ) {
        if (type == "img") {
            val url = img!!.split("/").last()
            viewmodel.selectImgList.add(
                position,
                SubmitImgBean(
                    img,
                    viewmodel.selectImgMap[url]!!.split(",")[0],
                    viewmodel.selectImgMap[url]!!.split(",")[1]
                )
            )
        }

    }

    /**
     * A failed upload closes the loading dialog and shows a retry toast; nothing is added to
     * selectImgList.
     */
    override fun uploadFailed(
        t: String,
        message: String?
    ) {
        println("上传失败："+message)
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    /**
     * Hides the progress bar. When a fund details page finishes and statemodel.fundList is not
     * empty, it is sent as "zxcode_jump_details".
     */
    override fun WebViewFinish(url: String) {
        //跳转过来的页面地址
        viewmodel.pbShow.value = false
        try {
            if (viewmodel.web != null) {
                if (url.contains("pagesA/gz/details")) {
                    if (statemodel.fundList.length > 0) {
                        viewmodel.web!!.post {
                            try {
                                val data = H5SuccessBean(
                                    "zxcode_jump_details", 0, statemodel.fundList
                                )
                                viewmodel.web!!
                                    .loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                                        data
                                    ) + ")")
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    override fun WebViewError(
        wb: FinishWebView,
        code: Int
    ) {

    }

    inner class AllJavaScriptInterface {
        @JavascriptInterface
        fun down(base64: String?) {
            // Receives the data URL that the blob script in WebViewDownLoad produces.
            Base64Utils.convertToGifAndProcess(requireContext(),base64,"")
        }
        @JavascriptInterface
        @Throws(InterruptedException::class, ExecutionException::class)
        fun showToast(req_data: String) {
            // Every page request passes through here as req_data; handleJs does the routing, using
            // the comment panel views, the grid adapter and the share helper.
            viewmodel.handleJs(
                requireActivity(), viewmodel.web!!, loading, statemodel,
                req_data, wcu!!, null, null, mDatabind.clAll, mDatabind.etComment, mDatabind.rcPic, rladapter,false
            )
        }
    }

    override fun WebViewLoading(wb: FinishWebView, url: String) {
        //开始加载的页面地址
        WebUtility.wbLoading(wb,viewmodel as WebviewViewmodel, url,statemodel,requireActivity() as Activity,mDatabind.ll)
    }

    override fun WebViewOnProgressChanged(view: WebView?, newProgress: Int) {
        mDatabind.pb.progress = newProgress
        // 100 marks a finished load, so the progress bar is hidden here as well as in
        // WebViewFinish.
        if (newProgress == 100){
            viewmodel.pbShow.value = false
        }
    }

    override fun WebViewDownLoad(
        url: String,
        filename: String
    ) {
        // Runs after the storage permission request. A blob: URL can only be read inside the page,
        // so a script fetches it with XMLHttpRequest, reads it as a data URL and passes it to
        // window.java.down. Other URLs go to downPng.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request { _, _ ->
            if (url.startsWith("blob")) {
                // Fetch the blob in the page and hand it back as base64 through the "java" interface
                val js = "  var request = new XMLHttpRequest();" +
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
                viewmodel.web!!.evaluateJavascript("javascript:$js", null)
            } else {
                viewmodel.downPng(url,loading,requireActivity() as Activity)

            }
        }
    }


    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    /**
     * A cancelled picker still answers the file chooser with null and clears it.
     */
    override fun onCancel() {
        mViewModel.filePathCallback?.onReceiveValue(null)
        mViewModel.filePathCallback = null
    }

    override fun onHideCustomView() {
    }

    override fun getVideoLoadingProgressView(): View?  = null

    override fun onShowCustomView(
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) {
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ) {
        // Alerts are confirmed at once without a dialog, so the page's alert() returns
        // immediately.
        result.confirm()
    }

    override fun openFileChooserCallBack(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String,
    ) {
        // The single-Uri callback is stored in mUploadMsg and the picker opens with this fragment
        // as its result listener; onResult itself answers only filePathCallback.
        mViewModel.mUploadMsg = uploadMsg
        //开启相册选择界面
        mViewModel.showSelect(requireActivity(),viewmodel.wechatStyle(requireContext(),selectorStyle),this)
    }

    override fun showFileChooserCallBack(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        // The multi-Uri callback is kept until onResult or onCancel answers it.
        mViewModel.filePathCallback = filePathCallback
        //开启相册选择界面
        mViewModel.showSelect(requireActivity(),viewmodel.wechatStyle(requireContext(),selectorStyle),this)
    }

    override fun showPermissionRequest(request: PermissionRequest?) {
        // Camera and microphone permission handling for the page is passed to the view model with
        // the activity.
        mViewModel.requestCameraPermissions(request as PermissionRequest, requireActivity())
    }
}
