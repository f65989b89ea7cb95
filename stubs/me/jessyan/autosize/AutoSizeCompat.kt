// Stand-in for AndroidAutoSize's AutoSizeCompat: sets a Resources' density so that the screen
// spans the given number of dp (across its width, or its height).
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    /** Adapts to the app's design width from the manifest. */
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
        val designWidth = AutoSizeConfig.getInstance().designWidthInDp
        if (designWidth > 0) autoConvertDensity(resources, designWidth.toFloat(), true)
    }

    @JvmStatic
    fun autoConvertDensityBaseOnWidth(resources: Resources, designWidthInDp: Float) =
        autoConvertDensity(resources, designWidthInDp, true)

    @JvmStatic
    fun autoConvertDensity(resources: Resources, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val config = AutoSizeConfig.getInstance()
        val density = (if (isBaseOnWidth) config.screenWidth else config.screenHeight) / sizeInDp
        val system = Resources.getSystem().displayMetrics
        val metrics = resources.displayMetrics
        metrics.density = density
        // Keeps the user's font scale on top of the new density.
        @Suppress("DEPRECATION")
        metrics.scaledDensity = density * (system.scaledDensity / system.density)
        metrics.densityDpi = (density * 160).toInt()
    }
}
