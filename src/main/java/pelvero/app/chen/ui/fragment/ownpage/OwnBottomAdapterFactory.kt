/*
 * Creates an OwnBottomAdapter backed by a new empty list on each call.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.ui.adapter.OwnBottomAdapter

internal object OwnBottomAdapterFactory : (() -> OwnBottomAdapter)
{
    override fun invoke(): OwnBottomAdapter
    {
        return OwnBottomAdapter(arrayListOf())
    }
}
