// Stand-in for the SlidingTabLayout2 tab strip (a ViewPager2 fork of FlycoTabLayout's
// SlidingTabLayout): a scrollable row of titles with a line under the selected one, kept in step
// with a ViewPager2. Tapping a title turns the pager and tells the OnTabSelectListener.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * FlycoTabLayout styles its tab strip from tl_ XML attributes. This one passes its attributes only
 * to HorizontalScrollView. Its titles are always 15sp with 12dp side padding, and the selected
 * title is bold in a fixed dark grey while the others are grey. A fixed 16dp by 2dp line is drawn
 * at the bottom, centred under the selected title.
 */
class SlidingTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val strip = LinearLayout(context)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SELECTED_COLOR }
    private val lineHeight = dp(2f)
    private val lineWidth = dp(16f)
    private var pager: ViewPager2? = null
    private var selected = 0
    private var listener: OnTabSelectListener? = null
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        this.pager?.unregisterOnPageChangeCallback(pageCallback)
        this.pager = pager
        strip.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setPadding(dp(12f).toInt(), 0, dp(12f).toInt(), 0)
            tab.setOnClickListener {
                if (pager.currentItem == index) {
                    listener?.onTabReselect(index)
                } else {
                    pager.currentItem = index
                    listener?.onTabSelect(index)
                }
            }
            strip.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        pager.registerOnPageChangeCallback(pageCallback)
        select(pager.currentItem)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun select(position: Int) {
        selected = position
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i) as TextView
            tab.setTextColor(if (i == position) SELECTED_COLOR else NORMAL_COLOR)
            tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        strip.getChildAt(position)?.let { tab -> post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) } }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = strip.getChildAt(selected) ?: return
        val center = (tab.left + tab.right) / 2f
        canvas.drawRect(center - lineWidth / 2, height - lineHeight, center + lineWidth / 2, height.toFloat(), linePaint)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        val SELECTED_COLOR = Color.parseColor("#222222")
        val NORMAL_COLOR = Color.parseColor("#888888")
    }
}
