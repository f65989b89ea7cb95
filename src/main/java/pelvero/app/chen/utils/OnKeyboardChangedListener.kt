package pelvero.app.chen.utils

/** Told when the soft keyboard shows or hides (see [GlobalLayoutListener]). */
interface OnKeyboardChangedListener {
    fun onChange(isShow: Boolean, keyboardHeight: Int, screenWidth: Int, screenHeight: Int)
}
