/*
 * Drives the watch-list tab of the main screen against the local fund server and checks that it
 * acts on what the server stores: the held funds, the header card, the more-menu popup,
 * search-to-add, deletion, new groups and the PK comparison mode. Each test logs in through
 * ToolsJobsTest, starts the app with StartRun and selects the third tab. It then waits with pump
 * until a resumed FundOrCombinationFragment has a non-empty list. The companion helpers find
 * fragments, popup views and the web page URLs the app opens. Server state is read back through
 * ToolsJobsTest.server by endpoint path and the cached user's token. After each test, closeWindows
 * removes popup and base-application windows so a later layout pass cannot reach them.
 */
package pelvero.app.chen.finance

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.SearchJobsTest
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.finance.ToolsJobsTest.Companion.server
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.search.SearchFragment
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.search.SearchActivity

/** The watch-list tab (自选) of the seed user, from the app's start: the funds of "全部" (-1_fund). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: every fund row is laid out
class WatchJobsTest { // the tests share the server: each reads the funds it finds
    /**
     * Each call starts a fresh app run through watchTab and then waits for that run's list.
     */
    private fun myFunds(): FundOrCombinationFragment = myFunds(watchTab())

    @Test
    fun theTabShowsTheIndexesAndOpensItsPages() {
        val main = watchTab()
        // Called for its wait only: once the fund list has loaded and settled, the SelectFragment
        // header is in place and its fields are bound.
        myFunds(main)
        val select = fragment<SelectFragment>(main)
        assertTrue(pump { select.mDatabind.tvName.text.toString() == "上证指数" })
        assertEquals("3050.12", select.mDatabind.tvMoney.text.toString())
        // The header's adapter holds exactly these two entries, in this order.
        assertEquals(listOf("指数", "行业"), select.adapter.data.map { it.name })
        select.mDatabind.cmv.performClick() // messages
        // opened drains the started activities up to the first one that carries a url extra, so
        // each later call sees only pages opened after it.
        assertTrue(opened(main).contains("/pagesA/news/news?"))
        select.mDatabind.ivMore.performClick()
        shown(R.id.tv_add).performClick() // batch add
        // The batch-add page is opened for the shown group, "-1_fund", at select_index 0.
        assertTrue(opened(main).contains("/upload_fund_img?select_index=0&group_id=-1_fund&"))
        select.mDatabind.ivMore.performClick()
        shown(R.id.tv_share).performClick()
        // The share URL must list the fund codes comma-joined in the list's own order; the port
        // comes from the fundserver.port property, or 8787 when it is unset.
        val codes = myFunds(main).viewmodel.loadList.joinToString(",") { it.fund_code }
        assertTrue(opened(main).contains("/pages/other/share?share_type=13&share_url=http://127.0.0.1:${Integer.getInteger("fundserver.port") ?: 8787}/share/fund?uid=1001&ids=$codes&"))
        select.mDatabind.ivSearch.performClick() // search to add, into the shown group
        // Started activities are drained until the search screen appears; the ones before it are
        // dropped, and first throws if none matches.
        val search = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == SearchActivity::class.java.name }
        assertEquals("-1_fund", search.getStringExtra("group_id"))
    }

    @Test
    fun theBannerOpensItsPageAndOnceClosedStaysClosed() {
        val main = watchTab()
        myFunds(main)
        val select = fragment<SelectFragment>(main)
        // The card appears only once the server's answer has been bound, hence the wait.
        assertTrue(pump { select.mDatabind.cardBook.visibility == View.VISIBLE })
        assertEquals("把持仓记进基金账本，收益一目了然", select.mDatabind.tvTips.text.toString())
        select.mDatabind.cardBook.performClick()
        assertTrue(opened(main).contains("/pagesE/fund_book/guide?"))
        // The close button is the card's only ImageView that has no id and has a click listener;
        // single fails if there are none or several.
        ToolsJobsTest.find(select.mDatabind.cardBook) { it is android.widget.ImageView && it.id == View.NO_ID && it.hasOnClickListeners() }.single().performClick() // close
        assertEquals(View.GONE, select.mDatabind.cardBook.visibility)
        // The closed state is kept on the server, where the optional/hf answer turns is_show to
        // false; this is what keeps the card closed on a later start.
        assertTrue(pump { !server("v3/optional/hf", CacheUtil.getUser()!!.authtoken).asJsonObject["is_show"].asBoolean })
    }

    @Test
    fun aFundFoundInTheSearchsFundTabIsAddedToTheShownGroup() {
        val main = watchTab()
        myFunds(main)
        fragment<SelectFragment>(main).mDatabind.ivSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == SearchActivity::class.java.name }).setup().get()
        search.mDatabind.etSearch.setText("货币")
        val tabs = search.mDatabind.tabSearch
        // The result tabs exist only after the query "货币" has been answered.
        assertTrue(pump { tabs.tabCount > 0 })
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == "基金" }.select()
        // This is a lambda so that each call looks the fragment up again, because the pager may
        // create it after the tab is selected; the fund tab's SearchFragment is the one whose
        // viewModel.id is "7".
        val funds = { find(search.supportFragmentManager, SearchFragment::class.java) { it.viewModel.id == "7" } }
        assertTrue(pump { funds()?.fundAdapter?.data?.any { it.code == "110011" } == true })
        // SearchJobsTest.laidOut is used so that the list has view holders to click.
        val list = SearchJobsTest.laidOut(funds()!!.mDatabind.rvOther) as RecyclerView
        // The row's handle is the add button, and its position is the fund's index in the adapter
        // data.
        list.findViewHolderForAdapterPosition(funds()!!.fundAdapter.data.indexOfFirst { it.code == "110011" })!!.itemView.findViewById<View>(R.id.iv_handle).performClick()
        // Reads the server's follow list for the "全部" group on each call, so pump can poll it
        // until the add arrives.
        val held = { server("v3/optional/followlistnew", CacheUtil.getUser()!!.authtoken, ",\"group_id\":\"-1_fund\"").asJsonObject["position_table_data"].asJsonArray.map { it.asJsonObject["fund_code"].asString } }
        assertTrue(pump { "110011" in held() })
        search.finish()
        // Selecting tab 0, settling and then selecting tab 2 again makes the watch list reload
        // from the server.
        main.mDatabind.tabMain.getTabAt(0)!!.select() // away from the watch list and back: it reloads
        StartRun.settle()
        main.mDatabind.tabMain.getTabAt(2)!!.select()
        assertTrue(pump { myFunds(main).viewmodel.loadList.any { it.fund_code == "110011" } })
    }

    @Test
    fun loggedOutTheEntriesAskForALogin() {
        // Only the server is started; there is no logIn, and setUser(null) then clears any cached
        // user, so the app starts logged out.
        FundServer.ensure()
        CacheUtil.setUser(null)
        // The second entry of the run is taken as the main screen, as in watchTab.
        val main = StartRun.run()[1].activity as MainActivity
        main.mDatabind.tabMain.getTabAt(2)!!.select()
        assertTrue(pump { fragmentOrNull<SelectFragment>(main) != null })
        val select = fragment<SelectFragment>(main)
        val login = main.viewmodel.oneKeyLogin
        // The flag is reset before each click, so each of the three entries must set it on its
        // own.
        for (entry in listOf(select.mDatabind.cmv, select.mDatabind.tvRemind, select.mDatabind.tvNotice)) {
            login.value = false
            entry.performClick()
            assertTrue(login.value)
        }
        // The started activities are cleared so that the null check below shows the share opened
        // nothing.
        shadowOf(main).clearNextStartedActivities()
        select.mDatabind.ivMore.performClick()
        shown(R.id.tv_share).performClick()
        // With no user there are no funds, so sharing gives only this toast.
        assertEquals("请添加基金分享数据", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theTabListsMyFundsFromTheServer() {
        val funds = myFunds()
        val held = server("v3/optional/followlistnew", CacheUtil.getUser()!!.authtoken, ",\"group_id\":\"-1_fund\"")
        // The list must match the server's position_table_data code for code and in the same
        // order.
        assertEquals(held.asJsonObject["position_table_data"].asJsonArray.map { it.asJsonObject["fund_code"].asString }, funds.viewmodel.loadList.map { it.fund_code })
        // Collects the text of every TextView in the list on each call; pump waits until these
        // rows are bound.
        val texts = { ToolsJobsTest.find(funds.mDatabind.rcName) { it is android.widget.TextView }.map { (it as android.widget.TextView).text.toString() } }
        assertTrue(texts().toString(), pump { texts().containsAll(listOf("沪深300指数基金", "000300", "稳健债券基金", "000100")) })
    }

    @Test
    fun deleteAFundFromAllMyGroups() { // the seed user set strategy reminders on 110022 (均衡混合基金) and 000010
        val funds = myFunds()
        // Counts the strategy reminders the server still holds for a fund code after the deletion.
        val reminders = { code: String -> server("v3/optional-all/deletefund-cl", CacheUtil.getUser()!!.authtoken, ",\"fund_code\":\"$code\"").asJsonArray.size() }
        // Two cases: 110022 is answered "取消", which keeps its reminder, and 000010 is answered
        // "删除策略", which removes it.
        for ((code, answer) in listOf("110022" to "取消", "000010" to "删除策略")) {
            val count = funds.viewmodel.loadList.size
            // A row's adapter position is its index in loadList; if the code were absent this
            // gives -1 and the !! below throws.
            val row = funds.viewmodel.loadList.indexOfFirst { it.fund_code == code }
            funds.mDatabind.rcName.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rl).performLongClick()
            shown(R.id.tv_delete).performClick()
            // The confirmation dialog must warn that the fund leaves "全部" and every other group as
            // well.
            val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
            val texts = ToolsJobsTest.find(dialog) { it is TextView }.map { it as TextView }
            assertTrue(texts.any { it.text.toString() == "将会从“全部”分组以及其他分组中一并删除" })
            texts.first { it.text.toString() == "删除" }.performClick()

            assertTrue(pump { funds.viewmodel.loadList.size == count - 1 })
            assertTrue(funds.viewmodel.loadList.none { it.fund_code == code })
            // The fund must be gone both from "-1_fund" and from group "21" on the server.
            for (group in listOf("-1_fund", "21")) {
                val held = server("v3/optional/followlistnew", CacheUtil.getUser()!!.authtoken, ",\"group_id\":\"$group\"")
                assertTrue(held.asJsonObject["position_table_data"].asJsonArray.none { it.asJsonObject["fund_code"].asString == code })
            }
            // the fund's strategy reminder: asked whether it goes too
            val name = if (code == "110022") "均衡混合基金" else code
            // Returns the visible TextViews of the newest dialog only while that dialog is
            // showing, and an empty list otherwise, so pump can poll before the question appears.
            val ask = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d -> ToolsJobsTest.find(d) { it is TextView && it.isShown }.map { it as TextView } } ?: emptyList() }
            assertTrue(pump { ask().any { it.text.toString() == "您对“$name”设置的策略提醒是否一并删除？" } })
            assertTrue(ask().map { it.text.toString() }.containsAll(listOf("删除策略", "查看策略", "取消")))
            ask().first { it.text.toString() == answer }.performClick()
            // Waits until the question dialog has closed before reading the server.
            assertTrue(pump { ShadowDialog.getLatestDialog()?.isShowing != true })
            StartRun.settle()
            // The expected count is 1 reminder left after "取消" and 0 after "删除策略".
            assertEquals(if (answer == "取消") 1 else 0, reminders(code))
        }
    }

    @Test
    fun createAFundGroup() {
        val funds = myFunds()
        // The first fund's code is kept, because initgroup2 is asked per fund below.
        val code = funds.viewmodel.loadList[0].fund_code
        funds.mDatabind.rcName.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl).performLongClick()
        shown(R.id.tv_group).performClick()
        shown(R.id.tv_add).performClick() // 新建分组
        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val ok = ToolsJobsTest.find(dialog) { it is TextView && it.text.toString() == "确定" }.single()
        // With an empty name the dialog refuses and shows a toast.
        ok.performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<android.widget.EditText>(R.id.et).setText("长期")
        ok.performClick()
        // the groups reload: the new one is a tab of the watch list, and the server holds it
        assertTrue(pump { windows().flatMap { ToolsJobsTest.find(it) { v -> v is TextView && v.text.toString() == "长期" && v.isShown } }.isNotEmpty() })
        // initgroup2 lists the groups for that fund; it must now include "长期".
        val groups = server("v3/optional-all/initgroup2", CacheUtil.getUser()!!.authtoken, ",\"fund_code\":\"$code\"")
        assertTrue(groups.toString(), groups.asJsonArray.any { it.asJsonObject["name"].asString == "长期" })
    }

    companion object {
        /** The watch-list tab of the seed user, from the app's start. */
        fun watchTab(): MainActivity {
            // Logging in first caches the seed user that the app reads at start.
            logIn()
            val main = StartRun.run()[1].activity as MainActivity
            // Tab index 2 is the watch list.
            main.mDatabind.tabMain.getTabAt(2)!!.select()
            return main
        }

        /** The shown group's fund list, once it has loaded. */
        fun myFunds(main: MainActivity): FundOrCombinationFragment {
            // Requires a resumed fragment with loaded funds, so an instance the pager keeps but
            // has not resumed is passed over.
            val shown = { fragmentOrNull<FundOrCombinationFragment>(main) { it.isResumed && it.viewmodel.loadList.isNotEmpty() } }
            assertTrue(pump { shown() != null })
            // Without the settle, that second answer could reset the PK mode in the middle of a
            // test.
            StartRun.settle() // onResume asks for the list again; its answer resets the PK mode
            return shown()!!
        }

        /**
         * The default filter accepts the first fragment of the type.
         */
        inline fun <reified T : Fragment> fragmentOrNull(main: FragmentActivity, noinline take: (T) -> Boolean = { true }): T? =
            find(main.supportFragmentManager, T::class.java, take)

        /**
         * Searches depth-first: each fragment is tested before its child fragments, the first
         * match in manager order wins, and the result is null when nothing matches.
         */
        fun <T : Fragment> find(fm: FragmentManager, type: Class<T>, take: (T) -> Boolean): T? = fm.fragments.firstNotNullOfOrNull {
            (if (type.isInstance(it) && take(type.cast(it))) type.cast(it) else null) ?: find(it.childFragmentManager, type, take)
        }

        /**
         * Fails with a NullPointerException when no such fragment exists.
         */
        inline fun <reified T : Fragment> fragment(main: FragmentActivity): T = fragmentOrNull<T>(main)!!

        /** The url of the web page the app opens next (other pages it opens meanwhile are passed over). */
        fun opened(main: MainActivity): String {
            var url: String? = null
            // The URL is captured inside the polled lambda because pump reports only whether the
            // condition held; started activities without a url extra are dropped along the way.
            assertTrue(pump { generateSequence { shadowOf(main).nextStartedActivity }.firstNotNullOfOrNull { it.getStringExtra("url") }?.also { url = it } != null })
            return url!!
        }

        /** The shown view of that id in the newest popup. */
        fun shown(id: Int): View {
            // Popups are scanned from the end of the window list backwards, so the most recently
            // added one is searched first.
            val views = { popups().reversed().flatMap { ToolsJobsTest.find(it) { v -> v.id == id && v.isShown } } }
            assertTrue(pump { views().isNotEmpty() })
            return views().first()
        }

        /** The app's windows: activities, popups and dialogs. */
        @Suppress("UNCHECKED_CAST")
        fun windows(): List<View> {
            // Reads the mViews field of the WindowManagerGlobal singleton by reflection, which
            // holds the root view of each attached window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        }

        /**
         * Popups are told apart by the class name of their root view.
         */
        private fun popups() = windows().filter { it.javaClass.simpleName == "PopupDecorViewProxy" }

        /** Popups outlive a test's activities; they go with it, or a later test's layout pass reaches them. */
        fun closePopups() = close(popups())

        /** After a test: its popups and activity windows go, or a late layout pass reaches them in the next test's set-up (dialogs stay: the app dismisses them itself). */
        fun closeWindows() = close(windows().filter { it.javaClass.simpleName == "PopupDecorViewProxy" || (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION })

        private fun close(views: List<View>) {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            // Each window is removed through removeView with its immediate flag set to true.
            val remove = global.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
            views.forEach { remove.invoke(global, it, true) }
            // a popup's keyboard watch stays on its activity's window until the activity is destroyed, which no test does
            val watches = android.view.ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners").apply { isAccessible = true }
            for (window in windows()) {
                // A window with no layout listeners is skipped.
                val all = watches.get(window.viewTreeObserver) ?: continue
                // The listeners sit in the mData list inside the observer's field.
                val data = all.javaClass.getDeclaredField("mData").apply { isAccessible = true }.get(all) as List<*>
                // Only listeners whose classes live in the razerdp package, which is the popup
                // library's, are removed.
                data.filter { it!!.javaClass.name.startsWith("razerdp.") }.forEach {
                    window.viewTreeObserver.removeOnGlobalLayoutListener(it as android.view.ViewTreeObserver.OnGlobalLayoutListener)
                }
            }
        }
    }

    @After
    fun after() = closeWindows()

    @Test
    fun pkTakesAtMostTenFunds() {
        val funds = myFunds()
        // Gives the distinct visibilities of the check box in rows 0 to 10; a row without a view
        // holder gives null, so all 11 rows must be laid out.
        val checks = { (0 until 11).map { funds.mDatabind.rcName.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.rb)?.visibility }.distinct() }
        funds.mDatabind.ivPk.performClick()
        // Settles after turning on PK mode so the rows are bound again with their checks.
        StartRun.settle()
        assertTrue(pump { checks() == listOf(View.VISIBLE) }) // each row shows its check
        // Eleven rows are clicked: the first ten are selected and the eleventh is refused with a
        // toast.
        for (i in 0 until 11) {
            funds.mDatabind.rcName.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.view.View>(R.id.rl).performClick()
        }
        assertEquals("最多选择10个基金", ShadowToast.getTextOfLatestToast())
        assertEquals(10, funds.viewmodel.loadList.count { it.select })
        funds.mDatabind.ivPk.performClick() // PK mode off: the checks go
        assertTrue(pump { checks() == listOf(View.GONE) })
    }
}
