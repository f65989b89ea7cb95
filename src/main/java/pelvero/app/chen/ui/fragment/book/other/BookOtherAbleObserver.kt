/*
 * On a response with code 0, stores its AbleBean payload in the view model's ableButton; any other
 * code is ignored.
 */
package pelvero.app.chen.ui.fragment.book.other

import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean

class BookOtherAbleObserver(private val thisRun: BookOtherFragment) : (BaseBean<AbleBean>) -> Unit {

    override fun invoke(it: BaseBean<AbleBean>) {
        if (it.code == 0) {
            thisRun.viewmodel.ableButton = it.data

        }
    }
}
