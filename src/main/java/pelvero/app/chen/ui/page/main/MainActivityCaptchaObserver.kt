/*
 * Handles the verification-code send response: the loading dialog is always dismissed, then a
 * fixed success toast shows on code 0, or the server message otherwise.
 */
package pelvero.app.chen.ui.page.main

import com.hjq.toast.ToastUtils
import java.util.Objects
import pelvero.app.chen.model.BaseBean

class MainActivityCaptchaObserver(private val mainActivity: MainActivity) : (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        mainActivity.loading.dismiss()
        if (it.code == 0){
            ToastUtils.show("验证码发送成功")
        }
        else{
            ToastUtils.show(it.message)
        }
    }
}
