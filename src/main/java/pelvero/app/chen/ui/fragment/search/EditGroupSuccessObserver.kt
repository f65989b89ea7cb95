/*
 * Toasts the result of an edit-group request: a fixed success text on code 0, otherwise the server
 * message. It holds no state, so one shared object serves every caller.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal object EditGroupSuccessObserver : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show("编辑分组成功")
        } else {
            ToastUtils.show(it.message)
        }
    }
}
