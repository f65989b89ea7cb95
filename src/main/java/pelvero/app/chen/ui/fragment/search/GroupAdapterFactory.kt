/*
 * Creates a GroupAdapter backed by a new, empty ArrayList each time it is invoked.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.GroupAdapter

internal object GroupAdapterFactory : () -> GroupAdapter {
    override fun invoke(): GroupAdapter {
        return GroupAdapter(ArrayList())
    }
}
