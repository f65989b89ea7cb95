/*
 * Wraps a function as an Observer that forwards every changed value.
 */
package pelvero.app.chen.ui.page.portsdetail

import androidx.lifecycle.Observer

class PortsDetailFunctionObserver(private val function: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        function(value)
    }
}
