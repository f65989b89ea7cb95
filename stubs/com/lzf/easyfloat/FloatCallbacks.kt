// Part of the EasyFloat stand-in: the receiver of registerCallback { ... }, keeping what the
// caller wants done at each moment of a float window's life.
package com.lzf.easyfloat

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var show: ((View) -> Unit)? = null
    internal var hide: ((View) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
    internal var drag: ((View, MotionEvent) -> Unit)? = null
    internal var dragEnd: ((View) -> Unit)? = null

    /** Whether the window was made, why not, and its view. */
    fun createResult(action: (Boolean, String?, View?) -> Unit) { createResult = action }
    fun show(action: (View) -> Unit) { show = action }
    fun hide(action: (View) -> Unit) { hide = action }
    fun dismiss(action: () -> Unit) { dismiss = action }
    fun touchEvent(action: (View, MotionEvent) -> Unit) { touchEvent = action }
    fun drag(action: (View, MotionEvent) -> Unit) { drag = action }
    fun dragEnd(action: (View) -> Unit) { dragEnd = action }
}
