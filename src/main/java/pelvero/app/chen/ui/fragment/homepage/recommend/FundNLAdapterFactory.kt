/*
 * Supplies a new FundNLAdapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundNLAdapter

internal object FundNLAdapterFactory : () -> FundNLAdapter {
    override fun invoke() =
        FundNLAdapter(arrayListOf())
}
