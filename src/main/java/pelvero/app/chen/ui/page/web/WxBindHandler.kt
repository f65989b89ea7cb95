/*
 * Handles a WeChat bind result after dismissing the loading dialog. On code 0 it shows a success
 * toast and sends a loginsuccess notice with the returned data to the web page's receive hook.
 */
package pelvero.app.chen.ui.page.web

import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.WxBoundBean

class WxBindHandler(private val webActivity: WebviewActivity) : (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        webActivity.loading.dismiss()
        if (it.code == 0) {
            ToastUtils.show("微信绑定成功")
            val h5SuccessBean =
                H5SuccessBean("loginsuccess", 0, it.data)
            webActivity.viewmodel.web!!.post {
                try {
                    webActivity.viewmodel.web!!.loadUrl(
                        "javascript:_basics.app_notice.receive(${
                            Gson().toJson(
                                h5SuccessBean
                            )
                        })"
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            // On any other code the first bind popup is filled with the returned data and shown,
            // so that popup must already exist here.
            webActivity.wxbindfirstpop!!.DataInit(it.data)
            webActivity.wxbindfirstpop!!.showPopupWindow()
        }
    }
}
