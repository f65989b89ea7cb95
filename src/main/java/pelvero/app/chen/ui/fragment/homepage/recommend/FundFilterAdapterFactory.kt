/*
 * Supplies a new FundFilterAdapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundFilterAdapter

internal object FundFilterAdapterFactory : () -> FundFilterAdapter {
    override fun invoke() =
        FundFilterAdapter(arrayListOf())
}
