/*
 * A no-op WebFollowBean callback, for places that need a handler but ignore the value.
 */
@file:Suppress("LocalVariableName", "UNUSED_PARAMETER")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

import pelvero.app.chen.model.WebFollowBean

internal object IgnoreWebFollow : Function1<WebFollowBean, Unit> {
    override fun invoke(bean: WebFollowBean) {
    }
}
