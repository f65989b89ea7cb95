/*
 * Adapts a one-argument Kotlin function to LiveData's Observer: onChanged forwards each value to
 * the function, and equality and hashing both delegate to it, so two adapters around one function
 * are interchangeable.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class FundOrCombinationObserver(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Only another Observer that is also a FunctionAdapter can match; any other object, null
     * included, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val fa: FunctionAdapter = other
            return getFunctionDelegate() == fa.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
