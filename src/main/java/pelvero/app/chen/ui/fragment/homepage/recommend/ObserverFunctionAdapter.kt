/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it unchanged.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = function
    override fun onChanged(t: Any?) { function.invoke(t) }
    /**
     * Two wrappers are equal when they hold the same function, so a fresh wrapper around an
     * earlier lambda matches the earlier wrapper.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
