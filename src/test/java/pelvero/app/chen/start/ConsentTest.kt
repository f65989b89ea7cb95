package pelvero.app.chen.start

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fundserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.agreement.AgreementActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.utils.SharedPreferencesUtils
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission

/** The consent popup of the first start: declining closes the app, agreeing is kept and later starts go straight on. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    /**
     * Builds the splash with the MAIN/LAUNCHER intent a home screen sends. setup runs create,
     * start, resume and visible, so the splash has already begun its startup work when this
     * returns.
     */
    private fun launch(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun theLinksOpenTheAgreementsAndDecliningClosesTheApp() {
        FundServer.ensure()
        val splash = launch()
        // pump gives up after its default ten seconds and returns false, so a popup that never
        // shows fails the assertion instead of hanging the test.
        assertTrue(pump { splash.agreepop?.isShowing == true })
        for (id in listOf(R.id.tv_agree, R.id.tv_dismiss)) { // a first-time user can see and tap both answers
            val answer = splash.agreepop!!.findViewById<TextView>(id)
            // width and height are non-zero only once the popup window has been laid out, so a
            // collapsed or unmeasured button fails here too.
            assertTrue(answer.text.isNotBlank() && answer.width > 0 && answer.height > 0)
        }
        val links = splash.agreepop!!.findViewById<TextView>(R.id.tv_xy)
        val spans = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // zip pairs the spans, in text order, with each expected title and page. Because exactly
        // two spans were asserted above, neither list is cut short.
        for ((span, page) in spans.zip(listOf("用户协议" to "html/user_server.html", "隐私政策" to "html/user_privacy.html"))) {
            span.onClick(links)
            // Robolectric does not start the activity the span asked for. nextStartedActivity
            // removes that intent from the splash's queue, so the next loop turn reads the second
            // link's intent.
            val agreement = Robolectric.buildActivity(AgreementActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            assertEquals(page.first, agreement.tv_title.text.toString())
            assertTrue(shadowOf(agreement.web).lastLoadedUrl, shadowOf(agreement.web).lastLoadedUrl.contains(page.second))
        }
        // An AgreementActivity built with no intent extras must fall back to the toast asserted on
        // the next line.
        Robolectric.buildActivity(AgreementActivity::class.java).setup() // opened without a url
        assertEquals("无法识别的url，请退出重新操作", ShadowToast.getTextOfLatestToast())

        // ExitGuard runs the click under a SecurityManager whose checkExit records the status and
        // throws, so the JVM keeps running. 0 means the decline path asked for exit(0).
        val exit = ExitGuard.exitOf { splash.agreepop!!.findViewById<View>(R.id.tv_dismiss).performClick() }
        assertEquals(0, exit)
        // With true as the default, this read can only give false if declining wrote false.
        assertEquals(false, SharedPreferencesUtils.getParam(splash, "agree", true))
        // peek leaves the queue untouched; null means nothing was opened after the decline.
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun agreeingIsKeptAndTheNextStartGoesStraightToTheServersTabs() {
        FundServer.ensure()
        val splash = launch()
        // Waits for the search-tags answer before the agree click, whose stored version is
        // compared with that answer's protocol_v below.
        assertTrue(pump { splash.statemodel.getsearchtags.value != null })
        assertTrue(pump { splash.agreepop?.isShowing == true })
        splash.agreepop!!.findViewById<View>(R.id.tv_agree).performClick()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(true, SharedPreferencesUtils.getParam(app, "agree", false))
        // The stored agreementVersion must equal protocol_v as the server reports it now, fetched
        // fresh through post.
        assertEquals(serverTags()["protocol_v"].asString, SharedPreferencesUtils.getParam(app, "agreementVersion", ""))
        val first = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // nothing kept yet on the first start: the app's five default tabs
        assertEquals(listOf("韭圈儿", "伴投", "自选", "工具", "我的"), tabNames(first))

        // A second launch in the same process, with the agree flag and version from the first
        // start still stored.
        val again = launch()
        var next: Intent? = null
        assertTrue(pump(5000) {
            // Drains the whole application's queue, dropping intents of other classes, until one
            // for MainActivity turns up. generateSequence stops at the first null, and pump(5000)
            // allows five seconds for it.
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component!!.className == MainActivity::class.java.name }
            next != null
        })
        assertNull(again.agreepop)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // On this start the tab names follow the server's tabbars array in order, rather than the
        // five app defaults asserted above.
        assertEquals(serverTags()["tabbars"].asJsonArray.map { it.asJsonObject["name"].asString }, tabNames(main))
        // Tab index 1 is the second tab. Its ImageView is filled only later, hence the pump.
        val icon = main.mDatabind.tabMain.getTabAt(1)!!.customView!!.findViewById<ImageView>(R.id.imageview)
        assertTrue("the tab's icon from the server", pump { icon.drawable != null })
    }

    @Test
    fun anAgreedStartGoesOnWhenTheServerRunsItsOlderBackEnd() {
        FundServer.ensure()
        val app = RuntimeEnvironment.getApplication()
        SharedPreferencesUtils.setParam(app, "agree", true) // agreed to this version on an earlier start
        SharedPreferencesUtils.setParam(app, "agreementVersion", serverTags()["protocol_v"].asString)
        // The private config field of Store.current is read by reflection, and the JsonObject it
        // holds is then edited in place rather than copied.
        val config = Store::class.java.getDeclaredField("config").apply { isAccessible = true }.get(Store.current) as JsonObject
        config.addProperty("is_php", 1) // the server on its older back end: the tags come from its older path
        // finally sets is_php back to 0, so later tests sharing this once-started server see 0
        // again.
        try {
            val splash = launch()
            // isFinishing turns true once the splash has handed over; pump(5000) allows five
            // seconds.
            assertTrue(pump(5000) { splash.isFinishing })
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            config.addProperty("is_php", 0)
        }
    }

    /**
     * Reads each tab's custom-view label in order, from index 0 to tabCount - 1. A tab without a
     * custom view throws on the !!.
     */
    private fun tabNames(main: MainActivity) = (0 until main.mDatabind.tabMain.tabCount).map {
        main.mDatabind.tabMain.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.textview).text.toString()
    }

    /**
     * POSTs an empty JSON body to v2/image/getsearchtags and returns the answer's data object,
     * from which the tests read protocol_v and tabbars.
     */
    private fun serverTags() = JsonParser.parseString(post("v2/image/getsearchtags")).asJsonObject.getAsJsonObject("data")

    private fun post(path: String): String {
        // The port is the fundserver.port system property, or 8787 when it is unset, the same rule
        // FundServer.ensure uses.
        val http = URL("http://127.0.0.1:${Integer.getInteger("fundserver.port") ?: 8787}/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        // Writing the body and then reading inputStream sends the POST. HttpURLConnection throws
        // from inputStream on an error status.
        http.outputStream.use { it.write("{}".toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }
}

/** Stops the app's exitProcess for the test's JVM and tells the status it asked for (null: none). */
object ExitGuard {
    /**
     * Both checkPermission overrides are empty, so every permission other than exit passes
     * unchecked while this guard is installed.
     */
    private class Guard : SecurityManager() {
        var status: Int? = null
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        /**
         * The status is recorded before the throw, so exitOf can still return it after the throw
         * cuts the exit short.
         */
        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exit($status) stopped by the test")
        }
    }

    /**
     * Installs a Guard only for the duration of action and restores the previous manager in
     * finally. The SecurityException from a stopped exit is swallowed, and null is returned when
     * action never tried to exit.
     */
    @Suppress("DEPRECATION")
    fun exitOf(action: () -> Unit): Int? {
        val guard = Guard()
        val before = System.getSecurityManager()
        System.setSecurityManager(guard)
        try {
            action()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(before)
        }
        return guard.status
    }
}
