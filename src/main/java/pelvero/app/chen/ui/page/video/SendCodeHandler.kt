/*
 * Closes the loading dialog for any reply, then shows a fixed success text on code 0 or the server
 * message otherwise.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.Objects

import pelvero.app.chen.model.BaseBean

internal class SendCodeHandler(private val activity: VideoActivity) : (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        // Dismissed first, so the dialog closes even when the send failed.
        activity.loading.dismiss()
        if (it.code==0){
            ToastUtils.show("验证码发送成功")
        }else{
            ToastUtils.show(it.message)
        }
    }
}
