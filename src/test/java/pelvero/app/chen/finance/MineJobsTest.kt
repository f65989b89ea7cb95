package pelvero.app.chen.finance

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.main.MainActivity

/** The Mine tab (我的) of the seed user, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    @After
    fun after() = WatchJobsTest.closePopups()

    @Test
    fun theTabShowsMyProfileFromTheServer() {
        logIn()
        val main = StartRun.run()[1].activity as MainActivity
        main.mDatabind.tabMain.getTabAt(4)!!.select()
        val shown = { find(main.window.decorView) { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue(shown().toString(), pump { "基金小白" in shown() })
    }
}
