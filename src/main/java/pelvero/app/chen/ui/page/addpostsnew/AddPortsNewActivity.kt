/*
 * This activity is the post composer. It binds the layout to AddPortsNewViewModel and passes its
 * adapters, loading dialog and itself as listener into viewInit. It also preloads selectable
 * users, groups, funds, tools and topics through the application-wide PortViewModel. Picked
 * images, attachments and selections from the dialog fragments come back through callbacks and
 * LiveData observers, which write tags into the mention editor. Submitting shows the loading
 * dialog and requests a voucher. Upload callbacks gather remote URLs into selectImgList and
 * selectFileList, and once each list matches its adapter's size the post goes out through
 * singSubmit, updateText or submit, chosen by the intent extras. Leaving without editing stores a
 * JSON draft keyed by the user's account.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityAddPortsNewBinding
import pelvero.app.chen.model.RamBean
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.SelectFileBean
import pelvero.app.chen.model.SubmitFileBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.cts
import pelvero.app.chen.model.respondentData
import pelvero.app.chen.pop.PopSelectQuestion
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsSelectFileAdapter
import pelvero.app.chen.ui.adapter.SelectCircleAdapter
import pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OnKeyboardChangedListener
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.LoadingAddDialog
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Matcher
import kotlin.io.extension

/**
 * The activity itself serves as the callback for the image grid, both quick adapters, the question
 * popup, the picture selector result, upload results, keyboard changes, touches and mention-tag
 * events, which is why viewInit receives this repeatedly.
 */
