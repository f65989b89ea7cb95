// Stand-in for AndroidAutoSize's AutoSize: adapts an activity (and the application) to the app's
// design width.
package me.jessyan.autosize

import android.app.Activity

object AutoSize {
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity?) {
        if (activity == null) return
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.resources)
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.application.resources)
    }
}
