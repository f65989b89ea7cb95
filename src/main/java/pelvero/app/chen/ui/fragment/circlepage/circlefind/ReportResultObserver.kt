/*
 * Toasts the report result for every code. Only on code 0 does it dismiss morepop, which must be
 * non-null then.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class ReportResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            fragment.morepop!!.dismiss()
        }
    }
}
