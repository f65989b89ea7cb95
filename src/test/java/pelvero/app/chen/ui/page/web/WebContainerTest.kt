/*
 * Drives WebviewActivity under Robolectric the way its H5 page would: each test opens the
 * activity, sends bridge events as JSON through js, and checks what the app does in return. The
 * app's replies to the page are read back by lastJs from the WebView's last loaded URL. Logins go
 * through the sheet that the login event opens, and smsCode takes the SMS code from the ServerLog
 * rule. Conditions that may not hold yet are passed to pump and its result asserted.
 * CacheUtil.user and the latest toast are the state the tests inspect, and events that need a user
 * come after logIn.
 */
package pelvero.app.chen.ui.page.web

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.ui.page.payweb.PayWebActivity
import pelvero.app.chen.ui.page.scheme.SchemeActivity
import pelvero.app.chen.utils.CacheUtil

/** The H5 container: the page it loads for a link, and the bridge events the page sends it. */
@RunWith(RobolectricTestRunner::class)
class WebContainerTest {
    @get:Rule
    val log = ServerLog()

    @Test
    fun aDeepLinkOpensThePageItNamesWithTheAppsHeaders() {
        // The json parameter is URL-encoded so its braces and quotes survive in the query;
        // jump_type 1 with a relative url is the case this test expects to end in a
        // WebviewActivity start.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pelvero.app.chen://scheme?json=" + Uri.encode("""{"jump_type":1,"url":"/html/user_server.html"}""")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks the manifest's intent filter as well as the
        // class: the browsable VIEW link must land on SchemeActivity.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SchemeActivity::class.java.name, target)
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        assertTrue(scheme.isFinishing)
        val opened = shadowOf(scheme).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, opened.component!!.className)

