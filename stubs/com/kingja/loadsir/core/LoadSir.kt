// Stand-in for LoadSir's entry point: register() wraps a view so its state pages can replace it.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor() {
    fun register(target: View, onReloadListener: Callback.OnReloadListener): LoadService<Any> =
        LoadService(target, onReloadListener)

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
