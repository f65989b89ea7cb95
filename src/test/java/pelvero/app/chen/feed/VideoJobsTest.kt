/*
 * Tests the home page's video and value tabs and the VideoActivity player under Robolectric on a
 * tall screen. Player tests build the page with open from an intent holding v_id and type, then
 * wait with pump. They call settled, then move the main looper's clock with idleFor to stand in
 * for playback. After that they check the player, the local video table, and what VideoApi and
 * FeedApi recorded. tap climbs from a matching TextView to the nearest clickable ancestor. laidOut
 * measures lists up to 6000 pixels high, so long lists bind every row before lookups.
 */
package pelvero.app.chen.feed

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lzf.easyfloat.EasyFloat
import fundserver.FeedApi
import fundserver.VideoApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.feed.FeedJobsTest.Companion.fragment
import pelvero.app.chen.finance.ToolsJobsTest.Companion.find
import pelvero.app.chen.finance.ToolsJobsTest.Companion.logIn
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueFragment
import pelvero.app.chen.ui.fragment.homepage.video.VideoFragment
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.finance.WatchJobsTest
import java.time.Duration

/** The video jobs: the video and value home tabs and the player (VideoActivity), on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: the detail rows are laid out
class VideoJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theVideoTabShowsTheServersSectionsAndOpensThem() {
        // No login: only the server is made ready before the app starts.
        FundServer.ensure()
        val main = StartRun.run()[1].activity as FragmentActivity
        val home = fragment<VideoFragment>(main)
        // The tab must show six sections from the server.
        assertTrue(pump { home.adapter.data.size == 6 })
        val list = laidOut(home.mDatabind.rlVideo)
        tap(list, "三分钟看懂基金净值")
        val play = shadowOf(main).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, play.component!!.className)
        // The video's tap must pass v_id 11 and type "1" to the player.
        assertEquals(11 to "1", play.getIntExtra("v_id", 0) to play.getStringExtra("type"))

        // single() requires exactly one rv_top among the laid-out sections.
        tap(find(list) { it.id == R.id.rv_top }.single(), "直播集锦")
        assertEquals(ZbListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(find(list) { it.id == R.id.rv_top }.single(), "官方出品")
        val column = shadowOf(main).nextStartedActivity
        assertEquals(ClassListActivity::class.java.name to "1", column.component!!.className to column.getStringExtra("type"))

        // The label is matched as one whole text, line break included.
        tap(list, "账本怎么用\n攻略") // a tutorial with no video yet
        assertEquals("正在开发中，敬请期待...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theValueTabLoadsItsPageAndSendsACommentFromIt() {
        logIn()
        val value = fragment<NewValueFragment>(StartRun.run()[1].activity as FragmentActivity)
        // web is the shadow of the view model's WebView, and records the last URL and headers it
        // was asked to load.
        val web = shadowOf(value.viewmodel.web!!)
        assertTrue(pump { web.lastLoadedUrl?.contains("/pages/index/other_circle?jump_ys_web=1") == true })
        // The page is loaded with exactly one extra header, Referer.
        assertEquals(setOf("Referer"), web.lastAdditionalHttpHeaders.keys)

        // the page asks for the app's comment box on post 3
        value.AllJavaScriptInterface().showToast("""{"event":"use_remark","data":{"text_id":"3","parent_id":"0","comment_id":"3","note":"写评论","no_push":0}}""")
        // The page's event makes the native comment box visible.
        assertTrue(pump { value.mDatabind.clAll.visibility == View.VISIBLE })
        value.mDatabind.tvSubmit.performClick()
        // An empty submit only toasts, and sends nothing.
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast())
        value.mDatabind.etComment.setText("价值专区的评论")
        value.mDatabind.tvSubmit.performClick()
        // The comment must be recorded on post 3 under uid 1001 and carry the typed text.
        assertTrue(pump { FeedApi.last!!.commentsOf(3).any { it["uid"].asInt == 1001 && it["text"].asString.contains("价值专区的评论") } })
        assertTrue(pump { value.mDatabind.clAll.visibility == View.GONE && web.lastLoadedUrl.contains("remark_close") }) // the page is told
    }

    @Test
    fun aVideoResumesWhereItStopped() {
        logIn()
        val first = open(11, "1").get()
        assertTrue(pump { first.mDatabind.detailPlayer.currentState == 2 })
        settled(first)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)) // watching
        // time is in milliseconds, so 30 s of idling must give at least 30_000.
        assertTrue(first.viewmodel.time >= 30_000)
        val shown = first.viewmodel.time / 1000 // the time label follows the position
        // For example, a time of 30_450 gives shown 30 and the label "00:30".
        assertEquals("%02d:%02d".format(shown / 60, shown % 60), first.mDatabind.detailPlayer.current!!.text.toString())
        // Leaving the page stores the position both locally and on the server.
        first.onBackPressed()
        val dao = JQDatabase.getInstance(first)!!.videoDao()!!
        // The saved position is read off the main thread, giving 0 when no row matches the key and
        // the page's url.
        val saved = { java.util.concurrent.Executors.newSingleThreadExecutor().submit<Long> { dao.getVideoBySelect("10001001", first.viewmodel.url)?.time ?: 0 }.get() }
        assertTrue(pump { saved() >= 30_000 }) // the device keeps where it stopped
        // The server's log holds whole seconds: "30" where the local row holds at least 30_000 ms.
        assertTrue(pump { VideoApi.last!!.logOf(1001, "1", 11)?.get("v_time")?.asString == "30" })

        val again = open(11, "1").get()
        // A new page on the same video must seek to the saved position or later.
        assertTrue(pump { again.mDatabind.detailPlayer.gsyVideoManager.currentPosition >= 30_000 })
    }

    @Test
    fun aCourseSwitchesEpisodesChangesSpeedGoesFullScreenAndFloats() {
        logIn()
        val screen = open(21, "2")
        val page = screen.get()
        // A course opens on its first lesson's file.
        assertTrue(pump { page.viewmodel.url.endsWith("/211.mp4") && page.mDatabind.detailPlayer.currentState == 2 })
        settled(page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)) // the first lesson ends: the next plays
        // A longer pump span, because eleven minutes of player ticks must run before the switch
        // shows.
        assertTrue(pump(30_000) { page.viewmodel.url.endsWith("/212.mp4") }) // eleven minutes of the player's ticks
        // Tapping a lesson's title in the detail list plays that lesson at once.
        tap(laidOut(page.mDatabind.rvDetail), "第一讲 为什么定投")
        assertTrue(page.viewmodel.url.endsWith("/211.mp4"))

        page.mDatabind.detailPlayer.mIvMore!!.performClick()
        page.videopop.findViewById<View>(R.id.tv_speed_15).performClick()
        // The speed chosen in the pop is applied to the player.
        assertEquals(1.5f, page.mDatabind.detailPlayer.speed)

        page.mDatabind.detailPlayer.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        // The controller delivers the new configuration, as the system would after the orientation
        // request.
        screen.configurationChange(Configuration(page.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(page.mDatabind.detailPlayer.currentPlayer.isIfCurrentIsFullscreen)
        page.onBackPressed() // back turns the screen upright and keeps the page
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.requestedOrientation)
        screen.configurationChange(Configuration(page.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertFalse(page.mDatabind.detailPlayer.currentPlayer.isIfCurrentIsFullscreen)
        // Back in full screen only leaves full screen; the page stays open.
        assertFalse(page.isFinishing)

        ShadowSettings.setCanDrawOverlays(true) // the user allows the floating window
        find(page.mDatabind.detailPlayer) { it.id == R.id.task }.first().performClick()
        // The float tap opens a floating view named "video" and finishes the page.
        assertTrue(pump { EasyFloat.getFloatView("video") != null && page.isFinishing })
    }

    @Test
    fun likeCollectBookALiveAndShare() {
        logIn()
        val page = open(11, "1").get()
        assertTrue(pump { page.adapter.data.isNotEmpty() })
        settled(page)
        tap(laidOut(page.mDatabind.rvDetail), "点赞")
        // Exactly the logged-in user must have liked video 11.
        assertTrue(pump { VideoApi.last!!.likesOf("1", 11) == setOf(1001) })
        assertTrue(pump { texts(page.mDatabind.rvDetail).contains("已赞") })
        find(laidOut(page.mDatabind.rvDetail)) { it.id == R.id.tv_follow }.single().performClick()
        assertTrue(pump { VideoApi.last!!.collectsOf("1", 11) == setOf(1001) })
        // A fresh page shows the count the server now holds.
        val again = open(11, "1").get() // after a reload the count is the server's one collect
        assertTrue(pump { texts(laidOut(again.mDatabind.rvDetail)).contains("已收藏·1") })
        find(laidOut(page.mDatabind.rvDetail)) { it.id == R.id.tv_share }.single().performClick()
        page.sharepop.contentView.findViewById<View>(R.id.rl_wechat).performClick()
        // Choosing a share target hands a value to shareTools and closes the share pop.
        assertTrue(pump { page.statemodel.shareTools.value != null && !page.sharepop.isShowing })

        val live = open(52, "5").get() // a live yet to start
        // Live 52 of type 5 has not started, so its booking button is shown.
        assertTrue(pump { live.mDatabind.btnGroupOrder.isShown && live.mDatabind.btnGroupOrder.text == "预约" })
        settled(live)
        live.mDatabind.btnGroupOrder.performClick()
        assertTrue(pump { live.mDatabind.btnGroupOrder.text == "已预约" })
        // The booking is recorded as a collect of live 52.
        assertEquals(setOf(1001), VideoApi.last!!.collectsOf("5", 52))
    }

    @Test
    fun theRulesOfThePlayer() {
        // Logged out before the server and page start.
        CacheUtil.setUser(null)
        FundServer.ensure()
        val course = open(21, "2").get()
        assertTrue(pump { course.viewmodel.url.endsWith("/211.mp4") })
        settled(course)
        tap(laidOut(course.mDatabind.rvDetail), "第二讲 怎么选基金")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)) // the last lesson ends
        // The second lesson has no next one, so its end only toasts.
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "暂无下一集" })

        val video = open(11, "1").get()
        assertTrue(pump { video.adapter.data.isNotEmpty() })
        tap(laidOut(video.mDatabind.rvDetail), "点赞") // logged out: the login opens, nothing is sent
        // Checked without pump: nothing is sent while logged out.
        assertTrue(VideoApi.last!!.likesOf("1", 11).isEmpty())
        // The related videos are the adapter's last item, whose bean is a list.
        assertTrue(pump { video.adapter.data.last().bean is List<*> }) // the related videos have come
        tap(find(laidOut(video.mDatabind.rvDetail)) { it.id == R.id.rv_comment }.last(), "三分钟看懂基金净值")
        // The related row for the video already playing only toasts.
        assertEquals("当前视频无需点击", ShadowToast.getTextOfLatestToast())
    }

    /** Waits out the page's second detail answer (it asks again for the login it finds): a late one would undo a change. */
    private fun settled(page: VideoActivity) = StartRun.settle()

    companion object {
        // setup() runs the page through create, start and resume before it is returned.
        fun open(id: Int, type: String): ActivityController<VideoActivity> = Robolectric.buildActivity(VideoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("v_id", id).putExtra("type", type)).setup()

        fun laidOut(list: View): View {
            // The width is exactly 1080, the height at most 6000, so a list takes the height its
            // rows need.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            // The condition never holds, so the looper runs its full span and posted binding can
            // finish.
            pump(300) { false }
            return list
        }

        /** Taps the shown text's nearest clickable view, as a finger on it would. */
        fun tap(root: View, text: String) {
            var v: View = find(root) { it is TextView && it.text.toString() == text }.first()
            // Climbs parents until a view with a click listener is found, as a finger's tap would
            // reach it.
            while (!v.hasOnClickListeners()) v = v.parent as View
            v.performClick()
        }

        // The texts of every TextView under root, in the order find yields them.
        fun texts(root: View) = find(root) { it is TextView }.map { (it as TextView).text.toString() }
    }
}
