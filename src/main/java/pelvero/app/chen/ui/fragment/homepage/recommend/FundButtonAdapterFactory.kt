/*
 * Supplies a new FundButtonAdapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundButtonAdapter

internal object FundButtonAdapterFactory : () -> FundButtonAdapter {
    override fun invoke() =
        FundButtonAdapter(arrayListOf())
}
