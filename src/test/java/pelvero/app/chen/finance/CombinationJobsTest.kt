/*
 * Robolectric tests open the combinations list on the watch-list tab and act on its rows through
 * long-press menus. Each change is checked against the combinations the server holds for the
 * logged-in user. held reads that server list, and combinations switches SelectFragment's top
 * navigation to combinations and waits for rows. press long-presses the row with a given id and
 * taps one action. The tall screen lets the rows be bound, so view holders can be found by
 * position, and every test closes windows afterwards.
 */
package pelvero.app.chen.finance

import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.FeedJobsTest.Companion.logIn
import pelvero.app.chen.feed.PublishJobsTest.Companion.button
import pelvero.app.chen.feed.PublishJobsTest.Companion.editor
import pelvero.app.chen.feed.PublishJobsTest.Companion.sheet
import pelvero.app.chen.feed.SearchJobsTest.Companion.allRows
import pelvero.app.chen.feed.SearchJobsTest.Companion.allTab
import pelvero.app.chen.feed.SearchJobsTest.Companion.row
import pelvero.app.chen.feed.SearchJobsTest.Companion.searchPage
import pelvero.app.chen.finance.ToolsJobsTest.Companion.server
import pelvero.app.chen.finance.WatchJobsTest.Companion.closePopups
import pelvero.app.chen.finance.WatchJobsTest.Companion.closeWindows
import pelvero.app.chen.finance.WatchJobsTest.Companion.fragment
import pelvero.app.chen.finance.WatchJobsTest.Companion.fragmentOrNull
import pelvero.app.chen.finance.WatchJobsTest.Companion.myFunds
import pelvero.app.chen.finance.WatchJobsTest.Companion.opened
import pelvero.app.chen.finance.WatchJobsTest.Companion.shown
import pelvero.app.chen.finance.WatchJobsTest.Companion.watchTab
import pelvero.app.chen.model.OptionalBean
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.start.StartRun.settle
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectcombination.follow.FollowFragment
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment
import pelvero.app.chen.ui.fragment.selectpage.combination.CombinationFragment
import pelvero.app.chen.ui.fragment.selectpage.fund.FundFragment
import pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil

