package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {

    /** Focuses the edit text and shows the soft keyboard for it. */
    @JvmStatic
    fun openKeybord(editText: EditText?, context: Context?) {
        if (editText == null || context == null) return
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)) {
            editText.post { imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }
        }
    }

    /** Hides the soft keyboard shown for the view. */
    @JvmStatic
    fun closeKeybord(view: View?, context: Context?) {
        if (view == null || context == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the soft keyboard of the activity's focused view (or of view). */
    @JvmStatic
    fun hideInputManager(context: Context?, view: View?) {
        if (context == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = (context as? Activity)?.currentFocus?.windowToken ?: view?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
        view?.clearFocus()
    }
}
