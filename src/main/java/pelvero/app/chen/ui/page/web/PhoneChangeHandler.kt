/*
 * Handles a phone rebind result. On code 0 it shows a success toast, dismisses both bind popups
 * and reloads user info through getInfo(null). Otherwise it shows the server message.
 */
package pelvero.app.chen.ui.page.web

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

class PhoneChangeHandler(private val webActivity: WebviewActivity) : (BaseBean<ChangeWxBean>) -> Unit {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0) {
            ToastUtils.show("手机号换绑成功")
            try {
                webActivity.phonebindfirstpop!!.dismiss()
                webActivity.phonebindSecondpop!!.dismiss()
            } catch (_: Exception) {
            }

            webActivity.viewmodel.getInfo(null)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
