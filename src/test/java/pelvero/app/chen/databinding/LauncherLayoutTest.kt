/*
 * Checks that the splash layout, inflated directly, can be wrapped by its binding class. The
 * binding must then report the inflated view as its root and hold the same rl_b view the layout
 * contains.
 */
package pelvero.app.chen.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelvero.app.chen.R

@RunWith(RobolectricTestRunner::class)
class LauncherLayoutTest {
    @Test
    fun theSplashLayoutInflatesThroughItsBindingClass() {
        val root = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
            .inflate(R.layout.activity_splash, null)
        val binding = ActivitySplashBindingImpl(null, root)
        assertSame(root, binding.root)
        assertSame(root.findViewById(R.id.rl_b), binding.rlB)
    }
}
