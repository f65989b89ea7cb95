/*
 * Drives the search page end to end under Robolectric. Each test opens it through the home page's
 * search bar with searchPage, types into its box, and uses pump to wait for rows in the "all" tab.
 * It then taps rows, chips or buttons and checks the started intents, toasts, dialogs, the local
 * history table and what the server objects recorded. The companion helpers share one path: allTab
 * and allRows pick the SearchFragment whose view model id is "1", and row lays out its
 * RecyclerView so view holders exist. Views are measured and laid out with laidOut before find or
 * a view-holder lookup can see their children.
 */
package pelvero.app.chen.feed

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fundserver.CircleApi
import fundserver.FeedApi
import fundserver.SearchApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.utils.CacheUtil
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.feed.FeedJobsTest.Companion.all
import pelvero.app.chen.feed.FeedJobsTest.Companion.fragment
import pelvero.app.chen.feed.FeedJobsTest.Companion.logIn
import pelvero.app.chen.feed.FeedJobsTest.Companion.texts
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.search.SearchFragment
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.finance.WatchJobsTest

/** Search from the home page's search bar, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    /**
     * Runs WatchJobsTest.closeWindows after every test in this class.
     */
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun aFundFoundByTypingIsAddedToTheWatchListAndEachSearchOpenedIsKeptInHistoryUntilCleared() {
        val search = searchPage("13900000061")
        // texts collects every TextView's text under the laid-out panel; pump is asserted on
        // because the hot topics arrive after the page opens.
        assertTrue(pump { texts(laidOut(search.mDatabind.rlSearch)).contains("定投心得") }) // hot topics before typing
        tap(search.mDatabind.rlSearch, "定投心得")
        // The topic tap starts an activity whose "url" extra must carry the topic path.
        assertTrue(shadowOf(search).nextStartedActivity.getStringExtra("url")!!.contains("/topic/1?"))

        // open runs this block on the row before tapping the row itself, so the watch-list click
        // happens while the result is still on screen.
        open(search, "沪深", "沪深300指数基金") { row ->
            row.findViewById<View>(R.id.iv_handle).performClick() // add to the watch list
            assertTrue(pump { allRows(search).first { it.name == "沪深300指数基金" }.is_follow == 1 })
        }
        // A second search with nothing to do on its row, so the history gains a second entry.
        open(search, "稳健", "稳健债券基金") {}
        search.mDatabind.etSearch.setText("")
        // Yields null when the adapter holds no HISTORY item, else the chip names; the latest
        // search comes first, so after searching "沪深" then "稳健" the list is ["稳健", "沪深"].
        val history = { search.adapter.data.firstOrNull { it.itemType == SearchBean.HISTORY }?.history?.map { it.name } }
        assertTrue(history().toString(), pump { history() == listOf("稳健", "沪深") })
        // The DAO read runs on a one-off executor thread and get() blocks until it returns; the
        // rows are compared as a set, so their stored order is not checked.
        val stored = { Executors.newSingleThreadExecutor().submit<List<String>> { JQDatabase.getInstance(search)!!.historyDao().getAll().map { it.name } }.get() }
        assertEquals(setOf("稳健", "沪深"), stored().toSet())

        tap(laidOut(search.mDatabind.rlSearch), "沪深") // a history chip searches again
        // The row's is_follow of 1 here comes from the fresh search's results, not from the row
        // followed earlier.
        assertTrue(pump { search.mDatabind.etSearch.text.toString() == "沪深" && allRows(search).any { it.name == "沪深300指数基金" && it.is_follow == 1 } }) // watched, as the server's list holds it
        search.mDatabind.ivClear.performClick() // the box's clear button brings the history back
        assertEquals(View.VISIBLE, search.mDatabind.rlSearch.visibility)
        // single() fails unless the history panel shows exactly one delete icon.
        find(laidOut(search.mDatabind.rlSearch)) { it.id == R.id.iv_delete }.single().performClick()
        // The latest dialog is the confirmation the delete icon opened.
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(texts(ask.window!!.decorView).contains("确定删除历史记录？"))
        ask.findViewById<View>(R.id.tv_submit).performClick()
        // After confirming, both the adapter's HISTORY item and the stored rows must be gone.
        assertTrue(pump { history() == null && stored().isEmpty() })
    }

    @Test
    fun theFundsSeeAllAndThePostsTabListTheirTypesMatchesAndAPostOpens() {
        // No login step here: the app starts with whatever user StartRun leaves.
        val search = searchPage()
        search.mDatabind.etSearch.setText("债券")
        assertTrue(pump { allRows(search).any { it.name == "稳健债券基金" } })
        // first() depends on the funds section's "see all" being the first shown ll_all in the
        // laid-out list.
        find(laidOut(allTab(search).mDatabind.rv)) { it.id == R.id.ll_all && it.isShown }.first().performClick() // the funds' "see all"
        val funds = { all(search.supportFragmentManager).filterIsInstance<SearchFragment>().first { it.viewModel.id == "7" } }
        // The funds tab is pager page 2, and its list must hold the matching fund.
        assertTrue(pump { search.mDatabind.vpSearch.currentItem == 2 && funds().fundAdapter.data.any { it.name == "稳健债券基金" } })

        // Each triple is the query, the search_type its heading's tab must have, and a row name;
        // "红利" appears twice because its results carry heads of two types.
        for ((query, type, name) in listOf(Triple("上证", "6", "上证指数"), Triple("红利", "10", "李红利"), Triple("红利", "11", "红利轮动"), Triple("基金净值", "5", "三分钟看懂基金净值"))) {
            search.mDatabind.etSearch.setText(query) // the index, manager and combination heads' "see all"
            assertTrue(pump { allRows(search).any { it.name == name } })
            // Waits for late loads so the row's views are not rebuilt between lookup and click.
            StartRun.settle()
            // single() requires exactly one shown, clickable view in the row whose only text is
            // "查看全部".
            find(row(allTab(search), name)) { it.isShown && it.hasOnClickListeners() && texts(it) == listOf("查看全部") }.single().performClick()
            val tab = { all(search.supportFragmentManager).filterIsInstance<SearchFragment>().first { it.viewModel.id == type } }
            // Passes when the pager's current item maps through statemodel.searchTab to the
            // expected type and that tab's rvOther lists the name; the as? cast makes a wrong
            // adapter a false, not a crash.
            @Suppress("UNCHECKED_CAST")
            assertTrue(name, pump { search.statemodel.searchTab[search.mDatabind.vpSearch.currentItem].search_type == type &&
                (tab().mDatabind.rvOther.adapter as? BaseQuickAdapter<pelvero.app.chen.model.SearchItemBean, *>)?.data?.any { it.name == name } == true })
        }

        search.mDatabind.etSearch.setText("回撤")
        // The posts tab is selected by its index in searchTab; !! fails the test when no tab has
        // that title.
        search.mDatabind.tabSearch.getTabAt(search.statemodel.searchTab.indexOfFirst { it.title == "帖子" })!!.select()
        val posts = { all(search.supportFragmentManager).filterIsInstance<SearchFragment>().first { it.viewModel.id == "2" } }
        // Exactly one post, with id "1", must match.
        assertTrue(pump { posts().portAdapter.data.map { it.id } == listOf("1") })
        val list = laidOut(posts().mDatabind.rvOther) as RecyclerView
        // Tapping the first post must start PortsDetailActivity with the same id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(PortsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("1", opened.getStringExtra("id"))
    }

    @Test
    fun aFundAddedFromSearchGoesIntoANewGroupThatMustBeNamed() {
        val search = searchPage("13900000063")
        search.mDatabind.etSearch.setText("债券")
        assertTrue(pump { allRows(search).any { it.name == "稳健债券基金" } })
        StartRun.settle() // a late load may rebuild the tab whose row would be tapped
        row(allTab(search), "稳健债券基金").findViewById<View>(R.id.iv_handle).performClick()
        assertTrue(pump(step = 0) { search.t.isShowing }) // the window closes itself 2 s on: the clock stands still while the answer comes
        search.t.findViewById<View>(R.id.tv_edit_group).performClick()
        // pop is the first SearchFragment's addGroupPop that is not null, looked up afresh on
        // every call.
        val pop = { all(search.supportFragmentManager).firstNotNullOfOrNull { (it as? SearchFragment)?.addGroupPop } }
        assertTrue(pump { pop() != null })
        pop()!!.findViewById<View>(R.id.tv_add).performClick()
        val ask = ShadowDialog.getLatestDialog()
        // Submitting an empty name shows the toast and leaves the dialog open for the name typed
        // next.
        ask.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        ask.findViewById<EditText>(R.id.et).setText("定投组")
        ask.findViewById<View>(R.id.tv_submit).performClick()
        @Suppress("UNCHECKED_CAST")
        val groups = { (pop()!!.findViewById<RecyclerView>(R.id.rv_group).adapter as BaseQuickAdapter<GroupData, *>).data }
        // The new group must appear in the pop's list already selected.
        assertTrue(pump { groups().any { it.name == "定投组" && it.selected == "selected" } })
        pop()!!.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "编辑分组成功" })

        val group = groups().first { it.name == "定投组" }.id // the group's funds, as the server lists them
        // The port comes from the fundserver.port system property, defaulting to 8787.
        val ask2 = URL("http://127.0.0.1:${Integer.getInteger("fundserver.port") ?: 8787}/v3/optional/followlistnew").openConnection() as HttpURLConnection
        ask2.doOutput = true
        // With doOutput set, writing the form body makes the connection send a POST carrying the
        // current user's authtoken and the group id.
        ask2.outputStream.use { it.write("authtoken=${CacheUtil.getUser()!!.authtoken}&group_id=$group".toByteArray()) }
        assertTrue(ask2.inputStream.bufferedReader().readText().contains("\"fund_code\":\"000100\""))
    }

    @Test
    fun aManagerUserAndCombinationAreFollowedAndACircleJoinedFromTheResultsButAPaidCircleIsNot() {
        // startAs logs in a new user and yields its uid, which the later checks use to read what
        // the server recorded.
        val (uid, main) = startAs("13900000062")
        val search = searchPage(main)
        search.mDatabind.etSearch.setText("张稳健")
        assertTrue(pump { allRows(search).any { it.name == "张稳健" } })
        row(allTab(search), "张稳健").findViewById<View>(R.id.tv_follow).performClick()
        // The server must list exactly manager "201" as followed by this uid, and the row must
        // show the follow.
        assertTrue(pump { SearchApi.last!!.managersOf(uid) == setOf("201") && allRows(search).first { it.name == "张稳健" }.is_follow == 1 })

        search.mDatabind.etSearch.setText("轮动")
        assertTrue(pump { allRows(search).any { it.name == "红利轮动" } })
        row(allTab(search), "红利轮动").findViewById<View>(R.id.iv_handle).performClick() // a combination onto the watch list
        assertTrue(pump { allRows(search).first { it.name == "红利轮动" }.is_follow == 1 })
        // Read without pump: the toast has already appeared by the time is_follow changed.
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())

        search.mDatabind.etSearch.setText("上证")
        assertTrue(pump { allRows(search).any { it.name == "上证指数" } })
        row(allTab(search), "上证指数").findViewById<View>(R.id.iv_handle).performClick() // an index onto the valuation list
        assertTrue(pump { allRows(search).first { it.name == "上证指数" }.is_follow == 1 })
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())

        search.mDatabind.etSearch.setText("价值")
        assertTrue(pump { allRows(search).any { it.name == "价值老王" } })
        row(allTab(search), "价值老王").findViewById<View>(R.id.tv_follow).performClick()
        // FeedApi must hold exactly user 1002 among this uid's follows.
        assertTrue(pump { FeedApi.last!!.followsOf(uid) == setOf(1002) && allRows(search).first { it.name == "价值老王" }.is_follow == 1 })

        search.mDatabind.etSearch.setText("定投")
        assertTrue(pump { allRows(search).any { it.name == "定投研习社" } })
        assertTrue(allRows(search).any { it.name == "定投心得" && it.search_type_title == pelvero.app.chen.model.SearchItemBean.TOPIC }) // topics are found too
        assertTrue(allRows(search).first { it.name == "定投研习社" }.link.endsWith("/pagesA/circle/home_circle?id=1"))
        row(allTab(search), "定投研习社").findViewById<View>(R.id.tv_follow).performClick()
        // Joining adds the uid to circle "1"'s members, and the row turns followed.
        assertTrue(pump { uid in CircleApi.last!!.membersOf("1") && allRows(search).first { it.name == "定投研习社" }.is_follow == 1 })

        search.mDatabind.etSearch.setText("粉丝团")
        assertTrue(pump { allRows(search).any { it.name == "老王的粉丝团" } })
        row(allTab(search), "老王的粉丝团").findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "付费圈子，请先支付后加入" })
        // After the paid-circle toast, the uid must not be among circle "2"'s members.
        assertTrue(uid !in CircleApi.last!!.membersOf("2"))

        search.mDatabind.etSearch.setText("基金净值") // the server's videos whose titles match, among the all-kinds results
        assertTrue(pump { texts(laidOut(allTab(search).mDatabind.rv)).contains("三分钟看懂基金净值") })
        touch(search, "三分钟看懂基金净值") // a finger on the row, where the tab shows it
        val video = shadowOf(search).nextStartedActivity
        // Class name and v_id are compared as one pair, so a failure shows both; the safe calls
        // turn a missing start into a mismatch rather than a crash.
        assertEquals(VideoActivity::class.java.name to 11, video?.component?.className to video?.getIntExtra("v_id", 0))
    }

    @Test
    fun aPayInfoRequestTheServerRefusesClosesTheLoadingAndShowsWhy() {
        val search = searchPage()
        search.mDatabind.etSearch.setText("债券")
        assertTrue(pump { allRows(search).any { it.name == "稳健债券基金" } })
        val all = allTab(search)
        // The loading dialog is shown by hand so the test can check that the refusal closes it.
        all.loading.show() // as a hidden post's tap does before it asks
        all.searchViewModel.vip(all, "99") // a circle the server does not know
        // The server's refusal reaches the user as this toast, and the loading dialog must be gone
        // afterwards.
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "圈子不存在" })
        assertFalse(all.loading.isShowing)
    }

    companion object {
        /** A new user logged in by [phone], then the app from its start: the user's uid and the main screen. */
        fun startAs(phone: String): Pair<Int, FragmentActivity> = logIn(phone) to (StartRun.run()[1].activity as FragmentActivity)

        /** The search page as the home page's search bar opens it to a new user logged in by [phone]. */
        fun searchPage(phone: String) = searchPage(startAs(phone).second)

        /** The search page as the home page's search bar opens it. */
        fun searchPage(main: FragmentActivity = StartRun.run()[1].activity as FragmentActivity): SearchActivity {
            // The click records the search page's intent on the main activity's shadow instead of
            // starting it.
            fragment<HomeFragment>(main).mDatabind.tvSearch.performClick()
            // The recorded intent builds the real SearchActivity, and setup() runs it through
            // create, start and resume.
            return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }

        /** Types [query], waits for [name] among the "all" results, does [act] on its row, then opens it. */
        fun open(search: SearchActivity, query: String, name: String, act: (View) -> Unit) {
            search.mDatabind.etSearch.setText(query)
            assertTrue(pump { allRows(search).any { it.name == name } })
            val all = allTab(search)
            act(row(all, name))
            // The row is looked up again after act rather than reused, then tapped to open the
            // result.
            row(all, name).performClick()
            assertEquals(WebviewActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
            // The condition never holds, so pump just runs the looper for its whole span before
            // the next search.
            pump(600) { false }
        }

        /** A finger's tap on the [text] shown in [activity]'s window: DOWN and UP sent to the window's root where the text is on the screen. */
        fun touch(activity: Activity, text: String) {
            val root = activity.window.decorView
            // requestLayout on each match, then idling the looper, makes the window lay the text
            // out at its real screen position.
            find(root) { it is TextView && it.text.toString() == text }.forEach { it.requestLayout() } // where the window lays it out
            shadowOf(Looper.getMainLooper()).idle()
            // The first shown match with a non-empty visible rect is chosen; the inner Rect() is
            // thrown away, and r receives the bounds.
            val at = Rect().also { r -> find(root) { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }.first().getGlobalVisibleRect(r) }
            val down = SystemClock.uptimeMillis()
            // DOWN and UP share one down time, 50 ms apart, at the rect's centre, with no meta
            // state.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
            // Idling runs the click the touch handling posted, so the started activity can be read
            // right after.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * first() throws when no "all" tab exists yet, so call this only after allRows has shown
         * results.
         */
        fun allTab(search: SearchActivity) = all(search.supportFragmentManager).filterIsInstance<SearchFragment>().first { it.viewModel.id == "1" }

        /**
         * An empty list instead of a throw, so pump can poll this before the fragment or its data
         * exist.
         */
        fun allRows(search: SearchActivity) = all(search.supportFragmentManager).filterIsInstance<SearchFragment>()
            .firstOrNull { it.viewModel.id == "1" }?.allAdapter?.data.orEmpty()

        fun row(all: SearchFragment, name: String): View {
            val list = laidOut(all.mDatabind.rv) as RecyclerView
            // An unknown name gives index -1, and a row lying outside the 1920-pixel layout has no
            // holder; either way the lookup yields null and !! fails.
            return list.findViewHolderForAdapterPosition(all.allAdapter.data.indexOfFirst { it.name == name })!!.itemView
        }

        fun laidOut(v: View): View {
            // A fixed 1080×1920 measure and layout, so the list binds the rows that fit that area.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
            return v
        }
    }
}
