/*
 * Robolectric tests of the tools tab, the ToolsActivity page and the shortcut editor
 * EditToolsActivity, run against FundServer on a local port. Each test first starts the server or
 * logs in, because every page loads from it, and pump polls until a condition holds. Editor tests
 * compare three things: the adapter order, the count label and the list the server stores after
 * saving. The companion's helpers are also imported by other test classes. They start the app on a
 * tab, log the seed user in through the login page and return its token, and read the server's
 * answer straight over HTTP.
 */
package pelvero.app.chen.finance

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.VideoJobsTest.Companion.laidOut
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.feed.VideoJobsTest.Companion.texts
import pelvero.app.chen.model.Param
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.tool.NewToolsFragment
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.CacheUtil
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The tools: the tools tab and pages, and editing my tool shortcuts (EditToolsActivity), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: every tool of the grids is laid out
class ToolsJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theToolsTabOpensAToolThroughTheLoginAndLedgerLockGates() {
        // The setup only starts the server and replaces the default login, so the tab opens logged
        // out and the gated tools below show the login sheet.
        val tools = tab<NewToolsFragment>(3) { FundServer.ensure() } // logged out
        val main = tools.requireActivity()
        // This waits until the three categories arrive from the server, in this order.
        assertTrue(pump { tools.toolsadapter.data.map { it.name } == listOf("常用", "计算", "行情") })
        val grid = laidOut(tools.mDatabind.rlKinds)
        // A tool without a page only shows a toast and starts nothing.
        tap(grid, "新发基金")
        assertEquals("正在开发中，敬请期待...", ShadowToast.getTextOfLatestToast())
        shadowOf(main).clearNextStartedActivities()
        tap(grid, "定投计算")
        // Logged out, the token is empty, so authtoken= is followed directly by &.
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.contains("/pagesA/tools/dt_calc?authtoken=&"))
        tap(grid, "净值排行") // each tool opens its own page, as the server lists it
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.contains("/pagesA/tools/nav_rank?"))

        tap(grid, "基金账本") // for users only: one-key login is not on this device, the login sheet opens
        assertTrue(pump { tools.loginPop?.isVisible == true })
        // While the sheet is open, the gate has started no activity.
        assertNull(shadowOf(main).nextStartedActivity)
        logIn()
        // The grid is laid out again after logging in, before the ledger is tapped.
        tap(laidOut(tools.mDatabind.rlKinds), "基金账本") // the ledger, behind the seed user's ledger password
        val lock = shadowOf(main).nextStartedActivity
        assertEquals(BookPassWordActivity::class.java.name, lock.component!!.className)
        assertEquals("-3", lock.getStringExtra("id"))
        // A separate BookPassWordActivity is built from the captured intent. Setting the password
        // text alone, with no other click, is expected to set the unlocked flag polled next.
        Robolectric.buildActivity(BookPassWordActivity::class.java, lock).setup().get().mDatabind.vPw.mEditText.setText("246810")
        assertTrue(pump { CacheUtil.bookPassWordState })
        shadowOf(main).clearNextStartedActivities()
        // The earlier grid reference is tapped again. With the flag set, the lock page is skipped.
        tap(grid, "基金账本") // unlocked once: straight to the ledgers
        assertEquals(BookActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theToolsTabsEditEntryOpensTheShortcutEditor() {
        // The default setup logs the seed user in before the tab opens.
        val tools = tab<NewToolsFragment>(3)
        val main = tools.requireActivity()
        shadowOf(main).clearNextStartedActivities()
        tap(tools.mDatabind.title, "编辑")
        assertEquals(EditToolsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' real pixels
    fun theMoreToolsPageAsksAUserWithoutAPhoneToBindOneAndOpensTheEditor() {
        FundServer.ensure()
        // This logs in through NumberActivity rather than logIn, with an account lacking a phone,
        // so the bind prompt appears later.
        val number = Robolectric.buildActivity(NumberActivity::class.java).setup().get()
        number.mDatabind.etPhone.setText("10001004") // an account with no phone
        number.mDatabind.etPwd.setText("demo3456")
        number.mDatabind.cbAgreement.performClick()
        // single() fails the test unless exactly one shown TextView reads 登录.
        find(number.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
        assertTrue(pump { CacheUtil.getUser()?.account == "10001004" })
        val page = CourseJobsTest.open(ToolsActivity::class.java, "", null, "home") // the home page's "more tools"
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() })
        // This collects the bitmap of each picture in the strip. An entry is null while its image
        // is not yet a BitmapDrawable.
        val pictures = { find(page.mDatabind.rvTools) { it.id == R.id.iv }.map { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap } }
        assertTrue(pump { pictures().size == 6 && pictures().all { it != null } }) // 我的应用: the user's six tools, each its picture from the server
        // Six distinct centre pixels show the pictures are not one repeated image.
        assertEquals(6, pictures().map { it!!.getPixel(it.width / 2, it.height / 2) }.distinct().size) // told apart
        tap(laidOut(page.mDatabind.rlKinds), "基金账本")
        // For a user without a phone, the ledger opens a dialog instead of a page. Its submit
        // button leads to the login sheet.
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("为了您更好的使用样例宝服务，\n请绑定手机号"))
        ask.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(pump { page.loginPop?.isVisible == true }) // the phone is bound by SMS in the sheet
        assertFalse(page.loginPop!!.requireArguments().getBoolean("b")) // binding, not logging in
        page.mDatabind.tvEdit.performClick() // a user may edit the shortcuts
        assertEquals(EditToolsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTutorialsPagePlaysAToolsTutorialAndIsShared() {
        FundServer.ensure()
        val page = CourseJobsTest.open(ToolsActivity::class.java, "", null, "video") // the video tab's "功能教程"
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() })
        tap(laidOut(page.mDatabind.rlKinds), "定投计算\n攻略")
        val play = shadowOf(page).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, play.component!!.className)
        // The intent carries the tutorial's video id; 0 would be returned if the extra were
        // missing.
        assertEquals(11, play.getIntExtra("v_id", 0))
        tap(page.mDatabind.rlKinds, "估值排行\n攻略") // no tutorial yet
        assertEquals("正在开发中，敬请期待...", ShadowToast.getTextOfLatestToast())

        // This opens the share popup. Choosing a target must dismiss it, which pump waits for.
        page.mDatabind.ivMore.performClick()
        page.sharepop.contentView.findViewById<View>(R.id.rl_wechat).performClick()
        assertTrue(pump { !page.sharepop.isShowing })
    }

    @Test
    fun addAShortcutAndSaveIt() {
        // The token is kept so the server can be queried directly after saving.
        val token = logIn()
        val tools = CourseJobsTest.open(ToolsActivity::class.java, "", null, "home") // the home page's 更多工具, open behind the editor
        // This reads the names in ToolsActivity's strip through its adapter, and gives null while
        // no adapter is set.
        val strip = { (tools.mDatabind.rvTools.adapter as BaseQuickAdapter<*, *>?)?.data?.map { (it as Param).name } }
        assertTrue(pump { strip()?.size == 6 })
        tools.mDatabind.tvEdit.performClick()
        // The editor is built from the very intent the edit button started.
        val page = Robolectric.buildActivity(EditToolsActivity::class.java, shadowOf(tools).nextStartedActivity).setup().get()
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() })
        val before = page.adapter.data.map { it.name }
        // This picks the first tool, across all categories, that is not yet a shortcut.
        val add = page.toolsadapter.data.flatMap { it.lists }.first { it.name !in before }.name
        assertTrue(pump { states(page.mDatabind.rlKinds).isNotEmpty() })
        // The add buttons follow the flattened tool list across categories, so the tool's index
        // there selects its button.
        states(page.mDatabind.rlKinds)[page.toolsadapter.data.flatMap { it.lists }.indexOfFirst { it.name == add }].performClick()
        assertEquals(before + add, page.adapter.data.map { it.name })
        // With six shortcuts before, the label reads 7/10.
        assertEquals("${before.size + 1}/10", page.mDatabind.tv2.text.toString())

        page.mDatabind.tvRight.performClick()
        assertTrue(pump { page.isFinishing })
        // Once the page has finished, the server's get-cate list gives the stored order.
        val saved = server("v2/fundarticle/get-cate", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(before + add, saved)
        assertTrue(pump { strip() == saved }) // the 我的应用 strip follows the saved edit
    }

    @Test
    fun keepsSixToTenShortcuts() {
        logIn()
        val page = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() && states(page.mDatabind.rlKinds).isNotEmpty() })
        // The last removable shortcut (is_fixed 0) is removed until six remain. The buttons in rl
        // line up with adapter positions.
        while (page.adapter.data.size > 6) {
            states(page.mDatabind.rl)[page.adapter.data.indexOfLast { it.is_fixed == 0 }].performClick()
        }
        // At six, one more removal is refused with a toast and the count stays six.
        states(page.mDatabind.rl)[page.adapter.data.indexOfLast { it.is_fixed == 0 }].performClick()
        assertEquals("无法执行删减操作\n至少需要添加3项自定义应用", ShadowToast.getTextOfLatestToast())
        assertEquals(6, page.adapter.data.size)

        val all = page.toolsadapter.data.flatMap { it.lists }
        // Tools not yet present are added in list order until the list holds ten.
        for (tool in all.filter { t -> page.adapter.data.none { it.name == t.name } }) {
            if (page.adapter.data.size == 10) break
            states(page.mDatabind.rlKinds)[all.indexOf(tool)].performClick()
        }
        assertEquals(10, page.adapter.data.size)
        // This is any tool still absent; adding it at ten is refused.
        val spare = all.first { t -> page.adapter.data.none { it.name == t.name } }
        states(page.mDatabind.rlKinds)[all.indexOf(spare)].performClick()
        assertEquals("您的自定义应用已达上限", ShadowToast.getTextOfLatestToast())
        assertEquals(10, page.adapter.data.size)
    }

    @Test
    fun aShortcutIsDraggedIntoPlaceAndLeavingUnsavedAsksFirst() {
        val token = logIn()
        val page = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { page.adapter.data.size == 6 && states(page.mDatabind.rl).isNotEmpty() })
        val before = page.adapter.data.map { it.name }
        // The fifth cell is dragged onto the fourth and they swap: names a,b,c,d,e,f become
        // a,b,c,e,d,f, as moved spells out.
        drag(page.mDatabind.rl, 4, 3)
        val moved = before.take(3) + before[4] + before[3] + before[5]
        assertEquals(moved, page.adapter.data.map { it.name })

        // Back with unsaved changes opens a confirmation dialog instead of closing the page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("确定离开吗？编辑的内容不会\n被保存"))
        // 继续编辑 keeps the page open, while 直接离开 further down finishes it without saving.
        tap(ask.window!!.decorView, "继续编辑")
        assertFalse(page.isFinishing)
        page.mDatabind.tvRight.performClick()
        assertTrue(pump { page.isFinishing })
        assertEquals(moved, server("v2/fundarticle/get-cate", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject["name"].asString })

        // A fresh editor still asks on back, and leaving directly finishes it.
        val again = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { again.adapter.data.size == 6 })
        again.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "直接离开")
        assertTrue(again.isFinishing)

        val third = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { third.adapter.data.size == 6 && states(third.mDatabind.rl).isNotEmpty() })
        drag(third.mDatabind.rl, 3, 2) // the first of mine ahead of the last fixed one
        // Starting from moved, the cells at 2 and 3 trade places in the adapter.
        assertEquals(listOf(moved[0], moved[1], moved[3], moved[2], moved[4], moved[5]), third.adapter.data.map { it.name })
        third.mDatabind.tvRight.performClick()
        // The pump result is kept so a failure can show the latest toast as its message.
        val saved = pump { third.isFinishing }
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty(), saved) // not refused for a fixed name
        // After this save, the server's list still equals moved rather than the dragged order.
        assertEquals(moved, server("v2/fundarticle/get-cate", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject["name"].asString })
    }

    /** A finger's long press on the grid's cell [from], moved a little past the cell [to] (where the cell swaps) and lifted. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        // This is a cell's centre in the list's own coordinates. The view holder must be attached,
        // or !! throws.
        fun centre(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.let { floatArrayOf(it.left + it.width / 2f, it.top + it.height / 2f) }
        val (x0, y0) = centre(from).let { it[0] to it[1] }
        // The end point lies 30% of the drag's length past the target centre. For example,
        // dragging from x 50 to a centre at 150 ends at 180.
        val (x1, y1) = centre(to).let { (x, y) -> x + (x - x0) * 0.3f to y + (y - y0) * 0.3f }
        val down = SystemClock.uptimeMillis()
        // Every event shares the one down time, as parts of a single gesture; the final 0 is the
        // meta state.
        fun touch(action: Int, x: Float, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)) // held: the cell is picked up
        // Ten moves with 50 ms of looper time each let the drag follow the finger step by step.
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_UP, x1, y1)
        // This lets the drop settle before the caller reads the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    companion object {
        /**
         * The main screen from the app's start, on the tab at [index]; its fragment, once there. [user] logs in first
         * (the seed user by default).
         */
        inline fun <reified T : Fragment> tab(index: Int, user: () -> Unit = { logIn() }): T {
            // user runs before StartRun.run, so the login state is in place when the app starts.
            // The activity at index 1 of run's result is taken as the main screen.
            user()
            val main = StartRun.run()[1].activity as MainActivity
            main.mDatabind.tabMain.getTabAt(index)!!.select()
            // This waits until the selected tab's fragment is resumed before returning it.
            assertTrue(pump { WatchJobsTest.fragmentOrNull<T>(main)?.isResumed == true })
            return WatchJobsTest.fragment(main)
        }

        /** Logs the seed user in through the app's phone + password page; returns the session's token. */
        fun logIn(): String {
            FundServer.ensure()
            val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            // These are the seed user's phone and password; on this page the password goes into
            // etCode.
            page.mDatabind.etPhone.setText("13800000001")
            page.mDatabind.etCode.setText("demo1234")
            page.mDatabind.cbAgreement.performClick()
            find(page.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
            assertTrue(pump { page.isFinishing }) // the user is saved and the main screen started
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the main screen it opens
            return CacheUtil.getUser()!!.authtoken
        }

        /**
         * This is a depth-first walk that checks v itself before its children. It returns every
         * match in that order, or an empty list.
         */
        fun find(v: View, take: (View) -> Boolean): List<View> =
            (if (take(v)) listOf(v) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), take) } else emptyList()

        /** The add/remove buttons of a tool grid, in list order. */
        private fun states(list: View): List<View> {
            // A forced layout and 100 ms of main-looper time give newly added or removed cells
            // their views before the search.
            list.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return find(list) { it.id == R.id.iv_state }
        }

        /** What the server answers this user on that path (its data). */
        fun server(path: String, token: String, body: String = ""): JsonElement {
            // The port comes from the fundserver.port system property, or 8787 when it is unset.
            val port = Integer.getInteger("fundserver.port") ?: 8787
            val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            // body is appended raw after the token inside the JSON object, so when it is not empty
            // it must start with a comma.
            http.outputStream.use { it.write("""{"authtoken":"$token"$body}""".toByteArray()) }
            // This returns only the answer's data member; an answer that is not a JSON object
            // throws.
            return JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject["data"]
        }
    }
}
