/*
 * Handles taps reported by the mention/link touch listener for one post's text, sending code 8
 * taps to the adapter's listener with the adapterPosition fixed at construction. The tapped text
 * is stripped of invisible characters and looked up in the shared map to pick otherLinkClick or
 * commentData.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.TextView

import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

class AddListenerClickStateListener(
    private val map: HashMap<String, String>,
    private val adapter: CirclePostsAdapter,
    private val item: HotList,
    private val adapterPosition: Int,
    private val tv: TextView,
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(
        view: View,
        i: Int,
        content: String,
        x: Int,
        y: Int,
        link: String,
        type: String,
    ) {
        var content = content
        // strip zero-width and icon-font characters before looking the text up in the map
        content = content.replace("\u200b", "").replace("\u200b", "")
            .replace("\u200c", "").replace("\u200d", "")
            .replace("\u200e", "").replace("\ue900", "")

        // Any code other than 8 is ignored.
        if (i == 8) {
            if (map[content.replace("\ue9cb", "").trim()] != null &&
                map[content.replace("\ue9cb", "").trim()] != ""
            ) {
                // A mapped text with no link still opens commentData, but passes tv rather than
                // the tapped view.
                if (link.isEmpty()) {
                    adapter.listener!!.commentData(tv, item, adapterPosition)
                } else {
                    adapter.listener!!.otherLinkClick(view, link, adapterPosition, type)
                }
            } else {
                adapter.listener!!.commentData(view, item, adapterPosition)
            }
        }
    }

    override fun getXY(x: Int, y: Int) {
    }
}
