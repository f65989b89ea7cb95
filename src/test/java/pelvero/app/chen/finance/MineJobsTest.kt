/*
 * Robolectric tests of the Mine tab on MainActivity, opened through ToolsJobsTest's tab helper,
 * once with the seed user logged in and once as a guest. Each test polls with pump until the
 * fragment's view model and adapters hold the server's data. It then checks the bound views and
 * the adapter lists, and taps banners and bottom entries. The started intents are read back
 * through the activity's shadow, so the recorded ones are cleared before the first tap.
 */
package pelvero.app.chen.finance

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelvero.app.chen.feed.VideoJobsTest.Companion.laidOut
import pelvero.app.chen.feed.VideoJobsTest.Companion.tap
import pelvero.app.chen.feed.VideoJobsTest.Companion.texts
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.finance.ToolsJobsTest.Companion.tab
import pelvero.app.chen.finance.WatchJobsTest.Companion.opened
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.ownpage.OwnFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainActivity

/** The Mine tab (我的) of the seed user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: the entries are laid out
class MineJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theTabShowsMyProfileAndBannersAndOpensItsEntries() {
        // The setup lambda runs before the main screen starts. After logging in, it records a
        // follow between two ids on the server's FeedApi, which is where the fan count of 1
        // asserted below comes from. last!! throws if no FeedApi exists yet.
        val own = tab<OwnFragment>(4) { ToolsJobsTest.logIn(); fundserver.FeedApi.last!!.follow(1002, 1001) } // one fan
        val main = own.requireActivity() as MainActivity
        // This is recomputed on each call. It walks the whole window and collects the text of
        // every TextView now shown, so pump can poll it until the profile name appears.
        val shown = { find(main.window.decorView) { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        // Three separate loads are awaited together: the name text, the club tips and the three
        // bottom entries. On failure the message lists the texts that were shown.
        assertTrue(shown().toString(), pump { "基金小白" in shown() && own.viewModel.clubTips != null && own.bottomAdapter.data.size == 3 })
        val b = own.mDatabind
        assertTrue(!b.rlUnlogin.isShown) // no guest row (点击登录享受更多服务 登录/注册) for a logged-in user
        assertEquals(listOf("0", "1"), listOf(own.viewModel.follow.value, own.viewModel.fans.value)) // counters, tags and services from the server
        assertTrue(b.clMedal.isShown && b.tvCenter.text.toString() == "1勋章") // the user's medal, 新人
        assertEquals(listOf("我的帖子", "我的账本", "我的勋章"), own.adapter.data.map { it.title })
        assertEquals(listOf("定投计算", "基金PK"), own.usuallyAdapter.data.map { it.name })
        assertTrue(b.ivBanner.isShown && b.ivClubBanner.isShown)
        assertEquals("开通会员 畅享全部工具" to "加入Club 解锁会员课程", b.tvBannerSub.text.toString() to b.tvClubBannerSub.text.toString())
        // This drops the intents already recorded by the start of the main screen, so the checks
        // below see only what the taps start.
        shadowOf(main).clearNextStartedActivities()
        b.ivBanner.performClick()
        assertTrue(opened(main).contains("/pagesE/member/index?"))
        b.ivClubBanner.performClick()
        assertTrue(opened(main).contains("/pagesE/club/index?"))
        b.cmv.performClick() // messages
        assertTrue(opened(main).contains("/pagesA/news/news?"))

        val entries = laidOut(b.rvBottom)
        tap(entries, "我的提醒")
        assertTrue(opened(main).contains("/pagesC/user/remind?"))
        tap(entries, "关于我们")
        assertTrue(opened(main).contains("/pagesA/about/index?"))
        tap(entries, "意见反馈")
        // Unlike the other entries, feedback starts AddPortsNewActivity, so the intent is read
        // directly and its class and handle extra are checked.
        val feedback = shadowOf(main).nextStartedActivity
        assertEquals(AddPortsNewActivity::class.java.name, feedback.component!!.className)
        assertEquals("feedback", feedback.getStringExtra("handle"))
    }

    @Test
    fun aGuestsTabListsTheEntriesAndNoCircleCard() {
        // FundServer.ensure replaces the default logIn, so the tab opens with no user.
        val own = tab<OwnFragment>(4) { FundServer.ensure() } // a guest
        val main = own.requireActivity() as MainActivity
        // Only the bottom entries are awaited. The tags and tools checked next are asserted
        // without a pump, so they must already be loaded by then.
        assertTrue(pump { own.bottomAdapter.data.isNotEmpty() })
        val b = own.mDatabind
        assertTrue(b.rlUnlogin.isShown && !b.cardCircle.isShown) // the guest row, no empty 会员 / 新增 / 收益 card
        assertEquals(listOf("我的帖子", "我的账本", "我的勋章"), own.adapter.data.map { it.title }) // the server's tags, services and entries
        assertEquals(listOf("定投计算", "基金PK"), own.usuallyAdapter.data.map { it.name })
        val entries = laidOut(b.rvBottom)
        assertTrue(texts(entries).containsAll(listOf("我的提醒", "意见反馈", "关于我们")))
        shadowOf(main).clearNextStartedActivities()
        tap(entries, "关于我们")
        assertTrue(opened(main).contains("/pagesA/about/index?"))
    }
}
