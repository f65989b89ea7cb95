/*
 * Handles the post detail reply. On code 0 it stores the post in the view model, builds a share
 * URL from the post id and the cached user's uid, and passes that URL to textLink. Other codes
 * leave the view model unchanged.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil

/**
 * PortDetailListActivity 中帖子详情结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class TextDetailObserver(private val activity: PortDetailListActivity) : (BaseBean<TextDetailBean>) -> Unit {
    /**
     * 保存帖子详情并生成分享链接。
     */
    override fun invoke(it: BaseBean<TextDetailBean>) {
        if (it.code == 0) {
            activity.viewmodel.port = it.data
            // For a post with id 42 and no cached user, the URL is WEB_URL +
            // "/pages/community/detail?id=42&is_app_share_new=1&urs=100010007&urpid=".
            activity.viewmodel.codeShare = ApiService.WEB_URL + "/pages/community/detail?id=" +
                    it.data.id + "&is_app_share_new=1&urs=100010007&urpid=" + if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else ""
            activity.viewmodel.textLink(activity.viewmodel.codeShare)
        }
    }

}
