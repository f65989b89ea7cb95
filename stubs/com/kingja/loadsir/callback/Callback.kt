// Stand-in for LoadSir's Callback: one state page (error, empty, loading...) given by its layout.
package com.kingja.loadsir.callback

import android.view.View

abstract class Callback {
    /** The layout of this state page. */
    abstract fun onCreateView(): Int

    /** Told when the user taps a state page to load again. */
    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
