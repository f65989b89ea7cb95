/*
 * On a successful response, reports a page event with a fixed page key and the returned status,
 * then keeps that status as bookStatusInt.
 */
package pelvero.app.chen.ui.page.book

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class HotStatesObserver(private val activity: BookActivity) :
    (BaseBean<HotStatesBean>) -> Unit {

    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            activity.statemodel.page(
                "1002000001" + "_" + "账本" + "-" + "账本首页面",
                it.data.status
            )
            activity.viewmodel.bookStatusInt = it.data.status
        }
    }
}
