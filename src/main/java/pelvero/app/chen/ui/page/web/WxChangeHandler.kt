/*
 * Handles a WeChat rebind result. On code 0 it shows a success toast, reloads user info, dismisses
 * the second bind popup and dismisses the first one only if it is showing. Otherwise it shows the
 * server message.
 */
package pelvero.app.chen.ui.page.web

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

class WxChangeHandler(private val webActivity: WebviewActivity) : (BaseBean<ChangeWxBean>) -> Unit {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0) {
            ToastUtils.show("微信换绑成功")
            webActivity.viewmodel.getInfo(null)
            try {
                webActivity.wxbindSecondpop!!.dismiss()
                if (webActivity.wxbindfirstpop != null && webActivity.wxbindfirstpop!!.isShowing) {
                    webActivity.wxbindfirstpop!!.dismiss()
                }
            } catch (_: Exception) {
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
