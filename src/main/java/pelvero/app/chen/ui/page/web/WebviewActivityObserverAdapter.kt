/*
 * Wraps a plain Kotlin function as a LiveData Observer and forwards each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare as equal observers.
 */
package pelvero.app.chen.ui.page.web

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class WebviewActivityObserverAdapter(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
