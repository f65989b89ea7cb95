/*
 * Creates a fresh AddButtonAdapter over a new empty list on every call.
 */
package pelvero.app.chen.ui.fragment.unknown

import pelvero.app.chen.ui.adapter.AddButtonAdapter

internal object UnknownFragmentAdapterFactory : () -> AddButtonAdapter {
    override fun invoke(): AddButtonAdapter {
        return AddButtonAdapter(arrayListOf())
    }
}
