/*
 * Handles an SMS code request result. It dismisses the loading dialog, then shows a fixed success
 * toast on code 0 or the server message otherwise.
 */
package pelvero.app.chen.ui.page.web

import com.hjq.toast.ToastUtils

import java.util.Objects

import pelvero.app.chen.model.BaseBean

class SmsCodeHandler(private val webActivity: WebviewActivity) : (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        webActivity.loading.dismiss()
        if (it.code == 0) {
            ToastUtils.show("验证码发送成功")
        } else {
            ToastUtils.show(it.message)
        }
    }
}
