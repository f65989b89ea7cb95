/*
 * Sets the share link from a short-link response. A non-empty short_url is used as it is. An empty
 * one, or a non-zero code, falls back to the same detail URL that ShareLinkError builds, with the
 * cached user's uid or a blank.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextLinkBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil

internal class ShareLinkResult(private val activity: PortDetailListActivity) : (BaseBean<TextLinkBean>) -> Unit {
  override fun invoke(it: BaseBean<TextLinkBean>) {
    if(it.code == 0){
      if (it.data.short_url.isNotEmpty()) {
        activity.viewmodel.codeShare = it.data.short_url
      } else {
        activity.viewmodel.codeShare=
          ApiService.WEB_URL+"/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=100010007&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""

      }
    }else {
      activity.viewmodel.codeShare=
        ApiService.WEB_URL+"/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1&urs=100010007&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""


    }

  }
}