/** The seed user's combinations on the watch-list tab: 31 made by the user, 32 (live) and 33 followed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CombinationJobsTest {
    @After
    fun after() = closeWindows()

    /**
     * held sends request_type "-1_zh" with the cached user's token and returns the ids in server
     * order. getUser() is unwrapped with !!, so a user must be logged in first.
     */
    private fun held() = server("v2/optional/getoptionalname", CacheUtil.getUser()!!.authtoken, ",\"request_type\":\"-1_zh\"")
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * With funds true it opens the funds list first. With funds false it only waits for
     * SelectFragment to resume, for a user who has no funds. The fragment is returned only after
     * its loadList is non-empty and the other answers have settled.
     */
    private fun combinations(main: MainActivity, funds: Boolean = true): FundOrCombinationSecondFragment {
        if (funds) myFunds(main) else assertTrue(pump { fragmentOrNull<SelectFragment>(main)?.isResumed == true })
        fragment<SelectFragment>(main).mDatabind.nvTop.findViewById<View>(R.id.combinationFragment).performClick()
        val shown = { fragmentOrNull<FundOrCombinationSecondFragment>(main) { it.viewmodel.loadList.isNotEmpty() } }
        assertTrue(pump { shown() != null })
        settle()
        return shown()!!
    }

    /**
     * The row is found by id in the adapter data. An id that is not there gives -1, and the !!
     * then fails the test. A row that is not bound fails the same way. After the long-press, the
     * view with the action's id is tapped through shown.
     */
    private fun press(list: FundOrCombinationSecondFragment, id: Int, action: Int) {
        val row = list.adapter.data.indexOfFirst { it.id == id }
        list.mDatabind.rcName.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        shown(action).performClick()
    }

    @Test
    fun openMoveAndUnfollowMyCombinations() {
        val main = watchTab()
        val list = combinations(main)
        // The list on screen has the same ids in the same order as the server's list.
        assertEquals(held(), list.adapter.data.map(OptionalBean::id))
        list.mDatabind.rcName.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first row opens the detail url for the first held id.
        assertTrue(opened(main).contains("/pagesA/user/zh_detail?id=${held()[0]}&page_desc=zh&"))

        val last = held().last()
        // Moving the last combination up puts it first both on the server and in the adapter.
        press(list, last, R.id.tv_up)
        assertTrue(pump { held().first() == last && list.adapter.data.first().id == last })

        press(list, 32, R.id.tv_delete) // followed: unfollow
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "取消关注成功" && list.adapter.data.none { it.id == 32 } })
        assertTrue(32 !in held())
        press(list, 31, R.id.tv_delete) // mine: delete
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "删除成功" && list.adapter.data.none { it.id == 31 } })
        assertTrue(31 !in held())
    }

    @Test
    fun notesShareAndTheSortedListKeepsItsOrder() {
        val main = watchTab()
        val list = combinations(main)
        val first = list.adapter.data.first().id
        // The notes url carries the combination id and tp=2.
        press(list, first, R.id.tv_remarks)
        assertTrue(opened(main).contains("/pagesE/zx/zx_notes?id=$first&tp=2&"))

        val select = fragment<SelectFragment>(main)
        select.mDatabind.ivMore.performClick()
        // The share url carries the seed user's uid 1001 and all held ids joined by commas, in
        // server order.
        shown(R.id.tv_share).performClick()
        assertTrue(opened(main).contains("/share/combination?uid=1001&ids=${held().joinToString(",")}&"))

        // the NAV column, falling; moving is refused while sorted
        (list.mDatabind.root as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt).first(View::hasOnClickListeners) }.performClick()
        // The condition holds once every nav_dt1 value, read as a number, is at least the one
        // after it.
        assertTrue(pump { list.adapter.data.map { it.nav_dt1.toDouble() } == list.adapter.data.map { it.nav_dt1.toDouble() }.sortedDescending() })
        // While the list is sorted, moving a row up is refused, and a toast says why.
        press(list, list.adapter.data.last().id, R.id.tv_up)
        assertEquals("排序状态下不支持置顶", ShadowToast.getTextOfLatestToast())

        closePopups()
        val funds = myFunds(main)
        select.mDatabind.nvTop.findViewById<View>(R.id.fundFragment).performClick() // back to the funds, as they were
        assertTrue(pump { !fragment<FundFragment>(main).isHidden && fragment<CombinationFragment>(main).isHidden })
        // The funds fragment is the same instance as before, so switching back keeps it rather
        // than building a new one.
        assertTrue(myFunds(main) === funds)
    }

    @Test
    fun aCombinationFollowedFromTheSearchShowsInTheEditorsPicker() {
        logIn("13900000083") // a new user: no combinations yet
        // The MainActivity is taken from index 1 of the activities that StartRun.run returns.
        val main = StartRun.run()[1].activity as MainActivity
        val search = searchPage(main)
        search.mDatabind.etSearch.setText("轮动")
        assertTrue(pump { allRows(search).any { it.name == "红利轮动" } })
        settle() // the search's other answers land first, so none refills the rows after the follow
        // iv_handle on the search row follows the combination, and the row's is_follow then
        // becomes 1.
        row(allTab(search), "红利轮动").findViewById<View>(R.id.iv_handle).performClick()
        assertTrue(pump { allRows(search).first { it.name == "红利轮动" }.is_follow == 1 })

        val page = editor()
        // button(page, 1) opens the combination picker sheet in the editor.
        button(page, 1)
        sheet<SelectCombinationFragment>(page).mDatabind.vp.currentItem = 1 // 关注的组合
        // The condition waits for a followed-combinations page listing exactly that one
        // combination.
        assertTrue(pump { page.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().any { f -> f.adapter.data.map { it.name } == listOf("红利轮动") } })

        main.mDatabind.tabMain.getTabAt(2)!!.select() // the watch list: no funds, that combination alone
        // funds = false is used because this user has no funds to open first.
        val list = combinations(main, funds = false)
        press(list, list.adapter.data.single().id, R.id.tv_delete) // unfollowed, none left: the empty page, no headers
        // In the empty state the empty layout is visible and rl is gone.
        assertTrue(pump { list.mDatabind.layoutEmptyCombination.nsv.visibility == View.VISIBLE && list.mDatabind.rl.visibility == View.GONE })
    }
}
