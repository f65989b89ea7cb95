/*
 * Takes a NumberTieBean and ignores it, doing nothing per call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.NumberTieBean

object NumberTieBeanCallback : Function1<NumberTieBean, Unit> {
    override fun invoke(bean: NumberTieBean) {
    }
}
