/*
 * Starts the app on the recommend feed and checks that the feed's header binds what the server
 * holds. That covers the banners, the two indicator values, the valuation rows, the fund pick, the
 * news and notes lines, and the lives list. A second test checks that the home page's tools link
 * opens ToolsActivity marked as coming from home. Both tests reuse FeedJobsTest's start-up and
 * fragment helpers, and both wait with pump because the data arrives after the page is built.
 */
package pelvero.app.chen.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.R
import pelvero.app.chen.finance.WatchJobsTest
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.page.tools.ToolsActivity

/** The recommend feed's header, from the app's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHeaderTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theHeaderShowsTheServersBannersIndicatorsValuationPicksNewsAndLives() {
        val recommend = FeedJobsTest.startOnRecommend()
        // The header's views are reached through the fragment's viewHotviewmodel.
        val header = recommend.viewHotviewmodel
        val banner = { header.mBanner }
        // A banner adapter alone is not enough; it must also hold two real pages.
        assertTrue(pump { banner().adapter != null && banner().realCount == 2 })
        assertEquals(View.VISIBLE, banner().visibility)
        assertTrue(pump { header.mLeftHyktclTitle.text.toString() == "短期情绪" })
        // The left value, the right title and the right value are read in that order, with the
        // left title checked by the pump above.
        assertEquals(listOf("62", "长期温度", "38"), listOf(header.mLeftHyktclCeValue, header.mRightHyktclTitle, header.mRightHyktclCeValue).map { it.text.toString() })
        // the valuation card, fund picks, fund-event news, announcement and lives, as the server holds them
        assertTrue(pump { recommend.indexadapter.data.map { (it as pelvero.app.chen.model.IndexBean).num } == listOf("62", "38", "1") })
        assertTrue(pump { header.mCardFund.visibility == View.VISIBLE && header.mTvFundNameB.text.toString() == "灵感基金池" })
        assertTrue(pump { header.mTvNewsContent.text.toString() == "稳健债券基金分红：每10份派0.12元" && header.mTvNotes.text.toString() == "账本新增资产配置分析，会员可查看" })
        // The lives list ids must be exactly 51 and 52, in that order.
        assertEquals(listOf(51, 52), recommend.viewmodel.zblist.map { it.id })
    }

    @Test
    fun theHomeTabsMoreToolsOpensTheToolsPage() {
        val main = StartRun.run()[1].activity as FragmentActivity
        val home = FeedJobsTest.fragment<HomeFragment>(main)
        // Activities started during start-up are cleared so the next read sees the tools tap.
        shadowOf(main).clearNextStartedActivities()
        home.mDatabind.root.findViewById<View>(R.id.tv_tool).performClick() // "更多工具" beside the search bar
        val tools = shadowOf(main).nextStartedActivity
        assertEquals(ToolsActivity::class.java.name, tools.component!!.className)
        // The from extra tells the tools page it was opened from home.
        assertEquals("home", tools.getStringExtra("from"))
    }
}
