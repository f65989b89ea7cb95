/*
 * Creates a PortsAdapter with an empty list and a fixed second constructor argument.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.PortsAdapter

internal object PortsAdapterFactory : () -> PortsAdapter {
    override fun invoke(): PortsAdapter {
        return PortsAdapter(ArrayList(), "700007016")
    }
}
