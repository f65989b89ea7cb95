/*
 * Robolectric tests drive the ledger password screen and the ledger pages against the local test
 * server. Each test logs in, feeds input to the views, and calls pump with a condition until the
 * expected screen, dialog or server state appears. The first two tests start BookPassWordActivity
 * for ledger "-3" and follow where a right or a wrong password leads. The third test reaches
 * BookActivity from the Mine tab as a second user. It then edits, pins and deletes ledgers on the
 * all-books page, checking the server's ledger list after each step. The ServerLog rule lets a
 * test read the server's log lines, and after every test WatchJobsTest.closeWindows runs.
 */
package pelvero.app.chen.finance

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pelvero.app.chen.R
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.finance.ToolsJobsTest.Companion.server
import pelvero.app.chen.start.ServerLog
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.StartRun.settle
import pelvero.app.chen.ui.fragment.book.all.BookAllFragment
import pelvero.app.chen.ui.fragment.ownpage.OwnFragment
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.utils.CacheUtil
import java.time.Duration

/** The ledger lock and the ledgers (BookActivity) of the seed user, whose ledger password is 246810; the all-books rows of another. */
@RunWith(RobolectricTestRunner::class)
class BookJobsTest {
    /**
     * Its readLines is read in the pin step to check the ledger order the server recorded.
     */
    @get:Rule
    val log = ServerLog()

    /**
     * This runs after every test, so windows left open by one test are handled before the next one
     * starts.
     */
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theLedgerPasswordOpensMyLedgers() {
        logIn()
        // The ledger id goes in as the "id" extra, and the activity started next is expected to
        // carry the same id.
        val lock = Robolectric.buildActivity(BookPassWordActivity::class.java, Intent().putExtra("id", "-3")).setup().get()
        // No button is pressed after the text is set, so six digits in the view are enough to
        // start the check.
        lock.mDatabind.vPw.mEditText.setText("246810")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        assertTrue(pump { shadowOf(lock).peekNextStartedActivity() != null })
        val next = shadowOf(lock).nextStartedActivity
        assertEquals(BookActivity::class.java.name, next.component!!.className)
        assertEquals("-3", next.getStringExtra("id"))
        // A correct password also sets the cached password state. The wrong-password test checks
        // that this flag stays false.
        assertTrue(CacheUtil.bookPassWordState)

        val book = Robolectric.buildActivity(BookActivity::class.java, next).setup().get()
        val tabs = { (0 until book.mDatabind.tab.tabCount).map { book.mDatabind.tab.getTabAt(it)!!.text.toString() } }
        // tabs is re-read inside pump because the tab titles arrive only after the ledger list
        // loads. The test expects exactly these two titles, in this order.
        assertTrue(tabs().toString(), pump { tabs() == listOf("稳健账本", "其他资产") })
        assertEquals(0, book.mDatabind.tab.selectedTabPosition) // "-3": the ledger marked selected
    }

