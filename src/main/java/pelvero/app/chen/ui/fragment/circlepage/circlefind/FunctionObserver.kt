/*
 * Adapts a plain Kotlin function to a LiveData Observer, forwarding each value to it.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("LocalVariableName")
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(it: T) {
        function.invoke(it)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * match, for example when an observer is looked up for removal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.functionDelegate
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
