/*
 * Supplies a new FundNRAdapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundNRAdapter

internal object FundNRAdapterFactory : () -> FundNRAdapter {
    override fun invoke() =
        FundNRAdapter(arrayListOf())
}
