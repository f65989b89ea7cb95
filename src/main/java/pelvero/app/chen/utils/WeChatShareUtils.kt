/*
 * Builds WeChat share requests for web pages, mini programs, text and images, and sends them
 * through one IWXAPI handle held by a lazily created singleton. Each getInstance call unregisters
 * the previous handle, sets the context from BaseApplication and re-registers through regToWx.
 * Most share helpers build a media object and pass it to the five-argument share, which checks
 * that WeChat is present, cuts the title to 512 UTF-8 bytes, halves the thumbnail and crops it to
 * a square JPEG. imageShare and sendImageToWeiXinOs11 build and send their requests directly.
 * shareVideo turns a share-menu position into a forward page, a session or timeline share, or a
 * link copy.
 */
package pelvero.app.chen.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import androidx.core.content.FileProvider
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.Config
import pelvero.app.chen.R
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.ui.adapter.VideoDetailAdapter
import pelvero.app.chen.ui.page.video.VideoModel
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.PlayerVideoView

/**
 * The companion object keeps the instance in a static field, and that instance holds a Context.
 */
@SuppressLint("StaticFieldLeak")
class WeChatShareUtils {
    /**
     * Set only by regToWx. Every send dereferences it with !!, so it throws if registration in
     * getInstance failed and left it null.
     */
    var api: IWXAPI? = null
    /**
     * Read only by the five-argument share, for the install check. getInstance sets it.
     */
    var context: Context? = null


