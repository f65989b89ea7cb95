/*
 * Wraps a function as a LiveData Observer whose equals and hashCode follow the wrapped function,
 * so two wrappers around one function count as the same observer.
 */
package pelvero.app.chen.ui.fragment.unknown

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class UnknownFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * Each emitted value goes straight to the wrapped function.
     */
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
