package pelvero.app.chen.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Lets a multi-line edit text inside a scrolling parent scroll its own text: while the finger is on it
 * and the text can scroll, the parent may not take the touch.
 */
class SolveEditTextScrollClash(private val editText: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v === editText && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
