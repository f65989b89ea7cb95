/*
 * Handles the reply to a phone-number rebind request for PortDetailListActivity. On code 0 it
 * closes both binding popups and reloads user info through the view model; on any other code it
 * toasts the server message.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

/**
 * PortDetailListActivity 中手机号换绑结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class ChangeWxResultObserver(private val activity: PortDetailListActivity) : (BaseBean<ChangeWxBean>) -> Unit {
    /**
     * 换绑成功后关闭绑定弹窗并重新获取用户信息。
     */
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0) {
            ToastUtils.show("手机号换绑成功")
            // Either popup may be null. The !! exception is swallowed so that getInfo still runs,
            // but a null first popup leaves the second one open.
            try {
                activity.viewmodel.phonebindfirstpop!!.dismiss()
                activity.viewmodel.phonebindSecondpop!!.dismiss()
            } catch (e: Exception) {
            }

            activity.viewmodel.getInfo(null)
        } else {
            ToastUtils.show(it.message)
        }
    }

}
