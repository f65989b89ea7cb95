package pelvero.app.chen.ui.page.portdetaillist

import me.hgj.jetpackmvvm.network.AppException

/**
 * PortDetailListActivity 中帖子详情请求失败的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal object ErrorObserver : (AppException) -> Unit {
    /**
     * 请求失败时不做处理。
     */
    override fun invoke(it: AppException) {
    }

}
