/*
 * Supplies a new AddButtonAdapter backed by an empty list on each call.
 */
package pelvero.app.chen.ui.page.web

import pelvero.app.chen.ui.adapter.AddButtonAdapter

object WebviewAdapterFactory : () -> AddButtonAdapter {
    override fun invoke(): AddButtonAdapter = AddButtonAdapter(ArrayList())
}
