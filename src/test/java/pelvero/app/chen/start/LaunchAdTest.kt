/*
 * Checks the launch-ad route. An ad published to Store.current with place "launch" makes the
 * agreed splash open AdActivity. The activity's countdown, skip control, timeout and ad tap are
 * each driven in turn. The same intent, toAd, is rebuilt into three fresh AdActivity instances, so
 * each ending starts from a new countdown.
 */
package pelvero.app.chen.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import fundserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelvero.app.chen.R
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.ad.AdActivity
import pelvero.app.chen.ui.page.agreement.AgreementActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.splash.SplashActivity

/** The launch ad the server runs: the splash opens it; skipping or the end of its countdown goes to the main screen, tapping opens its target. */
@RunWith(RobolectricTestRunner::class)
class LaunchAdTest {
    @Test
    fun theSplashShowsTheLaunchAdWhichSkipsToMainOrOpensItsTarget() {
        FundServer.ensure()
        // s_time and e_time span a wide window around any run date. The time value "3" is where
        // the skip label's count starts, which the check after the build reads as 2.
        Store.current.publishAd(JsonParser.parseString("""{"place": "launch", "id": "9", "name": "定投课", "bg_color": "#FFFFFF",
            "c_img_url": "", "d_img_url": "", "jump_type": 9, "jump_url": "https://fund.example/ad.html", "s_time": "2024-01-01 00:00:00",
            "e_time": "2099-12-31 23:59:59", "time": "3", "page_id": 0, "vid": 0, "d_id": 0, "video_id": 0, "type": 0,
            "type_params": "", "book_id": "", "text_id": "", "comment_id": "", "rate": 0}""").asJsonObject)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Both conditions are pumped together, so the agree click only happens once the tags have
        // landed and the popup shows.
        assertTrue(pump { splash.statemodel.getsearchtags.value != null && splash.agreepop?.isShowing == true })
        splash.agreepop!!.findViewById<View>(R.id.tv_agree).performClick()
        val toAd = shadowOf(splash).nextStartedActivity
        assertEquals(AdActivity::class.java.name, toAd.component!!.className)

        val ad = Robolectric.buildActivity(AdActivity::class.java, toAd).setup().get()
        // pump moves the looper clock in 50 ms steps, so the label reaching 2 shows the count has
        // dropped once from 3.
        assertTrue(pump { ad.mDatabind.tvAd.text.toString() == "跳过2" }) // the countdown runs
        (ad.mDatabind.root as ViewGroup).getChildAt(1).performClick() // skip
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
        assertTrue(ad.isFinishing)

        val waited = Robolectric.buildActivity(AdActivity::class.java, toAd).setup().get()
        // Nothing is clicked: only the looper clock moving inside pump can end the countdown. peek
        // keeps the intent on the queue for the check.
        assertTrue("the countdown ends on the main screen", pump { shadowOf(waited).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertTrue(waited.isFinishing)

        val again = Robolectric.buildActivity(AdActivity::class.java, toAd).setup().get()
        // Tapping tvB must open AgreementActivity with the ad's jump_url passed as the url extra.
        again.mDatabind.tvB.performClick() // the ad itself
        val target = shadowOf(again).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, target.component!!.className)
        assertEquals("https://fund.example/ad.html", target.getStringExtra("url"))
    }
}
