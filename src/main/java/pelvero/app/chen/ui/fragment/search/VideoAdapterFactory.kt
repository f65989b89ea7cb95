/*
 * Creates a VideoAdapter backed by a new, empty ArrayList each time it is invoked.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.VideoAdapter

internal object VideoAdapterFactory : () -> VideoAdapter {
    override fun invoke(): VideoAdapter {
        return VideoAdapter(ArrayList())
    }
}