    // 分享网页
    fun shareUrl(
        url: String?,
        title: String?,
        thumb: Bitmap,
        description: String?,
        scene: Int,
        act: String = ""
    ): Boolean {
        // The parameter is shadowed so that an empty act can be replaced by "share".
        var act = act
        var rs = "&is_app_share_new=1"
        if (act.isEmpty()) {
            act = "share"
        }
        // A null url becomes the string "null", so it passes this check. The url!! below then
        // throws, and the catch returns false.
        if (url.toString().isEmpty()) {
            ToastUtils.show("暂无数据")
            return false
        }
        try {

            val webpage = WXWebpageObject()
            if (url!!.contains("?")) {

                webpage.webpageUrl = url + (if (url.contains("&is_app_share_new=1")) "" else rs) +
                        (if (url.contains("&urs=")) "" else "&urs=$act") +
                        (if (url.contains("&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else "")) "" else ("&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""))

            } else {
                webpage.webpageUrl = "$url?is_app_share_new=1&urs=$act&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
            }


            // Line breaks and the ↵ glyph are removed before delHTMLTag runs, and before the byte
            // length is measured.
            val title2 = Base64Utils.delHTMLTag(title!!.replace("\n", "").replace("↵", ""))
            var titleBytes = title2.toByteArray(Charsets.UTF_8)
            // 标题超过 512 字节时每次将长度减半
            while (titleBytes.size > 512) {
                // Halving can overshoot: a 1300-byte title becomes 650 and then 325 bytes, which
                // is well under 512.
                titleBytes = halveAtCharacter(titleBytes)
            }

            // The 150x150 copy is halved again in share, so WeChat receives a 75x75 thumbnail. The
            // caller's thumb is not recycled here.
            return share(webpage, String(titleBytes, Charsets.UTF_8), Bitmap.createScaledBitmap(thumb, 150, 150, true), description, scene)

        } catch (e: Exception) {
            // Any exception, including one thrown inside share, is printed and reported as false.
            println(e)
            return false
        }

    }

    // 分享小程序
    fun shareMiniProgram(
        url: String?,
        title: String?,
        thumb: Bitmap,
        description: String?,
        scene: Int
    ): Boolean {

        val miniProgramObj =
            WXMiniProgramObject()
        // pageUrl and id are companion constants, so every mini-program share points at the same
        // program and fallback page.
        miniProgramObj.webpageUrl = pageUrl // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 1 // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = id // 小程序原始id
        miniProgramObj.path = url //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        // The caller's bitmap is recycled right after scaling, so the caller must not use it
        // again. share halves this copy to 150x150.
        val thumbBmp = Bitmap.createScaledBitmap(thumb, 300, 300, true)
        thumb.recycle()
        return share(miniProgramObj, title, thumbBmp, description, scene)
    }

    // 分享文字
    fun shareText(text: String, scene: Int): Boolean {
        // 创建文本对象
        val textObj = WXTextObject()
        textObj.text = text// text不能为空

        // The text goes in as the description argument of the three-argument overload, so the
        // message has no title.
        return share(textObj, text, scene)
    }

    // 分享图片
    fun sharePic(bmp: Bitmap, scene: Int): Boolean {
        // 初始化 WXImageObject 对象
        val imageObj = WXImageObject(bmp)
        // share halves this to 32x32 for thumbData. The image object itself carries the full
        // bitmap.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 64, 64, true)

        return share(imageObj, thumbBmp, scene)
    }

    // 按文件路径分享图片
    fun imageShare(imgurl: String?, sendtype: Int) {
        //初始化WXImageObject和WXMediaMessage对象
        val imgObj = WXImageObject()
        //设置文件路径
        imgObj.setImagePath(imgurl)
        // This path skips share: it does no install check, sets no title and has no return value.
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // decodeFile returns null for a missing or unreadable file, and the scaling call then
        // throws.
        val thumb = BitmapFactory.decodeFile(imgurl)
        msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 100, 100, true))
        thumb.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // A sendtype of 0 goes to a chat. Any other value goes to the timeline.
        req.scene = if (sendtype == 0) SendMessageToWX.Req.WXSceneSession
        else SendMessageToWX.Req.WXSceneTimeline
        api!!.sendReq(req)
    }

    fun sendImageToWeiXinOs11(context: Context, file: File, scene: Int) {
        if (!isWxAppInstalledAndSupported(context)) {
            ToastUtils.show("未安装微信")
            return
        }
        val fileUri = getFileUri(context, file)
        val imgObj = WXImageObject()
        // getFileUri returns null when the file does not exist, so this !! throws in that case.
        imgObj.setImagePath(fileUri!!)
        val msg = WXMediaMessage(imgObj)

        val bmp = BitmapFactory.decodeFile(file.path)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true)
        bmp.recycle()
        // bmpToByteArray recycles the 100x100 thumbnail after encoding it to JPEG.
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        // A fixed transaction string is used here, unlike the timestamp used by the other sends.
        req.transaction = "supplier"
        req.message = msg
        req.scene = scene
        api!!.sendReq(req)
    }

    fun getFileUri(context: Context, file: File?): String? {
        var shareFileUrl: String? = null
        if (file != null && file.exists()) {
            val packageName = context.packageName
            // The authority must match a FileProvider declared with that name. getUriForFile
            // throws IllegalArgumentException if the file lies outside the provider's configured
            // paths.
            val uri = FileProvider.getUriForFile(context, "$packageName.provider", file)
            // Read access is granted to com.tencent.mm so that it can open the content URI passed
            // as the image path.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareFileUrl = uri.toString()
        }
        return shareFileUrl
    }

    // 分享图片、网页图片
    fun share(
        mediaObject: WXMediaMessage.IMediaObject,
        thumb: Bitmap,
        scene: Int
    ): Boolean {
        // Image overload: the message has no title and no description.
        return share(mediaObject, null, thumb, null, scene)
    }

    // 分享文字
    fun share(
        mediaObject: WXMediaMessage.IMediaObject,
        description: String,
        scene: Int
    ): Boolean {
        // Text overload: the message has no title and no thumbnail.
        return share(mediaObject, null, null, description, scene)
    }

    fun share(
        mediaObject: WXMediaMessage.IMediaObject,
        title: String?,
        thumb: Bitmap?,
        description: String?,
        scene: Int
    ): Boolean {
        // Fails with a toast and false before any message is built. context must already be set.
        if (!isWxAppInstalledAndSupported(context!!)) {
            ToastUtils.show("未安装微信")
            return false
        }
        val msg = WXMediaMessage(mediaObject)
        if (title != null) {
            // This repeats the 512-byte cut from shareUrl, so titles from other callers are
            // bounded too.
            var ttitle = title.toByteArray(Charsets.UTF_8)
            val maxLength = 512  // 设置标题的最大长度为 512 字节

            // 超过最大长度时每次将长度减半
            while (ttitle.size > maxLength) {
                ttitle = halveAtCharacter(ttitle)
            }

            // Paragraph tags are removed after the cut, so the final title can be shorter than the
            // truncated bytes.
            msg.title =
                String(ttitle, Charsets.UTF_8).replace("<p>", "").replace("</p>", "")// 去除标题中的段落标签
        }

        if (description != null) {
            // The description is passed on unchanged, with no length limit.
            msg.description = description
        }

        if (thumb != null) {
            val thumb_size = 0.5f
            // Halves each side, e.g. 150x150 becomes 75x75. bmpToByteArray then recycles this
            // scaled copy.
            val thumb_bmp_scale = matrixBitmap(thumb, thumb_size)
            msg.thumbData = bmpToByteArray(thumb_bmp_scale, true)
        }

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        // Returns whatever sendReq reports.
        return api!!.sendReq(req)
    }

    fun isSupportWX(): Boolean {
        // Needs api set. It compares the API level reported by the installed WeChat against the
        // constant.
        return api!!.wxAppSupportAPI >= TIMELINE_SUPPORTED_VERSION
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {

        // The square side is the shorter edge, e.g. 300x200 gives 200x200.
        val (width, height) = if (bmp.height > bmp.width) {
            bmp.width to bmp.width
        } else {
            bmp.height to bmp.height
        }

        val newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)//创建一个边长为较短边的正方形bitmap
        val cv = Canvas(newb)
        // The source and destination rectangles are equal, so nothing is scaled. The part of the
        // longer edge beyond the square is dropped.
        cv.drawBitmap(
            bmp,
            Rect(0, 0, width, height),
            Rect(0, 0, width, height),
            null
        ) //将原bitmap左上角的正方形区域绘制到新bitmap上
        // The source may be recycled only after it has been drawn.
        if (needRecycle) bmp.recycle()
        val output = ByteArrayOutputStream()
        // RGB_565 has no alpha channel, so transparent areas come out opaque in the JPEG.
        newb.compress(Bitmap.CompressFormat.JPEG, 100, output)
        newb.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            // 关闭内存输出流失败不影响结果
        }

        return result

    }

    fun matrixBitmap(bitmap: Bitmap, scale: Float): Bitmap {
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // Filtering is on, so the downscaled pixels are smoothed rather than sampled.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    fun isWxAppInstalledAndSupported(context: Context): Boolean {
        // Builds a separate IWXAPI for the check instead of using the registered api field.
        val api = WXAPIFactory.createWXAPI(context, Config.WECHATAPPID)
        var sIsWXAppInstalledAndSupported = api.isWXAppInstalled && api.isWXAppInstalled

        if (!sIsWXAppInstalledAndSupported) {
            // SDK 未检测到时，再从已安装应用列表中查找微信
            var pi: PackageInfo?
            val packageManager = context.packageManager
            // Fallback scan: if any installed package is named com.tencent.mm, the result is true.
            // On Android 11 and later this list holds only packages the app is allowed to see.
            val pinfo = packageManager.getInstalledPackages(0)
            val pinfoSize = pinfo.size
            for (j in 0 until pinfoSize) {
                pi = pinfo[j]
                if (pi!!.packageName.equals("com.tencent.mm")) {
                    sIsWXAppInstalledAndSupported = true
                    break
                }
            }

        }
        return sIsWXAppInstalledAndSupported
    }

    /**
     * Must run before any send. It takes the handle from WechatLoginUtils and registers the app id
     * with it.
     */
    fun regToWx() {
        api = WechatLoginUtils.getInstance().wxapi
        api!!.registerApp(Config.WECHATAPPID)// 将应用的appId注册到微信
    }

    /** The first half of [bytes], its end moved back to the start of a whole UTF-8 character. */
    private fun halveAtCharacter(bytes: ByteArray): ByteArray {
        // Example: the bytes 61 E4 B8 AD ("a中") have size 4, so end starts at 2. bytes[2] is a
        // continuation byte, so end moves back to 1, and the result is [61].
        var end = bytes.size / 2
        // 截断位置回退到完整字符的起始字节
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
        return bytes.copyOfRange(0, end)
    }

    companion object {

        /**
         * Backing field of the lazy singleton. It is never cleared.
         */
        var weChatShareUtils: WeChatShareUtils? = null
        const val TIMELINE_SUPPORTED_VERSION = 654314752
        /**
         * Used by shareMiniProgram as the mini program's userName.
         */
        const val id = "xxxxxx"

        /**
         * Used by shareMiniProgram as the fallback webpageUrl.
         */
        const val pageUrl = "xxxxxx"


        /**
         * Returns the instance getter, so every call unregisters and re-registers the handle.
         */
        fun getInstance() = instance

        val instance: WeChatShareUtils?
            @JvmName("instanceValue") get() {
                if (weChatShareUtils == null) {
                    weChatShareUtils = WeChatShareUtils()
                }
                val app = weChatShareUtils!!
                if (app.api != null) {
                    // The old handle is unregistered before regToWx replaces it.
                    app.api!!.unregisterApp()
                }
                // Errors are swallowed, so the returned instance may have api still null.
                try {
                    app.context = BaseApplication.getContext()
                    app.regToWx()
                } catch (e: Exception) {
                    // 注册失败时仍返回实例
                }

                return weChatShareUtils
            }
    }

}

