// Stand-in for AndroidAutoSize's ScreenUtils: the full size of the screen in pixels.
package me.jessyan.autosize.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    /** [width, height] of the whole display, system bars included. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getScreenSize(context: Context): IntArray {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
        return intArrayOf(size.x, size.y)
    }
}
