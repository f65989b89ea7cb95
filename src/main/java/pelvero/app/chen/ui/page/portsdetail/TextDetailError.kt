package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * Error handler for the text-detail request. The page keeps its current content; the refresh
 * header closes and the error is shown.
 */
class TextDetailError(private val activity: PortsDetailActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mDatabind.refresh.finishRefresh()
        ToastUtils.show(it.errorMsg)
    }
}
