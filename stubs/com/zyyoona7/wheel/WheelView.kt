// Stand-in for the WheelView library: a flat, non-wrapping wheel of strings, built on the
// platform's NumberPicker (which spins, flings and settles on an item itself).
package com.zyyoona7.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.zyyoona7.wheel.listener.OnItemPositionChangedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    init {
        // A wheel to spin, not a field to type into.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** NumberPicker spaces its rows by their text; the spacing asked for is not applied. */
    fun setLineSpacing(spacing: Float) {}

    /** The wheel is always drawn flat. */
    fun setCurved(curved: Boolean) {}

    fun setData(data: List<String>) {
        // The old labels must go before the range shrinks below their count.
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, data.size - 1)
        displayedValues = if (data.isEmpty()) null else data.toTypedArray()
        wrapSelectorWheel = false
    }

    fun setSelectedPosition(position: Int) {
        value = position
    }

    fun getSelectedPosition(): Int = value

    fun setOnItemPositionChangedListener(listener: OnItemPositionChangedListener?) {
        setOnValueChangedListener(listener?.let { l -> OnValueChangeListener { _, old, new -> l.onItemChanged(this, old, new) } })
    }
}
