/*
 * Copies the tip content into the view model only when code is 0 and is_alert is true. Otherwise
 * the previous tips value stays, and any exception while reading the payload is ignored.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean

import kotlin.jvm.internal.Lambda

internal class CreateObserverTipsLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1), Function1<BaseBean<BookTimeBean>, Unit> {
    override fun invoke(it: BaseBean<BookTimeBean>) {
        try {
            if (it.code == 0 && it.data.is_alert) {
                fragment.viewmodel.tips = it.data.content
            }
        } catch (e: Exception) {

        }
    }

}
