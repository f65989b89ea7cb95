/*
 * Static helpers for a web page screen that has a comment box underneath it. DataInit resets the
 * paging counters in PortViewModel and starts the first load of every list. commentInit wires the
 * comment editor, a one-image attachment grid and a row of add buttons, and resizes the scroll
 * container as the text gains or loses lines. itemClick reads the mention spans already in the
 * text, allows one image and one other attachment, then opens a selector dialog or the gallery
 * through addImg. wbLoading sets the status bar style for each loaded URL and sends other URL
 * schemes to a separate browser activity.
 */
package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.ui.page.web.WebviewViewmodel
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager
import pelvero.app.chen.weights.mention.edit.MentionEditText

/**
 * Only the companion object has members, so callers use WebUtility.name(...) and never create an
 * instance; all state lives in the view models and views passed in.
 */
class WebUtility {
    companion object{
         /**
          * Every page counter must be set to 1 before the requests below, because each request
          * reads its counter as the page to load. getFund is called twice: type 1 writes into
          * fundMineresult and type 2 into fundRecomendresult.
          */
         fun DataInit(portvm: PortViewModel) {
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
            portvm.getFund(portvm.fundMinePage, "", 1, portvm.fundMineresult)
            portvm.getFund(portvm.recommendPage, "", 2, portvm.fundRecomendresult)
            portvm.getTools("")
        }
        fun commentInit(
            context: Context, rladapter: GridImageAdapter, rcPic: RecyclerView,
            nsv: NestedScrollView, rlBottom: RecyclerView, adapter: AddButtonAdapter,
            statemodel: StateViewModel,
            etComment: MentionEditText,
            tvSubmit: TextView,
            viewmodel: WebviewViewmodel,
            listener:OnItemClickListener,
            rlListener: GridImageAdapter.OnItemClickListener
        ) {
            // One image at most; itemClick enforces the same limit by refusing when rladapter
            // already holds one item.
            rladapter.setSelectMax(1)
            rcPic.layoutManager = FullyGridLayoutManager(context, 1, 1, false)
            rcPic.adapter = rladapter
            val lp = nsv.layoutParams
            // 70dp is the base height for empty text with no image; the listener below uses 147dp
            // as the base when an image is attached.
            lp.height = AbScreenUtils.dp2px(
                context,
                70f
            )
            nsv.layoutParams = lp
            // Five columns, so the five add buttons added below fill a single row.
            rlBottom.init(StaggeredGridLayoutManager(5, 1),adapter)
            // The list is filled only when empty, so calling this again does not duplicate
            // buttons. The list order is the display order, but the first TextTags value is the id
            // that itemClick switches on: 5 image, 2 fund, 0 user, 1 combination, 3 tool.
            if(statemodel.addWebButton.size==0){
                statemodel.addWebButton.add(TextTags(5, "图片", ""))
                statemodel.addWebButton.add(TextTags(2, "基金", ""))
                statemodel.addWebButton.add(TextTags(0, "经理", ""))
                statemodel.addWebButton.add(TextTags(1, "组合", ""))
                statemodel.addWebButton.add(TextTags(3, "工具", ""))
            }
            adapter.setList(statemodel.addWebButton)
            adapter.setOnItemClickListener(listener)
            // Runs after every edit and keeps the container height in step with the editor's line
            // count, compared against the count stored in viewmodel.etLine by the previous call.
            etComment.addTextChangedListenerDsl {
                afterTextChanged {

                    try {
                        val lineCount = etComment.lineCount //行数
                        // Any text enables submit and turns its colour red; empty text takes the
                        // else branch, which resets the height and greys submit out.
                        if (it.toString().isNotEmpty()) {
                            tvSubmit.setTextColor(context.resources.getColor(R.color.red_25))
                            tvSubmit.isEnabled = true
                            tvSubmit.isClickable = true
                            val lp = nsv.layoutParams
                            // Growth is one step per edit in which the count rose, whatever the
                            // size of the rise. Above 12 lines the height jumps to the 250dp cap;
                            // from 3 to 12 lines it grows 20dp, capped. Example: 240dp plus 20 is
                            // 260, over 250, so it becomes 250; 230 plus 20 equals 250 exactly and
                            // is kept.
                            if (lineCount > viewmodel.etLine) {
                                if(lineCount>12){
                                    lp.height = AbScreenUtils.dp2px(
                                        context,
                                        250f
                                    )
                                }else if (lineCount in 3..12) {
                                    if(lp.height + AbScreenUtils.dp2px(
                                            context,
                                            20f
                                        )>AbScreenUtils.dp2px(context,250f)){
                                        lp.height = AbScreenUtils.dp2px(
                                            context,
                                            250f
                                        )
                                    }else{
                                        lp.height = lp.height + AbScreenUtils.dp2px(
                                            context,
                                            20f
                                        )
                                    }



                                }
                            } else if(lineCount < viewmodel.etLine){
                                // Shrinking is 20dp per edit, with a floor of 147dp when an image
                                // is attached and 70dp without. Example with an image: 160 minus
                                // 20 is 140, not above 147, so the height becomes 147.
                                if(lineCount in 3..12){
                                    if(rladapter.data.size>0){
                                        if(lp.height-AbScreenUtils.dp2px(context,20f)>AbScreenUtils.dp2px(context,147f)){
                                            lp.height = lp.height - AbScreenUtils.dp2px(
                                                context,
                                                20f
                                            )
                                        }
                                        else{
                                            lp.height = AbScreenUtils.dp2px(
                                                context,
                                                147f
                                            )
                                        }
                                    }else{
                                        if(lp.height-AbScreenUtils.dp2px(context,20f)>AbScreenUtils.dp2px(context,70f)){
                                            lp.height = lp.height - AbScreenUtils.dp2px(
                                                context,
                                                20f
                                            )
                                        }
                                        else{
                                            lp.height = AbScreenUtils.dp2px(
                                                context,
                                                70f
                                            )
                                        }
                                    }
                                }
                            }

                            // At one or two lines this overrides whatever the branches above set
                            // and snaps back to the base height: 70dp without an image, 147dp with
                            // one.
                            if(lineCount<=2){
                                //由多行变到当前行数时
                                if (rladapter.data.size == 0) {
                                    //一行没图
                                    lp.height = AbScreenUtils.dp2px(
                                        context,
                                        70f
                                    )
                                }
                                else{
                                    lp.height = AbScreenUtils.dp2px(
                                        context,
                                        147f
                                    )
                                }
                            }
                            // Stored only after the comparisons, so the next edit is measured
                            // against this edit's count.
                            viewmodel.etLine = lineCount

                            nsv.layoutParams = lp

                        } else {
                            // Same base heights as the short-text case: 70dp without an image,
                            // 147dp with one.
                            val lp = nsv.layoutParams
                            if (rladapter.data.size == 0) {
                                //一行没图
                                lp.height = AbScreenUtils.dp2px(
                                    context,
                                    70f
                                )
                            }
                            else{
                                lp.height = AbScreenUtils.dp2px(
                                    context,
                                    147f
                                )
                            }
                            nsv.layoutParams = lp
                            tvSubmit.setTextColor(context.resources.getColor(R.color.gray_99))
                            tvSubmit.isEnabled = false
                            tvSubmit.isClickable = false
                        }
                    } catch (e: Exception) {
                    }

                }
            }

            // Clicks on items in the image grid go to the caller's listener.
            rladapter.setOnItemClickListener (rlListener)

            // Focuses the editor so the user can type at once.
            etComment.isFocusableInTouchMode = true
            etComment.requestFocus()
        }
        /**
         * Hides the keyboard, then opens an image-only gallery that allows num picks. The current
         * list is passed as already selected. With isDirectReturnSingle the picker returns as soon
         * as one image is tapped when only one is allowed. The result reaches listener; GIF is in
         * the queried types, but isGif(false) is set too.
         */
        fun addImg(
            num: Int,
            list: List<LocalMedia>,
            etComment: MentionEditText,
            context: Context,
            viewmodel: WebviewViewmodel,
            selectorStyle: PictureSelectorStyle,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            KeyBoardUtils.closeKeybord(etComment, context)
            PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(viewmodel.wechatStyle(context, selectorStyle))
                .isGif(false)
                .setMaxSelectNum(num)
                .setCompressEngine(ImageFileCompressEngine())
                .setQueryOnlyMimeType(
                    PictureMimeType.ofPNG(),
                    PictureMimeType.ofJPEG(),
                    PictureMimeType.ofMPEG(),
                    PictureMimeType.ofWEBP(),
                    PictureMimeType.ofWapBMP(),
                    PictureMimeType.ofGIF(),
                    PictureMimeType.ofBMP(),
                    PictureMimeType.ofXmsBMP()
                )
                .isDirectReturnSingle(true)
                .setSelectedData(list)
                .forResult(listener)
        }
        /**
         * Handles a tap on one of the add buttons in the row; position indexes adapter.data.
         */
        fun itemClick(
            portvm: PortViewModel,
            etComment: MentionEditText,
            adapter: AddButtonAdapter,
            rladapter: GridImageAdapter,
            position: Int,
            context: Context,
            viewmodel: WebviewViewmodel,
            manger: FragmentManager,
            selectorStyle: PictureSelectorStyle,
            listener: OnResultCallbackListener<LocalMedia>,
        ){
            // showTopList is rebuilt from the current text on every tap, so it reflects mentions
            // still present rather than ones added earlier.
            portvm.showTopList.clear()
            // split removes the "<span" delimiter, so each piece gets it added back before
            // matching TOPIC_URL. Empty pieces are skipped, such as the leading "" when the text
            // starts with a span. Each match is parsed by parseXMLWithPull into showTopList.
            var dataList =
                etComment.formatCharSequence.toString().split("<span")
            for (item in dataList) {
                if (item != "") {
                    val regularExpession = MentionEditText.TOPIC_URL
                    val pattern = regularExpession.matcher("<span" + item)
                    while (pattern.find()) {
                        portvm.showTopList.add(etComment.parseXMLWithPull(pattern.group(0)))
                    }
                }
            }
            // The image button is refused once one image is attached; the other buttons are
            // refused once one mention exists. So a comment can hold one image plus one mention.
            if ((adapter.data[position] as TextTags).id == 5) {
                //选择图片
                if (rladapter.data.size == 1) {
                    ToastUtils.show("最多只能添加1张图片")
                    return
                }
            } else {
                if (portvm.showTopList.size == 1) {
                    ToastUtils.show("最多选择1项")
                    return
                }
            }
            // Each branch hides the keyboard before showing its dialog. Every selector gets
            // newInstance(1, "web") and a distinct tag; an id with no branch does nothing.
            when ((adapter.data[position] as TextTags).id) {

                0 -> {
                    //人
                    KeyBoardUtils.closeKeybord(etComment, context)
                    SelectUserFragment.newInstance(1,"web").show(manger, "su")
                }
                1 -> {
                    //组合
                    KeyBoardUtils.closeKeybord(etComment, context)
                    // circleUserName is set to false only for the combination and fund selectors.
                    viewmodel.circleUserName.value = false
                    SelectCombinationFragment.newInstance(1,"web").show(manger, "sc")
                }
                2 -> {
                    //基金
                    KeyBoardUtils.closeKeybord(etComment, context)
                    viewmodel.circleUserName.value = false
                    SelectFundFragment.newInstance(1,"web").show(manger, "sf")
                }
                3 -> {
                    //工具
                    KeyBoardUtils.closeKeybord(etComment, context)
                    SelectToolFragment.newInstance(1,"web").show(manger, "st")
                }
                5 -> {
                    //图片
                    KeyBoardUtils.closeKeybord(etComment, context)
                    // selectPic is set before the gallery opens, so it is already true when the
                    // result callback runs.
                    viewmodel.selectPic = true
                    // A limit of 1, with the images already attached passed as the current
                    // selection.
                    addImg(1, rladapter.getData(), etComment, context,viewmodel,selectorStyle,listener)
                }
            }
        }

        /**
         * Called with a page URL; every call first stores that URL in viewmodel.urlMap under
         * viewmodel.mapName.
         */
        fun wbLoading(
            web: FinishWebView, viewmodel: WebviewViewmodel, url: String,
            statemodel: StateViewModel,context: Activity,ll:LinearLayout
        ){
            // Gives the web view focus so that it receives key and touch input.
            web.isFocusable = true
            web.isFocusableInTouchMode = true
            web.requestFocus()

            //自定义代码，每次跳转结束后检查页面地址是否正确

                viewmodel.urlMap.put(viewmodel.mapName, url)

            // The map lookups read back the url just stored under mapName, so each check below
            // tests url itself. Any exception raised in this block is caught and ignored.
            try {
                // file, http and https URLs stay in the web view; any other scheme takes the else
                // branch.
                if(viewmodel.urlMap[viewmodel.mapName]!!.startsWith("file://")||
                    viewmodel.urlMap[viewmodel.mapName]!!.startsWith("http")||
                    viewmodel.urlMap[viewmodel.mapName]!!.startsWith("https")){
                    // The statemodel page list takes priority when it is non-empty; otherwise
                    // viewmodel.urls is used. Matching is by substring, so a URL matches if it
                    // contains any entry.
                    val list =
                        if(statemodel.pageslist.size>0) statemodel.pageslist else viewmodel.urls
                    if (list.any { viewmodel.urlMap[viewmodel.mapName]!!.contains(it) }) {
                        if(url.contains("app_status_height")){
                            AbScreenUtils.getStatusBarHeight(context)
                        }
                        // For matching pages the status bar is transparent with dark icons and the
                        // page draws under it, since fitsSystemWindows is false.
                        val mImmersionBar = ImmersionBar.with(context, false)
                        mImmersionBar.reset()
                        mImmersionBar.statusBarDarkFont(true)
                        mImmersionBar.keyboardEnable(true)
                        mImmersionBar.transparentStatusBar()
                        mImmersionBar.fitsSystemWindows(false)
                        mImmersionBar.init()
                    } else {
                        // For other pages the status bar is white and the content fits the system
                        // windows. When the device has a navigation bar, ll is hidden.
                        val mImmersionBar = ImmersionBar.with(context, false)
                        mImmersionBar.reset()
                        mImmersionBar.fitsSystemWindows(true)
                        mImmersionBar.statusBarColor(R.color.white)
                        mImmersionBar.statusBarDarkFont(true)
                        mImmersionBar.keyboardEnable(true)
                        mImmersionBar.init()
                        if (ImmersionBar.hasNavigationBar(context)){
                         ll.visibility = View.GONE
                        }

                    }
                }else{
                    // Other schemes are handled only when CacheUtil reports a network. The web
                    // view steps back, and JumpBrowserActivity is started with the URL in the
                    // "url" extra; without a network nothing happens.
                    if(CacheUtil.getHasNetwork()){
                        web.goBack()
                        val intent = Intent()
                        intent.setClass(context, JumpBrowserActivity::class.java)
                        intent.putExtra("url", url)
                        context.startActivity(intent)
                    }
                }
            }catch (e:Exception){}
            
            
            // The remind and news page paths both lead to putState, with the view model's own web
            // view and the activity.
            if (url.contains("/pagesC/user/remind")) {
                viewmodel.putState(viewmodel.web!!,context)
            }
            else if(url.contains("/pagesA/news/news")){
                viewmodel.putState(viewmodel.web!!,context)
            }
            // Any URL containing "search" gets a simulated touch at the web view's top-left
            // corner.
            if(url.contains("search")){
                viewmodel.simulateTouchEvent(web, 0f, 0f)
            }

        }
    }
}