        val page = Robolectric.buildActivity(WebviewActivity::class.java, opened).create().get()
        val web = shadowOf(page.viewmodel.web!!)
        // The relative url is joined to ApiService.WEB_URL and given an authtoken query parameter;
        // passing the loaded URL as the assertion message shows it when the check fails.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(ApiService.WEB_URL + "/html/user_server.html?authtoken="))
        assertEquals("https://app.webhost.example", web.lastAdditionalHttpHeaders["Referer"])
        assertEquals("用户服务协议", page.mDatabind.tvTitle.text.toString())
    }

    @Test
    fun thePagesLoginEventLogsTheUserInAndHandsThePageItsToken() {
        val phone = "13900000041"
        val page = open(ApiService.WEB_URL + "/")
        logIn(page, phone)
        assertEquals(phone, CacheUtil.user!!.mobile)
        js(page, """{"event":"get_token"}""")
        // get_token makes the app answer the page with a put_token message, and the next line
        // checks that it carries the stored user's authtoken.
        assertTrue(pump { lastJs(page).contains("\"put_token\"") })
        assertTrue(lastJs(page).contains(CacheUtil.user!!.authtoken))
    }

    @Test
    fun thePagesCommentComposerPostsTheCommentAndTellsThePage() {
        val page = open(ApiService.WEB_URL + "/")
        logIn(page, "13900000043")
        js(page, """{"event":"use_remark","data":{"comment_id":"c1","text_id":"1","parent_id":"0","note":"说点什么","no_push":0}}""")
        assertTrue(pump { page.mDatabind.clAll.visibility == View.VISIBLE })
        assertEquals("说点什么", page.mDatabind.etComment.hint.toString())
        page.onCancel() // the user leaves the comment's picture picker without a picture
        // Cancelling the picture picker must not close the composer, so the comment can still be
        // typed and sent.
        assertEquals(View.VISIBLE, page.mDatabind.clAll.visibility)
        page.mDatabind.tvSubmit.performClick()
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast())
        page.mDatabind.etComment.setText("看好这只基金")
        page.mDatabind.tvSubmit.performClick()

        assertTrue(pump { lastJs(page).contains("\"remark_close\"") })
        assertEquals(View.GONE, page.mDatabind.clAll.visibility)
        // text_id "1" in the use_remark event names the post the comment belongs to, which is why
        // the feed is checked under commentsOf(1).
        assertTrue(fundserver.FeedApi.last.commentsOf(1).any { it["text"].asString == "看好这只基金" })
    }

    @Test
    fun aWrongCodeKeepsTheUserOutAndThePageUntold() {
        val phone = "13900000042"
        val page = open(ApiService.WEB_URL + "/")
        js(page, """{"event":"login"}""")
        assertTrue(pump { page.loginPop?.view != null })
        val sheet = page.loginPop!!.requireView()
        sheet.findViewById<EditText>(R.id.et_phone).setText(phone)
        sheet.findViewById<View>(R.id.tv_code).performClick()
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<View>(R.id.cb_agreement).performClick()
        sheet.findViewById<View>(R.id.tv_code).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码发送成功" })
        // The typed code is picked to differ from the real one: if the log shows 000000 the test
        // types 111111, otherwise 000000.
        sheet.findViewById<EditText>(R.id.et_code).setText(if (smsCode(phone) == "000000") "111111" else "000000")
        sheet.findViewById<View>(R.id.btn_submit).performClick()

        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertNull(CacheUtil.user)
        assertTrue(!lastJs(page).contains("loginsuccess"))
    }

    @Test
    fun thePageSendsTheUserToAnOutsideLinkThroughTheConfirmScreen() {
        val outside = "https://outside.example/read?id=1"
        val page = open(ApiService.WEB_URL + "/")
        // jump_url with type 6 routes an outside link through JumpBrowserActivity instead of
        // loading it in this WebView, and the web page finishes.
        js(page, """{"event":"jump_url","data":{"type":6,"url":"$outside"}}""")
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        val confirm = shadowOf(page).nextStartedActivity
        assertEquals(JumpBrowserActivity::class.java.name, confirm.component!!.className)
        assertTrue(page.isFinishing)

        val screen = Robolectric.buildActivity(JumpBrowserActivity::class.java, confirm).setup().get()
        assertEquals(outside, screen.mDatabind.tvLink.text.toString())
        screen.mDatabind.tvGo.performClick()
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(outside, browser.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wechatPayNeedsWechatAndItsPageHandsTheWechatLinkToTheSystem() {
        val pay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1"
        val page = open(ApiService.WEB_URL + "/")
        js(page, """{"event":"jump_url","data":{"type":0,"url":"$pay"}}""")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "未安装微信" })
        assertNull(shadowOf(page).peekNextStartedActivity())

        // Installing a bare PackageInfo named com.tencent.mm in the shadow package manager is
        // enough for the app's WeChat check to pass on the second try.
        shadowOf(page.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        js(page, """{"event":"jump_url","data":{"type":0,"url":"$pay"}}""")
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(PayWebActivity::class.java.name, opened.component!!.className)

        val payPage = Robolectric.buildActivity(PayWebActivity::class.java, opened).create().get()
        val web = shadowOf(payPage.mDatabind.web)
        assertEquals(pay, web.lastLoadedUrl)
        assertEquals("https://app.webhost.example", web.lastAdditionalHttpHeaders["Referer"])
        // the pay page sends the browser on to WeChat; the app hands that link to the system
        val wechat = "weixin://wap/pay?prepayid=wx1"
        web.webViewClient.shouldOverrideUrlLoading(payPage.mDatabind.web, wechat)
        val handed = shadowOf(payPage).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handed.action)
        assertEquals(wechat, handed.dataString)
    }

    @Test
    fun thePagesLiveBookingEventReachesTheApp() {
        val page = open(ApiService.WEB_URL + "/")
        logIn(page, "13900000046")
        js(page, """{"event":"refresh_zb","data":{"zb_id":"52","state":"1"}}""")
        // State "1" in the event arrives as true and zb_id as the string "52", both on statemodel.
        assertTrue(pump { page.statemodel.refreshBookId.value == "52" && page.statemodel.refreshBookState.value == true })
        assertEquals(1, page.statemodel.refreshBook.value)
    }

    /** The user logs in on the sheet the page's login event opens: phone, agreement, SMS code. */
    private fun logIn(page: WebviewActivity, phone: String) {
        js(page, """{"event":"login"}""")
        assertTrue(pump { page.loginPop?.view != null })
        val sheet = page.loginPop!!.requireView()
        sheet.findViewById<EditText>(R.id.et_phone).setText(phone)
        sheet.findViewById<View>(R.id.cb_agreement).performClick()
        sheet.findViewById<View>(R.id.tv_code).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码发送成功" })
        sheet.findViewById<EditText>(R.id.et_code).setText(smsCode(phone))
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(pump { lastJs(page).contains("\"loginsuccess\"") })
    }

    private fun open(url: String): WebviewActivity =
        Robolectric.buildActivity(WebviewActivity::class.java, Intent().putExtra("url", url)).setup().get()

    /** What the page does: calls the bridge object the app registered, from the WebView's own thread. */
    private fun js(page: WebviewActivity, json: String) {
        val bridge = shadowOf(page.viewmodel.web!!).getJavascriptInterface("AndroidView") as WebviewActivity.AllJavaScriptInterface
        // join only waits for showToast to return; whatever it changes in the UI is checked
        // through pump afterwards.
        Thread { bridge.showToast(json) }.apply { start(); join() }
    }

    /**
     * Only the most recent message to the page can be seen this way, and before any load this
     * gives an empty string.
     */
    private fun lastJs(page: WebviewActivity) = shadowOf(page.viewmodel.web!!).lastLoadedUrl ?: ""

    private fun smsCode(phone: String): String =
        log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": ")
}
