/*
 * Exercises what reaches the app without a screen in front. Push registrations arriving by
 * broadcast or service intent set PushUtils.pushId, and a main screen then sends it to the local
 * server, where ShellApi.last keys it by deviceId. NotificationHelper posts a notification on its
 * own channel. The crash handler, installed by its content provider, opens ErrorActivity, which
 * reports the crash and restarts the app. The audio NotificationService's buttons set
 * MusicPlaybackReceiver.playState, and NotificationActivity gives up without the messaging app.
 * Calls that would end the process run inside noExit.
 */
package pelvero.app.chen.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.huawei.hms.push.HmsMessageService
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.vivo.push.PushClient
import fundserver.ShellApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.receiver.MusicPlaybackReceiver
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.error.ErrorActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.notification.NotificationActivity
import pelvero.app.chen.ui.page.push.PopupPushActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.push.service.PushHmsMessageService
import pelvero.app.push.utils.NotificationHelper
import pelvero.app.push.value.PushUtils
import java.security.Permission

/** What reaches the app from outside its screens: vendor push, the crash handler, the audio notification. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun thePushIdAVendorGivesIsKeptAndHandedToTheServer() {
        StartRun.run() // the consent starts the registration with each vendor's push
        // Before any vendor answers, the id is empty.
        assertEquals("", PushUtils.pushId)
        // Meizu's push service answers the registration
        app.sendBroadcast(Intent(MzPushMessageReceiver.REGISTER_FEEDBACK).putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, "mz-7f3a"))
        // Idling the main looper lets the receiver handle the broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mz-7f3a", PushUtils.pushId)
        // A newly set-up main screen is what sends the kept id to the server.
        Robolectric.buildActivity(MainActivity::class.java).setup() // the main screen shows again
        assertTrue(pump { ShellApi.last.pushIds[PushUtils.deviceId] == "mz-7f3a" })
    }

    @Test
    fun theRegistrationIdVivosServiceGivesIsHandedToTheServer() {
        // vivo's push service has registered this device
        app.sendStickyBroadcast(Intent(PushClient.REGISTRATION).putExtra(PushClient.EXTRA_REG_ID, "vv-2c81"))
        StartRun.run() // the consent turns vivo's push on and asks for its registration id
        assertEquals("vv-2c81", PushUtils.pushId)
        assertTrue(pump { ShellApi.last.pushIds[PushUtils.deviceId] == "vv-2c81" })
        // PushUtils.pushId is shared static state, so it is reset for the tests that follow.
        PushUtils.pushId = "" // as the other tests find it
    }

    @Test
    fun huaweisNewTokenReplacesThePushIdAndAnEmptyOneClearsIt() {
        // Builds the messaging service with a new-token intent and runs startCommand once.
        fun token(t: String) = Robolectric.buildService(PushHmsMessageService::class.java,
            Intent(HmsMessageService.MESSAGING_EVENT).putExtra(HmsMessageService.EXTRA_TOKEN, t)).create().startCommand(0, 1)
        token("hms-51")
        assertEquals("hms-51", PushUtils.pushId)
        token("")
        assertEquals("", PushUtils.pushId)
    }

    @Test
    fun aLocalNotificationShowsAndOpensThePushLanding() {
        // The landing screen receives the push payload as a JSON string under "push".
        val open = Intent(app, PopupPushActivity::class.java).putExtra("push", """{"jump_type":21,"page_id":7}""")
        NotificationHelper.showNotification(app, "push", 7, "基金早报", "今日市场回顾", R.mipmap.icon, true, open)
        val manager = app.getSystemService(NotificationManager::class.java)
        // The notification is looked up by the id 7 passed above.
        val shown = shadowOf(manager).getNotification(7)
        assertEquals("基金早报", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("今日市场回顾", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The "push" channel is created with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("push").importance)
        // A tap opens PopupPushActivity.
        assertEquals(PopupPushActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aCrashOpensTheCrashScreenThatReportsItAndRestartsTheApp() {
        FundServer.ensure()
        // A stored banner is set up so the test can check that the crash screen clears it.
        SharedPreferencesUtils.setParam(app, "BannerBean", "{\"id\":1}")
        // Setting up the provider installs the crash handler as the default uncaught-exception
        // handler.
        Robolectric.setupContentProvider(CaocInitProvider::class.java) // as the system does when the app's process starts
        val crash = IllegalStateException("boom on the fund page")
        // The handler is called directly, as if the exception had gone uncaught on this thread.
        noExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash) }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ErrorActivity::class.java, opened).setup().get()
        // The "x" default tells a missing key apart from one set to "", which is what is expected.
        assertEquals("", SharedPreferencesUtils.getParam(app, "BannerBean", "x"))
        // The crash text reaches the server and is also kept under "crash".
        assertTrue(pump { ShellApi.last.crashes.any { it.contains("boom on the fund page") } })
        assertTrue((SharedPreferencesUtils.getParam(app, "crash", "") as String).contains("boom on the fund page"))
        // Restarting may end the process, so the click also runs inside noExit.
        noExit { screen.mDatabind.tvGo.performClick() }
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aThemeCrashIsNotReportedAndTheCrashScreenOffersTheDownloadPage() {
        FundServer.ensure()
        val theme = "java.lang.IllegalStateException: You need to use a Theme.AppCompat theme (or descendant) with this activity."
        val crash = Intent(app, ErrorActivity::class.java).putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", theme)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig())
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, crash).setup().get()
        // Waits the full 1000 so any report has time to arrive before the check that none did.
        pump(1000) { false }
        assertTrue(ShellApi.last.crashes.none { it.contains("Theme.AppCompat") })
        // The download-page button opens a browser view and finishes the crash screen.
        screen.mDatabind.tvWeb.performClick()
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.app.example/html/down.html", browser.dataString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAudioNotificationsButtonsReachThePlayer() {
        FundServer.ensure()
        val port = Integer.getInteger("fundserver.port") ?: 8787
        val start = Intent(app, NotificationService::class.java).putExtra("musicTitle", "三年定投复盘")
            .putExtra("userName", "基金小王").putExtra("header", "http://127.0.0.1:$port/files/tab/home_1.png")
            .putExtra("isPlaying", true).putExtra("position", 10_500L).putExtra("duration", 60_000L)
        // startCommand is needed for the service to post its foreground notification.
        val service = Robolectric.buildService(NotificationService::class.java, start).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("107450", shown.channelId)
        // The big remote view is inflated into a throwaway parent so its texts can be read.
        val big = shown.bigContentView.apply(app, FrameLayout(app))
        assertEquals("三年定投复盘", big.findViewById<TextView>(R.id.notification_title).text.toString())
        // Positions show as minutes:seconds, with 10_500 ms shown as 00:10 and 60_000 ms as 01:00.
        assertEquals("00:10", big.findViewById<TextView>(R.id.notification_position).text.toString())
        assertEquals("01:00", big.findViewById<TextView>(R.id.notification_duration).text.toString())
        // Play-pause, back and forward each set their own code: 99, 100 and 101.
        for ((button, code) in listOf(R.id.notification_play_pause to 99, R.id.iv_l15 to 100, R.id.iv_r15 to 101)) {
            big.findViewById<View>(button).performClick()
            // Idling delivers each button's broadcast before its code is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(code, MusicPlaybackReceiver.playState.value)
        }
        // Waits so the cover loader can finish while the test is still running.
        pump(500) { false } // the cover image loads on its own thread
    }

    @Test
    fun theMiniProgramPageNeedsWechat() {
        // No messaging app is installed on the test device, so the page shows a toast and
        // finishes.
        val page = Robolectric.buildActivity(NotificationActivity::class.java, Intent().putExtra("url", "pages/fund/detail?code=000001")).setup().get()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    /** The crash handler ends the process after its work; here the system refuses that, so the test lives on. */
    @Suppress("DEPRECATION", "removal")
    private fun noExit(block: () -> Unit) {
        // Allows every permission except exit, which throws instead.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } catch (e: SecurityException) {
        } finally {
            // Cleared in finally, so later tests run without the manager.
            System.setSecurityManager(null)
        }
    }
}
