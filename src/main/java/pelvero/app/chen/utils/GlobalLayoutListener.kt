package pelvero.app.chen.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layouts of view's window and tells listener when the soft keyboard shows or hides:
 * the keyboard counts as shown when it covers more than a quarter of the screen.
 */
class GlobalLayoutListener(private val view: View, private val listener: OnKeyboardChangedListener) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private var shown = false
    private var lastHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val screenWidth = view.rootView.width
        val keyboardHeight = screenHeight - rect.bottom
        val isShow = keyboardHeight > screenHeight / 4
        if (isShow != shown || (isShow && keyboardHeight != lastHeight)) {
            shown = isShow
            lastHeight = keyboardHeight
            listener.onChange(isShow, if (isShow) keyboardHeight else 0, screenWidth, screenHeight)
        }
    }
}
