/*
 * Singleton WebFollowBean callback whose invoke ignores the bean and returns Unit.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import pelvero.app.chen.model.WebFollowBean

private object CircleMyFragmentNoopWebFollowBean : (WebFollowBean) -> Unit {
    override fun invoke(bean: WebFollowBean) = Unit
}