    @Test
    fun aWrongLedgerPasswordIsRefusedAndTooManyAskForVerification() {
        logIn()
        val lock = Robolectric.buildActivity(BookPassWordActivity::class.java, Intent().putExtra("id", "-3")).setup().get()
        lock.mDatabind.vPw.mEditText.setText("111111")
        // The refusal is shown in the activity's own dialog t, and the test reads the message view
        // of that dialog.
        assertTrue(pump(step = 0) { lock.t.isShowing })
        assertEquals("密码输入错误", lock.t.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(lock).peekNextStartedActivity())
        assertFalse(CacheUtil.bookPassWordState)

        // Five more wrong codes follow, "111110" to "111114", each typed after clearing the view
        // so it holds only the new digits. That makes six wrong tries in all. pump(300) { false }
        // never meets its condition, so it only lets the looper run between tries.
        repeat(5) {
            lock.mDatabind.vPw.clearAllText()
            lock.mDatabind.vPw.mEditText.setText("11111$it")
            pump(300) { false }
        }
        // The latest dialog is looked up on every call, because the too-many-tries dialog is
        // opened after t.
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        assertTrue(pump { dialog()?.isShowing == true })
        val texts = ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView }.map { (it as TextView).text.toString() }
        assertTrue(texts.toString(), texts.contains("密码输入错误次数过多\n请验证身份以修改/取消密码"))
        assertNull(shadowOf(lock).peekNextStartedActivity())
        // "去验证" opens a page by url, and the check_user path in that url is the identity check.
        tap(dialog()!!.window!!.decorView, "去验证")
        assertTrue(shadowOf(lock).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/check_user?"))
        lock.mDatabind.tvForget.performClick() // forgot it: the same identity check
        assertTrue(shadowOf(lock).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/check_user?"))
    }

    @Test
    @Config(qualifiers = "h1600dp") // room for both ledgers' rows under the header
    fun theAllBooksRowsEditPinDeleteAndOpenALedger() {
        // The token is captured inside the login lambda, and onServer uses it to query the server
        // as this user.
        lateinit var token: String
        val own = ToolsJobsTest.tab<OwnFragment>(4) { token = LedgerJobsTest.logInAs("13800000002", "demo5678") } // 恐贪定投实盘 (13) and 成长账本 (14)
        assertTrue(pump { own.viewModel.book != null })
        own.mDatabind.clLogin.performClick() // the Mine tab's ledger card: the ledgers, 全部账本 first
        val book = Robolectric.buildActivity(BookActivity::class.java, shadowOf(own.requireActivity()).nextStartedActivity).setup().get()
        // The page has three tabs: the all-books page plus one tab for each of the user's two
        // ledgers.
        assertTrue(pump { book.mDatabind.tab.tabCount == 3 })
        settle()
        book.mDatabind.vp.setCurrentItem(0, false) // 全部账本
        assertTrue(pump { book.supportFragmentManager.fragments.any { it is BookAllFragment && it.isResumed } })
        val all = book.supportFragmentManager.fragments.first { it is BookAllFragment } as BookAllFragment
        // Both beans must be loaded before the fund table and the ledger rows are read.
        assertTrue(pump { all.viewmodel.bookBean != null && all.viewmodel.bean != null })
        pump(1000) { false } // the tab's second load: its answer would reset the display chosen below
        // the fund table: the ledgers' funds by type, each type opened to its funds
        val table = { id: Int ->
            all.mDatabind.rvFundLeft.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ToolsJobsTest.find(all.mDatabind.rvFundLeft) { it.id == id && it.isShown }.map { (it as TextView).text.toString().replace("\n", "") }
        }
        // table lays out the left list again and idles 100 ms before each read, so rows bound
        // since the last read are counted. It keeps only shown views with the given id and removes
        // line breaks from their text. Before any type is opened, the list holds only the two type
        // headers.
        assertTrue(table(R.id.tv_book_name).toString(), pump { all.mDatabind.clBookFund.isShown && table(R.id.tv_book_name) == listOf("股票型", "债券型") })
        // Tapping each type header opens that type, so its fund rows are shown.
        for (type in listOf("股票型", "债券型")) tap(all.mDatabind.rvFundLeft, type)
        assertTrue(table(R.id.tv_fund_name).toString(), pump { table(R.id.tv_fund_name) == listOf("沪深300指数基金", "稳健债券基金") })
        // The fund codes come in the same order as the fund names above.
        assertEquals(listOf("000300", "000100"), table(R.id.tv_fund_code))
        // The select icon opens a popup for the display mode. Choosing "按账本展示" switches the page
        // to the ledger rows in rvBook.
        all.mDatabind.ivSelect.performClick()
        assertTrue(pump { all.popBookSelectType.isShowing })
        tap(all.popBookSelectType.contentView, "按账本展示")
        // rows uses the same lay-out-and-idle step as table. It drops children of rvBook that have
        // no tv_book_name, keeping only ledger rows.
        val rows = {
            all.mDatabind.rvBook.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (0 until all.mDatabind.rvBook.childCount).map { all.mDatabind.rvBook.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_book_name) != null }
        }
        val names = { rows().map { it.findViewById<TextView>(R.id.tv_book_name).text.toString() } }
        // single makes the test fail if no row, or more than one row, has that name.
        val row = { name: String -> rows().single { it.findViewById<TextView>(R.id.tv_book_name).text.toString() == name } }
        // onServer returns the ledger ids as strings, in server order. The list also holds "-2"
        // ahead of the real ledgers until the delete step.
        val onServer = { server("v2/account-book/list", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject["id"].asString } }
        assertTrue(names().toString(), pump { all.mDatabind.rvBook.isShown && names() == listOf("恐贪定投实盘", "成长账本") })
        all.mDatabind.ivBookEye.performClick() // amounts hidden: no up/down counts either
        assertTrue(pump { rows().size == 2 && rows().all { it.findViewById<TextView>(R.id.tv_book_money).text.toString() == "****" && !it.findViewById<View>(R.id.ll_book_up).isShown && !it.findViewById<View>(R.id.ll_book_down).isShown } })
        all.mDatabind.ivBookEye.performClick()

        // The queue is cleared so the next started activity is the one the edit button opens.
        shadowOf(book).clearNextStartedActivities()
        row("成长账本").findViewById<View>(R.id.tv_edit).performClick()
        // The edit page's url carries the ledger id, here 14.
        assertTrue(shadowOf(book).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/fund_book/edit_book?id=14&"))
        row("成长账本").findViewById<View>(R.id.tv_top).performClick() // 置顶
        // After 14 is pinned, the server lists it first among the ledgers: "-2", "14", "13".
        assertTrue(pump { onServer() == listOf("-2", "14", "13") })
        assertTrue(log.readLines().contains("[fundserver] ledger order of 1002: [14, 13]")) // the whole order, pinned first
        // The screen keeps its old order until a refresh reloads the rows.
        all.mDatabind.refresh.autoRefresh()
        assertTrue(names().toString(), pump { names() == listOf("成长账本", "恐贪定投实盘") })

        // Tapping the ledger's card switches BookActivity to that ledger's tab.
        row("成长账本").findViewById<View>(R.id.card).performClick()
        assertTrue(pump { book.mDatabind.tab.selectedTabPosition == 2 }) // its own tab
        book.mDatabind.vp.setCurrentItem(0, false) // back on the all-books page, which reloads
        assertTrue(pump { all.isResumed })
        settle()
        pump(1000) { false } // its second load: a row tapped before it lands has no position
        assertTrue(names().toString(), pump { names() == listOf("成长账本", "恐贪定投实盘") })

        val dialog = { ShadowDialog.getLatestDialog() }
        // answer clicks the one TextView in the latest dialog whose text matches exactly. It fails
        // if no view matches or several do.
        val answer = { text: String -> ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView && it.text.toString() == text }.single().performClick() }
        row("恐贪定投实盘").findViewById<View>(R.id.tv_del).performClick()
        assertTrue(pump { dialog()?.isShowing == true })
        // Cancelling first shows that the dialog can be dismissed without a delete.
        answer("取消")
        row("恐贪定投实盘").findViewById<View>(R.id.tv_del).performClick()
        assertTrue(pump { dialog()?.isShowing == true })
        assertEquals(listOf("-2", "14", "13"), onServer()) // nothing deleted without the confirmation
        answer("确定")
        // Once the delete is confirmed, only "14" is left on the server, and "-2" is gone too.
        assertTrue(pump { onServer() == listOf("14") })
        val tabs = { (0 until book.mDatabind.tab.tabCount).map { book.mDatabind.tab.getTabAt(it)!!.text.toString() } }
        assertTrue(tabs().toString(), pump { tabs() == listOf("成长账本") }) // its tab goes, and with one ledger left the all-books one too
    }
}
