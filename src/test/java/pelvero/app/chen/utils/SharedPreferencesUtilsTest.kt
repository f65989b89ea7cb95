/*
 * Checks SharedPreferencesUtils under Robolectric: Boolean, String and Int values round-trip
 * through setParam and getParam, a missing key gives back the default passed in, and a Double is
 * neither stored nor read back.
 */
package pelvero.app.chen.utils

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesUtilsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun keepsEachTypeUnderItsKeyAndFallsBackToTheDefault() {
        SharedPreferencesUtils.setParam(context, "agree", true)
        SharedPreferencesUtils.setParam(context, "agreementVersion", "3")
        SharedPreferencesUtils.setParam(context, "failed_count", 2)
        assertEquals(true, SharedPreferencesUtils.getParam(context, "agree", false))
        assertEquals("3", SharedPreferencesUtils.getParam(context, "agreementVersion", ""))
        assertEquals(2, SharedPreferencesUtils.getParam(context, "failed_count", 0))
        assertEquals("", SharedPreferencesUtils.getParam(context, "type", ""))
    }

    @Test
    fun aTypeItDoesNotKnowIsNeitherWrittenNorRead() {
        SharedPreferencesUtils.setParam(context, "ratio", 1.5)
        assertNull(SharedPreferencesUtils.getParam(context, "ratio", 0.0))
        // Reads the share_date preferences file directly to show that nothing at all was stored
        // for ratio.
        assertEquals(false, context.getSharedPreferences("share_date", Context.MODE_PRIVATE).contains("ratio"))
    }
}
