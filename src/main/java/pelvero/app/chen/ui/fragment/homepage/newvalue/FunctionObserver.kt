/*
 * Adapts a Kotlin function to a LiveData Observer, passing each onChanged value to it.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 Observer，相等性按所包装的函数判断。
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equal only to another FunctionAdapter observer wrapping the same function, so removeObserver
     * matches a wrapper built from that function; hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) {
        function(value)
    }
}