/**
 * Position 0 pauses playback and opens the forward page. Position 1 shares to a chat (scene 0) and
 * position 2 to the timeline (scene 1). Position 3 copies the share link. Any other position does
 * nothing.
 */
fun shareVideo(context: Context, position: Int, detailPlayer: PlayerVideoView, viewmodel: VideoModel, sharepop: PopHotShare, adapter: VideoDetailAdapter, statemodel: StateViewModel) {
    val instance = WeChatShareUtils.getInstance()
    when (position) {
        0 -> {
            detailPlayer.onVideoPause()
            viewmodel.isPause = true
            sharepop.dismiss()
            ActivityCollector.toWebActivity(context, WebUrlConfig.forward(viewmodel.hostlist!!.id, 3, "1000500054", context))
        }
        1 -> {
            var shareTitle =""
            var shareUrl =""
            var shareSummary = ""
            // With no hostlist, or when the popup's hide flag is set, the generic title, URL and
            // summary are used. Otherwise the first detail_text name (or the adapter title if that
            // list is null or empty), the host share_link and a "from <nick> discussion" summary
            // are used.
            if(viewmodel.hostlist == null){
                shareTitle = adapter.title
                shareUrl = viewmodel.shareUrl
                shareSummary = "韭圈儿"
            }else{
                if(sharepop.hide){
                    shareTitle = adapter.title
                    shareUrl = viewmodel.shareUrl
                    shareSummary = "韭圈儿"
                }else{
                    shareTitle = if(viewmodel.hostlist!!.detail_text != null && viewmodel.hostlist!!.detail_text!!.size != 0)viewmodel.hostlist!!.detail_text!![0].name else adapter.title
                    shareUrl = viewmodel.hostlist!!.share_link
                    shareSummary = "来自 "+viewmodel.hostlist!!.userInfo!!.nick_name+" 的讨论"
                }
            }
            // With no hostlist the URL is empty.
            val img_url = if(viewmodel.hostlist == null) {""} else {viewmodel.hostlist!!.image_url}
            // If getBitmapFromUrl returns false, the share goes out at once with the bundled
            // share_icon. Otherwise one of the listener callbacks sends it.
            if (!GlideUtils.getBitmapFromUrl(
                    context,
                    img_url,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            instance!!.shareUrl(shareUrl, shareTitle.trim(), bitmap!!,shareSummary,0,statemodel.previous_act)
                        }

                        override fun onBitmapLoadFailed() {
                            instance!!.shareUrl(
                                shareUrl,
                                shareTitle,
                                BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                                shareSummary,0,statemodel.previous_act
                            )
                        }
                    }
                )
            ) {
                instance!!.shareUrl(
                    shareUrl,
                    shareTitle.trim(),
                    BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                    shareSummary,0,statemodel.previous_act
                )
            }
            // These run right after the load starts, so they can run before the callback shares.
            statemodel.shareTools()
            sharepop.dismiss()
        }
        // Same as position 1, but with scene 1.
        2 -> {

            var shareTitle =""
            var shareUrl =""
            var shareSummary = ""
            if(viewmodel.hostlist == null){
                shareTitle = adapter.title
                shareUrl = viewmodel.shareUrl
                shareSummary = "韭圈儿"
            }else{
                if(sharepop.hide){
                    shareTitle = adapter.title
                    shareUrl = viewmodel.shareUrl
                    shareSummary = "韭圈儿"
                }else{
                    shareTitle = if(viewmodel.hostlist!!.detail_text != null && viewmodel.hostlist!!.detail_text!!.size != 0)viewmodel.hostlist!!.detail_text!![0].name else adapter.title
                    shareUrl = viewmodel.hostlist!!.share_link
                    shareSummary = "来自 "+viewmodel.hostlist!!.userInfo!!.nick_name+" 的讨论"
                }
            }
            val img_url = if(viewmodel.hostlist == null) {""} else {viewmodel.hostlist!!.image_url}
            if (!GlideUtils.getBitmapFromUrl(
                    context,
                    img_url,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            instance!!.shareUrl(shareUrl, shareTitle.trim(), bitmap!!,shareSummary,1,statemodel.previous_act)
                        }

                        override fun onBitmapLoadFailed() {
                            instance!!.shareUrl(
                                shareUrl,
                                shareTitle,
                                BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                                shareSummary,1,statemodel.previous_act
                            )
                        }
                    }
                )
            ) {
                instance!!.shareUrl(
                    shareUrl,
                    shareTitle.trim(),
                    BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                    shareSummary,1,statemodel.previous_act
                )
            }

            statemodel.shareTools()
            sharepop.dismiss()
        }
        3 -> {
            // Needs hostlist to be non-null. The toast reports whether copyStr succeeded.
            ToastUtils.show(if(SystemUtil.copyStr(context,viewmodel.hostlist!!.share_link)){"复制成功"}else{"复制失败"})
            sharepop.dismiss()

        }
    }
}
