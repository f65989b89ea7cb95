/*
 * Callback for NumberTieBean values that ignores its argument and does nothing.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import pelvero.app.chen.model.NumberTieBean

private object CircleMyFragmentNoopNumberTieBean : (NumberTieBean) -> Unit {
    override fun invoke(bean: NumberTieBean) = Unit
}
