/*
 * Drives the three login screens (SMS code, phone and password, account number and password)
 * through Robolectric by filling their bound fields and clicking their real views. It then checks
 * the cached user, the login "type" saved in preferences, the Room list of saved accounts and,
 * once, the server's own record. Each test builds its activity with setup(), ticks the agreement
 * box and presses the button found by its visible text. pump serves as a wait: its result is
 * asserted true when a condition must come to hold. An SMS code is never guessed; smsCode reads it
 * from the lines the ServerLog rule collects, so the send-code click must reach the server first.
 */
package pelvero.app.chen.ui.page.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import java.net.HttpURLConnection
import java.net.URL

/** Logging in by phone + SMS code, phone + password and account number + password, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The rule holds the server's log lines, which smsCode searches for the code sent to a number.
     */
    @get:Rule
    val log = ServerLog()

    @Test
    fun smsCodeLogsInAndTheDeviceKeepsTheUser() {
        val phone = "13900000011"
        // setup() takes the activity to resumed, so its views are laid out and clickable; the
        // intent carries from=login, as in every test of this screen.
        val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
        page.mDatabind.etPhone.setText(phone)
        // The box is ticked before the code is requested; the next test shows the request is
        // refused with a toast while it is unticked.
        page.mDatabind.cbAgreement.performClick()
        page.mDatabind.tvCode.performClick()
        // The success toast means the server has handled the request and logged the code that the
        // next line reads.
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码发送成功" })
        page.mDatabind.etCode.setText(smsCode(phone))
        button(page, "登录").performClick()

        assertTrue(pump { startedMain(page) })
        val user = CacheUtil.user!!
        assertEquals(phone, user.mobile)
        // An SMS login saves an empty "type", unlike the account-number login which saves "2";
        // "none" is only the default, so this fails if nothing was saved.
        assertEquals("", SharedPreferencesUtils.getParam(page, "type", "none"))
        // Asks the server directly with the cached token, showing that the token is a live session
        // for this phone and not only a local value.
        assertEquals(phone, server("v2/fundarticle/get-userinfo", user.authtoken).getAsJsonObject("data")["mobile"].asString)
        // The saved-account row is written off the main thread, so the check waits until the
        // selected row is this user's account.
        assertTrue(pump { selectedAccount(page) == user.account })
    }

    @Test
    fun smsCodeLoginRefusesAnEmptyPhoneAnUntickedAgreementAndAWrongCode() {
        val phone = "13900000012"
        val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
        page.mDatabind.tvCode.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        page.mDatabind.etPhone.setText(phone)
        page.mDatabind.tvCode.performClick()
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        page.mDatabind.cbAgreement.performClick()
        page.mDatabind.tvCode.performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码发送成功" })
        // A code sure to differ from the real one: 000000, or 111111 when the real code happens to
        // be 000000.
        page.mDatabind.etCode.setText(if (smsCode(phone) == "000000") "111111" else "000000")
        button(page, "登录").performClick()

        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        // A refused code must leave no cached user and start no activity.
        assertNull(CacheUtil.user)
        assertNull(shadowOf(page).peekNextStartedActivity())
    }

    @Test
    fun phoneAndPasswordLogIn() {
        val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        page.mDatabind.etPhone.setText("13800000001")
        // A wrong password first: its error toast and a still-null user show nothing was cached
        // before the right password is tried on the same page.
        page.mDatabind.etCode.setText("wrong-password")
        page.mDatabind.cbAgreement.performClick()
        button(page, "登录").performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "账号或密码错误" })
        assertNull(CacheUtil.user)

        page.mDatabind.etCode.setText("demo1234")
        button(page, "登录").performClick()
        assertTrue(pump { startedMain(page) })
        assertEquals("13800000001", CacheUtil.user!!.mobile)
        assertEquals("", SharedPreferencesUtils.getParam(page, "type", "none"))
    }

    @Test
    fun accountNumberLogsInAndIsOfferedNextTime() {
        val page = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        page.mDatabind.etPhone.setText("10001001")
        page.mDatabind.etPwd.setText("demo1234")
        button(page, "登录").performClick()
        // No wait here: this toast comes straight from the click, before any request.
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast())
        page.mDatabind.cbAgreement.performClick()
        button(page, "登录").performClick()
        assertTrue(pump { startedMain(page) })
        assertEquals("10001001", CacheUtil.user!!.account)
        assertEquals("2", SharedPreferencesUtils.getParam(page, "type", "none"))
        assertTrue(pump { selectedAccount(page) == "10001001" })

        // next time the account is offered among those saved on the device
        val again = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        // Emptied so the account can only come from the saved list, not from text the screen may
        // have filled in.
        again.mDatabind.etPhone.setText("")
        again.mDatabind.ivUser.performClick()
        assertTrue(pump { again.userpop?.isShowing == true })
        val rows = again.userpop!!.findViewById<RecyclerView>(R.id.rl_user)
        // Not asserted: it only waits for rows to be laid out, and if none come the first {} below
        // throws.
        pump { rows.childCount > 0 }
        // Only laid-out children are searched, so the saved account has to be among the visible
        // rows.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_user_name).text.toString() == "10001001" }
        row.performClick()
        assertTrue(pump { again.mDatabind.etPhone.text.toString() == "10001001" })
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so repeated pump rounds keep seeing it;
     * true only when the next start is MainActivity.
     */
    private fun startedMain(page: Activity) =
        shadowOf(page).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /** The shown view with this text. */
    private fun button(page: Activity, text: String): View {
        // Depth-first search that returns the first TextView with exactly this text; Button
        // extends TextView, so buttons match, and isShown also needs every ancestor visible, so
        // hidden layouts with the same label are skipped.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Searching from decorView covers the whole window; a failed search names the text and the
        // activity.
        return find(page.window.decorView) ?: throw AssertionError("no \"$text\" on ${page.localClassName}")
    }

    /** The code the server logged for this phone (its last one). */
    private fun smsCode(phone: String): String =
        log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": ")

    /** The account that the device's saved-account list (Room userlist) has selected. */
    private fun selectedAccount(page: Activity): String? {
        var uid: String? = null
        // Room by default refuses queries on the main thread, so the query runs on its own thread
        // and join() blocks until uid is set.
        Thread { uid = JQDatabase.getInstance(page)!!.userListDao()!!.getUserBySelect()?.uid }.apply { start(); join() }
        return uid
    }

    private fun server(path: String, token: String): JsonObject {
        // The port comes from the fundserver.port system property, or 8787 when it is unset.
        val port = Integer.getInteger("fundserver.port") ?: 8787
        val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        // The body is a JSON object holding only the token; the reply is parsed as a JSON object,
        // and a reply that is not one throws.
        http.outputStream.use { it.write("""{"authtoken":"$token"}""".toByteArray()) }
        return JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
    }
}
