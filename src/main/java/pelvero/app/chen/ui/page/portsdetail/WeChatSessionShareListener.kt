/*
 * Builds a share call from the Glide bitmap callback. Both callbacks build the same detail URL and
 * capped title. Each then passes shareUrl the loaded image or, on failure, the share_icon
 * resource, plus statemodel.previous_act.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import pelvero.app.chen.R
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.WeChatShareUtils

/**
 * Shares the detail link with the loaded image, or with share_icon if loading fails. Passes 0
 * where WeChatTimelineShareListener passes 1.
 */
class WeChatSessionShareListener(private val utils: WeChatShareUtils?, private val activity: PortsDetailActivity, private val title: String, private val name: String) : GlideUtils.BitmapLoadListener {
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // This URL carries no urs or urpid parameters, unlike codeShare; port must be set or the
        // !! throws.
        val url = ApiService.WEB_URL + "/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1"
        val shareTitle: String
        // The trimmed title is capped at 200 characters plus "...". A 250-character title becomes
        // its first 200 characters and the ellipsis, 203 in all. Titles of 200 or fewer characters
        // pass through unchanged.
        if (title.trim().toString().length > 200) {
            shareTitle = title.trim().toString().substring(0, 200) + "..."
        } else {
            shareTitle = title.trim().toString()
        }
        // Requires non-null utils and bitmap; a null either throws here.
        utils!!.shareUrl(url, shareTitle, bitmap!!, name, 0, activity.statemodel.previous_act)
    }

    override fun onBitmapLoadFailed() {
        val url = ApiService.WEB_URL + "/pages/community/detail?id=" + activity.viewmodel.port!!.id + "&is_app_share_new=1"
        val shareTitle: String
        if (title.trim().toString().length > 200) {
            shareTitle = title.trim().toString().substring(0, 200) + "..."
        } else {
            shareTitle = title.trim().toString()
        }
        // Decodes share_icon from resources as the fallback thumbnail.
        val bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.share_icon)
        utils!!.shareUrl(url, shareTitle, bitmap, name, 0, activity.statemodel.previous_act)
    }
}
