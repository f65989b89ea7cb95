/*
 * Creates a fresh HomeIndexAdapter over a new empty list per call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.HomeIndexAdapter

object HomeIndexAdapterFactory : Function0<HomeIndexAdapter> {
    override fun invoke(): HomeIndexAdapter = HomeIndexAdapter(arrayListOf())
}
