/*
 * Creates an IndexAdapter with an empty list and a fixed second constructor argument.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.IndexAdapter

internal object IndexAdapterFactory : () -> IndexAdapter {
    override fun invoke(): IndexAdapter {
        return IndexAdapter(ArrayList(), "700007016")
    }
}
