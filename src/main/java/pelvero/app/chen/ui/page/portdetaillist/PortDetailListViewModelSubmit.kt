package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getApiService
import pelvero.app.chen.network.getApiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.getAppContext
import java.util.TreeMap

/**
 * The sorted map goes through getMd5 and then toraw, as in registration. CacheUtil.getVIPHost only
 * chooses which service posts the comment.
 */
suspend fun PortDetailListViewModel.submit(map: TreeMap<String, Any>): BaseBean<CommentsBean> {
    return if (CacheUtil.getVIPHost()) {
        getApiServiceVIP().submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, getAppContext(), "https://api.service.example/")))
    } else {
        getApiService().submiturlComment(ApiService.toraw(CacheUtil.getMd5(map, getAppContext(), "https://api.service.example/")))
    }
}
