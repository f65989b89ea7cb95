// Stand-in for AndroidAutoSize's AutoSizeConfig: the screen size the density is worked out from,
// and the app's design width, read from the manifest meta-data "design_width_in_dp".
package me.jessyan.autosize

import android.content.pm.PackageManager
import android.content.res.Resources
import me.hgj.jetpackmvvm.base.appContext

class AutoSizeConfig private constructor() {
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    var screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /** 0 when the manifest gives no design width: then no density is changed. */
    internal val designWidthInDp: Int by lazy {
        appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            .metaData?.getInt("design_width_in_dp") ?: 0
    }

    companion object {
        private val config = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = config
    }
}
