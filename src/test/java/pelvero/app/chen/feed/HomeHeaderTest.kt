package pelvero.app.chen.feed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.start.StartRun.pump

/** The recommend feed's header (issue 12), from the app's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHeaderTest {
    @Test
    fun theHeaderShowsTheServersBannersAndIndicators() {
        val header = FeedJobsTest.startOnRecommend().viewHotviewmodel
        val banner = { header.mBanner }
        assertTrue(pump { banner().adapter != null && banner().realCount == 2 })
        assertEquals(View.VISIBLE, banner().visibility)
        assertTrue(pump { header.mLeftHyktclTitle.text.toString() == "短期情绪" })
        assertEquals(listOf("62", "长期温度", "38"), listOf(header.mLeftHyktclCeValue, header.mRightHyktclTitle, header.mRightHyktclCeValue).map { it.text.toString() })
    }
}
