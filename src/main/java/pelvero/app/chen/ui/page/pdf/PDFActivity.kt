/*
 * Shows a document whose URL arrives in the launch intent: PDFs go to the in-page PDF view, image
 * types to the image view, and any other type is handed to OpenFileUtil. initView reads the extras
 * and, only when "is_Zan" is present, sets up the like, message and share counters. It then gets
 * storage permission, through a confirmation dialog if it is not yet granted, before
 * CheckPermissionInit either shows a copy that is already on disk or starts a download. The
 * DownCallBack methods (progress, success, fail) drive the view model's hide, progress and status
 * values, where hide 1 selects the PDF view, 2 the image view and 0 the progress or status state.
 * A like toggles local state at once, calls addlike, and the hotStates observer then applies the
 * server's answer and passes it on to statemodel.
 */
package pelvero.app.chen.ui.page.pdf

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import java.io.File
import java.util.Locale
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPdfactivityBinding
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.DownLoadHttpUtils
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.OpenFileUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import me.hgj.jetpackmvvm.ext.parseState

class PDFActivity  : BaseActivity<PDFViewModel, ActivityPdfactivityBinding>(),
    PopHotShare.ShareClickListener, DownLoadHttpUtils.DownCallBack {
    /**
     * Assigned afresh on every share() call; popshareclick dismisses it, so it relies on share()
     * having run first.
     */
    lateinit var sharepop: PopHotShare

    val viewmodel: PDFViewModel by viewModels()

    /**
     * Required "pdf" extra. The same URL is used for the download and for every OpenFileUtil
     * fallback.
     */
    var fileurl = ""
    /**
     * Built as the "name" extra plus "." plus the URL's last dot-separated segment. For example,
     * name "Report" and URL ".../b.pdf" give "Report.pdf". If "name" is missing, Kotlin's nullable
     * string concatenation yields "null.pdf".
     */
    var filename = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarColor(
                R.color.white
            )
            autoDarkModeEnable(true)
            init()
        }
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        // The !! throws if the "pdf" extra is absent, so callers must always supply it.
        fileurl = intent.getStringExtra("pdf")!!
         filename = intent.getStringExtra("name")+"."+fileurl.split(".").last()
        mDatabind.tvTitle.text = intent.getStringExtra("name").toString()
        // The value 3 is the default meaning "no counters were passed". Any other value shows the
        // counters, and exactly 1 means already liked.
        if(intent.getIntExtra("is_Zan",3)!=3){
            viewmodel.msgHide.value=true
            viewmodel.isZan.value = intent.getIntExtra("is_Zan",3)==1

            mDatabind.ivLike.setImageResource(if (intent.getIntExtra("is_Zan",3)==1) R.mipmap.inlike else R.mipmap.icon_port_like)
            // The colour is read from isZan, which was assigned two lines above, so the icon and
            // the colour agree.
            mDatabind.tvLikeNum.setTextColor(resources.getColor(if (viewmodel.isZan.value) R.color.red_25 else R.color.gray_33))
            // Each missing counter extra throws at its !! and the catch swallows it. Assignments
            // made before the throw stay, and the later ones keep their view model defaults. For
            // example, if msgNum is present but zanNum is missing, only msgNum is set.
            try {
                viewmodel.msgNum.value = intent.getStringExtra("msgNum")!!
                viewmodel.zanNum.value = intent.getStringExtra("zanNum")!!
                viewmodel.shareNum.value = intent.getStringExtra("shareNum")!!
            }catch (ex:Exception){

            }
        }else{
            viewmodel.msgHide.value=false
        }
        // 检查有没有指定的权限
        if (!XXPermissions.isGranted(
                this, arrayOf(
                    Permission.Group.STORAGE,
                )
            )
        ) {
            // The dialog only explains the request. Cancelling closes it without requesting
            // anything, so nothing is loaded and the screen stays empty.
            val builder = RoundCornerDialog.Builder(this)
            builder.setName("权限请求")
            builder.setMsg("我们需要文件权限来执行展示公告信息操作，请允许该权限。")
            builder.setNegativeButton("取消") {
                builder.dismiss()
            }
            builder.setPositiveButton("确定") {
                // The real permission request, and then the load, happen only after the user
                // confirms.
                CheckPermissionInit()
                builder.dismiss()
            }
            builder.createTwoButtonDialog()
            builder.show(this)


        } else {
            // Permission is already held, so the request call returns at once to onGranted and the
            // load starts without a dialog.
            CheckPermissionInit()

        }


    }

    /**
     * Back's ACTION_DOWN finishes the screen. Counters are returned only when
     * "is_Zan" was supplied at launch.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN){
            if(intent.getIntExtra("is_Zan",3)!=3){
                // The result is the launch intent itself with the extras added. msgNum and
                // shareNum must parse as integers or toInt throws here.
                intent.putExtra("is_zan",if(viewmodel.isZan.value) 1 else 0)
                intent.putExtra("msgNum",viewmodel.msgNum.value.toInt())
                intent.putExtra("zanNum",viewmodel.zanNum.value)
                intent.putExtra("shareNum",viewmodel.shareNum.value.toInt())
                setResult(RESULT_OK,intent)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Instance passed to the layout through setClick; its methods act on this activity's intent
     * and view model.
     */
    inner class ProxyClick {
        fun back() {

            // Same result-building as onKeyDown, so the toolbar back button and the hardware Back
            // key return the same data.
            if(intent.getIntExtra("is_Zan",3)!=3){
                intent.putExtra("is_zan",if(viewmodel.isZan.value) 1 else 0)
                intent.putExtra("msgNum",viewmodel.msgNum.value.toInt())
                intent.putExtra("zanNum",viewmodel.zanNum.value)
                intent.putExtra("shareNum",viewmodel.shareNum.value.toInt())
                setResult(RESULT_OK,intent)
            }
            finish()
        }

        fun down() {
            // Opens the original URL outside this screen, whatever has been shown here.
            OpenFileUtil.openFile(this@PDFActivity,fileurl)
        }

        fun msg() {
            // This mutates the activity's own intent rather than a copy, so every launch extra
            // travels to PortsDetailActivity. The added "id" and "class" extras also remain in the
            // intent that back() later passes to setResult.
            intent.setClass(
                this@PDFActivity,
                PortsDetailActivity::class.java
            )
            intent.putExtra("id", intent.getStringExtra("id")!!)
            intent.putExtra(
                "class", this@PDFActivity.javaClass.name)
            startActivity(intent)
        }

        /**
         * This updates from the current isZan and count. The hotStates response
         * later overwrites the icon, colour and count.
         */
        fun like() {


            // zanNum is stored as a string and converted with toInt, so a non-numeric value
            // throws. Unliking never goes below zero: "0" stays "0", while liking "5" gives "6".
            if (viewmodel.isZan.value) {
                viewmodel.isZan.value = false
                mDatabind.ivLike.setImageResource(
                    R.mipmap.icon_port_like
                )

                mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.gray_33))
                if (viewmodel.zanNum.value.toInt() > 0) {
                    viewmodel.zanNum.value = (viewmodel.zanNum.value.toInt() - 1).toString()
                }
            } else {
                viewmodel.isZan.value = true
                mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.red_25))
                mDatabind.ivLike.setImageResource(
                    R.mipmap.inlike
                )
                viewmodel.zanNum.value = (viewmodel.zanNum.value.toInt() + 1).toString()
            }
            // Sent after the local change whatever the previous state was, so the server toggles
            // from the same starting point.
            viewmodel.addlike(intent.getStringExtra("id")!!)

        }

        fun share() {
            // A new popup each time, with this activity as its click listener, so popshareclick
            // receives the chosen position.
            sharepop= PopHotShare(this@PDFActivity)
            sharepop.setOnShareClickListener(this@PDFActivity)
            sharepop.showPopupWindow()
        }
    }

    override fun createObserver() {
        viewmodel.hotStates.observe(this) {
            // Only the success branch is handled. On code 0 the server's is_zan and counts replace
            // the optimistic values set in like().
            parseState(it, {

                if (it.code == 0) {
                    viewmodel.isZan.value = it.data.is_zan == 1
                    mDatabind.ivLike.setImageResource(
                        if (it.data.is_zan == 1) R.mipmap.inlike else R.mipmap.icon_port_like)
                    viewmodel.zanNum.value = it.data.counts.toString()

                    // The new like state is published through statemodel.refreshMore as strings
                    // keyed by the text id, so other holders of that shared state can update the
                    // same item.
                    val numberTieBean = NumberTieBean()
                    numberTieBean.text_id = intent.getStringExtra("id")!!
                    numberTieBean.is_zan = it.data.is_zan.toString()
                    numberTieBean.zan_counts = it.data.counts.toString()
                    statemodel.refreshMore(numberTieBean)
                    mDatabind.tvLikeNum.setTextColor(resources.getColor(if (viewmodel.isZan.value) R.color.red_25 else R.color.gray_33))

                } else {
                    // On a non-zero code only the message is shown, and the optimistic change from
                    // like() stays on screen.
                    ToastUtils.show(it.message)

                }
            })
        }
        viewmodel.msgNum.observe(this) {
            // The comparison is on the string "0", so a count such as "00" or an empty string
            // still shows the label.
            if (it == "0") {
                mDatabind.tvMsgNum.visibility = View.GONE
            } else {
                mDatabind.tvMsgNum.visibility = View.VISIBLE
            }
        }
        viewmodel.shareNum.observe(this) {
            if (it == "0") {
                mDatabind.tvShareNum.visibility = View.GONE
            } else {
                mDatabind.tvShareNum.visibility = View.VISIBLE
            }
        }
        viewmodel.zanNum.observe(this) {
            if (it == "0") {
                mDatabind.tvLikeNum.visibility = View.GONE
            } else {
                mDatabind.tvLikeNum.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the storage group. On grant it displays a cached copy or starts a download. On
     * denial it sends the user to the system permission settings.
     */
    fun CheckPermissionInit() {
        XXPermissions.with(this@PDFActivity)
            .permission(
                arrayOf(
                    Permission.Group.STORAGE,
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    try {
                        // A copy is looked for under cacheDir/pdf; without one the file is
                        // downloaded through DownLoadHttpUtils, whose callbacks are the methods at
                        // the end of this class.
                        if (File(cacheDir.toString() + "/pdf/" + filename).exists()) {
                            // The "pdf" check looks only at the extension segment. The others are
                            // substring matches on the whole file name, and all run in order, so
                            // the first hit wins. For example, "pdf_chart.png" goes to the image view.
                            when {
                                filename.substringAfterLast(".").lowercase(Locale.ROOT).contains("pdf") -> {
                                    viewmodel.hide.postValue(1)
                                    // hide 1 switches the layout to the PDF view before the file
                                    // loads.
                                    mDatabind.pdfView.fromFile(File(cacheDir.toString() + "/pdf/" + filename)).load()
                                }
                                filename.lowercase(Locale.ROOT).contains("png") -> {
                                    // hide 2 selects the image view. The png, jpg, bmp, gif and
                                    // jpeg branches behave identically.
                                    viewmodel.hide.postValue(2)

                                    GlideUtils.loadDefaultImage(mDatabind.iv,File(cacheDir.toString() + "/pdf/" +
                                            filename))
                                }
                                filename.lowercase(Locale.ROOT).contains("jpg") -> {
                                    viewmodel.hide.postValue(2)

                                    GlideUtils.loadDefaultImage(mDatabind.iv,File(cacheDir.toString() + "/pdf/" +
                                            filename))
                                }
                                filename.lowercase(Locale.ROOT).contains("bmp") -> {
                                    viewmodel.hide.postValue(2)

                                    GlideUtils.loadDefaultImage(mDatabind.iv,File(cacheDir.toString() + "/pdf/" +
                                            filename))
                                }
                                filename.lowercase(Locale.ROOT).contains("gif") -> {
                                    viewmodel.hide.postValue(2)

                                    GlideUtils.loadDefaultImage(mDatabind.iv,File(cacheDir.toString() + "/pdf/" +
                                            filename))
                                }
                                filename.lowercase(Locale.ROOT).contains("jpeg") -> {
                                    viewmodel.hide.postValue(2)

                                    GlideUtils.loadDefaultImage(mDatabind.iv,File(cacheDir.toString() + "/pdf/" +
                                            filename))
                                }
                                else -> {
                                    // Progress is forced to 100 and the unsupported-format status
                                    // is set before the file is opened externally. onRestart
                                    // compares against this same status text, so returning from
                                    // the external app closes this screen.
                                    viewmodel.hide.postValue(0)
                                    viewmodel.progress.postValue(100)
                                    viewmodel.status.postValue("不支持的文件格式，请选择其他方式打开")
                                    OpenFileUtil.openFile(this@PDFActivity,fileurl)

                                }

                            }

                        } else {

                            // The file goes under filesDir/pdf with the computed filename. This
                            // activity receives progress, success and fail.
                            DownLoadHttpUtils.getInstance().initUrl(fileurl, null)
                                .setFilePath(
                                    filesDir.absolutePath
                                            + "/pdf"
                                ).setFileName(filename)
                                .setDownCallBack(this@PDFActivity).down()
                        }

                    }catch (ex:Exception){
                        try {
                            // Fallback for any failure above: intent.dataString is treated as a
                            // URI, resolved to a path and loaded in the PDF view. Any error here
                            // only sets the unsupported-format status.
                            val filePathByUri =
                                FileUtils(this@PDFActivity).getFilePathByUri(Uri.parse(intent.dataString))
                            val file = File(filePathByUri)
                            viewmodel.hide.postValue(1)
                            mDatabind.pdfView.fromFile(file).load()
                        }catch (ex1:Exception){
                            viewmodel.status.postValue("不支持的文件格式，请选择其他方式打开")
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Shows guidance and then opens the system settings page for the denied
                    // permissions; nothing is loaded.
                    ToastUtils.show("打开PDF需要提供存储权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限")
                    XXPermissions.startPermissionActivity(this@PDFActivity, permissions)

                }

            }
            )
    }

    override fun onRestart() {
        super.onRestart()
        // Matches the exact status text set by the unsupported-format branches and by the failed
        // fallback. Other states, such as the download-failure text, do not close the screen.
        if(viewmodel.status.value=="不支持的文件格式，请选择其他方式打开"){
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun popshareclick(v: View, position: Int) {
        // Position 0 opens an in-app web page, 1 and 2 share the link with scene 0 or 1, and 3
        // copies the link. Any other position does nothing and leaves the popup open.
        val instance = WeChatShareUtils.getInstance()

        when (position) {

            0 -> {
                startActivity(Intent().apply {
                    setClass(this@PDFActivity, WebviewActivity::class.java)
                    putExtra(
                        "url",
                        WebUrlConfig.forward(intent.getStringExtra("id")!!,1,"7330",this@PDFActivity)

                    )
                })
                sharepop.dismiss()
            }
            1 -> {
                // The !! throws if getInstance returns null. Only the scene argument differs
                // between positions 1 and 2.
                instance!!.shareUrl(
                    intent.getStringExtra("share_link"), intent.getStringExtra("title"),
                    BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null),
                    intent.getStringExtra("share_name"), 0,statemodel.previous_act
                )
                // shareTools runs after the share call returns, not after the user completes the
                // share.
                statemodel.shareTools()
                sharepop.dismiss()
            }
            2 -> {
                instance!!.shareUrl(
                    intent.getStringExtra("share_link"), intent.getStringExtra("title"),
                    BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null),
                    intent.getStringExtra("share_name"), 1,statemodel.previous_act
                )
                statemodel.shareTools()
                sharepop.dismiss()
            }
            3 -> {

                 // The toast reflects copyStr's boolean result; a missing "share_link" is passed
                 // on as null.
                 ToastUtils.show(if(SystemUtil.copyStr(this@PDFActivity, intent.getStringExtra("share_link")))"复制成功" else "复制失败")

                 sharepop.dismiss()
            }

        }
    }

    /**
     * Download completion. It dispatches on the saved file's name in the same order as the cached
     * branch in CheckPermissionInit, and each image load is wrapped so an exception leaves the
     * image view empty.
     */
    override fun success(file: File) {
               when {
                   // "pdf" is tested first, against the extension segment only, so a display name
                   // containing it does not decide the view.
                   file.name.substringAfterLast(".").lowercase(Locale.ROOT).contains("pdf") -> {
                       viewmodel.hide.postValue(1)
                       mDatabind.pdfView.fromFile(file).load()
                   }
                   file.name.lowercase(Locale.ROOT).contains("png") -> {
                       viewmodel.hide.postValue(2)
                       try {
                           GlideUtils.loadDefaultImage(mDatabind.iv,file)
                       }catch (ex:Exception){
                       }
                   }
                   file.name.lowercase(Locale.ROOT).contains("jpg") -> {
                       viewmodel.hide.postValue(2)
                       try {
                           GlideUtils.loadDefaultImage(mDatabind.iv,file)
                       }catch (ex:Exception){
                       }
                   }
                   file.name.lowercase(Locale.ROOT).contains("bmp") -> {
                       viewmodel.hide.postValue(2)

                       try {
                           GlideUtils.loadDefaultImage(mDatabind.iv, file)
                       }catch (ex:Exception){
                       }

                   }
                   file.name.lowercase(Locale.ROOT).contains("gif") -> {
                       viewmodel.hide.postValue(2)
                       try {
                           GlideUtils.loadDefaultImage(mDatabind.iv,file)
                       }catch (ex:Exception){
                       }
                   }
                   file.name.lowercase(Locale.ROOT).contains("jpeg") -> {
                       viewmodel.hide.postValue(2)
                       try {
                           GlideUtils.loadDefaultImage(mDatabind.iv,file)
                       }catch (ex:Exception){
                       }
                   }
                   else -> {
                       // Same unsupported path as in CheckPermissionInit, so onRestart also closes
                       // the screen after the external app returns.
                       viewmodel.hide.postValue(0)
                       viewmodel.progress.postValue(100)
                       viewmodel.status.postValue("不支持的文件格式，请选择其他方式打开")
                       OpenFileUtil.openFile(this,fileurl)

                   }

               }
    }

    /**
     * The error text in str is not used. The status changes to the failure message and the
     * original URL is still handed to OpenFileUtil.
     */
    override fun fail(str: String) {
        viewmodel.hide.postValue(0)
        viewmodel.status.postValue("解析失败，请退出重试")
        OpenFileUtil.openFile(this,fileurl)
    }

    override fun progress(position: Long) {
        // Every progress call resets the status text and hide 0, keeping the progress state
        // visible until success or fail switches it.
        viewmodel.status.postValue("文件解析中，请稍后")

        // Long.toInt keeps only the low 32 bits, so values above Int.MAX_VALUE wrap around.
        viewmodel.progress.postValue(position.toInt())
        viewmodel.hide.postValue(0)
    }

    override fun total(total: Long) {
    }
}
