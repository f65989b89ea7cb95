// Stand-in for LoadSir's Transport: lets a caller change a state page's views.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}
