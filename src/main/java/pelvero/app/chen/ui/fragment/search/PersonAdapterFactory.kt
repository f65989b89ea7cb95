/*
 * Creates a PersonAdapter with an empty list and a fixed second constructor argument.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.PersonAdapter

internal object PersonAdapterFactory : () -> PersonAdapter {
    override fun invoke(): PersonAdapter {
        return PersonAdapter(ArrayList(), "700007016")
    }
}
