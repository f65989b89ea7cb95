/*
 * Exercises the ledger lock pages and the ledger pages for two seed users, logging in through
 * logIn or logInAs before building each activity. Tests act on the screen, wait with pump for the
 * result, and check either the started intent's class and URL or the server's record read through
 * server. withFingerprint prepares Robolectric's fingerprint, keyguard and package shadows before
 * an activity starts. It also installs DeviceKeys, an in-memory AndroidKeyStore provider whose key
 * map is shared through its companion. Tests that change server state rely on NAME_ASCENDING
 * ordering, because they share the seed data.
 */
package pelvero.app.chen.finance

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.VideoJobsTest.Companion.laidOut
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.finance.ToolsJobsTest.Companion.server
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.ui.fragment.book.all.BookAllFragment
import pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment
import pelvero.app.chen.ui.fragment.book.other.BookOtherFragment
import pelvero.app.chen.ui.fragment.ownpage.OwnFragment
import pelvero.app.chen.ui.fragment.summary.SummaryFragment
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.time.Duration
import java.time.LocalTime
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** The ledger lock's fingerprint and password pages, and the Mine tab's ledger card, for the seed user (ledger password 246810). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the last one cancels the seed user's ledger password on the server
class LedgerJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun aFingerprintOpensMyLedgersAndThePasswordStaysAtHand() {
        logIn()
        // Built through withFingerprint, so the page sees enrolled fingerprint hardware when it
        // starts.
        val lock = withFingerprint(Robolectric.buildActivity(BookFaceOrTouchActivity::class.java, Intent().putExtra("id", "-3")))
        val sensor = finger(lock)
        // A failed scan only shows a toast and leaves bookPassWordState false. A successful one
        // opens BookActivity with the same id and sets the state.
        sensor.authenticationFails()
        assertEquals("指纹验证失败，请重试", ShadowToast.getTextOfLatestToast())
        assertFalse(CacheUtil.bookPassWordState)
        sensor.authenticationSucceeds()
        val next = shadowOf(lock).nextStartedActivity
        assertEquals(BookActivity::class.java.name, next.component!!.className)
        assertEquals("-3", next.getStringExtra("id"))
        assertTrue(CacheUtil.bookPassWordState)

