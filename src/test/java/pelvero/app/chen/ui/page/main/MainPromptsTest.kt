/*
 * Opens MainActivity after real logins and checks the prompts it raises: home ad and medal,
 * new-message banner and icon badge, task float, notification prompt with its pause of over 30
 * days, refetch when the network returns, expired session, and the phone and WeChat binding flows.
 * logIn goes through NumberActivity and returns the intent it started for the main screen. main
 * launches that intent after pausing and stopping the main screen held in shownMain, so one main
 * screen at a time is in the foreground. opened drains the started-activity queue up to the wanted
 * class. MainUpdateTest publishes a release on the server and checks the update dialog, its
 * download and the browser fallback.
 */
package pelvero.app.chen.ui.page.main

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import fundserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import me.hgj.jetpackmvvm.state.ResultState
import pelvero.app.chen.R
import pelvero.app.chen.finance.ToolsJobsTest
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.login.AccountJobsTest
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.finance.WatchJobsTest

/** The main screen's prompts (ad, medal, new message, task float, notifications, session) and the ask to bind a phone or WeChat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainPromptsTest {
    /**
     * Read on each use, so every test gets the application of its own Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val log = ServerLog()

    /**
     * Runs after every test: undoes the setSee(true) some tests make and calls
     * WatchJobsTest.closeWindows(), so later tests start without them.
     */
    @After
    fun noLog() {
        CacheUtil.setSee(false)
        WatchJobsTest.closeWindows()
    }

    @Test
    fun theHomeAdThenTheMedalShowAndOpenTheirPages() {
        val main = main(logIn("10001001", "demo1234"))
        assertTrue(pump { main.adpop?.isShowing == true })
        main.adpop!!.iv_ad.performClick()
        // opened consumes started intents up to the WebviewActivity one, so the next opened call
        // sees only later starts.
        assertTrue(opened(main, WebviewActivity::class.java)!!.getStringExtra("url")!!.contains("/pages/gift/index"))
        // If reading medalPop throws, runCatching counts it as not showing, and pump keeps
        // waiting.
        assertTrue(pump { runCatching { main.medalPop.isShowing }.getOrDefault(false) })
        assertTrue(texts(main.medalPop.contentView).toString(), texts(main.medalPop.contentView).contains("恭喜您获得新人勋章")) // the medal's title
        main.medalPop.contentView.findViewById<View>(R.id.tv_go).performClick()
        assertTrue(opened(main, WebviewActivity::class.java)!!.getStringExtra("url")!!.contains("/pagesB/user/fans"))

        // the server shows each of them once only
        val again = main(logIn("10001001", "demo1234"))
        // A condition that never holds just lets two seconds of work run, so prompts that were
        // going to appear have time to.
        pump(2000) { false }
        // On a second login adpop stays null and medalPop is either unset or not showing.
        assertTrue(again.adpop == null && runCatching { !again.medalPop.isShowing }.getOrDefault(true))
    }

    @Test
    fun aNewMessageShowsItsBannerAndTheUnreadCountGoesOnTheIcon() {
        val main = main(logIn("10001002", "demo5678"))
        // badge is the last count broadcast for the icon; one unread message comes from the
        // server's starting data.
        assertTrue(pump { badge() == 1 })
        // The newest message text is saved per account under "msg_" plus the account.
        assertTrue(pump { SharedPreferencesUtils.getParam(main, "msg_10001002", "") == "同意你的看法。" })
        assertFalse(runCatching { main.msgPop.isShowing }.getOrDefault(false)) // an old message: no banner

        // A message added on the server for user 1002 is new to the next login, which shows the
        // banner and raises the badge to 2.
        Store.current.addMessage(1002, "基金小白回复了你", "定投要坚持。")
        val later = main(logIn("10001002", "demo5678"))
        assertTrue(pump { runCatching { later.msgPop.isShowing }.getOrDefault(false) })
        assertEquals("定投要坚持。", later.msgPop.tvMsg.text.toString())
        assertTrue(pump { badge() == 2 })
        // The tap reaches the card as raw touch events: a down and an up at the same point, 10 ms
        // apart.
        later.msgPop.lvCard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        later.msgPop.lvCard.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(opened(later, WebviewActivity::class.java)!!.getStringExtra("url")!!.contains("/pagesA/news/reply_my"))
        // Opening the message empties the saved text, so the key holds "" rather than the "none"
        // default.
        assertEquals("", SharedPreferencesUtils.getParam(later, "msg_10001002", "none"))
    }

    @Test
    fun theTaskFloatOpensItsPageAndOnceClosedStaysClosed() {
        val main = main(logIn("10001003", "demo9012"))
        assertTrue(pump { main.mDatabind.clNew.visibility == View.VISIBLE })
        // The float's third child is the view that opens the task page; this depends on the child
        // order in the layout.
        main.mDatabind.clNew.getChildAt(2).performClick()
        assertTrue(opened(main, WebviewActivity::class.java)!!.getStringExtra("url")!!.contains("/pages/task/index"))
        main.mDatabind.ivDismiss.performClick()
        // Checked at once, without pump: the close click hides the float straight away.
        assertEquals(View.GONE, main.mDatabind.clNew.visibility)

        val again = main(logIn("10001003", "demo9012"))
        pump(2000) { false }
        // The closed float stays hidden on a new login of the same account.
        assertEquals(View.GONE, again.mDatabind.clNew.visibility)
    }

    @Test
    fun theNotificationPromptComesBackOnlyAfterThirtyDays() {
        // Reset by noLog after the test.
        CacheUtil.setSee(true)
        // Notifications are reported as off, which gives the main screen its reason to show the
        // notification prompt.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main(Intent(app, MainActivity::class.java))
        // Each shown prompt card is dismissed through the close icon of its parent; answering
        // saves the current time under "time".
        shown(R.id.card_chanel).forEach { (it.parent as View).findViewById<View>(R.id.iv_close).performClick() } // "not now"
        val answered = SharedPreferencesUtils.getParam(app, "time", 0L) as Long
        // The saved time is within the last minute, so it was written by this answer.
        assertTrue(System.currentTimeMillis() - answered < 60_000)

        main(Intent(app, MainActivity::class.java))
        assertEquals(0, shown(R.id.card_chanel).size) // asked today

        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        val day = 24 * 60 * 60 * 1000L
        // 30 days and one minute ago (2,592,060,000 ms) still gives no prompt, while 31 days below
        // does, so the pause lies between the two.
        SharedPreferencesUtils.setParam(app, "time", System.currentTimeMillis() - 30 * day - 60_000)
        main(Intent(app, MainActivity::class.java))
        assertEquals(0, shown(R.id.card_chanel).size) // 30 days: not yet
        SharedPreferencesUtils.setParam(app, "time", System.currentTimeMillis() - 31 * day)
        val late = main(Intent(app, MainActivity::class.java))
        // last() takes the card found last across all windows.
        shown(R.id.card_chanel).last().performClick()
        val settings = shadowOf(late).nextStartedActivityForResult
        // The card opens the app's notification settings for a result with request code 999; the
        // pair compares action and code at once.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to 999, settings.intent.action to settings.requestCode)
    }

    @Test
    fun backOnlineTheMainScreenFetchesWhatNeverLoaded() {
        CacheUtil.setSee(true)
        // searchTabs stays null until it is fetched.
        val main = main(Intent(app, MainActivity::class.java)) // opened without the splash: no search tabs yet
        val network = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with none set, so the active network reports no internet.
        val offline = ShadowNetworkCapabilities.newInstance()
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, offline)
        // The connectivity broadcast makes the app check again, and hasNetwork must turn false.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(pump { !CacheUtil.hasNetwork })
        assertEquals(null, main.statemodel.searchTabs.value)

        // Adding INTERNET to the same object the shadow returns brings the network back; the
        // second broadcast triggers the refetch.
        shadowOf(offline).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Waits for a successful fetch with exactly 8 search entries.
        assertTrue(pump { (main.statemodel.searchTabs.value as? ResultState.Success)?.data?.data?.search?.size == 8 })
    }

    @Test
    fun anExpiredSessionSendsTheUserToLogin() {
        val intent = logIn("10001002", "demo5678")
        // The client keeps a token the server has already ended, so the next main screen's
        // requests are refused.
        ToolsJobsTest.server("v2/fundarticle/loginout", CacheUtil.user!!.authtoken) // the session ends on the server
        val main = main(intent)
        assertTrue(pump { ShadowToast.showedToast("登录过期,请重新登录") })
        assertTrue(opened(main, LoginActivity::class.java) != null)
        assertFalse(CacheUtil.isLogin)
    }

    @Test
    fun aUserWithoutAPhoneOrWeChatIsAskedOnceAndCanTakeOverANumberOfAnotherAccount() {
        val session = logIn("10001004", "demo3456")
        val main = main(session)
        // Account 10001004 has neither a phone nor WeChat, so both prompts show together.
        assertTrue(pump { main.phonepop!!.isShowing && main.wxpop!!.isShowing })
        bindNumberOfAnotherAccount(main, "13800000002") // the number of account 10001002
        val first = main.phonebindfirstpop!!.contentView
        // The first conflict popup names the account that already owns the number.
        assertEquals("ID:10001002", first.findViewById<TextView>(R.id.tv_id).text.toString())
        // tv_again on the first popup and then on the second confirms taking the number over.
        first.findViewById<View>(R.id.tv_again).performClick()
        assertTrue(pump { main.phonebindSecondpop!!.isShowing })
        main.phonebindSecondpop!!.contentView.findViewById<View>(R.id.tv_again).performClick()
        assertTrue(pump { ShadowToast.showedToast("手机号换绑成功") })
        // The server's own record now has the number.
        assertEquals("13800000002", info(CacheUtil.user!!.authtoken))

        // The same login intent relaunches the main screen; after two seconds neither prompt may
        // be showing.
        val again = main(session) // the main screen once more in this session: WeChat is not asked again
        pump(2000) { false }
        assertFalse(again.phonepop!!.isShowing || again.wxpop!!.isShowing)
    }

    @Test
    fun loggingInWithTheAccountOfABoundNumberOpensTheLoginWithThatNumber() {
        AccountJobsTest.installWeChat()
        val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
        page.mDatabind.cbAgreement.performClick()
        // Cleared so opened finds only what the WeChat flow starts.
        shadowOf(app).clearNextStartedActivities()
        page.mDatabind.ivWechat.performClick()
        AccountJobsTest.weChatAuthorises("wx-code-3001") // a new account, without a phone
        val main = main(opened(page, MainActivity::class.java)!!)
        assertTrue(pump { main.phonepop!!.isShowing })
        bindNumberOfAnotherAccount(main, "13800000001") // the number of account 10001001
        // tv_login logs in as the account that owns the number instead of taking the number over.
        main.phonebindfirstpop!!.contentView.findViewById<View>(R.id.tv_login).performClick() // log in with that account
        val login = main.loginPop!!
        // The sheet is added asynchronously, so its fields are read only once it is added and has
        // a view.
        assertTrue(pump { login.isAdded && login.view != null })
        assertEquals("13800000001", login.etPhone.text.toString())
    }

    @Test
    fun aUserWithoutWeChatIsAskedToBindItAndCanTakeOverTheWeChatOfAnotherAccount() {
        AccountJobsTest.installWeChat()
        val main = main(logIn("10001002", "demo5678"))
        assertTrue(pump { main.wxpop!!.isShowing })
        // Cleared so only activities started by the WeChat flow are queued.
        shadowOf(app).clearNextStartedActivities()
        main.wxpop!!.tv_do.performClick()
        AccountJobsTest.weChatAuthorises("wx-code-1003") // the WeChat of account 10001003
        assertTrue(pump { main.wxbindfirstpop!!.isShowing })
        assertEquals("ID:10001003", main.wxbindfirstpop!!.contentView.findViewById<TextView>(R.id.tv_id).text.toString())
        main.wxbindfirstpop!!.contentView.findViewById<View>(R.id.tv_again).performClick()
        assertTrue(pump { main.wxbindSecondpop!!.isShowing })
        main.wxbindSecondpop!!.contentView.findViewById<View>(R.id.tv_again).performClick()
        assertTrue(pump { ShadowToast.showedToast("微信换绑成功") })
        // is_bind_wx is read from the top level of the reply, where "1" marks WeChat as bound.
        assertEquals("1", ToolsJobsTest.server("v2/fundarticle/get-userinfo", CacheUtil.user!!.authtoken).asJsonObject["is_bind_wx"].asString)
    }

    @Test
    fun bindingAFreeNumberNeedsItsRightCode() {
        val main = main(logIn("10001003", "demo9012"))
        assertTrue(pump { main.phonepop!!.isShowing })
        // Account 10001003 already has WeChat, so only the phone prompt shows.
        assertFalse(main.wxpop!!.isShowing) // WeChat already bound
        main.phonepop!!.tv_do.performClick()
        val sheet = bindSheet(main)
        sheet.etPhone.setText("13900000031")
        sheet.tvCode.performClick()
        val code = smsCode("13900000031")
        // A code sure to differ from the real one, as in the SMS login test.
        sheet.etCode.setText(if (code == "000000") "111111" else "000000")
        sheet.btnSubmit.performClick()
        assertTrue(pump { ShadowToast.showedToast("验证码错误") })
        // The same sheet retries with the logged code, without asking for a new one.
        sheet.etCode.setText(code)
        sheet.btnSubmit.performClick()
        assertTrue(pump { ShadowToast.showedToast("用户更新成功") })
        assertEquals("13900000031", info(CacheUtil.user!!.authtoken))
    }

    private fun logIn(account: String, password: String): Intent {
        background() // the main screen shown before stays behind while the user logs in
        val page = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        page.mDatabind.etPhone.setText(account)
        page.mDatabind.etPwd.setText(password)
        page.mDatabind.cbAgreement.performClick()
        // find returns every match; single() fails unless exactly one shown login label exists.
        ToolsJobsTest.find(page.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
        // Only the intent for the main screen is kept; main launches it.
        return opened(page, MainActivity::class.java)!!
    }

    /**
     * Controller of the main screen now in the foreground, or null when none; its lifecycle is
     * driven by hand.
     */
    private var shownMain: ActivityController<MainActivity>? = null

    private fun background() {
        // Pause then stop, the order in which an activity leaves the foreground.
        shownMain?.pause()?.stop()
        shownMain = null
    }

    /** The main screen opened with this intent; the one shown before goes to the background. */
    private fun main(intent: Intent): MainActivity {
        background()
        // setup() creates, starts and resumes the activity; the controller is kept so the next
        // call can send it to the background.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shownMain = it }.get()
    }

    /** The next activity this one started of that class (others it started are passed over). */
    private fun opened(from: android.app.Activity, type: Class<*>): Intent? {
        var found: Intent? = null
        // Each round pops started intents until the queue is empty or one matches; those of other
        // classes are dropped, and any after the match stay queued.
        pump {
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found != null
        }
        return found
    }

    /** The login sheet the main screen opens in its "bind a phone" form. */
    private fun bindSheet(main: MainActivity) = main.loginPop!!.also { sheet ->
        assertTrue(pump { sheet.isAdded && sheet.view != null })
        // The title shows the sheet is in its phone-binding form.
        assertEquals("手机号绑定", sheet.viewModel.title.value)
        // Ticked only when the row is shown and unticked, since a click on a ticked box would
        // untick it.
        if (sheet.llCheck.visibility == View.VISIBLE && !sheet.cbAgreement.isChecked) sheet.cbAgreement.performClick()
    }

    /** From the phone prompt, the user binds [phone] with its SMS code: the number is another account's. */
    private fun bindNumberOfAnotherAccount(main: MainActivity, phone: String) {
        main.phonepop!!.tv_do.performClick()
        val sheet = bindSheet(main)
        sheet.etPhone.setText(phone)
        sheet.tvCode.performClick()
        sheet.etCode.setText(smsCode(phone))
        sheet.btnSubmit.performClick()
        // The number is another account's, so submitting leads to the first conflict popup, not a
        // success toast.
        assertTrue(pump { main.phonebindfirstpop!!.isShowing })
    }

    private fun smsCode(phone: String): String {
        // Unlike the version in LoginTest, this waits for the log line, since the send-code click
        // is not awaited.
        assertTrue(pump { log.readLines().any { it.contains("sms code for $phone: ") } })
        return log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": ")
    }

    private fun info(token: String) = ToolsJobsTest.server("v2/fundarticle/get-userinfo", token).asJsonObject["mobile"].asString

    /** The count last put on the app's icon. */
    private fun badge() = shadowOf(app).broadcastIntents.lastOrNull { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
        ?.getIntExtra("badge_count", -1)

    /** The shown views with this id in every window (popups included). */
    private fun shown(id: Int): List<View> {
        // One second lets popups appear first; WindowManagerGlobal lists the root views of every
        // window, so popup windows are searched along with the activity.
        pump(1000) { false }
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.flatMap { ToolsJobsTest.find(it) { v -> v.id == id && v.isShown } }
    }

    private fun texts(v: View): List<String> = ToolsJobsTest.find(v) { it is TextView }.map { (it as TextView).text.toString() }
}

