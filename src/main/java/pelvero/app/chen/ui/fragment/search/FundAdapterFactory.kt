/*
 * Creates a FundAdapter with an empty list and a fixed second constructor argument.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.FundAdapter

internal object FundAdapterFactory : () -> FundAdapter {
    override fun invoke(): FundAdapter {
        return FundAdapter(ArrayList(), "700007016")
    }
}
