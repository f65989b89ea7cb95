/*
 * Tests UpdateService.download against Robolectric's shadow DownloadManager, using a MainActivity
 * that is built but not set up. systemFinishes plays the manager's part: it sets the status of the
 * single queued request and broadcasts the completion. The tests then check the install intent on
 * success, the failure count with the browser fallback on failure, and, when the downloads package
 * is disabled, a dialog that leads to its settings without queueing anything.
 */
package pelvero.app.chen.service

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.SharedPreferencesUtils
import java.io.File

/** The app update: the system's download manager fetches the new package; the app installs it, or falls back to the browser. */
@RunWith(RobolectricTestRunner::class)
class UpdateServiceTest {
    private val url = "https://updates.example/app/fund_2.apk"

    @Test
    fun aDownloadedUpdateIsHandedToTheInstaller() {
        // get without setup gives a created activity with no started lifecycle, which is enough
        // for the service.
        val screen = Robolectric.buildActivity(MainActivity::class.java).get()
        UpdateService(screen).download(url, "fund_2.apk")
        assertEquals("后台静默下载中", ShadowToast.getTextOfLatestToast())
        val file = File(screen.getExternalFilesDir("files"), "fund_2.apk")
        // The request's destination is the file under the app's external "files" directory.
        assertEquals(file, File(systemFinishes(screen, DownloadManager.STATUS_SUCCESSFUL).destination.path!!))

        val install = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is handed over as a content URI from the app's provider, with read
        // permission granted.
        assertTrue(install.dataString, install.dataString!!.startsWith("content://pelvero.app.chen.provider/") && install.dataString!!.endsWith("/fund_2.apk"))
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aFailedDownloadIsCountedAndTheBrowserOpensTheDownloadPage() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).get()
        UpdateService(screen).download(url, "fund_2.apk")
        systemFinishes(screen, DownloadManager.STATUS_FAILED)
        // One failed download counts 1.
        assertEquals(1, SharedPreferencesUtils.getParam(screen, "failed_count", 0))
        assertEquals("更新失败,将打开浏览器进行更新操作", ShadowToast.getTextOfLatestToast())
        // The fallback page is html/down.html on the package URL's host.
        assertEquals("https://updates.example/html/down.html", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun aDisabledDownloadManagerSendsTheUserToTheSettings() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).get()
        val downloads = "com.android.providers.downloads"
        // A downloads package is installed on the shadow package manager so its enabled state can
        // be changed.
        shadowOf(screen.packageManager).installPackage(PackageInfo().apply { packageName = downloads; applicationInfo = ApplicationInfo().apply { packageName = downloads } })
        screen.packageManager.setApplicationEnabledSetting(downloads, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0)
        UpdateService(screen).download(url, "fund_2.apk")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(screen).nextStartedActivity
        // The settings screen opens on the details page for the downloads package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:$downloads", settings.action to settings.dataString)
        // Nothing is queued while the manager is disabled.
        assertEquals(0, shadowOf(screen.getSystemService(DownloadManager::class.java)).requestCount)
    }

    /** The download manager's part: the request it was given ends with [status], and it says so. */
    private fun systemFinishes(context: Context, status: Int): org.robolectric.shadows.ShadowDownloadManager.ShadowRequest {
        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request must be queued.
        assertEquals(1, manager.requestCount)
        // The request id is searched among 0 to 9; first throws if none is found.
        val id = (0L..9L).first { manager.getRequest(it) != null }
        val request = shadowOf(manager.getRequest(id))
        assertEquals(url, request.uri.toString())
        // The status is set before the broadcast so the app's query sees it.
        request.status = status
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Idling runs the completion receiver before the caller checks its effects.
        ShadowLooper.idleMainLooper()
        return request
    }
}
