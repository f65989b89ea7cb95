/*
 * Reports a verification-code request by dismissing loading, then toasting a sent message on code
 * 0 or the server message otherwise. The list payload is never read.
 */
package pelvero.app.chen.ui.page.book

import com.hjq.toast.ToastUtils
import java.util.ArrayList
import java.util.Objects
import pelvero.app.chen.model.BaseBean

class VerifyCodeSentObserver(private val activity: BookActivity) :
    (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        activity.loading.dismiss()
        if (it.code == 0){
            ToastUtils.show("验证码发送成功")
        }
        else{
            ToastUtils.show(it.message)
        }
    }
}
