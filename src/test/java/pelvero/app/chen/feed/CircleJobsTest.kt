/*
 * Runs the circle screens under Robolectric against the server the tests start. Each test starts
 * or logs in a user and adds a fresh CircleFragment to the main activity. It then waits with pump
 * until adapters, toasts or started activities show the expected state, and taps rows laid out by
 * row. The server objects CircleApi.last and FeedApi.last are read to check joins, orders and
 * posts. A post edited for one test is restored afterwards, and shared windows are closed after
 * each test.
 */
package pelvero.app.chen.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fundserver.CircleApi
import fundserver.FeedApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.FeedJobsTest.Companion.fragment
import pelvero.app.chen.feed.FeedJobsTest.Companion.logIn
import pelvero.app.chen.feed.FeedJobsTest.Companion.texts
import pelvero.app.chen.feed.SearchJobsTest.Companion.startAs
import pelvero.app.chen.finance.LedgerJobsTest
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.circlepage.CircleFragment
import pelvero.app.chen.ui.fragment.circlepage.circlefind.CircleFindFragment
import pelvero.app.chen.ui.fragment.circlepage.circlemy.CircleMyFragment
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.finance.WatchJobsTest

/**
 * The circle jobs on the stand-in server. The circle square (CircleFragment) is a main
 * screen tab from the start after the server's tab list arrives, so the test hosts it in the main
 * activity the app starts, as that tab would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theCircleSquareShowsTheCirclesAndOpensOne() {
        // The second element of the pair from startAs serves as the activity that hosts the
        // square.
        val square = host(startAs("13900000041").second)
        assertTrue(pump { square.adapter.data.size == 3 })
        assertEquals(listOf("定投研习社", "老王的粉丝团", "创建圈子"), square.adapter.data.map { it.name })
        // Clearing the recorded starts makes nextStartedActivity return what the row click starts,
        // not an activity opened earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        row(square.mDatabind.rvCircle, 0).performClick()
        val web = shadowOf(square.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        // The URL is passed as the failure message, so a wrong URL shows in the report.
        assertTrue(web.getStringExtra("url")!!, web.getStringExtra("url")!!.contains("/pagesA/circle/home_circle?id=1&"))
    }

    @Test
    fun aUserJoinsACircleFromADiscoverCardAndMyCirclesFeedShowsItsPosts() {
        val (uid, main) = startAs("13900000042")
        val activity = host(main).requireActivity()
        val find = fragment<CircleFindFragment>(activity)
        val mine = fragment<CircleMyFragment>(activity)
        assertTrue(pump { find.adapter.data.map { it.id }.distinct() == listOf("4", "1") }) // start and login both ask page 1
        assertTrue(mine.mDatabind.tv.text.toString() + mine.adapter.data.map { it.id }, pump { mine.mDatabind.tv.text.toString() == "你还没加入任何圈子" }) // none joined yet

        // The join button of row 1 is tapped. Success is checked three ways: the server's member
        // list, the card's follow flag and the toast.
        row(find.mDatabind.rvPosts, 1).findViewById<View>(R.id.rl_add).performClick()
        assertTrue(pump { CircleApi.last!!.membersOf("1").contains(uid) })
        assertTrue(pump { find.adapter.data[1].theme_info!!.is_follow == 1 })
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())

        find.statemodel.circleRefresh.value = 2 // the square's pull to refresh reloads both feeds
        assertTrue(pump { mine.adapter.data.map { it.id } == listOf("1") })
        assertTrue(texts(row(mine.mDatabind.rvPosts, 0)).contains("定投研习社"))

        StartRun.settle()
        // Settling before and after lets the refresh finish, and then the next-page request
        // complete, before the views are read.
        mine.onLoadMore(mine.mDatabind.refresh) // the next page is empty: the post stays shown
        StartRun.settle()
        assertEquals(View.VISIBLE to View.GONE, mine.mDatabind.rvPosts.visibility to mine.mDatabind.rlState.visibility)
        assertEquals(listOf("1"), mine.adapter.data.map { it.id })
    }

    @Test
    fun aPaidCirclesPostOpensItsVipPopupWhoseJoinMakesAnUnpaidOrderAndOpensThePayPage() {
        val (uid, main) = startAs("13900000043")
        val find = fragment<CircleFindFragment>(host(main).requireActivity())
        assertTrue(pump { find.adapter.data.firstOrNull()?.hide == 1 })
        row(find.mDatabind.rvPosts, 0).performClick()
        // Any throw while reading vipPop counts as the popup not showing yet.
        assertTrue(pump { runCatching { find.vipPop.isShowing }.getOrDefault(false) })
        assertEquals("价值老王的粉丝团", find.vipPop.findViewById<TextView>(R.id.tv_name).text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the main screen the login opened
        find.vipPop.findViewById<View>(R.id.tv_add).performClick()

        // Peeking waits for the pay page to start without consuming it, so nextStartedActivity
        // below still returns it.
        assertTrue(pump { shadowOf(find.requireActivity()).peekNextStartedActivity() != null })
        val order = CircleApi.last!!.orders().last()
        // The newest order must hold this user, circle "2" and the unpaid state, and its order_id
        // must appear in the pay page URL.
        assertEquals(listOf(uid, "2", "unpaid"), listOf(order["uid"].asInt, order["theme_id"].asString, order["state"].asString))
        val pay = shadowOf(find.requireActivity()).nextStartedActivity.getStringExtra("url")!!
        assertTrue(pay, pay.contains("/pagesB/course_pay/order_confirmed?app_id=3&order_id=${order["order_id"].asString}&"))
        assertEquals(setOf(1002), CircleApi.last!!.membersOf("2")) // unpaid: not joined
    }

    @Test
    fun aPayInfoRequestTheServerRefusesClosesTheLoadingAndShowsWhy() {
        val find = fragment<CircleFindFragment>(square().requireActivity())
        assertTrue(pump { find.adapter.data.isNotEmpty() })
        find.loading.show() // as a hidden post's tap does before it asks
        find.viewmodel.vip(find, "99") // a circle the server does not know
        // The refused request must both show the server's message as a toast and dismiss the
        // loading shown before it.
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "圈子不存在" })
        assertFalse(find.loading.isShowing)
    }

    @Test
    fun myCirclesFeedAsksALoggedOutUserToLogInAndAPaidCircleIsNotJoinedFromItsCard() {
        FundServer.ensure()
        // Clearing the cached user after the server is up makes the square start logged out.
        CacheUtil.setUser(null)
        val activity = square().requireActivity()
        val mine = fragment<CircleMyFragment>(activity)
        assertTrue(pump { mine.mDatabind.tv.text.toString() == "登录解锁更多有趣内容～" })
        assertEquals("去登录", mine.mDatabind.btnLogin.text.toString())

        logIn("13900000044")
        val find = fragment<CircleFindFragment>(activity)
        assertTrue(pump { find.adapter.data.firstOrNull()?.id == "4" })
        // The first card is circle 4; joining it from the card is refused with a toast, and its
        // is_follow stays 0.
        row(find.mDatabind.rvPosts, 0).findViewById<View>(R.id.rl_add).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "付费圈子，请先支付后加入" })
        assertEquals(0, find.adapter.data[0].theme_info!!.is_follow)
    }

    @Test
    fun aCircleOwnerMarksAPostInTheCircleAsEssenceAndPinsItUnderAName() {
        LedgerJobsTest.logInAs("13800000002", "demo5678") // the owner logs in by password
        val find = fragment<CircleFindFragment>(square().requireActivity())
        assertTrue(pump { find.adapter.data.any { it.id == "1" } })
        val post = find.adapter.data.indexOfFirst { it.id == "1" }
        // Each call opens the post's more popup anew and returns the first popup row whose texts
        // contain the word, so the lambda serves both menu entries.
        val entry = { word: String ->
            row(find.mDatabind.rvPosts, post).findViewById<View>(R.id.iv_more).performClick()
            find.morepop!!.rl.let { list -> (0 until list.adapter!!.itemCount).map { row(list, it) }.first { texts(it).contains(word) } }
        }
        entry("设为精华").performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "加精成功" })
        // The post's menu entry with id 9 must reach state 1 in the adapter data after the toast.
        assertTrue(pump { find.adapter.data[post].text_menu.first { it.id == 9 }.state == 1 })

        entry("圈内置顶").performClick() // asks for the name it is pinned under
        // The pin entry shows a dialog; the name typed into et_name is sent with tv_submit, and
        // menu entry 8 must then read state 1.
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.et_name).setText("本周精选")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "圈子置顶成功" })
        assertTrue(pump { find.adapter.data[post].text_menu.first { it.id == 8 }.state == 1 })
    }

    @Test
    fun theNameOfAForwardedPostsAuthorInACirclesPostOpensTheirPage() {
        val (_, main) = startAs("13900000045")
        val server = FeedApi.last!!
        // User 1002 writes a post and user 1003 relays it with its own words; setting theme_id on
        // the relay places it in circle 1.
        val relay = server.relay(server.addPost(1002, "定投三年的收益"), 1003, "转给圈友看看")
        val post = server.posts().first { it["id"].asInt == relay }
        post.addProperty("theme_id", "1") // forwarded into the free circle
        try {
            val find = fragment<CircleFindFragment>(host(main).requireActivity())
            assertTrue(pump { find.adapter.data.firstOrNull()?.id == "$relay" })
            val forward = row(find.mDatabind.rvPosts, 0).findViewById<TextView>(R.id.tv_forward_content)
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            // Tapping the author's name in the forwarded text must open the user page of 1002.
            tap(forward, "价值老王：") // the forwarded post's author, in front of its words
            val page = shadowOf(find.requireActivity()).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, page.component!!.className)
            assertTrue(page.getStringExtra("url")!!, page.getStringExtra("url")!!.contains("/pagesA/user/user_info?id=1002&"))
        } finally {
            post.remove("theme_id") // the other tests' circles hold only their own posts
        }
    }

    /**
     * Hosts a fresh square in the activity at index 1 of what StartRun.run returns.
     */
    private fun square(): CircleFragment = host(StartRun.run()[1].activity as FragmentActivity)

    private fun host(activity: FragmentActivity): CircleFragment {
        val square = CircleFragment.newInstance()
        // commitNow attaches the fragment before returning, so its views exist when the test reads
        // them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        return square
    }

    /** A finger's tap on [words] where [text] shows them. */
    private fun tap(text: TextView, words: String) {
        // The tap point is the middle character of the words. Its x comes from
        // getPrimaryHorizontal and its y is the middle of its line, both in layout coordinates.
        val at = text.text.indexOf(words) + words.length / 2
        val line = text.layout.getLineForOffset(at)
        val x = text.layout.getPrimaryHorizontal(at)
        val y = (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val down = SystemClock.uptimeMillis()
        text.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up follows down by 50 ms, well under the 500 ms long-press delay of
        // LongClickableLinkMovementMethod, so a span under the point gets a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The row at [position], laid out on a tall screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // pump with a condition that never holds runs until its limit, letting pending work finish
        // before the layout.
        pump(300) { false }
        // A 4000 px tall layout makes the list bind rows far down; a row without a holder throws
        // at the !!.
        list.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
