package pelvero.app.chen.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import pelvero.app.chen.R
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.net.Socket
import java.time.Duration

/**
 * The start: boots the app under Robolectric from its manifest as Android would (BaseApplication,
 * then the launcher SplashActivity) against the stand-in server, agrees to the consent popup as a
 * first-time user does, follows the app to the main screen, and writes a screenshot of each screen
 * it reached to target/screens (the splash with its consent popup drawn), printing their visible texts. Run it with
 * `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone-sized screen
class Start {
    @Test
    fun start() {
        for (screen in StartRun.run()) {
            println("== ${screen.name}: ${screen.png}")
            screen.texts.forEach { println("   $it") }
        }
    }
}

/** The steps of the start, as the host (the launcher, the user's one tap) takes them. */
object StartRun {
    class Screen(val name: String, val activity: Activity, val texts: List<String>, val png: File)

    fun run(): List<Screen> {
        FundServer.ensure()
        val screens = ArrayList<Screen>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        pump { splash.agreepop?.isShowing == true }
        screens += shot("splash", splash)
        splash.agreepop!!.findViewById<View>(R.id.tv_agree).performClick()
        pump { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity ?: return screens
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        pump { main.mDatabind.tabMain.tabCount > 0 }
        pump(1000) { false }
        settle()
        screens += shot("main", main)
        return screens
    }

    /**
     * Runs the main looper, its clock moving [step] milliseconds a turn, until [done] or [ms] milliseconds have passed;
     * a [step] of 0 keeps the clock still, to wait for a window that closes itself on a timer.
     */
    fun pump(ms: Long = 10_000, step: Long = 50, done: () -> Boolean): Boolean {
        // Robolectric's Choreographer, unpaused, moves the clock 15 ms for each frame and runs the frame at once, so frames
        // that each ask for the next (the home page banner's page turn) ran whole inside one idleFor, seconds past the step.
        // Paused, a frame waits for the clock that idleFor moves; the one left waiting runs, unpaused, as the pump ends.
        ShadowChoreographer.setPaused(true)
        try {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        } finally {
            ShadowChoreographer.setPaused(false)
            if (ShadowChoreographer.getNextVsyncTimeNanos() != 0L) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        }
    }

    /** Runs the main looper until none of the app's requests is under way and their answers have landed. */
    fun settle() {
        val client = me.hgj.jetpackmvvm.network.BaseNetworkApi::class.java.getDeclaredField("okHttpClient\$delegate").apply { isAccessible = true }
        pump { ((client.get(pelvero.app.chen.network.NetworkApi.INSTANCE) as Lazy<*>).value as okhttp3.OkHttpClient).dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shot(name: String, activity: Activity): Screen {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // the activity's popups (the consent popup on the splash) are windows of their own, drawn over it where they sit
        val windows = WindowManagerGlobal.getInstance()
        val popups = windows.viewRootNames.mapNotNull { windows.getRootView(it) }
            .filter { it !== root && it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == root.windowToken }
        for (popup in popups) {
            val at = IntArray(2).also { popup.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            popup.draw(canvas)
            canvas.restore()
        }
        val png = File("target/screens", "$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        popups.forEach { walk(it) }
        return Screen(name, activity, texts, png)
    }
}

/** The stand-in server on the port that the build reserved (fundserver.port), started once. */
object FundServer {
    fun ensure() {
        val port = Integer.getInteger("fundserver.port") ?: 8787
        val running = try {
            Socket("127.0.0.1", port).use { true }
        } catch (e: Exception) {
            false
        }
        if (!running) fundserver.Main.start(port)
    }
}

/**
 * The stand-in server started for a test, its log (SMS codes, requests) written to a file of the
 * test's own while the test runs, where the test reads it as a tester would.
 */
class ServerLog : org.junit.rules.ExternalResource() {
    private val file = File.createTempFile("fundserver", ".log")

    fun readLines(): List<String> = file.readLines()

    fun writeText(text: String) = file.writeText(text)

    override fun before() {
        FundServer.ensure()
        System.setProperty("fundserver.log", file.path)
    }

    override fun after() {
        System.clearProperty("fundserver.log")
        file.delete()
    }
}
