/*
 * Checks the H5 offline package handling. After StartRun the main screen starts
 * LocalWebHandleService; the test builds that service from the recorded intent and waits for it to
 * stop itself. It then checks the stored package name, the deleted archive, the unpacked folder
 * under filesDir, and that a WebviewActivity lists a file from that folder. A second test writes a
 * one-entry zip and unpacks it with ZipUtils.
 */
package pelvero.app.chen.service

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.ZipUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Work the app hands to its services: the H5 offline package. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundServicesTest {
    @Test
    fun aNewerWebPackageIsDownloadedUnpackedAndUsedByThePages() {
        StartRun.run()
        val app = RuntimeEnvironment.getApplication()
        // the main screen starts the download when the server names a newer package than the app's own
        val start = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == LocalWebHandleService::class.java.name }
        // The new version is recorded before the service has run.
        assertEquals("24902", SharedPreferencesUtils.getParam(app, "h5_version", ""))
        val service = Robolectric.buildService(LocalWebHandleService::class.java, start).create().get()

        // Only create is called; pump waits until the service stops itself once its work is done.
        assertTrue(pump { shadowOf(service).isStoppedBySelf })
        assertEquals("h5_24902.7z", SharedPreferencesUtils.getParam(app, "h5v", ""))
        // The archive is deleted once its contents are unpacked.
        assertTrue(!File(app.filesDir, "h5_24902.7z").exists())
        val dir = File(app.filesDir, "h5/h5_24902/h5")
        assertTrue(File(dir, "index.html").readText().contains("基金社区"))
        val page = Robolectric.buildActivity(WebviewActivity::class.java, Intent().putExtra("url", ApiService.WEB_URL + "/")).create().get()
        // The page's resList names files from the unpacked folder by absolute path.
        assertTrue(page.viewmodel.web!!.resList.contains(File(dir, "html/user_server.html").absolutePath))
    }

    @Test
    fun aZipPackageIsUnpackedIntoItsFolder() {
        val files = RuntimeEnvironment.getApplication().filesDir
        val zip = File(files, "h5_24903.zip")
        // One entry, h5/index.html, with known text.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("h5/index.html")); it.write("基金社区".toByteArray()); it.closeEntry() }
        // The entry keeps its h5/ prefix below the target folder, giving
        // h5/h5_24903/h5/index.html.
        ZipUtils().extractArchiveWithPassword(zip.path, File(files, "h5/h5_24903").path, "ZIP_PASSWORD")
        assertEquals("基金社区", File(files, "h5/h5_24903/h5/index.html").readText())
    }
}
