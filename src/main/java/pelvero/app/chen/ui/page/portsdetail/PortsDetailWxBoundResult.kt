/*
 * Handles the reply to a WeChat-bind attempt made during login. The loading dialog closes and the
 * message shows first. Code 0 closes a visible login popup and the one-key auth screen. Code 9997
 * closes the login popup and opens the first phone-bind popup filled with the reply data. Any
 * other code only hides the one-key loading indicator.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import kotlin.jvm.internal.Lambda

internal class PortsDetailWxBoundResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<WxBoundBean>, Unit> {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        activity.loading.dismiss()
        ToastUtils.show(it.message)
        if (it.code == 0) {
            if (activity.loginPop != null && activity.loginPop!!.isVisible) {
                activity.loginPop!!.dismiss()
            }
            OneKeyLoginManager.getInstance().finishAuthActivity()
        } else if (it.code == 9997) {
            if (activity.loginPop != null && activity.loginPop!!.isVisible) {
                activity.loginPop!!.dismiss()
            }
            activity.phonebindfirstpop!!.DataInit(it.data)
            activity.phonebindfirstpop!!.showPopupWindow()
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        } else {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
