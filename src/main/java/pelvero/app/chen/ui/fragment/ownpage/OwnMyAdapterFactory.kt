/*
 * Creates an OwnMyAdapter backed by a new empty list on each call.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.ui.adapter.OwnMyAdapter

internal object OwnMyAdapterFactory : (() -> OwnMyAdapter)
{
    override fun invoke(): OwnMyAdapter
    {
        return OwnMyAdapter(arrayListOf())
    }
}
