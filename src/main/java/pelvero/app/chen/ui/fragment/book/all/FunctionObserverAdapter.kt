/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it as is.
 */
package pelvero.app.chen.ui.fragment.book.all

import androidx.lifecycle.Observer

/**
 * LiveData 回调适配器。
 */
internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // 两个适配器包装同一函数时视为相等
    override fun equals(other: Any?): Boolean =
        other is FunctionObserverAdapter && function == other.function

    /**
     * The hash follows the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
