package pelvero.app.chen.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.feed.FeedJobsTest.Companion.fragment
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment

/** The recommend feed's header (issue 12), from the app's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeHeaderTest {
    @Test
    fun theHeaderShowsTheServersBannersAndIndicators() {
        FundServer.ensure()
        val recommend = fragment<RecommendFragment>(StartRun.run()[1].activity as FragmentActivity)
        val banner = { recommend.viewHotviewmodel.mBanner }
        assertTrue(pump { banner().adapter != null && banner().realCount == 2 })
        assertEquals(View.VISIBLE, banner().visibility)
        val header = recommend.viewHotviewmodel
        assertTrue(pump { header.mLeftHyktclTitle.text.toString() == "短期情绪" })
        assertEquals(listOf("62", "长期温度", "38"), listOf(header.mLeftHyktclCeValue, header.mRightHyktclTitle, header.mRightHyktclCeValue).map { it.text.toString() })
    }
}
