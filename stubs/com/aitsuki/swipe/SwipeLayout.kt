// Stand-in for SwipeMenuRecyclerView's SwipeLayout: the first child is the row's content, the
// second (if any) its right menu, laid out past the right edge. Dragging the row left slides the
// menu into view; let go past half the menu and it opens, else it closes.
package com.aitsuki.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downScroll = 0
    private var dragging = false
    private var animator: ValueAnimator? = null

    /**
     * Only a right menu, taken as the second child, is handled; the library's SwipeLayout also
     * offers a left menu with its own open and close calls.
     */
    private val menu: View? get() = if (childCount > 1) getChildAt(1) else null
    private val menuWidth: Int get() = menu?.width ?: 0

    /** True while any of the menu shows. */
    val isRightMenuOpened: Boolean get() = scrollX > 0

    fun closeRightMenu() = closeRightMenu(true)

    fun closeRightMenu(animate: Boolean) = scrollToX(0, animate)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The menu is as tall as the row.
        menu?.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        menu?.let { it.layout(width, 0, width + it.measuredWidth, height) }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downScroll = scrollX
                dragging = false
                animator?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (menuWidth > 0 && abs(dx) > slop && abs(dx) > abs(event.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return menuWidth > 0
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > slop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) scrollTo((downScroll - (event.x - downX)).toInt().coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) scrollToX(if (scrollX > menuWidth / 2) menuWidth else 0, true)
                dragging = false
            }
        }
        return true
    }

    private fun scrollToX(x: Int, animate: Boolean) {
        animator?.cancel()
        if (!animate) {
            scrollTo(x, 0)
            return
        }
        animator = ValueAnimator.ofInt(scrollX, x).apply {
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }
}
