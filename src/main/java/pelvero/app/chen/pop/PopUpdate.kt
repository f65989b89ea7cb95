/*
 * Shows an app-update popup built from a forceUp model and carries out the update the model's
 * android_url calls for. The init block fills the title, the dotted version, the description lines
 * and the close controls. A tap on update runs CheckPermissionInit, which may first explain the
 * storage permission and then calls checkPermissionInit. That method opens the app store,
 * downloads an APK through UpdateService, or opens the URL in a browser. onFileDownStatus turns
 * download status codes into progress, install or failure, and the host learns of a close through
 * onUpdateClickListener.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.model.forceUp
import pelvero.app.chen.service.UpdateService
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.downloadfile.OnFileDownListener

import me.hgj.jetpackmvvm.network.NetworkUtil

import razerdp.basepopup.BasePopupWindow

/**
 * The boolean constructor parameter is not read anywhere in this class.
 */
class PopUpdate(context: Context, update: forceUp,b:Boolean) : BasePopupWindow(context),
    View.OnClickListener , OnFileDownListener {
    /**
     * Holds the update model that the click handlers and the download callbacks read after
     * construction.
     */
    lateinit var up: forceUp
    /**
     * Must be set through setOnUpdateClickListener before the close icon is tapped, because
     * onClick dereferences it with !!.
     */
    var listener:onUpdateClickListener? = null
    lateinit var tv1:TextView
    lateinit var ll:ConstraintLayout
    lateinit var tv2:TextView
    lateinit var tvVersion:TextView
    /**
     * Updated only by the status-0 branch of onFileDownStatus.
     */
    val pb:ProgressBar
    lateinit var tv_update:TextView
    lateinit var iv_close:ImageView
    lateinit var tv_view:TextView
    var size :Long =0


    init {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setContentView(R.layout.pop_update)
        up = update
        tv1 = findViewById(R.id.tv1)
        ll = findViewById(R.id.ll)
        tv2 = findViewById(R.id.tv2)
        tvVersion = findViewById(R.id.tv_version)
        pb = findViewById(R.id.pb)
        tv_update = findViewById(R.id.tv_update)
        iv_close = findViewById(R.id.iv_close)
        tv_view = findViewById(R.id.tv_view)

        // A forced update (isForceUpdate == 1) hides the close icon, and with outside taps and
        // back already disabled, no control is left to close the popup without updating.
        if (update.isForceUpdate.toInt() == 1){
            iv_close.visibility = View.GONE
        }else{
            iv_close.visibility = View.VISIBLE
        }
        // Gives the tv_close view the same visibility as the icon, so both close controls appear
        // or hide together.
        findViewById<View>(R.id.tv_close).visibility = iv_close.visibility

        tv1.setText(up.update.title)
        val buffer = StringBuffer()
        // Appends each version part followed by a dot, so [2, 1, 0] builds "2.1.0.". The substring
        // below drops the trailing dot and shows "- 2.1.0 -".
        up.android_version.map {
            buffer.append("$it.")
        }
        tvVersion.text = "- ${
            buffer.substring(0,buffer.length -1)
        } -"
        // Appends each description entry's text on its own line.
        up.update.desc.map {
            tv2.append("${it.text}\n")
        }
        // Parses the HTML so the font tag colours the clickable part of the hint.
        tv_view.text = Html.fromHtml("如无法更新，请 <font color='#FF6767'>点击此处</font> 跳转手机浏览器")


        tv_update.setOnClickListener(this)
        iv_close.setOnClickListener(this)
        tv_view.setOnClickListener(this)
    }

    fun setOnUpdateClickListener(listener: PopUpdate.onUpdateClickListener){
        this.listener = listener
    }

    override fun onClick(v: View?) {

        when(v!!.id){
            R.id.tv_update ->{
                CheckPermissionInit()
            }
            R.id.iv_close ->{
                dismiss()
                // The close callback runs after the popup has already been dismissed.
                this.listener!!.updatelistener(v)
            }
            R.id.tv_view -> {
                // Opens the fixed download page in a browser as the manual fallback.
                val intent =  Intent()
                intent.data = Uri.parse("https://download.example/html/down.html")
                intent.action = Intent.ACTION_VIEW
                context.startActivity(intent)
            }

        }
    }

     /**
      * Checks the storage group before requesting it, so users who have not yet granted it first
      * read a two-button explanation. Cancel only closes that dialog, and confirm continues to the
      * same path an already granted user takes.
      */
     fun CheckPermissionInit() {
        if (!XXPermissions.isGranted(
                context,
                Permission.Group.STORAGE
            )
        ){
            val dialog = RoundCornerDialog.Builder(context)
            dialog.setName("权限请求")
            dialog.setMsg("我们需要文件权限来执行下载更新文件，请允许该权限。")
            dialog.setNegativeButton("取消"){
                dialog.dismiss()
            }
            dialog.setPositiveButton("确定"){
                checkPermissionInit()
                dialog.dismiss()
            }
            dialog.createTwoButtonDialog()
            dialog.show(context)
        }else{
            checkPermissionInit()
        }
    }

    fun checkPermissionInit() {
       // The branches are tested in order, so a URL that starts with "market" goes to the store
       // branch even if it also contains "apk".
       when {
            //应用商店更新
           up.android_url.startsWith("market")  ->{

               try {
                   // Tries this app's store details page first. If starting it throws, for example
                   // when no app can handle it, the raw market URL is opened instead.
                   context.startActivity(getIntent())
               }catch (e:Exception){
                   val intent =  Intent()
                   intent.data = Uri.parse(up.android_url)
                   intent.action = Intent.ACTION_VIEW
                   context.startActivity(intent)
               }

            }
           //下载安装包更新
            up.android_url.contains("apk") ->{
                try {
                    XXPermissions.with(context)
                        .permission(Permission.Group.STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                                var count =0
                                try {
                                    // A stored value that cannot be cast to Int is logged and
                                    // leaves count at 0.
                                    count = SharedPreferencesUtils.getParam(context,"failed_count",0) as Int
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                                // Downloads while fewer than two failures are recorded. The file
                                // is named after the URL's last path segment, so ".../a/b/app.apk"
                                // becomes "app.apk", the same name onFileDownStatus installs from.
                                if (count < 2) {
                                    UpdateService(context)
                                        .download(up.android_url, up.android_url.split("/").last())
                                    }else{
                                    // Clears the counter before falling back to the browser, so
                                    // the next attempt downloads again.
                                    SharedPreferencesUtils.setParam(context,"failed_count",0)
                                    ToastUtils.show("更新失败,将打开浏览器进行更新操作")
                                    val intent =  Intent()
                                    intent.data = Uri.parse("https://download.example/html/down.html")
                                    intent.action = Intent.ACTION_VIEW
                                    context.startActivity(intent)
                                }
                                // Runs for both the download and the fallback branch, so the popup
                                // closes once permission is granted.
                                dismiss()
                            }

                            override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                                // On denial the toast is shown and the popup stays open.
                                ToastUtils.show("app更新需要提供文件管理权限，请前往设置-》应用-》韭圈儿-》权限管理-》文件管理权限")
                                }
                        })

                } catch (e: Exception) {
                    ToastUtils.show("更新失败,将打开浏览器进行更新操作")
                    val intent =  Intent()
                    intent.data = Uri.parse("https://download.example/html/down.html")
                    intent.action = Intent.ACTION_VIEW
                    context.startActivity(intent)
                }
            }
           else ->{
               // Any other URL is opened as-is, and if that throws, the NetworkUtil.url address is
               // opened instead.
               try {
                   val intent =  Intent()
                   intent.data = Uri.parse(up.android_url)
                   intent.action = Intent.ACTION_VIEW
                   context.startActivity(intent)
               }catch (e:Exception){
                   val  intent = Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtil.url))
                   intent.data = Uri.parse(NetworkUtil.url)
                   context.startActivity(intent)
               }
            }
       }
    }

    /**
     * Status 0 moves the progress bar to the given percentage, 1 closes the popup and installs the
     * file, and -1 reports failure and closes. Any other code is ignored.
     */
    override fun onFileDownStatus(
        status: Int,
        data: Any?,
        progress: Int,
        currentDownProgress: Long,
        totalProgress: Long
    ) {
        when(status){
            0 ->{
                //下载中，更新进度
                pb.progress = progress
            }
            1 ->{
                //下载完成，安装
                dismiss()
                // Installs from the public Downloads directory under the same last-segment name
                // used for the download, so both must keep using that name.
                val file = Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_DOWNLOADS}")
                AppUtils.installApp(
                    "$file/${up.android_url.split("/").last()}"
                )
            }
            -1 ->{
                //下载失败
                ToastUtils.show("更新失败")
                dismiss()
            }
        }
    }




    // 获取跳转应用市场详情页的Intent
    fun getIntent(): Intent {
        val uri: Uri = Uri.parse("market://details?id=pelvero.app.chen")
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Returns true when no installed activity can handle the given intent, meaning there is no app
     * that can open the store link.
     */
    fun judge(marketIntent: Intent): Boolean {
        val packageManager: PackageManager = context.packageManager
        // 判断是否没有能处理跳转应用市场Intent的应用
        val list = packageManager.queryIntentActivities(
            marketIntent,
            PackageManager.GET_RESOLVED_FILTER
         )
        return list.isEmpty()
    }

    /**
     * Lets the host react when the user closes the popup with the close icon.
     */
    interface onUpdateClickListener {
        fun updatelistener(v: View)
    }

}
