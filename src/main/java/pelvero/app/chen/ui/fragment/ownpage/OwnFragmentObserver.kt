/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Equality and hash
 * code are taken from the wrapped function, so any two adapters holding the same function compare
 * equal.
 */
package pelvero.app.chen.ui.fragment.ownpage

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class OwnFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter
{
    override fun equals(other: Any?): Boolean
    {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int
    {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?)
    {
        function.invoke(value)
    }
}
