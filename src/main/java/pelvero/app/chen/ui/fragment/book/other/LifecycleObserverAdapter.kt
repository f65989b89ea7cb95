/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash code come from the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package pelvero.app.chen.ui.fragment.book.other

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: Function1<*, Unit>) : Observer<Any> , FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any) {
        (function as Function1<Any?, Unit>).invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must also be an Observer and a FunctionAdapter with an equal delegate.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
