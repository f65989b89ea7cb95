// Stand-in for FpShadowLayout: only placed in layouts (nothing calls it), so a plain FrameLayout.
package com.mxy.fpshadowlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FpShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
