/*
 * Exercises PDFActivity, the attachment screen, with Intents that attachment builds;
 * PayWebActivity; and the bridge events of WebviewActivity. All of them run against the local file
 * server at base. Most tests grant READ_MEDIA_IMAGES first, because without it the attachment
 * screen stops at a permission dialog, as the storage test shows. Bridge events are sent by js,
 * which calls the registered AndroidView interface on a separate thread and waits for it, and the
 * page's replies are read back through lastJs. Every assertion that waits on network or
 * main-thread work polls through pump, and closeWindows runs after each test.
 */
package pelvero.app.chen.ui.page.web

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import fundserver.ShellApi
import me.hgj.jetpackmvvm.state.ResultState
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.finance.ToolsJobsTest
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.StartRun.settle
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.payweb.PayWebActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.finance.WatchJobsTest
import java.io.File
import java.time.Duration

/** A post's attachment screen, the pay page, and the web page's bridge events beyond login and comments. */
@RunWith(RobolectricTestRunner::class)
class AttachmentJobsTest {
    /**
     * Runs after every test; the helper is shared with WatchJobsTest.
     */
    @After
    fun after() = WatchJobsTest.closeWindows()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The port comes from the fundserver.port system property and falls back to 8787, and every
     * attachment URL and every expected URL here is built on this base.
     */
    private val base get() = "http://127.0.0.1:" + (Integer.getInteger("fundserver.port") ?: 8787)
    /**
     * log serves as the server's request log: thePagesAnalyticsReachTheServer clears it with
     * writeText and counts the POST lines it reads back.
     */
    @get:Rule
    val log = ServerLog()