        // A second lock page, for ledger 11. Its tvMm hands over to the password page, which keeps
        // the ledger id.
        val again = withFingerprint(Robolectric.buildActivity(BookFaceOrTouchActivity::class.java, Intent().putExtra("id", "11")))
        again.mDatabind.tvMm.performClick() // 改用密码验证
        val password = shadowOf(again).nextStartedActivity
        assertEquals(BookPassWordActivity::class.java.name, password.component!!.className)
        assertEquals("11", password.getStringExtra("id"))
    }

    @Test
    fun aFundLedgersBacktestOpensACombinationOfItsFunds() {
        val token = logIn()
        val (book, ledger) = fundLedger()
        assertTrue(pump { ledger.viewmodel.allMoney.value == "6,100.00" })
        // Clears earlier intents so that peekNextStartedActivity waits for the one the backtest
        // starts.
        shadowOf(book).clearNextStartedActivities()
        ledger.mDatabind.click!!.setOptional() // 组合回测
        assertTrue(pump { shadowOf(book).peekNextStartedActivity() != null })
        // The backtest creates a combination on the server named after the ledger, and single
        // fails unless exactly one exists. Its fund_code lists the ledger's funds, and the page
        // URL carries its id with book_id 11.
        val combination = server("v2/optional/getoptionalname", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject }.single { it["fund_name"].asString == "稳健账本" }
        assertEquals("000300,000100", combination["fund_code"].asString)
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesA/user/zh_detail?id=${combination["id"].asString}&is_book=1&page_desc=zh&book_id=11&"))
    }

    @Test
    fun theFundLedgerShowsMyHoldingsAndTradesOrDeletesAFund() {
        val token = logIn()
        val (book, ledger) = fundLedger()
        assertTrue(pump { ledger.viewmodel.allMoney.value == "6,100.00" }) // 1000 × 4.00 + 2000 × 1.05
        assertEquals("+300.00", ledger.viewmodel.holdMoney.value) // against 5800 paid
        assertTrue(pump { book.viewmodel.bookStatusInt == 1 }) // the server's ledger status: mine hold funds
        // Forces a layout of the tool icons, then returns the first icon row that shows a TextView
        // with that name, or null.
        val icon = { name: String ->
            ledger.mDatabind.rvTop.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until ledger.mDatabind.rvTop.childCount).map { ledger.mDatabind.rvTop.getChildAt(it) }.firstOrNull { r -> ToolsJobsTest.find(r) { it is TextView && it.text.toString() == name }.isNotEmpty() }
        }
        assertTrue(pump { icon("盈亏分析") != null && ledger.viewmodel.ableButton != null })
        shadowOf(book).clearNextStartedActivities()
        // A condition that never holds keeps pump running for its whole 900 before the tap, so the
        // tap is spaced from the previous one, as the other pages need.
        pump(900) { false }
        icon("盈亏分析")!!.performClick() // the ledger's tool icons
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/profit_analysis?book_id=11&"))
        // Uses singleOrNull, so it returns null both when no row shows the name and when more than
        // one does.
        val row = { name: String ->
            ledger.mDatabind.rvBook.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until ledger.mDatabind.rvBook.childCount).map { ledger.mDatabind.rvBook.getChildAt(it) }
                .singleOrNull { r -> ToolsJobsTest.find(r) { it is TextView && it.text.toString() == name }.isNotEmpty() }
        }
        assertTrue(pump { row("股票型") != null })
        // Each triple names a sheet entry, a group that the entry produces, and the menu_status
        // the server then stores: 1 for by platform, 2 for by fund type. The loop ends on fund
        // type, so the 股票型 group is there for the steps below.
        for ((words, group, grouping) in listOf(Triple("按购买平台", "支付宝", "1"), Triple("按基金类型", "股票型", "2"))) { // the 切换 sheet
            ledger.mDatabind.ivBookChange.performClick()
            assertTrue(pump { ledger.pop.isShowing })
            tap(ledger.pop.contentView, words)
            // Waits until both the screen and the server reflect the grouping chosen from the
            // sheet.
            assertTrue(pump { row(group) != null && server("v3/account-book-fund/new-list", token, ",\"book_id\":\"11\"").asJsonObject["menu_status"].asString == grouping })
        }
        StartRun.settle() // every load has landed: a later one replaces the groups that an earlier row was bound to
        row("股票型")!!.findViewById<View>(R.id.cl_parent).performClick() // open the group
        assertTrue(pump { row("000300") != null }) // 沪深300指数基金

        row("000300")!!.performLongClick()
        // Searches every open window for the two action views. The long-press menu is a separate
        // window, not part of the activity's view tree.
        val menu = { WatchJobsTest.windows().flatMap { ToolsJobsTest.find(it) { v -> v.id == R.id.ab_other_mairumaichu || v.id == R.id.ab_other_shanchu } } }
        assertTrue(pump { menu().size == 2 })
        shadowOf(book).clearNextStartedActivities()
        menu().single { it.id == R.id.ab_other_mairumaichu }.performClick() // 买入卖出
        // The trade page is addressed by the ledger id 11 and the fund code 000300.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/fund_book_business?id=11&fund_id=000300&"))

        // The menu is opened afresh for the delete.
        row("000300")!!.performLongClick()
        assertTrue(pump { menu().size == 2 })
        menu().single { it.id == R.id.ab_other_shanchu }.performClick()
        val dialog = { ShadowDialog.getLatestDialog() }
        assertTrue(pump { dialog()?.isShowing == true })
        ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView && it.text.toString() == "确定" }.single().performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "删除成功" })
        // The total falls from 6,100.00 to 2,100.00: 6100 − 1000 × 4.00 = 2100.
        assertTrue(pump { ledger.viewmodel.allMoney.value == "2,100.00" })
        // Only the bond fund is left in ledger 11 on the server.
        assertEquals(listOf("稳健债券基金"), server("v3/account-book-fund/new-list", token, ",\"book_id\":\"11\"").asJsonObject["new_list"].asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theOtherAssetsLedgerKeepsTheColumnItIsSortedOnWhenReloaded() {
        val token = logIn()
        // Ledger 12 opens BookEquityFragment, the other-assets page.
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "12")).setup().get()
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookEquityFragment && it.isResumed } })
        val assets = book.supportFragmentManager.fragments.first { it is BookEquityFragment } as BookEquityFragment
        assertTrue(pump { assets.mDatabind.rvBookFundTop.childCount > 1 })
        StartRun.settle()
        assets.mDatabind.rvBookFundTop.getChildAt(1).performClick() // the second column, highest first
        // The server stores the clicked column as order_index 2.
        assertTrue(pump { server("v3/account-book-fund/other", token, ",\"book_id\":\"12\"").asJsonObject["order_index"].asString == "2" })
        // Keeps the current bean. After the pull, a different object (!==) shows that the reload
        // has replaced it.
        val shown = assets.viewmodel.bean
        assets.mDatabind.refresh.autoRefresh()
        assertTrue(pump { assets.viewmodel.bean !== shown })
        // After the reload only the second of the three header columns is marked, so the sort
        // survives.
        assertEquals(listOf(0, 1, 0), assets.topAdapter.data.map { it.status }) // its header still marks that column
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the header leaves the list no room on the default one
    fun theOtherAssetsLedgerOpensItsAssetPagesAndDeletesAnAsset() {
        val token = logIn()
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "12")).setup().get()
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookEquityFragment && it.isResumed } })
        val assets = book.supportFragmentManager.fragments.first { it is BookEquityFragment } as BookEquityFragment
        val rv = assets.mDatabind.rvBook
        val rowOf = { name: String ->
            rv.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> ToolsJobsTest.find(r) { it is TextView && it.text.toString() == name }.isNotEmpty() }
        }
        // The asset 银行存款 sits inside the 银行 group, so it appears only after that group is opened.
        val row = { rowOf("银行存款") }
        assertTrue(pump { rowOf("银行") != null })
        val d = assets.mDatabind // the three figures with their titles
        // All three figures read +0.00 for this ledger's assets.
        assertEquals(listOf("今日收益(元)" to "+0.00", "持有收益(元)" to "+0.00", "累计收益(元)" to "+0.00"),
            listOf(d.tvStateDay to d.tvStateDayNum, d.tvStateHold to d.tvStateHoldNum, d.tvStateTotal to d.tvStateTotalNum).map { (t, n) -> t.text.toString() to n.text.toString() })
        StartRun.settle()
        rowOf("银行")!!.findViewById<View>(R.id.cl_parent).performClick() // open the group
        assertTrue(pump { row() != null })
        shadowOf(book).clearNextStartedActivities()
        // Waits 900, taps the view, and reads the started page's URL. Reading the URL also removes
        // the intent, so each call sees only its own tap.
        val page = { click: View -> pump(900) { false }; click.performClick(); shadowOf(book).nextStartedActivity.getStringExtra("url")!! } // taps 0.8 s apart
        assertTrue(page(row()!!).contains("/pagesE/fund_book/other_book_details?book_id=12&invest_id=201&")) // the asset's page
        // ll_edit and ll_update open the same page with enter_way 3 and 4 for asset 201. The
        // footer's two buttons below use 2 and 1 with book_id 12.
        assertTrue(page(row()!!.findViewById(R.id.ll_edit)).contains("add_other_invest?enter_way=3&page_desc=zh&invest_id=201&")) // money in or out
        assertTrue(page(row()!!.findViewById(R.id.ll_update)).contains("add_other_invest?enter_way=4&page_desc=zh&invest_id=201&"))
        // Returns the first list child that contains the id; firstNotNullOf throws if the footer
        // isn't laid out.
        val footer = { id: Int -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstNotNullOf { it.findViewById<View>(id) } }
        assertTrue(page(footer(R.id.ll_book_edit)).contains("add_other_invest?enter_way=2&page_desc=zh&book_id=12&"))
        assertTrue(page(footer(R.id.ll_book_add)).contains("add_other_invest?enter_way=1&page_desc=zh&book_id=12&"))

        assertTrue(pump { assets.mDatabind.rvBookFundTop.childCount > 0 })
        assets.mDatabind.rvBookFundTop.getChildAt(0).performClick() // the first column, highest first
        val sorted = { server("v3/account-book-fund/other", token, ",\"book_id\":\"12\"").asJsonObject }
        assertTrue(pump { sorted()["order_index"].asString == "1" && sorted()["order_key"].asString == "desc" })

        pump(900) { false }
        // Waits again before the delete tap, which comes right after the sort click.
        row()!!.findViewById<View>(R.id.ll_del).performClick()
        val dialog = { ShadowDialog.getLatestDialog() }
        assertTrue(pump { dialog()?.isShowing == true })
        ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView && it.text.toString() == "确定" }.single().performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "删除成功" })
        // After the delete the ledger's list on the server is empty.
        assertTrue(server("v3/account-book-fund/other", token, ",\"book_id\":\"12\"").asJsonObject["new_list"].asJsonArray.isEmpty)
    }

    @Test
    fun theAllBooksPageSumsMyFundLedgersAndSumsOnlyTheChosenOnes() {
        val token = logInAs("13800000002", "demo5678") // two fund ledgers: 3000 × 4.00 and 1000 × 1.05
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "-2")).setup().get()
        val tabs = { (0 until book.mDatabind.tab.tabCount).map { book.mDatabind.tab.getTabAt(it)!!.text.toString() } }
        // The tab names are also the failure message, so a mismatch shows what the page offered.
        assertTrue(tabs().toString(), pump { tabs() == listOf("全部账本", "恐贪定投实盘", "成长账本") })
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookAllFragment && it.isResumed } })
        val all = book.supportFragmentManager.fragments.first { it is BookAllFragment } as BookAllFragment
        // 3000 × 4.00 + 1000 × 1.05 = 12000 + 1050 = 13,050.00.
        assertTrue(pump { all.viewmodel.allMoney.value == "13,050.00" })
        // The eye swaps the total for **** and back, and the figure itself stays the same.
        all.mDatabind.ivBookEye.performClick()
        assertEquals("****", all.viewmodel.allMoney.value)
        all.mDatabind.ivBookEye.performClick()
        assertEquals("13,050.00", all.viewmodel.allMoney.value)

        assertTrue(pump { all.viewmodel.bookBean != null }) // the ledger rows, kept for choosing
        all.mDatabind.ivSelect.performClick()
        assertTrue(pump { all.popBookSelectType.isShowing })
        all.popBookSelectType.ll2.performClick() // 选择汇总账本 (the fund table's footer has an ll2 of its own)
        // The summary sheet is found by its tag in the page's child fragments, and is null until
        // it is shown.
        val sheet = { all.childFragmentManager.findFragmentByTag("book") as? SummaryFragment }
        val rows = {
            sheet()!!.mDatabind.rvBook.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until sheet()!!.mDatabind.rvBook.childCount).map { sheet()!!.mDatabind.rvBook.getChildAt(it) }
        }
        assertTrue(pump { sheet()?.isResumed == true && rows().size == 2 })
        // The count in brackets is the number of ticked ledgers, here both.
        assertEquals("汇总（2）", sheet()!!.mDatabind.tvBookSummary.text.toString())
        tap(sheet()!!.mDatabind.root, "全选") // all ticked: the first tap clears them
        assertEquals("汇总", sheet()!!.mDatabind.tvBookSummary.text.toString())
        tap(sheet()!!.mDatabind.root, "全选")
        assertEquals("汇总（2）", sheet()!!.mDatabind.tvBookSummary.text.toString())
        // After the second 全选 has ticked both rows again, tapping each row unticks it. Submitting
        // with none ticked is refused with a toast.
        rows()[0].performClick()
        rows()[1].performClick() // none ticked
        sheet()!!.mDatabind.tvBookSummary.performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "最少选择一个账本" })
        // Ticks only 恐贪定投实盘. The server then keeps just ledger 13, and the total becomes 3000 ×
        // 4.00 = 12,000.00.
        rows().first { r -> ToolsJobsTest.find(r) { it is TextView && it.text.toString() == "恐贪定投实盘" }.isNotEmpty() }.performClick()
        sheet()!!.mDatabind.tvBookSummary.performClick()
        assertTrue(pump { server("v3/account-book-fund/all-list", token).asJsonObject["selected_book_ids"].asJsonArray.map { it.asString } == listOf("13") })
        assertTrue(pump { all.viewmodel.allMoney.value == "12,000.00" }) // amounts still shown after hiding and showing them
    }

    @Test
    fun theAllBooksPageKeepsItsEstimateSwitchAndColumnSort() {
        val token = logInAs("13800000002", "demo5678")
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "-2")).setup().get()
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookAllFragment && it.isResumed } })
        val all = book.supportFragmentManager.fragments.first { it is BookAllFragment } as BookAllFragment
        assertTrue(pump { all.viewmodel.bean != null && all.mDatabind.rvBookFundTop.childCount > 0 })
        // The estimate switch starts off for this user, so the click turns it on, and the server
        // records gs_status 1.
        assertFalse(all.mDatabind.svBook.isOpened)
        all.mDatabind.svBook.performClick() // 估算 on
        assertTrue(pump { server("v3/account-book-fund/all-list", token).asJsonObject["gs_status"].asString == "1" })
        all.mDatabind.rvBookFundTop.getChildAt(0).performClick() // the first column, highest first
        val sorted = { server("v3/account-book-fund/new-list", token, ",\"book_id\":\"-2\"").asJsonObject }
        assertTrue(pump { sorted()["order_index"].asString == "1" && sorted()["order_key"].asString == "desc" })
        for ((card, grouping) in listOf(R.id.cl1 to "1", R.id.cl2 to "2")) { // by platform, then back to by fund type
            all.mDatabind.ivBookChange.performClick()
            // Finds the grouping card only where it is shown in an open window, so the popup's own
            // card is clicked and not a hidden copy.
            val shown = { WatchJobsTest.windows().flatMap { ToolsJobsTest.find(it) { v -> v.id == card && v.isShown } } }
            assertTrue(pump { shown().isNotEmpty() })
            shown().first().performClick()
            assertTrue(pump { sorted()["menu_status"].asString == grouping })
        }
        // The loop value is the show_hz the server should hold after each tap: 0 after hiding, 1
        // after showing again.
        for (shown in listOf(0, 1)) { // 隐藏未汇总账本, then shown again
            StartRun.settle() // the page's reloads have landed: a late one would set the menu back to what it showed before
            all.mDatabind.ivSelect.performClick()
            // ll3 is searched only among shown views in the open windows, the select popup's
            // entry.
            val see = { WatchJobsTest.windows().flatMap { ToolsJobsTest.find(it) { v -> v.id == R.id.ll3 && v.isShown } } }
            assertTrue(pump { see().isNotEmpty() })
            see().first().performClick()
            assertTrue(pump { server("v3/account-book-fund/all-list", token).asJsonObject["extra_data"].asJsonObject["show_hz"].asInt == shown })
        }
    }

    @Test
    fun myLedgersAlertANonMemberAtTheLedgerQuota() {
        logIn() // two ledgers, no membership
        // With two ledgers and no membership, the ledger page shows a window offering to choose
        // them, with the count in tv_num.
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "11")).setup().get()
        val appoint = { WatchJobsTest.windows().flatMap { ToolsJobsTest.find(it) { v -> v.id == R.id.tv_num && v.isShown } } }
        assertTrue(pump { appoint().isNotEmpty() })
        assertEquals("指定2个账本", (appoint().first() as TextView).text.toString())
        shadowOf(book).clearNextStartedActivities()
        appoint().first().performClick()
        // The appoint page gets the quota as amount=2.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/appoint_book?amount=2&"))
        assertFalse(book.isFinishing) // at the quota, not past it: the ledgers stay open
    }

    @Test
    fun withALongPressAHoldingMovesToMyOtherLedger() { // runs last: ledger 13's holding leaves it
        val token = logInAs("13800000002", "demo5678")
        // Ledger 13 belongs to the second seed user, whose other fund ledger is 14.
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "13")).setup().get()
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookOtherFragment && it.isResumed } })
        val rv = (book.supportFragmentManager.fragments.first { it is BookOtherFragment } as BookOtherFragment).mDatabind.rvBook
        val row = { name: String ->
            rv.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until rv.childCount).map { rv.getChildAt(it) }.singleOrNull { r -> ToolsJobsTest.find(r) { it is TextView && it.text.toString() == name }.isNotEmpty() }
        }
        assertTrue(pump { row("股票型") != null })
        StartRun.settle()
        row("股票型")!!.findViewById<View>(R.id.cl_parent).performClick()
        // Waits up to 30_000 here for the opened group to list its fund.
        assertTrue(pump(30_000) { row("000300") != null })
        row("000300")!!.performLongClick()
        val shown = { id: Int -> WatchJobsTest.windows().flatMap { ToolsJobsTest.find(it) { v -> v.id == id && v.isShown } } }
        assertTrue(pump { shown(R.id.ab_other_zhuanyidao).isNotEmpty() })
        shown(R.id.ab_other_zhuanyidao).first().performClick() // 转移到
        val targets = { shown(R.id.rv_group).firstOrNull() as? androidx.recyclerview.widget.RecyclerView }
        // Only one ledger is offered as a target, the user's other fund ledger.
        assertTrue(pump { targets()?.childCount == 1 }) // 成长账本, the other fund ledger
        targets()!!.getChildAt(0).performClick()
        shown(R.id.tv_submit).first().performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "持仓已转移" })
        val names = { id: String -> server("v3/account-book-fund/new-list", token, ",\"book_id\":\"$id\"").asJsonObject["new_list"].asJsonArray.map { it.asJsonObject["name"].asString } }
        // Ledger 14 now lists the moved holding after its own fund, and ledger 13 is left empty.
        assertEquals(listOf("稳健债券基金", "沪深300指数基金"), names("14"))
        assertTrue(names("13").isEmpty())
    }

    /**
     * Opens ledger 11 and waits for its BookOtherFragment to be resumed. It returns the activity
     * and that fragment, and the cast throws if the first match is of another type.
     */
    private fun fundLedger(): Pair<BookActivity, BookOtherFragment> {
        val book = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "11")).setup().get()
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookOtherFragment && it.isResumed } })
        return book to book.supportFragmentManager.fragments.first { it is BookOtherFragment } as BookOtherFragment
    }

    @Test
    fun inAFundLedgerRecordingAHoldingWarnsInTheNetValueUpdateHours() {
        logIn()
        val (book, ledger) = fundLedger()
        shadowOf(book).clearNextStartedActivities()
        ledger.mDatabind.tvBookAdd.performClick()
        if (LocalTime.now().hour >= 19) { // asked and answered at the same hour, as the app's own server would
            val dialog = { ShadowDialog.getLatestDialog() }
            assertTrue(pump { dialog()?.isShowing == true })
            val texts = ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView }
            assertTrue(texts.any { (it as TextView).text.toString() == "晚上7点-12点是基金净值更新时段此时“记持仓”数据会算错，强烈建议您在其他时段操作！" })
            texts.single { (it as TextView).text.toString() == "现在操作" }.performClick()
        }
        assertTrue(pump { shadowOf(book).peekNextStartedActivity() != null })
        // The add-holding page carries index=0, sign=jcc and the ledger id 11 whether or not the
        // warning came first.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/add_book_data?index=0&sign=jcc&id=11&"))
    }

    @Test
    fun myLedgerCardOnTheMineTabSwitchesHidesAndOpensThroughTheLock() {
        logIn()
        // Entry 1 of StartRun.run() supplies the MainActivity, and tab 4 holds the Mine page.
        val main = StartRun.run()[1].activity as MainActivity
        main.mDatabind.tabMain.getTabAt(4)!!.select()
        // Depth-first search of each fragment and then its child fragments; returns the first
        // OwnFragment found, or null.
        fun own(fm: FragmentManager): OwnFragment? = fm.fragments.firstNotNullOfOrNull { it as? OwnFragment ?: own(it.childFragmentManager) }
        val card = { own(main.supportFragmentManager)!!.mDatabind }
        assertTrue(pump { own(main.supportFragmentManager) != null && card().tvBookName.text.toString() == "稳健账本" })
        assertEquals("持有收益率", card().tvProfitZbfName.text.toString())
        assertEquals("6,100.00", card().tvAssetsMoney.text.toString()) // 1000 × 4.00 + 2000 × 1.05
        assertEquals("+80.00", card().tvAddBig.text.toString())

        card().ivMoneySee.performClick()
        assertTrue(pump { card().tvAddBig.text.toString() == "******" })
        // Hiding the figures also records false in the share_date preferences under this entry.
        assertEquals(false, RuntimeEnvironment.getApplication().getSharedPreferences("share_date", 0).all["10001001_11"])

        // The ledger picker opens only once bookMore is true, so this waits for it before tapping
        // the name.
        assertTrue(pump { own(main.supportFragmentManager)!!.viewModel.bookMore.value == true })
        card().tvBookName.performClick()
        val pop = own(main.supportFragmentManager)!!.popSelectBook
        assertTrue(pump { pop.isShowing })
        // Wheel position 1 is the other-assets ledger, which becomes the card's ledger after
        // submit.
        pop.wv.setSelectedPosition(1)
        pop.tvSubmit.performClick()
        assertTrue(pump { card().tvBookName.text.toString() == "其他资产" })
        assertEquals("5,000.00", card().tvAddBig.text.toString()) // an other-assets ledger shows its total first

        shadowOf(main).clearNextStartedActivities()
        // The card now shows ledger 12, so its lock page is opened for id 12.
        card().clLogin.performClick()
        val lock = shadowOf(main).nextStartedActivity
        assertEquals(BookPassWordActivity::class.java.name, lock.component!!.className)
        assertEquals("12", lock.getStringExtra("id"))

        // Each view maps to the path its page must contain. The path is the failure message, so a
        // failure names the view that went wrong.
        val pages = mapOf(card().tvName to "/pagesA/user/user_info", card().clLevel to "/pagesF/experience/level",
            card().tvFollow to "/pagesC/user/follow", card().tvFans to "/pagesB/user/fans", card().tvCollect to "/pagesC/user/sc")
        for ((view, path) in pages) {
            view.performClick()
            assertTrue(path, shadowOf(main).nextStartedActivity.getStringExtra("url")!!.contains(path))
        }
        card().ivSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun myNameOnTheMineTabLogsMeInWhenLoggedOut() {
        val main = StartRun.run()[1].activity as MainActivity
        main.mDatabind.tabMain.getTabAt(4)!!.select()
        fun own(fm: FragmentManager): OwnFragment? = fm.fragments.firstNotNullOfOrNull { it as? OwnFragment ?: own(it.childFragmentManager) }
        assertTrue(pump { own(main.supportFragmentManager)?.isResumed == true })
        shadowOf(main).clearNextStartedActivities()
        own(main.supportFragmentManager)!!.mDatabind.tvName.performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("own", login.getStringExtra("from"))
    }

    @Test
    fun theLedgerPasswordPageTurnsFingerprintOnChangesAndCancelsThePassword() {
        logIn()
        // Entering the ledger password 246810 on the check page opens SetBookPassWordActivity. The
        // wy_code it receives is reused later for the change-password URL.
        val check = Robolectric.buildActivity(BookPassWordActivity::class.java, Intent().putExtra("id", "-3").putExtra("from", 1)).setup().get()
        check.mDatabind.vPw.mEditText.setText("246810")
        assertTrue(pump { shadowOf(check).peekNextStartedActivity() != null })
        val opened = shadowOf(check).nextStartedActivity
        assertEquals(SetBookPassWordActivity::class.java.name, opened.component!!.className)
        val code = opened.getStringExtra("wy_code")!!

        // The settings page is started from the very intent the check page sent, with the
        // fingerprint prepared first.
        val page = withFingerprint(Robolectric.buildActivity(SetBookPassWordActivity::class.java, opened))
        assertFalse(page.mDatabind.svTouch.isOpened)
        // The switch turns on only after a successful scan, which also sets has_acc_zhiw on the
        // cached user.
        page.mDatabind.cardTouch.performClick()
        finger(page).authenticationSucceeds()
        assertTrue(pump { CacheUtil.getUser()!!.has_acc_zhiw })
        assertTrue(page.mDatabind.svTouch.isOpened)
        // Makes strong biometrics available to BiometricManager, so the tools page's ledger gate
        // chooses the fingerprint lock.
        Shadow.extract<ShadowBiometricManager>(page.getSystemService(BiometricManager::class.java))
            .apply { setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG) }
        val tools = CourseJobsTest.open(ToolsActivity::class.java, "", null, "home")
        assertTrue(pump { tools.toolsadapter.data.isNotEmpty() })
        tap(laidOut(tools.mDatabind.rlKinds), "基金账本") // the ledger's gate now asks for the fingerprint
        assertEquals(BookFaceOrTouchActivity::class.java.name, shadowOf(tools).nextStartedActivity.component!!.className)
        page.mDatabind.cardTouch.performClick() // and off again
        finger(page).authenticationSucceeds()
        assertTrue(pump { !CacheUtil.getUser()!!.has_acc_zhiw })
        assertFalse(page.mDatabind.svTouch.isOpened)

        page.mDatabind.cardChangePw.performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!, web.getStringExtra("url")!!.contains("/pagesE/fund_book/set_pwd?type=2&wy_code=$code"))

        // Waits until the toast window t is hidden. Its message after cancelling then comes from
        // the cancel.
        assertTrue(pump { !page.t.isShowing })
        page.mDatabind.cardCancelPw.performClick()
        assertTrue(pump { !CacheUtil.getUser()!!.has_acc_pass })
        assertEquals("取消账本密码成功", page.t.findViewById<TextView>(R.id.toast_message).text.toString())
        assertTrue(pump { page.isFinishing })
        // Logs in again so that the cached user is rebuilt from the server's reply.
        logIn()
        assertFalse(CacheUtil.getUser()!!.has_acc_pass) // as the server now tells on logging in
    }

    /**
     * Robolectric's shadow of the activity's FingerprintManager, used to set up enrolment and to
     * report scan results.
     */
    private fun finger(activity: Activity): ShadowFingerprintManager = Shadow.extract(activity.getSystemService(FingerprintManager::class.java))

    /**
     * Configures shadows on the created but not yet started activity, so create and resume in
     * setup() see fingerprint hardware, one enrolled finger and a secure keyguard.
     */
    private fun <T : Activity> withFingerprint(controller: ActivityController<T>): T {
        val activity = controller.get()
        // Added only when no provider has that name, so later tests in the same process reuse the
        // first one.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeys())
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        finger(activity).apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        return controller.setup().get()
    }

    /** The device's key store, which Robolectric lacks: the AES keys made under an alias, kept in memory. */
    class DeviceKeys : Provider("AndroidKeyStore", "1.0", "device key store") {
        /**
         * JCA builds these services by reflection from the class names, so each needs a public
         * no-argument constructor.
         */
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Maker::class.java.name)
        }

        class Maker : KeyGeneratorSpi() {
            /**
             * Set from the KeyGenParameterSpec's alias, and used as the key's entry in keys when
             * it is generated.
             */
            private var alias = ""
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                // Any parameter type other than KeyGenParameterSpec makes this cast throw.
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            /**
             * The key material comes from SunJCE's AES generator, and the key is recorded under
             * the alias, so Store can return it later.
             */
            override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").generateKey().also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            /**
             * Only key entries are held: certificate lookups return null, and load and store do
             * nothing, so entries exist only in keys.
             */
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        }

        companion object {
            /**
             * Shared by every Maker and Store instance, and never cleared here, so a key made in
             * one test can still be read in a later one.
             */
            val keys = HashMap<String, Key>()
        }
    }

    companion object {
        /** Logs in through the app's account page as another seed user. */
        fun logInAs(phone: String, password: String): String {
            // Starts the fund server if needed, before the account page sends its login.
            FundServer.ensure()
            val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            page.mDatabind.etPhone.setText(phone)
            // The password goes into etCode, the field the page sends with the phone.
            page.mDatabind.etCode.setText(password)
            // The agreement box must be ticked before the login button is pressed.
            page.mDatabind.cbAgreement.performClick()
            // Clicks the one shown view reading 登录; single fails if none or several match.
            ToolsJobsTest.find(page.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
            // Waits until the cached user is the one for this phone, then returns that user's
            // token for server calls.
            assertTrue(pump { CacheUtil.getUser()?.mobile == phone })
            return CacheUtil.getUser()!!.authtoken
        }
    }
}
