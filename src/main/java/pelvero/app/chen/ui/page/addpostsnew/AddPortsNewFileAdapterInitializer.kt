/*
 * Builds a file-list adapter that starts from a new, empty list each time it is invoked.
 */
package pelvero.app.chen.ui.page.addpostsnew

import java.util.ArrayList

import pelvero.app.chen.ui.adapter.PortsSelectFileAdapter

internal object AddPortsNewFileAdapterInitializer : () -> PortsSelectFileAdapter {
    override fun invoke(): PortsSelectFileAdapter {
        return PortsSelectFileAdapter(ArrayList())
    }
}
