/*
 * Shows the activity_test_video layout under a white status bar and navigation bar, with dark-mode
 * icon handling switched on.
 */
package pelvero.app.chen.ui.page.testvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import pelvero.app.chen.R

class TestVideo : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ImmersionBar settings take effect only when init() runs, so it stays last in the block.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            navigationBarColor(R.color.white)
            init()
        }
        setContentView(R.layout.activity_test_video)
    }
}
