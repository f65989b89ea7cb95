/*
 * Creates an OwnUsuallyAdapter with a fresh empty list each time it is invoked.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.ui.adapter.OwnUsuallyAdapter

internal object OwnUsuallyAdapterFactory : (() -> OwnUsuallyAdapter)
{
    override fun invoke(): OwnUsuallyAdapter
    {
        return OwnUsuallyAdapter(arrayListOf())
    }
}
