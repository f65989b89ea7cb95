/*
 * Observer for the button-state response: on code 0 it stores the payload in the view model's
 * ableButton, and any other code leaves it unchanged.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean

import kotlin.jvm.internal.Lambda

internal class CreateObserverAbleLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1),
    Function1<BaseBean<AbleBean>, Unit> {
    override fun invoke(p1: BaseBean<AbleBean>) {
        if (p1.code == 0) {
            fragment.viewmodel.ableButton = p1.data
        }
    }
}