class AddPortsNewActivity : BaseActivity<AddPortsNewViewModel, ActivityAddPortsNewBinding>(),
    GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener,
    OnItemChildClickListener, OnItemClickListener,
    PopSelectQuestion.selectQuestionListener,
    OnResultCallbackListener<LocalMedia>, OssUtils.UploadCallBack,
    OnKeyboardChangedListener,
    View.OnTouchListener, MentionEditText.onTopHandle {

    /**
     * Activity-scoped view model holding the submit state; it is also the object bound to
     * mDatabind.data.
     */
    val viewmodel : AddPortsNewViewModel by viewModels()

    /**
     * Obtained from the application's provider, so its page counters and result lists outlive this
     * activity, which is why DataInit resets every counter to 1; throws if the application is not
     * a BaseApp.
     */
    val portvm: PortViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(PortViewModel::class.java)
    }

    /**
     * Must be assigned before select() runs, since reading an unassigned lateinit property throws.
     */
    lateinit var pop : PopSelectQuestion

    /**
     * Created in initView before viewInit receives it; dismissed on upload failure and on destroy.
     */
    lateinit var load : LoadingAddDialog

    /**
     * Holds the picked LocalMedia items; its data size is the number of uploaded image URLs
     * uploadSuccess waits for before moving on.
     */
    val rladapter by lazy { GridImageAdapter(this, this) }

    /**
     * Holds the chosen attachments; its data size is the number of uploaded file URLs
     * uploadSuccess waits for before submitting.
     */
    val fileadapter by lazy(AddPortsNewFileAdapterInitializer)

    /**
     * Row of add buttons whose item ids 0 to 5 are dispatched in onItemClick.
     */
    val adapter by lazy(AddPortsNewAdapterProvider)

    /**
     * List of circles; onItemClick reads the tapped row's id and name from its data by position.
     */
    val selectAdapter : SelectCircleAdapter by lazy(SelectCircleAdapterFactory)

    /**
     * Shared by image picking in initImg and by the preview in onItemClick so both screens use the
     * same style.
     */
    lateinit var selectorStyle: PictureSelectorStyle

    /**
     * Nullable, yet uploadSuccess force-unwraps it when attachments follow the images, so it has
     * to be set before the last image upload completes.
     */
    var outils : OssUtils ?= null

    /**
     * Order matters: click handler and data are bound first, DataInit starts loading, and load is
     * created before viewInit, which takes it as an argument.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.data = viewmodel
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()
        selectorStyle = PictureSelectorStyle()
        DataInit()
        load = LoadingAddDialog(this)
        viewmodel.viewInit(mDatabind, this, rladapter, fileadapter, adapter, statemodel, load, this, this, this, this, this)
    }

    override fun onResume() {
        super.onResume()
        // Start of the visit; onPause subtracts it to report how long the page was shown.
        viewmodel.time = System.currentTimeMillis()
        statemodel.page("100010009_社区-发布页")
        // Posting with a 50 ms delay lets the editor take focus after the window resumes before
        // the keyboard is opened.
        if(mDatabind.etAddPorts.visibility == View.VISIBLE){
            mDatabind.etAddPorts.postDelayed({
                mDatabind.etAddPorts.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etAddPorts, this)
            },50)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports elapsed time since onResume, for example resume at 1000 ms and pause at 4500 ms
        // gives 3500.
        statemodel.pageTime("100010009_社区-发布页", System.currentTimeMillis()-viewmodel.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing loading dialog before cancelling it, so the window is not left
        // attached after destroy.
        KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this)
        if(load.isShowing) load.dismiss()
        load.cancel()
    }

    fun DataInit(){
        // Missing "circle" becomes an empty string; the flag is true only when "handle" equals
        // "feedback".
        portvm.getTag(intent.getStringExtra("circle")?:"", intent.getStringExtra("handle") != null && intent.getStringExtra("handle") == "feedback")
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
        // Type 1 fills fundMineresult and type 2 fills fundRecomendresult, each with its own page
        // counter.
        portvm.getFund(portvm.fundMinePage, "", 1, portvm.fundMineresult)
        portvm.getFund(portvm.recommendPage, "", 2, portvm.fundRecomendresult)
        portvm.getTools("")
        portvm.getTopic(1)
    }

    override fun onRestart() {
        super.onRestart()
        // Picker activities may have changed the lists while this one was stopped, so both list
        // visibilities are recomputed from adapter sizes.
        mDatabind.rvAddPic.visibility = if(rladapter.data.size == 0) View.GONE else View.VISIBLE
        mDatabind.rvFiles.visibility = if(fileadapter.data.size == 0) View.GONE else View.VISIBLE
        KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this)
    }

    override fun createObserver() {
        portvm.tag.observe(this, Observer { resultState ->
            parseState(resultState, FeedbackCircleObserver(this, this))
        })
        viewmodel.getText.observe(this, Observer { resultState ->
            parseState(resultState, AddPortsNewPostLoadObserver(this))
        })
        viewmodel.getTheme.observe(this, Observer { resultState ->
            parseState(resultState, AddPortsNewThemeLoadObserver(this, this))
        })

        // A null tag is ignored. Any tag shows the chosen circle name and hides the picker row.
        // Only tp 7 shows the public/VIP state row.
        viewmodel.circleTag.observe(this, Observer {
            if (it == null) return@Observer
            viewmodel.circletagname.value = it.name
            mDatabind.tvCircleName.setTextColor(resources.getColor(R.color.gray_33))
            mDatabind.llCircleReslut.visibility = View.VISIBLE
            mDatabind.llCircle.visibility = View.VISIBLE
            mDatabind.tvCircleSelect.visibility = View.GONE
            mDatabind.vCircle.visibility = View.GONE
            mDatabind.hslCircle.visibility = View.GONE
            mDatabind.ivSelectRight.visibility = View.GONE
            // The right arrow is shown only when a non-empty "sing" extra was passed.
            mDatabind.ivRight.visibility = if(intent.getStringExtra("sing") != null && intent.getStringExtra("sing").toString().isNotEmpty()) View.VISIBLE else View.GONE
            mDatabind.tvSelectHint.visibility = View.GONE
            if (it.tp == 7){
                mDatabind.rlState.visibility = View.VISIBLE
                mDatabind.ivState.visibility = View.VISIBLE
                mDatabind.tvState.visibility = View.VISIBLE
                mDatabind.tvState.text = "圈内公开"
                mDatabind.ivState.setImageResource(R.mipmap.circle_earth)
                mDatabind.ivTag.setImageResource(R.mipmap.icon_tj)
            }else{
                mDatabind.rlState.visibility = View.GONE
                mDatabind.ivState.visibility = View.GONE
                mDatabind.tvState.visibility = View.GONE
                mDatabind.ivTag.setImageResource(R.mipmap.topic_all)
            }
            // vip_show 1 enables toggling in selectPublic; any other value disables it.
            viewmodel.vip_is_can = it.vip_show == 1
            // When the user pressed submit before choosing a circle, a non-7 circle submits right
            // away, while tp 7 only clears the flag so the state can be chosen; without that flag
            // the editor regains focus after 500 ms.
            if (viewmodel.clickSubmit){
                if(it.tp != 7){
                    KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this)
                    ProxyClick().submit()
                }
                viewmodel.clickSubmit = false
            }else{
                mDatabind.etAddPorts.postDelayed({
                    mDatabind.etAddPorts.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etAddPorts, this)
                },500)
            }
        })
        // Users, funds, combinations and tools are inserted as kind-1 tags into the editor; topics
        // below use kind 0.
        viewmodel.selectUser.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etAddPorts)
        })
        viewmodel.selectFund.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etAddPorts)
        })
        viewmodel.selectCombination.observe(this, Observer {
            try {
                // Any exception while inserting the combination tag is swallowed and nothing is
                // inserted.
                viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etAddPorts)
            }catch (_ : Exception){}
        })
        viewmodel.selectTool.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etAddPorts)
        })
        viewmodel.selectTopic.observe(this, Observer {
            viewmodel.setTopic(0, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etAddPorts)
            mDatabind.tvTopicState.text = "#更换话题"
        })
        viewmodel.update.observe(this, Observer { resultState ->
            parseState(resultState, EditResultObserver(this))
        })
        viewmodel.submit.observe(this, Observer { resultState ->
            parseState(resultState, SubmitSuccessObserver(this))
        })
        viewmodel.getVoucher.observe(this, Observer { resultState ->
            parseState(resultState, VoucherObserver(this, this))
        })
    }

    /**
     * Without storage permission a two-button dialog appears first; initImg then runs only from
     * the confirm button, and cancel just dismisses.
     */
    fun addImg(){
        KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this)
        if(!XXPermissions.isGranted(this, Permission.Group.STORAGE)){
            val dialog = RoundCornerDialog.Builder(this)
            dialog.setName("权限请求")
            dialog.setMsg("我们需要文件权限来执行选取图片上传操作，请允许该权限。")
            dialog.setNegativeButton("取消") {
                dialog.dismiss()
            }
            dialog.setPositiveButton("确定") {
                viewmodel.initImg(this, selectorStyle, rladapter, this)
                dialog.dismiss()
            }
            dialog.createTwoButtonDialog()
            dialog.show(this)
        }else{
            viewmodel.initImg(this, selectorStyle, rladapter, this)
        }
    }

    //返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) : Boolean {
        // Only the key-down event is consumed, so a back press saves the draft and finishes
        // exactly once instead of also on key-up.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(event!!.action == KeyEvent.ACTION_DOWN){
                ProxyClick().back()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any non-null result intent is treated as a picked attachment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null){
            val uri = data.data
            // From Android Q the content uri is copied to a local file named after the resolved
            // path, and that file's uri is stored; earlier versions use the resolved path and the
            // original uri. The lowercased extension becomes the type field, for example
            // "Song.MP3" gives "mp3".
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                viewmodel.circleFileList.add(SelectFileBean(FileUtils.uriToFileApiQ2(uri, File(FileUtils(this).getPath(this,uri)).name, this), SubmitFileBean("", ""), FileUtils.uriToFileApiQ2(uri,File(FileUtils(this).getPath(this,uri)).name,this).toUri(), "", File(FileUtils(this).getPath(this,uri)).extension.lowercase(Locale.getDefault())))
            }else{
                viewmodel.circleFileList.add(SelectFileBean(File(FileUtils(this).getPath(this,uri)), SubmitFileBean("", ""), uri!!, "", File(FileUtils(this).getPath(this,uri)).extension.lowercase(Locale.getDefault())))
            }
            // The LinkedHashSet drops repeated entries and keeps their insertion order. If more
            // than one entry has "mp3" in its extension field, the last one (the file just picked)
            // is removed from the displayed list and from circleFileList.
            val list = ArrayList(LinkedHashSet(viewmodel.circleFileList))
            var count = 0
            list.forEach {
                if (it.mime.contains("mp3")){
                    count += 1
                }
            }
            if (count > 1){
                list.removeLast()
                viewmodel.circleFileList.removeLast()
                ToastUtils.show("mp3附件只能选择一个")
            }
            // The adapter receives the deduplicated copy while circleFileList keeps its own
            // entries, so the two sizes can differ after a repeated pick.
            fileadapter.setList(list)
            mDatabind.rvFiles.visibility = if(fileadapter.data.size == 0) View.GONE else View.VISIBLE
            // Posting waits for the new rows to be laid out before scrolling to the bottom.
            mDatabind.nsv.post {
                mDatabind.nsv.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun onAddPicClick() {
        addImg()
    }

    override fun onItemClick(v: View?, position: Int) {
        //预览图片
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
            .startActivityPreview(position, true, rladapter.data as ArrayList<LocalMedia>)
    }

    override fun openPicture() {
        addImg()
    }

    /**
     * Hides the image grid once its last picture is removed.
     */
    override fun deletePic() {
        mDatabind.rvAddPic.visibility = if(rladapter.data.size == 0) View.GONE else View.VISIBLE
    }

    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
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

    /**
     * The delete icon removes the same position from the adapter and from circleFileList, relying
     * on both lists being in the same order.
     */
    override fun onItemChildClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.iv_delete){
            ad.removeAt(position)
            viewmodel.circleFileList.removeAt(position)
        }
        if(viewmodel.circleFileList.size == 0){
            mDatabind.rvFiles.visibility = View.GONE
        }
    }

    /**
     * The picker result replaces the whole grid; the 200 ms delay lets the grid lay out before
     * scrolling, and the scroll happens only when at least one image is present.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        rladapter.setList(result as ArrayList<LocalMedia>)
        rladapter.notifyDataSetChanged()
        mDatabind.nsv.postDelayed({
            if (rladapter.data.size > 0) {
                mDatabind.nsv.fullScroll(View.FOCUS_DOWN)
            }
        }, 200)
    }

    /**
     * Two adapters share this listener and are told apart by type.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(at is SelectCircleAdapter){
            // tp 9 and vip_show 0, for example, mean the circleTag observer hides the state row
            // and, if submit was pending, submits at once.
            viewmodel.circleTag.value = ResultCircleTag(viewmodel.topic_id, selectAdapter.data[position].id, selectAdapter.data[position].name, 0, 9)
            mDatabind.vCircle.visibility = View.GONE
            mDatabind.rvCircle.visibility = View.GONE
        }
        else{
            //重新解析文本中的话题标签
            portvm.showTopList.clear()
            // Splitting on "<span" and adding the prefix back gives one tag per piece, e.g.
            // "hi<span a>x</span>" yields "hi" (no match) and "<span a>x</span>" (one parsed tag).
            val splis = mDatabind.etAddPorts.formatCharSequence.toString().split("<span")
            var count = 0
            while (count < splis.size) {
                if (splis[count] != "") {
                    val m: Matcher =
                        MentionEditText.TOPIC_URL.matcher("<span" + splis[count])
                    while (m.find()) {
                        portvm.showTopList.add(mDatabind.etAddPorts.parseXMLWithPull(m.group(0)))
                    }
                }
                count++
            }
            // Ids map to user 0, combination 1, fund 2, tool 3, file 4 and image 5. The "from"
            // extra is force-unwrapped inside each try, so without it no dialog opens.
            when(adapter.data[position].id){
                0 -> {
                    try {
                        SelectUserFragment.newInstance(3, intent.getStringExtra("from")!!).show(supportFragmentManager, "su")
                    }catch (e : Exception){}
                }
                1 -> {
                    try {
                        viewmodel.circleUserName.value = false
                        SelectCombinationFragment.newInstance(3, intent.getStringExtra("from")!!).show(supportFragmentManager, "sc")
                    }catch (e : Exception){}
                }
                2 -> {
                    try {
                        viewmodel.circleUserName.value = false
                        SelectFundFragment.newInstance(3, intent.getStringExtra("from")!!).show(supportFragmentManager, "sf")
                    }catch (e : Exception){}
                }
                3 -> {
                    try {
                        SelectToolFragment.newInstance(3, intent.getStringExtra("from")!!).show(supportFragmentManager, "st")
                    }catch (e : Exception){}
                }
                4 -> {
                    // Same permission prompt as addImg, but confirming opens the file chooser
                    // through initFile.
                    if(!XXPermissions.isGranted(this, Permission.Group.STORAGE)){
                        val dialog = RoundCornerDialog.Builder(this)
                        dialog.setName("权限请求")
                        dialog.setMsg("我们需要文件权限来执行选取图片上传操作，请允许该权限。")
                        dialog.setNegativeButton("取消") {
                            dialog.dismiss()
                        }
                        dialog.setPositiveButton("确定") {
                            viewmodel.initFile(this)
                            dialog.dismiss()
                        }
                        dialog.createTwoButtonDialog()
                        dialog.show(this)
                    }else{
                        viewmodel.initFile(this)
                    }
                }
                5 -> {
                    addImg()
                }
            }
            // Closed after every button so the chosen dialog is not covered by the keyboard.
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this)
        }
    }

    /**
     * Stores the chosen question, shows its name and lets the view model restyle the question
     * label.
     */
    override fun onSelectQuestion(b: respondentData) {
        viewmodel.bean = b
        mDatabind.tvQuestion.text = viewmodel.bean!!.name
        viewmodel.changeQuestTextFont(mDatabind)
    }

    override fun uploadSuccess(type: String, position: Int, name: String, img: String?) {
        if (type == "img"){
            val list = img!!.split("/").last()
            // The last URL segment, passed through url2utf_8, keys selectImgMap, whose value is
            // split on "," into the two extra fields. Clamping the index keeps insertion in range:
            // position 3 into a list of size 1 lands at index 1.
            viewmodel.selectImgList.add(position.coerceAtMost(viewmodel.selectImgList.size), SubmitImgBean(img, viewmodel.selectImgMap[FileUtils.url2utf_8(list)]!!.split(",")[0], viewmodel.selectImgMap[FileUtils.url2utf_8(list)]!!.split(",")[1]))
            // All images are uploaded once the URL list is as long as the grid. Without
            // attachments the post is sent directly; otherwise upfile starts the attachment
            // uploads.
            if (viewmodel.selectImgList.size == rladapter.data.size){
                if(fileadapter.data.size == 0){
                    // A non-empty "sing" with handle "add" uses singSubmit; handle "edit" updates
                    // the post with the "id" extra; anything else creates a new post.
                    if(intent.getStringExtra("sing") != null && intent.getStringExtra("sing").toString().isNotEmpty() && intent.getStringExtra("handle") == "add"){
                        viewmodel.singSubmit(mDatabind.etAddPorts.formatCharSequence.toString(), intent.getStringExtra("handle")!!, intent.getStringExtra("from")!!, mDatabind.tvState.text.toString(), intent.getStringExtra("sing_id").toString(), intent.getStringExtra("fund_code").toString())
                    }else{
                        if (intent.getStringExtra("handle") == "edit"){
                            viewmodel.updateText(intent.getStringExtra("id")!!, mDatabind.etAddPorts.formatCharSequence.toString(), mDatabind.llList, viewmodel.gd_id, viewmodel.gd_code)
                        }else{
                            viewmodel.submit(mDatabind.etAddPorts.formatCharSequence.toString(), intent.getStringExtra("handle") ?: "", intent.getStringExtra("from") ?: "" , mDatabind.tvState.text.toString())
                        }
                    }
                }
                else{
                    viewmodel.upfile("file", outils!!, rladapter, this, fileadapter, mDatabind.etAddPorts, mDatabind.tvState.text.toString(), mDatabind.llList, viewmodel.gd_id, viewmodel.gd_code)
                }
            }
        }else{
            try {
                // The extension is taken after the URL's last dot, lowercased, and is empty when
                // there is no dot, for example "a/b.PDF" gives "pdf".
                viewmodel.selectFileList.add(position, SelectFileBean(null, SubmitFileBean(img!!, name), null, "", img.substringAfterLast(".","").lowercase(Locale.getDefault())))
            }catch (e : Exception){
                viewmodel.selectFileList.add(position, SelectFileBean(null, SubmitFileBean(img!!, name), null, "", img.substringAfterLast(".","").lowercase(Locale.getDefault())))
            }
            // The same three-way dispatch as for images runs once every attachment URL has been
            // collected.
            if(viewmodel.selectFileList.size == fileadapter.data.size){
                if(intent.getStringExtra("sing") != null && intent.getStringExtra("sing").toString().isNotEmpty() && intent.getStringExtra("handle") == "add"){
                    viewmodel.singSubmit(mDatabind.etAddPorts.formatCharSequence.toString(), intent.getStringExtra("handle")!!, intent.getStringExtra("from")!!, mDatabind.tvState.text.toString(), intent.getStringExtra("sing_id").toString(), intent.getStringExtra("fund_code").toString())
                }else{
                    if (intent.getStringExtra("handle") == "edit"){
                        viewmodel.updateText(intent.getStringExtra("id")!!, mDatabind.etAddPorts.formatCharSequence.toString(), mDatabind.llList, viewmodel.gd_id, viewmodel.gd_code)
                    }else{
                        viewmodel.submit(mDatabind.etAddPorts.formatCharSequence.toString(), intent.getStringExtra("handle") ?: "", intent.getStringExtra("from") ?: "" , mDatabind.tvState.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Only hides the loading dialog and shows a toast; URLs gathered so far stay in the lists.
     */
    override fun uploadFailed(t: String, message: String?) {
        load.dismiss()
        ToastUtils.show("文件上传失败，请稍后重试")
    }

    override fun onChange(isShow: Boolean, keyboardHeight: Int, screenWidth: Int, screenHeight: Int) {
        if (isShow){
            mDatabind.nsv.scrollTo(0, (AbScreenUtils.getCurrentCursorLine(keyboardHeight, mDatabind.etAddPorts, mDatabind.nsv)).toInt() - (screenHeight/2))
        }
    }

    /**
     * Records the touched view's y on press; returning true consumes every touch event on views
     * using this listener.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN){
            viewmodel.touch = v!!.y
        }
        return true
    }

    override fun onCancel() {
    }

    /**
     * Feedback posts keep their circle area untouched. Otherwise the picker prompt stays hidden
     * only when editing or a circle name exists and neither "handle" nor "from" is "add"; with no
     * name outside edit mode, the prompt is shown. circletagname must hold a non-null value here.
     */
    override fun removeTag(v: MentionEditText) {
        if(intent.getStringExtra("handle") == "feedback") return
        mDatabind.vCircle.visibility = View.GONE
        mDatabind.hslCircle.visibility = View.GONE
        mDatabind.ivSelectRight.visibility = View.VISIBLE
        if(intent.getStringExtra("handle") == "edit" || viewmodel.circletagname.value!!.isNotEmpty()){
            if(intent.getStringExtra("handle") != "add" && intent.getStringExtra("from") != "add"){
                mDatabind.tvCircleSelect.visibility = View.GONE
                mDatabind.ivRight.visibility = View.VISIBLE
            }
        }
        else{
            mDatabind.tvCircleSelect.visibility = View.VISIBLE
            mDatabind.ivRight.visibility = View.VISIBLE
        }
    }

    /**
     * The topic label switches to "change topic" when the markup holds a type 6 tag span, and back
     * to "select topic" otherwise.
     */
    override fun resultTag(str: String) {
        if (mDatabind.etAddPorts.formatCharSequence.toString().contains("<span class='jiuquan-text-tags' type='6'")){
            mDatabind.tvTopicState.text = "#更换话题"
        }else{
            mDatabind.tvTopicState.text = "#选择话题"
        }
    }

    inner class ProxyClick{
        /**
         * A draft is saved only outside edit mode and only when the editor has content.
         */
        fun back(){
            //保存草稿
            if(intent.getStringExtra("handle") != "edit" && mDatabind.etAddPorts.formatCharSequence.toString().isNotEmpty()){
                if(viewmodel.circleTag.value != null){
                    ResultCircleTag(viewmodel.circleTag.value!!.id, viewmodel.circleTag.value!!.theme_id, viewmodel.circleTag.value!!.name, viewmodel.circleTag.value!!.vip_show, viewmodel.circleTag.value!!.tp)
                }
                val selectImg = ArrayList<LocalMedia>()
                if(rladapter.data != null && rladapter.data.size > 0) rladapter.data.forEach {
                    selectImg.add(it)
                }
                val file = ArrayList<SelectFileBean>()
                // Attachments are stored by path only: the local file's path when one exists,
                // otherwise the stored remote path, each with its lowercased extension.
                if(fileadapter.data != null && fileadapter.data.size > 0) fileadapter.data.forEach {
                    if (it.file != null){
                        file.add(SelectFileBean(null, null, null, it.file!!.path, it.file!!.extension.lowercase(Locale.getDefault())))
                    }else{
                        file.add(SelectFileBean(null, null, null, it.path, it.path.substringAfterLast(".", "").lowercase(Locale.getDefault())))
                    }
                }
                val selectList = ArrayList<cts>()
                // The markup becomes a cts list: each tag span gives label, type and id, and plain
                // text gives a cts with empty type and id. For example, "hi<span…>#A</span> ok"
                // yields "hi", the #A tag and " ok"; only the text after the first closing tag of
                // a piece is kept.
                val splis = mDatabind.etAddPorts.formatCharSequence.toString().split("<span")
                var count = 0
                while (count < splis.size) {
                    if (splis[count] != "") {
                        if(splis[count].contains("</span>")){
                            val m: Matcher =
                                MentionEditText.TOPIC_URL.matcher("<span" + splis[count])
                            while (m.find()) {
                                val bean = mDatabind.etAddPorts.parseXMLWithPullLT(m.group(0))
                                selectList.add(cts(bean.tagLable.toString(), bean.tagType.toString(), bean.tagId.toString()))
                            }
                            if(!splis[count].endsWith("</span>")){
                                selectList.add(cts(splis[count].split("</span>")[1], "", ""))
                            }
                        }else selectList.add(cts(splis[count], "", ""))
                    }
                    count++
                }
                // The draft is written as Gson JSON of RamBean under "<account>_ports" only when a
                // user is cached; any exception skips saving, and the activity still finishes.
                try {
                    if(CacheUtil.user != null){
                        SharedPreferencesUtils.setParam(this@AddPortsNewActivity, "${CacheUtil.user!!.account}_ports", Gson().toJson(RamBean(selectList, selectImg, file)))
                    }
                }catch (e : Exception){}
            }
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this@AddPortsNewActivity)
            finish()
        }
        fun selectCircle(){
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this@AddPortsNewActivity)
            // Picker mode is 2 for feedback, 1 for "add" with a "circle" extra, and 0 otherwise.
            SelectCircleFragment.newInstance(if(intent.getStringExtra("handle") == "feedback") 2 else if(intent.getStringExtra("handle") == "add" && intent.getStringExtra("circle") != null) 1 else 0).show(supportFragmentManager, "sc")
        }
        /**
         * Works only after a circle is chosen whose vip_show allowed it. Each call flips the label
         * between the public text and VIP-only and sets vip_show to 1 or 0 to match.
         */
        fun selectPublic(){
            if(viewmodel.circleTag.value == null) return
            if (!viewmodel.vip_is_can) return
            if (mDatabind.tvState.text.toString().contains("公开")){
                mDatabind.tvState.text = "仅VIP"
                mDatabind.ivState.setImageResource(R.mipmap.circle_pay)
                viewmodel.circleTag.value!!.vip_show = 1
            }else{
                mDatabind.tvState.text = "圈内公开"
                mDatabind.ivState.setImageResource(R.mipmap.circle_earth)
                viewmodel.circleTag.value!!.vip_show = 0
            }
        }
        /**
         * Toggles whether a question is attached; select opens the popup only while this is on.
         */
        fun check(){
            viewmodel.seluser = !viewmodel.seluser
            mDatabind.ivQuestion.setImageResource(if(viewmodel.seluser) R.mipmap.icon_circle_sel else R.mipmap.icon_circle_dis)
        }
        fun select(){
            if(!viewmodel.seluser) return
            pop.showPopupWindow()
        }
        fun submit(){
            // The text is compared with the concatenated tag labels after trimming, with spaces
            // removed from the text only, so "#A #B" against labels "#A" and "#B" gives "#A#B" on
            // both sides and is rejected. A parsing exception skips this check and submission
            // proceeds.
            val text = mDatabind.etAddPorts.text.toString()
            try {
                val listText = StringBuffer()
                val splis = mDatabind.etAddPorts.formatCharSequence.toString().split("<span")
                var count = 0
                while (count < splis.size) {
                    if (splis[count] != "") {
                        val m: Matcher =
                            MentionEditText.TOPIC_URL.matcher("<span" + splis[count])
                        while (m.find()) {
                            listText.append(mDatabind.etAddPorts.parseXMLWithPullLT(m.group(0)).tagLable)
                        }
                    }
                    count++
                }
                //只有话题标签时视为未填写内容
                if(text.trim().replace(" ", "") == listText.toString().trim()){
                    ToastUtils.show("您还没有填写内容")
                    return
                }
            }catch (_ : Exception){}
            // Submission continues only through the voucher result handled by VoucherObserver.
            load.show()
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this@AddPortsNewActivity)
            viewmodel.getVoucher()
        }
        /**
         * The chosen topic returns through the selectTopic observer, which inserts a kind-0 tag.
         */
        fun selectTopic(){
            KeyBoardUtils.closeKeybord(mDatabind.etAddPorts, this@AddPortsNewActivity)
            SelectTopicFragment.newInstance().show(supportFragmentManager, "topic")
        }
    }
}
