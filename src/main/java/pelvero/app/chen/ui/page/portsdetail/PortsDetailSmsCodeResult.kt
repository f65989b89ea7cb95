/*
 * Ends an SMS-code request by closing the loading dialog. Code 0 then shows a fixed confirmation,
 * and any other code shows the server's message. The list payload is never read.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import kotlin.jvm.internal.Lambda
import java.util.ArrayList
import java.util.Objects

internal class PortsDetailSmsCodeResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<ArrayList<Objects>>, Unit> {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        activity.loading.dismiss()
        if (it.code == 0) {
            ToastUtils.show("验证码发送成功")
        } else {
            ToastUtils.show(it.message)
        }
    }
}
