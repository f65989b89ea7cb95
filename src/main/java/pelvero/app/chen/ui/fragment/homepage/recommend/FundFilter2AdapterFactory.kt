/*
 * Supplies a new FundFilter2Adapter, backed by its own empty list, on each invoke call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.FundFilter2Adapter

internal object FundFilter2AdapterFactory : () -> FundFilter2Adapter {
    override fun invoke() =
        FundFilter2Adapter(arrayListOf())
}
