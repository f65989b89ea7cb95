package pelvero.app.chen.ui.page.main

import android.content.Intent
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.start.ExitGuard
import pelvero.app.chen.ui.fragment.circlepage.CircleFragment
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.utils.CacheUtil

/** The main screen of a guest: its bottom tabs (the server's from the second start, circles among them) switch pages; back twice leaves the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @After
    fun noGuest() = CacheUtil.setSee(false)

    @Test
    fun tabsSwitchPagesAndBackTwiceLeaves() {
        CacheUtil.setSee(true)
        StartRun.run() // the first start keeps the server's tabs for the next
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get() // where its splash goes on
        val tabs = main.mDatabind.tabMain
        for (i in listOf(1, 2, 3, 4, 5, 0)) {
            tabs.getTabAt(i)!!.view.performClick()
            assertTrue("tab $i", pump { main.mDatabind.vpMain.currentItem == i && main.adapter.fragments[i].isResumed })
            assertEquals(i, tabs.selectedTabPosition)
            if (i == 5) { // the server's circle tab: the circle square, which a second tap sends back to its top
                assertTrue(main.adapter.fragments[5] is CircleFragment)
                tabs.getTabAt(5)!!.view.performClick()
                assertEquals(2, main.viewmodel.circleTop.value)
            }
        }

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ExitGuard.exitOf { main.dispatchKeyEvent(back) })
    }
}
