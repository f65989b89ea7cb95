package pelvero.app.chen.finance

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.utils.CacheUtil

/** The ledger lock and the ledgers (BookActivity) of the seed user, whose ledger password is 246810. */
@RunWith(RobolectricTestRunner::class)
class BookJobsTest {
    @Test
    fun theLedgerPasswordOpensMyLedgers() {
        logIn()
        val lock = Robolectric.buildActivity(BookPassWordActivity::class.java, Intent().putExtra("id", "-3")).setup().get()
        lock.mDatabind.vPw.mEditText.setText("246810")
        assertTrue(pump { shadowOf(lock).peekNextStartedActivity() != null })
        val next = shadowOf(lock).nextStartedActivity
        assertEquals(BookActivity::class.java.name, next.component!!.className)
        assertEquals("-3", next.getStringExtra("id"))
        assertTrue(CacheUtil.bookPassWordState)

        val book = Robolectric.buildActivity(BookActivity::class.java, next).setup().get()
        val tabs = { (0 until book.mDatabind.tab.tabCount).map { book.mDatabind.tab.getTabAt(it)!!.text.toString() } }
        assertTrue(tabs().toString(), pump { tabs() == listOf("稳健账本", "其他资产") })
        assertEquals(0, book.mDatabind.tab.selectedTabPosition) // "-3": the ledger marked selected
    }

    @Test
    fun aWrongLedgerPasswordIsRefusedAndTooManyAskForVerification() {
        logIn()
        val lock = Robolectric.buildActivity(BookPassWordActivity::class.java, Intent().putExtra("id", "-3")).setup().get()
        lock.mDatabind.vPw.mEditText.setText("111111")
        assertTrue(pump { lock.t.isShowing })
        assertEquals("密码输入错误", lock.t.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(lock).peekNextStartedActivity())
        assertFalse(CacheUtil.bookPassWordState)

        repeat(5) {
            lock.mDatabind.vPw.clearAllText()
            lock.mDatabind.vPw.mEditText.setText("11111$it")
            pump(300) { false }
        }
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        assertTrue(pump { dialog()?.isShowing == true })
        val texts = ToolsJobsTest.find(dialog()!!.window!!.decorView) { it is TextView }.map { (it as TextView).text.toString() }
        assertTrue(texts.toString(), texts.contains("密码输入错误次数过多\n请验证身份以修改/取消密码"))
        assertNull(shadowOf(lock).peekNextStartedActivity())
    }
}
