// Stand-in for WheelView's listener: told when the wheel settles on another item.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView

interface OnItemPositionChangedListener {
    fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int)
}
