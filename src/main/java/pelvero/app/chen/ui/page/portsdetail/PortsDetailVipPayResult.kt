package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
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
            // its listener. A non-zero code shows the server's message.
            activity.vipPop!!.showPopupWindow()
        } else {
            ToastUtils.show(it.message)
        }
    }
}
