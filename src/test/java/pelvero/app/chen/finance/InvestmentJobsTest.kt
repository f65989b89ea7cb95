/*
 * Checks the investment tab for the seed user who holds the risk certification, and for a second
 * user who doesn't. Each test opens tab 1 through ToolsJobsTest.tab and waits for its data to
 * load. It then clicks each card and reads the intent the activity started, checking the target
 * class or the web URL it carries. RecyclerView rows are forced through layout before they are
 * clicked, because Robolectric doesn't lay them out on its own.
 */
package pelvero.app.chen.finance

import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.finance.ToolsJobsTest.Companion.tab
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.investment.InvestmentFragment
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import java.time.Duration

/** The investment tab (伴投) of the seed user, who has passed the risk certification, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class InvestmentJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theTabShowsThePlansRiskProfilesNotesAndOpensTheirPages() {
        val invest = tab<InvestmentFragment>(1)
        val main = invest.requireActivity()
        // Waits for both the top card's nickname and the notes list, since they arrive separately.
        assertTrue(pump { invest.mDatabind.ktdtRightNickname.text.isNotEmpty() && invest.viewModel.btbjList.isNotEmpty() })
        val b = invest.mDatabind
        assertEquals("价值老王的恐贪定投实盘", b.ktdtRightNickname.text.toString())
        assertEquals("12000.00", b.ktdtRightCcjeValue.text.toString()) // the model ledger: 3000 × 4.00
        assertEquals("+20.00%", b.ktdtRightLjsyValue.text.toString()) // against 10000 paid
        assertTrue(pump { b.lcdtTitle.text.toString() == "理财替代计划" })
        assertEquals("365天", b.zcpzBtmLeftYxtsValue.text.toString()) // the run length the server sends, with the app's 天
        // Robolectric's nextStartedActivity removes the intent it returns. Each call therefore
        // reads the page opened by the click just before it, and the clicks below must stay in
        // this order.
        val opened = { shadowOf(main).nextStartedActivity }
        val page = { opened().getStringExtra("url")!! }

        assertTrue(b.zcpzTopBtmBtmZhaiValue.isShown && !b.zcpzTopBtmBtmDesc.isShown) // the user's risk level, 保守投资者
        assertEquals("80%" to "20%", b.zcpzTopBtmBtmZhaiValue.text.toString() to b.zcpzTopBtmBtmGuValue.text.toString())
        // Asks the profile list for a fresh layout and idles the main looper for 100 ms. Without
        // this the RecyclerView has no child views to pick from.
        b.zcpzTopRightRv.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (0 until b.zcpzTopRightRv.childCount).map { b.zcpzTopRightRv.getChildAt(it) }
            .single { row -> find(row) { it is TextView && it.text.toString() == "均衡投资者" }.isNotEmpty() }.performClick()
        assertEquals("50%", b.zcpzTopBtmBtmZhaiValue.text.toString())
        assertEquals("50%", b.zcpzTopBtmBtmGuValue.text.toString())

        // Both plan images must open WebviewActivity, with a URL that begins with the app's web
        // base followed by that plan's path.
        for ((img, path) in listOf(b.lcdtImg to "/pagesE/invest_plus/lctd?", b.grdzImg to "/pagesE/invest_plus/grdz?")) {
            img.performClick() // the plan entries open their pages in the app's web page
            val plan = opened()
            assertEquals(WebviewActivity::class.java.name, plan.component!!.className)
            assertTrue(plan.getStringExtra("url")!!.startsWith(ApiService.WEB_URL + path))
        }
        b.ktdtMore.performClick()
        assertTrue(page().contains("/pagesE/invest_plus/subscribe?id=1"))
        b.ktdtRightCard.performClick()
        assertTrue(page().contains("/pagesE/fund_book/account_book_details?book_id=13&is_other=1&is_plus=1"))

        b.btbjRv.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        b.btbjRv.getChildAt(0).performClick()
        val note = opened()
        assertEquals(PortsDetailActivity::class.java.name, note.component!!.className)
        assertEquals("1", note.getStringExtra("id"))
        b.btbjMore.performClick()
        assertTrue(page().contains("/pagesE/invest_plus/note_page"))

        b.btfaMore.performClick()
        val videos = opened()
        assertEquals(ClassListActivity::class.java.name, videos.component!!.className)
        assertEquals("官方出品", videos.getStringExtra("name"))
        // Waits until the plan list's adapter holds exactly this one video title before its row is
        // laid out and clicked.
        assertTrue(pump { invest.btfaAdapter.data.map { it.title } == listOf("伴投方案：均衡配置怎么做") })
        b.btfaRv.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        b.btfaRv.getChildAt(0).performClick() // a plan video plays
        // Checks the video that started, through CourseJobsTest.
        CourseJobsTest.assertPlays(main, 13, "1")

        b.cjwdRvBtnCard.performClick()
        assertTrue(page().contains("/pagesE/invest_plus/qa_content?val=all"))
        b.cjwdMore.performClick()
        assertTrue(page().contains("/pagesE/invest_plus/feedback"))
    }

    @Test
    fun withoutTheRiskCertificationTheProfilesAndTodaysSharesAskForIt() {
        // The lambda logs in as the uncertified second seed user before the tab opens.
        val invest = tab<InvestmentFragment>(1) { LedgerJobsTest.logInAs("13800000002", "demo5678") }
        val main = invest.requireActivity()
        // Waits for all three profile rows to be bound before forcing a layout.
        assertTrue(pump { invest.mDatabind.zcpzTopRightRv.adapter?.itemCount == 3 })
        val b = invest.mDatabind
        b.zcpzTopRightRv.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Drops any intents the tab started while loading, so the next read is the one from this
        // click.
        shadowOf(main).clearNextStartedActivities()
        b.zcpzTopRightRv.getChildAt(0).performClick() // 积极投资者
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/invest_plus/certification"))
        // An uncertified tap sends the user to the certification page instead of switching
        // profiles, so no split is filled in.
        assertEquals("", b.zcpzTopBtmBtmGuValue.text.toString())
        b.ktdtLeftBottmCard.performClick() // today's shares, shown to certified users only
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("url")!!.contains("/pagesE/invest_plus/certification"))
    }
}
