/*
 * A no-op NumberTieBean callback, for places that need a handler but should do nothing.
 */
@file:Suppress("LocalVariableName", "UNUSED_PARAMETER")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

import pelvero.app.chen.model.NumberTieBean

internal object IgnoreNumberTie : Function1<NumberTieBean, Unit> {
    override fun invoke(bean: NumberTieBean) {
    }
}
