/*
 * A singleton function that builds a new FundTopAdapter around a fresh empty list on every call,
 * so callers never share an adapter.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import java.util.ArrayList

import pelvero.app.chen.ui.adapter.FundTopAdapter

import kotlin.jvm.internal.Lambda

internal object TopAdapterProducer : Lambda<FundTopAdapter>(0), Function0<FundTopAdapter> {
    override fun invoke(): FundTopAdapter {
        return FundTopAdapter(ArrayList())
    }
}
