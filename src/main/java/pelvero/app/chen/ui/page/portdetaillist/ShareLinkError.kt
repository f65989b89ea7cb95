/*
 * Builds the share URL locally after the short-link request fails, from WEB_URL, the post id and
 * the cached user's uid. urpid is left empty when no user is cached, and port must already be set.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.network.AppException

internal class ShareLinkError(private val activity: PortDetailListActivity) : (AppException) -> Unit {
  override fun invoke(it: AppException) {
    activity.viewmodel.codeShare=
      ApiService.WEB_URL+"/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=100010007&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""

  }
}
