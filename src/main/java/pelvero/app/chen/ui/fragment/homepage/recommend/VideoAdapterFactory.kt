/*
 * Creates a fresh VideoAdapter backed by a new empty list per call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.VideoAdapter

object VideoAdapterFactory : Function0<VideoAdapter> {
    override fun invoke(): VideoAdapter = VideoAdapter(arrayListOf())
}
