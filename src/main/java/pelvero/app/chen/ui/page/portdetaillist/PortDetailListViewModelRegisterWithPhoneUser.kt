package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getApiService
import pelvero.app.chen.network.getApiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.getAppContext
import java.util.TreeMap

/**
 * Same body as registerWithNumberUser: both call registeruser, and only the VIP host flag changes
 * which service instance is used.
 */
suspend fun PortDetailListViewModel.registerWithPhoneUser(maplogin: TreeMap<String, Any>): BaseBean<LoginBean> {
    return if (CacheUtil.getVIPHost()) {
        getApiServiceVIP().registeruser(ApiService.toraw(CacheUtil.getMd5(maplogin, getAppContext(), "https://api.service.example/")))
    } else {
        getApiService().registeruser(ApiService.toraw(CacheUtil.getMd5(maplogin, getAppContext(), "https://api.service.example/")))
    }
}
