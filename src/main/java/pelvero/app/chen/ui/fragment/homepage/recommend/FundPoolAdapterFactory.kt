/*
 * Supplies a new FundPoolAdapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundPoolAdapter

internal object FundPoolAdapterFactory : () -> FundPoolAdapter {
    override fun invoke() =
        FundPoolAdapter(arrayListOf())
}
