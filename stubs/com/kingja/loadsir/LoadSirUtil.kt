// Stand-in for LoadSir's LoadSirUtil: tells whether the caller runs on the main thread.
package com.kingja.loadsir

import android.os.Looper

object LoadSirUtil {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
