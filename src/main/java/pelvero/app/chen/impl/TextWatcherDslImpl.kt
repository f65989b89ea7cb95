package pelvero.app.chen.impl

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * A TextWatcher set up block by block: each of afterTextChanged, beforeTextChanged and
 * onTextChanged takes the code to run at that point; a part given no block does nothing.
 */
class TextWatcherDslImpl : TextWatcher {

    private var afterTextChanged: ((Editable?) -> Unit)? = null

    private var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    fun afterTextChanged(block: (Editable?) -> Unit) {
        afterTextChanged = block
    }

    fun beforeTextChanged(block: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChanged = block
    }

    fun onTextChanged(block: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChanged = block
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }
}

/** Adds a text watcher built by init, e.g. `et.addTextChangedListenerDsl { afterTextChanged { ... } }`. */
fun TextView.addTextChangedListenerDsl(init: TextWatcherDslImpl.() -> Unit) {
    addTextChangedListener(TextWatcherDslImpl().apply(init))
}
