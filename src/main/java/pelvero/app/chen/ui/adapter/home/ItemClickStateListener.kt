/*
 * Routes taps on a comment's text, as reported by ClickableTextViewMentionLinkOnTouchListener, to
 * the provider's listener. The tapped text is stripped of invisible marker characters and then
 * used as a key into map. For codes 3 and 8, a missing or empty entry opens the comment through
 * commentData. Otherwise code 3 sends the mapped value to userNickData, and code 8 follows the
 * link or falls back to commentData. Any other code is ignored.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.View
import android.widget.TextView

import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

class ItemClickStateListener(
    private val map: HashMap<String, String>,
    private val provider: HotItemProvider,
    private val item: HotList,
    private val adapterPosition: Int,
    private val tv: TextView
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    /**
     * Coordinates reported here are ignored.
     */
    override fun getXY(x: Int, y: Int) {

    }
    override fun stateListener(
        v: View,
        code: Int,
        content: String,
        x: Int,
        y: Int,
        link: String,
        type: String
    ) {
        val tcontent= content.replace("\u200b", "")
            .replace("\u200b", "").replace("\u200c", "")
            .replace("\u200d", "")
            .replace("\u200e", "").replace("\ue900", "")
        // touch codes reported by ClickableTextViewMentionLinkOnTouchListener
        when (code) {
            3 -> when {
                (map[tcontent] == null || map[tcontent] == "") -> {
                    provider.listener!!.commentData(v, item, adapterPosition)
                }
                else -> provider.listener!!.userNickData(v, map[tcontent]!!, adapterPosition)
            }
            8 -> when {
                (map[tcontent.replace("\ue9cb", "").trim()] == null || map[
                    tcontent.replace("\ue9cb", "").trim()] == "") -> {
                    provider.listener!!.commentData(v, item, adapterPosition)
                }
                else -> {
                    // With an empty link the comment opens through commentData, which receives the
                    // bound TextView tv instead of the touched view v.
                    if (link.isEmpty()) {
                        provider.listener!!.commentData(tv, item, adapterPosition)
                    } else {
                        provider.listener!!.otherLinkClick(v, link, adapterPosition, type)
                    }
                }
            }
        }
    }

}
