/*
 * Drives the watch-list tab's fund groups under Robolectric, acting on the screen and then
 * checking both what the list shows and what the server reports. Each test opens the tab with
 * watchTab and myFunds, then picks a group tab through group or works on the full list. It acts on
 * rows through long-press menus (press), column headers or tick mode. held reads a group's fund
 * codes straight from followlistnew, so every step can be checked on the server as well as on
 * screen. Because the tests share one server, they pick their rows from whatever the lists hold
 * when they start, not from fixed positions.
 */
package pelvero.app.chen.finance

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.finance.ToolsJobsTest.Companion.server
import pelvero.app.chen.finance.WatchJobsTest.Companion.closePopups
import pelvero.app.chen.finance.WatchJobsTest.Companion.closeWindows
import pelvero.app.chen.finance.WatchJobsTest.Companion.fragment
import pelvero.app.chen.finance.WatchJobsTest.Companion.fragmentOrNull
import pelvero.app.chen.finance.WatchJobsTest.Companion.myFunds
import pelvero.app.chen.finance.WatchJobsTest.Companion.opened
import pelvero.app.chen.finance.WatchJobsTest.Companion.shown
import pelvero.app.chen.finance.WatchJobsTest.Companion.watchTab
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.StartRun.settle
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment
import pelvero.app.chen.ui.fragment.selectpage.fund.FundFragment
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil

