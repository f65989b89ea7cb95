/*
 * Backs the new-post screen. It sets up the editor, the picture grid, the file list and the bottom
 * button bar. It reads the launching intent's extras to decide whether to load an existing post,
 * load a theme, build a circle tag directly or offer to restore a saved draft. Sending goes
 * through one of three builders (submit, singSubmit, updateText), which turn the current
 * circleTag, the picked respondent and the attachment lists into a sorted TreeMap and post the
 * outcome to the submit or update LiveData. The builders read circleTag.value with !!, so a tag
 * must be in place before any of them runs. upfile hands the upload work to a background
 * coroutine, and initImg and initFile open the picture and document pickers.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.util.LinkedList
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.ActivityAddPortsNewBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RamBean
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.SelectFileBean
import pelvero.app.chen.model.SubmitBean
import pelvero.app.chen.model.SubmitFileBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.model.respondentData
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsSelectFileAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.GlobalLayoutListener
import pelvero.app.chen.utils.ImageFileCompressEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OnKeyboardChangedListener
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.ClickableMovementMethod
import pelvero.app.chen.weights.LoadingAddDialog
import pelvero.app.chen.weights.biz.TimeLineUtility
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import pelvero.app.chen.weights.mention.edit.MentionEditText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Holds the state that viewInit, showSing and the pickers prepare and that the three request
 * builders read when a post is sent.
 */
class AddPortsNewViewModel : BasePortFragmentViewModel() {
    var circletagname: StringLiveData = StringLiveData()
    var bean:respondentData?=null
    var clickSubmit =false//是否发帖

    var tag_id = ""//话题id
    var topic_id = "" //主题id

    /**
     * Only when this is true and bean is non-null do tp 7 requests carry theme_id taken from the
     * tag's id plus respondent from bean.id.
     */
    var seluser: Boolean = false

    var vip_is_can: Boolean = true// //是否可选

    /**
     * Request code that initFile passes to startActivityForResult, so the document picker's result
     * can be told apart from other results.
     */
    val REQUEST_CODE = 1000

    var selectImgMap: HashMap<String, String> = HashMap()//已上传的图片url
    /**
     * The request builders send only entries whose file is null, and for those entries file_info
     * must be non-null or the !! throws.
     */
    var selectFileList: ArrayList<SelectFileBean> = ArrayList()//本地选择播放列表
    /**
     * Serialized as it stands with Gson into the url field of every request.
     */
    var selectImgList: ArrayList<SubmitImgBean> = ArrayList()//已经上传篮子内的pic
    var circleFileList: ArrayList<SelectFileBean> = ArrayList()// 圈子传文件

