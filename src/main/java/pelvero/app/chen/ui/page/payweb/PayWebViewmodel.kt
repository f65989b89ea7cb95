/*
 * Connects a WebView page to Android services: it answers web camera permission requests, opens a
 * file picker for web file inputs, sends JSON notices into the page through a JavaScript call, and
 * downloads images into the public Pictures folder. Pending work is held in fields between calls.
 * requestCameraPermissions stores the web request that grantPermission later answers and clears.
 * filePathCallback and mUploadMsgs hold file-chooser callbacks. shareState reads sb, which must be
 * assigned beforehand.
 */
package pelvero.app.chen.ui.page.payweb

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import java.io.File

import pelvero.app.chen.base.BasePortsViewModel
import pelvero.app.chen.model.H5Data
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.WebShareBean
import pelvero.app.chen.model.jqAppShare
import pelvero.app.chen.utils.DownLoadHttpUtils
import pelvero.app.chen.utils.NotificationUtil
import pelvero.app.chen.weights.FinishWebView
import pelvero.app.chen.weights.LoadingDialog

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

class PayWebViewmodel : BasePortsViewModel() {
    var no_push = 0
    var sb: WebShareBean? = null
    var playTime = 0L
    var bt: Bitmap? = null
    var comment: jqAppShare? = null //分享
    var urlMap = HashMap<Any, String>()
    /**
     * Set once, at construction, to the epoch milliseconds when the view model was created.
     */
    val mapName = System.currentTimeMillis()
    val TAG = "VIDEO"
    var mFileFromCamera: File? = null //相机
    /**
     * Chooser callback for the page. showSelect hands it null and clears it when no picker app
     * exists.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var etLine = 0


    val urls = arrayListOf("/pages/fund_select/index",
            "/pagesA/tool/make_up", "/pagesA/user/zh_detail",
            "/pagesD/zh_sp/zh_sp_detail",
            "/pagesF/active/optimum",
            "/pagesA/tool/cattle_gu",
            "/pagesD/fund_check/fund_res",
            "/pagesD/manager/manager_detail",
            "/pagesA/manager/pk",
            "/pagesA/really/cattle_ren_gu",
            "/pagesB/calculator/index",
            "/pagesB/circle_project/index",
            "/pagesF/ring/index",
            "/pagesB/circle_project/tj_circle_share",
            "/pagesE/fund_book/guide_page",
            "/pagesA/circle/home_circle",
            "/pagesF/activity/activity_main",
            "/pagesF/experience/level",
            "/pagesF/ring/hot_topic",
            "/pagesF/experience/task",
            "/pagesA/officer/index",
            "/pagesE/fund_book/add_book_data",
            "/pagesD/profit_loss_analyse/profit_loss_analyse",
            "/pagesE/fund_book/fund_book_business",
            "/pagesC/gj_question/index",
            "/pagesD/diagnosis/diagnosis"
    );


    var close = BooleanLiveData()


    var change = BooleanLiveData()

    var boundOrLogin = BooleanLiveData()



    var mUploadMsg: ValueCallback<Uri>? = null

    var mUploadMsgs: ValueCallback<Array<Uri>>? = null

    var permissionRequest: PermissionRequest? = null

    var imgurl = ""

    /**
     * Only RESOURCE_VIDEO_CAPTURE is checked against the Android CAMERA permission. Other
     * resources add nothing to the list. For example, a request for video and audio with the
     * camera already allowed leaves the list empty, so grantPermission grants both resources.
     */
    fun requestCameraPermissions(permissionRequest2: PermissionRequest, context: Activity) {
        permissionRequest = permissionRequest2
        val requestedResources = permissionRequest2.resources
        val permissions = ArrayList<String>()
        for (requestedResource in requestedResources) {
            when (requestedResource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    if (ContextCompat.checkSelfPermission(context, ANDROID_PERMISSION_CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        permissions.add(ANDROID_PERMISSION_CAMERA)
                    }
                }
            }
        }
        if (!permissions.isEmpty()) {
            // Uses request code 2. The web request stays stored in permissionRequest so it can be
            // granted once the permission result arrives.
            ActivityCompat.requestPermissions(context, permissions.toTypedArray<String>(), 2)
        } else {
            grantPermission()
        }
    }

    /**
     * Requires permissionRequest to be set, or the !! throws a NullPointerException. Clearing the
     * field afterwards means each stored request is answered at most once.
     */
    private fun grantPermission() { //允许 web 请求的权限范围
        permissionRequest!!.grant(permissionRequest!!.resources)
        permissionRequest = null
    }

    /**
     * Property initializers run at construction, so this value is ready before any method that
     * uses it is called.
     */
    val ANDROID_PERMISSION_CAMERA = "android.permission.CAMERA"

    val REQUEST_SELECT_FILE_CODE = 100

    val authority = "com.cc.neves.provider"

    fun showSelect(fileChooserParams: WebChromeClient.FileChooserParams?, context: Activity) {
        val intent = fileChooserParams?.createIntent()
                ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        try {
            intent.type = "*/*"
            context.startActivityForResult(intent, REQUEST_SELECT_FILE_CODE)
        } catch (e: ActivityNotFoundException) {
            // Passing null tells the page that the chooser finished with nothing picked, so its
            // file input is not left waiting.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            mUploadMsgs = null
        }
        mUploadMsgs = null
    }

    //分享接收

    fun shareState(web: FinishWebView) {
        // Throws if sb is still null. A notice is sent only when the share data carries an f_id.
        if (sb!!.data.f_id != null) {
            val f_id = sb!!.data.f_id
            val shareData = H5Data(f_id, "", 0, 1)
            val data = H5SuccessBean("share_success", 0, shareData)
            // The call is posted to the web view so that loadUrl runs on that view's thread.
            web.post {
                web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(data) + ")")
            }
        }
    }

    //通知接收

    fun putState(web: FinishWebView, context: Activity) {
        // The notification setting becomes 1 or 0. For example, with no_push 0 and notifications
        // on, the payload is H5Data("", "", 0, 1).
        val noticeData = H5Data("", "", no_push, NotificationUtil.isNotificationEnabled(context).let { if (it) 1 else 0 })
        val data = H5SuccessBean("put_notice", 1, noticeData)
        web.post {
            web.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(data) + ")")
        }
    }

    /**
     * The file name is the last segment after '/'. For example, .../img/a.png is saved as a.png,
     * and any query string stays in the name. The callbacks run in the order progress (ignored),
     * start, success, error.
     */
    fun downPng(url: String, loading: LoadingDialog, context: Activity) {
        val split = url.split("/")
        val filename = split.last()
        val http = DownLoadHttpUtils.getInstance().initUrl(url, null)
        val storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/pelvero"
        ).toString()
        // callbacks: progress, start, success, error
        http.setFilePath(storageDir).setFileName(filename).setActionCallBack({
        }, {
            loading.show()
        }, {
            loading.dismiss()
            // Rebuilds the same path used for the download, so the media scanner is pointed at the
            // file just written.
            galleryAddPic(context, File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero").toString()}/$filename"))
            ToastUtils.show("保存成功")
        }, {
            loading.dismiss()
            println("error :" + it)
        }).down()
    }

    /**
     * Broadcasts a media-scan request so the saved image shows up in gallery apps. Uri.fromFile
     * throws if file is null.
     */
    fun galleryAddPic(context: Context, file: File?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri: Uri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        context.sendBroadcast(mediaScanIntent)
    }
}