/** The update the server offers at the start (its own class: a published release stays for the server's life). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainUpdateTest {
    @Test
    fun aForcedUpdateIsOfferedAtTheStartCannotBeClosedAndDownloadsThePackage() {
        // The server has to be running before its store is given a release.
        FundServer.ensure()
        // true makes the update forced; the release "300" is displayed as "- 3.0.0 -", one digit
        // per part.
        Store.current.publishRelease("300", true, "发现新版本", "修复已知问题")
        // StartRun.run() goes through the app's start, and its last entry's activity is the main
        // screen.
        val main = StartRun.run().last().activity as MainActivity
        assertTrue(pump { main.updatepop?.isShowing == true })
        val update = main.updatepop!!
        // The notes line ends with a newline.
        assertEquals(listOf("发现新版本", "- 3.0.0 -", "修复已知问题\n"), listOf(update.tv1, update.tvVersion, update.tv2).map { it.text.toString() })
        // A forced update hides its close button.
        assertEquals(View.GONE, update.iv_close.visibility)
        // Storage is granted before the click so the download can start.
        storageAllowed(main)
        update.tv_update.performClick() // the update package downloads
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // The request id is not known, so ids 0 to 9 are tried and the first with a request is
        // used.
        val uri = shadowOf(downloads.getRequest((0L..9L).first { downloads.getRequest(it) != null })).uri.toString()
        assertEquals("http://127.0.0.1:${Integer.getInteger("fundserver.port") ?: 8787}/files/release/app.apk", uri)
        // The package is fetched from that address and must be a zip whose first entry is
        // release.txt.
        java.util.zip.ZipInputStream(java.net.URL(uri).openStream()).use { assertEquals("release.txt", it.nextEntry!!.name) } // the package the download manager fetches
    }

    @Test
    fun closingAnOptionalUpdateSendsAGuestToLogin() {
        FundServer.ensure()
        Store.current.publishRelease("301", false, "发现新版本", "体验优化")
        // Opened without a login, so the user is a guest.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(pump { main.updatepop?.isShowing == true })
        main.updatepop!!.tv_view.performClick() // "cannot update? tap here"
        // The help link starts an activity whose data is the download page address.
        assertEquals("https://download.example/html/down.html", shadowOf(main).nextStartedActivity.dataString)
        main.updatepop!!.iv_close.performClick()
        // Closing the dialog as a guest opens LoginActivity and finishes the main screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun afterTwoFailedDownloadsTheUpdateOpensTheBrowserInstead() {
        FundServer.ensure()
        Store.current.publishRelease("302", false, "发现新版本", "体验优化")
        // Two earlier failed downloads are recorded before the screen opens.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "failed_count", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(pump { main.updatepop?.isShowing == true })
        storageAllowed(main)
        main.updatepop!!.tv_update.performClick()
        assertEquals("更新失败,将打开浏览器进行更新操作", ShadowToast.getTextOfLatestToast())
        assertEquals("https://download.example/html/down.html", shadowOf(main).nextStartedActivity.dataString)
        // The count is reset to 0 after the fallback to the browser.
        assertEquals(0, SharedPreferencesUtils.getParam(main, "failed_count", -1))
    }

    /** The user has let the app use storage (Android 13 on names it by the media it reads). */
    private fun storageAllowed(main: MainActivity) = shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
}