    /**
     * Receives the ResultState of both submit and singSubmit; update receives only updateText's.
     */
    var submit: MutableLiveData<ResultState<BaseBean<SubmitBean>>> = MutableLiveData()
    var update: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var time:Long = 0//留存发帖使用
    var touch:Float = 0f
    /**
     * Builds the create-post request from the editor text, the launch handle and source, the
     * visibility label and the current circleTag, then sends it.
     */
    fun submit(word:String,handle:String,from:String,tvState:String){
        // A TreeMap keeps the parameters in key order rather than insertion order.
        val map = TreeMap<String,Any>()
        map["word"] = word
        // When handle is "add" and from is not, text without the topic span sends only tag_id =
        // theme_id. With the span, tp 7 sends theme_id = id, theme_id2 and respondent when a user
        // is picked, or theme_id = theme_id when not. tp 9 sends tag_id, and any other tp sends
        // theme_id = id and theme_id2 = theme_id.
        if (handle=="add"&&from!="add"){
            // This is the same marker that viewInit looks for in the editor's formatCharSequence
            // to tell whether a topic has been inserted.
            if (!word.contains("<span class='jiuquan-text-tags' type='6'")){
                map["tag_id"] = circleTag.value!!.theme_id
            }else{
                if (circleTag.value!!.tp==7){
                    if (seluser &&bean!=null){
                        map["theme_id"] = circleTag.value!!.id
                        map["theme_id2"] = circleTag.value!!.theme_id
                        map["respondent"] = bean!!.id
                    }else{
                        map["theme_id"] = circleTag.value!!.theme_id
                    }
                }else{
                    if (circleTag.value!!.tp==9){
                        map["tag_id"] = circleTag.value!!.theme_id
                    }else{
                        map["theme_id"] = circleTag.value!!.id
                        map["theme_id2"] = circleTag.value!!.theme_id
                    }

                }
            }
        }else{
            // For every other handle/from pair, tp 7 always sends both theme ids and adds
            // respondent only when a user was picked; any other tp sends tag_id alone.
            if (circleTag.value!!.tp==7){
                if (seluser &&bean!=null){
                    map["theme_id"] = circleTag.value!!.id
                    map["theme_id2"] = circleTag.value!!.theme_id
                    map["respondent"] = bean!!.id
                }else{
                    map["theme_id"] = circleTag.value!!.id
                    map["theme_id2"] = circleTag.value!!.theme_id

                }
            }else{
                map["tag_id"] = circleTag.value!!.theme_id
            }

        }
        //附件 如果是音乐 分隔出来
        val list = ArrayList<SubmitFileBean>()
        val list_mp3 = ArrayList<SubmitFileBean>()
        // Example: entries song.MP3, report.pdf and a third whose file is still set give audio
        // [song.MP3 info] and enclosure [report.pdf info], and the third is dropped; lowercase()
        // makes the .mp3 test ignore case.
        selectFileList.forEach {
            if (it.file==null){
                if (it.file_info!!.file_name.lowercase().endsWith(".mp3")){
                    list_mp3.add(it.file_info!!)
                }else{
                    list.add(it.file_info!!)
                }
            }
        }
        // Gson writes an empty list as [], so enclosure and audio are sent even when there are no
        // attachments.
        val json = Gson().toJson(list)
        map["enclosure"] = json
        val json_mp3 = Gson().toJson(list_mp3)
        map["audio"] = json_mp3
        map["article"] = 0
        // A visibility label containing 公开 forces is_vip to 0; any other label sends the tag's
        // vip_show.
        map["is_vip"] = if (tvState.contains("公开")) 0 else circleTag.value!!.vip_show
        map["is_public"] = 0
        val s = Gson().toJson(selectImgList)
        map["url"] = s
        // With no cached user the request is still sent, carrying an empty authtoken.
        val authtoken: String = if (CacheUtil.getUser() != null){
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        map["authtoken"] = authtoken
        // The package qualifier makes this call name the top-level request function and not this
        // class's submit member; the ResultState is posted to the submit LiveData.
        requestNoCheck({ pelvero.app.chen.ui.page.addpostsnew.submit(map) }, submit)
    }
    /**
     * Single-comment version of submit: the id rules and attachment split are the same, and gd_id
     * and gd_code are added.
     */
    fun singSubmit(word:String,handle:String,from:String,tvState:String,gd_id:String,gd_code: String){
        val map = TreeMap<String,Any>()
        map["word"] = word
        if (handle=="add"&&from!="add"){
            if (!word.contains("<span class='jiuquan-text-tags' type='6'")){
                map["tag_id"] = circleTag.value!!.theme_id
            }else{
                if (circleTag.value!!.tp==7){
                    if (seluser &&bean!=null){
                        map["theme_id"] = circleTag.value!!.id
                        map["theme_id2"] = circleTag.value!!.theme_id
                        map["respondent"] = bean!!.id
                    }else{
                        map["theme_id"] = circleTag.value!!.theme_id
                    }
                }else{
                    if (circleTag.value!!.tp==9){
                        map["tag_id"] = circleTag.value!!.theme_id
                    }else{
                        map["theme_id"] = circleTag.value!!.id
                        map["theme_id2"] = circleTag.value!!.theme_id
                    }

                }
            }
        }else{
            if (circleTag.value!!.tp==7){
                if (seluser&&bean!=null){
                    map["theme_id"] = circleTag.value!!.id
                    map["theme_id2"] = circleTag.value!!.theme_id
                    map["respondent"] = bean!!.id
                }else{
                    map["theme_id"] = circleTag.value!!.id
                    map["theme_id2"] = circleTag.value!!.theme_id

                }
            }else{
                map["tag_id"] = circleTag.value!!.theme_id
            }

        }

        //附件  如果是音乐单独分开
        val list = ArrayList<SubmitFileBean>()
        val list_mp3 = ArrayList<SubmitFileBean>()
        selectFileList.forEach {
            if (it.file==null){
                if (it.file_info!!.file_name.lowercase().endsWith(".mp3")){
                    list_mp3.add(it.file_info!!)
                }else{
                    list.add(it.file_info!!)
                }
            }
        }
        val json = Gson().toJson(list)
        map["enclosure"] = json
        val json_mp3 = Gson().toJson(list_mp3)
        map["audio"] = json_mp3
        map["article"] = 0
        map["gd_id"] = gd_id
        // gd_code is left out when it is empty or is the literal text "null"; gd_id is always
        // sent, even when empty.
        if (gd_code.isNotEmpty() &&gd_code!="null"){
            map["gd_code"] = gd_code
        }
        map["is_vip"] = if (tvState.contains("公开")) 0 else circleTag.value!!.vip_show
        map["is_public"] = 0
        var s = Gson().toJson(selectImgList)
        map["url"] = s
        val authtoken: String = if (CacheUtil.getUser() != null){
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        map["authtoken"] = authtoken
        // Shares the submit LiveData with the normal create request.
        requestNoCheck({ pelvero.app.chen.ui.page.addpostsnew.singSubmit(map) }, submit)
    }
    /**
     * When true, updateText also sends gd_id.
     */
    var isSing = false
    /**
     * Builds the edit request for an existing post id. Unlike the create builders it ignores
     * handle and the topic span. tp 7 sends theme_id = id, theme_id2 and respondent when a user is
     * picked, or theme_id = theme_id when not, and every other tp sends tag_id.
     */
    fun updateText(id: String,word:String,ll:LinearLayout,gd_id: String,gd_code:String){
        val map = TreeMap<String,Any>()
        map["id"] = id
        map["word"] = word
        if (circleTag.value!!.tp==7){
            if (seluser &&bean!=null){
                map["theme_id"] = circleTag.value!!.id
                map["theme_id2"] = circleTag.value!!.theme_id
                map["respondent"] = bean!!.id
            }else{
                map["theme_id"] = circleTag.value!!.theme_id
            }
        }else{
            map["tag_id"] = circleTag.value!!.theme_id
        }
        //附件  如果是音乐单独分开
        val list = ArrayList<SubmitFileBean>()
        val list_mp3 = ArrayList<SubmitFileBean>()
        selectFileList.forEach {
            if (it.file==null) {
                if (it.file_info!!.file_name.lowercase().endsWith(".mp3")) {
                    list_mp3.add(it.file_info!!)
                } else {
                    list.add(it.file_info!!)
                }
            }
        }
        val json = Gson().toJson(list)
        map["enclosure"] = json
        val json_mp3 = Gson().toJson(list_mp3)
        map["audio"] = json_mp3
        map["article"] = 0
        // The visibility label is not consulted here: is_vip is always the tag's vip_show, and
        // v_id is fixed at 0.
        map["is_vip"] = circleTag.value!!.vip_show
        map["is_public"] = 0
        map["v_id"] = 0
        val s = Gson().toJson(selectImgList)
        map["url"] = s
        val authtoken: String = if (CacheUtil.getUser() != null){
            CacheUtil.getUser()!!.authtoken
        }else{
            ""
        }
        map["authtoken"] = authtoken
        if (isSing){
            map["gd_id"] = gd_id
        }

        // The outcome goes to update, not submit.
        requestNoCheck({ pelvero.app.chen.ui.page.addpostsnew.updateText(map) }, update)
    }

    //发送内容
    fun upfile(
        type: String,
        outils: OssUtils,
        rladapter: GridImageAdapter,context: Activity,
        fileadapter: PortsSelectFileAdapter,etAddPorts: MentionEditText
        ,tvState: String,
        ll:LinearLayout,gd_id: String,gd_code: String
    ) {
        // type is set on the OssUtils instance before the coroutine is launched, so it is already
        // in place when uploadInBackground starts.
        outils.type = type
        // uploadInBackground runs on GlobalScope, away from the caller's thread, and receives this
        // view model, both adapters, the editor and the extra ids.
        GlobalScope.launch {
            uploadInBackground(type,rladapter, this@AddPortsNewViewModel,outils,context,fileadapter,etAddPorts,tvState,ll,gd_id,gd_code)
        }
    }
    //单评论
    fun showSing(mDatabind: ActivityAddPortsNewBinding, context: Activity,singName: String,fundName: String,gid: String,gcode:String){
        mDatabind.tvList.setTypeface(
            Typeface.createFromAsset(
                context.assets,
                "font/icomoon.ttf"
            )
        )
        val sb = StringBuffer()
        sb.append("基金歌单").append(singName + "\u200b").append("新增点评").append("\n" + fundName + "\u200b ")
        gd_id = gid
        gd_code = gcode

        val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_add_cha)
        // A drawable with empty bounds draws at zero size, so its bounds are set to its minimum
        // width and height before it goes into the span.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        val ss = SpannableString("删除")
        val imgSpan = ShowSingSpan(drawable, mDatabind)
        // The span covers both characters of 删除.
        ss.setSpan(imgSpan, 0, "删除".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDatabind.tvList.text =
            TimeLineUtility.convertNormalStringToSpannableString(
                context,
                sb.toString(),
                LinkedList(),
                TimeLineUtility.TimeLineStatus.FEED
            )
        mDatabind.tvList.append(ss)
        // Installs ClickableMovementMethod on tvList so that taps on its text are routed through
        // that method to the spans.
        mDatabind.tvList.movementMethod = ClickableMovementMethod.getInstance()
    }
    /**
     * Written by showSing.
     */
    var gd_id = ""//是单评论id
    var gd_code = ""//是单评论code
    /**
     * Wires adapters, listeners and layout managers to the views, then uses the intent's handle,
     * sing and id extras to pick what to load. For non-edit launches it also offers the saved
     * draft and opens the keyboard.
     */
    fun viewInit(
        mDatabind: ActivityAddPortsNewBinding,context: AddPortsNewActivity,rladapter: GridImageAdapter,
        fileadapter: PortsSelectFileAdapter,adapter: AddButtonAdapter,statemodel: StateViewModel,load: LoadingAddDialog,
        itemClickListener:OnItemClickListener,
        gridItemClickListener:GridImageAdapter.OnItemClickListener,
        fileClickListener:OnItemChildClickListener,
        onTapHandle:MentionEditText.onTopHandle,
        okbcl:OnKeyboardChangedListener
    ){
        getTheme()
        // The picture grid takes at most nine pictures and starts hidden.
        rladapter.selectMax = 9
        mDatabind.rvAddPic.visibility = View.GONE
        mDatabind.rvAddPic.layoutManager =
            FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

        val lp = NoVerticalScrollLayoutManager(context)
        lp.flexDirection = FlexDirection.ROW
        lp.flexWrap = FlexWrap.WRAP
        lp.alignItems = AlignItems.CENTER
        lp.justifyContent = JustifyContent.FLEX_START
        // RecyclerViewSpacesItemDecoration reads these keys; dp2px converts 10 dp to pixels, about
        // 30 px at a screen density of 3.
        val maps: HashMap<String, Int> = HashMap()
        maps["bottom_decoration"] = AbScreenUtils.dp2px(context, 10F)
        maps["left_decoration"] = AbScreenUtils.dp2px(context, 10F)
        mDatabind.rvAddPic.addItemDecoration(RecyclerViewSpacesItemDecoration(maps))
        mDatabind.rvFiles.init(LinearLayoutManager(context),fileadapter)
        mDatabind.rvAddPic.adapter = rladapter
        // The bottom bar is a six-column grid, one column for each default button.
        mDatabind.rvBottom.init(GridLayoutManager(context,6),adapter)

        // The defaults are created only when the shared StateViewModel has no buttons yet, so a
        // list already held there is reused; the ids 0 to 5 follow the list order.
        if (statemodel.addButton.size==0){
            val list = ArrayList<TextTags>()
            list.add(TextTags(0, "经理", ""))
            list.add(TextTags(1, "组合", ""))
            list.add(TextTags(2, "基金", ""))
            list.add(TextTags(3, "工具", ""))
            list.add(TextTags(4, "文件", ""))
            list.add(TextTags(5, "图片", ""))
            statemodel.addButton = list
        }
        adapter.setList(statemodel.addButton)
        adapter.setOnItemClickListener(itemClickListener)
        rladapter.setOnItemClickListener(gridItemClickListener)
        fileadapter.setOnItemChildClickListener(fileClickListener)
        mDatabind.etAddPorts.setOnTopHandle(onTapHandle)
        // Touching the scroll area hides the keyboard; returning false leaves the touch
        // unconsumed, so the view still scrolls.
        mDatabind.nsv.setOnTouchListener { _, event ->
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, context)
            false
        }
        mDatabind.etAddPorts.addTextChangedListenerDsl(TextWatcherConfig(mDatabind))
        mDatabind.etAddPorts.isFocusable = true
        mDatabind.etAddPorts.isFocusableInTouchMode = true

        //软键盘弹起
        mDatabind.cl.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(mDatabind.cl,okbcl))

        // The handle extra picks the mode: edit shows the loader and loads the post by id, add
        // loads a theme or builds a tag, and feedback only raises the keyboard; any other value
        // does nothing here.
        if (context.intent.getStringExtra("handle") == "edit") {
            load.show()
            getText(context.intent.getStringExtra("id")!!)
        } else if (context.intent.getStringExtra("handle") == "add") {
            // A non-empty theme_id takes precedence over the id and tp extras.
            if (context.intent.getStringExtra("theme_id") != null&&context.intent.getStringExtra("theme_id")!!.isNotEmpty()) {
                load.show()
                getTheme(context.intent.getStringExtra("theme_id")!!)
            }else {
                // A tp that is present and not 9 builds the tag directly, with id as both ids and
                // 0 in the fourth slot; a missing tp or tp 9 loads the tag by id instead. Example:
                // id "12", tp "7" gives ResultCircleTag("12", "12", tag_name, 0, 7) and tag_id
                // "12". A non-numeric tp throws from toInt().
                if (context.intent.getStringExtra("tp") != null&&context.intent.getStringExtra("tp")!="9"){
                    circleTag.value = ResultCircleTag(
                        context.intent.getStringExtra("id")!!,context.intent.getStringExtra("id")!!,context.intent.getStringExtra("tag_name")!!,0,context.intent.getStringExtra("tp")!!.toInt())
                    tag_id = context.intent.getStringExtra("id")!!
                }else{
                    load.show()
                    getTheme(context.intent.getStringExtra("id")!!)
                }
            }
        }else if (context.intent.getStringExtra("handle") == "feedback") {
            // Focus and the keyboard are handled 50 ms later through the view's message queue, not
            // inside viewInit itself.
            mDatabind.etAddPorts.postDelayed({
                mDatabind.etAddPorts.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etAddPorts, context)
            }, 50)

        }
        // Everything below (the sing modes, the draft prompt and the keyboard) is skipped when an
        // existing post is being edited.
        if (context.intent.getStringExtra("handle") != "edit") {
            if (context.intent.getStringExtra("sing") != null){
                if (context.intent.getStringExtra("sing")!!.isNotEmpty()){
                    // Sing modes: 0 locks the top row, hides the list, shows the right icon and
                    // builds the tag from the extras. 1 does the same and also loads by sing_id
                    // and fund_code. 2 shows the loader and loads the post by id. 3 locks and
                    // hides like 0 but leaves the right icon unchanged. Any other value changes
                    // nothing.
                    when(context.intent.getStringExtra("sing")){
                        "0" ->{
                            mDatabind.rlTop.isClickable = false
                            mDatabind.rlTop.isFocusable = false
                            mDatabind.llList.visibility = View.GONE
                            mDatabind.ivRight.visibility = View.VISIBLE
                            circleTag.value = ResultCircleTag(
                                context.intent.getStringExtra("id")!!,context.intent.getStringExtra("id")!!,context.intent.getStringExtra("tag_name")!!,0,context.intent.getStringExtra("tp")!!.toInt())
                        }
                        "1" ->{
                            mDatabind.rlTop.isClickable = false
                            mDatabind.rlTop.isFocusable = false
                            mDatabind.llList.visibility = View.GONE
                            mDatabind.ivRight.visibility = View.VISIBLE
                            circleTag.value = ResultCircleTag(
                                context.intent.getStringExtra("id")!!,context.intent.getStringExtra("id")!!,context.intent.getStringExtra("tag_name")!!,0,context.intent.getStringExtra("tp")!!.toInt())

                            getTheme(context.intent.getStringExtra("sing_id")!!,context.intent.getStringExtra("fund_code")!!)
                        }
                        "2" ->{
                            load.show()
                            mDatabind.rlTop.isClickable = false
                            mDatabind.rlTop.isFocusable = false
                            mDatabind.llList.visibility = View.GONE
                            mDatabind.ivRight.visibility = View.VISIBLE
                            getText(context.intent.getStringExtra("id")!!)
                        }
                        "3" ->{
                            mDatabind.rlTop.isClickable = false
                            mDatabind.rlTop.isFocusable = false
                            mDatabind.llList.visibility = View.GONE
                            circleTag.value = ResultCircleTag(
                                context.intent.getStringExtra("id")!!,context.intent.getStringExtra("id")!!,context.intent.getStringExtra("tag_name")!!,0,context.intent.getStringExtra("tp")!!.toInt())
                        }
                    }
                }
            }
            // 草稿箱
            try {
                // Drafts are stored per account under account + "_ports", and an empty string
                // means there is no draft. A null user throws inside this try and the exception is
                // swallowed, so no prompt appears. The button handlers run later, outside this
                // try.
                if (SharedPreferencesUtils.getParam(context, CacheUtil.getUser()!!.account+"_ports", "") !="") {
                    val builder = RoundCornerDialog.Builder(context)
                    builder.setMessage("是否继续上次的操作")
                    // Cancel discards the draft by writing an empty string, then sets the topic
                    // label according to whether the editor already holds a topic span.
                    builder.setNegativeButton("取消") {
                        builder.dismiss()
                        SharedPreferencesUtils.setParam(context, CacheUtil.getUser()!!.account+"_ports", "")
                        //取消操作
                        if (mDatabind.etAddPorts.formatCharSequence.toString().contains("<span class='jiuquan-text-tags' type='6'")) {
                            mDatabind.tvTopicState.text = "#更换话题"
                        } else {
                            mDatabind.tvTopicState.text = "#选择话题"
                        }
                    }
                    builder.setPositiveButton("确定") {
                        builder.dismiss()
                        //恢复上次的草稿
                        val ram = Gson().fromJson(
                            SharedPreferencesUtils.getParam(
                                context,
                                CacheUtil.getUser()!!.account+"_ports",
                            "" ).toString().replace("\\u003c", "<").replace("\\u003e", ">")
                            .replace("\\u003d", "=").replace("\\u0027", "'"), RamBean::class.java)
                        //处理数据
                        for (cts in ram.content) {
                            // Pieces with an id are inserted through setTopic: type 6 as a topic
                            // (mode 0) with # removed, and any other type in mode 1 with $
                            // removed. Pieces without an id are appended as plain text, in stored
                            // order.
                            if (cts.id.isNotEmpty()) {
                                if (cts.type =="6"){
                                    // A draft topic is restored only when neither the circle nor
                                    // the theme_id extra was given, or when a non-empty fundNews
                                    // extra is present.
                                    if ((context.intent.getStringExtra("circle")==null&& context.intent.getStringExtra("theme_id")==null)
                                        || (context.intent.getStringExtra("fundNews")!=null && "${context.intent.getStringExtra("fundNews")}".isNotEmpty())){
                                        setTopic(
                                            0,
                                            cts.id,
                                            cts.type,
                                            cts.content.replace("#", ""),
                                            mDatabind.etAddPorts
                                        )
                                        mDatabind.tvTopicState.text = "#更换话题"
                                    }

                                }else{
                                    setTopic(
                                        1,
                                        cts.id,
                                        cts.type,
                                        cts.content.replace("$", ""),
                                        mDatabind.etAddPorts
                                    )
                                    mDatabind.tvTopicState.text = "#选择话题"
                                }
                            } else {
                                mDatabind.etAddPorts.append(cts.content)
                            }
                        }
                        // The picture grid is shown only when the draft holds at least one
                        // picture.
                        if (ram.imgs.size > 0) {
                            mDatabind.rvAddPic.visibility = View.VISIBLE
                        } else {
                            mDatabind.rvAddPic.visibility = View.GONE
                        }
                        rladapter.setList(ram.imgs)
                        // Restored files are added to circleFileList and shown in the file
                        // adapter; selectFileList is not changed here.
                        circleFileList.addAll(ram.files)
                        fileadapter.setList(ram.files)
                        rladapter.notifyDataSetChanged()
                    }
                    builder.createTwoButtonDialog()
                    builder.show(context)
                }
            }catch (e:Exception){

            }

            // Every non-edit launch ends with focus in the editor and the keyboard opened 50 ms
            // later.
            mDatabind.etAddPorts.postDelayed({
                mDatabind.etAddPorts.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etAddPorts, context)
            }, 50)
        }
    }

    fun initImg(context: Activity,selectorStyle: PictureSelectorStyle,rladapter: GridImageAdapter,call: OnResultCallbackListener<LocalMedia>){
        // Opens an image-only gallery with GIFs turned off, Glide loading thumbnails and
        // ImageFileCompressEngine compressing the picks. The query is limited to the listed MIME
        // types, a single pick returns at once, and the adapter's current items start out
        // selected. Results go to call.
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(wechatStyle(context, selectorStyle))
                .isGif(false)
                .setCompressEngine(ImageFileCompressEngine())
                .setQueryOnlyMimeType(
                    PictureMimeType.ofPNG(), PictureMimeType.ofJPEG(),
                    PictureMimeType.ofMPEG(), PictureMimeType.ofWEBP(),
                    PictureMimeType.ofWapBMP(), PictureMimeType.ofGIF(),
                    PictureMimeType.ofBMP(), PictureMimeType.ofXmsBMP()
                )
                .isDirectReturnSingle(true)
                .setSelectedData(rladapter.data)
                .forResult(call)
    }
    fun initFile(context: Activity){
        // Nothing opens until the storage permission group is granted.
        XXPermissions.with(context).permission(Permission.Group.STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(granted: List<String>, isAll: Boolean) {
                val intent = Intent("android.intent.action.GET_CONTENT")
                // The type string joins the accepted document and MP3 types with |, and
                // EXTRA_MIME_TYPES passes fileTypes alongside it.
                intent.type =
                    ("application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-excel|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|text/plain|application/pdf|audio/mpeg")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileTypes)
                // CATEGORY_OPENABLE limits the results to content that can be opened as a stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // The picked document comes back through the activity's onActivityResult, tagged
                // with REQUEST_CODE 1000.
                context.startActivityForResult(intent, REQUEST_CODE)
            }

            override fun onDenied(denied: List<String>, quick: Boolean) {
                // On denial the user is shown the settings path for storage access and taken to
                // the app's permission page.
                ToastUtils.show("上传图片/文件需要提供存储权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限")
                XXPermissions.startPermissionActivity(context,denied)
            }
        })
    }

    /**
     * Shrinks the question text as it grows: 12 characters give 13 sp, 13 give 12 sp, 14 give 11
     * sp, and 15 or more give 10 sp. Shorter text keeps whatever size it already had. Example: a
     * 14-character question is set to 11 sp.
     */
    fun changeQuestTextFont(mDatabind: ActivityAddPortsNewBinding){
        when(mDatabind.tvQuestion.text.length){
            12 ->{
                mDatabind.tvQuestion.textSize = 13f
            }
            13 ->{
                mDatabind.tvQuestion.textSize = 12f
            }
            14 ->{
                mDatabind.tvQuestion.textSize = 11f
            }
            in 15..Int.MAX_VALUE ->{
                mDatabind.tvQuestion.textSize = 10f
            }
        }
    }
}
