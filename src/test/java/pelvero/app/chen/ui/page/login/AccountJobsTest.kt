package pelvero.app.chen.ui.page.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import fundserver.Store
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
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.finance.ToolsJobsTest
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.StartRun.settle
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.login.password.PassWordActivity
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.selfuser.SelfUserActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity
import pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity
import pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.wxapi.WXEntryActivity
import pelvero.app.chen.finance.WatchJobsTest
import java.net.HttpURLConnection
import java.net.URL

/**
 * Account jobs against the stand-in server: one-key login and its fallbacks, WeChat login, password
 * reset, setting and changing the password, account and security, switching account and settings.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    /**
     * Before each test, ServerLog makes sure the server is up and points fundserver.log at a fresh
     * temp file. Afterwards it clears the property and deletes the file, so smsCode only reads
     * codes from the current test.
     */
    @get:Rule
    val log = ServerLog()

    @Test
    fun oneKeyLoginFallsBackToTheCodePageWhereOneMayBrowseWithoutAnAccount() {
        // Built with no intent: the page finishes and hands over to CodeActivity with from=login,
        // as the next asserts check.
        val onekey = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val code = next(onekey, CodeActivity::class.java)
        assertEquals("login", code.getStringExtra("from"))
        assertTrue(onekey.isFinishing)

        val page = Robolectric.buildActivity(CodeActivity::class.java, code).setup().get()
        assertEquals(View.VISIBLE, page.mDatabind.tvLook.visibility)
        page.mDatabind.tvLook.performClick()
        next(page, MainActivity::class.java)
        // Browsing leaves CacheUtil without a user, while isSee reports the browse mode.
        assertNull(CacheUtil.user)
        assertTrue(CacheUtil.isSee())
    }

    @Test
    fun weChatLoginIsAnsweredThroughWXEntryActivity() {
        // The WeChat package, signed as the SDK expects, must be installed before the login tap,
        // so the SDK finds it.
        installWeChat()
        CacheUtil.setUser(null) // no one logged in yet
        val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
        page.mDatabind.ivWechat.performClick()
        // The first tap happens with the agreement box unticked and must end in this toast alone.
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        page.mDatabind.cbAgreement.performClick()
        page.mDatabind.ivWechat.performClick()
        // Holding the JQDatabase object's monitor makes any code that locks the same object wait
        // until this block ends. MainActivity must therefore be reached, and the user cached with
        // is_bind_wx "1", while that lock is held.
        val main = synchronized(JQDatabase) { // the database slow to open, as on a phone: the main screen still finds the user
            weChatAuthorises("wx-code-2001")
            next(page, MainActivity::class.java).also { assertEquals("1", CacheUtil.user?.is_bind_wx) }
        }
        assertEquals("wx", main.getStringExtra("type"))
        assertTrue(pump { CacheUtil.user != null }) // a new account for this WeChat, without a phone
        assertEquals("1", CacheUtil.user!!.is_bind_wx)
        // The empty mobile shows the account was created from WeChat alone.
        assertEquals("", CacheUtil.user!!.mobile)
    }

    @Test
    fun aForgottenPasswordIsResetBySms() {
        val page = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        page.mDatabind.etPhone.setText("13800000002")
        page.mDatabind.tvGetCode.performClick()
        // toast pumps until the latest toast equals the text and then asserts, so a different
        // message fails with both texts shown.
        toast("验证码发送成功")
        // smsCode takes the last code logged for this phone, so it is read only after the send
        // toast has confirmed the request.
        page.mDatabind.etCode.setText(smsCode("13800000002"))
        page.mDatabind.btnBound.performClick()
        // The label changing shows the code was accepted. The same button then submits the new
        // password.
        assertTrue(pump { page.viewmodel.submit.value == "确认重置" })
        newPassword(page.mDatabind.etPwd, page.mDatabind.etPwdConfirm, page.mDatabind.btnBound, "reset2024", "密码重置成功")
        assertTrue(page.isFinishing)
        // A registeruser login with the new password answering code 0 shows the reset reached the
        // server.
        assertEquals(0, post("v2/fundarticle/registeruser", """{"phone":"13800000002","password":"reset2024"}""")["code"].asInt)
    }

    @Test
    fun theResetRefusesABadPhoneAWrongCodeAndAnUnknownPhone() {
        val page = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        // Seven digits are refused before any request, so the toast is read without pumping.
        page.mDatabind.etPhone.setText("1380000")
        page.mDatabind.tvGetCode.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        page.mDatabind.etPhone.setText("13900000041") // no account has it
        page.mDatabind.tvGetCode.performClick()
        toast("验证码发送成功")
        val code = smsCode("13900000041")
        // Picks a code that differs from the real one whatever the server sent: if the real code
        // is 000000, 111111 is typed, otherwise 000000.
        page.mDatabind.etCode.setText(if (code == "000000") "111111" else "000000")
        page.mDatabind.btnBound.performClick()
        toast("验证码错误")
        page.mDatabind.etCode.setText(code)
        page.mDatabind.btnBound.performClick()
        // The right code for an unknown phone ends in a popup rather than a toast, and the tv_do
        // button on it leads to CodeActivity.
        assertTrue(pump { page.pop.isShowing }) // "not registered": it offers to register
        page.pop.findViewById<View>(R.id.tv_do).performClick()
        next(page, CodeActivity::class.java)
    }

    @Test
    fun anAccountWithoutAPhoneIsSentToSupport() {
        val number = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        // 10001003 is an account with no phone, so the forgot link leads to ForgetNoPhoneActivity
        // rather than to an SMS reset.
        number.mDatabind.etPhone.setText("10001003")
        number.mDatabind.tvForget.performClick()
        val page = Robolectric.buildActivity(ForgetNoPhoneActivity::class.java, next(number, ForgetNoPhoneActivity::class.java)).setup().get()
        assertTrue(pump { page.viewmodel.phone.value == "400-000-0000" })
        assertTrue(page.viewmodel.text.value.contains("联系客服"))
        page.mDatabind.tvPhone.performClick()
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)

        // Reaches the server's private config by reflection and edits its service object in place.
        // The old tel_color element is kept so finally can put it back as it was.
        val service = (Store::class.java.getDeclaredField("config").apply { isAccessible = true }.get(Store.current) as JsonObject).getAsJsonObject("service")
        val colour = service.get("tel_color")
        service.addProperty("tel_color", "") // the number sent without a colour of its own
        try {
            val plain = Robolectric.buildActivity(ForgetNoPhoneActivity::class.java).setup().get()
            // Only the page building and url being filled are checked here.
            assertTrue(pump { plain.viewmodel.url.isNotEmpty() }) // the rest of the answer still lands
        } finally {
            service.add("tel_color", colour)
        }
    }

    @Test
    fun aFirstPasswordIsSetAndThenChanged() {
        // byCode with a new phone registers it, so this account starts without a password.
        signIn(byCode("13900000051"))
        val screen = Robolectric.buildActivity(AccountNumberActivity::class.java).setup()
        val account = screen.get()
        // update opens PassWordActivity while the account has no password and UpdatePwdActivity
        // once it has one, as the two next checks show.
        account.mDatabind.click!!.update()
        val set = Robolectric.buildActivity(PassWordActivity::class.java, next(account, PassWordActivity::class.java)).setup().get()
        newPassword(set.mDatabind.etPwd, set.mDatabind.etPwdConfirm, set.mDatabind.btnBound, "first123", "密码设置成功")
        assertTrue(set.isFinishing)
        // Pausing and resuming on the same controller replays onResume without rebuilding the
        // activity.
        screen.pause().resume() // back on the account page, which reloads the account
        assertTrue(pump { CacheUtil.user!!.has_pwd == "1" })

        account.mDatabind.click!!.update()
        val change = Robolectric.buildActivity(UpdatePwdActivity::class.java, next(account, UpdatePwdActivity::class.java)).setup().get()
        // A wrong old password is tried first and refused. The right one then moves the page to
        // its new-password step, seen through the button label.
        change.mDatabind.etOld.setText("first999")
        change.mDatabind.btnBound.performClick()
        toast("密码错误")
        change.mDatabind.etOld.setText("first123")
        change.mDatabind.btnBound.performClick()
        assertTrue(pump { change.viewmodel.submit.value == "确认修改" })
        change.mDatabind.etPwd.setText("second123")
        change.mDatabind.etPwdConfirm.setText("second123")
        change.mDatabind.btnBound.performClick()
        toast("密码修改成功")
        // The server accepting second123 for this phone shows the change was saved there.
        assertEquals(0, post("v2/fundarticle/registeruser", """{"phone":"13900000051","password":"second123"}""")["code"].asInt)
    }

    @Test
    fun accountAndSecurityShowsTheBindStateOpensItsPagesAndLogsOut() {
        // Logs 13800000001 in by password. signIn returns the token, which is kept to ask the
        // server after logout.
        val token = signIn(post("v2/fundarticle/registeruser", """{"phone":"13800000001","password":"demo1234"}"""))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        // Both states come from the page's own loads, so they are pumped together. The labels show
        // a bound phone and an unbound WeChat.
        assertTrue(pump { page.viewmodel.phonestate.value == "换绑手机号" && page.viewmodel.wxstate.value == "立即绑定" })
        assertEquals("13800000001", page.viewmodel.phone.value)
        assertTrue(pump { page.viewmodel.uid.value == "10001001" })

        page.mDatabind.click!!.setbookpw() // the account has a ledger password
        assertEquals(1, next(page, BookPassWordActivity::class.java).getIntExtra("from", 0))
        page.mDatabind.click!!.cancel()
        // Account cancellation opens WebviewActivity on a url whose path contains
        // /pages/logoff/index.
        assertTrue(next(page, WebviewActivity::class.java).getStringExtra("url")!!.contains("/pages/logoff/index"))
        page.mDatabind.click!!.switchNumber()
        next(page, SwitchNumberActivity::class.java)

        settle() // the page's own loads answer first: one answering later would store the user again
        page.mDatabind.btnLogout.performClick()
        toast("退出成功")
        // 10 is the result code the page sets on logout.
        assertEquals(10, shadowOf(page).resultCode)
        assertNull(CacheUtil.user)
        // 9999 from get-userinfo with the old token shows the session ended on the server, not
        // only in the app.
        assertEquals(9999, post("v2/fundarticle/get-userinfo", """{"authtoken":"$token"}""")["code"].asInt)
    }

    @Test
    fun theBoundPhoneIsChangedAfterTheOldNumberIsChecked() {
        signIn(byCode("13900000061"))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.phonestate.value == "换绑手机号" })
        page.mDatabind.click!!.unboundPhone()
        page.pop!!.findViewById<View>(R.id.tv_do).performClick()
        val msg = Robolectric.buildActivity(PhoneMsgActivity::class.java, next(page, PhoneMsgActivity::class.java)).setup().get()
        // The phone comes masked, with the first three and last four digits kept: 13900000061
        // shows as 139****0061.
        assertEquals("139****0061", msg.viewmodel.phone.value)
        msg.mDatabind.click!!.submit()

        val first = Robolectric.buildActivity(PhoneFirstActivity::class.java, next(msg, PhoneFirstActivity::class.java)).setup().get()
        first.mDatabind.click!!.submit()
        // Submitting without a code is refused before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // codeAfter counts this phone's code lines before tapping send and then waits for a new
        // one, so the code byCode logged earlier for the same phone is never used.
        first.mDatabind.etCode.setText(codeAfter("13900000061") { first.mDatabind.tvGetCode.performClick() })
        first.mDatabind.click!!.submit()
        val second = Robolectric.buildActivity(PhoneSecondActivity::class.java, next(first, PhoneSecondActivity::class.java)).setup().get()

        second.mDatabind.etPhone.setText("13800000002") // another account's phone
        second.mDatabind.etCode.setText(codeAfter("13800000002") { second.mDatabind.tvGetCode.performClick() })
        second.mDatabind.click!!.submit()
        toast("该手机号已绑定其他账号")
        // The phone of another account ends in a toast and a popup, and the page stays open for a
        // new number.
        assertTrue(second.phonebindfirstpop!!.isShowing)

        second.mDatabind.etPhone.setText("13900000062")
        second.mDatabind.etCode.setText(codeAfter("13900000062") { second.mDatabind.tvGetCode.performClick() })
        second.mDatabind.click!!.submit()
        toast("换绑成功")
        // A successful change finishes both the second step page and the first.
        assertTrue(second.isFinishing && first.isFinishing)
        assertEquals("13900000062", userInfo()["mobile"].asString)
    }

    @Test
    fun aPhoneIsBoundThroughTheLoginSheet() {
        signIn(post("v2/fundarticle/register-wx", """{"code":"wx-code-2002","wx_type":"2"}""")) // no phone yet
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.phonestate.value == "立即绑定" && page.viewmodel.wxstate.value == "解除绑定" })
        page.mDatabind.click!!.unboundPhone() // one-key binding is unavailable: the login sheet binds by SMS
        // loginPop is checked with isVisible rather than isShowing. It can appear after the click
        // returns, hence the pump.
        assertTrue(pump { page.loginPop?.isVisible == true })
        val sheet = page.loginPop!!
        // The refusals come in this order: no phone, then a phone without a code, then the
        // agreement box unticked. Each gives its own toast.
        sheet.tvCode.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        sheet.etPhone.setText("13900000071")
        sheet.btnSubmit.performClick()
        assertEquals("请填写完全", ShadowToast.getTextOfLatestToast())
        sheet.tvCode.performClick()
        assertEquals("请阅读并勾选用户协议", ShadowToast.getTextOfLatestToast())
        sheet.cbAgreement.performClick()
        // With the box now ticked, the code request goes out and codeAfter waits for its log line.
        sheet.etCode.setText(codeAfter("13900000071") { sheet.tvCode.performClick() })
        sheet.btnSubmit.performClick()
        // The binding shows both in the page's phone state and in CacheUtil's new mobile.
        assertTrue(pump { page.viewmodel.phonestate.value == "换绑手机号" })
        assertEquals("13900000071", CacheUtil.user!!.mobile)
    }

    @Test
    fun weChatIsBoundToTheAccount() {
        installWeChat()
        signIn(byCode("13900000081"))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.wxstate.value == "立即绑定" })
        // On an account without WeChat, unboundWX starts the authorisation that weChatAuthorises
        // answers with a new code.
        page.mDatabind.click!!.unboundWX()
        weChatAuthorises("wx-code-2004")
        toast("微信绑定成功")
        assertTrue(pump { page.viewmodel.wxstate.value == "解除绑定" })
        assertEquals("1", userInfo()["is_bind_wx"].asString)
    }

    @Test
    fun aWeChatHeldByAnotherAccountIsMovedToThisOne() {
        installWeChat()
        // The same code, wx-code-2006, is later passed to weChatAuthorises, so the binding meets
        // the account this call created.
        post("v2/fundarticle/register-wx", """{"code":"wx-code-2006","wx_type":"2"}""") // that WeChat has an account of its own
        signIn(byCode("13900000091"))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.wxstate.value == "立即绑定" })
        page.mDatabind.click!!.unboundWX()
        weChatAuthorises("wx-code-2006")
        assertTrue(pump { page.wxbindfirstpop!!.isShowing })
        // Moving the WeChat takes two confirmations, each through tv_again on its own popup.
        page.wxbindfirstpop!!.findViewById<View>(R.id.tv_again).performClick()
        assertTrue(pump { page.wxbindSecondpop!!.isShowing })
        page.wxbindSecondpop!!.findViewById<View>(R.id.tv_again).performClick()
        toast("微信换绑成功")
        assertTrue(pump { page.viewmodel.wxstate.value == "解除绑定" })
    }

    @Test
    fun weChatIsUnboundWithTheLoginPassword() {
        // Logging in with account and password gives 10001003, which has WeChat bound and the
        // password demo9012.
        signIn(post("v2/fundarticle/registeruser", """{"account":"10001003","password":"demo9012"}"""))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.wxstate.value == "解除绑定" && page.viewmodel.uid.value == "10001003" })
        page.mDatabind.click!!.unboundWX()
        // With a password set, the confirm popup leads to UnboundWXActivity, where that password
        // must be typed.
        page.pop!!.findViewById<View>(R.id.tv_do).performClick()
        val unbind = Robolectric.buildActivity(UnboundWXActivity::class.java, next(page, UnboundWXActivity::class.java)).setup().get()
        unbind.mDatabind.etPwd.setText("demo0000")
        unbind.mDatabind.click!!.unbound()
        toast("密码错误")
        unbind.mDatabind.etPwd.setText("demo9012")
        unbind.mDatabind.click!!.unbound()
        toast("解绑成功")
        // Result code 1 goes back to the caller, and the server is then asked directly whether
        // WeChat is still bound.
        assertEquals(1, shadowOf(unbind).resultCode)
        assertEquals("0", userInfo()["is_bind_wx"].asString)
    }

    @Test
    fun weChatWithoutAPasswordIsUnboundAfterSettingOne() {
        // This WeChat-only account has no password, so unbinding goes through
        // WXBoundErrorActivity, which sets one first.
        signIn(post("v2/fundarticle/register-wx", """{"code":"wx-code-2003","wx_type":"2"}"""))
        val page = Robolectric.buildActivity(AccountNumberActivity::class.java).setup().get()
        assertTrue(pump { page.viewmodel.wxstate.value == "解除绑定" })
        page.mDatabind.click!!.unboundWX()
        page.pop!!.findViewById<View>(R.id.tv_do).performClick()
        val unbind = Robolectric.buildActivity(WXBoundErrorActivity::class.java, next(page, WXBoundErrorActivity::class.java)).setup().get()
        // The refusals come in this order: empty, then abc12 typed twice, then a confirmation that
        // differs from the password. Each is checked through the latest toast.
        unbind.mDatabind.click!!.unbound()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        unbind.mDatabind.etPwd.setText("abc12")
        unbind.mDatabind.etPwdConfirm.setText("abc12")
        unbind.mDatabind.click!!.unbound()
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast())
        unbind.mDatabind.etPwdConfirm.setText("abc123")
        unbind.mDatabind.etPwd.setText("abc124")
        unbind.mDatabind.click!!.unbound()
        assertEquals("两次密码输入不一致，请核对后再提交", ShadowToast.getTextOfLatestToast())
        unbind.mDatabind.etPwd.setText("abc123")
        unbind.mDatabind.click!!.unbound()
        toast("解绑成功")
        assertEquals(1, shadowOf(unbind).resultCode)
        // Both values come from the server through userInfo with the cached token: a password is
        // now set and WeChat is unbound.
        assertEquals("1", userInfo()["has_pwd"].asString)
        assertEquals("0", userInfo()["is_bind_wx"].asString)
    }

    @Test
    fun theDevicesAccountsAreListedWhenTheServerRefusesItsList() {
        // Sending CacheUtil.getCId as jq_cid ties this login to the device on the server.
        val token = signIn(byCode("13800000002", CacheUtil.getCId())) // a login saved on this device
        post("v2/fundarticle/loginout", """{"authtoken":"$token"}""") // the session ended: the server refuses the list
        val page = Robolectric.buildActivity(SwitchNumberActivity::class.java).setup().get()
        // The row for 10001002 still appears, from the Room list that signIn wrote.
        assertTrue(pump { page.adapter.data.any { it.uid == "10001002" } })
    }

    @Test
    fun anotherAccountUsedOnThisDeviceIsPickedAndLoggedInAgain() {
        signIn(byCode("13800000002", CacheUtil.getCId())) // an earlier login on this device, saved on it
        // Uses another test class's helper, which logs in through the login page.
        ToolsJobsTest.logIn() // 13800000001 through the login page, saved on the device
        // The selected uid in the Room list turning to 10001001 shows the UI login saved its user.
        assertTrue(pump { savedAccount() == "10001001" })
        val page = Robolectric.buildActivity(SwitchNumberActivity::class.java).setup().get()
        // num counting 2 shows both logins were merged into the list.
        assertTrue(pump { page.viewmodel.num.value == 2 }) // both the device's and the server's lists
        val uids = page.adapter.data.map { it.uid }
        // Comparing with distinct() fails on any duplicate, so an account present in both lists
        // must appear only once.
        assertTrue(uids.toString(), uids.containsAll(listOf("10001001", "10001002")) && uids == uids.distinct()) // each account once
        // row scrolls to the account first, since an off-screen row has no view to click.
        row(page, "10001002").performClick()

        val code = next(page, CodeActivity::class.java)
        assertEquals("switch", code.getStringExtra("from"))
        // The chosen account's phone comes prefilled, so only the agreement box and the code are
        // needed.
        assertEquals("13800000002", code.getStringExtra("phone"))
        val login = Robolectric.buildActivity(CodeActivity::class.java, code).setup().get()
        login.mDatabind.cbAgreement.performClick()
        login.mDatabind.tvCode.performClick()
        toast("验证码发送成功")
        login.mDatabind.etCode.setText(smsCode("13800000002"))
        login.mDatabind.click!!.login()
        next(login, MainActivity::class.java)
        // account holds the uid, here 10001002.
        assertEquals("10001002", CacheUtil.user!!.account)
    }

    @Test
    fun settingsClearTheCacheOpenTheirPagesAndSwitchIdentity() {
        val guest = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The size must read with two decimals and an M, for example 1.25M; after clean it reads
        // 0k.
        assertTrue(guest.viewmodel.size.value, guest.viewmodel.size.value.matches(Regex("\\d+\\.\\d{2}M"))) // the cache size with its unit
        guest.mDatabind.click!!.clean()
        assertEquals("0k", guest.viewmodel.size.value)
        guest.mDatabind.click!!.agreement()
        assertTrue(next(guest, WebviewActivity::class.java).getStringExtra("url")!!.contains("/html/user_server.html"))
        guest.mDatabind.click!!.feedback()
        assertEquals("feedback", next(guest, AddPortsNewActivity::class.java).getStringExtra("handle"))
        guest.mDatabind.click!!.share() // needs an account: one-key login is unavailable, so the code page opens
        assertEquals("login", next(guest, CodeActivity::class.java).getStringExtra("type"))
        guest.mDatabind.click!!.accountnumber() // the same: the login page alone, no empty account page
        assertEquals("login", next(guest, CodeActivity::class.java).getStringExtra("type"))
        // Each click opened exactly the one page taken off the queue, and nothing more is left.
        assertNull(shadowOf(guest).peekNextStartedActivity())

        signIn(post("v2/fundarticle/registeruser", """{"phone":"13800000001","password":"demo1234"}"""))
        val page = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // tvSelf only appears once the signed-in account's data has arrived.
        assertTrue(pump { page.mDatabind.tvSelf.visibility == View.VISIBLE })
        page.mDatabind.tvSelf.performClick()
        val self = Robolectric.buildActivity(SelfUserActivity::class.java, next(page, SelfUserActivity::class.java)).setup().get()
        val rows = self.mDatabind.rvSel
        assertTrue(pump { rows.childCount > 0 })
        // The first identity row switches to the account with phone 13800000002, as CacheUtil
        // shows once MainActivity opens.
        rows.getChildAt(0).performClick()
        next(self, MainActivity::class.java)
        assertEquals("13800000002", CacheUtil.user!!.mobile)
    }

    /** The next activity [page] started, which must be of [type]. */
    private fun next(page: Activity, type: Class<*>): Intent {
        // Waits up to pump's ten seconds. nextStartedActivity then removes the intent, so the next
        // call sees the page's following start.
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    private fun row(page: SwitchNumberActivity, uid: String): View {
        val rows = page.mDatabind.rlUser
        // indexOfFirst gives -1 when the uid is missing, and the pump below then fails.
        rows.scrollToPosition(page.adapter.data.indexOfFirst { it.uid == uid })
        // A lambda, so each pump turn searches the rows again after the scroll is laid out.
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_switch_uid).text.toString() == uid } }
        assertTrue(pump { row() != null })
        return row()!!
    }

    /** The account that the device's saved-account list (Room userlist) has selected. */
    private fun savedAccount(): String? {
        var uid: String? = null
        // The DAO is read on a thread of its own, and join makes uid set before it is returned.
        Thread { uid = JQDatabase.getInstance(app)!!.userListDao()!!.getUserBySelect()?.uid }.apply { start(); join() }
        return uid
    }

    /** The server's answer to a login by SMS code with this phone (a new phone registers). */
    private fun byCode(phone: String, device: String = ""): JsonObject {
        // sendcode makes the server log a code, which smsCode reads from the log right after this
        // call.
        post("v2/fundarticle/sendcode", """{"phone":"$phone"}""")
        // The device id defaults to empty, so only callers passing CacheUtil.getCId tie the login
        // to this device.
        return post("v2/fundarticle/registeruser", """{"phone":"$phone","code":"${smsCode(phone)}","jq_cid":"$device"}""")
    }

    /** Keeps the server's login answer as the app's logins do: current user, saved on the device; returns its token. */
    private fun signIn(login: JsonObject): String {
        // A non-zero code fails here, before the data is used.
        assertEquals(0, login["code"].asInt)
        val user = Gson().fromJson(login["data"], LoginBean::class.java)
        CacheUtil.setUser(user)
        // Writes the user into the Room database. The pump then waits until that user reads back
        // as the selected account.
        JQDBUtils.iouSql(JQDatabase.getInstance(app)!!, user)
        assertTrue(pump { savedAccount() == user.account })
        return user.authtoken
    }

    private fun userInfo(): JsonObject =
        post("v2/fundarticle/get-userinfo", """{"authtoken":"${CacheUtil.user!!.authtoken}"}""").getAsJsonObject("data")

    /** The code the server sends this phone when [send] asks for one. */
    private fun codeAfter(phone: String, send: () -> Unit): String {
        // Counting before the send is what tells the new code apart from earlier lines for the
        // same phone.
        val before = log.readLines().count { it.contains("sms code for $phone: ") }
        send()
        assertTrue(pump { log.readLines().count { it.contains("sms code for $phone: ") } > before })
        return smsCode(phone)
    }

    private fun toast(text: String) {
        // A pump that times out is not asserted itself; the assert below then fails with both
        // texts shown.
        pump { ShadowToast.getTextOfLatestToast() == text }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** A new password typed twice: a confirmation that differs is refused; the same one goes through with the page's [done] toast. */
    private fun newPassword(field: EditText, confirm: EditText, submit: View, password: String, done: String) {
        field.setText(password)
        // The confirmation first differs by a trailing 0, for example reset2024 against
        // reset20240, and must be refused.
        confirm.setText(password + "0")
        submit.performClick()
        assertEquals("两次密码输入不一致，请核对后再提交", ShadowToast.getTextOfLatestToast())
        confirm.setText(password)
        submit.performClick()
        toast(done)
    }

    /** The code the server logged for this phone (its last one). */
    private fun smsCode(phone: String): String =
        log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": ")

    private fun post(path: String, json: String): JsonObject {
        // Same port rule as FundServer.ensure: the fundserver.port property, else 8787.
        val port = Integer.getInteger("fundserver.port") ?: 8787
        val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(json.toByteArray()) }
        return JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
    }

    companion object {
        /**
         * A getter, so each use takes the application of the test that is running.
         */
        private val app get() = RuntimeEnvironment.getApplication()

        /** WeChat as installed on a phone: its package, signed with the certificate the SDK checks. */
        fun installWeChat() {
            // The certificate string is read from a private static field of the SDK, so the
            // installed package carries exactly what the SDK compares against.
            val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(cert))
                applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            })
        }

        /** WeChat, asked by the app to authorise it, agrees with the authorisation code of its account [code]. */
        fun weChatAuthorises(code: String) {
            // The app's authorisation request is the next activity the application started, aimed
            // at the WeChat package.
            val request = shadowOf(app).nextStartedActivity
            assertEquals("com.tencent.mm", request.component!!.packageName)
            // fromBundle rebuilds the request from the extras, so its scope can be checked and its
            // state sent back.
            val asked = SendAuth.Req().apply { fromBundle(request.extras) }
            assertEquals("snsapi_userinfo", asked.scope)
            // errCode 0, the given code and the request's own state form the reply.
            val answer = SendAuth.Resp().apply { errCode = 0; this.code = code; state = asked.state }
            val entry = answerFromWeChat(Bundle().also { answer.toBundle(it) })
            assertEquals(WXEntryActivity::class.java.name, entry.component!!.className)
            Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup()
        }

        /** The intent WeChat sends back to the app's WXEntryActivity, over the SDK's own message channel. */
        private fun answerFromWeChat(answer: Bundle): Intent {
            // A context reporting the WeChat package name, so the message goes out as if WeChat
            // sent it.
            val weChat = object : ContextWrapper(app) {
                override fun getPackageName() = "com.tencent.mm"
            }
            // The token key and value mark the bundle as a reply message for the SDK's receiving
            // side.
            answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            // send starts the app's activity for the reply. The intent it started is then taken
            // off the application's queue and returned.
            assertTrue(MMessageActV2.send(weChat, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                content = "weixin://sendresp"
                flags = MMessageActV2.Args.INVALID_FLAGS
                bundle = answer
            }))
            return shadowOf(app).nextStartedActivity
        }
    }
}
