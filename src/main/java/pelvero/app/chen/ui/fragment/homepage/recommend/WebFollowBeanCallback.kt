/*
 * Takes a WebFollowBean and ignores it; each call returns at once.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.WebFollowBean

object WebFollowBeanCallback : Function1<WebFollowBean, Unit> {
    override fun invoke(bean: WebFollowBean) {
    }
}
