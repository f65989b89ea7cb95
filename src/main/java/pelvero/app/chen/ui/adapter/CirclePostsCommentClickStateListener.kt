/*
 * Routes taps on a comment's text to the adapter's listener, reading holder.adapterPosition at tap
 * time rather than when the listener was built. The cleaned text is looked up in the shared map.
 * Code 8 opens the link for a non-empty entry. Code 3 forwards the item's original only when the
 * key is present with an empty value. Every other outcome of those two codes falls back to
 * commentData.
 */
package pelvero.app.chen.ui.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

class CirclePostsCommentClickStateListener(
    private val map: HashMap<String, String>,
    private val adapter: CirclePostsAdapter,
    private val item: HotList,
    private val holder: BaseViewHolder,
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

        // Codes other than 8 and 3 do nothing.
        when (i) {
            8 -> {
                if (map[content.replace("\ue9cb", "").trim()] != null &&
                    map[content.replace("\ue9cb", "").trim()] != ""
                ) {
                    adapter.listener!!.otherLinkClick(view, link, holder.adapterPosition, type)
                } else {
                    adapter.listener!!.commentData(view, item, holder.adapterPosition)
                }
            }
            3 -> if (map[content.trim()] != null && map[content.trim()] == "") {
                // item.original and adapter.listener must both be non-null here or the call
                // throws.
                adapter.listener!!.userForwardData(view, item.original!!, holder.adapterPosition)
            } else {
                adapter.listener!!.commentData(view, item, holder.adapterPosition)
            }
        }
    }

    override fun getXY(x: Int, y: Int) {}

}
