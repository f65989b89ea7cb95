// Stand-in for the EasyFloat library: float windows kept by tag. A CURRENT_ACTIVITY float is a
// window on its activity; the others are overlay windows over the whole screen, which need the
// "draw over other apps" permission (without it createResult reports false). Activities in the
// filter list, and for FOREGROUND the app being in the background, hide the float.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PixelFormat
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.abs

object EasyFloat {
    private val floats = HashMap<String?, FloatWindow>()
    private var resumed: Activity? = null
    private var started = 0
    private var watching = false

    @JvmStatic
    fun with(context: Context) = Builder(context)

    @JvmStatic
    fun dismiss(tag: String?) {
        val float = floats.remove(tag) ?: return
        float.windowManager.removeViewImmediate(float.root)
        float.callbacks.dismiss?.invoke()
    }

    @JvmStatic
    fun hide(tag: String?) {
        val float = floats[tag] ?: return
        float.hiddenByCaller = true
        float.refresh()
    }

    @JvmStatic
    fun show(tag: String?) {
        val float = floats[tag] ?: return
        float.hiddenByCaller = false
        float.refresh()
    }

    @JvmStatic
    fun getFloatView(tag: String?): View? = floats[tag]?.content

    class Builder internal constructor(private val context: Context) {
        private var tag: String? = null
        private var layoutId = 0
        private var onLayout: ((View) -> Unit)? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var sidePattern: SidePattern? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var dragEnable = true
        private var filter: Set<Class<*>> = emptySet()
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?) = apply { this.tag = tag }

        /** onLayout is handed the inflated layout once the window is made. */
        fun setLayout(layoutId: Int, onLayout: (View) -> Unit) = apply {
            this.layoutId = layoutId
            this.onLayout = onLayout
        }

        fun setShowPattern(pattern: ShowPattern) = apply { showPattern = pattern }

        fun setSidePattern(pattern: SidePattern) = apply { sidePattern = pattern }

        fun setGravity(gravity: Int, offsetX: Int, offsetY: Int) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setDragEnable(enable: Boolean) = apply { dragEnable = enable }

        /** Activities over which the float is hidden. */
        fun setFilter(vararg activities: Class<*>) = apply { filter = activities.toSet() }

        fun registerCallback(block: FloatCallbacks.() -> Unit) = apply { callbacks.block() }

        fun show() {
            if (floats.containsKey(tag)) {
                callbacks.createResult?.invoke(false, "a float with tag $tag is already showing", null)
                return
            }
            val activity = findActivity(context)
            val params = WindowManager.LayoutParams().apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                format = PixelFormat.TRANSLUCENT
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
            val windowManager: WindowManager
            if (showPattern == ShowPattern.CURRENT_ACTIVITY) {
                if (activity == null) {
                    callbacks.createResult?.invoke(false, "CURRENT_ACTIVITY needs an activity context", null)
                    return
                }
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION
                windowManager = activity.windowManager
            } else {
                if (!Settings.canDrawOverlays(context)) {
                    callbacks.createResult?.invoke(false, "no permission to draw over other apps", null)
                    return
                }
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            watch(context.applicationContext as Application, activity)
            val float = FloatWindow(context, windowManager, params, showPattern, sidePattern, dragEnable, filter, callbacks,
                if (showPattern == ShowPattern.CURRENT_ACTIVITY) activity else null)
            float.content = LayoutInflater.from(context).inflate(layoutId, float.root, false)
            float.root.addView(float.content)
            floats[tag] = float
            windowManager.addView(float.root, params)
            onLayout?.invoke(float.content!!)
            callbacks.createResult?.invoke(true, null, float.content)
            float.refresh()
        }
    }

    internal class FloatWindow(
        context: Context,
        val windowManager: WindowManager,
        private val params: WindowManager.LayoutParams,
        private val showPattern: ShowPattern,
        private val sidePattern: SidePattern?,
        private val dragEnable: Boolean,
        private val filter: Set<Class<*>>,
        val callbacks: FloatCallbacks,
        val owner: Activity?
    ) {
        var content: View? = null
        var hiddenByCaller = false
        val root: FrameLayout = DragFrame(context)

        fun refresh() {
            val visible = !hiddenByCaller && resumed?.let { it.javaClass in filter } != true &&
                (showPattern != ShowPattern.FOREGROUND || started > 0)
            val view = content ?: return
            if (visible == (root.visibility == View.VISIBLE)) return
            root.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) callbacks.show?.invoke(view) else callbacks.hide?.invoke(view)
        }

        /** Passes touches to the float's views until they turn into a drag, then moves the window. */
        private inner class DragFrame(context: Context) : FrameLayout(context) {
            private val slop = ViewConfiguration.get(context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0
            private var startY = 0
            private var dragging = false

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                callbacks.touchEvent?.invoke(this, event)
                return super.dispatchTouchEvent(event)
            }

            override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
                if (!dragEnable) return false
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE ->
                        if (abs(event.rawX - downX) > slop || abs(event.rawY - downY) > slop) startDrag()
                }
                return dragging
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (!dragEnable) return super.onTouchEvent(event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!dragging) startDrag()
                        params.x = startX + (event.rawX - downX).toInt()
                        params.y = startY + (event.rawY - downY).toInt()
                        windowManager.updateViewLayout(this, params)
                        callbacks.drag?.invoke(this, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        if (sidePattern == SidePattern.RESULT_SIDE) {
                            val screenWidth = resources.displayMetrics.widthPixels
                            params.x = if (params.x + width / 2 < screenWidth / 2) 0 else screenWidth - width
                            windowManager.updateViewLayout(this, params)
                        }
                        callbacks.dragEnd?.invoke(this)
                    }
                }
                return true
            }

            /** From here on the window is placed by its top-left corner on the screen. */
            private fun startDrag() {
                dragging = true
                val location = IntArray(2)
                getLocationOnScreen(location)
                params.gravity = Gravity.TOP or Gravity.START
                startX = location[0]
                startY = location[1]
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    /** Follows the app's activities, to hide floats over filtered ones or in the background. */
    private fun watch(application: Application, activity: Activity?) {
        if (resumed == null) resumed = activity
        if (watching) return
        watching = true
        if (activity != null) started = 1
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                started++
                refreshAll()
            }

            override fun onActivityResumed(activity: Activity) {
                resumed = activity
                refreshAll()
            }

            override fun onActivityStopped(activity: Activity) {
                started = maxOf(0, started - 1)
                if (resumed === activity) resumed = null
                refreshAll()
            }

            override fun onActivityDestroyed(activity: Activity) {
                // A CURRENT_ACTIVITY float goes with its activity.
                floats.filterValues { it.owner === activity }.keys.forEach { dismiss(it) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private fun refreshAll() = floats.values.forEach { it.refresh() }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
