/*
 * Lets the user edit an existing comment: it loads the comment named by the "id" extra, rebuilds
 * its text, tags and image in the editor, and sends the edited version back. initView sets up the
 * views and requests the detail, and the getComment observer stores the result in viewmodel.bean
 * and calls dataInit. Bottom-bar taps open selector fragments; their picks come back through the
 * view model's LiveData and are inserted with setTopic. Submit requests an upload voucher, uploads
 * the image through OssUtils if the grid holds one, then calls comments, and the commentEdit
 * observer closes the screen.
 */
package pelvero.app.chen.ui.page.editcomment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityEditCommentBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.TextTags
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.itemdecoration.FullyGridLayoutManager
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements the bottom-bar click, image-grid add and tap, picker result and upload callbacks, so
 * each of these events lands in this activity's adapters and views.
 */
class EditCommentActivity : BaseActivity<EditCommentViewModel, ActivityEditCommentBinding>(),
    OnItemClickListener, GridImageAdapter.onAddPicClickListener,
    OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener,
    OssUtils.UploadCallBack {

    val viewmodel: EditCommentViewModel by viewModels()
    /**
     * Comes from the application's shared provider, not this activity, so showTopList is shared
     * state; the requireNonNull call throws when the application is not a BaseApp.
     */
    val portvm: PortViewModel by lazy {
        val app = application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Holds the TextTags buttons of the bottom bar; onItemClick branches on each tag's id, not on
     * its position.
     */
    val bottomadapter: AddButtonAdapter by lazy { AddButtonAdapter(arrayListOf()) }
    /**
     * Stays null until a voucher arrives, and a new instance is built on every successful voucher
     * response.
     */
    var outils : OssUtils?=null
    /**
     * Holds the chosen images as LocalMedia; initView caps it at one entry.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    /**
     * Assigned in initView, before any picker or preview can read it.
     */
    lateinit var selectorStyle: PictureSelectorStyle

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .apply {
                statusBarColor(R.color.white)
                autoDarkModeEnable(true)
                navigationBarColor(R.color.white)
            }
            .init()
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        selectorStyle = PictureSelectorStyle()
        // One image at most, which the one-image toasts in onItemClick also enforce.
        rladapter.setSelectMax(1)
        rladapter.setOnItemClickListener(this@EditCommentActivity)
        mDatabind.rvAddPic.layoutManager = FullyGridLayoutManager(this@EditCommentActivity, 3,
            StaggeredGridLayoutManager.VERTICAL, false)
        mDatabind.rvAddPic.adapter = rladapter

        // Five columns, so the five buttons added below fit on one row.
        mDatabind.rlBottom.init(
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL),
            bottomadapter
        )
        // The submit button is styled and clickable only while the editor holds text; clearing the
        // text disables it again.
        mDatabind.etComment.addTextChangedListenerDsl {
            afterTextChanged {
                if (it!!.toString().isEmpty()) {
                    mDatabind.tvSubmit.setBackgroundResource(R.mipmap.add_submit_bg)
                    mDatabind.tvSubmit.isClickable = false
                } else {
                    mDatabind.tvSubmit.setBackgroundResource(R.drawable.shape_submit)
                    mDatabind.tvSubmit.isClickable = true
                }
            }
        }
        // The list is filled only while empty, so a list that already holds buttons is not
        // extended twice. Ids map to actions in onItemClick: 5 opens the image picker, 0 the user
        // selector, 1 combinations, 2 funds, 3 tools.
        if (statemodel.addWebButton.size == 0) {
            statemodel.addWebButton.add(
                TextTags(
                    5,
                   "图片",
                    ""
                )
            )
            statemodel.addWebButton.add(
                TextTags(
                    2,
                    "基金",
                    ""
                )
            )
            statemodel.addWebButton.add(
                TextTags(
                    0,
                    "经理",
                    ""
                )
            )
            statemodel.addWebButton.add(
                TextTags(
                    1,
                   "组合",
                    ""
                )
            )
            statemodel.addWebButton.add(
                TextTags(
                    3,
                   "工具",
                    ""
                )
            )
        }
        bottomadapter.setList(statemodel.addWebButton)
        bottomadapter.setOnItemClickListener(this@EditCommentActivity)
        // The detail request runs last, after every view it fills in is ready; its response is
        // handled in createObserver.
        viewmodel.getDetail("${intent.getStringExtra("id")}")

    }
    /**
     * 用已有评论的内容初始化输入框和图片
     */
    fun dataInit(){
        // Needs viewmodel.bean to be set; the getComment observer assigns it just before calling
        // this method.
        val bean= viewmodel.bean!!
        // Segments are replayed in order: those with is_click "1" become tags through setTopic,
        // the rest are appended as plain text, so the rebuilt text keeps the stored order.
        bean.comment_text?.forEach {
            if (it.is_click == "1"){
                val id = it.tag_id
                val type = it.type
                // Every "$" is stripped from tag names before insertion, so "$ABC$" becomes "ABC".
                val name = it.name.replace("$","")
                viewmodel.setTopic(1, id.toString(), type.toString(), name, mDatabind.etComment)
            }else{
                mDatabind.etComment.append(it.name)
            }
        }
        // After the text, fund_person, fund_tag, group and tool_info entries are each inserted as
        // a tag, in that order.
        bean.fund_person?.forEach {
            val id = it.id
            val type = it.jump_type
            val name = it.tag_name.replace("$","")
            viewmodel.setTopic(1, id.toString(), type.toString(), name, mDatabind.etComment)
        }
        bean.fund_tag?.forEach {
            val id = it.id
            val type = it.jump_type
            val name = it.tag_name.replace("$","")
            viewmodel.setTopic(1, id.toString(), type.toString(), name, mDatabind.etComment)
        }
        bean.group?.forEach {
            val id = it.id
            val type = it.jump_type
            val name = it.tag_name.replace("$","")
            viewmodel.setTopic(1, id.toString(), type.toString(), name, mDatabind.etComment)
        }
        bean.tool_info?.forEach {
            val id = "${it.id}"
            val type = it.jump_type
            val name = it.tag_name.replace("$","")
            viewmodel.setTopic(1, id.toString(), type.toString(), name, mDatabind.etComment)
        }
        // Stored images are rebuilt as LocalMedia whose path is the remote image_url with its
        // width and height; a null or empty list hides the grid.
        if (bean.img!==null){
            if (bean.img!!.size > 0) {
                mDatabind.rvAddPic.visibility = View.VISIBLE
                val localMediaList = ArrayList<LocalMedia>()
                bean.img!!.forEach {
                    val media = LocalMedia()
                    media.path = it.image_url
                    media.height = it.height
                    media.width = it.width
                    localMediaList.add(media)
                }
                rladapter.setList(localMediaList)
                rladapter.notifyDataSetChanged()
            } else {
                mDatabind.rvAddPic.visibility = View.GONE
            }
        }else{
            mDatabind.rvAddPic.visibility = View.GONE
        }


    }
    override fun createObserver() {
        //首次加载数据
        viewmodel.getComment.observe(this, Observer { response ->
            parseState(response, {
                // Code 0 means success; any other code only shows the server message.
                if (it.code == 0) {
                    viewmodel.bean = it.data.text
                    dataInit()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
        // All four selector results go through the same setTopic call as dataInit, using the
        // pick's id, type and label.
        viewmodel.selectUser.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
        })
        viewmodel.selectFund.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
        })
        viewmodel.selectCombination.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
        })
        viewmodel.selectTool.observe(this, Observer {
            viewmodel.setTopic(1, it.tagId.toString(), it.tagType.toString(), it.tagLable.toString(), mDatabind.etComment)
        })
        viewmodel.getVoucher.observe(this, Observer {  resultState ->
            parseState(resultState, {
                if(it.code==0){
                    // The STS token and secret go into CacheUtil before OssUtils is created, so
                    // they are in place when an upload starts.
                    CacheUtil.STSTOKEN = it.data.stsToken
                    CacheUtil.ACCESS_KEY_SECRET = it.data.accessKeySecret
                    CacheUtil.voucher = it.data
                    outils = OssUtils()
                    outils!!.uploadCallBack = this@EditCommentActivity
                    // With no image, the text is sent straight away; if the detail never loaded,
                    // bean is null, so the loading dialog closes and the button is re-enabled
                    // without a request.
                    if (rladapter.data.size == 0) {
                        val bean= viewmodel.bean
                        if (bean == null) {
                            loading.dismiss()
                            mDatabind.tvSubmit.isClickable = true
                        } else {
                            viewmodel.comments(
                                "${bean.id}",
                                mDatabind.etComment.formatCharSequence.toString()
                            )
                        }
                    }else{
                        // With an image, upfile uploads it, and the flow continues in
                        // uploadSuccess or uploadFailed.
                        viewmodel.upfile("img",outils!!,rladapter,this@EditCommentActivity,mDatabind.etComment)
                    }
                }else{
                    loading.dismiss()
                    mDatabind.tvSubmit.isClickable = true
                    ToastUtils.show(it.message)
                }
            })
        })
        viewmodel.commentEdit.observe(this, Observer {
            parseState(it,{
                if (it.code==0){
                    ToastUtils.show("编辑成功")
                    // Posts the edited data to statemodel.commentEdit so its observers get the new
                    // comment before this screen finishes.
                    statemodel.commentEdit.postValue(it.data)
                    finish()
                }else{
                    // A refused edit closes the loading dialog and re-enables submit so the user
                    // can retry.
                    loading.dismiss()
                    mDatabind.tvSubmit.isClickable = true
                    ToastUtils.show(it.message)
                }
            })
        })
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing over a finished
        // activity.
        loading.dismiss()
        super.onDestroy()
    }

    inner class ProxyClick() {
        fun back() {
            finish()

        }

        fun submit() {
            // A fast repeat tap falls into the empty branch and is ignored.
            if (Utils.isFastClick()) {
            }else{
                try {
                    // Compares the visible text without "$" to the label parsed from the formatted
                    // text. If they match, the text holds only a tag, as with "$Fund A$" against
                    // "Fund A", and submission stops. Parse errors are swallowed and submission
                    // goes on.
                    if ((mDatabind.etComment.text!!.toString().trim().replace("$","")==mDatabind.etComment.parseXMLWithPull(mDatabind.etComment.formatCharSequence.toString()).tagLable.toString().trim())) {
                        ToastUtils.show("您还没有填写内容")
                        return
                    }
                }catch (e:Exception){

                }

                loading.show()
                // Blocks a second submit while the request runs. The text watcher or a refused
                // request makes the button clickable again.
                mDatabind.tvSubmit.isClickable=false
                // The rest of submission runs in the getVoucher observer.
                viewmodel.getVoucher()
            }
        }
    }

    /**
     * First rebuilds portvm.showTopList from the tags already in the text. The formatted text is
     * split at "<span" and the prefix is put back, so "a<span x>t</span>b" yields the piece "<span
     * x>t</span>b", which TOPIC_URL then matches. A parse error leaves the list partly filled.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        portvm.showTopList.clear()
        try {
            val matchArr =
                mDatabind.etComment.formatCharSequence.toString().split("<span")
            for (i in matchArr.indices) {
                if (matchArr[i] != "") {
                    val pattern: Pattern = MentionEditText.TOPIC_URL
                    val matcher: Matcher = pattern.matcher("<span${matchArr[i]}")
                    while (matcher.find()) {
                        portvm.showTopList.add(
                            mDatabind.etComment.parseXMLWithPull(
                                matcher.group(
                                    0
                                )!!
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {

        }
        // The image button is blocked once the grid holds more than one entry; every other button
        // is blocked once the text already holds one tag, so a comment carries at most one tag.
        if ((bottomadapter.data[position] as TextTags).id==5){
            if (rladapter.data.size>1){
                ToastUtils.show("最多只能添加1张图片")
                return
            }
        }else{
            if (portvm.showTopList.size>=1){
                ToastUtils.show("最多选择1项")
                return
            }
        }

        when (((bottomadapter.data[position] as TextTags).id)) {
            0 -> {
                KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                val fragment =
                    SelectUserFragment.newInstance(1, "web")
                // Each selector is shown under its own tag: "su", "sc", "sf" or "st".
                fragment.show(supportFragmentManager, "su")
            }
            1 -> { //组合
                KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                // circleUserName is reset to false before the combination and fund pickers only.
                viewmodel.circleUserName.value =false
                val fragment =
                    SelectCombinationFragment.newInstance(1,
                        "web")
                fragment.show(supportFragmentManager, "sc")
            }
            2 -> {
                KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                viewmodel.circleUserName.value =false
                val fragment =
                    SelectFundFragment.newInstance(
                        1,
                        "web"
                    )
                fragment.show(supportFragmentManager, "sf")
            }
            3 -> {
                KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                //添加工具
                val fragment =
                    SelectToolFragment.newInstance(
                        1,
                        "web"
                    )
                fragment.show(supportFragmentManager, "st")
            }
            5 -> {
                // Stricter than the earlier image check: even one image already chosen refuses a
                // new pick.
                if (rladapter.data.size > 0) {
                    ToastUtils.show("只能选择一张图片")
                    return
                }
                KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                val mData = rladapter.data
                //添加图片
                viewmodel.addImg(1, mData, mDatabind.etComment, this, selectorStyle,this)
            }
        }
    }

    /**
     * Uses the same addImg call as openPicture and the image button, passing the current grid data
     * and this activity as listener.
     */
    override fun onAddPicClick() {
        val mData = rladapter.data
        //添加图片
        viewmodel.addImg(1, mData, mDatabind.etComment, this, selectorStyle,this)
    }

    /**
     * A non-empty result replaces the grid contents. The 200 ms delayed scroll lets the grid lay
     * out first, so the new image is brought into view. A null or empty result hides the grid.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result != null) {
            if (result.size > 0) {
                mDatabind.rvAddPic.visibility = View.VISIBLE
                rladapter.setList(result)
                rladapter.notifyDataSetChanged()
                mDatabind.nsv.postDelayed({
                    if (rladapter.data.size>0){
                        mDatabind.nsv.fullScroll(ScrollView.FOCUS_DOWN)
                    }
                }, 200)
            } else {
                mDatabind.rvAddPic.visibility = View.GONE
            }
        } else {
            mDatabind.rvAddPic.visibility = View.GONE
        }
    }

    /**
     * Takes the file name from the last path segment, so "dir/sub/p.jpg" gives "p.jpg". It looks
     * that name up in selectImgMap and splits the comma-separated value, so "640,480" supplies
     * "640" and "480". The entry is inserted at the upload position, then the comment is sent.
     */
    override fun uploadSuccess(t: String, position: Int, name: String, img: String?) {
        val arr=img!!.split("/")
        val nativeLocalPath = arr[arr.size-1]
        viewmodel.selectImgList.add(
            position, SubmitImgBean(
                img,
                viewmodel.selectImgMap[nativeLocalPath]!!.split(",")[0],
                viewmodel.selectImgMap[nativeLocalPath]!!.split(",")[1]
                ))
        // Assumes the detail has loaded; with a null bean this line throws.
        val bean= viewmodel.bean!!
        viewmodel.comments(
            "${bean.id}",
            mDatabind.etComment.formatCharSequence.toString()
        )
    }

    override fun uploadFailed(t: String, message: String?) {
        // Only closes the dialog and shows a toast; no comment request is made after a failed
        // upload.
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    /**
     * Opens a full-screen preview of the grid images at the tapped position, with deletion routed
     * through MyExternalPreviewEventListener.
     */
    override fun onItemClick(v: View, position: Int) {
        //点击放大
        PictureSelector.create(this@EditCommentActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
            .startActivityPreview(position, true, rladapter.data as ArrayList<LocalMedia>)
    }
    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        /**
         * Removes the image from the grid, then deletePic updates the grid's visibility for the
         * new count.
         */
        override fun onPreviewDelete(position: Int) {
            rladapter.remove(position)
            rladapter.notifyItemRemoved(position)
            if (rladapter.data.size == rladapter.selectMax - 1) rladapter.notifyItemInserted(rladapter.data.size) // the grid was full: the add cell comes back
            deletePic()
        }
        /**
         * Returns false and does nothing more on a long press.
         */
        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }

    /**
     * Called from the grid's plus cell and opens the same picker as the bottom-bar image button.
     */
    override fun openPicture() {
        val mData = rladapter.data
        //点击+号打开相册
        viewmodel.addImg(1, mData, mDatabind.etComment, this, selectorStyle,this)
    }

    /**
     * Shows the grid only while it still holds an image, so deleting the last one hides it.
     */
    override fun deletePic() {
        mDatabind.rvAddPic.visibility = if (rladapter.data.size==0){
            View.GONE
        }else{
            View.VISIBLE
        }

    }

    /**
     * Cancelling the picker leaves the grid and text unchanged.
     */
    override fun onCancel() {

    }
}
