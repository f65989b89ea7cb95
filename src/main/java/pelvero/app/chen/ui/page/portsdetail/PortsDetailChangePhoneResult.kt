/*
 * Handles the server reply to a phone-number rebind. On code 0 it shows a fixed success toast,
 * closes both phone-bind popups and reloads the info through the view model. Any other code shows
 * the server's message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import kotlin.jvm.internal.Lambda

internal class PortsDetailChangePhoneResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<ChangeWxBean>, Unit> {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0) {
            ToastUtils.show("手机号换绑成功")
            // Any exception from either dismiss, such as a null popup, is ignored, so getInfo
            // below still runs.
            try {
                activity.phonebindfirstpop!!.dismiss()
                activity.phonebindSecondpop!!.dismiss()
            } catch (e: Exception) {
            }
            activity.viewmodel.getInfo(null)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
