/*
 * Dismisses loading after a verification-code request. It then toasts a fixed success text on code
 * 0, or the server message otherwise; the list payload is not read.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.Objects

import pelvero.app.chen.model.BaseBean

internal class SendCodeObserver(private val searchFragment: SearchFragment) :
    (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        searchFragment.loading.dismiss()
        if (it.code == 0) {
            ToastUtils.show("验证码发送成功")
        } else {
            ToastUtils.show(it.message)
        }
    }
}
