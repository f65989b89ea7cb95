/*
 * Shows the server message for any code and closes morepop only on code 0.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class MorePopDismissHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            // morepop is asserted non-null with no catch here.
            activity.morepop!!.dismiss()
        }
    }
}
