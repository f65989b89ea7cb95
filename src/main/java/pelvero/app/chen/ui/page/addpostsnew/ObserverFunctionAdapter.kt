/*
 * Turns a one-argument function into a LiveData observer that passes each changed value to it;
 * equality and hashing follow that function.
 */
package pelvero.app.chen.ui.page.addpostsnew

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// 辅助类 that adapts a function to a LiveData Observer
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Any object that is both an observer and a function adapter compares equal when it wraps an
     * equal function, so separate wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
