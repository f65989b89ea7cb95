/*
 * Handles the reply to a WeChat binding request. It always dismisses the loading dialog and toasts
 * the message. Code 0 closes the login popup and the one-key auth page. Code 9997 switches to the
 * first phone-binding popup, and every other code only hides the auth page's loading indicator.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean

/**
 * PortDetailListActivity 中微信绑定结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class WxBoundResultObserver(private val activity: PortDetailListActivity) : (BaseBean<WxBoundBean>) -> Unit {
    /**
     * 绑定成功时关闭登录页面；返回 9997 时弹出绑定手机号弹窗。
     */
    override fun invoke(it: BaseBean<WxBoundBean>) {
        activity.loading.dismiss()
        ToastUtils.show(it.message)
        if (it.code == 0) {
            if (activity.loginPop != null) {
                if (activity.loginPop!!.isVisible) {
                    activity.loginPop!!.dismiss()
                }
            }
            OneKeyLoginManager.getInstance().finishAuthActivity()
        } else if (it.code == 9997) {
            if (activity.loginPop != null) {
                if (activity.loginPop!!.isVisible) {
                    activity.loginPop!!.dismiss()
                }
            }
            activity.viewmodel.phonebindfirstpop!!.DataInit(it.data)
            activity.viewmodel.phonebindfirstpop!!.showPopupWindow()
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        } else {
            // The auth page stays open here, so the user can retry the binding.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }

}
