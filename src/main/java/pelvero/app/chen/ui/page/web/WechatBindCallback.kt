/*
 * Handles WeChat login results for account binding. A returned code starts the bind, and a failure
 * shows a toast.
 */
package pelvero.app.chen.ui.page.web

import com.hjq.toast.ToastUtils

import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.LoadingDialog

class WechatBindCallback(val loading: LoadingDialog, val viewmodel: WebviewViewmodel) : WechatLoginUtils.ResultCallback {
    override fun onSuccess(code: String?) {
        // The loading dialog opens before bindwx starts, and this callback never hides it.
        loading.show()
        viewmodel.bindwx(code!!)
    }

    override fun onFailed(errorCode: Int) {
        ToastUtils.show("绑定失败")
    }
}
