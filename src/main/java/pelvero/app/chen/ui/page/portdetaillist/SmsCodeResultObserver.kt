/*
 * Handles the reply to a verification-code request. It dismisses the loading dialog and toasts
 * either success or the server message.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils

import java.util.Objects

import pelvero.app.chen.model.BaseBean

/**
 * PortDetailListActivity 中发送验证码结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class SmsCodeResultObserver(private val activity: PortDetailListActivity) : (BaseBean<ArrayList<Objects>>) -> Unit {
    /**
     * 提示验证码是否发送成功。
     */
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        // The dialog is dismissed first so it closes on both outcomes.
        activity.loading.dismiss()
        if (it.code == 0) {
            ToastUtils.show("验证码发送成功")
        } else
            ToastUtils.show(it.message)
    }

}