/** The seed user's fund groups on the watch-list tab: "全部" (-1_fund) and "稳健" (21). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FundGroupJobsTest { // the tests share the server: each reads what it finds
    @After
    fun after() = closeWindows()

    /**
     * Posts to followlistnew with the cached user's token and a group_id appended to the body, and
     * returns the fund codes of position_table_data in the server's order. For example, held("21")
     * gives group 21's codes top to bottom. It needs a logged-in user, or the !! throws.
     */
    private fun held(group: String) = server("v3/optional/followlistnew", CacheUtil.getUser()!!.authtoken, ",\"group_id\":\"$group\"")
        .asJsonObject["position_table_data"].asJsonArray.map { it.asJsonObject["fund_code"].asString }

    /**
     * Long-presses the row's rl view to open its action menu, then clicks the view with the given
     * id that shown finds there. The row must already have a bound view holder at that adapter
     * position, or the !! throws.
     */
    private fun press(funds: FundOrCombinationFragment, row: Int, action: Int) {
        funds.mDatabind.rcName.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rl).performLongClick()
        shown(action).performClick()
    }

    /** The group's tab, chosen by its name, once its list has loaded. */
    private fun group(main: MainActivity, name: String): FundOrCombinationFragment {
        // Selects the tab whose text equals name exactly; first throws if no tab carries that
        // name.
        val tabs = fragment<FundFragment>(main).mDatabind.tab
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == name }.select()
        // The fragment is looked up again on each call because the pager may create it only after
        // the tab is selected. Matching both the name argument and a non-empty loadList keeps pump
        // from returning another group's page or one whose list hasn't arrived.
        val shown = { fragmentOrNull<FundOrCombinationFragment>(main) { it.requireArguments().getString("name") == name && it.viewmodel.loadList.isNotEmpty() } }
        assertTrue(pump { shown() != null })
        settle()
        return shown()!!
    }

    @Test
    fun aGroupsFundsMoveToTheTopAndLeaveThatGroupOnly() {
        val main = watchTab()
        myFunds(main)
        val funds = group(main, "稳健")
        assertEquals(held("21"), funds.viewmodel.loadList.map { it.fund_code })
        // Tracks the bottom fund's code while it is moved to the top, to the bottom, and back to
        // the top. Each move is checked first on the server and then in the reloaded list.
        val last = funds.viewmodel.loadList.last().fund_code
        press(funds, funds.viewmodel.loadList.size - 1, R.id.tv_up)
        assertTrue(pump { held("21").first() == last })
        // The first pull isn't wrapped in pump because the header starts at rest, so autoRefresh
        // can begin at once.
        funds.mDatabind.refresh.autoRefresh() // pulled down: the list comes in the new order
        assertTrue(pump { funds.viewmodel.loadList.first().fund_code == last })
        press(funds, 0, R.id.tv_down) // 置底
        assertTrue(pump { held("21").last() == last })
        assertTrue(pump { funds.mDatabind.refresh.autoRefresh() }) // a second pull, once the header is back at rest
        assertTrue(pump { funds.viewmodel.loadList.last().fund_code == last })
        press(funds, funds.viewmodel.loadList.size - 1, R.id.tv_up)
        assertTrue(pump { held("21").first() == last })
        assertTrue(pump { funds.mDatabind.refresh.autoRefresh() }) // and a third
        assertTrue(pump { funds.viewmodel.loadList.first().fund_code == last })

        // Row 0 holds last at this point, because the third move put it on top.
        press(funds, 0, R.id.tv_delete)
        shown(R.id.tv_group).performClick() // from this group only
        // Removing from this group only takes the fund out of group 21, but it stays listed in
        // -1_fund.
        assertTrue(pump { funds.viewmodel.loadList.none { it.fund_code == last } })
        assertTrue(last !in held("21"))
        assertTrue(last in held("-1_fund"))
    }

    @Test
    fun theOnExchangeGroupListsMyFundsTradedOnAnExchange() {
        val main = watchTab()
        myFunds(main)
        val funds = group(main, "场内") // of the seed's funds on my list, 000300 trades on an exchange
        assertEquals(listOf("000300"), funds.viewmodel.loadList.map { it.fund_code })
        // Collects the text of every TextView in the list. texts() is also passed as the assertion
        // message, so a failure shows what the rows actually said.
        val texts = { ToolsJobsTest.find(funds.mDatabind.rcName) { it is TextView }.map { (it as TextView).text.toString() } }
        assertTrue(texts().toString(), pump { texts().containsAll(listOf("沪深300指数基金", "000300")) })
    }

    @Test
    fun sortByAColumnKeepsFundsWithoutDataLast() {
        val main = watchTab()
        val funds = myFunds(main)
        val header = { at: Int -> funds.mDatabind.rvTop.findViewHolderForAdapterPosition(at)!!.itemView }
        // Waits until the header row has bound position 1, the column that header(1) clicks.
        assertTrue(pump { funds.mDatabind.rvTop.findViewHolderForAdapterPosition(1) != null })
        header(1).performClick() // 估算涨幅, falling
        assertTrue(pump { funds.viewmodel.loadList.take(2).map { it.fund_code } == listOf("000100", "000300") })
        header(1).performClick() // rising
        assertTrue(pump { funds.viewmodel.loadList.take(2).map { it.fund_code } == listOf("000300", "000100") })
        // Checked after the rising sort. The rows past the two with figures all carry "-999999999"
        // in column 1's sort field, and they still come last even in ascending order.
        assertTrue(funds.viewmodel.loadList.drop(2).all { it.click[1][1].sort == "-999999999" })
    }

    @Test
    fun addAFundToAGroupAndWriteANote() {
        val main = watchTab()
        val funds = myFunds(main)
        // Takes the first listed fund that group 21 doesn't already hold, so the test works
        // whichever funds earlier tests left in it.
        val code = funds.viewmodel.loadList.map { it.fund_code }.first { it !in held("21") }
        val row = funds.viewmodel.loadList.indexOfFirst { it.fund_code == code }
        press(funds, row, R.id.tv_group)
        val groups = shown(R.id.rv_group) as RecyclerView
        val name = ToolsJobsTest.find(groups) { it is TextView && it.text.toString() == "稳健" }.single()
        // Walks up from the matching TextView through its parents to the view whose parent is the
        // group list itself, which is the row, and clicks that row.
        generateSequence(name) { it.parent as? View }.first { it.parent === groups }.performClick()
        shown(R.id.tv_submit).performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "编辑分组成功" })
        assertTrue(code in held("21"))

        // Closes the group sheet's popups before the next long-press, so the new menu is the one
        // that shown finds.
        closePopups()
        press(funds, row, R.id.tv_remarks) // no notes yet: the note page of the fund
        // The note page is addressed by the list item's id, not by its fund code.
        assertTrue(opened(main).contains("/pagesE/zx/zx_notes?id=${funds.viewmodel.loadList[row].id}&tp=1&"))
        fragment<FundFragment>(main).mDatabind.ivSelect.performClick() // manage groups
        assertTrue(opened(main).contains("/tab_group?index=0&group_id=-1_fund&"))
    }

    @Test
    fun tickedFundsMakeABacktestOrLiveCombination() {
        val main = watchTab()
        val funds = myFunds(main)
        val select = fragment<SelectFragment>(main)
        // Switches the list into ticking mode. Each tap on a row's rl then ticks it, and the
        // counter reads ticked/limit.
        funds.mDatabind.ivPk.performClick()
        settle()
        for (i in 0 until 2) funds.mDatabind.rcName.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.rl).performClick()
        assertTrue(pump { select.mDatabind.tvDo.text.toString() == "建组合(2/10)" })
        // The two ticked codes are joined in list order. For example, codes a and b give "a,b",
        // which both combination pages must carry.
        val codes = funds.viewmodel.loadList.take(2).joinToString(",") { it.fund_code }
        // The dialog is opened afresh for each kind, and the newest dialog is searched for that
        // kind's button. The page_desc value (zh or sp) is the only part of the expected URL that
        // changes between the two runs.
        for ((button, kind) in listOf("回测组合" to "zh", "实盘组合" to "sp")) {
            select.mDatabind.tvDo.performClick()
            val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
            ToolsJobsTest.find(dialog) { it is TextView && it.text.toString() == button }.single().performClick()
            assertTrue(opened(main).contains("/pagesD/zh_sp/sp_tc_list?page_desc=$kind&code=$codes&"))
        }
    }
}
