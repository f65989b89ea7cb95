/*
 * Shows the server message for every reply, success or failure. Only when code is 0 does it also
 * close the more-options popup.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class PopDismissObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            fragment.morepop!!.dismiss()
        }
    }
}
