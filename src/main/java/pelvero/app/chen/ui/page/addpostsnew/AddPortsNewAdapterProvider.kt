/*
 * Supplies a new AddButtonAdapter backed by an empty list on every invocation.
 */
package pelvero.app.chen.ui.page.addpostsnew

import pelvero.app.chen.ui.adapter.AddButtonAdapter

internal object AddPortsNewAdapterProvider : () -> AddButtonAdapter {

	override fun invoke(): AddButtonAdapter {
		return AddButtonAdapter(arrayListOf())
	}
}
