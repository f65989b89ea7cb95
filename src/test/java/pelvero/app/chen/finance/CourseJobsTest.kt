/*
 * Robolectric tests open the course-column and live-replay list activities the same way open
 * builds them. open sets the name, type and from extras, then reports a network with internet
 * capability. Each test waits for a tab fragment's rows, taps a row, and uses assertPlays to check
 * that VideoActivity starts with the expected id and type. Some tests only make sure the server is
 * running, while others log in first. The members-only course and the like action need a logged-in
 * user. The tall screen makes the rows lay out, so they can be found and tapped.
 */
package pelvero.app.chen.finance

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fundserver.VideoApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import pelvero.app.chen.R
import pelvero.app.chen.feed.FeedJobsTest.Companion.all
import pelvero.app.chen.feed.VideoJobsTest.Companion.laidOut
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.feed.VideoJobsTest.Companion.texts
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.classlist.ClassListFragment
import pelvero.app.chen.ui.fragment.newclasslist.NewClassListFragment
import pelvero.app.chen.ui.fragment.zblist.ZbListFragment
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity

/** The course columns and the live-replay lists, as the video home opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: the rows are laid out
class CourseJobsTest {
    @Test
    fun theOfficialColumnBrowsesByTabPlaysSearchesAndShares() {
        FundServer.ensure()
        // Opened with name "官方出品" and type "1", the page shows two tabs.
        val page = open(ClassListActivity::class.java, "官方出品", "1")
        assertTrue(pump { page.viewmodel.names == listOf("基金入门", "莫听Club") })
        val tab = tab<ClassListFragment>(page, 0)
        assertTrue(pump { tab.adapter.data.map { it.title } == listOf("三分钟看懂基金净值") })
        tap(laidOut(tab.mDatabind.rvVideo), "三分钟看懂基金净值")
        // The course plays with v_id 11 and type "1", the same type as the page.
        assertPlays(page, 11, "1")

        page.mDatabind.ivSearch.performClick()
        // The search icon starts SearchActivity.
        assertEquals(SearchActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.mDatabind.ivMore.performClick()
        page.sharepop.contentView.findViewById<View>(R.id.rl_wechat).performClick()
        // Choosing WeChat in the share popup closes the popup.
        assertTrue(pump { !page.sharepop.isShowing })
    }

    @Test
    fun aMembersOnlyCourseAsksForTheClubFirst() {
        logIn()
        val page = open(ClassListActivity::class.java, "官方出品", "1")
        assertTrue(pump { page.viewmodel.names.size == 2 })
        page.mDatabind.vp.setCurrentItem(1, false)
        val club = tab<ClassListFragment>(page, 1)
        assertTrue(pump { club.adapter.data.map { it.title } == listOf("会员专享：资产配置") })
        tap(laidOut(club.mDatabind.rvVideo), "会员专享：资产配置")
        // A member-only course tapped by a non-member shows a dialog instead of opening.
        assertTrue(pump { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("加入“莫听Club”会员后即可解锁查看全部内容"))
        assertNull(shadowOf(page).nextStartedActivity) // not a member: the course does not open

        fundserver.Store.current.makeMember("13800000001") // the test's own call; the app pays nothing
        // The same tap now starts an activity, and the test checks that it plays course 12.
        tap(laidOut(club.mDatabind.rvVideo), "会员专享：资产配置")
        assertTrue(pump { shadowOf(page).peekNextStartedActivity() != null })
        assertPlays(page, 12, "1")
    }

    @Test
    fun theCourseGridListsOnePageAndOpensACourseOrTheShop() {
        FundServer.ensure()
        val page = open(NewClassListActivity::class.java, "课程专栏", "2")
        val tab = tab<NewClassListFragment>(page, 0)
        assertTrue(pump { tab.adapter.data.map { it.title } == listOf("定投入门课") })
        assertTrue(tab.adapter.hasFooterLayout()) // less than a page of 30: the end
        tap(laidOut(tab.mDatabind.rl), "定投入门课")
        assertPlays(page, 21, "2")
        // The buy button opens WebviewActivity.
        page.mDatabind.tvBuy.performClick()
        assertEquals(WebviewActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theLiveListsLikeAReplayPlayItSearchAndShare() {
        logIn()
        // type is null here, so the intent carries no "type" extra.
        val page = open(ZbListActivity::class.java, "直播集锦", null)
        val tab = tab<ZbListFragment>(page, 0) // 精选
        assertTrue(pump { tab.adapter.data.map { it.id } == listOf(51, 52) })
        // The first like button in the laid-out list belongs to replay 51. Tapping it sets the
        // row's is_follow to 1. On the server, user 1001 is then recorded as a collector of type
        // "5", id 51.
        find(laidOut(tab.mDatabind.rvVideo)) { it.id == R.id.tv_like }.first().performClick()
        assertTrue(pump { tab.adapter.data[0].is_follow == 1 })
        assertEquals(setOf(1001), VideoApi.last!!.collectsOf("5", 51))
        tap(tab.mDatabind.rvVideo, "周五直播回放：市场回顾")
        // The replay plays with type "5", not the page's own (missing) type.
        assertPlays(page, 51, "5")

        assertTrue(page.mDatabind.ivSearch.isShown)
        page.mDatabind.ivMore.performClick()
        page.sharepop.contentView.findViewById<View>(R.id.rl_wechat).performClick()
        assertTrue(pump { !page.sharepop.isShowing })
        assertFalse(open(ZbListActivity::class.java, "官方出品", null).mDatabind.ivSearch.isShown) // search is for 直播集锦 only
    }

    companion object {
        /** The list page as the video home opens it, once the device reports its network. */
        fun <T : Activity> open(page: Class<T>, name: String, type: String?, from: String? = null): T {
            // Extras are added only when not null, so the activity finds them missing rather than
            // set to null.
            val intent = Intent(RuntimeEnvironment.getApplication(), page).putExtra("name", name)
            if (type != null) intent.putExtra("type", type)
            if (from != null) intent.putExtra("from", from)
            // setup() takes the activity through create, start and resume before the network is
            // reported.
            val activity = Robolectric.buildActivity(page, intent).setup().get()
            val net = activity.getSystemService(ConnectivityManager::class.java)
            // Through Robolectric's shadow, the active network reports internet capability.
            shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            // CONNECTIVITY_ACTION is broadcast by hand, so a receiver the page registered can see
            // the network change.
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            return activity
        }

        /** The list fragment of the page's tab at [position]. */
        inline fun <reified T : Fragment> tab(page: FragmentActivity, position: Int): T {
            // fragments is re-read inside pump because the tab fragments attach over time.
            // position counts only fragments of type T, in the order all returns them.
            val fragments = { all(page.supportFragmentManager).filterIsInstance<T>() }
            assertTrue(pump { fragments().size > position })
            return fragments()[position]
        }

        fun assertPlays(from: Activity, id: Int, type: String) {
            // nextStartedActivity removes the intent from the queue. If no activity was started it
            // is null, and the test fails on the next line.
            val intent = shadowOf(from).nextStartedActivity
            assertEquals(VideoActivity::class.java.name, intent.component!!.className)
            // id and type are compared as one pair, so a failure shows both. A missing v_id reads
            // as 0.
            assertEquals(id to type, intent.getIntExtra("v_id", 0) to intent.getStringExtra("type"))
        }
    }
}
