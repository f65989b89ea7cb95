package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip
import kotlin.jvm.internal.Lambda

internal class PortsDetailVipPayResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<PayInfoBean>, Unit> {
    override fun invoke(it: BaseBean<PayInfoBean>) {
        if (it.code == 0) {
            //初始化
            activity.vipPop = PopVip(activity, it.data)
            //回调
            activity.vipPop!!.setOnPicListener(activity)
            // Each success builds a new popup and replaces the previous reference; the activity is
            // its listener. Non-zero codes show nothing.
            activity.vipPop!!.showPopupWindow()
        }
    }
}
