// Stand-in for tablayout-ext's toPx extension: dp to pixels on the screen's density.
package com.loper7.tab_expand.ext

import android.content.res.Resources

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
