package pelvero.app.chen.ui.page.main

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.start.ExitGuard
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.utils.CacheUtil

/** The main screen of a guest: its bottom tabs switch pages; back twice leaves the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @After
    fun noGuest() = CacheUtil.setSee(false)

    @Test
    fun tabsSwitchPagesAndBackTwiceLeaves() {
        CacheUtil.setSee(true)
        val main = StartRun.run().last().activity as MainActivity
        val tabs = main.mDatabind.tabMain
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs.getTabAt(i)!!.view.performClick()
            assertTrue("tab $i", pump { main.mDatabind.vpMain.currentItem == i && main.adapter.fragments[i].isResumed })
            assertEquals(i, tabs.selectedTabPosition)
        }

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ExitGuard.exitOf { main.dispatchKeyEvent(back) })
    }
}
