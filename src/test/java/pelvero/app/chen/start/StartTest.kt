/*
 * Runs the whole first start through StartRun.run and checks that it ends on MainActivity, showing
 * the server's tab names, whose first entry differs from the app's default. The NATIVE graphics
 * mode matches Start's, since run draws each screen it reaches into a PNG.
 */
package pelvero.app.chen.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.ui.page.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun theStartReachesTheMainScreenWithTheServersTabs() {
        val screens = StartRun.run()
        assertEquals(listOf("splash", "main"), screens.map { it.name })
        assertTrue(screens[1].activity is MainActivity)
        // the server's first tab is named 首页; the app's own default is another name
        assertTrue(screens[1].texts.toString(), screens[1].texts.containsAll(listOf("首页", "伴投", "自选", "工具", "我的")))
    }
}