    @Test
    fun anImageAttachmentShowsAndItsLikeGoesToTheServerAndBack() {
        // Only this attachment test logs in first, and the like it sends must come back as
        // Success.
        ToolsJobsTest.logIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/tab/home_1.png")).setup().get()
        // hide reaches 2 once an image is shown (a PDF gives 1 in the next tests), and the
        // download is stored in filesDir/pdf under the name extra plus the source's extension.
        assertTrue(pump { page.viewmodel.hide.value == 2 })
        assertEquals(View.VISIBLE, page.mDatabind.iv.visibility)
        assertTrue(File(page.filesDir, "pdf/基金公告.png").exists())

        // A like round trip: hotStates must become Success, isZan true, and the count goes from
        // the zanNum extra "0" to "1".
        page.mDatabind.llLike.performClick()
        assertTrue(pump { page.viewmodel.hotStates.value is ResultState.Success })
        assertTrue(page.viewmodel.isZan.value)
        assertEquals("1", page.mDatabind.tvLikeNum.text.toString())
        // Back returns the new like state to the caller as RESULT_OK, with is_zan as the Int 1 and
        // zanNum as the String "1".
        page.mDatabind.back.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(1, shadowOf(page).resultIntent.getIntExtra("is_zan", 0))
        assertEquals("1", shadowOf(page).resultIntent.getStringExtra("zanNum"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun theAttachmentIsSharedCommentedAndOpenedElsewhere() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/tab/home_1.png")).setup().get()
        // The WeChat share is checked on the server side, by polling ShellApi.last.toolShares
        // rather than the screen.
        page.mDatabind.llShare.performClick()
        page.sharepop.findViewById<View>(R.id.rl_wechat).performClick()
        assertTrue(pump { ShellApi.last.toolShares["95"] == 1 })
        page.mDatabind.llShare.performClick()
        // The link option copies the share_link extra unchanged to the clipboard and confirms with
        // a toast.
        page.sharepop.findViewById<View>(R.id.rl_link).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals(SHARE_LINK, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // tvRight hands the raw attachment URL to any viewer through ACTION_VIEW, and tvMsg opens
        // the comments screen with the id extra and PDFActivity's class name.
        page.mDatabind.tvRight.performClick()
        val other = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals("$base/files/tab/home_1.png", other.dataString)
        page.mDatabind.tvMsg.performClick()
        val comments = shadowOf(page).nextStartedActivity
        assertEquals(PortsDetailActivity::class.java.name, comments.component!!.className)
        assertEquals("1", comments.getStringExtra("id"))
        assertEquals(PDFActivity::class.java.name, comments.getStringExtra("class"))
    }

    @Test
    fun aPdfShowsInThePdfViewAndWhatCannotBeShownGoesToAnotherApp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val pdf = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/att/notice.pdf")).setup().get()
        // The saved copy must begin with the %PDF header, which shows that the fetched bytes were
        // written unchanged.
        assertTrue(pump { pdf.viewmodel.hide.value == 1 })
        assertEquals(View.VISIBLE, pdf.mDatabind.pdfView.visibility)
        assertTrue(File(pdf.filesDir, "pdf/基金公告.pdf").readText().startsWith("%PDF"))

        // An HTML file is not a format the screen shows, so status gets the message asserted below
        // and the URL is offered to another app.
        val controller = Robolectric.buildActivity(PDFActivity::class.java, attachment("html/user_server.html")).setup()
        val page = controller.get()
        assertTrue(pump { page.viewmodel.status.value == "不支持的文件格式，请选择其他方式打开" })
        assertEquals("$base/html/user_server.html", shadowOf(page).nextStartedActivity.dataString)
        // Returning to the screen through pause, stop and restart must finish it, because nothing
        // was shown in it.
        controller.pause().stop().restart() // back from the other app
        assertTrue(page.isFinishing)

        // A missing file sets a different status but still offers the URL through ACTION_VIEW.
        val missing = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/none.png")).setup().get()
        assertTrue(pump { missing.viewmodel.status.value == "解析失败，请退出重试" })
        assertEquals(Intent.ACTION_VIEW, shadowOf(missing).nextStartedActivity.action)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachPageOfAPdfIsDrawnInThePdfView() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Each page is 300 by 100 points, with a filled rectangle inset 10 points on every side,
        // so a sample taken at mid-height falls inside the colour.
        PDDocument().use { doc -> // two pages, a red band on the first and a blue one on the second
            for ((red, blue) in listOf(1f to 0f, 0f to 1f)) {
                val page = PDPage(PDRectangle(300f, 100f)).also(doc::addPage)
                PDPageContentStream(doc, page).use { it.setNonStrokingColor(red, 0f, blue); it.addRect(10f, 10f, 280f, 80f); it.fill() }
            }
            // The requested URL names report.pdf, yet the view is expected to show this file, so
            // the match depends on the name extra rather than on the URL.
            doc.save(File(app.cacheDir, "pdf/基金公告.pdf").apply { parentFile!!.mkdirs() }) // where the screen finds a file it has
        }
        val pdf = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/att/report.pdf")).setup().get()
        val view = pdf.mDatabind.pdfView
        // Layout is waited for as well, because a view with zero height cannot be drawn into a
        // bitmap.
        assertTrue(pump { pdf.viewmodel.hide.value == 1 && view.height > 0 })
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Each page is three times as wide as it is tall, so at the view's width it is width/3
        // high. For a width of 1080 the pages are 360 high, and the samples fall at y 180 and 540,
        // the middle of each band.
        val pageHeight = view.width / 3
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(0, 1).map { drawn.getPixel(view.width / 2, pageHeight * it + pageHeight / 2) })
    }

    @Test
    fun aVolumeKeyLeavesTheAttachmentOpenAndBackClosesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/tab/home_1.png")).setup().get()
        // A volume key must leave the screen open; only KEYCODE_BACK finishes it.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertTrue(!page.isFinishing)
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutStorageAccessTheAttachmentScreenAsksThenSendsTheUserToTheSettings() {
        // No permission is granted here, so setup ends at the app's own explanation dialog, whose
        // submit button leads on to the system request.
        val page = Robolectric.buildActivity(PDFActivity::class.java, attachment("files/tab/home_1.png")).setup().get()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("我们需要文件权限来执行展示公告信息操作，请允许该权限。", ask.findViewById<TextView>(R.id.tv_detail).text.toString())
        ask.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(pump { shadowOf(page).lastRequestedPermission != null })
        val request = shadowOf(page).lastRequestedPermission
        // Every requested permission is answered as denied.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(pump { ShadowToast.getTextOfLatestToast()?.startsWith("打开PDF需要提供存储权限") == true })
        // After the denial, the app details settings page is opened for the user.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun thePayPageTellsThePageAboutNoticesAndClosesWhenThePaymentPageEnds() {
        val pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx2"
        val controller = Robolectric.buildActivity(PayWebActivity::class.java, Intent().putExtra("url", pay)).setup()
        val page = controller.get()
        val web = page.mDatabind.web
        // shouldOverrideUrlLoading is called by hand with the remind page URL; the reply goes out
        // through loadUrl, so it is found in lastLoadedUrl.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, ApiService.WEB_URL + "/pagesC/user/remind")
        assertTrue(pump { shadowOf(web).lastLoadedUrl.contains("\"put_notice\"") })
        web.loadUrl("http://wap/") // where the payment page ends
        controller.pause().stop().restart() // back from WeChat
        // Finishing is checked only after the restart, so loading the end URL alone is not
        // asserted to close the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun thePayPageSavesAPictureItDownloadsAndShowsThePagesAlerts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx3"
        val page = Robolectric.buildActivity(PayWebActivity::class.java, Intent().putExtra("url", pay)).setup().get()
        val web = shadowOf(page.mDatabind.web)
        // A plain http image from the download listener is saved to Pictures/pelvero under its
        // last path segment.
        web.downloadListener.onDownloadStart("$base/files/tab/home_1.png", "", "", "image/png", 0)
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "保存成功" })
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero"), "home_1.png").length() > 0)
        var answered: Boolean? = null
        // The JsResult records what confirm passes; the alert text must appear exactly once in the
        // dialog, and the positive button must confirm it.
        web.webChromeClient!!.onJsAlert(page.mDatabind.web, pay, "订单未支付", JsResult { answered = it.result })
        assertEquals(1, ToolsJobsTest.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "订单未支付" }.size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(pump { answered == true }) // the page's script goes on
    }

    @Test
    fun aBlobThePageDownloadsComesBackFromThePageAndIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = open()
        val web = shadowOf(page.viewmodel.web!!)
        // A blob: URL cannot be fetched from outside the page, so the activity must evaluate
        // script that names it, and the test then plays the page's side through the java
        // interface.
        web.downloadListener.onDownloadStart("blob:https://app.webhost.example/5c1e", "", "", "image/png", 68)
        assertTrue(pump { web.lastEvaluatedJavascript?.contains("blob:https://app.webhost.example/5c1e") == true })
        // the page's part: its script reads the blob and hands it back as a data URL
        val java = web.getJavascriptInterface("java") as WebviewActivity.AllJavaScriptInterface
        // An empty string is not a data URL and must give the failure toast, and the base64 PNG
        // data URL that follows must give the success toast; each call runs on its own joined
        // thread, as the bridge would.
        Thread { java.down("") }.apply { start(); join() }
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "保存失败" })
        Thread { java.down("data:image/png;base64,$PNG") }.apply { start(); join() }
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "保存成功" })
    }

    @Test
    fun thePagesLedgerEventsKeepTheBookPasswordAndOpenTheBookBehindIt() {
        // Logs in with a second account whose ledger password is not set yet, so the first
        // get_acc_pass must report false.
        val login = Robolectric.buildActivity(AccountActivity::class.java).setup().get() // a user with no ledger password yet
        login.mDatabind.etPhone.setText("13800000002")
        login.mDatabind.etCode.setText("demo5678")
        login.mDatabind.cbAgreement.performClick()
        // The visible login button is found by its text, and single() fails if there is none or
        // more than one.
        ToolsJobsTest.find(login.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
        assertTrue(pump { CacheUtil.getUser() != null })
        val page = open()
        // get_acc_pass answers through put_has_pwd, and after set_acc_pass sets the cached user's
        // flag the same question reports true, so the answer follows CacheUtil.user.
        js(page, """{"event":"get_acc_pass"}""")
        assertTrue(pump { lastJs(page).contains("\"put_has_pwd\"") })
        assertTrue(lastJs(page).contains("\"has_acc_pass\":false"))
        js(page, """{"event":"set_acc_pass"}""")
        assertTrue(pump { CacheUtil.user!!.has_acc_pass })
        js(page, """{"event":"get_acc_pass"}""")
        assertTrue(pump { lastJs(page).contains("\"has_acc_pass\":true") })
        // jump_fund_book opens BookPassWordActivity and passes book_id on as id.
        js(page, """{"event":"jump_fund_book","data":{"book_id":"12"}}""")
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        val book = shadowOf(page).nextStartedActivity
        assertEquals(BookPassWordActivity::class.java.name, book.component!!.className)
        assertEquals("12", book.getStringExtra("id"))
    }

    @Test
    fun theShareCardNeedsWechatAndItsImageIsSavedOnceStorageIsAllowed() {
        val page = open()
        // Without storage permission, save_pic stops at the explanation dialog, which is dismissed
        // here before the permission is granted for the rest of the test.
        js(page, """{"event":"save_pic","data":{"url":"$base/files/tab/home_2.png"}}""")
        assertTrue(pump { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_detail)?.text == "我们需要文件权限来执行保存文件操作，请允许该权限。" })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dismiss).performClick()

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // jq_app_share only stores the share data, and click_share acts on it: type 1 gives the
        // not-installed toast and no share_success reply, while type 3 saves imgUrl under Pictures
        // and broadcasts a media scan.
        js(page, """{"event":"jq_app_share","data":{"share_type":1,"link":"$SHARE_LINK","title":"定投复盘","imgUrl":"$base/files/tab/home_1.png","f_id":"3"}}""")
        js(page, """{"event":"click_share","data":{"click_type":1}}""")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "未安装微信" })
        assertTrue(!lastJs(page).contains("share_success"))
        js(page, """{"event":"click_share","data":{"click_type":3}}""")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "保存成功" })
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!
        assertTrue(saved.any { it.name.endsWith(".png") && it.length() > 0 })
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE })
    }

    @Test
    fun thePagesAnalyticsReachTheServer() {
        val page = open()
        // A pump whose condition never holds runs for its full limit, and together with settle
        // this lets the opening's own requests reach the log before it is cleared.
        pump(1000) { false }
        settle()
        log.writeText("") // what the opening sent is not the page's events
        js(page, """{"event":"start_page","data":{"act":"fund_detail"}}""")
        js(page, """{"event":"page_time","data":{"act":"fund_detail","time":12}}""")
        js(page, """{"event":"click_md","data":{"act":"buy_button"}}""")
        // start_page, page_time and click_md each post once to /v2/click/click, so exactly three
        // such lines are expected.
        assertTrue(pump { log.readLines().count { it.endsWith("POST /v2/click/click") } == 3 })
    }

    @Test
    fun thePagesNavigationEventsOpenTheNativeScreensOrCloseThePage() {
        val page = open()
        // jump_yuansheng maps types 7, 8 and 3 to the settings, account and main screens, and the
        // last type is kept in statemodel.jumpOriginal.
        for ((type, screen) in listOf(7 to SettingActivity::class.java, 8 to AccountNumberActivity::class.java, 3 to MainActivity::class.java)) {
            js(page, """{"event":"jump_yuansheng","data":{"type":$type}}""")
            assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
            assertEquals(screen.name, shadowOf(page).nextStartedActivity.component!!.className)
        }
        assertEquals(3, page.statemodel.jumpOriginal.value)
        js(page, """{"event":"close_wv"}""")
        assertTrue(pump { page.isFinishing })
    }

    @Test
    fun thePagesBindEventsAskForAPhoneOrNeedWechat() {
        ToolsJobsTest.logIn()
        val page = open()
        // bingphone must show the login popup on its phone-binding view, identified by its visible
        // title, and bingwx must end in the failure toast.
        js(page, """{"event":"bingphone"}""")
        assertTrue(pump { page.loginPop?.view != null })
        assertEquals(1, ToolsJobsTest.find(page.loginPop!!.requireView()) { it is TextView && it.text.toString() == "手机号绑定" && it.isShown }.size)
        js(page, """{"event":"bingwx"}""")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "绑定失败" })
    }

    @Test
    fun thePagesFileChooserAndCameraGoThroughTheAppsPermissions() {
        val page = open()
        val chrome = shadowOf(page.viewmodel.web!!).webChromeClient
        var camera: Array<String>? = null
        // The first request is made before CAMERA is held, so it must ask for that Android
        // permission and leave grant uncalled; once the permission is granted, the same request
        // passes the video capture resource through.
        val wants = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(ApiService.WEB_URL)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { camera = resources }
            override fun deny() {}
        }
        chrome!!.onPermissionRequest(wants)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(page).lastRequestedPermission.requestedPermissions.toList())
        assertNull(camera)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        chrome.onPermissionRequest(wants)
        assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, camera!!.single())

        var picked: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN_MULTIPLE
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(app).clearNextStartedActivities() // the system's camera question
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in the device's first 600 ms
        // The chooser opens the picture selector instead of the GET_CONTENT intent, and the path
        // picked there comes back to the callback as a file Uri.
        chrome.onShowFileChooser(page.viewmodel.web!!, ValueCallback { picked = it }, params)
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.onResult(arrayListOf(LocalMedia().apply { realPath = "/sdcard/Pictures/a.png" })) // what the user picked there
        assertEquals(Uri.fromFile(File("/sdcard/Pictures/a.png")), picked!!.single())
    }

    /**
     * attachment builds the extras PDFActivity reads: the file URL under base, the name used for
     * the saved copy, the post id, zero counts for likes, shares and comments, the title and the
     * share link.
     */
    private fun attachment(path: String) = Intent(app, PDFActivity::class.java).putExtra("pdf", "$base/$path")
        .putExtra("name", "基金公告").putExtra("id", "1").putExtra("is_Zan", 0).putExtra("zanNum", "0")
        .putExtra("shareNum", "0").putExtra("msgNum", "0").putExtra("title", "定投复盘").putExtra("share_link", SHARE_LINK)

    /**
     * open starts WebviewActivity on the web root, and the bridge and the shadow WebView are then
     * reached through viewmodel.web.
     */
    private fun open(): WebviewActivity =
        Robolectric.buildActivity(WebviewActivity::class.java, Intent().putExtra("url", ApiService.WEB_URL + "/")).setup().get()

    /** What the page does: calls the bridge object the app registered, from the WebView's own thread. */
    private fun js(page: WebviewActivity, json: String) {
        val bridge = shadowOf(page.viewmodel.web!!).getJavascriptInterface("AndroidView") as WebviewActivity.AllJavaScriptInterface
        Thread { bridge.showToast(json) }.apply { start(); join() }
    }

    /**
     * The page's replies go through loadUrl, so the last loaded URL holds the latest reply, or an
     * empty string when nothing has been loaded.
     */
    private fun lastJs(page: WebviewActivity) = shadowOf(page.viewmodel.web!!).lastLoadedUrl ?: ""

    private companion object {
        const val SHARE_LINK = "https://app.webhost.example/pages/community/detail?id=1"
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
