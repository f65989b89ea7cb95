// Stand-in for tablayout-ext's LinearIndicator: gives a material TabLayout a selected-tab
// indicator that is a rounded line of fixed width and height, centred under the tab.
// The "_2" setters are the same setters under the second names the app calls them by.
package com.loper7.tab_expand.indicator

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.google.android.material.tabs.TabLayout

open class LinearIndicator {
    private var tabLayout: TabLayout? = null
    private var width = 0
    private var height = 0
    private var gravity = TabLayout.INDICATOR_GRAVITY_BOTTOM
    private var color = 0

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }

    fun setWidth(width: Int): LinearIndicator {
        this.width = width
        return this
    }

    fun setWidth_2(width: Int) = setWidth(width)

    fun setHeight(height: Int): LinearIndicator {
        this.height = height
        return this
    }

    fun setHeight_2(height: Int) = setHeight(height)

    /** One of TabLayout's INDICATOR_GRAVITY_ values (0 is the bottom). */
    fun setGravity(gravity: Int): LinearIndicator {
        this.gravity = gravity
        return this
    }

    fun setColor(color: Int): LinearIndicator {
        this.color = color
        return this
    }

    fun bind() {
        val tabLayout = tabLayout ?: return
        tabLayout.setSelectedTabIndicator(LineDrawable(width, height, color))
        tabLayout.setSelectedTabIndicatorHeight(height)
        tabLayout.setSelectedTabIndicatorGravity(gravity)
    }

    private class LineDrawable(private val lineWidth: Int, private val lineHeight: Int, color: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            // TabLayout stretches the bounds to the tab; the line keeps its own width in the middle.
            val half = (if (lineWidth > 0) minOf(lineWidth, bounds.width()) else bounds.width()) / 2f
            rect.set(bounds.exactCenterX() - half, bounds.top.toFloat(), bounds.exactCenterX() + half, bounds.bottom.toFloat())
            canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        }

        override fun getIntrinsicHeight() = lineHeight
        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
