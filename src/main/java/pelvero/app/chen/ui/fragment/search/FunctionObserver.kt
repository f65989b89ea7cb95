/*
 * Wraps a function as a LiveData Observer and passes each value straight to it. Equality and
 * hashing follow the wrapped function, so two wrappers of one function count as the same observer.
 */
package pelvero.app.chen.ui.fragment.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T> constructor(private val function: (T?) -> Unit) :
    Observer<T>,FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: T) = function.invoke(it)

    override fun equals(other: Any?): Boolean =
        when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.functionDelegate
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
